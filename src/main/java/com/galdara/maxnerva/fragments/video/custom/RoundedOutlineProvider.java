package com.galdara.maxnerva.fragments.video.custom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners of the given radius, used to clip a video tile.
 */
class RoundedOutlineProvider extends ViewOutlineProvider {
    final int radius;

    RoundedOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
