/*
 * An image view that keeps an on/off flag and shows one of two background drawables to match it.
 * The flag and both drawable ids come from XML attributes, falling back to off, circl_sel and
 * circl_nor. toggle, setToggleOn and setToggleOff change the flag and the background together.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galdara.maxnerva.fragments.R;

public class ToggleImageButton extends AppCompatImageView {

    private boolean toggleState;
    private int onBackgroundRes;
    private int offBackgroundRes;

    public ToggleImageButton(Context context) {
        // With no attributes the block below is skipped, so the state starts off, both drawable
        // ids stay 0, and no background is set.
        this(context, null);
    }

    public ToggleImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton);
            toggleState = ta.getBoolean(R.styleable.ToggleImageButton_toggleState, false);
            onBackgroundRes = ta.getResourceId(R.styleable.ToggleImageButton_src_toggle_on, R.drawable.circl_sel);
            offBackgroundRes = ta.getResourceId(R.styleable.ToggleImageButton_src_toggle_off, R.drawable.circl_nor);
            if (toggleState) {
                setBackgroundResource(onBackgroundRes);
            } else {
                setBackgroundResource(offBackgroundRes);
            }
            // Recycled once the values are read, as TypedArray requires.
            ta.recycle();
        }

    }

    public void toggle() {
        toggleState = !toggleState;
        if (toggleState) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
    }

    public void setToggleOn() {
        // The background is set only on a real change; calling this when already on does nothing,
        // and setToggleOff behaves the same way.
        if (!toggleState) {
            toggleState = true;
            setBackgroundResource(onBackgroundRes);
        }
    }

    public void setToggleOff() {
        if (toggleState) {
            toggleState = false;
            setBackgroundResource(offBackgroundRes);
        }
    }

    public boolean getToggleState() {
        return toggleState;
    }
}
