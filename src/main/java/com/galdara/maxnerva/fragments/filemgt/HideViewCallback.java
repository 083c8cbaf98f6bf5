/*
 * Holds a reference to FileChooseFragment and, when refresh is called, acts on its package-visible
 * detailContainer field and its removeDetailFragment method.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

/**
 * 刷新时隐藏详情容器并移除详情页。
 */
class HideViewCallback implements RefreshListener {

    final FileChooseFragment fragment;

    HideViewCallback(FileChooseFragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public void refresh() {
        fragment.detailContainer.setVisibility(View.GONE);
        fragment.removeDetailFragment();
    }

}
