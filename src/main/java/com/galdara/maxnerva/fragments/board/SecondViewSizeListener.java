/*
 * Copies the rows control's measured width and height into the layout on the first global layout
 * pass, then unregisters so later passes don't run it again.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.ViewTreeObserver;

class SecondViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ElementOperateLayout layout;

    SecondViewSizeListener(ElementOperateLayout layout){this.layout=layout;}


    @Override
    public void onGlobalLayout() {
        layout.rowsControlWidth = layout.rowsControl.getWidth();
        layout.rowsControlHeight = layout.rowsControl.getHeight();
        layout.rowsControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
