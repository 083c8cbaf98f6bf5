package com.obsavel.meetmenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.meeting.MeetingBoardTest;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeAudioStateProtocol;
import com.obsavel.meetmenu.ui.MeetingMenuFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetingMenuTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("anna", "pw", null, null);
        StandIns.app.addAccount("bob", "pw", null, null);
    }

    /** Opens the app as the join link does and waits for the menu to list `count` members. */
    static ActivityController<MainActivity> joinByLink(String meetingId, String password, int count) throws Exception {
        StandIns.signIn("anna");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=" + meetingId + "&pwd=" + password));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        opened.add(controller);
        MeetingMenuFragment menu = menu(controller.get());
        try {
            Wait.until(() -> String.valueOf(count).equals(((TextView) menu.getView().findViewById(R.id.mem_heard)).getText().toString()));
        } catch (AssertionError e) {
            throw new AssertionError("id=" + MeetingSessionManager.getInstance().getMeetingId() + " sessions=" + java.util.Arrays.toString(MeetingSessionManager.getInstance().sessions)
                    + " shown=" + ((TextView) menu.getView().findViewById(R.id.mem_heard)).getText() + " hidden=" + menu.isHidden() + " peers=" + (StandIns.meeting.rooms.get(meetingId) == null ? null : StandIns.meeting.rooms.get(meetingId).peers.size()));
        }
        assertFalse(menu.isHidden());
        return controller;
    }

    static MeetingMenuFragment menu(MainActivity main) {
        return (MeetingMenuFragment) main.getSupportFragmentManager().findFragmentById(com.galdara.maxnerva.R.id.fl_meeting_menu_container);
    }

    /** Runs the main looper with the clock moving, so animations reach their end. */
    static void until(Callable<Boolean> condition) throws Exception {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    static SessionData session(String id) {
        SessionData[] sessions = MeetingSessionManager.getInstance().sessions;
        for (int i = 0; sessions != null && i < sessions.length; i++) {
            if (sessions[i].sessionId.equals(id)) return sessions[i];
        }
        return null;
    }

    /** A view of the member row whose name starts with `name`, as the open member list shows it. */
    static View row(MeetingMenuFragment menu, String name, int id) {
        RecyclerView list = menu.getView().findViewById(R.id.member_list).findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_member_name)).getText().toString().startsWith(name)) return list.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no row " + name);
    }

    static final java.util.List<ActivityController<MainActivity>> opened = new java.util.ArrayList<>();

    @After
    public void leave() {
        for (ActivityController<MainActivity> c : opened) c.pause().stop().destroy();
        opened.clear();
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
    }

    @Test
    public void hostSeesMembersMutesKicksLocksPromotesThenExitAndForcedExit() throws Exception {
        StandIns.app.newMeeting("777001", "1111", "anna");
        Socket bob = StandIns.peer("777001", "1111", "bob", "bob");
        Socket cid = StandIns.peer("777001", "1111", "cid", "cid");
        ActivityController<MainActivity> controller = joinByLink("777001", "1111", 3);
        MainActivity main = controller.get();
        MeetingMenuFragment menu = menu(main);
        View memberList = menu.getView().findViewById(R.id.member_list);
        RecyclerView list = memberList.findViewById(R.id.recyclerView);
        assertEquals("777001", ((TextView) menu.getView().findViewById(R.id.meeting_name)).getText().toString());
        // the name panel opens the member list under the bar
        Tap.on(menu.getView().findViewById(R.id.left_panel));
        until(() -> memberList.isShown());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString().startsWith("anna"));

        // bob joins the call: his mute button shows
        bob.getOutputStream().write(new ChangeAudioStateProtocol("bob", (byte) 1).toByte());
        until(() -> row(menu, "bob", R.id.iv_member_mute).isShown());
        Tap.on(row(menu, "bob", R.id.iv_member_mute));
        until(() -> session("bob").IsMuted == 1);

        Tap.on(row(menu, "cid", R.id.iv_member_remove));
        until(() -> session("cid") == null);
        assertFalse(StandIns.app.meetings.get("777001").members.containsKey("cid"));

        // lock the meeting, then hand the host role to bob
        Tap.on(menu.getView().findViewById(R.id.audio_btn_animation));
        until(() -> StandIns.app.meetings.get("777001").locked);
        until(() -> MeetingSessionManager.getInstance().isLocked);
        until(() -> list.getChildCount() == 2);
        Tap.on(row(menu, "bob", R.id.lav_admin_icon));
        until(() -> session("bob").role == 3 && session("anna").role == 1);
        assertEquals("the server keeps the new host", "bob", StandIns.app.meetings.get("777001").hostUserId);
        assertTrue(MeetingSessionManager.getInstance().isLocked);

        // leave from the menu's exit button, then get kicked from another meeting
        Tap.on(menu(main).getView().findViewById(R.id.iv_exit_meeting));
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> main.findViewById(com.galdara.maxnerva.R.id.fl_meeting_container).getVisibility() == View.GONE
                && menu(main).isHidden());
        assertFalse(MeetingSessionManager.getInstance().hasMeetingId());
        assertFalse(StandIns.app.meetings.get("777001").members.containsKey("anna"));
        // the exit is reported twice (the menu's fold, the server's answer); one rating shows and closes
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.on(main.getSupportFragmentManager().findFragmentByTag("score").getView().findViewById(R.id.iv_close));
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("score"));
        assertTrue(GlobalState.getActiveBoardModel() == GlobalState.getLocalBoardModel());

        StandIns.app.newMeeting("777003", "3333", "bob");
        Socket bob2 = StandIns.peer("777003", "3333", "bob", "bob");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=777003&pwd=3333")));
        until(() -> session("anna") != null && menu(main).isVisible());
        // a member out of the call sees the join mark; the mic lying under it takes no tap
        View joinMark = menu(main).getView().findViewById(R.id.lav_call_join);
        until(joinMark::isShown);
        Tap.on(joinMark);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue((Boolean) zego("mic"));
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app.baseUrl() + "vboard/security/kickMeetingMember").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("meetingId=777003&userId=anna&accessToken=" + StandIns.app.issueToken("bob")).getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
        until(() -> main.findViewById(com.galdara.maxnerva.R.id.fl_meeting_container).getVisibility() == View.GONE);
        assertEquals(main.getString(com.galdara.maxnerva.fragments.R.string.kick_out_meeting), ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalState.getActiveBoardModel() == GlobalState.getLocalBoardModel());
        bob2.close();
        bob.close();
        cid.close();
    }

    /** The video bar's buttons are clicked (the screen share page covers the bar at phone size). */
    @Test
    public void cameraToggleSendsTheVideoState() throws Exception {
        StandIns.app.newMeeting("777005", "5555", "anna");
        MainActivity main = joinByLink("777005", "5555", 1).get();
        View bar = main.findViewById(com.galdara.maxnerva.fragments.R.id.video_meeting_menu_view);
        tap(bar, com.galdara.maxnerva.fragments.R.id.iv_menu_camera);
        until(() -> session("anna").IsVideoOn2 == 1);
        assertEquals("the camera leaves the audio state alone", 0, session("anna").IsAudioOn);
        tap(bar, com.galdara.maxnerva.fragments.R.id.iv_menu_camera);
        until(() -> session("anna").IsVideoOn2 == 0);
    }

    @Test
    public void hostClosesTheMeetingForEveryMember() throws Exception {
        StandIns.app.newMeeting("777006", "", "anna");
        MeetingBoardTest.Peer guest = new MeetingBoardTest.Peer("777006", null);
        MainActivity main = joinByLink("777006", "", 2).get();
        View lock = main.findViewById(com.galdara.maxnerva.fragments.R.id.check_box_btn_lock);
        until(lock::isShown);
        Tap.on(main.findViewById(com.galdara.maxnerva.fragments.R.id.video_meeting_menu_view)
                .findViewById(com.galdara.maxnerva.fragments.R.id.iv_menu_exit));
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(ShadowDialog.getLatestDialog().findViewById(com.galdara.maxnerva.fragments.R.id.btn_close));
        guest.await(CloseProtocol.class, p -> p.reason == CloseProtocol.HOSTClosing);
        until(() -> main.findViewById(com.galdara.maxnerva.R.id.fl_meeting_container).getVisibility() == View.GONE
                && !MeetingSessionManager.getInstance().hasMeetingId());
        assertTrue(GlobalState.getActiveBoardModel() == GlobalState.getLocalBoardModel());
        assertFalse("the host's board lock goes with the meeting", lock.isShown());
    }

    /** A field of the Zego stand-in the app talks to. */
    static Object zego(String field) {
        return ZegoAppHelper.getLiveRoom() == null ? null : ReflectionHelpers.getField(ZegoAppHelper.getLiveRoom(), field);
    }

    /** Taps a controller button once its 700 ms click throttle has passed. */
    static void tap(View menu, int id) throws Exception {
        Thread.sleep(750);
        ShadowLooper.idleMainLooper(750, java.util.concurrent.TimeUnit.MILLISECONDS); // the same time passes on the main looper
        Tap.on(menu.findViewById(id));
    }

    @Test
    public void voiceStartCallMicOnOffSpeakerOnOffEndCall() throws Exception {
        StandIns.app.newMeeting("777004", "4444", "anna");
        MainActivity main = joinByLink("777004", "4444", 1).get();
        View menu = menu(main).getView();
        tap(menu, R.id.lav_call);
        until(() -> MeetingSessionManager.getInstance().isPlaying && "room-777004".equals(zego("roomId")) && zego("publishingStreamId") != null);

        tap(menu, R.id.lav_mic);
        until(() -> !(Boolean) zego("mic") && session("anna").IsMuted == 1);
        tap(menu, R.id.lav_mic);
        until(() -> (Boolean) zego("mic") && session("anna").IsMuted == 0);

        tap(menu, R.id.lav_speaker);
        until(() -> !(Boolean) zego("speaker"));
        tap(menu, R.id.lav_speaker);
        until(() -> (Boolean) zego("speaker"));

        tap(menu, R.id.lav_call);
        until(() -> zego("roomId") == null && session("anna").IsAudioOn2 == 0);
        assertEquals(main.getString(R.string.voice_meeing_end), ShadowToast.getTextOfLatestToast());
    }
}
