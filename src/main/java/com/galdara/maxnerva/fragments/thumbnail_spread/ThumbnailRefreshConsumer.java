/*
 * Toggles the activity's choice mode whenever its event arrives; the emitted value is ignored.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import io.reactivex.functions.Consumer;

class ThumbnailRefreshConsumer implements Consumer<Object> {
    final ThumbnailSpreadActivity activity;

    ThumbnailRefreshConsumer(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.toggleChoiceMode();
    }
}
