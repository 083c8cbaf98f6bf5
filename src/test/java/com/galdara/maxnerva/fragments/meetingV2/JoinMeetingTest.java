package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {

    @BeforeClass
    public static void servers() {
        StandIns.app.addAccount("anna", "pw", null, null);
        StandIns.app.newMeeting("123456", "654321", null);
    }

    static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    static void type(JoiningMeetingActivityV2 a, String digits) {
        for (char c : digits.toCharArray()) Tap.on(a.findViewById(DIGITS[c - '0']));
    }

    /** Waits until the app is in the meeting and the menu lists the members. */
    static void awaitMeeting(MainActivity main, String meetingId) throws Exception {
        Wait.until(() -> meetingId.equals(MeetingSessionManager.getInstance().getMeetingId())
                && MeetingSessionManager.getInstance().sessions != null);
        Wait.until(() -> meetingId.equals(((TextView) main.findViewById(com.obsavel.meetmenu.R.id.meeting_name)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_meeting_container).getVisibility());
    }

    static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    static <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void leave() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        com.galdara.maxnerva.fragments.utility.GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
    }

    @Test
    public void vipJoinWithIdAndPasswordThenHistory() throws Exception {
        StandIns.signIn("anna");
        MainActivity main = open(MainActivity.class);
        JoiningMeetingActivityV2 a = open(JoiningMeetingActivityV2.class);
        // empty id: the screen's hint toast; a short id keeps confirm off; a seventh digit is refused
        Tap.on(a.findViewById(R.id.btn_confirm));
        assertEquals(a.getString(R.string.meeting_id_place_holder), ShadowToast.getTextOfLatestToast());
        type(a, "123");
        assertFalse(a.findViewById(R.id.btn_confirm).isEnabled());
        type(a, "4567");
        assertEquals(a.getString(R.string.string_metting_id_exceeded), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", ((TextView) a.findViewById(R.id.tv_meeting_input)).getText().toString());
        Tap.on(a.findViewById(R.id.btn_confirm));
        type(a, "654321");
        Tap.on(a.findViewById(R.id.btn_confirm));
        Wait.until(a::isFinishing);
        awaitMeeting(main, "123456");

        // the id is in the history popup: pick it, then clear the list
        JoiningMeetingActivityV2 b = open(JoiningMeetingActivityV2.class);
        Tap.on(b.findViewById(R.id.img_triangle_popupwindow));
        PopupWindow popup = CustomHistoryMeetingIdPopuWindow.popupWindow;
        assertTrue(popup.isShowing());
        android.support.v7.widget.RecyclerView list = popup.getContentView().findViewById(R.id.rv_history_meeting_id);
        // newest first
        assertEquals("123456", ((TextView) list.getChildAt(0)).getText().toString());
        Tap.on(list.getChildAt(0));
        assertFalse(popup.isShowing());
        assertEquals("123456", ((TextView) b.findViewById(R.id.tv_meeting_input)).getText().toString());
        assertTrue(b.findViewById(R.id.btn_confirm).isEnabled());
        Tap.on(b.findViewById(R.id.img_triangle_popupwindow));
        Tap.on(CustomHistoryMeetingIdPopuWindow.popupWindow.getContentView().findViewById(R.id.tv_clear_history));
        assertEquals(0, ((android.support.v7.widget.RecyclerView) CustomHistoryMeetingIdPopuWindow.popupWindow.getContentView()
                .findViewById(R.id.rv_history_meeting_id)).getAdapter().getItemCount());
    }

    @Test
    public void freeJoinWithFourDigitsAndCreateFromTheHint() throws Exception {
        StandIns.signIn("anna");
        MainActivity main = open(MainActivity.class);
        JoiningMeetingActivityV2 a = open(JoiningMeetingActivityV2.class);
        Tap.on(a.findViewById(R.id.tv_free_meeting_room));
        // the stand-in's trial has no end date: the hint ends after the limits
        Wait.until(() -> a.getString(R.string.free_meeting_experience_hint_no_end, 4, 40)
                .equals(((TextView) a.findViewById(R.id.tv_free_meeting_hint)).getText().toString()));
        Tap.on(a.findViewById(R.id.btn_join_free_meeting));
        type(a, "12");
        assertFalse(a.findViewById(R.id.btn_confirm).isEnabled());
        type(a, "34");
        Tap.on(a.findViewById(R.id.btn_confirm));
        Wait.until(a::isFinishing);
        awaitMeeting(main, "1234");
        assertTrue(StandIns.app.meetings.get("1234").free);
        MeetingSessionManager.getInstance().reset();

        JoiningMeetingActivityV2 b = open(JoiningMeetingActivityV2.class);
        Tap.on(b.findViewById(R.id.tv_free_meeting_room));
        Tap.on(b.findViewById(R.id.btn_create_free_meeting));
        Wait.until(b::isFinishing);
        Wait.until(() -> MeetingSessionManager.getInstance().sessions != null);
        String created = MeetingSessionManager.getInstance().getMeetingId();
        assertEquals("anna", StandIns.app.meetings.get(created).hostUserId);
        awaitMeeting(main, created);
    }
}
