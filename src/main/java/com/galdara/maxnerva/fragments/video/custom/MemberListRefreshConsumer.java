package com.galdara.maxnerva.fragments.video.custom;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipEditorView;

import io.reactivex.functions.Consumer;

/**
 * Mute-all click: mutes every member through the meeting, then redraws the list.
 */
class MemberListRefreshConsumer implements Consumer<Object> {
    final MemberListView view;

    MemberListRefreshConsumer(MemberListView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((ClipEditorView) GlobalState.getActiveBoardModel()).setMuteAll(true);
        view.refreshMembers();
    }
}
