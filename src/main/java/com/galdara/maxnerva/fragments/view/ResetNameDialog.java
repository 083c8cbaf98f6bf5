/*
 * A dialog for entering a new user name. onCreate inflates the layout and wires the cancel and
 * confirm buttons to listener classes, which read nameEdit and listener directly. Callers supply a
 * NameChangeListener through setListener.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.EditText;

import com.galdara.maxnerva.fragments.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetNameDialog extends AppCompatDialog {

    private View cancelButton;
    private View confirmButton;
    EditText nameEdit;
    /**
     * May be null; both button listeners check it before calling.
     */
    NameChangeListener listener;

    public ResetNameDialog(Context context) {
        super(context);
    }

    public ResetNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reset_name);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        nameEdit = (EditText) findViewById(R.id.et_newName);
        cancelButton.setOnClickListener(new ResetNameCancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmNameClickListener(this));
    }

    public void setListener(NameChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts 3 to 16 characters, each a word character or in the range U+0391 to U+FFE5. For
     * example, "ab" fails on length, "a b c" fails on the spaces, and an empty name fails the
     * length check. The pattern is compiled again on every call.
     */
    boolean isValidName(String name) {
        Pattern regex = Pattern.compile("^[\\u0391-\\uFFE5\\w]+$");
        Matcher m = regex.matcher(name);
        return name.length() > 2 && m.matches() && name.length() <= 16;
    }

    public interface NameChangeListener {
        void onConfirm(String name);

        void onCancel();
    }
}
