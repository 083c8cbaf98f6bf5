/*
 * Shows security settings, which are a fingerprint-login switch and a change-password entry, and
 * owns the stored fingerprint-login state. That state is three preference keys: an on flag, a
 * stored user identifier and a stored credential. saveFingerprintLogin, clearFingerprintLogin and
 * initData always write all three together. Turning fingerprint login on requires a session,
 * fingerprint hardware that is ready, and a password check done through requestFingerprintAuth.
 * Turning it off only clears the keys. Other screens can open this one with
 * startFingerprintSetting to begin enabling right away.
 */
package com.galdara.maxnerva.fragments.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.fingerprint.dialog.FingerprintAuthCallback;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.CheckPasswordRequest;
import com.galdara.maxnerva.network.param.SingleValueParameter;
import com.galdara.maxnerva.network.request.FingerprintRequestBuilder;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.ToastUtils;

public class SafeSettingDialog  extends BaseSettingDialog {
    /**
     * Intent extra key; when true, initData starts the enable flow as soon as the screen opens.
     */
    public static final String EXTRA_START_FINGERPRINT = "is_start_fingerprint";
    static boolean isStartFingerprint = false;
    private View fingerprintItem;
    private View changePwdItem;
    private TextView changePwdText;
    private ImageView changePwdIcon;
    CustomSwitchButton fingerprintSwitch;
        FingerprintPasswordDialog fingerprintDialog;
    private FingerprintAuthCallback fingerprintManager;
    boolean firstTipShown;
    private CheckPasswordRequest fingerprintAuthRequest;

    /**
     * If fingerprint login is already on, a request to start enabling is downgraded to false, so
     * an open screen never re-runs the enable flow. FLAG_ACTIVITY_NEW_TASK lets a context that is
     * not an Activity start this screen.
     */
    public static void startFingerprintSetting(Context context, boolean isStart) {
        if (isStart && SpUtil.getBoolean(context,
                "is_open_fingerprint", false)) {
            isStart = false;
        }
        Intent intent = new Intent(context, SafeSettingDialog.class);
        intent.putExtra(EXTRA_START_FINGERPRINT, isStart);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        isStartFingerprint = isStart;
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getResources()
                .getString(R.string.string_safe_set);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_safe_setting_view;
    }

    @Override
    protected void initViews() {
        fingerprintItem=findViewById(R.id.view_on_click);
        changePwdItem=findViewById(R.id.view_on_click_change_pwd);
        changePwdText=(TextView) findViewById(R.id.tv_change_pwd);
        changePwdIcon=(ImageView) findViewById(R.id.img_change_pwd_icon);
        fingerprintSwitch = (CustomSwitchButton) findViewById(R.id.csb_open_fingerprint_login);
        // Without a session token the change-password row is hidden in full: container, label and
        // icon.
        if (!UserSession.hasSessionToken()) {
            changePwdItem.setVisibility(View.GONE);
            changePwdText.setVisibility(View.GONE);
            changePwdIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Starts with the switch off and turns it on only when the stored flag is on and the hardware
     * is still ready. If the flag is on but fingerprints are no longer usable, the stored state is
     * cleared inline, the same three keys clearFingerprintLogin resets, and the switch stays off.
     */
    @Override
    protected void initData() {
        firstTipShown = SpUtil.getBoolean(getBaseContext(),
                "is_first_tip_fingerprint", false);
        fingerprintSwitch.setChecked(false, false);
        boolean isOpen = SpUtil.getBoolean(getApplicationContext(),
                "is_open_fingerprint", false);
        if (isOpen) {
            boolean isAvailable = FingerprintHelper.getInstance()
                    .isFingerprintReady(getBaseContext());
            if (isAvailable) {
                fingerprintSwitch.setChecked(isOpen, false);
            }else {
                SpUtil.putBoolean(getApplicationContext(), "is_open_fingerprint", false);
                SpUtil.putString(getApplicationContext(), "user_authenticate_name", "");
                SpUtil.putString(getApplicationContext(), "user_authenticate", "");
            }
        }

        Intent intent = getIntent();
        // Auto-start is honored only when fingerprint login was not already on; isOpen is the
        // value read before any clearing above.
        if (intent != null && !isOpen) {
            boolean isStart = intent.getBooleanExtra(EXTRA_START_FINGERPRINT,
                    false);
            if (isStart) {
                onPermissionsReady();
            }
        }
    }

    /**
     * Brings the switch back in line with preferences when the screen returns, for example after
     * the state was cleared elsewhere. This can only turn the switch off, never on.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        boolean isOpen = SpUtil.getBoolean(getApplicationContext(),
                "is_open_fingerprint", false);
        if (!isOpen)
            fingerprintSwitch.setChecked(false, false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initListeners() {
        setLeftHintClickListener(new SafeSettingDismissCallback(this));
        setNextVisible(false);
        fingerprintItem.setOnClickListener(new FingerprintSettingClickListener(this));

        changePwdItem.setOnClickListener(new ChangePasswordClickListener(this));
    }

    /**
     * Acts as the switch toggle. With no session it sends the user to log in and does nothing
     * more. With the switch off it first needs the hardware to be ready, or it shows a tip dialog,
     * and then opens the password dialog that leads to requestFingerprintAuth. With the switch on
     * it unchecks it and clears the stored credentials straight away, with no confirmation.
     */
    final void onPermissionsReady() {
        if (!UserSession.hasSessionToken()) {
            ToastUtils.showShortToast(SafeSettingDialog.this, getString(R.string.string_login_first));
            SettingsLoginDialog.startFromSetting(this);
            return;
        }
        if (!fingerprintSwitch.isChecked()) {
            // 判断硬件是否支持指纹识别
            if (!FingerprintHelper.getInstance().isFingerprintReady(getBaseContext())) {
                new FingerprintSettingTipDialog(this, this,
                        getString(R.string.string_use_before_setting),
                        getString(R.string.setting_btn), null)
                        .show();
                return;
            }
            fingerprintDialog = new SafeSettingPasswordCallback(this, this);
            fingerprintDialog.show();
        } else {
            fingerprintSwitch.setChecked(!fingerprintSwitch.isChecked());
            clearFingerprintLogin(getBaseContext());
        }
    }

    /**
     * Sends the password for server-side checking. PasswordCheckCallback also receives the plain
     * password, since it is what saveFingerprintLogin stores on success.
     */
    void requestFingerprintAuth(String password) {
        fingerprintAuthRequest = new CheckPasswordRequest(new IoScheduler(), new MainThreadScheduler(), new FingerprintRequestBuilder());
        SingleValueParameter singleValueParam = new SingleValueParameter();
        singleValueParam.setValue(password);
        fingerprintAuthRequest.request(singleValueParam,
                new PasswordCheckCallback(this, password));
    }

    /**
     * Returns true only when the flag is on and the stored identifier equals the current session
     * token. If they differ, the stored state is wiped. For example, with a stored "A" and a
     * current token "B", or a null token against a stored "", TextUtils.equals is false, so the
     * state is cleared and the method returns false.
     */
    public static boolean refreshFingerprintState(Context context) {
        boolean isFingerprintOpen = false;
        boolean isOpen = SpUtil.getBoolean(context,
                "is_open_fingerprint", false);
        if (isOpen) {
            String fingerUserId = SpUtil.getString(context,
                    "user_authenticate_name", "");
            String currUserId = UserSession.getSessionToken();
                LogUtil.info("dev--refreshFingerprintLoginState()");
            if (!TextUtils.equals(fingerUserId, currUserId)) {
                clearFingerprintLogin(context);
            } else {
                isFingerprintOpen = true;
            }
        }
        return isFingerprintOpen;
    }

    /**
     * Resets all three keys together so the flag is never left off while an identifier or
     * credential remains.
     */
    public static void clearFingerprintLogin(Context context) {
        SpUtil.putBoolean(context, "is_open_fingerprint", false);
        SpUtil.putString(context, "user_authenticate_name", "");
        SpUtil.putString(context, "user_authenticate", "");
    }

    /**
     * Writes the flag, the identifier and the credential as one set. refreshFingerprintState later
     * compares userId with the session token, so callers must pass that token.
     */
    public static void saveFingerprintLogin(Context context, String userId, String password) {
        SpUtil.putBoolean(context, "is_open_fingerprint", true);
        SpUtil.putString(context, "user_authenticate_name", userId);
        SpUtil.putString(context, "user_authenticate", password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fingerprintAuthRequest != null) {
            fingerprintAuthRequest.dispose();
        }
    }
}
