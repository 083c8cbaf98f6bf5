/*
 * Base activity that places every settings dialog inside one shared shell: a title, a left hint, a
 * left arrow, a next button and a content container. onCreate inflates the shell and adds the
 * subclass's content layout to the container. It then calls the subclass hooks for views, data and
 * listeners, in that order. Subclasses control the shell through the protected setters and receive
 * taps through the two listener interfaces. From onCreate to onDestroy the activity listens on the
 * default EventBus and closes itself on a forced meeting exit, on a screen-sharing toggle while a
 * global flag is set, and on a lost remote connection.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.eventbus.RemoteConnectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置通用的对话框，抽象出一些共同的属性
 *
 */
public abstract class BaseSettingDialog extends AppCompatActivity {
    /**
     * Set to true in onResume and cleared in onStop, not onPause, so a paused dialog that is still
     * visible still counts as resumed.
     */
    protected boolean resumed = false;
    private FrameLayout contentContainer;
    private TextView nextButton;
    private ImageView leftArrow;
    private TextView leftHint;
    private ConstraintLayout rootLayout;
    /**
     * Read once from the launch intent. It selects both the enter animation and the matching exit
     * animation in finish().
     */
    private boolean pushAnim;

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    protected abstract String getTitleText();

    /**
     * Returning -1 skips adding any content to the container.
     */
    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * Boolean intent extra. True selects the push-in/push-out animations; false or absent selects
     * the show/fade pair.
     */
    public static final String PUSH_ANIM_EXTRA = "isPushAnim";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_setting_dialog);
        // The extras must be read before applyEnterAnimation, which depends on pushAnim.
        initExtras();
        applyEnterAnimation();
        //1. 初始化View
        rootLayout = findViewById(R.id.ll_container);
        TextView settingTitleTextView = findViewById(R.id.tv_setting_title);
        contentContainer = findViewById(R.id.fl_container);
        leftHint = findViewById(R.id.tv_left_hint);
        nextButton = findViewById(R.id.tv_next);
        leftArrow = findViewById(R.id.iv_left_arrow);

        //2. 将内容布局添加到对应的容器中
        if (getContentLayoutId() != -1) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // The content is inflated with the container as parent but not attached, so it gets
            // the container's layout params; it is then added explicitly.
            View contentView = layoutInflater.inflate(getContentLayoutId(), contentContainer, false);
            contentContainer.addView(contentView);
        }
        // A null or empty title leaves the shell layout's own text in place.
        if (!TextUtils.isEmpty(getTitleText())) {
            settingTitleTextView.setText(getTitleText());
        }

        //3. 初始化其他属性
        initViews();
        initData();
        initListeners();
        // Registration happens after the hooks run. It is paired with the unregister call in
        // onDestroy; without that call the default bus would keep holding this finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initExtras() {
        // A missing intent or a missing extra counts as false.
        pushAnim = getIntent() != null && getIntent().getBooleanExtra(PUSH_ANIM_EXTRA, false);
    }

    private void applyEnterAnimation() {
        if (pushAnim) {
            overridePendingTransition(R.anim.dialog_push_in, 0);
        } else {
            overridePendingTransition(R.anim.dialog_show, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (pushAnim) {
            overridePendingTransition(0, R.anim.dialog_push_out);
        } else {
            overridePendingTransition(0, R.anim.dialog_fade);
        }
    }

    //---------------------------UI对外接口-------------------------------
    protected FrameLayout getContentContainer() {
        return contentContainer;
    }

    protected void setLeftArrowVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the arrow's space in the header.
        leftArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        //visible事件传导
        if (!visible) {
            // Hiding the arrow also clears the left hint's click handler. Showing the arrow again
            // does not restore that handler.
            setLeftHintClickListener(null);
        }
    }

    protected void setLeftHintVisible(boolean visible) {
        // Unlike setLeftArrowVisible, this only changes visibility and keeps any click handler.
        leftHint.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setLeftHintText(String text) {
        // Null is ignored. Any other text also makes the hint visible, even after
        // setLeftHintVisible(false).
        if (text != null) {
            leftHint.setVisibility(View.VISIBLE);
            leftHint.setText(text);
        }
    }

    protected void setNextVisible(boolean visible) {
        nextButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        //处理事件的传导,内部根据visible事件的传递
        if (!visible) {
            // Hiding the button drops its handler. A later setNextVisible(true) or setNextText
            // shows the button with no handler until setNextClickListener is called again.
            setNextClickListener(null);
        }
    }

    protected void setNextText(String text) {
        if (text != null) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setText(text);
        }
    }

    protected void setTitleText(String title) {
        // Null is ignored, but an empty string does clear the title, unlike the check in onCreate.
        if (title != null) {
            TextView titleTextView = rootLayout.findViewById(R.id.tv_setting_title);
            titleTextView.setText(title);
        }
    }

    protected void setContentBackground(int drawableResId) {
        Drawable bg = ContextCompat.getDrawable(getApplicationContext(), drawableResId);
        contentContainer.setBackground(bg);
    }

    protected void setLeftHintClickListener(LeftHintClickListener listener) {

        View leftHintContainer = rootLayout.findViewById(R.id.ll_left_hint_container);

        // The handler is attached to the whole left hint container, not only the text. Passing
        // null clears it.
        leftHintContainer.setOnClickListener(listener == null ? null : new LeftHintClickHandler(this, listener));
    }

    protected void setNextClickListener(NextClickListener listener) {
        View nextContainer = rootLayout.findViewById(R.id.tv_next);
        // tv_next is the same view held in nextButton. Passing null clears its handler; otherwise
        // the listener is wrapped in ButtonClickListener.
        nextContainer.setOnClickListener(listener == null ? null : new ButtonClickListener(this, listener));
    }

    //---------------------------内部监听接口-------------------------------

    /**
     * 左上角提示点击事件接口，子类实现
     */
    public interface LeftHintClickListener {
        void onLeftHintClick();
    }

    /**
     * 下一步按钮事件接口，子类实现
     */
    protected interface NextClickListener {
        void onNextClick();
    }


    //添加用户交互事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        // Delivered on the main thread. A forced meeting exit always closes the dialog. A
        // screen-sharing event closes it only while GlobalState.getFlagW() is true. Other event
        // types are ignored.
        switch (event.getType()) {
            case FORCE_EXIT_MEETING:
                finish();
                break;
            case SHOW_OR_HIDE_SCREEN_SHARING:
                if (GlobalState.getFlagW()) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteConnectEvent(RemoteConnectEvent event) {
        // Only a lost connection closes the dialog; every other event type is ignored.
        switch (event.getType()) {
            case LOST_CONNECT:
                finish();
                break;
            default:
                break;
        }
    }
}
