package com.galdara.maxnerva.fragments.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page of the intent extra "web_url" (QR results, WeChat sign-in) in an X5 WebView, with
 * the page title in the title bar.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final String EXTRA_WEB_URL = "web_url";
    String currentUrl;
    TextView titleView;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        currentUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(new WebViewCloseListener(this));
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewSslClient(this));
        webView.setWebChromeClient(new WebViewTitleClient(this));
        if (currentUrl != null) {
            webView.loadUrl(currentUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
