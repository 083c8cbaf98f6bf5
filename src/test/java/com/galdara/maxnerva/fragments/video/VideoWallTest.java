package com.galdara.maxnerva.fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.custom.CustomBigVideoView;
import com.galdara.maxnerva.fragments.video.custom.VideoItemView;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StartShareProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StopShareProtocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.Socket;
import java.time.Duration;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoWallTest {

    /** Meeting `id` hosted by carl, who is in it over HTTP + the meeting socket; then the app joins by link. */
    static Socket[] carlThenApp = new Socket[1];
    static ActivityController<MainActivity> opened;

    static MainActivity join(String id) throws Exception {
        StandIns.app.addAccount("carl", "pw", null, null);
        StandIns.app.addAccount("dora", "pw", null, null);
        AppServer.Meeting m = StandIns.app.newMeeting(id, "5555", "carl");
        carlThenApp[0] = StandIns.peer(id, "5555", "carl", "Carl");
        StandIns.signIn("dora");
        opened = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=" + id + "&pwd=5555"))).setup();
        MainActivity main = opened.get();
        try {
            Wait.until(() -> MeetingSessionManager.getInstance().sessions != null && MeetingSessionManager.getInstance().sessions.length == 2);
        } catch (AssertionError e) {
            throw new AssertionError("id=" + MeetingSessionManager.getInstance().getMeetingId() + " sessions=" + java.util.Arrays.toString(MeetingSessionManager.getInstance().sessions)
                    + " members=" + m.members + " peers=" + StandIns.meeting.rooms.get(id).peers.size());
        }
        return main;
    }

    @After
    public void leave() throws Exception {
        opened.pause().stop().destroy();
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
        carlThenApp[0].close();
    }

    @Test
    public void wallListsTheMembersAndADoubleTapOpensTheBigView() throws Exception {
        MainActivity main = join("888001");
        View wall = main.findViewById(com.galdara.maxnerva.R.id.fl_video_container);
        ViewPager pager = wall.findViewById(R.id.viewpager);
        // page 0 is the board; a tap on the page dots brings the wall on page 1
        Tap.on(wall.findViewById(R.id.custom_instruction_icon_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Wait.until(() -> pager.findViewById(R.id.video_view_2) != null && ((VideoItemView) pager.findViewById(R.id.video_view_2)).getmStreamId() != null);
        VideoItemView first = pager.findViewById(R.id.video_view_1);
        VideoItemView second = pager.findViewById(R.id.video_view_2);
        assertEquals("carl", first.getmStreamId());
        assertEquals("dora", second.getmStreamId());

        // a double tap on carl's tile
        View target = first.findViewById(R.id.root_container);
        Tap.on(target);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Tap.on(target);
        CustomBigVideoView big = wall.findViewById(R.id.custom_big_video_view);
        Wait.until(big::isBigViewShown);
        Tap.assertShows(big.findViewById(R.id.big_texture_view));
        assertEquals("Carl", ((android.widget.TextView) big.findViewById(R.id.big_tv_label)).getText().toString());
    }

    @Test
    public void screenShareShowsTheSharersStream() throws Exception {
        MainActivity main = join("888002");
        View share = main.findViewById(com.galdara.maxnerva.R.id.fl_screen_share_container);
        carlThenApp[0].getOutputStream().write(new StartShareProtocol().toByte());
        Wait.until(() -> "carl".equals(MeetingSessionManager.getInstance().screenShareSessionId) && GlobalState.getFlagV());
        java.lang.reflect.Field plays = com.zego.zegoliveroom.ZegoLiveRoom.class.getDeclaredField("playViews");
        plays.setAccessible(true);
        java.util.Map<?, ?> playing = (java.util.Map<?, ?>) plays.get(com.galdara.maxnerva.ZegoAppHelper.getLiveRoom());
        Wait.until(() -> playing.containsKey("carl_share"));
        android.widget.TextView tip = share.findViewById(R.id.tv_left_bottom_tip);
        Tap.assertShows(tip);
        assertEquals("Carl is sharing the screen", tip.getText().toString());
        // the members button beside the share slides in a tile for each member
        Tap.on(share.findViewById(R.id.rv_show_meeting_list_btn));
        android.support.v7.widget.RecyclerView members = share.findViewById(R.id.rc_meeting_list);
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return members.getChildCount() == 2 && members.getTranslationX() < 0;
        });
        Tap.assertShows(members.getChildAt(1));
        carlThenApp[0].getOutputStream().write(new StopShareProtocol().toByte());
        Wait.until(() -> !GlobalState.getFlagV() && "".equals(MeetingSessionManager.getInstance().screenShareSessionId));
        Wait.until(() -> !playing.containsKey("carl_share"));
    }
}
