package com.galdara.maxnerva.vborad_phone.wxapi;

import android.content.Intent;
import android.widget.EditText;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.vborad_phone.wxapi.activity.BindTelActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatUserInfo;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.baseUrl();
    }

    static WechatUserInfo user(String json) {
        return new Gson().fromJson(json, WechatUserInfo.class);
    }

    @Test
    public void unboundAccountOpensBindTelWhichBindsAndLogsIn() throws Exception {
        SettingsLoginDialogV2 login = Robolectric.buildActivity(SettingsLoginDialogV2.class).setup().get();
        login.findViewById(R.id.wechat_login).performClick();
        // No WeChat app on the device: the manager says so instead of sending the auth request.
        Wait.until(() -> ShadowToast.shownToastCount() == 1);

        EventBus.getDefault().post(new WechatLoginEvent(0, user("{accessToken:'wx-1',nickName:'Wei',bind:false}")));
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindTelActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-1", UserSession.getAccessToken());
        assertEquals("Wei", PreferenceHelper.getString3(login, "nick_name", ""));
        assertFalse(login.isFinishing());

        BindTelActivity tel = Robolectric.buildActivity(BindTelActivity.class, bind).setup().get();
        tel.findViewById(R.id.btn_bind).performClick();
        assertEquals(tel.getString(R.string.empty_phone_num), ShadowToast.getTextOfLatestToast());

        ((EditText) tel.findViewById(R.id.et_phone)).setText("13900000011");
        tel.findViewById(R.id.btn_send).performClick();
        Wait.until(() -> StandIns.app.codes.containsKey("13900000011"));
        ((EditText) tel.findViewById(R.id.et_verification)).setText(StandIns.app.codes.get("13900000011"));
        tel.findViewById(R.id.btn_bind).performClick();
        // The bind answer comes back as a WechatLoginEvent with the bound account, which signs in.
        Wait.until(login::isFinishing);
        assertTrue(tel.isFinishing());
        String userId = StandIns.app.tokens.get(UserSession.getAccessToken());
        assertEquals("13900000011", userId);
        assertEquals(userId, UserSession.getSessionToken());
        assertEquals("13900000011", PreferenceHelper.getString3(login, "phoneNum", ""));
    }
}
