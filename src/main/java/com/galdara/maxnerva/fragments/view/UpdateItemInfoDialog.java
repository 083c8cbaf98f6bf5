/*
 * A DialogFragment that edits one text value, prefilled from the stored user_name preference.
 * Lifecycle order matters: onCreate reads the "title" and "isPushAnim" arguments before
 * onCreateDialog uses pushAnim to pick the push or fade animation, onViewCreated finds the views,
 * fills them and attaches listeners, and onResume sizes the window. The confirm and cancel
 * listeners read contentEdit and callback directly, and validated text leaves only through
 * ItemInfoCallback.onInput.
 */
package com.galdara.maxnerva.fragments.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ScreenUtil;
import com.galdara.maxnerva.util.SpUtil;

/**
 * 单输入项修改dialog
 */

public class UpdateItemInfoDialog extends DialogFragment {
    private String title;
    private TextView titleView;
    private TextView cancelView; //取消按钮
    private TextView confirmView; //确认按钮
    private boolean pushAnim; //表明是否需要push动画
    /**
     * Package-private so UpdateItemInfoConfirmClickListener can read the typed text.
     */
    EditText contentEdit;
    /**
     * Stays null until setCallback is called.
     */
    ItemInfoCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //读取传递来的参数
        readArguments();
        // Requests a window without a title bar; the heading comes from the layout's own title
        // view.
        setStyle(STYLE_NO_TITLE, 0);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = (String) arguments.get("title");
            // A missing key yields false, which selects the fade animation.
            pushAnim = arguments.getBoolean("isPushAnim");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_item_info, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(8);
            // Colour 0 gives a transparent window background, so only the layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (pushAnim) {
                window.setWindowAnimations(R.style.settingsStylePush);
            } else {
                window.setWindowAnimations(R.style.settingsStyleFade);
            }
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The three calls below must keep this order, because fillData and bindListeners use the
        // fields that bindViews assigns.
        super.onViewCreated(view, savedInstanceState);
        //初始化view
        bindViews(view);
        //填充view数据
        fillData();
        //绑定监听器
        bindListeners();
    }

    /**
     * With setCancelable(false), neither back nor a tap outside closes the dialog; only the two
     * buttons do.
     */
    private void bindListeners() {
        //禁止用户点击屏幕任意处消除dialog
        this.setCancelable(false);
        //点击取消按钮的监听
        cancelView.setOnClickListener(new UpdateItemInfoCancelClickListener(this));
        //点击提交按钮的监听
        confirmView.setOnClickListener(new UpdateItemInfoConfirmClickListener(this));
    }

    @MainThread
    private void fillData() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Prefills with the stored user name when one exists and puts the cursor after it; with
        // nothing stored the field stays empty.
        String s = SpUtil.getString(getContext(), "user_name", "");
        if (!TextUtils.isEmpty(s)) {
            contentEdit.setText(s);
            contentEdit.setSelection(s.length());
        }
    }

    @MainThread
    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        contentEdit = (EditText) view.findViewById(R.id.edit_content);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        confirmView = (TextView) view.findViewById(R.id.confirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sizes the window to 80% of screen width and 28% of height, truncated: on 1080×1920
            // that is 864×537.
            getDialog().getWindow().setLayout((int) (screenWidth * 0.8), (int) (screenHeight * 0.28));
        }
    }

    /**
     * 监听点击确定按钮的回调
     */
    interface ItemInfoCallback {
        void onInput(String inputInfo);
    }

    /**
     * Must be set before confirm is pressed, because UpdateItemInfoConfirmClickListener calls it with no null
     * check.
     */
    public void setCallback(ItemInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Works only once onViewCreated has run, since titleView is assigned in bindViews; a null or
     * empty title is ignored.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Same precondition, since contentEdit is assigned in bindViews; a null or empty hint is
     * ignored.
     */
    public void setContentHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }
    }
}
