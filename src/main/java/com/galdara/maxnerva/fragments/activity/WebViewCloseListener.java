/*
 * Click listener that finishes WebViewActivity, closing the web page screen.
 */
package com.galdara.maxnerva.fragments.activity;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
