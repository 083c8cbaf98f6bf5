/*
 * Compound menu button made of a check box, an icon and a title, inflated from checkbox_btn.
 * Normal and selected icon and title resources come from XML attributes with defaults. setChecked
 * swaps the icon, title text and title colour between those two sets. Check box changes go to
 * CheckBoxCheckedListener, and callers register a CheckBoxButtonListener through
 * setOnBtnClickListener.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class CheckBoxButton extends LinearLayout {
    private CheckBox checkBox;
    ImageView iconView;
    TextView titleView;

    @DrawableRes
    private int iconResId;

    @DrawableRes
    private int selectedIconResId;

    private String text;

    boolean canSwitchCheckState;

    // 回调接口
    public interface CheckBoxButtonListener {
        void onCheckedChanged(View checkbox, boolean checked);
        void onButtonClick(View button);
    }

    CheckBoxButtonListener listener;

    public void setOnBtnClickListener(CheckBoxButtonListener listener) {
        this.listener = listener;
    }

    // 设置是否可以直接切换选择框状态
    public void setCanSwitchCheckState(boolean canSwitchCheckState) {
        this.canSwitchCheckState = canSwitchCheckState;
    }

    /**
     * Resolved once in the constructor; setChecked uses these, not iconResId or selectedIconResId.
     */
    final int normalIconRes;
    final int selectedIconRes;
    final int normalTitleRes;
    final int selectedTitleRes;

    public CheckBoxButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxButton);

        // 如果没有设置，默认图标不能为0
        normalIconRes = typedArray.getResourceId(R.styleable.CheckBoxButton_nor_res,R.drawable.icon_file_menu);
        selectedIconRes = typedArray.getResourceId(R.styleable.CheckBoxButton_sel_res,R.drawable.icon_file_menu);
        normalTitleRes = typedArray.getResourceId(R.styleable.CheckBoxButton_ttitle_res,R.string.menu);
        selectedTitleRes = typedArray.getResourceId(R.styleable.CheckBoxButton_sel_title_res,R.string.unlock_ui);
        // Recycled before inflation, after every needed value has been copied into the final
        // fields.
        typedArray.recycle();

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.checkbox_btn,this);

        // 初始化
        initViews();
    }

    private void initViews() {
        checkBox = findViewById(R.id.check_box);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_text);

        iconView.setBackgroundResource(normalIconRes);
        titleView.setText(normalTitleRes);

        checkBox.setOnCheckedChangeListener(new CheckBoxCheckedListener(this));
    }

    /**
     * Sets both stored icon ids to the same resource and shows it immediately.
     */
    public void setIconResource(@DrawableRes int iconResource) {
        iconResId = iconResource;
        selectedIconResId = iconResource;
        iconView.setBackgroundResource(iconResId);
    }

    public void setSelectedIconResource(@DrawableRes int selectedIconResource) {
        selectedIconResId = selectedIconResource;
    }

    public void setText(String text) {
        this.text = text;
        titleView.setText(this.text);
    }

    /**
     * Changes appearance only and leaves the check box itself untouched. For example,
     * setChecked(true) shows sel_res, the #f99f34 title colour and sel_title_res.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            iconView.setBackgroundResource(selectedIconRes);
            titleView.setTextColor(Color.parseColor("#f99f34"));
            titleView.setText(selectedTitleRes);
        } else {
            iconView.setBackgroundResource(normalIconRes);
            titleView.setTextColor(Color.parseColor("#303336"));
            titleView.setText(normalTitleRes);
        }
    }
}
