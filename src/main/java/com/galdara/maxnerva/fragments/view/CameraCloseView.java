/*
 * Placeholder layout for a closed camera that inflates camera_close_view into itself. Only the
 * attribute-set constructor inflates; the single-argument one leaves the layout empty.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galdara.maxnerva.fragments.R;

public class CameraCloseView extends ConstraintLayout {
    public CameraCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载xml视图
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.camera_close_view, this);
    }

    public CameraCloseView(Context context) {
        super(context, null);
    }
}
