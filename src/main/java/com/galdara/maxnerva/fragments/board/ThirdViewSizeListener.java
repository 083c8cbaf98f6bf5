/*
 * Copies the cows control's measured width and height into the layout on the first global layout
 * pass, then unregisters so later passes don't run it again.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.ViewTreeObserver;

class ThirdViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ElementOperateLayout layout;


    ThirdViewSizeListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onGlobalLayout() {
        layout.cowsControlWidth = layout.cowsControl.getWidth();
        layout.cowsControlHeight = layout.cowsControl.getHeight();
        layout.cowsControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
