/*
 * Shows a centered modal dialog on a transparent window whose one text view carries either a
 * percentage or a free message. The back key and outside taps don't close it, so callers must
 * dismiss it in code, and hiding the text also resets it to 0%.
 */
package com.galdara.maxnerva.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.util.LogUtil;

public class LoadingDialog extends Dialog {

    private final TextView progressText;
    private boolean loadingShown;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_loading_frag);
        progressText = findViewById(R.id.tv_loading_progress);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        // Blocks back-key and outside-touch dismissal, so only an explicit dismiss closes the
        // dialog.
        setCancelable(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        prepare();
    }

    private void prepare() {
    }

    public void setVisible(boolean visible) {
        if (visible) {
            progressText.setVisibility(View.VISIBLE);
        } else {
            // Reset before hiding so the next show starts at 0% instead of the last value.
            progressText.setText("0%");
            progressText.setVisibility(View.GONE);
        }
    }

    public void setProgress(int progress) {
        LogUtil.debug("TAG", "updateLoadingProgress: " + progress);
        // E.g. 42 shows "42%". Visibility is left as it is, so the text must already be shown for
        // the value to appear.
        progressText.setText(progress + "%");
    }


    public void setMessage(String message) {
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(message);
    }

    public void reset() {

    }

}
