/*
 * A ConstraintLayout whose XML constructor inflates video_no_signal_view directly into itself; the
 * one-argument constructor skips that inflation, leaving the layout empty.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galdara.maxnerva.fragments.R;

public class VideoNoSignalView extends ConstraintLayout {

    public VideoNoSignalView(Context context) {
        super(context, null);
    }

    /**
     * 能直接使用findViewById 这几个无信号View是inflate的
     */
    public VideoNoSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_no_signal_view, this);
    }
}
