/*
 * Shows meeting members in a RecyclerView and animates passing the host role to another member.
 * Two MemberItemHolder overlay cards sit over the list. When the adapter reports a swap, one card
 * shows the current host and the other shows the new host at the dragged row's place. The new host
 * card slides to translation 0 while the old one dives down, and HostSwitchAnimatorListener then
 * commits the swap. If the list is not at the top, it smooth-scrolls there first and
 * HostScrollListener starts the animation on arrival.
 */
package com.obsavel.meetmenu.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsavel.meetmenu.R;
import com.obsavel.meetmenu.ui.members.MemberAdapter;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;

import java.util.List;

public class MeetingMemberList extends FrameLayout implements MemberAdapter.MemberActionListener {
    View firstChildView;
    View draggedItemView;


    RecyclerView recyclerView;
    MemberAdapter adapter;
    MemberItemHolder currentHostHolder;
    MemberItemHolder nextHostHolder;

    private TextView hostSwitchHint;

    MeetingMemberDisplay fromMember;
    MeetingMemberDisplay toMember;

    // user's current scrolling offset position
    int scrollOffset;
    /**
     * Offset at the moment the swap began; both the dive distance and the scroll listener's reveal
     * check are measured from it.
     */
    int scrollOffsetAtStart;
    private int draggedItemTop;
    private int itemTopMargin;

    /**
     * How far the list must scroll up before the dragged row has left the viewport;
     * HostScrollListener compares the offset against it.
     */
    int slideDistance;

    private ScrollLinearLayoutManager layoutManager;

    /**
     * True from onStart until the switch animation ends; it is read by the touch gate and by the
     * scroll listener.
     */
    boolean animating;

    private FrameLayout root;
    private AnimatorSet hostSwitchAnimatorSet;
    private ObjectAnimator preHostDiveAnimator;
    private ObjectAnimator nextHostFloatAnimator;
    private MeetingMemberDisplay fromHostInfo;
    private MeetingMemberDisplay toHostInfo;
    private float hostElevation = 1f;
    /**
     * Higher than hostElevation so the incoming host card draws above the outgoing one where they
     * cross.
     */
    private float nextHostElevation = 12f;

    HostChangeCompletedListener hostChangeListener;
    public static final long ANIMATION_DURATION_MS = 700;
    private float smoothScrollBaseSpeed = 3f;

    public interface HostChangeCompletedListener {
        void onHostChangeCompleted();
    }


    public MeetingMemberList(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MeetingMemberList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnHostChangeCompletedListener(HostChangeCompletedListener listener){
        this.hostChangeListener = listener;
    }

    /**
     * Measured on the overlay card, so the height counts as 0 until that card is laid out; margins
     * of 8 and 8 with a height of 120 give 136.
     */
    public int getItemHeightWithMargin() {
        if (currentHostHolder == null) {
            return 0;
        }
        CardView itemView = currentHostHolder.getCardView();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
        int marginTop = params.topMargin;
        int marginBottom = params.bottomMargin;
        return marginTop + marginBottom + itemView.getHeight();
    }

    public void setOnMeetingHostControlClickListener(@NonNull final MemberAdapter.MemberEventListener listener){
        if (adapter != null) {
            adapter.setIconListener(listener);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallows every touch while a switch runs, so the list cannot be scrolled or dragged
        // mid-animation.
        if (animating) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void init(Context context) {
        inflateLayout(context);
        attachScrollListener();
    }




    private void attachScrollListener() {
        // The listener keeps scrollOffset current, which prepareHostSwitch relies on to choose
        // between animating now and scrolling first.
        recyclerView.setOnScrollListener(new HostScrollListener(this));
    }


    private void inflateLayout(Context context) {
        root = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.meeting_member_list, this, true);
        recyclerView = root.findViewById(R.id.recyclerView);
        hostSwitchHint = root.findViewById(R.id.tvHostSwitchHint);
        layoutManager = new ScrollLinearLayoutManager(getContext());
        layoutManager.setScrollSpeed(smoothScrollBaseSpeed);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new MemberAdapter(root, null);
        recyclerView.setAdapter(adapter);
        adapter.setMemberListener(this);
        // Each holder adds its card to this FrameLayout after the inflated RecyclerView, so the
        // cards sit over the rows.
        currentHostHolder = new MemberItemHolder(this);
        nextHostHolder = new MemberItemHolder(this);

    }

    public void setMembers(@NonNull List<MeetingMemberDisplay> members) {
        adapter.setMembers(members);
        adapter.notifyItemInserted(adapter.getItemCount());
    }

    @Override
    public void onStart() {
        animating = true;
    }

    @Override
    public void onSwap(MemberAdapter.MemberViewHolder holder, MeetingMemberDisplay fromMember,
            MeetingMemberDisplay toMember) {
        // Snapshot taken before any scroll to the top changes scrollOffset.
        scrollOffsetAtStart = scrollOffset;
        draggedItemView = holder.itemView;
        this.fromMember = fromMember;
        this.toMember = toMember;
        // Copies that keep the old roles, so the overlay cards show the current host as host until
        // the animation ends and the real members are flipped.
        fromHostInfo = fromMember.copy();
        fromHostInfo.isHost = true;
        toHostInfo = toMember.copy();
        toHostInfo.isHost = false;
        currentHostHolder.bind(fromHostInfo);
        nextHostHolder.bind(toHostInfo);
        prepareHostSwitch(holder, fromMember, toMember);
    }


    private void prepareHostSwitch(MemberAdapter.MemberViewHolder holder, MeetingMemberDisplay fromMember, MeetingMemberDisplay toMember) {
        if (holder == null || holder.itemView == null) {
            return;
        }

        itemTopMargin = ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin;
        draggedItemTop = holder.itemView.getTop();
        // For example, a list height of 1000, a row top of 400 and a margin of 8 give 608.
        slideDistance = recyclerView.getHeight() - holder.itemView.getTop() + itemTopMargin;

        draggedItemView.setVisibility(INVISIBLE);
        // Places the incoming card over the hidden dragged row, subtracting the margin because the
        // card's own layout already applies it.
        nextHostHolder.getCardView().setTranslationY(draggedItemTop - itemTopMargin);
        currentHostHolder.getCardView().setCardElevation(hostElevation);
        nextHostHolder.getCardView().setCardElevation(nextHostElevation);
        nextHostHolder.getCardView().setVisibility(View.VISIBLE);
        currentHostHolder.getCardView().setVisibility(View.VISIBLE);

        // At offset 0 the rows are where the cards expect, so the animation starts now; otherwise
        // it waits for HostScrollListener to see offset 0.
        if (scrollOffset == 0) {
            startHostSwitch(holder, fromMember, toMember);
        } else {
            scrollToTop(holder, fromMember, toMember);
        }
    }

    private void scrollToTop(MemberAdapter.MemberViewHolder holder, MeetingMemberDisplay fromMember, MeetingMemberDisplay toMember) {
        recyclerView.smoothScrollToPosition(0);
    }


    private void startHostSwitch(MemberAdapter.MemberViewHolder holder, MeetingMemberDisplay fromMember, MeetingMemberDisplay toMember) {
        Animator hostSwitchAnim = createHostSwitchAnimator(fromMember, toMember);
        hostSwitchAnim.start();
    }

    private ObjectAnimator getNextHostItemFloatAnim() {
        nextHostFloatAnimator = ObjectAnimator.ofFloat(nextHostHolder.getCardView(), "translationY", 0f);
        return nextHostFloatAnimator;
    }

    private ObjectAnimator getPreHostItemDiveAnim() {
        // For example, a start offset of 300, a row top of 400 and a margin of 8 give 692; against
        // a list height of 600 that becomes 608, just past the bottom edge.
        float dive = scrollOffsetAtStart + draggedItemTop - itemTopMargin;
        if (dive > recyclerView.getHeight()) {
            dive = recyclerView.getHeight()+itemTopMargin;
        }
        preHostDiveAnimator = ObjectAnimator.ofFloat(currentHostHolder.getCardView(), "translationY", dive);
        return preHostDiveAnimator;
    }

    public Animator createHostSwitchAnimator(MeetingMemberDisplay fromMember, MeetingMemberDisplay toMember) {
        View listFirstChild = recyclerView.getChildAt(0);
        // Expects a laid-out first row, which is hidden so the current host card stands in for it
        // until the end listener restores it.
        listFirstChild.setAlpha(0f);
        hostSwitchAnimatorSet = new AnimatorSet();
        hostSwitchAnimatorSet.setDuration(ANIMATION_DURATION_MS);
        hostSwitchAnimatorSet.playTogether(getPreHostItemDiveAnim(), getNextHostItemFloatAnim());
        hostSwitchAnimatorSet.addListener(new HostSwitchAnimatorListener(this, fromMember, toMember));
        return hostSwitchAnimatorSet;
    }

}
