package com.galdara.maxnerva.vborad_phone.wxapi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.activity.WebViewActivity;
import com.galdara.maxnerva.fragments.view.SettingsTest;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.activity.BindTelActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.activity.WechatRegisterActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login from the login screen: WeChat's answer reaches the app server, then bind, register or login. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @Before
    public void fresh() {
        StandIns.app.baseUrl();
        UserSession.clearSession();
        // The manager keeps the API made with the application of the test before.
        WechatManager.getInstance().api = null;
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "sharedPreferences", null);
    }

    static <T extends Activity> T next(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The board as the app starts, its file menu open. */
    static MainActivity board() {
        // The board's meeting menu asks for these on start; granted, its request does not come between the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO);
        return SettingsTest.openMenu();
    }

    /** The login screen as the board's menu opens it for a signed-out user ("Join meeting"). */
    static SettingsLoginDialogV2 login() {
        MainActivity main = board();
        Tap.on((View) main.findViewById(2).getParent());
        return next(SettingsLoginDialogV2.class);
    }

    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's part (a sign-in service, not rebuilt): it was started with the app's auth request, its
     * user `openId` allows it, and it answers the app's entry activity through the SDK's channel.
     */
    static String wechatAnswers(String openId, String nickName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = StandIns.app.wechatAuthorize(openId, nickName);
        resp.state = req.state;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        answer.content = "weixin://sendresp";
        answer.targetPkgName = app.getPackageName();
        // No class named: the library sends the answer to <package>.wxapi.WXEntryActivity.
        assertTrue(MMessageActV2.send(app, answer));
        Intent sent = shadowOf(app).getNextStartedActivity();
        ActivityInfo entry = app.getPackageManager().resolveActivity(sent, 0).activityInfo;
        Class<? extends Activity> type = Class.forName(entry.targetActivity == null ? entry.name : entry.targetActivity).asSubclass(Activity.class);
        assertTrue(Robolectric.buildActivity(type, sent).setup().get().isFinishing());
        return resp.code;
    }

    /** A WeChat user who has no account yet, on the bind screen after WeChat's answer. */
    static BindTelActivity toBind(SettingsLoginDialogV2 login, String openId, String nickName) throws Exception {
        installWechat();
        Tap.on(login.findViewById(R.id.wechat_login));
        wechatAnswers(openId, nickName);
        Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(BindTelActivity.class);
    }

    @Test
    public void unboundAccountOpensBindTelWhichBindsAndLogsIn() throws Exception {
        SettingsLoginDialogV2 login = login();
        Tap.on(login.findViewById(R.id.wechat_login));
        // No WeChat app on the device: the manager says so instead of sending the auth request.
        Wait.until(() -> ShadowToast.shownToastCount() == 1);

        installWechat();
        Thread.sleep(600); // past RxView.throttleFirst(500 ms)
        Tap.on(login.findViewById(R.id.wechat_login));
        wechatAnswers("wx-open-1", "Wei");
        Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindTelActivity tel = next(BindTelActivity.class);
        assertEquals("wx-open-1", StandIns.app.wechatTokens.get(UserSession.getAccessToken())[0]);
        assertEquals("Wei", PreferenceHelper.getString(login, "nick_name", ""));
        assertFalse(login.isFinishing());

        Tap.on(tel.findViewById(R.id.btn_bind));
        assertEquals(tel.getString(R.string.empty_phone_num), ShadowToast.getTextOfLatestToast());
        ((EditText) tel.findViewById(R.id.et_phone)).setText("13900000011");
        Tap.on(tel.findViewById(R.id.btn_send));
        Wait.until(() -> StandIns.app.codes.containsKey("13900000011"));
        ((EditText) tel.findViewById(R.id.et_verification)).setText(StandIns.app.codes.get("13900000011"));
        Tap.on(tel.findViewById(R.id.btn_bind));
        // The bind answer comes back as a WechatLoginEvent with the bound account, which signs in.
        Wait.until(login::isFinishing);
        assertTrue(tel.isFinishing());
        String userId = StandIns.app.tokens.get(UserSession.getAccessToken());
        assertEquals("13900000011", userId);
        assertEquals(userId, UserSession.getSessionToken());
        assertEquals("13900000011", PreferenceHelper.getString(login, "phoneNum", ""));

        // A later WeChat login finds the account the bind linked and signs in without binding.
        UserSession.clearSession();
        SettingsLoginDialogV2 again = Robolectric.buildActivity(SettingsLoginDialogV2.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Tap.on(again.findViewById(R.id.wechat_login));
        wechatAnswers("wx-open-1", "Wei");
        Wait.until(again::isFinishing);
        assertEquals("13900000011", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertEquals("13900000011", UserSession.getSessionToken());
    }

    @Test
    public void unboundAccountRegistersFromBindTel() throws Exception {
        SettingsLoginDialogV2 login = login();
        BindTelActivity tel = toBind(login, "wx-open-2", "Lin");
        ((EditText) tel.findViewById(R.id.et_phone)).setText("13900000012");
        Tap.on(tel.findViewById(R.id.btn_send));
        Wait.until(() -> StandIns.app.codes.containsKey("13900000012"));
        String code = StandIns.app.codes.get("13900000012");
        Tap.on(tel.findViewById(R.id.btn_register));
        WechatRegisterActivity reg = next(WechatRegisterActivity.class);
        ((EditText) reg.findViewById(R.id.et_phone)).setText("13900000012");
        ((EditText) reg.findViewById(R.id.et_verification)).setText(code.equals("000000") ? "000001" : "000000");
        ((EditText) reg.findViewById(R.id.et_pwd)).setText("linpass1");
        Tap.on(reg.findViewById(R.id.btn_register));
        // The server refuses a wrong code; the screen stays for another try.
        String refused = new VPanelThrowable("1067", "1067").getErrorMessage(reg);
        Wait.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());

        ((EditText) reg.findViewById(R.id.et_verification)).setText(code);
        Thread.sleep(600); // past RxView.throttleFirst(500 ms)
        Tap.on(reg.findViewById(R.id.btn_register));
        Wait.until(login::isFinishing);
        assertTrue(reg.isFinishing());
        assertTrue(tel.isFinishing());
        assertEquals("linpass1", StandIns.app.accounts.get("13900000012").password);
        assertEquals("13900000012", StandIns.app.tokens.get(UserSession.getAccessToken()));
        assertEquals("13900000012", StandIns.app.wechatLinks.get("wx-open-2"));
    }

    @Test
    public void signInAnswerOpensTheSignInPage() throws Exception {
        MainActivity main = board();
        installWechat();
        // What confirming the board's prompt after scanning a WeChat sign-in QR code does.
        WechatManager.getInstance().sendAuthRequestAndSetBind(main, true);
        String code = wechatAnswers("wx-open-3", "Qi");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").contains("signin?code=" + code + "&"));
        assertFalse(WechatManager.getInstance().isNeedBind());
    }
}
