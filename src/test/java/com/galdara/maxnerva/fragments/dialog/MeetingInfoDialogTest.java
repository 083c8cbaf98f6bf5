package com.galdara.maxnerva.fragments.dialog;

import android.content.Intent;
import android.net.Uri;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.AppServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MeetingInfoDialogTest {

    ActivityController<MainActivity> main;
    ActivityController<MeetingInfoDialog> c;

    @After
    public void leave() {
        if (c != null) c.pause().stop().destroy();
        main.pause().stop().destroy();
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
    }

    @Test
    public void readsAndSavesTheSummary() throws Exception {
        StandIns.app.addAccount("emma", "pw", null, null);
        AppServer.Meeting m = StandIns.app.newMeeting("999001", "6666", "emma");
        m.name = "Weekly";
        m.summary.put("room", "Room 1");
        StandIns.signIn("emma");
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=999001&pwd=6666"))).setup();
        Wait.until(() -> m.sysId.equals(MeetingSessionManager.getInstance().clientId));

        // FileChooseFragment opens it with this Intent while in a meeting
        c = Robolectric.buildActivity(MeetingInfoDialog.class,
                new Intent(main.get(), MeetingInfoDialog.class)).setup();
        MeetingInfoDialog d = c.get();
        Wait.until(() -> "Room 1".equals(d.meetingAddressItem.getValueText()));
        assertEquals("Weekly", d.themeItem.getValueText());
        assertEquals("1", d.memberCountItem.getValueText());

        Tap.on(d.meetingRecordItem.getItemValueEdt());
        d.meetingRecordItem.getItemValueEdt().setText("Kim");
        Tap.on(d.findViewById(R.id.confirm_btn));
        Wait.until(() -> "Kim".equals(m.summary.get("summary")));
        assertEquals("Room 1", m.summary.get("room"));
    }
}
