/*
 * Passes each scale ratio change reported by the board view to the fragment's showScaleToast, with
 * the ratio unchanged.
 */
package com.galdara.maxnerva.fragments.board;

class ScaleListenerAdapter implements BoardView.ScaleRatioListener {
    final BoardFragment fragment;

    ScaleListenerAdapter(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScaleRatioChanged(float ratio) {
        fragment.showScaleToast(ratio);
    }
}
