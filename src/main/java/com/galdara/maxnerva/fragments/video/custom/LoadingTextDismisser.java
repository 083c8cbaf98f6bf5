package com.galdara.maxnerva.fragments.video.custom;

import io.reactivex.functions.Consumer;

/**
 * Hides the loading text when the delay after stopLoading ends.
 */
class LoadingTextDismisser implements Consumer<Long> {
    final LoadingTextView view;

    LoadingTextDismisser(LoadingTextView view) {
        this.view = view;
    }

    @Override
    public void accept(Long tick) throws Exception {
        view.setVisibility(LoadingTextView.GONE);
    }
}
