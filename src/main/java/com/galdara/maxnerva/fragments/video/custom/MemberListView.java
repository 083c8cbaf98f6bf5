/*
 * Shows the meeting's member list. At construction it reads MeetingSessionManager's sessions array
 * into a RecyclerView and sets a title with the member count. The mute-all button is shown only
 * when the current session's role equals 3. Clicks on it are limited to one per second and go to
 * MemberListRefreshConsumer, and touches on the title go to MemberListTouchBlocker. refreshMembers
 * reads the array again, updating the title count and the adapter.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.adapter.MemberListAdapter;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.concurrent.TimeUnit;

public class MemberListView extends FrameLayout {

    private TextView titleView;
    private RecyclerView recyclerView;
    MemberListAdapter memberAdapter;

    private View muteAllView;

    public MemberListView(Context context) {
        this(context, null);
    }

    public MemberListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberListView(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view, so the findViewById calls in initViews search
        // these children.
        LayoutInflater.from(context).inflate(R.layout.member_list_popup_window, this);
        initViews();
        bindEvents();
    }

    private void bindEvents() {
        titleView.setOnTouchListener(new MemberListTouchBlocker(this));
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_member_list_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        muteAllView = findViewById(R.id.tv_mute_all);
        SessionData self = MeetingSessionManager.getInstance().getCurrentSession();
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for
        // other roles.
        if (self != null && self.role == 3) {
            muteAllView.setVisibility(View.VISIBLE);
        } else {
            muteAllView.setVisibility(View.INVISIBLE);
        }
        // throttleFirst passes the first click and drops any further clicks within 1000 ms of it.
        RxView.clicks(muteAllView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MemberListRefreshConsumer(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);

        SessionData[] currentSessions = MeetingSessionManager.getInstance().sessions;
        // A null array counts as 0 members, and the adapter still receives the null array as it
        // is.
        int memberCount = (null == currentSessions ? 0 : currentSessions.length);
        titleView.setText(String.format(getContext().getResources().getString(R.string.meeting_id_member_size), memberCount));
        memberAdapter = new MemberListAdapter(currentSessions);
        memberAdapter.setListener(new MemberListActionListener(this));
        recyclerView.setAdapter(memberAdapter);
    }

    /**
     * Depends on the adapter created in initViews, and reads the sessions array again rather than
     * keeping an earlier copy.
     */
    public void refreshMembers() {
        SessionData[] currentSessions = MeetingSessionManager.getInstance().sessions;
        int memberCount = (null == currentSessions ? 0 : currentSessions.length);
        titleView.setText(String.format(getContext().getResources().getString(R.string.meeting_id_member_size), memberCount));
        memberAdapter.updateMembers(currentSessions);
    }

    /**
     * This overrides the role-based choice made in initViews, and hiding uses INVISIBLE so the
     * space is kept.
     */
    public void setMuteAllVisible(boolean visible) {
        if (visible) {
            muteAllView.setVisibility(VISIBLE);
        } else {
            muteAllView.setVisibility(INVISIBLE);
        }
    }
}
