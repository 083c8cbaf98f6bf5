package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.weltarex.filebrowser.FileBrowserTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a meeting from the file menu, in a process of its own (the host's page sync starts fresh). */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetingTest {

    /** The labels of the file menu's items that show. */
    private static List<String> menuLabels(MainActivity main) {
        List<String> shown = new ArrayList<>();
        for (TextView t : FileBrowserTest.find(main.findViewById(com.galdara.maxnerva.R.id.pop_container), TextView.class, new ArrayList<TextView>())) {
            if (t.isShown()) shown.add(t.getText().toString());
        }
        return shown;
    }

    @After
    public void leave() {
        new JoinMeetingTest().leave();
    }

    @Test
    public void createFromTheFileMenuWithTheTypedCode() throws Exception {
        StandIns.app.addAccount("anna", "pw", null, null);
        StandIns.signIn("anna");
        MainActivity main = JoinMeetingTest.open(MainActivity.class);
        FileMenuTest.menuButton(main);
        assertTrue("the menu offers join", menuLabels(main).contains("Join meeting"));
        Tap.on((View) main.findViewById(1).getParent());
        ActivityController<CreateMeetingFragmentV2> c = Robolectric.buildActivity(CreateMeetingFragmentV2.class,
                shadowOf(main).getNextStartedActivity()).setup();
        JoinMeetingTest.opened.add(c);
        CreateMeetingFragmentV2 create = c.get();
        assertEquals("the code field shows what to type", create.getString(R.string.meeting_id_place_holder),
                ((TextView) create.findViewById(R.id.tv_meeting_input)).getText().toString());
        for (char d : "8080".toCharArray()) Tap.on(create.findViewById(JoinMeetingTest.DIGITS[d - '0']));
        Tap.on(create.findViewById(R.id.btn_confirm));
        Wait.until(create::isFinishing);
        Wait.until(() -> MeetingSessionManager.getInstance().hasMeetingId());
        String id = MeetingSessionManager.getInstance().getMeetingId();
        assertEquals("the typed code is sent", "8080", StandIns.app.meetings.get(id).name);
        assertEquals("anna", StandIns.app.meetings.get(id).hostUserId);
        JoinMeetingTest.awaitMeeting(main, id);
        assertSame(GlobalState.getRemoteBoardModel(), GlobalState.getActiveBoardModel());
        // once the host's page has reached the server and the loading bar is gone, the menu opens
        // by hand and offers neither create nor join
        View loading = main.findViewById(com.galdara.maxnerva.R.id.page_load_progress_bar);
        Wait.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // its slide-out takes time
            return GlobalState.getActiveBoardModel().getClipGroup().getSynchronizedCount() > 0 && loading.getVisibility() != View.VISIBLE;
        });
        if (!main.findViewById(com.galdara.maxnerva.R.id.pop_container).isShown()) FileMenuTest.menuButton(main);
        Tap.assertShows(main.findViewById(com.galdara.maxnerva.R.id.pop_container));
        assertFalse("in a meeting the menu offers no create", menuLabels(main).contains("Create meeting"));
        assertFalse("nor join", menuLabels(main).contains("Join meeting"));
    }
}
