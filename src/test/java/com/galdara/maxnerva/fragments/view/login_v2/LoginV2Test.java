package com.galdara.maxnerva.fragments.view.login_v2;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.SettingsTest;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginV2Test {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("bob", "secret1", "bob@example.com", "13900000001");
    }

    /** Taps a view whose clicks go through RxView.throttleFirst(500 ms), past the throttle window. */
    static void click(Activity a, int id) throws Exception {
        Thread.sleep(600);
        tap(a, id);
    }

    static void tap(Activity a, int id) {
        Tap.on(a.findViewById(id));
    }

    /** Starts the screen the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Password fields show dots, not the typed text. */
    static void assertMasked(Activity a, int... ids) {
        for (int id : ids) assertTrue(((EditText) a.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    static void type(Activity a, int id, String text) {
        tap(a, id);
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Confirms the "send code?" dialog the screen shows and waits for the stand-in to issue the code. */
    static String confirmSendCode(String to) throws Exception {
        StandIns.app.codes.remove(to);
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Wait.until(() -> StandIns.app.codes.containsKey(to));
        return StandIns.app.codes.get(to);
    }

    /** The session is in UserSession and in prefs, and the token is one the server gave out. */
    static void assertSession(String userId) {
        assertEquals(userId, StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertEquals(userId, UserSession.getSessionToken());
        assertEquals(UserSession.getAccessToken(), PreferenceHelper.getString(RuntimeEnvironment.getApplication(), "access_token", ""));
        assertEquals(userId, PreferenceHelper.getString(RuntimeEnvironment.getApplication(), "user_id", ""));
    }

    @Test
    public void phoneCodeLogin() throws Exception {
        UserSession.clearSession();
        MainActivity main = SettingsTest.openMenu();
        Tap.on((View) main.findViewById(2).getParent()); // "Join meeting" without a session asks to sign in
        SettingsLoginDialogV2 a = next(main, SettingsLoginDialogV2.class);
        tap(a, R.id.btn_login);
        assertEquals(a.getString(R.string.empty_phone_num), ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_phone, "13900000001");
        tap(a, R.id.tv_verification);
        String code = confirmSendCode("13900000001");
        type(a, R.id.et_verification, code);
        tap(a, R.id.btn_login);
        Wait.until(a::isFinishing);
        assertSession("bob");
    }

    @Test
    public void passwordLogin() throws Exception {
        SettingsLoginDialogV2 login = Robolectric.buildActivity(SettingsLoginDialogV2.class).setup().get();
        tap(login, R.id.tv_account_login);
        SettingsLoginDialogV2ByPwd a = next(login, SettingsLoginDialogV2ByPwd.class);
        tap(a, R.id.btn_login);
        assertEquals(a.getString(R.string.enter_the_account_phone_email_please), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_account, "bob@example.com");
        assertMasked(a, R.id.et_pwd);
        type(a, R.id.et_pwd, "wrong1");
        tap(a, R.id.btn_login);
        Wait.until(() -> ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.error_uid_pwd_error)));
        type(a, R.id.et_pwd, "secret1");
        tap(a, R.id.btn_login);
        Wait.until(a::isFinishing);
        assertSession("bob");
    }

    @Test
    public void emailRegistration() throws Exception {
        SettingsLoginDialogV2 login = Robolectric.buildActivity(SettingsLoginDialogV2.class).setup().get();
        tap(login, R.id.tv_email_register);
        SettingsRegisterByEmailDialogV2 a = next(login, SettingsRegisterByEmailDialogV2.class);
        click(a, R.id.tv_verification);
        Wait.until(() -> a.getString(R.string.empty_email).equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_email, "carol@example.com");
        click(a, R.id.tv_verification);
        String code = confirmSendCode("carol@example.com");
        type(a, R.id.et_verification, code);
        assertMasked(a, R.id.et_pwd, R.id.et_verify_pwd);
        type(a, R.id.et_pwd, "newpass1");
        type(a, R.id.et_verify_pwd, "newpass2");
        click(a, R.id.btn_register);
        Wait.until(() -> a.getString(R.string.twoEnteredPwdNotEqual).equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_verify_pwd, "newpass1");
        click(a, R.id.btn_register);
        Wait.until(a::isFinishing);
        assertSession("carol@example.com");
        assertEquals("newpass1", StandIns.app.accounts.get("carol@example.com").password);
    }

    @Test
    public void forgotPasswordByPhoneThenByEmail() throws Exception {
        StandIns.app.addAccount("dave", "oldpass1", "dave@example.com", "13900000002");
        SettingsLoginDialogV2ByPwd login = Robolectric.buildActivity(SettingsLoginDialogV2ByPwd.class).setup().get();
        tap(login, R.id.tv_forget);
        SettingsForgetPwdByPhoneDialogV2 a = next(login, SettingsForgetPwdByPhoneDialogV2.class);
        type(a, R.id.et_phone, "13900000002");
        click(a, R.id.tv_verification);
        type(a, R.id.et_verification, confirmSendCode("13900000002"));
        assertMasked(a, R.id.et_pwd, R.id.et_verify_pwd);
        type(a, R.id.et_pwd, "phonepw1");
        type(a, R.id.et_verify_pwd, "phonepw1");
        click(a, R.id.btn_register);
        Wait.until(a::isFinishing);
        assertEquals("phonepw1", StandIns.app.accounts.get("dave").password);
        assertSession("dave");

        SettingsForgetPwdByPhoneDialogV2 b = Robolectric.buildActivity(SettingsForgetPwdByPhoneDialogV2.class).setup().get();
        click(b, R.id.tv_forget_pwd_by_phone);
        Wait.until(b::isFinishing);
        SettingsForgetPwdByEmailDialogV2 c = next(b, SettingsForgetPwdByEmailDialogV2.class);
        type(c, R.id.et_email, "dave@example.com");
        click(c, R.id.tv_verification);
        type(c, R.id.et_verification, confirmSendCode("dave@example.com"));
        assertMasked(c, R.id.et_pwd, R.id.et_verify_pwd);
        type(c, R.id.et_pwd, "mailpw12");
        type(c, R.id.et_verify_pwd, "mailpw12");
        click(c, R.id.btn_register);
        Wait.until(c::isFinishing);
        assertEquals("mailpw12", StandIns.app.accounts.get("dave").password);
    }
}
