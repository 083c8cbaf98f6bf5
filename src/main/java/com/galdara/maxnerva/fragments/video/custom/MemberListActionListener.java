package com.galdara.maxnerva.fragments.video.custom;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.adapter.MemberListAdapter;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.network.api.ConfirmTask;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.KickMeetingMemberParameter;
import com.galdara.maxnerva.network.request.PairQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Chairman actions of the member list: a chairman-icon click hands the chairman role to that
 * member, a close click removes the member from the meeting.
 */
class MemberListActionListener implements MemberListAdapter.OnMemberActionListener {
    final MemberListView view;

    MemberListActionListener(MemberListView view) {
        this.view = view;
    }

    @Override
    public void onMemberClicked(String sessionId) {
        ((ClipEditorView) GlobalState.getActiveBoardModel()).changeRole(sessionId, 3);
    }

    @Override
    public void onMemberPositionClicked(String sessionId, int position) {
        KickMeetingMemberParameter parameter = new KickMeetingMemberParameter();
        parameter.setMeetingId(MeetingSessionManager.getInstance().getMeetingId());
        parameter.setUserId(sessionId);
        new ConfirmTask(new IoScheduler(), new MainThreadScheduler(), new PairQueryRequest())
                .request(parameter, new ResultCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        view.refreshMembers();
                    }

                    @Override
                    public void onError(VPanelThrowable error) {
                        ToastUtils.showShortToast(view.getContext(), error.getErrorMessage(view.getContext()));
                    }
                });
    }
}
