package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;

import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Registers a new account for the logged-in WeChat user with a phone number, its SMS code and a
 * password. The request address comes from the string resource wechat_register_url, resolved
 * against the server's base URL.
 */
public class WechatRegisterActivity extends AppCompatActivity {
    private final OkHttpClient client = new OkHttpClient();
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText pwdEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_register);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_verification);
        pwdEdit = findViewById(R.id.et_pwd);
        RxView.clicks(findViewById(R.id.btn_register)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatRegisterConsumer(this), new WechatRegisterErrorConsumer(this));
    }

    void handleRegister() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(this, getString(TextUtils.isEmpty(phone) ? R.string.empty_phone_num
                    : TextUtils.isEmpty(code) ? R.string.enterVerifCodePlease : R.string.enterPwdPlease));
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("accessToken", String.valueOf(UserSession.getAccessToken()))
                .add("phoneNumber", phone)
                .add("verificationCode", code)
                .add("password", pwd)
                .add("deviceType", "7")
                .build();
        LoadingUtils.showLoading(this);
        client.newCall(new Request.Builder().url(HttpUrl.parse(ApiConstants.BASE_URL).resolve(getString(R.string.wechat_register_url))).post(body).build())
                .enqueue(new WechatRegisterCallback(this));
    }
}
