/*
 * A grid layout that inflates eraser_popup_hint into itself from either constructor, so it works
 * whether built in code or inflated from XML.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import com.galdara.maxnerva.fragments.R;

public class EraserVSlidePopupHintView extends GridLayout {

    public EraserVSlidePopupHintView(Context context) {
        super(context);
        // attachToRoot true adds the inflated views directly as children of this grid.
        LayoutInflater.from(context).inflate(R.layout.eraser_popup_hint, this, true);
    }

    public EraserVSlidePopupHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eraser_popup_hint, this, true);
    }
}
