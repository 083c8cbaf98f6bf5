/*
 * Animator listener that hides the popup view at the end of its animation, so the whole exit
 * animation stays visible first.
 */
package com.galdara.maxnerva.fragments.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomPopupHideListener extends AnimatorListenerAdapter {

  final BottomPopupView view;

  BottomPopupHideListener(BottomPopupView view) {
    super();
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // INVISIBLE rather than GONE keeps the view's layout space.
    view.setVisibility(View.INVISIBLE);
  }
}
