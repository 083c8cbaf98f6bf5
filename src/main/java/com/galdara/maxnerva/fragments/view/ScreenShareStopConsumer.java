/*
 * Rx consumer that only stops the floating view's service and brings the app to the front. It
 * leaves alone the flag, session id, live stream and board editing, all of which
 * ScreenShareExitConsumer also resets.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.util.AppUtils;

import io.reactivex.functions.Consumer;

class ScreenShareStopConsumer implements Consumer<Object> {

    final CustomScreenShareFloatingView floatingView;

    ScreenShareStopConsumer(CustomScreenShareFloatingView customscreensharefloatingview)
    {
        floatingView = customscreensharefloatingview;
    }

    @Override
    public void accept(Object obj) throws Exception
    {
        floatingView.floatService.stop();
        AppUtils.sendMoveToFrontBroadcast(floatingView.getContext());
    }
}
