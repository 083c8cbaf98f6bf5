/*
 * Offers a two-button prompt to turn on fingerprint login. The buttons go through
 * CancelClickListener and ConfirmClickListener to the overridable onCancel and onConfirm hooks,
 * and each hook dismisses the dialog. EnableFingerprintDialog extends onConfirm to open the
 * fingerprint settings. showFingerprintPrompt decides whether the prompt appears at all, and it
 * finishes the calling activity either at once or when the prompt is dismissed.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;
import com.galdara.maxnerva.util.SpUtil;

public class TurnOnFingerprintDialog extends AppCompatDialog {
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Layout inflated in onCreate; only the constructor sets it.
     */
    private int layoutId;

    public TurnOnFingerprintDialog(Context context) {
        super(context, R.style.dialog);
        this.layoutId = R.layout.dialog_turn_on_fingerprint;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.layoutId);
        this.setCanceledOnTouchOutside(false);
        this.cancelButton = (Button)this.findViewById(R.id.btn_cancel);
        this.confirmButton = (Button)this.findViewById(R.id.btn_confirm);
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public void onCancel() {
        this.dismiss();
    }

    public void onConfirm() {
        this.dismiss();
    }

    private static void showFingerprintPrompt(Activity activity) {
        if(activity != null) {
            // The prompt appears at most once: the flag is stored before showing, and every later
            // call simply finishes the activity.
            if(SpUtil.getBoolean(activity.getBaseContext(), "is_first_tip_fingerprint", false)) {
                activity.finish();
            } else if(!FingerprintHelper.getInstance().isFingerprintHardwareAvailable(activity.getApplicationContext())) {
                // Devices without a fingerprint sensor never see the prompt, and the flag is not
                // stored for them.
                activity.finish();
            } else {
                SpUtil.putBoolean(activity.getBaseContext(), "is_first_tip_fingerprint", true);
                // The activity serves both as the dialog's context and as the source of the base
                // context for the settings screen.
                TurnOnFingerprintDialog dialog = new EnableFingerprintDialog(activity, activity);
                // Whatever closes the prompt, the activity finishes afterwards, just as on the two
                // early-exit paths.
                dialog.setOnDismissListener(new FinishOnDismissListener(activity));
                dialog.show();
            }
        }

    }
}
