/*
 * Shows a modal dialog while a fingerprint scan runs and reacts to its outcomes.
 * startAuthentication asks FingerprintHelper to start a scan with authCallback and shows the
 * dialog only if the scan started. TouchIdAuthCallback then calls back into this dialog: it shakes
 * the icon and updates the tip on failures, or dismisses the dialog on success. Once onCreate has
 * attached TouchIdDismissListener, each dismissal stops the scan. tipView is assigned only in
 * onCreate, so non-empty tip text must not be set before the dialog is created.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;

public class FingerprintAuthCallback extends Dialog implements View.OnClickListener {
    Context context;
    private TextView cancelView;
    private ImageView iconView;
    private final String tip;
    private TextView tipView;
    /**
     * Shared callback handed to each scan started by startAuthentication; it forwards scan results
     * back to this dialog.
     */
    FingerprintManager.AuthenticationCallback authCallback = new TouchIdAuthCallback(this);

    public FingerprintAuthCallback(@NonNull Context context) {
        this(context, null);
    }

    public FingerprintAuthCallback(@NonNull Context context, String info) {
        super(context, R.style.dialog);
        this.context = context;
        this.tip = info;
    }

    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_touch_id);
        // Taps outside the dialog do not close it; only the cancel text or a scan result does.
        setCanceledOnTouchOutside(false);
        // Views must be bound before setupDialog, because setTipText writes into tipView.
        this.bindViews();
        this.setupDialog();
    }

    private void setupDialog() {
        this.setTipText(this.tip);
        // Stopping the scan is tied to dismissal, so success and cancel both end the scan.
        this.setOnDismissListener(new TouchIdDismissListener(this));
    }

    private void bindViews() {
        this.cancelView = (TextView)this.findViewById(R.id.tv_cancel);
        this.tipView = (TextView)this.findViewById(R.id.tv_tip_info);
        this.cancelView.setOnClickListener(this);
        this.iconView = (ImageView)this.findViewById(R.id.ic_touch_id);
    }

    public void onClick(View v) {
        if(v == this.cancelView) {
            this.dismissDialog();
        }

    }

    public void dismissDialog() {
        this.dismiss();
    }

    public void setTipText(String text) {
        // Null or empty text keeps the layout's current tip, so a constructor given no info leaves
        // the default text.
        if(!TextUtils.isEmpty(text)) {
            this.tipView.setText(text);
        }

    }

    public void startAuthentication() {
        boolean authenticationStarted = FingerprintHelper.getInstance().startAuthentication(this.getContext(), this.authCallback);
        // If the helper refused, because of an old API level, no hardware or no enrolled
        // fingerprints, the dialog is never shown.
        if(authenticationStarted) {
            this.show();
        }

    }

    protected void onFingerprintSucceeded(FingerprintManager.AuthenticationResult result) {
        // Success only closes the dialog; the result and its crypto object are not read here.
        this.dismiss();
    }

    public void playShakeAnimation() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.shack_animation);
        // The icon returns to its resting pose once the shake ends.
        animation.setFillAfter(false);
        this.iconView.startAnimation(animation);
    }

}
