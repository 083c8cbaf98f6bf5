package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Asks for the account password before fingerprint login is turned on. Confirm hands the typed
 * password to onConfirmPassword and keeps the dialog open; the caller dismisses it on success.
 */
public abstract class FingerprintPasswordDialog extends AppCompatDialog {
  private EditText passwordEdit;

  public FingerprintPasswordDialog(Context context) {
    super(context, R.style.dialog);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_fingerprint_password);
    passwordEdit = findViewById(R.id.et_pwd);
    Button cancelButton = findViewById(R.id.btn_cancel);
    Button confirmButton = findViewById(R.id.btn_confirm);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
          ToastUtils.showShortToast(getContext(), getContext().getString(R.string.enterPwdPlease));
        } else {
          onConfirmPassword(password);
        }
      }
    });
  }

  protected abstract void onConfirmPassword(String password);
}
