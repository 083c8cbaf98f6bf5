/*
 * Runs once after the NavigationView's first global layout: it queries the view's on-screen
 * position, then unregisters itself from the view tree observer.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.view.ViewTreeObserver;

class LocationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final NavigationView view;

    LocationLayoutListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // 移除监听器，防止回调多次调用
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
