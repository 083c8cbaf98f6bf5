package com.galdara.maxnerva.fragments.screenshare;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.video.custom.VideoItemView;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The member tiles beside a shared screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareAdapterTest {

    private static SessionData member(String id) {
        SessionData s = new SessionData();
        s.sessionId = id;
        return s;
    }

    @Test
    public void tilesFollowTheMembersWhenTheyChangePlaces() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        ScreenShareAdapter adapter = new ScreenShareAdapter(null);
        list.setAdapter(adapter);
        a.setContentView(list);
        adapter.setSessions(Arrays.asList(member("Ann"), member("Bo")));
        ShadowLooper.idleMainLooper();
        adapter.setSessions(Arrays.asList(member("Bo"), member("Ann")));
        ShadowLooper.idleMainLooper();
        VideoItemView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_item_view);
        assertEquals("bo", first.getStreamId());
    }
}
