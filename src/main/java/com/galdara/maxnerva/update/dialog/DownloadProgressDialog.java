/*
 * A non-cancelable dialog that shows download progress as a bar, a megabyte count and a
 * percentage. It reports a tap on its cancel view through the CancelListener set on it.
 */
package com.galdara.maxnerva.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsavel.update.R;
import com.galdara.maxnerva.update.util.AppVersionUtil;

public class DownloadProgressDialog extends Dialog {

    private final TextView percentText;
    private final TextView sizeText;
    private final ProgressBar progressBar;

    /**
     * Package-visible so CancelClickListener can read it. It may stay null, in which case cancel
     * only dismisses the dialog.
     */
    CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public DownloadProgressDialog(@NonNull Context context, boolean cancelVisibility) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_progress);
        percentText = (TextView) findViewById(R.id.tv_progress);
        sizeText = (TextView) findViewById(R.id.tv_progress_index);
        progressBar = (ProgressBar) findViewById(R.id.pb_download);
        View cancelView = findViewById(R.id.iv_cancel);
        if (cancelVisibility)
            cancelView.setVisibility(View.INVISIBLE);
        else
            cancelView.setVisibility(View.VISIBLE);
        // Back presses do not close the dialog, so tapping the cancel view is the only user action
        // here that closes it.
        setCancelable(false);
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * The bar uses raw byte counts while the text uses whole megabytes. The percent is computed
     * from bytes: 5242880 of 20971520 bytes gives 100 * 5242880 / 20971520 = 25%. The percent is
     * left unchanged whenever totalM is 0, which also keeps the division from running.
     */
    public void updateProgress(long readLength, long countLength) {
        //更新进度条
        progressBar.setMax((int) countLength);
        progressBar.setProgress((int) readLength);
        int totalM = AppVersionUtil.toMegabytes(countLength, 1024 * 1024);
        int readM = AppVersionUtil.toMegabytes(readLength, 1024 * 1024);
        //更新进度值
        sizeText.setText(String.format("%1dM/%2dM", readM, totalM));
        //更新百分比文字
        if (totalM != 0)
            percentText.setText(100L * readLength / countLength + "%");
    }

    public interface CancelListener {
        void onCancel();
    }
}
