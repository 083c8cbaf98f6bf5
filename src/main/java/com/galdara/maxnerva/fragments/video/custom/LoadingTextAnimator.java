package com.galdara.maxnerva.fragments.video.custom;

import io.reactivex.functions.Consumer;

/**
 * Each tick shows the next loading text, cycling init, 1, 2, 3.
 */
class LoadingTextAnimator implements Consumer<Long> {
    final LoadingTextView view;

    LoadingTextAnimator(LoadingTextView view) {
        this.view = view;
    }

    @Override
    public void accept(Long tick) throws Exception {
        String[] texts = {view.initText, view.text1, view.text2, view.text3};
        view.setText(texts[view.stateIndex++ % texts.length]);
    }
}
