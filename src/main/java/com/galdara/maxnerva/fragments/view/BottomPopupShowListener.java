/*
 * Animator listener that makes the popup view visible as soon as its animation starts, so the
 * entrance animation is seen from its first frame.
 */
package com.galdara.maxnerva.fragments.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomPopupShowListener extends AnimatorListenerAdapter {

  final BottomPopupView view;

  BottomPopupShowListener(BottomPopupView view) {
    super();
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    view.setVisibility(View.VISIBLE);
  }
}
