/*
 * Abstract base for settings dialogs that places a subclass's own layout inside a shared frame
 * with a title, a left arrow and hint, and a next button. In onViewCreated it inflates the
 * subclass layout into that frame, applies getTitleText, then calls initViews, initData and
 * initListeners in that order. The protected setters change the shared header, so they need
 * onViewCreated to have run first. From onCreate to onDestroy the fragment listens on the default
 * EventBus and dismisses itself when a hide-all-pop-ups event arrives.
 */
package com.galdara.maxnerva.fragments.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSettingDialogFragment extends DialogFragment {

  private ConstraintLayout container;
  private FrameLayout contentContainer;
  private TextView leftHintView;
  private TextView nextView;
  private ImageView leftArrowView;

  /**
   * Selects the push or fade window animation; it comes from the "isPushAnim" argument and stays
   * false when no arguments were set.
   */
  private boolean isPushAnim;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onCreateDialog, which reads isPushAnim to pick the window animation.
    readArguments();
    setStyle(STYLE_NO_TITLE, 0);
    // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
    // registered twice, so registration must stay in exactly one lifecycle step.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      isPushAnim = args.getBoolean("isPushAnim");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.base_setting_wrap_content_dialog, container, false);
    return root;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // A transparent window background leaves only the inflated layout's own background visible,
      // without the default dialog frame.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      if (isPushAnim) {
        window.setWindowAnimations(R.style.settingsStylePush);
      } else {
        window.setWindowAnimations(R.style.settingsStyleFade);
      }
    }
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Taking the longer screen side keeps the width the same in portrait and landscape; for
    // example, a 1920 by 1080 screen gives (int) (1920 * 0.63) = 1209 px, while the height wraps
    // the content.
    int width = Math.max(ScreenUtil.getScreenWidth(getContext()),
        ScreenUtil.getScreenHeight(getContext()));
    if (getDialog() != null && getDialog().getWindow() != null) {
      // 宽度为屏幕长边的63%
      getDialog().getWindow().setLayout((int) (width * 0.63), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);
    container = root.findViewById(R.id.ll_container);
    TextView titleView = root.findViewById(R.id.tv_setting_title);
    contentContainer = root.findViewById(R.id.fl_container);
    leftHintView = root.findViewById(R.id.tv_left_hint);
    nextView = root.findViewById(R.id.tv_next);
    leftArrowView = root.findViewById(R.id.iv_left_arrow);

    // The subclass layout is added to fl_container before initViews runs, so subclasses can find
    // their views there; attachToRoot is false because addView does the attaching.
    contentContainer.addView(LayoutInflater.from(getContext()).inflate(getLayoutResId(), contentContainer, false));

    // getTitleText is called twice here; a null or empty title keeps whatever text the layout
    // defines.
    if (!TextUtils.isEmpty(getTitleText())) {
      titleView.setText(getTitleText());
    }

    initViews();
    initData();
    initListeners();
  }

  protected abstract @LayoutRes
  int getLayoutResId();

  protected abstract void initViews();

  protected abstract void initData();

  protected abstract void initListeners();

  protected View getContentContainer() {
    return contentContainer;
  }

  /**
   * INVISIBLE keeps the arrow's space in the header; hiding it also clears the left hint
   * container's click listener, and showing it again does not restore that listener.
   */
  protected void setLeftArrowVisible(boolean visible) {
    leftArrowView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    if (!visible) {
      setLeftHintClickListener(null);
    }
  }

  protected void setLeftHintVisible(boolean visible) {
    leftHintView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * A null text is ignored; any other text also makes the hint visible, even if it was hidden
   * before.
   */
  protected void setLeftHintText(String text) {
    if (text != null) {
      leftHintView.setVisibility(View.VISIBLE);
      leftHintView.setText(text);
    }
  }

  /**
   * Hiding the next view also removes its click listener, and showing it again does not restore
   * that listener.
   */
  protected void setNextVisible(boolean visible) {
    nextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    if (!visible) {
      setNextClickListener(null);
    }
  }

  protected void setNextText(String text) {
    if (text != null) {
      nextView.setVisibility(View.VISIBLE);
      nextView.setText(text);
    }
  }

  /**
   * Finds the title through container, so this works only after onViewCreated has run; a null text
   * is ignored.
   */
  protected void setTitleText(String text) {
    if (text != null) {
      TextView titleView = container.findViewById(R.id.tv_setting_title);
      titleView.setText(text);
    }
  }

  protected abstract String getTitleText();

  /**
   * The clickable area is the whole ll_left_hint_container, not only the hint text; passing null
   * clears the listener.
   */
  protected void setLeftHintClickListener(LeftHintClickCallback callback) {
    container.findViewById(R.id.ll_left_hint_container).setOnClickListener(callback == null ?
        null :
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            callback.onLeftHintClick();
          }
        });
  }

  protected void setNextClickListener(NextClickCallback callback) {
    container.findViewById(R.id.tv_next).setOnClickListener(callback == null ? null
        : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callback.onNextClick();
      }
    });
  }

  /**
   * Runs on the main thread because it dismisses UI. The event may come while the activity is
   * stopped, after its state is saved.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUIEventHandler(UIEvent event) {
    // Only HIDE_ALL_POP_UP_MENU is handled; any other event type leaves the dialog open.
    switch (event.getType()) {
      case HIDE_ALL_POP_UP_MENU:
        dismissAllowingStateLoss();
        break;
    }
  }

  interface NextClickCallback {
    void onNextClick();
  }

  interface LeftHintClickCallback {
    void onLeftHintClick();
  }
}
