/*
 * Lets the pager adapter toggle the fragment's indicator row: true makes it VISIBLE, and false
 * makes it GONE so it takes no space.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class IndicatorVisibilityListener implements FileChooseFragment.VisibilityCallback {
    final FileChooseFragment fragment;

    IndicatorVisibilityListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        fragment.indicatorLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
