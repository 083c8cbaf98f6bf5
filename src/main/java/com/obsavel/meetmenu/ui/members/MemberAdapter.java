/*
 * RecyclerView adapter for meeting members, where each row shows a name (bold for the host), an
 * admin icon, a mic state and a remove button. bindMember reads the session role to decide whether
 * the controls show and respond, then wires Rx click streams to helper consumers that promote,
 * remove or toggle mute, reporting through MemberEventListener. Promotion runs through an icon
 * animation and shares lastAnimatedIcon, animating and selectedMember with AdminIconClickConsumer
 * and IconAnimatorListener, which call back into onIconTapped and MemberActionListener.
 */
package com.obsavel.meetmenu.ui.members;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;
import com.obsavel.meetmenu.R;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    /**
     * Backing list, read and changed by position in the click consumers; setMembers clears and
     * refills this same list when it is non-null.
     */
    List<MeetingMemberDisplay> members;

    /**
     * Recomputed on every bind as role == 3 of the current session, or false without a session;
     * the click predicates read it at click time, so the most recent bind's value governs every
     * row.
     */
    boolean clickable;

    private Context context;

    private StringBuilder htmlBuilder;

    private FrameLayout container;

    /**
     * Admin icon of the row bound as host; taps on it are ignored, and the reference is dropped
     * when that view is rebound to a non-host.
     */
    LottieAnimationView lastAnimatedIcon;
    /**
     * True from a promotion animation's start until its end, blocking further admin-icon taps
     * meanwhile.
     */
    boolean animating;
    /**
     * Member whose icon was last tapped; the animation end handler passes it to onSwap and
     * onIconTapped as the new host.
     */
    MeetingMemberDisplay selectedMember;

    MemberEventListener listener;
    MemberActionListener memberListener;

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        LottieAnimationView adminIcon;
        /** The one promotion listener on adminIcon (Lottie 2.2 has no removeAllAnimatorListeners). */
        IconAnimatorListener adminIconListener;
        ImageView muteView;
        ImageView removeView;

        public MemberViewHolder(CardView v) {
            super(v);
            nameView = v.findViewById(R.id.tv_member_name);
            adminIcon = v.findViewById(R.id.lav_admin_icon);
            muteView = v.findViewById(R.id.iv_member_mute);
            removeView = v.findViewById(R.id.iv_member_remove);
        }
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        bindMember(holder, position);
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    public void setMemberListener(MemberActionListener e) {
        memberListener = e;
    }

    public void setIconListener(MemberEventListener b) {
        listener = b;
    }

    public MemberAdapter(FrameLayout container, List<MeetingMemberDisplay> members) {
        this.members = members;
        this.container = container;

    }

    /**
     * Inflates against the constructor's container for layout params but without attaching, so the
     * RecyclerView adds the view itself; the icon scale is halved once per created view.
     */
    public MemberViewHolder createMemberHolder(final ViewGroup parent, int viewType) {
        context = parent.getContext();
        CardView v = (CardView) LayoutInflater.from(context)
                .inflate(R.layout.meeting_member_item, container, false);
        LottieAnimationView icon = v.findViewById(R.id.lav_admin_icon);
        icon.setScale(0.5f);
        return new MemberViewHolder(v);
    }

    public void bindMember(final MemberViewHolder holder, int position) {
        MeetingMemberDisplay m = members.get(position);
        // Resetting first means a missing session leaves the controls hidden and inert.
        clickable = false;
        if (MeetingSessionManager.getInstance().getCurrentSession() != null) {
            clickable = MeetingSessionManager.getInstance().getCurrentSession().role == 3;
        }
        if (clickable) {
            holder.adminIcon.setVisibility(View.VISIBLE);
            holder.removeView.setVisibility(View.VISIBLE);
        } else {
            holder.adminIcon.setVisibility(View.INVISIBLE);
            holder.removeView.setVisibility(View.INVISIBLE);
        }
        htmlBuilder = new StringBuilder();
        // The host row shows its admin icon even to non-admins, at progress 0, hides mute and
        // remove whatever the role, and becomes lastAnimatedIcon.
        if (m.isHost) {
            htmlBuilder.append("<b>").append(m.title).append("</b>");
            holder.adminIcon.setVisibility(View.VISIBLE);
            holder.adminIcon.setProgress(0);
            lastAnimatedIcon = holder.adminIcon;
            holder.nameView.setText(Html.fromHtml(htmlBuilder.toString()));
            holder.muteView.setVisibility(View.INVISIBLE);
            holder.removeView.setVisibility(View.INVISIBLE);
        } else {
            holder.adminIcon.setProgress(.3f);
            // Views are recycled, so if this icon belonged to the host row before, the reference
            // is dropped to let the new occupant be tapped.
            if (lastAnimatedIcon == holder.adminIcon) {
                lastAnimatedIcon = null;
            }
            holder.nameView.setText(m.title);
        }
        // The mic shows only for members on the call, with its image following isMuteOn.
        if (m.isCallOn) {
            if (!m.isMuteOn) {
                holder.muteView.setImageResource(R.drawable.meeting_menu_mic_on);
            } else {
                holder.muteView.setImageResource(R.drawable.meeting_menu_mic_off);
            }
            holder.muteView.setVisibility(View.VISIBLE);
        } else {
            holder.muteView.setVisibility(View.INVISIBLE);
        }
        // Admin clicks are not throttled; the animating flag and the lastAnimatedIcon check in the
        // consumer keep promotions from overlapping.
        RxView.clicks(holder.adminIcon)
                .filter(new IconClickablePredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdminIconClickConsumer(this, holder));
        // Remove and mute clicks take only the first click in each 300 ms window, so a quick
        // double tap acts once.
        RxView.clicks(holder.removeView)
                .filter(new RemoveClickablePredicate(this))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveMemberConsumer(this, holder));
        RxView.clicks(holder.muteView)
                .filter(new MuteClickablePredicate(this))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuteToggleConsumer(this, holder));
    }

    /**
     * Called when the promotion animation ends: the local session role drops to 1, so later binds
     * hide the controls, and then the listener is asked to promote the member.
     */
    final void onIconTapped(LottieAnimationView v, int i, String userId, String name) {
        MeetingSessionManager.getInstance().getCurrentSession().role = 1;
        if (listener != null) {
            listener.onPromote(v, userId, name);
        }
    }

    /**
     * Swaps contents, not references: a takes b's fields and b takes a copy of a's old fields, so
     * list positions stay fixed; nothing here notifies the adapter.
     */
    public void swapMembers(MeetingMemberDisplay a, MeetingMemberDisplay b) {
        MeetingMemberDisplay temp = a.copy();
        a.copyFrom(b);
        b.copyFrom(temp);
    }

    /**
     * An empty list is ignored and the current rows stay; otherwise the contents are replaced and
     * every row is rebound.
     */
    public void setMembers(List<MeetingMemberDisplay> list) {
        if (!list.isEmpty()) {
            if (members == null) {
                members = new ArrayList<>();
            } else {
                members.clear();
            }
            members.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible only from the constructor, counts as empty.
        return members == null ? 0 : members.size();
    }

    public void reset() {
    }

    /**
     * Outgoing member actions; each call passes the tapped view and the member's userId.
     */
    public interface MemberEventListener {
        void onPromote(View v, String memberId, String name);

        void onRemove(View v, String memberId);

        void onMuteChange(View v, String memberId, boolean isMuteOn);
    }

    /**
     * Animation hooks: onStart fires when an admin-icon animation starts, and onSwap fires when a
     * promotion animation ends.
     */
    public interface MemberActionListener {
        void onStart();

        void onSwap(MemberViewHolder host, MeetingMemberDisplay currentHost, MeetingMemberDisplay newHost);
    }
}
