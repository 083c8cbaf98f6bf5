package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

/**
 * Two-button dialog whose constructor chooses the layout: a titled layout, a layout without a
 * title, or the no-title layout with custom button texts. The theme-only constructor uses the
 * titled layout and leaves the title and content null. onCreate fills the views from the stored
 * fields and attaches CancelClickListener and ConfirmClickListener to the two buttons.
 */
public class ConfirmCancelDialog extends AppCompatDialog {

  private String content;
  private String title;
  private String confirmText;
  private String cancelText;
  /**
   * Kept so that a call to setContentVisible made before onCreate still takes effect when the
   * views are built.
   */
  private boolean hideContent;
  private int layoutRes;

  private TextView contentView;
  private TextView titleView;

  private Button cancelButton;
  private Button confirmButton;

  /**
   * Package-private, so other classes in this package can read it.
   */
  TwoActionCallback callback;

  public ConfirmCancelDialog(Context context, String title, String content) {
    // 默认主题
    super(context, R.style.dialog);
    layoutRes = R.layout.dialog_confirm;
    this.title = title;
    this.content = content;
  }

  public ConfirmCancelDialog(Context context, String content) {
    // 默认主题
    super(context, R.style.dialog);
    layoutRes = R.layout.dialog_confirm_no_title;
    this.title = null;
    this.content = content;
  }

  public ConfirmCancelDialog(Context context, String content, String confirmText, String cancelText) {
    // 默认主题
    super(context, R.style.dialog);
    layoutRes = R.layout.dialog_confirm_no_title;
    this.title = null;
    this.content = content;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  public ConfirmCancelDialog(Context context, int themeResId) {
    super(context, themeResId);
    layoutRes = R.layout.dialog_confirm;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(layoutRes);
    cancelButton = findViewById(R.id.btn_cancel);
    confirmButton = findViewById(R.id.btn_confirm);
    contentView = findViewById(R.id.tv_content);

    // tv_title is looked up only when a title exists, so the layout without a title is never asked
    // for that view.
    if (!TextUtils.isEmpty(title)) {
      titleView = findViewById(R.id.tv_title);
      titleView.setText(title);
    }

    // The content view is null-checked, but both buttons must exist in every layout used here, or
    // onCreate fails.
    if (contentView != null) {
      contentView.setText(content);
    }

    if (contentView != null) {
      contentView.setVisibility(hideContent ? View.GONE : View.VISIBLE);
    }
    // Empty or null button texts keep the labels defined in the layout.
    if (!TextUtils.isEmpty(confirmText)) {
      confirmButton.setText(confirmText);
    }
    if (!TextUtils.isEmpty(cancelText)) {
      cancelButton.setText(cancelText);
    }

    cancelButton.setOnClickListener(new CancelClickListener(this));
    confirmButton.setOnClickListener(new ConfirmClickListener(this));
  }

  /**
   * Both onCancel and onConfirm only dismiss the dialog; subclasses can override them to add
   * behavior.
   */
  public void onCancel() {
    dismiss();
  }

  public void onConfirm() {
    dismiss();
  }

  public void setCallback(TwoActionCallback callback) {
    this.callback = callback;
  }

  /**
   * Works both before onCreate (kept in hideContent) and after (applied to the live view).
   */
  public void setContentVisible(boolean show) {
    hideContent = !show;
    if (contentView != null) {
      contentView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }
}
