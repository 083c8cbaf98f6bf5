package com.galdara.maxnerva.fragments.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberAdapter;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.api.InviteCodeRequest;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.InviteCodeResult;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.request.InvitationCodeParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.vborad_phone.MeetingJoinHelper;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of the current meeting (MeetingMemberAdapter cards) and the invite popup, which copies
 * the meeting link or shares it by SMS once the invitation code has been fetched.
 */
public class MemberListActivity extends AppCompatActivity implements View.OnClickListener {

    interface InviteCallback {
        void onInviteSuccess();

        void onInviteFailure();
    }

    final List<MeetingMemberDisplay> members = new ArrayList<>();
    MeetingMemberAdapter memberAdapter;
    PopupWindow bottomPopup;
    View bottomPopupOverlay;
    private String invitationCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        RecyclerView recyclerView = findViewById(R.id.rv_member_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new MeetingMemberAdapter(members, new MemberActionListener(this));
        recyclerView.setAdapter(memberAdapter);
        bottomPopupOverlay = findViewById(R.id.view_popup_overlay);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_invite).setOnClickListener(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_invite_member, null);
        popupView.findViewById(R.id.tv_copy_link).setOnClickListener(this);
        popupView.findViewById(R.id.tv_sms_invite).setOnClickListener(this);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        bottomPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refreshMembers();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_invite) {
            bottomPopupOverlay.setVisibility(View.VISIBLE);
            bottomPopup.showAtLocation(bottomPopupOverlay, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.tv_copy_link) {
            requestInvitation(new CopyTextCallback(this));
        } else if (id == R.id.tv_sms_invite) {
            requestInvitation(new SmsShareCallback(this));
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_cancel) {
            bottomPopup.dismiss();
            bottomPopupOverlay.setVisibility(View.INVISIBLE);
        }
    }

    private void requestInvitation(final InviteCallback callback) {
        LoadingUtils.showLoading(this);
        new InviteCodeRequest(new IoScheduler(), new MainThreadScheduler(), new InvitationCodeParser())
                .request(MeetingSessionManager.getInstance().getMeetingId(), new ResultCallback<InviteCodeResult>() {
                    @Override
                    public void onSucceed(InviteCodeResult result) {
                        invitationCode = result.getInvitationCode();
                        callback.onInviteSuccess();
                    }

                    @Override
                    public void onError(VPanelThrowable error) {
                        callback.onInviteFailure();
                    }
                });
    }

    /**
     * The join deep link of the current meeting; the invitation code is its password.
     */
    String buildInviteLink() {
        String link = MeetingJoinHelper.SCHEME + "://" + MeetingJoinHelper.DOMAIN + MeetingJoinHelper.JOIN_PATH + "?"
                + MeetingJoinHelper.PARAM_MEETING_ID + "=" + MeetingSessionManager.getInstance().getMeetingId();
        return invitationCode == null || invitationCode.isEmpty() ? link : link + "&" + MeetingJoinHelper.PARAM_PWD + "=" + invitationCode;
    }

    private void refreshMembers() {
        members.clear();
        SessionData[] sessions = MeetingSessionManager.getInstance().sessions;
        if (sessions != null) {
            for (SessionData d : sessions) {
                MeetingMemberDisplay display = new MeetingMemberDisplay();
                display.userId = d.sessionId;
                display.title = d.displayName;
                display.isHost = d.role == 3;
                display.isCallOn = d.IsAudioOn == 1;
                display.isMuteOn = d.IsMuted == 1;
                members.add(display);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        if (event.getType() == UIEvent.EventBusMsgType.MEETING_DATA_UPDATED) {
            refreshMembers();
        } else if (event.getType() == UIEvent.EventBusMsgType.EXITED_MEETING) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        bottomPopup.dismiss();
        super.onDestroy();
    }
}
