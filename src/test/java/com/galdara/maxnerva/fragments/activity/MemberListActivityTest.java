package com.galdara.maxnerva.fragments.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {

    ActivityController<MainActivity> main;
    ActivityController<MemberListActivity> c;

    @After
    public void leave() {
        if (c != null) c.pause().stop().destroy();
        main.pause().stop().destroy();
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
    }

    @Test
    public void invitePopupCopiesTheLinkAndOpensSms() throws Exception {
        StandIns.app.addAccount("finn", "pw", null, null);
        StandIns.app.newMeeting("999002", "7777", "finn");
        StandIns.signIn("finn");
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=999002&pwd=7777"))).setup();
        Wait.until(() -> MeetingSessionManager.getInstance().sessions != null);
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        ResolveInfo smsApp = new ResolveInfo();
        smsApp.activityInfo = new android.content.pm.ActivityInfo();
        smsApp.activityInfo.packageName = "sms.app";
        smsApp.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(sms, smsApp);

        android.widget.TextView count = main.get().findViewById(com.obsavel.meetmenu.R.id.mem_heard);
        Wait.until(() -> "1".equals(count.getText().toString()) && count.isShown());
        Tap.on(count);
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), open.getComponent().getClassName());
        c = Robolectric.buildActivity(MemberListActivity.class, open).setup();
        MemberListActivity a = c.get();
        assertEquals(1, a.memberAdapter.getItemCount());
        Tap.on(a.findViewById(R.id.tv_invite));
        Tap.on(a.bottomPopup.getContentView().findViewById(R.id.tv_copy_link));
        String link = "vpanel://meetinglink.example/joinMeeting?meetingId=999002&pwd=9990027777";
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        Wait.until(() -> clipboard.getPrimaryClip() != null && link.equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));

        Tap.on(a.findViewById(R.id.tv_invite));
        Tap.on(a.bottomPopup.getContentView().findViewById(R.id.tv_sms_invite));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals(link, started.getStringExtra("sms_body"));

        // another member opens the link and joins
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
        StandIns.app.addAccount("gus", "pw", null, null);
        StandIns.signIn("gus");
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Wait.until(() -> MeetingSessionManager.getInstance().sessions != null && MeetingSessionManager.getInstance().getCurrentSession() != null);
        assertEquals("999002", MeetingSessionManager.getInstance().getMeetingId());
    }
}
