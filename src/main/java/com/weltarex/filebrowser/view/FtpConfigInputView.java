/*
 * One row of the FTP settings form: an EditText for the value and a TextView for an error message.
 * The hint and input type come from the standard android attributes set on this view in XML, with
 * plain text when no type is given.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.R;

public class FtpConfigInputView extends LinearLayout {
    private EditText mEtInput;
    private TextView mTvErrorMsg;

    public FtpConfigInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ftp_config_input_view,this);
        initView();
        // The field takes the hint and input type given to this view in the form's layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        mEtInput.setHint(typedArray.getText(0));
        mEtInput.setInputType(typedArray.getInt(1, InputType.TYPE_CLASS_TEXT));
        typedArray.recycle();
    }

    private void initView() {
        mEtInput = (EditText) findViewById(R.id.et_input);
        mTvErrorMsg = (TextView) findViewById(R.id.tv_error_msg);
    }
    /**
     * setText(int) treats the argument as a string resource id, so callers pass an R.string value.
     */
    public void showMsg(int msg){
        mTvErrorMsg.setText(msg);
    }

    /**
     * Returns the text exactly as typed, with no trimming.
     */
    public String getInput() {
        return mEtInput.getText().toString();
    }
}
