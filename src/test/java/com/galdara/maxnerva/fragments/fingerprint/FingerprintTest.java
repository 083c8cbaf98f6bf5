package com.galdara.maxnerva.fragments.fingerprint;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.ActivityHolder;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.fingerprint.security.CredentialCipher;
import com.galdara.maxnerva.fragments.view.SafeSettingDialog;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2ByPwd;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("gina", "secret1", "gina@example.com", "13900000009");
        TestKeyStore.install();
    }

    static void type(EditText field, String text) {
        Tap.on(field);
        field.setText(text);
    }

    @Test
    public void enableAfterPasswordCheckThenFingerprintLogsIn() throws Exception {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(SpUtil.class, "preferences", null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        SettingsLoginDialogV2ByPwd login = Robolectric.buildActivity(SettingsLoginDialogV2ByPwd.class).setup().get();
        type(login.findViewById(R.id.et_account), "gina");
        type(login.findViewById(R.id.et_pwd), "secret1");
        Tap.on(login.findViewById(R.id.btn_login));
        Wait.until(login::isFinishing);

        SafeSettingDialog safe = Robolectric.buildActivity(SafeSettingDialog.class).setup().get();
        ActivityHolder.activity = safe;
        Tap.on(safe.findViewById(R.id.view_on_click));
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText pwd = ask.findViewById(R.id.et_pwd);
        Tap.on(ask.findViewById(R.id.btn_confirm));
        assertEquals(safe.getString(R.string.enterPwdPlease), ShadowToast.getTextOfLatestToast());
        type(pwd, "wrong11");
        Tap.on(ask.findViewById(R.id.btn_confirm));
        Wait.until(() -> ShadowToast.shownToastCount() == 3);
        type(pwd, "secret1");
        Tap.on(ask.findViewById(R.id.btn_confirm));
        Wait.until(() -> SpUtil.getBoolean(safe, "is_open_fingerprint", false));
        String stored = SpUtil.getString(safe, "user_authenticate", "");
        assertNotEquals("secret1", stored);
        assertEquals("secret1", CredentialCipher.getInstance().decrypt(stored, "user_authenticate"));
        assertEquals("gina", SpUtil.getString(safe, "user_authenticate_name", ""));

        UserSession.clearSession();
        SettingsLoginDialogV2 quick = Robolectric.buildActivity(SettingsLoginDialogV2.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        Tap.assertShows(prompt.findViewById(R.id.ic_touch_id));
        Tap.assertShows(prompt.findViewById(R.id.tv_tip_info));
        sensor.authenticationSucceeds();
        Wait.until(quick::isFinishing);
        assertEquals("gina", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertTrue(UserSession.hasSessionToken());
    }
}
