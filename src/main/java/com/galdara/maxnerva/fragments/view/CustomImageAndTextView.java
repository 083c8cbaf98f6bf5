/*
 * Image-over-text tile configured from XML: the image, caption and two text colours come from
 * attributes, and both colours default to score_title_bg_ffffff. setSelected marks the image and
 * text selected and switches the caption between the normal and selected colour, while isSelected
 * reports the stored flag.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class CustomImageAndTextView extends FrameLayout {

    private ImageView imageView;
    private TextView textView;
    /**
     * Kept for obtainStyledAttributes in initAttributes and assigned before that call.
     */
    private Context context;
    private int textColor;
    private int selectedTextColor;
    private boolean selected;

    public CustomImageAndTextView(Context context) {
        this(context, null);
    }

    public CustomImageAndTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageAndTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Inflation comes before attribute reading because the image and text views must exist to
        // receive the values.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_image_and_text_view, this, true);

        imageView = view.findViewById(R.id.img_top);
        textView = view.findViewById(R.id.tv_bottom);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomImageAndTextView);

        // getDrawable and getString return null when the attribute is absent, leaving the image
        // empty and the caption blank.
        Drawable image = array.getDrawable(R.styleable.CustomImageAndTextView_CustomImageAndTextView_image);
        imageView.setImageDrawable(image);

        String content = array.getString(R.styleable.CustomImageAndTextView_CustomImageAndTextView_content);
        textView.setText(content);

        textColor = array.getColor(R.styleable.CustomImageAndTextView_CustomImageAndTextView_text_color,
                getResources().getColor(R.color.score_title_bg_ffffff));

        selectedTextColor = array.getColor(R.styleable.CustomImageAndTextView_CustomImageAndTextView_text_color_selected,
                getResources().getColor(R.color.score_title_bg_ffffff));

        textView.setTextColor(textColor);

        array.recycle();
    }

    public void setImageViewResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setmTextViewContent(String contet){
        textView.setText(contet);
    }

    /**
     * Overrides View's selection so both child views get the state, letting state-list drawables
     * react. The parent's own selected state is not updated; isSelected reads the field instead.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        // 设置选中状态
        imageView.setSelected(selected);

        textView.setSelected(selected);

        textView.setTextColor(selected ? selectedTextColor : textColor);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
