package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.R;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Binds a phone number to a WeChat account that has none: sends an SMS code, then submits the
 * phone, the code and the WeChat nick name with the session's access token. The request
 * addresses come from the string resources wechat_send_code_url and wechat_bind_phone_url,
 * resolved against the server's base URL (so they may be paths on the app server). Register opens
 * WechatRegisterActivity for a new account instead; its success (WechatLoginEvent 5) closes this
 * screen too.
 */
public class BindTelActivity extends AppCompatActivity {
    private final OkHttpClient client = new OkHttpClient();
    private EditText phoneEdit;
    private EditText codeEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_verification);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        });
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BindTelActivity.this, WechatRegisterActivity.class));
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWechatEvent(WechatLoginEvent event) {
        if (event.getCode() == 5) {
            finish();
        }
    }

    private void sendVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, getString(R.string.empty_phone_num));
            return;
        }
        HttpUrl url = HttpUrl.parse(ApiConstants.BASE_URL).resolve(getString(R.string.wechat_send_code_url)).newBuilder()
                .addQueryParameter("phoneNumber", phone).build();
        LoadingUtils.showLoading(this);
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new SendVerifyCodeCallback(this));
    }

    private void bindPhone() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(this, getString(TextUtils.isEmpty(phone) ? R.string.empty_phone_num : R.string.enterVerifCodePlease));
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("accessToken", String.valueOf(UserSession.getAccessToken()))
                .add("phoneNumber", phone)
                .add("verificationCode", code)
                .add("nickName", PreferenceHelper.getString(this, "nick_name", ""))
                .build();
        LoadingUtils.showLoading(this);
        client.newCall(new Request.Builder().url(HttpUrl.parse(ApiConstants.BASE_URL).resolve(getString(R.string.wechat_bind_phone_url))).post(body).build())
                .enqueue(new BindTelCallback(this));
    }
}
