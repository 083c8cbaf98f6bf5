/*
 * Keeps the dots in the fragment's indicatorLayout in step with the ViewPager, and reacts only
 * when a page is selected.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;

/**
 * 翻页时更新页码指示点。
 */
class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    
    final FileChooseFragment fragment;
    
    PageIndicatorListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    
    }
    
    @Override
    public void onPageSelected(int position) {
        LinearLayout indicatorLayout = fragment.indicatorLayout;
        int childCount = indicatorLayout.getChildCount();
        // With fewer than two children the layout is shown. With exactly two it is made INVISIBLE,
        // which still keeps its space in the layout.
        if(childCount < 2) {
            indicatorLayout.setVisibility(View.VISIBLE);
        } else if(childCount == 2) {
            indicatorLayout.setVisibility(View.INVISIBLE);
        } else {
            // Only even child indexes are treated as dots, and page n maps to child 2n. With five
            // children and position 1, child 2 gets the current drawable while children 0 and 4
            // get the normal one; odd children are never touched.
            for(int index = 0; index < childCount; index += 2) {
                View indicatorItem;
                int drawable;
                indicatorItem = indicatorLayout.getChildAt(index);
                if(index == position * 2) {
                    drawable = R.drawable.port_curr_filechoosefra;
                } else {
                    drawable = R.drawable.port_filechoosefrag;
                }
                indicatorItem.setBackgroundResource(drawable);
            }
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    
    }
    
}
