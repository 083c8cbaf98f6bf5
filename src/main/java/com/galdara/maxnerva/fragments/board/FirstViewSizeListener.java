/*
 * Copies the container's measured width and height into the layout on the first global layout
 * pass, then unregisters so later passes don't run it again.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.ViewTreeObserver;

class FirstViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ElementOperateLayout layout;

    FirstViewSizeListener(ElementOperateLayout layout){this.layout=layout;}


    @Override
    public void onGlobalLayout() {
        layout.containerWidth = layout.container.getWidth();
        layout.containerHeight = layout.container.getHeight();
        layout.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
