package com.galdara.maxnerva.fragments.meetingV2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.view.CustomSwitchButton;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.MeetingInfoRequest;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.param.RoomParameter;
import com.galdara.maxnerva.network.request.MeetingInfoSubmitRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that creates (or enters) a meeting by its code: the code is typed on a keypad, and the
 * user joins as host with the chosen mic and camera switches.
 */
public class CreateMeetingFragmentV2 extends AppCompatActivity implements View.OnClickListener {
    private static final int[] DIGIT_IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    StringBuilder meetingIdBuffer = new StringBuilder();
    private TextView meetingInput;
    private View confirmButton;
    private CustomSwitchButton openMicSwitch;
    private CustomSwitchButton openVideoSwitch;
    private MeetingInfoRequest joinRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_meeting_v2);
        meetingInput = findViewById(R.id.tv_meeting_input);
        confirmButton = findViewById(R.id.btn_confirm);
        openMicSwitch = findViewById(R.id.csb_open_mic);
        openVideoSwitch = findViewById(R.id.csb_open_video);
        for (int id : DIGIT_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(false);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.iv_dialog_close).setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            confirmJoin();
        } else if (id == R.id.btn_delete) {
            meetingIdBuffer.setLength(0);
            meetingInput.setText(R.string.meeting_id_place_holder);
        } else {
            for (int i = 0; i < DIGIT_IDS.length; i++) {
                if (DIGIT_IDS[i] == id) {
                    meetingIdBuffer.append(i);
                    meetingInput.setText(meetingIdBuffer.toString());
                }
            }
        }
        confirmButton.setEnabled(meetingIdBuffer.length() > 0);
    }

    /**
     * Without a session token only the login dialog opens; otherwise the join by code is sent.
     */
    final void confirmJoin() {
        if (!UserSession.hasSessionToken()) {
            SettingsLoginDialogV2.start(this);
            return;
        }
        LoadingUtils.showLoading(this);
        RoomParameter param = new RoomParameter();
        param.setSource("vpanelMeeting");
        param.setMeetingCode(meetingIdBuffer.toString());
        param.setUserId(UserSession.getUserId());
        param.setHost(true);
        param.setAudioOn(openMicSwitch.isChecked());
        param.setVideoOn(openVideoSwitch.isChecked());
        joinRequest = new MeetingInfoRequest(new IoScheduler(), new MainThreadScheduler(), new MeetingInfoSubmitRequest());
        joinRequest.request(param, new JoinMeetingCallback(this));
    }

    final void applyMeetingInfo(MeetingInfo meetingInfo) {
        LoadingUtils.dismissLoading();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        JoinMeetingVideoState state = new JoinMeetingVideoState(openMicSwitch.isChecked(), openVideoSwitch.isChecked(), false);
        JoinMeetingVideoState.setHost(meetingInfo.isHost());
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING, state));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (joinRequest != null) {
            joinRequest.dispose();
        }
    }
}
