/*
 * Binds each meeting member to a card in a RecyclerView. Which controls a card shows depends on
 * the current session's role, whether the meeting is playing, and whether the row is the signed-in
 * user. Clicks go through small per-row handler objects, which read this adapter's listener field
 * and report the member's userId. The list passed in is held as is, so changes to it need the
 * usual RecyclerView notify calls before rows redraw.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.List;

public class MeetingMemberAdapter extends RecyclerView.Adapter<MeetingMemberAdapter.MemberViewHolder> {

    private List<MeetingMemberDisplay> members;
    /**
     * This field is package-private so the click handler classes can read it at click time. It may
     * be null, and then clicks do nothing.
     */
    MemberActionListener listener;

    public MeetingMemberAdapter(List<MeetingMemberDisplay> members, MemberActionListener listener) {
        this.members = members;
        this.listener = listener;
    }

    public interface MemberActionListener {
        void onMemberRemoved(String userId);

        void onHostRequested(String userId, String userTitle);

        void onMuteChanged(String userId, boolean isMuteOn);

        void onCallStateChanged(String userId, boolean isCallOn);
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing parent without attaching gives the card layout params from the parent while
        // RecyclerView adds the view itself.
        boolean shouldAttachToParentImmediately = false;

        View view = inflater.inflate(R.layout.card_meeting_member_item,
                parent,
                shouldAttachToParentImmediately);
        // The cast requires the layout's root to be a CardView.
        return new MemberViewHolder((CardView)view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        CardView card = holder.card;
        TextView textDisplay = (TextView)card.findViewById(R.id.memberDisplayTitle);
        ImageButton hostButton = (ImageButton)card.findViewById(R.id.ibMeetingHost);
        ImageButton closeButton = (ImageButton)card.findViewById(R.id.ibMeetingMemberClose);
        ToggleButton muteButton = (ToggleButton)card.findViewById(R.id.ibMeetingMemberMute);
        ToggleButton callStateButton = (ToggleButton)card.findViewById(R.id.ibMeetingMemberState);
        final MeetingMemberDisplay display = members.get(position);
        textDisplay.setText(display.title);

        // set action state by the session role
        SessionData session = MeetingSessionManager.getInstance().getCurrentSession();
        // With no session only the title is set; button visibility, checked state and click
        // handlers are left untouched.
        if(session!= null) {
            boolean isAdmin = session.role == 0x03;
            boolean isMeetingPlaying = MeetingSessionManager.getInstance().isPlaying;
            // The row matching the session token is drawn bold. The else branch resets it because
            // cards are reused for other members.
            if(display.userId.equalsIgnoreCase(UserSession.getSessionToken())) {
                textDisplay.getPaint().setFakeBoldText(true);
            } else {
                textDisplay.getPaint().setFakeBoldText(false);
            }
            // In the admin view every card gets a visible, enabled host button, and the call-state
            // toggle is removed with GONE.
            if(isAdmin) {
                // current user is the admin
                hostButton.setEnabled(true);
                if(display.userId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    // myself is admin
                    closeButton.setVisibility(View.INVISIBLE);
                    // While playing, INVISIBLE keeps the mute slot's space so rows line up;
                    // otherwise GONE drops the slot.
                    if(isMeetingPlaying) {
                        muteButton.setVisibility(View.INVISIBLE);
                    } else {
                        muteButton.setVisibility(View.GONE);
                    }
                    hostButton.setVisibility(View.VISIBLE);
                    hostButton.setBackground(ResourcesCompat.getDrawable(card.getResources(), R.drawable.admin_select, null));
                } else {
                    // another member
                    closeButton.setVisibility(View.VISIBLE);
                    // For another member during a meeting, the mute toggle shows only while their
                    // call is on, and its checked state comes from isMuteOn.
                    if(isMeetingPlaying) {
                        if(display.isCallOn) {
                            muteButton.setVisibility(View.VISIBLE);
                        } else {
                            muteButton.setVisibility(View.INVISIBLE);
                        }
                        muteButton.setChecked(display.isMuteOn);
                    } else {
                        muteButton.setVisibility(View.GONE);
                    }
                    hostButton.setVisibility(View.VISIBLE);
                    hostButton.setBackground(ResourcesCompat.getDrawable(card.getResources(), R.drawable.admin_normal, null));
                }
                callStateButton.setVisibility(View.GONE);
            } else {
                // current user is not the admin
                hostButton.setEnabled(false);
                // In the non-admin view the host button is disabled and shows the selected icon
                // only on the host's row. Mute and close are hidden below.
                if(display.isHost) {
                    hostButton.setVisibility(View.VISIBLE);
                    hostButton.setBackground(ResourcesCompat.getDrawable(card.getResources(), R.drawable.admin_select, null));
                } else {
                    hostButton.setVisibility(View.INVISIBLE);
                }
                // During a meeting the call-state toggle shows for members whose call is on and is
                // hidden on the user's own row. It is disabled, so it only displays state.
                if(isMeetingPlaying) {
                    if(display.isCallOn) {
                        callStateButton.setChecked(display.isMuteOn);
                        callStateButton.setVisibility(View.VISIBLE);
                        if(listener != null) {
                            listener.onCallStateChanged(display.userId, display.isMuteOn);
                        }
                    } else {
                        callStateButton.setVisibility(View.INVISIBLE);
                    }
                    // This check comes after the isCallOn branch so it overrides a VISIBLE set
                    // there.
                    if(display.userId.equalsIgnoreCase(UserSession.getSessionToken())) {
                        callStateButton.setVisibility(View.INVISIBLE);
                    }
                    callStateButton.setEnabled(false);
                } else {
                    callStateButton.setVisibility(View.GONE);
                }
                muteButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
            }
            // New handlers are made on every bind so each one holds the member now at this
            // position, not one from a recycled card.
            hostButton.setOnClickListener(new HostClickListener(this,display));

            closeButton.setOnClickListener(new CloseClickListener(this,display));

            muteButton.setOnClickListener(new MuteClickListener(this, display, muteButton));

            callStateButton.setOnClickListener(new CallClickListener(this, display, callStateButton));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list size directly, so an empty list shows no rows.
        return members.size();
    }

    /**
     * Holds the CardView; its child controls are looked up with findViewById on each bind.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        private CardView card;

        public MemberViewHolder(CardView itemView) {
            super(itemView);
            card = itemView;
        }
    }
}
