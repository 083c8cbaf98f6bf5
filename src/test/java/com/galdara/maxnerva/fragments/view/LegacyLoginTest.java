package com.galdara.maxnerva.fragments.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.SpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.galdara.maxnerva.fragments.view.SettingsTest.assertMasked;
import static com.galdara.maxnerva.fragments.view.SettingsTest.click;
import static com.galdara.maxnerva.fragments.view.SettingsTest.code;
import static com.galdara.maxnerva.fragments.view.SettingsTest.confirmDialog;
import static com.galdara.maxnerva.fragments.view.SettingsTest.next;
import static com.galdara.maxnerva.fragments.view.SettingsTest.settingsFromMenu;
import static com.galdara.maxnerva.fragments.view.SettingsTest.tap;
import static com.galdara.maxnerva.fragments.view.SettingsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first login family (SettingsLoginDialog and the 3-step register / forget screens), opened from the security settings. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("hank", "secret1", "hank@example.com", "13900000021");
        StandIns.app.addAccount("jack", "secret1", "jack@example.com", "13900000022");
    }

    @Before
    public void freshPrefs() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(SpUtil.class, "preferences", null);
        UserSession.clearSession();
    }

    /** Settings, security settings, fingerprint login item while signed out: the first login screen. */
    static SettingsLoginDialog fromSafeSettings() throws Exception {
        // The board's meeting menu asks for these on start; granted, its request does not come between the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        SettingsDialog settings = settingsFromMenu();
        tap(settings, R.id.sci_safe_set);
        SafeSettingDialog safe = next(settings, SafeSettingDialog.class);
        tap(safe, R.id.view_on_click);
        assertTrue(ShadowToast.showedToast(safe.getString(R.string.string_login_first)));
        return next(safe, SettingsLoginDialog.class);
    }

    @Test
    public void loginRemembersAccount() throws Exception {
        SettingsLoginDialog a = fromSafeSettings();
        tap(a, R.id.btn_login);
        assertEquals(a.getString(R.string.enter_the_account_phone_email_please), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_account, "hank@example.com");
        assertMasked(a, R.id.et_pwd);
        type(a, R.id.et_pwd, "secret1");
        click(a, R.id.clickCheckBox);
        Wait.until(() -> a.rememberAccount);
        tap(a, R.id.btn_login);
        Wait.until(a::isFinishing);
        assertEquals("hank", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertEquals("hank", PreferenceHelper.getString(a, "user_id", ""));
        next(a, SafeSettingDialog.class);
        SettingsLoginDialog again = Robolectric.buildActivity(SettingsLoginDialog.class).setup().get();
        assertEquals("13900000021", ((EditText) again.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void emailRegistrationInThreeSteps() throws Exception {
        SettingsLoginDialog login = fromSafeSettings();
        tap(login, R.id.tv_register);
        SettingsRegisterDialog byPhone = next(login, SettingsRegisterDialog.class);
        click(byPhone, R.id.tv_switch_register_mode);
        Wait.until(() -> shadowOf(byPhone).peekNextStartedActivity() != null);
        SettingsRegisterByEmailDialog a = next(byPhone, SettingsRegisterByEmailDialog.class);
        type(a, R.id.etPhoneNum, "ivy@example.com");
        click(a, R.id.tvRegister);
        Wait.until(() -> a.findViewById(R.id.tvCountDown) != null);
        click(a, R.id.tvCountDown);
        confirmDialog();
        type(a, R.id.etEnterVerif, code("ivy@example.com"));
        tap(a, R.id.tv_next);
        Wait.until(() -> a.findViewById(R.id.etNewPwd) != null);
        type(a, R.id.etName, "Ivy");
        assertMasked(a, R.id.etNewPwd, R.id.etConfirmPwd);
        type(a, R.id.etNewPwd, "ivypass1");
        type(a, R.id.etConfirmPwd, "ivypass2");
        tap(a, R.id.tv_next);
        assertEquals(a.getString(R.string.twoEnteredPwdNotEqual), ShadowToast.getTextOfLatestToast());
        type(a, R.id.etConfirmPwd, "ivypass1");
        tap(a, R.id.tv_next);
        Wait.until(a::isFinishing);
        assertEquals("ivypass1", StandIns.app.accounts.get("ivy@example.com").password);
        assertEquals("ivy@example.com", StandIns.app.tokens.get(UserSession.getAccessToken()));
    }

    @Test
    public void forgotPasswordByPhoneInThreeSteps() throws Exception {
        SettingsLoginDialog login = fromSafeSettings();
        tap(login, R.id.tv_forget);
        SettingsForgetPwdDialog a = next(login, SettingsForgetPwdDialog.class);
        tap(a, R.id.tv_next);
        assertEquals(a.getString(R.string.empty_phone_num), ShadowToast.getTextOfLatestToast());
        type(a, R.id.etPhoneNum, "13900000022");
        tap(a, R.id.tv_next);
        Wait.until(() -> a.findViewById(R.id.tvCountDown) != null);
        click(a, R.id.tvCountDown);
        confirmDialog();
        type(a, R.id.etEnterVerif, code("13900000022"));
        tap(a, R.id.tv_next);
        Wait.until(() -> a.findViewById(R.id.etNewPwd) != null);
        assertEquals("jack", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertMasked(a, R.id.etNewPwd, R.id.etConfirmPwd);
        type(a, R.id.etNewPwd, "jackpw22");
        type(a, R.id.etConfirmPwd, "jackpw22");
        click(a, R.id.tvSave);
        Wait.until(a::isFinishing);
        assertEquals("jackpw22", StandIns.app.accounts.get("jack").password);
    }

    @Test
    public void forgotPasswordByEmailInThreeSteps() throws Exception {
        StandIns.app.addAccount("kate", "secret1", "kate@example.com", "13900000023");
        SettingsLoginDialog login = fromSafeSettings();
        Tap.on(login.findViewById(R.id.tv_forget));
        SettingsForgetPwdDialog byPhone = next(login, SettingsForgetPwdDialog.class);
        Tap.on(byPhone.findViewById(R.id.tv_find_pwd));
        Wait.until(() -> shadowOf(byPhone).peekNextStartedActivity() != null);
        SettingsForgetPwdByEmailDialog a = next(byPhone, SettingsForgetPwdByEmailDialog.class);
        type(a, R.id.etPhoneNum, "kate@example.com");
        Tap.on(a.findViewById(R.id.tv_next));
        Wait.until(() -> a.findViewById(R.id.tvCountDown) != null);
        click(a, R.id.tvCountDown);
        confirmDialog();
        String code = code("kate@example.com");
        // A wrong code is refused by the server's check and step two stays.
        type(a, R.id.etEnterVerif, code.equals("000000") ? "000001" : "000000");
        Tap.on(a.findViewById(R.id.tv_next));
        String refused = new VPanelThrowable("1067", "1067").getErrorMessage(a);
        Wait.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.etNewPwd) == null && a.findViewById(R.id.tvCountDown) != null);
        type(a, R.id.etEnterVerif, code);
        Tap.on(a.findViewById(R.id.tv_next));
        Wait.until(() -> a.findViewById(R.id.etNewPwd) != null);
        assertEquals("kate@example.com", ((TextView) a.findViewById(R.id.tvAccount)).getText().toString());
        type(a, R.id.etNewPwd, "katepw23");
        type(a, R.id.etConfirmPwd, "katepw23");
        Tap.on(a.findViewById(R.id.tvSave));
        Wait.until(a::isFinishing);
        assertEquals("katepw23", StandIns.app.accounts.get("kate").password);
        assertEquals("kate", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertTrue(login.isFinishing());
    }
}
