/*
 * A title-less DialogFragment with a message and two buttons, set up through the nested Builder.
 * The Builder resolves each string resource into a Params holder as soon as its setter is called.
 * create() builds the fragment, copies the two Callback handlers onto it, gives it a
 * ButtonCallback made from the builder and the fragment, and shows it at once. When the fragment's
 * view is created, the message and button views are looked up and the button listeners attached;
 * the ButtonCallback then runs, or the fragment dismisses itself if it has none. The window is
 * made transparent when the dialog is created and is sized in onStart.
 */
package com.galdara.maxnerva.fragments.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ScreenUtil;

public class CustomAlertDialog extends DialogFragment {
    private static final String dismissCallbackHolder = "CustomAlertDialog";
    /**
     * Dialog width as a fraction of the larger screen dimension, applied in onStart.
     */
    private final double cornerRatio = 0.4;
    /**
     * Assigned through setCallback, which buildDialog calls before the fragment is shown.
     */
    private Builder.ButtonCallback callback;
    TextView messageView;
    Button cancelButton;
    Button confirmButton;

    /**
     * Copied from Params by buildDialog; nothing in this class invokes them itself.
     */
    Callback positiveCallback;
    Callback negativeCallback;

    public CustomAlertDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 leaves the default dialog theme in place.
        setStyle(STYLE_NO_TITLE, 0);//dialog没有标题
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_alert_dialog, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's own background, so only the inflated layout draws behind the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LogUtil.debug(dismissCallbackHolder, "onCreateDialog设置了背景色:透明");
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog's window exists. For example, a 1080 x 1920 screen
        // gives max 1920, and 1920 * 0.4 = 768 px of width.
        final int shortSide = Math.max(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()));
        // 设置宽度,高度自适应
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setLayout((int) (shortSide * cornerRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initButtons uses the button fields it assigns and
        // would throw on null otherwise.
        initViews(view);
        initButtons();

    }

    private void initButtons() {
        confirmButton.setOnClickListener(new PrimaryClickListener(this));
        cancelButton.setOnClickListener(new SecondaryClickListener(this));
    }

    private void initViews(@NonNull View view) {
        messageView = view.findViewById(R.id.message);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);
        // Builder always sets callback before showing. A dialog restored after the activity is
        // recreated has lost its builder and handlers, so it closes.
        if (callback == null) {
            dismiss();
        } else {
            // Runs after the three view fields are assigned, so the callback can read them.
            callback.onCallback();
        }
    }

    private void showDialog(AppCompatActivity activeContext) {
        // Tagged with the simple class name, "CustomAlertDialog".
        this.show(activeContext.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void setCallback(Builder.ButtonCallback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClick();
    }

    /**
     * Each setter resolves its string immediately through the activity and returns this for
     * chaining; any text that is never set stays null in Params.
     */
    public static class Builder {

        final Params params;

        public Builder(AppCompatActivity activeContext) {
            params = new Params(activeContext);
        }

        public Builder setMessage(@StringRes int selectItem) {
            params.messageText = params.activity.getString(selectItem);
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, Callback positiveCallback) {
            params.positiveText = params.activity.getString(textId);
            params.positiveCallback = positiveCallback;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, Callback negativeCallback) {
            params.negativeText = params.activity.getString(textId);
            params.negativeCallback = negativeCallback;
            return this;
        }

        /**
         * Builds and shows in one step, so the returned dialog is already on screen; each call
         * makes and shows a separate fragment.
         */
        public CustomAlertDialog create() {
            CustomAlertDialog alertDialog = buildDialog();
            alertDialog.showDialog(params.activity);
            return alertDialog;
        }

        private CustomAlertDialog buildDialog() {
            final CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.positiveCallback = params.positiveCallback;
            dialog.negativeCallback = params.negativeCallback;
            dialog.setCallback(new UpdateTextCallback(this, dialog));
            return dialog;
        }

        /**
         * A missing TextView is logged and skipped; a null message is shown as empty text.
         */
        void applyText(TextView tv, String msg) {
            if (tv == null) {
                LogUtil.debug("dev", "tv 为空 setText失败");
            } else {
                if (msg == null) {
                    msg = "";
                }
                tv.setText(msg);
            }
        }

        /**
         * Same null-text handling as applyText, but a missing button is skipped without logging.
         */
        void applyButtonText(Button btn, String msg) {
            if (btn != null) {
                if (msg == null) {
                    msg = "";
                }
                btn.setText(msg);
            }
        }

        /**
         * Hook the fragment runs from initViews each time its view is created.
         */
        interface ButtonCallback {
            void onCallback();
        }
    }

    /**
     * Filled by the Builder; holds the activity used both for string lookup and for showing the
     * fragment.
     */
    static class Params {

        public AppCompatActivity activity;
        String messageText;
        String positiveText;
        String negativeText;
        Callback positiveCallback;
        Callback negativeCallback;

        Params(AppCompatActivity activity) {
            this.activity = activity;
        }
    }
}
