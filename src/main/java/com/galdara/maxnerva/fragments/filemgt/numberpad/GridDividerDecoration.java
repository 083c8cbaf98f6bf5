/*
 * Draws grid dividers for a RecyclerView in two steps that must agree. getItemOffsets reserves
 * dividerWidth pixels to the right of and below each item, dropping the bottom on the last row or
 * the right on the last column. onDraw then paints a bar below and a bar to the right of every
 * attached child with the same width and paint. Rows and columns come from the span count of a
 * GridLayoutManager or StaggeredGridLayoutManager; under any other layout manager every item gets
 * both offsets.
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分隔线画笔
     */
    private Paint paint;

    private int orientation = GridDividerDecoration.VERTICAL;

    /**
     * 分隔线宽度
     */
    private int dividerWidth = 1;

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;

    public GridDividerDecoration(Context context, int orientation, @ColorInt int dividerColor, int
            dividerSize) {
        this.orientation = orientation;
        // The argument is stored before the check, but only VERTICAL or HORIZONTAL return an
        // instance; any other value throws.
        if (orientation != GridDividerDecoration.VERTICAL && orientation != GridDividerDecoration.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }

        // dividerSize is in dp and the pixel result is truncated: 1 dp is 2 px at density 2.0 but
        // 0 px at density 0.75.
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dividerSize, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
    }

    public GridDividerDecoration(Context context, int orientation, @ColorInt int dividerColor) {
        // Defaults to a 1 dp divider.
        this(context, orientation, dividerColor, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        // 绘制上下的线
        drawHorizontalDividers(c, recyclerView);

        // 绘制左右的线
        drawVerticalDividers(c, recyclerView);

    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Stays -1 when the layout manager is neither grid type; the row and column checks then
        // return false.
        return spanCount;
    }

    /**
     * 绘制水平的线
     *
     * @param c
     * @param parent
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int startX = child.getLeft() - params.leftMargin;
            // Extending past the child's right edge by dividerWidth fills the corner where this
            // bar meets the same cell's vertical bar.
            int endX = child.getRight() + params.rightMargin + dividerWidth;
            int startY = child.getBottom() + params.bottomMargin;
            int endY = startY + dividerWidth;

            c.drawRect(startX, startY, endX, endY, paint);
        }
    }

    /**
     * 绘制竖直的线
     *
     * @param c
     * @param parent
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The vertical bar spans only the child's own height; the corner below it comes from
            // the horizontal bar.
            int startX = child.getRight() + params.rightMargin;
            int endX = startX + dividerWidth;
            int startY = child.getTop() - params.topMargin;
            int endY = child.getBottom() + params.bottomMargin;

            c.drawRect(startX, startY, endX, endY, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The last-row test runs first, so an item that is in both the last row and the last
        // column still keeps its right offset.
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();

        if (isLastRow(parent, itemPosition, spanCount, itemCount)) // 如果是最后一行，则不需要绘制底部
        {
            outRect.set(0, 0, dividerWidth, 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, itemCount)) // 如果是最后一列，则不需要绘制右边
        {
            outRect.set(0, 0, 0, dividerWidth);
        } else {
            // 既不是最后一行，也不是最后一列
            outRect.set(0, 0, dividerWidth, dividerWidth);
        }

    }

    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            // With spanCount 3, positions 2, 5, 8 and so on end a row.
            if ((pos + 1) % spanCount == 0) // 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) // 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            } else {
                // Scrolling horizontally, spans are rows, so the last column is the trailing
                // group: 10 items over 3 spans give 10 - 1 = 9, and only position 9 qualifies.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) // 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }


    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Positions at or past the count rounded down to a multiple of spanCount form the last
            // row. With 3 columns, 10 items give 9, so only position 9 qualifies. 12 items give
            // 12, so none qualify and every item keeps a bottom offset.
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount) // 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else
            // StaggeredGridLayoutManager 且横向滚动
            {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    // Scrolling horizontally the roles swap, so the last row is every item whose
                    // position + 1 is a multiple of spanCount.
                    return true;
                }
            }
        }
        return false;
    }
}
