/*
 * Sends clicks on the minimap's restore button to restoreBoard of the NavigationView it was built
 * with.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.view.View;

class RestoreClickListener implements View.OnClickListener{
    final NavigationView view;

    RestoreClickListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // 恢复原状
        view.restoreBoard();
    }
}
