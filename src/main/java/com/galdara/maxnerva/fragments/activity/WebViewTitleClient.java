/*
 * Shows the loaded page's title in WebViewActivity's title view, falling back to the activity's
 * current URL when the title is empty, except on five fixed pages where the title view keeps its
 * existing text.
 */
package com.galdara.maxnerva.fragments.activity;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewTitleClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewTitleClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // 这些固定页面不使用网页标题
        if (!TextUtils.isEmpty(activity.currentUrl) && (activity.currentUrl.equals("https://www.vendor.example/pages/account/register.html") || activity.currentUrl.equals("https://www.vendor.example/pages/account/findpassword.html")
                || activity.currentUrl.equals("http://www.vendor.helpdesk.example/im_client/feedback_tab/new.html?form=2&language=zh-cn")|| activity.currentUrl.equals("https://www.vendor.example/pages/product/law.html")|| activity.currentUrl.equals("https://www.vendor.example/index.html"))) {
            // The check compares activity.currentUrl by exact equality, so an address differing by
            // one character, such as an extra query parameter, gets the page title.
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            activity.titleView.setText(title);
        } else {
            activity.titleView.setText(activity.currentUrl);
        }
    }
}
