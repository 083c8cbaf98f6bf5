/*
 * Dialog fragment for saving the current board: the user picks a folder in a FileBrowserView,
 * types a file name and chooses ISD, PNG or PDF, and SaveConfirmClickListener starts the save. On
 * screens of 6 inches or less it runs full screen; otherwise onResume sizes its window to 80% of
 * the screen. onCreateView binds the views and proposes a file name, then wires the listeners. The
 * name comes from a meeting summary fetched through MeetingSummaryCallback or from the current
 * time. onCreate registers a media receiver and the EventBus, and onDestroy releases both, plus
 * any summary request.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.filemgt.FileBrowserView;
import com.galdara.maxnerva.fragments.filemgt.FileChooseFragment;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.api.RequestManager;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.param.GetMeetingSummaryParameter;
import com.galdara.maxnerva.network.request.MeetingSummaryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveFileDialog extends DialogFragment
{
    public static interface SaveDialogCallback
    {
        void onCancel();
        void onConfirm();
    }

    /**
     * Log tag shared with MeetingSummaryCallback. It takes FileChooseFragment's simple name, not
     * this class's.
     */
    static final String TAG = FileChooseFragment.class.getSimpleName();
    /**
     * The package-private fields here are read directly by the listener and callback classes in
     * this package.
     */
    FileBrowserView fileBrowser;
    RadioButton isdRadio;
    RadioButton pngRadio;
    private RadioButton pdfRadio;

    View rootView;

    EditText fileNameInput;
    private SaveDialogCallback listener;
    private ImageButton cancelButton;
    private ImageButton confirmButton;
    /**
     * Created in onCreate and shown by SaveConfirmClickListener once the save service has started.
     */
    SaveFileProgressDialog progressDialog;

    /**
     * Set once in onCreate; onResume resizes the window only when it is false.
     */
    private boolean fullScreen;
    /**
     * Null when no clientId was set; otherwise kept so onDestroy can dispose the request.
     */
    private RequestManager<GetMeetingSummaryBean, GetMeetingSummaryParameter> summaryRequest;

    public SaveFileDialog()
    {
    }

    public void setCallback(SaveDialogCallback savedialogcallback)
    {
        listener = savedialogcallback;
    }

    public void onCreate(@Nullable Bundle bundle)
    {
        super.onCreate(bundle);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme, and small screens then
        // switch to a full-screen theme. setStyle has to run before the dialog is created, hence
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fullScreen = isSmallScreen();
        if(fullScreen) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }

        progressDialog = new SaveFileProgressDialog();
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("android.intent.action.MEDIA_EJECT");
        intentfilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        intentfilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentfilter.addDataScheme("file");
        // The receiver and the EventBus registration must be paired with the unregister calls in
        // onDestroy.
        getContext().registerReceiver(mediaReceiver, intentfilter);

        EventBus.getDefault().register(this);
    }

    /**
     * Built at field initialization, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver mediaReceiver = new SaveFileMediaReceiver(this);

    public void onDestroy()
    {
        super.onDestroy();
        getContext().unregisterReceiver(mediaReceiver);
        EventBus.getDefault().unregister(this);
        if (summaryRequest != null)
        {
            // Disposes a summary request that may still be pending when the fragment is destroyed.
            summaryRequest.dispose();
        }
    }

    private boolean isSmallScreen()
    {
        // A screen of exactly 6 inches counts as small; for example, 5.5 inches gives full screen
        // and 10.1 inches gives the 80% window.
        return ScreenUtil.getScreenSizeInches(getContext()) <= 6;
    }

    public void onResume()
    {
        super.onResume();
        if (!fullScreen)
        {
            int i = ScreenUtil.getScreenWidth(getContext());
            int j = ScreenUtil.getScreenHeight(getContext());
            if (getDialog() != null && getDialog().getWindow() != null)
            {
                // For example, a 1920x1080 screen gives a 1536x864 window. The null checks skip
                // resizing when no dialog or window exists yet.
                getDialog().getWindow().setLayout((int)((float)i * 0.8F), (int)((float)j * 0.8F));
            }
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
    {
        rootView = layoutinflater.inflate(R.layout.file_save_popup_view, viewgroup, false);
        // Order matters: bindViews sets fileNameInput, which loadUserTitle may write at once, and
        // fileBrowser, which setupListeners needs.
        bindViews();
        loadUserTitle();
        setupListeners();
        return rootView;
    }

    private void loadUserTitle()
    {
        String s = MeetingSessionManager.getInstance().clientId;
        // With no clientId the default name is set right away. Otherwise a MeetingSummaryRequest
        // runs, built with an IoScheduler and a MainThreadScheduler, and MeetingSummaryCallback
        // sets the name when it answers.
        if (TextUtils.isEmpty(s))
        {
            setDefaultFileName();
        } else
        {
            summaryRequest = new RequestManager<>(new IoScheduler(), new MainThreadScheduler(), new MeetingSummaryRequest());
            summaryRequest.request(new GetMeetingSummaryParameter(s), new MeetingSummaryCallback(this));
        }
    }

    /**
     * Inside a meeting the name is the unnamed string plus "-yyyyMMddHHmm" of the current time;
     * outside one it is just the 12 digits of "yyyyMMddHHmm". Both this class and
     * MeetingSummaryCallback call it, so fileNameInput must already be bound.
     */
    final void setDefaultFileName()
    {
        if (MeetingSessionManager.getInstance().hasMeetingId())
        {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("-yyyyMMddHHmm", Locale.CHINA);
            String s1 = getString(R.string.str_unnamed) + simpledateformat.format(new Date());
            fileNameInput.setText(s1);
        } else
        {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
            String s = simpledateformat.format(new Date());
            fileNameInput.setText(s);
        }
    }

    private void setupListeners()
    {
        fileBrowser.setOnBackItemClickListener(new SaveBackListener(this));
        confirmButton.setOnClickListener(new SaveConfirmClickListener(this));
        cancelButton.setOnClickListener(new SaveCancelClickListener(this));
    }

    private void bindViews()
    {
        fileBrowser = (FileBrowserView)rootView.findViewById(R.id.file_browser_view);
        cancelButton = (ImageButton)rootView.findViewById(R.id.btnPopupCancel);
        confirmButton = (ImageButton)rootView.findViewById(R.id.btnPopupConfirm);
        fileNameInput = (EditText)rootView.findViewById(R.id.file_name);
        // Enter in the name field hides the soft keyboard through EnterKeyListener.
        fileNameInput.setOnKeyListener(enterKeyListener);
        isdRadio = (RadioButton)rootView.findViewById(R.id.radio_isd);
        pngRadio = (RadioButton)rootView.findViewById(R.id.radio_png);
        pdfRadio = (RadioButton)rootView.findViewById(R.id.radio_pdf);
        // ISD is checked by default, which SaveConfirmClickListener maps to file type 0.
        isdRadio.setChecked(true);
    }

    /**
     * Initialized at construction, before onCreateView, so bindViews can attach it.
     */
    private android.view.View.OnKeyListener enterKeyListener = new EnterKeyListener(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUiEvent(UIEvent uievent)
    {
        switch (uievent.getType())
        {
        case SHOW_OR_HIDE_SCREEN_SHARING:
            // The dialog closes only when the flag reads true. ScreenShareExitConsumer clears this
            // flag before it posts this event type.
            boolean flag = GlobalState.getFlagW();
            if (flag)
            {
                dismiss();
            }
            break;
        }
    }

}
