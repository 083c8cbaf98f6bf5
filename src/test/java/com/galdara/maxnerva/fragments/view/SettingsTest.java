package com.galdara.maxnerva.fragments.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2ByPwd;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.StorageUtil;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("erin", "secret1", "erin@example.com", "13900000005");
    }

    /** The prefs helpers cache one SharedPreferences for the process; each test has a new application. */
    @Before
    public void freshPrefs() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(SpUtil.class, "preferences", null);
    }

    static void type(Activity a, int id, String text) {
        tap(a, id);
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Password fields show dots, not the typed text. */
    static void assertMasked(Activity a, int... ids) {
        for (int id : ids) assertTrue(((EditText) a.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    static void tap(Activity a, int id) {
        Tap.on(a.findViewById(id));
    }

    static void click(Activity a, int id) throws Exception {
        Thread.sleep(600); // past RxView.throttleFirst(500 ms)
        tap(a, id);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static void confirmDialog() throws Exception {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        Tap.assertShows(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title));
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    static String code(String to) throws Exception {
        Wait.until(() -> StandIns.app.codes.containsKey(to));
        return StandIns.app.codes.get(to);
    }

    /** The board screen with its file menu open (storage granted and mounted), as the app starts. */
    public static MainActivity openMenu() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(main.findViewById(com.galdara.maxnerva.R.id.btnSelectFile).findViewById(com.galdara.maxnerva.R.id.check_box));
        return main;
    }

    /** Opens the settings screen as the app does: file menu, settings item (id 10). */
    static SettingsDialog settingsFromMenu() {
        MainActivity main = openMenu();
        Tap.on((View) main.findViewById(10).getParent());
        return next(main, SettingsDialog.class);
    }

    static void login(String account, String password) throws Exception {
        SettingsLoginDialogV2ByPwd a = Robolectric.buildActivity(SettingsLoginDialogV2ByPwd.class).setup().get();
        type(a, R.id.et_account, account);
        type(a, R.id.et_pwd, password);
        tap(a, R.id.btn_login);
        Wait.until(a::isFinishing);
    }

    @Test
    public void userInfoEditsNamePhoneAndEmail() throws Exception {
        login("erin", "secret1");
        SettingsDialog settings = Robolectric.buildActivity(SettingsDialog.class).setup().get();
        tap(settings, R.id.sci_account);
        UserInfoDialog info = next(settings, UserInfoDialog.class);
        assertEquals("139****0005", ((TextView) info.findViewById(R.id.phoneNum)).getText().toString());

        tap(info, R.id.click_name);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UpdateItemInfoDialog edit = (UpdateItemInfoDialog) info.getSupportFragmentManager().findFragmentByTag("UpdateItemInfoDialog");
        Tap.on(edit.contentEdit);
        edit.contentEdit.setText("");
        Tap.on(edit.getView().findViewById(R.id.confirm));
        assertEquals(info.getString(R.string.enterNamePlease), ShadowToast.getTextOfLatestToast());
        edit.contentEdit.setText("ErinNew");
        Tap.on(edit.getView().findViewById(R.id.confirm));
        Wait.until(() -> "ErinNew".equals(info.userNameView.getText().toString()));
        assertEquals("ErinNew", StandIns.app.accounts.get("erin").displayName);

        tap(info, R.id.click_phone);
        ResetPhoneDialog phone = next(info, ResetPhoneDialog.class);
        type(phone, R.id.et_phone_num, "13900000006");
        tap(phone, R.id.btn_send);
        confirmDialog();
        type(phone, R.id.et_veriry_code, code("13900000006"));
        tap(phone, R.id.btn_save);
        Wait.until(phone::isFinishing);
        assertEquals("13900000006", StandIns.app.accounts.get("erin").phone);

        tap(info, R.id.click_reset_email);
        ResetEmailDialog email = next(info, ResetEmailDialog.class);
        type(email, R.id.et_phone_num, "erin2@example.com");
        tap(email, R.id.btn_send);
        confirmDialog();
        type(email, R.id.et_veriry_code, code("erin2@example.com"));
        tap(email, R.id.btn_save);
        Wait.until(email::isFinishing);
        assertEquals("erin2@example.com", StandIns.app.accounts.get("erin").email);
    }

    @Test
    public void changePasswordThenLogout() throws Exception {
        StandIns.app.addAccount("fred", "secret1", "fred@example.com", "13900000007");
        login("fred", "secret1");
        SafeSettingDialog safe = Robolectric.buildActivity(SafeSettingDialog.class).setup().get();
        tap(safe, R.id.view_on_click_change_pwd);
        ChangePwdDialog change = next(safe, ChangePwdDialog.class);
        click(change, R.id.tvSave);
        Wait.until(() -> change.getString(R.string.enter_old_pwd).equals(ShadowToast.getTextOfLatestToast()));
        assertMasked(change, R.id.et_old_pwd, R.id.etNewPwd, R.id.etConfirmPwd);
        type(change, R.id.et_old_pwd, "wrong11");
        type(change, R.id.etNewPwd, "secret2");
        type(change, R.id.etConfirmPwd, "secret2");
        click(change, R.id.tvSave);
        Wait.until(() -> ShadowToast.getTextOfLatestToast().startsWith(change.getString(R.string.original_pwd_error)));
        assertEquals("secret1", StandIns.app.accounts.get("fred").password);
        type(change, R.id.et_old_pwd, "secret1");
        click(change, R.id.tvSave);
        Wait.until(change::isFinishing);
        assertEquals("secret2", StandIns.app.accounts.get("fred").password);

        String token = UserSession.getAccessToken();
        SettingsDialog settings = settingsFromMenu();
        click(settings, R.id.sci_login);
        confirmDialog();
        Wait.until(() -> !StandIns.app.tokens.containsKey(token));
        Wait.until(() -> !UserSession.hasSessionToken());
        assertEquals("", PreferenceHelper.getString(settings, "access_token", null));
        assertEquals("", PreferenceHelper.getString(settings, "user_id", null));
    }

    @Test
    public void cacheAboutPagesAndCameraMirror() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File log = new File(Environment.getExternalStorageDirectory(), "VpanelLog/a.log");
        File converted = new File(StorageUtil.getConvertDir(RuntimeEnvironment.getApplication()), "page.png");
        assertTrue(log.getParentFile().mkdirs() && log.createNewFile() && converted.createNewFile());
        SettingsDialog settings = Robolectric.buildActivity(SettingsDialog.class).setup().get();
        tap(settings, R.id.sci_clear_cache);
        SettingsClearCacheDialog cache = next(settings, SettingsClearCacheDialog.class);
        Wait.until(() -> cache.scanningView.getVisibility() == View.GONE);
        tap(cache, R.id.sci_clear);
        assertEquals(cache.getString(R.string.checkItemPlease), ShadowToast.getTextOfLatestToast());
        tap(cache, R.id.sci_log);
        tap(cache, R.id.sci_clear);
        assertFalse(log.exists());
        assertTrue(converted.exists());
        Tap.assertShows(cache.completedView);
        tap(cache, R.id.ll_left_hint_container);
        assertTrue(cache.isFinishing());
        tap(settings, R.id.sci_clear_cache);
        SettingsClearCacheDialog again = next(settings, SettingsClearCacheDialog.class);
        Wait.until(() -> again.scanningView.getVisibility() == View.GONE);
        tap(again, R.id.sci_image);
        tap(again, R.id.sci_clear);
        assertFalse(converted.exists());

        tap(settings, R.id.sci_meeting_setting);
        MeetSettingDialog meet = next(settings, MeetSettingDialog.class);
        click(meet, R.id.view_on_click);
        Wait.until(() -> SpUtil.getBoolean(meet, MeetSettingDialog.CAMERA_MIRROR_KEY, false));
        assertTrue(Robolectric.buildActivity(MeetSettingDialog.class).setup().get().cameraMirrorSwitch.isChecked());

        tap(settings, R.id.sci_about);
        AboutDialog about = next(settings, AboutDialog.class);
        tap(about, R.id.click_user_license_agreement);
        ServiceTermsDialog terms = next(about, ServiceTermsDialog.class);
        tap(about, R.id.click_privacy_strategy);
        com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog privacy = next(about, com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog.class);
        assertEquals("https://www.vendor.example/pages/product/agreement_en.html", ((WebView) terms.findViewById(R.id.webview)).getUrl());
        assertEquals("https://www.vendor.example/pages/product/law_en.html", ((WebView) privacy.findViewById(R.id.webview)).getUrl());
    }
}
