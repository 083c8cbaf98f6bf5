package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

/**
 * Single-button warning dialog that shows a text and, on confirm, runs the optional callback's
 * onFirstAction before dismissing. The text comes from the constructor and is applied in onCreate;
 * setContent changes it later on the live view.
 */
public class WarningDialog extends AppCompatDialog {

    private String content;

    private TextView contentView;

    private View confirmButton;

    TwoActionCallback callback;

    public WarningDialog(Context context, String content) {
        // 默认主题
        super(context, R.style.dialog);
        this.content = content;
    }

    /**
     * This constructor leaves content null, so the dialog shows an empty text unless setContent is
     * called after onCreate.
     */
    public WarningDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.btn_confirm);
        contentView.setText(content);
        // The callback is read at click time, so setCallback may be called any time before the
        // click; without a callback the button only dismisses.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onFirstAction();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Writes straight to contentView, so this needs onCreate to have run; before that contentView
     * is null.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setCallback(TwoActionCallback callback) {
        this.callback = callback;
    }

}
