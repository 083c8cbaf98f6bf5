/*
 * Shows a terms page in a WebView inside a settings-style dialog activity. start puts the URL into
 * an Intent extra and launches the activity, and initData reads it back and loads it. initViews
 * finds the WebView and enables JavaScript and DOM storage.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ServiceTermsDialog extends BaseSettingDialog {

    /**
     * Extra key shared by start and initData.
     */
    public static final String EXTRA_USER_LICENSE = "user_license";

    private WebView webView;
    private String licenseUrl;

    public static void start(Context context, String licenseUrl) {
        Intent intent = new Intent(context, ServiceTermsDialog.class);
        intent.putExtra(EXTRA_USER_LICENSE, licenseUrl);
        context.startActivity(intent);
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
        webView = (WebView) getContentContainer().findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    protected void initData() {
        // Without an intent or the extra, licenseUrl stays null and nothing is loaded; an empty
        // string is skipped the same way.
        if (getIntent() != null) {
            licenseUrl = getIntent().getStringExtra(EXTRA_USER_LICENSE);
        }
        if (!TextUtils.isEmpty(licenseUrl)) {
            webView.loadUrl(licenseUrl);
        }
    }


    @Override
    protected void initListeners() {
        // Hides the left hint and next controls, yet the left hint still gets a dismiss listener.
        setLeftHintVisible(false);
        setNextVisible(false);

        setLeftHintClickListener(new ServiceTermsDismissCallback(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.license_agreement);
    }

}
