/*
 * A custom settings row that inflates a title, a leading icon and a trailing image into a
 * FrameLayout, set up from XML attributes. setupViews applies the attributes once after inflation:
 * with the hint image on, the row is a title plus an arrow; otherwise the arrow is hidden and a
 * bold title is centred. The trailing image also serves as the tick mark that toggleChecked swaps,
 * and isChecked reports that state to callers.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class SettingsCommonItem extends FrameLayout {
    private ImageView rightArrow;
    private boolean showImageHint;  //箭头是否显示
    private boolean checkedMode;   // 是否是可勾选的模式
    private boolean checked = false;  //是否被勾选
    private String itemText;   //title文字
    private float textSizeValue;   //title文字大小
    private ImageView iconView;    //前置icon
    private TextView titleText;    //title文字view
    private int iconRes;    //前置icon图片
    private int hintImageRes;    //箭头图片
    private int checkedImageRes;//勾选图片
    private int itemTextColor;//字体颜色

    /**
     * Reads no attributes, so setupViews runs with every field at its Java default: showImageHint
     * false, iconRes 0 and itemText null.
     */
    public SettingsCommonItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.setting_common_item, this, true);
        setupViews();
    }

    public SettingsCommonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.setting_common_item, this, true);
        // The attribute defaults are a shown hint image using right_arrow, no icon (-1), a 12 px
        // title size and black text; a missing itemText becomes an empty string.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsCommonItem);
        showImageHint = a.getBoolean(R.styleable.SettingsCommonItem_showImageHintMode, true);
        hintImageRes = a.getResourceId(R.styleable.SettingsCommonItem_itemImageHint, R.drawable.right_arrow);
        checkedMode = a.getBoolean(R.styleable.SettingsCommonItem_isCheckedMode, false);
        CharSequence cs = a.getText(R.styleable.SettingsCommonItem_itemText);
        checkedImageRes = a.getResourceId(R.styleable.SettingsCommonItem_itemCheckedImage, R.drawable.settings_cache_clear_checked);
        iconRes = a.getResourceId(R.styleable.SettingsCommonItem_itemIcon, -1);
        textSizeValue = a.getDimensionPixelSize(R.styleable.SettingsCommonItem_textSize, 12);
        if (cs != null) {
            itemText = cs.toString();
        } else {
            itemText = "";
        }

        itemTextColor = a.getColor(R.styleable.SettingsCommonItem_itemTextColor, Color.BLACK);
        // The TypedArray is recycled only after every attribute has been read, and setupViews must
        // come after this because it reads these fields.
        a.recycle();

        setupViews();
    }

    private void setupViews() {
        rightArrow = (ImageView) findViewById(R.id.iv_right_click);
        iconView = (ImageView) findViewById(R.id.iv_item_icon);
        titleText = (TextView) findViewById(R.id.tv_common);

        if (showImageHint) {
            titleText.setText(itemText);
            rightArrow.setImageResource(hintImageRes);
        } else {
            // 隐藏右边图标
            rightArrow.setVisibility(View.GONE);

            // Centres the title and drops its left margin, since no arrow sits beside it in this
            // mode.
            LayoutParams layoutParams = (LayoutParams) titleText.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = 0;
            titleText.setLayoutParams(layoutParams);

            titleText.setTextColor(itemTextColor);
            // itemText is placed inside the HTML as it is, so any markup characters in it are read
            // by Html.fromHtml.
            titleText.setText(Html.fromHtml("<b>" + itemText + "</b>"));
        }

        // 显示左侧图标
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }
        // textSizeValue is in pixels but setTextSize takes sp, so it is divided by scaledDensity;
        // for example, 36 px at scaledDensity 3 becomes 12 sp.
        titleText.setTextSize(textSizeValue / getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextHint(String text) {
        titleText.setText(text);
    }

    public void setItemTextColor(@ColorInt int color) {
        titleText.setTextColor(color);
    }

    /**
     * Flips the state and shows either the checked image or the hint image again; the trailing
     * image is the only visual sign of the state.
     */
    public void toggleChecked() {
        checked = !checked;
        if (checked) {
            rightArrow.setImageResource(checkedImageRes);
        } else {
            rightArrow.setImageResource(hintImageRes);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
