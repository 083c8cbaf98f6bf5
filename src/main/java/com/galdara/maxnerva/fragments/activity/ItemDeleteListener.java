/*
 * Handles the first action of a two-action prompt by sending a kick request with the current
 * meeting id and a user id, then removing the clicked row from the host's member list and adapter
 * without waiting for the reply. ConfirmTask gets IO and main-thread schedulers and a
 * DeleteResultCallback for the reply.
 */
package com.galdara.maxnerva.fragments.activity;

import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.network.api.ConfirmTask;
import com.galdara.maxnerva.network.param.KickMeetingMemberParameter;
import com.galdara.maxnerva.network.request.PairQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

// 删除回调接口
class ItemDeleteListener implements TwoActionCallback {

    final  MemberActionListener host;

    /**
     * 剪辑Id
     */
    final String clipId;

    /**
     * 记录点击的位置，根据该位置删除对应的数据
     */
    final int position;

    ItemDeleteListener(MemberActionListener host, String clipId, int position){
        this.host = host;
        this.clipId = clipId;
        this.position = position;
    }

    @Override
    public void onFirstAction() {
        KickMeetingMemberParameter parameter = new KickMeetingMemberParameter();
        parameter.setMeetingId(MeetingSessionManager.getInstance().getMeetingId());
        // clipId is sent as the user id of the member to kick.
        parameter.setUserId(clipId);
        new ConfirmTask(new IoScheduler(), new MainThreadScheduler(), new PairQueryRequest()).request(parameter, new DeleteResultCallback(this));
        // 发起踢出请求后，先行移除列表数据。
        host.host.members.remove(position);
        // position must still point at the clicked row; if earlier rows were removed after this
        // listener was made, a different member is removed or remove throws.
        host.host.memberAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onSecondAction() {

    }
}
