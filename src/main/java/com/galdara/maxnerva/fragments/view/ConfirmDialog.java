/*
 * A dialog with a title, a message and up to three buttons, whose clicks are routed to a
 * ThreeActionCallback. Each constructor picks one of three layouts and the texts to show. onCreate
 * inflates that layout, fills the text views and decides which buttons are visible. Clicks go
 * through small listener classes: exit calls the first action, close the second and cancel the
 * third, and each then dismisses the dialog. setListener must be called before a click for that
 * click to reach the callback.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class ConfirmDialog extends AppCompatDialog
{
    private String title;
    private String content;
    private View closeButton;
    private TextView contentText;
    private TextView titleText;
    private int layoutRes;
    private boolean contentHidden;
    private View exitButton;
    private boolean showBottomButtons;
    private boolean singleButton;
    ThreeActionCallback listener;

    /**
     * Uses the caller's theme and the plain confirm layout. Title and content stay null and
     * showBottomButtons stays false, so onCreate hides the close button.
     */
    public ConfirmDialog(Context context, int i)
    {
        super(context, i);
        layoutRes = R.layout.dialog_confirm;
    }

    public ConfirmDialog(Context context, String title, String contentText, boolean showBottomButtons, boolean singleButton)
    {
        super(context, R.style.dialog);
        layoutRes = R.layout.dialog_exit_close_meeting;
        this.title = title;
        content = contentText;
        this.showBottomButtons = showBottomButtons;
        this.singleButton = singleButton;
    }

    /**
     * Shows content without a title. showBottomButtons stays false, so the close button is hidden
     * and the exit button gets the left-button background.
     */
    public ConfirmDialog(Context context, String content)
    {
        super(context, R.style.dialog);
        layoutRes = R.layout.dialog_confirm_no_title;
        this.title = null;
        this.content = content;
    }

    public void onCreate(@Nullable Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(layoutRes);
        View closeBtn = findViewById(R.id.btn_close);
        View exitBtn = findViewById(R.id.btn_exit);

        View btnCancel = findViewById(R.id.btn_cancel);
        contentText = (TextView)findViewById(R.id.tv_content);
        titleText = (TextView)findViewById(R.id.tv_title);
        // The title is set only when non-empty. titleText is not null-checked, so any layout used
        // with a title must contain tv_title.
        if (!TextUtils.isEmpty(title))
        {
            titleText.setText(title);
        }
        if (contentText != null)
        {
            contentText.setText(content);
        }
        // contentText may be absent from a layout, hence the null checks. Here 8 is View.GONE and
        // 0 is View.VISIBLE, the same mapping setContentHidden uses.
        int i;
        if (contentText != null)
        {
            if (contentHidden)
            {
                i = 8;
            } else
            {
                i = 0;
            }
            contentText.setVisibility(i);
        }
        if (showBottomButtons)
        {
            // With bottom buttons, singleButton keeps only the close button; without it both close
            // and exit show.
            if (singleButton)
            {
                closeBtn.setVisibility(0);
                exitBtn.setVisibility(8);
            } else
            {
                closeBtn.setVisibility(0);
                exitBtn.setVisibility(0);
            }
        }
        else
        {
            // closeBtn, exitBtn and btnCancel are used without null checks, so every layout passed
            // as layoutRes must contain all three ids.
            closeBtn.setVisibility(8);
            exitBtn.setBackgroundResource(R.drawable.setting_btn_left_bg);
        }

        btnCancel.setOnClickListener(new ConfirmDialogCancelClickListener(this));
        exitBtn.setOnClickListener(new ExitClickListener(this));
        closeBtn.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Works before or after onCreate: the flag is read there, and if the view already exists its
     * visibility changes at once.
     */
    public void setContentHidden(boolean contentHidden)
    {
            this.contentHidden = contentHidden;
            if(contentText != null){
                contentText.setVisibility(contentHidden?View.GONE:View.VISIBLE);
            }
    }

    public void setListener(ThreeActionCallback threeActionCallback)
    {
        listener = threeActionCallback;
    }

}
