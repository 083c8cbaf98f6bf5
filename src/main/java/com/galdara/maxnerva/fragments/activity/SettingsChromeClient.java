/*
 * Shows each JavaScript alert from a WebView as a native dialog and lets the script continue once
 * the dialog closes.
 */
package com.galdara.maxnerva.fragments.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SettingsChromeClient extends WebChromeClient {

    final SettingsActivity activity;

    SettingsChromeClient(SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, final JsResult jsResult) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Title").setMessage(s1).
                setPositiveButton("ok", new AlertOkListener(this)); //弹出框的信息可自定义
        // Not cancelable, so back presses or outside taps can't close it; the ok button is the
        // only exit, and the dismissal it causes triggers confirm.
        builder.setCancelable(false);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                jsResult.confirm();
            }
        });
        builder.create();
        builder.show();

        // true tells the WebView the alert is handled here, so no default dialog appears.
        return true;
    }
}
