/*
 * Draws a colored horizontal bar under each visible member card except the last. The bar's height
 * and color come from resources.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

public class MemberDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    private int dividerHeight;

    public MemberDividerDecoration(Context ctx) {
        Resources resources = ctx.getResources();
        dividerHeight = resources.getDimensionPixelSize(R.dimen.meeting_member_listview_devider);
        dividerPaint = new Paint();
        dividerPaint.setColor(resources.getColor(R.color.meetingmemberdevidercolor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // All offsets are zero, so no space is reserved and the bar drawn in onDrawOver covers the
        // top of the next card by dividerHeight pixels.
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.left = 0;
        outRect.right = 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();
        // Stopping at childCount - 1 skips the last visible child; with 4 children, bars go under
        // indices 0, 1 and 2. The children are only the attached views, not every adapter item.
        for (int index = 0; index < childCount - 1; index++) {
            View view = parent.getChildAt(index);
            c.drawRect(dividerLeft, view.getBottom(), dividerRight, view.getBottom()+dividerHeight, dividerPaint);
        }
    }
}
