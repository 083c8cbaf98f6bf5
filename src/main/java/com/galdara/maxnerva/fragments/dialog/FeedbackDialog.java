/*
 * Feedback screen built on BaseDialog. getLayoutId returns 0, so BaseDialog takes its content from
 * createCustomView: a WebView with JavaScript enabled that loads a fixed feedback form.
 * FeedbackChromeClient calls buildHideUploadScript when the page finishes loading, and onStart
 * replaces the base window size with different ratios.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ScreenUtil;

public class FeedbackDialog extends BaseDialog {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(getString(R.string.online_feedback));
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 makes BaseDialog use createCustomView instead of inflating a layout.
        return 0;
    }

    @Override
    protected View createCustomView(ViewGroup container) {
        WebView webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.LOW);
        // The page starts loading before the chrome client is attached on the next line.
        webView.loadUrl("http://support.example/im_client/feedback_tab/new.html?form=2&language=zh-cn");
        webView.setWebChromeClient(new FeedbackChromeClient(FeedbackDialog.this));
        return webView;
    }

    /**
     * Builds a javascript: URL that hides only the first element of class upload-file-area. The
     * WebView runs it as script in the current page instead of navigating.
     */
    final String buildHideUploadScript() {
        return new StringBuilder().append("javascript:(function() { ")
                .append("document.getElementsByClassName('upload-file-area')[0].style.display = 'none';")
                .append("})()").toString();
    }

    @Override
    public void onStart() {
        // super.onStart first applies BaseDialog's size; the setLayout below overwrites it.
        super.onStart();

        int width = ScreenUtil.getScreenWidth(getContext());
        int height = ScreenUtil.getScreenHeight(getContext());

        // For a 1920x1080 screen the window becomes 1017 (1920*0.53) by 864 (1080*0.8).
        int landscapeWidth = (int) (Math.max(width, height) * 0.53);
        int landscapeHeight = (int) (Math.min(width, height) * 0.8);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(landscapeWidth, landscapeHeight);
        }
    }
}
