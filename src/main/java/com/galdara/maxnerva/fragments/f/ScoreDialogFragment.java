/*
 * Shows a rating dialog with a comment box and four star bars, and sends the entries for the
 * current meeting to a server. onViewCreated looks up the views and attaches CloseClickListener
 * and SubmitClickListener, each holding this fragment. submit reads the inputs and either
 * dismisses at once when nothing was entered, or shows a loading indicator and sends a
 * BooleanStatusRequest. Its SubmitCallback shows a toast with the outcome and, on success,
 * dismisses after a delay. onStart sizes the window relative to the screen.
 */
package com.galdara.maxnerva.fragments.f;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.ScoreStarBar;
import com.galdara.maxnerva.network.api.BooleanStatusRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.network.param.GetMeetingScoreParameter;
import com.galdara.maxnerva.network.request.RequestHandler;
import com.galdara.maxnerva.util.LoadingUtils;

public class ScoreDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText commentInput;
    private ScoreStarBar audioBar;
    private ScoreStarBar videoBar;
    private ScoreStarBar writeBar;
    private ScoreStarBar collaborativeBar;
    private View closeButton;
    private View confirmButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // dismiss calls on the close and submit paths.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With this two-argument inflate, a non-null container receives the layout and is returned
        // in its place; the lookups in bindViews search from the returned view, which finds the
        // children either way.
        return inflater.inflate(R.layout.score_dialog, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A fully transparent background removes the default dialog frame so only the layout's
            // own drawing shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // A window feature has to be requested before content is set, which is why the title
            // is removed while the dialog is being built rather than later in onStart.
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first, because bindListeners dereferences closeButton and
        // confirmButton.
        bindViews(view);
        bindListeners();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.iv_close);
        commentInput = (EditText) view.findViewById(R.id.et_comment);
        audioBar = (ScoreStarBar) view.findViewById(R.id.ssb_audio);
        videoBar = (ScoreStarBar) view.findViewById(R.id.ssb_video);
        writeBar = (ScoreStarBar) view.findViewById(R.id.ssb_write);
        collaborativeBar = (ScoreStarBar) view.findViewById(R.id.ssb_collaborativeScore);
        confirmButton = view.findViewById(R.id.btn_confirm);
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new CloseClickListener(this));
        confirmButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Package-private so SubmitClickListener in this package can call it. It reads the comment and
     * all four scores at once and then decides whether anything needs sending.
     */
    final void submit() {
        String comment = commentInput.getText().toString();
        int audioScore = audioBar.getScore();
        int videoScore = videoBar.getScore();
        int writeScore = writeBar.getScore();
        int collaborativeScore = collaborativeBar.getScore();

        // Nothing entered means nothing to send: an empty comment with four scores of 0 closes the
        // dialog without a request or a loading indicator. Any nonzero score or non-empty comment
        // sends all five values, zeros included.
        if (TextUtils.isEmpty(comment)
                && audioScore == 0
                && videoScore == 0
                && writeScore == 0
                && collaborativeScore == 0) {
            dismiss();
            return;
        }

        // This indicator is hidden by SubmitCallback: straight away on error, and on success only
        // when the delayed dismiss runs.
        LoadingUtils.showLoading(getContext());
        BooleanStatusRequest request = new BooleanStatusRequest(new IoScheduler(), new MainThreadScheduler(), new RequestHandler());
        GetMeetingScoreParameter parameter = new GetMeetingScoreParameter();
        // The meeting identifier is the clientId held by the shared session manager at the moment
        // of submit.
        String meetingSysId = MeetingSessionManager.getInstance().clientId;
        parameter.setMeetingSysId(meetingSysId);
        parameter.setFeedback(comment);
        parameter.setAudioScore(audioScore);
        parameter.setVideoScore(videoScore);
        parameter.setWriteScore(writeScore);
        parameter.setCollaborativeScore(collaborativeScore);
        // The callback keeps a reference to this fragment, which it uses for context, toasts and
        // the later dismiss.
        request.request(parameter, new SubmitCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Sizes the window to 53% of screen width and 74% of height, with fractions cut off; for
        // example, a 1920x1080 screen gives 1017x799. This runs in onStart, once the dialog and
        // its window exist.
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.53), (int) (dm.heightPixels * 0.74));
    }

    /**
     * The fragment's own click handler does nothing; the buttons use the separate listener objects
     * attached in bindListeners.
     */
    @Override
    public void onClick(View v) {

    }
}
