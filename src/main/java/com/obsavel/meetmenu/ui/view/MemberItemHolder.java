/*
 * Builds a standalone member card outside the RecyclerView and adds it to a given container as a
 * hidden overlay. bind fills it from a member's display data, and restoreElevation undoes
 * elevation changes made while the card is animated.
 */
package com.obsavel.meetmenu.ui.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavel.meetmenu.R;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;

public class MemberItemHolder {
    private CardView card;
    private FrameLayout container;
    private final TextView nameView;
    private final LottieAnimationView adminIcon;
    private final ImageView muteIcon;
    private final ImageView removeIcon;
    private final float defaultElevation;

    public MemberItemHolder(FrameLayout container) {
        this.container = container;
        card = (CardView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.meeting_member_item, container, false);
        // Read right after inflation so restoreElevation can return to the inflated value after
        // callers raise it.
        defaultElevation = card.getCardElevation();
        nameView = card.findViewById(R.id.tv_member_name);
        adminIcon = card.findViewById(R.id.lav_admin_icon);
        muteIcon = card.findViewById(R.id.iv_member_mute);
        removeIcon = card.findViewById(R.id.iv_member_remove);
        // Added hidden, so it does not cover the container's content until a caller shows it.
        card.setVisibility(View.INVISIBLE);
        container.addView(card);
    }

    public void bind(@NonNull MeetingMemberDisplay display){
        // Host cards hide the remove icon and hold the admin animation at progress 0.3; other
        // cards hold it at 0.
        if (display.isHost) {
            adminIcon.setProgress(0.3f);
            removeIcon.setVisibility(View.INVISIBLE);
        } else {
            adminIcon.setProgress(0);
            removeIcon.setVisibility(View.VISIBLE);
        }

        // The mute icon shows only for a non-host member while a call is on. An isMuteOn of false
        // selects meeting_menu_mute_on, and true selects meeting_menu_mute_off.
        if (display.isCallOn) {
            if (!display.isMuteOn) {
                muteIcon.setImageResource(R.drawable.meeting_menu_mute_on);
            }else {
                muteIcon.setImageResource(R.drawable.meeting_menu_mute_off);
            }
            if (display.isHost) {
                muteIcon.setVisibility(View.INVISIBLE);
            } else {
                muteIcon.setVisibility(View.VISIBLE);
            }
        }else {
            muteIcon.setVisibility(View.INVISIBLE);
        }
        nameView.setText(display.title);

    }

    public void restoreElevation(){
        card.setCardElevation(defaultElevation);
    }

    public CardView getCardView(){
        return card;
    }
}
