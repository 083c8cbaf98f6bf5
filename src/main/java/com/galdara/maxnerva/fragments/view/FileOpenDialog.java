/*
 * Full-screen file browser dialog that closes itself when the browser reports an opened file or
 * its back item is clicked. It also closes when a BoardLockEvent arrives, or when a
 * SHOW_OR_HIDE_SCREEN_SHARING event arrives while GlobalState.getFlagW() is true. onCreate
 * registers it with the default EventBus and a media eject/unmount/mount receiver, and onDestroy
 * undoes both. onCreateView inflates the layout and wires the FileBrowserView listeners.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.event.BoardLockEvent;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.filemgt.FileBrowserView;
import com.galdara.maxnerva.fragments.utility.GlobalState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileOpenDialog extends DialogFragment implements FileBrowserView.OpenFileListener {

    private View rootView;

    FileBrowserView fileBrowser;

    public FileOpenDialog() {
    }

    /**
     * Releases what onCreate registered. unregisterReceiver throws IllegalArgumentException for a
     * receiver that was never registered, so the two methods must stay in step.
     */
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(mediaReceiver);
        EventBus.getDefault().unregister(this);
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);


        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("android.intent.action.MEDIA_EJECT");
        intentfilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        intentfilter.addAction("android.intent.action.MEDIA_MOUNTED");
        // Media broadcasts carry file: URIs, and a filter without a matching data scheme would not
        // receive them.
        intentfilter.addDataScheme("file");
        getContext().registerReceiver(mediaReceiver, intentfilter);
    }

    /**
     * Built at field initialization, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver mediaReceiver = new FileOpenMediaReceiver(this);

    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle) {
        rootView = layoutinflater.inflate(R.layout.file_open_popup_view, viewgroup, false);
        initBrowser();
        setListeners();
        return rootView;
    }

    private void initBrowser() {
        fileBrowser = (FileBrowserView) rootView.findViewById(R.id.file_browser_view);
        // rootView must already be inflated, which onCreateView does just before calling this.
        fileBrowser.setOnBackItemClickListener(new FileOpenBackListener(this));
    }

    private void setListeners() {
        fileBrowser.setOpenFileListener(this);
    }

    /**
     * Invoked by the FileBrowserView once a file has been opened; the dialog then closes.
     */
    @Override
    public void onFileOpened() {
        dismiss();
    }

    /**
     * Any board lock closes the dialog. MAIN delivery keeps dismiss on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoardLockHandler(BoardLockEvent boardlockevent) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUiEvent(UIEvent uievent) {
        switch (uievent.getType()) {
            case SHOW_OR_HIDE_SCREEN_SHARING:
                // The dialog closes only when the flag reads true; all other event types fall
                // through and are ignored.
                boolean flag = GlobalState.getFlagW();
                if (flag) {
                    dismiss();
                }
                break;
            default:

        }
    }
}
