package com.galdara.maxnerva.fragments.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Settings web page (intent extra "web_url") in a platform WebView; its JavaScript alerts are
 * shown as dialogs by SettingsChromeClient.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new SettingsChromeClient(this));
        String url = getIntent().getStringExtra(WebViewActivity.EXTRA_WEB_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
