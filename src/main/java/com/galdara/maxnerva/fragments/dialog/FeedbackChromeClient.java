/*
 * Watches the feedback WebView's loading progress. Once progress reaches 100, it runs the
 * FeedbackDialog script that hides the page's upload area.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FeedbackChromeClient extends WebChromeClient {
    final FeedbackDialog feedbackDialog;

    FeedbackChromeClient(FeedbackDialog feedbackDialog) {
        this.feedbackDialog = feedbackDialog;

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The script only sets a display style, so running it again on a repeated 100 changes
        // nothing further.
        if (newProgress == 100) {
            String script = feedbackDialog.buildHideUploadScript();
            view.loadUrl(script);
        }
    }
}
