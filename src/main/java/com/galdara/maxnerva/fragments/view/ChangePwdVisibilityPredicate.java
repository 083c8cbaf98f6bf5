package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * RxJava Predicate that passes events only while ChangePwdDialog's save button is VISIBLE;
 * INVISIBLE and GONE both return false.
 */
class ChangePwdVisibilityPredicate implements Predicate<Object> {

  final ChangePwdDialog dialog;

  ChangePwdVisibilityPredicate(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean test(@NonNull Object o) throws Exception {
    return dialog.btnSave.getVisibility() == View.VISIBLE;
  }
}
