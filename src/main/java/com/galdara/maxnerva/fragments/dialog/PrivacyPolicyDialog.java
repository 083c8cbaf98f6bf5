/*
 * Screen that shows a privacy policy page in a WebView. start launches it with an Intent carrying
 * the URL under POLICY_KEY. initViews enables JavaScript and DOM storage, initData reads the extra
 * and loads the URL, and initListeners hides the left hint and next controls and attaches the
 * close listener.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PrivacyPolicyDialog extends BaseSettingDialog {
    private WebView webView;
    public static final String POLICY_KEY = "privacy_policy";

    private String policyUrl;

    /**
     * The class is launched with startActivity, so the URL reaches initData only through this
     * extra.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, PrivacyPolicyDialog.class);
        starter.putExtra(POLICY_KEY, url);

        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected void initViews() {
        // The WebView is looked up inside the base class's content container, which holds
        // webview_layout.
        webView = (WebView) getContentContainer().findViewById(R.id.webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            policyUrl = getIntent().getStringExtra(POLICY_KEY);
        }
        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(policyUrl)) webView.loadUrl(policyUrl);

    }

    @Override
    protected void initListeners() {
        // The left hint is hidden, so PrivacyCloseListener only fires if something shows it again.
        setLeftHintVisible(false);
        setNextVisible(false);
        setLeftHintClickListener(new PrivacyCloseListener(PrivacyPolicyDialog.this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.privacy_strategy);
    }

}
