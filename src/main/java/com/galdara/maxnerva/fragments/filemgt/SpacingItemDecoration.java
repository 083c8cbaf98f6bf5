/*
 * Pads every RecyclerView item by the same pixel count on all four sides, so neighbours end up two
 * spacings apart. For example, a spacing of 8 gives 8 px at the list edges and 16 px between
 * items.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Logs the left offset as the base call left it, before the four sides are overwritten
        // below.
        Log.i(">>>>>>>>>>>", String.valueOf(outRect.left));
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
