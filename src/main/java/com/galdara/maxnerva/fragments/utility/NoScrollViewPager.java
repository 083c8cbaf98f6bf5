/*
 * A ViewPager whose user swiping can be turned off, starting off. Pages can still be changed in
 * code through setCurrentItem.
 */
package com.galdara.maxnerva.fragments.utility;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定类似于viewpager但是不可以滑动的效果（可以设置是否可以滑动）
 */
public class NoScrollViewPager extends ViewPager {
    // 是否可以滑动
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Can be switched at any time; the next touch event reads the new value.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the swipe is not consumed, so the touch is passed up to the
        // parent.
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views inside the page still receive their own touches while
        // swiping is off.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Programmatic page changes are not gated by noScroll.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

}
