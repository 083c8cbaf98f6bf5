/*
 * Rx consumer that ends screen sharing from the floating view. It clears the flag and the screen
 * share session id, stops the floating service and brings the app to the front. Then it posts
 * SHOW_OR_HIDE_SCREEN_SHARING, stops the live screen share and finishes editing on the active
 * board.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.util.AppUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ScreenShareExitConsumer implements Consumer<Object> {

    final CustomScreenShareFloatingView floatingView;

    ScreenShareExitConsumer(CustomScreenShareFloatingView customscreensharefloatingview)
    {
        floatingView = customscreensharefloatingview;
    }

    @Override
    public void accept(Object obj) throws Exception
    {
    	// The flag is cleared before posting SHOW_OR_HIDE_SCREEN_SHARING, so subscribers that
    	// check GlobalState.getFlagW() see false.
    	GlobalState.setFlagW(false);
        //退出共享屏幕
        MeetingSessionManager logic = MeetingSessionManager.getInstance();
        logic.screenShareSessionId = "";
        floatingView.floatService.stop();
        AppUtils.sendMoveToFrontBroadcast(floatingView.getContext());
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_OR_HIDE_SCREEN_SHARING));

        LiveStreamManager.getInstance().stopScreenShare();
        // The active board model is cast to ClipEditorView, so a model of any other type throws
        // ClassCastException here.
        ClipEditorView clipEdiorView = (ClipEditorView) GlobalState.getActiveBoardModel();
        clipEdiorView.finishEditing();
    }
}
