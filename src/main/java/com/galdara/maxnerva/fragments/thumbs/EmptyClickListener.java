/*
 * Click listener that does nothing; setting any listener makes the root view clickable, so touches
 * on empty panel space end there.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ThumbsListFragment fragment;

    EmptyClickListener(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //为防止点击到列表背后的内容,设置点击事件
    }
}
