/*
 * Shows an array of meeting session records as rows of a RecyclerView member list and wires each
 * row's clicks. bindMember reads the local session from MeetingSessionManager and matches each
 * member's session id against UserSession's token, ignoring case, to pick icons and controls.
 * RxBinding click streams pass through the predicate classes and a throttle into consumers that
 * call OnMemberActionListener or flip icons. The local user's row also gets plain listeners that
 * switch the live room camera and mic. The listener and the click timestamps are package-visible
 * so those helper classes can use them.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.DeviceTypeUtil;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MemberListAdapter extends RecyclerView.Adapter {
    /**
     * Throttle window for the RxView click streams: after an accepted click, further clicks on
     * that view within 700 ms are dropped. The plain listeners use their own 600 ms check.
     */
    private static final long CLICK_INTERVAL_MS = 700;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberViewHolder(parent, viewType);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a MemberViewHolder, because onCreateViewHolder ignores viewType and
        // always builds one.
        bindMember((MemberViewHolder) holder, position);
    }

    public interface OnMemberActionListener {
        void onMemberClicked(String sessionId);
        void onMemberPositionClicked(String sessionId, int position);
    }

    private SessionData[] members;
    /**
     * Read by the click consumers at click time; while it is null, member clicks are silently
     * dropped.
     */
    OnMemberActionListener listener;
    /**
     * Last accepted click times, in ms, for the local user's mic and camera listeners. They are
     * held here so that every listener instance this adapter creates shares one debounce state.
     */
    long lastMicClickTime = 0L;
    long lastCameraClickTime = 0L;

    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    public MemberListAdapter(SessionData[] list) {
        // The array is kept by reference; a null array gives an empty list.
        members = list;
    }

    public MemberViewHolder createMemberViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item_layout, parent, false);
        return new MemberViewHolder(view);
    }

    @SuppressLint("CheckResult")
    public void bindMember(MemberViewHolder holder, int position) {
        final SessionData member = members[position];
        // The local user's own session record, which may be null. In that case the close button
        // keeps whatever visibility the recycled view had, and every chairman-only click is
        // blocked.
        SessionData self = MeetingSessionManager.getInstance().getCurrentSession();

        // Bind device type icon
        holder.deviceTypeIcon.setImageResource(DeviceTypeUtil.getDeviceTypeIcon(member.deviceType));

        // Handle close button visibility (role 3 is the chairman)
        if (self != null) {
            if (self.role == 3) {
                holder.closeButton.setVisibility(View.VISIBLE);
            } else {
                holder.closeButton.setVisibility(View.INVISIBLE);
            }
        }

        // Handle chairman icon
        if (member.role == 3) {
            // A chairman member always shows the chairman icon and never a close button, even when
            // the viewer is the chairman, because this overrides the visibility set just above.
            holder.chairmanIcon.setVisibility(View.VISIBLE);
            holder.chairmanIcon.setImageResource(R.drawable.icon_chairman);
            holder.closeButton.setVisibility(View.INVISIBLE);
        } else if (self != null && self.role == 3) {
            // For a chairman viewer, other members get the alternate icon only when DeviceTypeUtil
            // says their device and VIP flag allow it. These are the rows whose icon click
            // ChairmanAllowedPredicate can pass.
            if (DeviceTypeUtil.canBeChairman(member.deviceType, member.isVip)) {
                holder.chairmanIcon.setImageResource(R.drawable.icon_chairman_cy);
                holder.chairmanIcon.setVisibility(View.VISIBLE);
            } else {
                holder.chairmanIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.chairmanIcon.setVisibility(View.INVISIBLE);
        }

        // Handle current user display
        if (member.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
            // Only the local user's row gets the plain click listeners (bound after the RxView
            // clicks below, which would replace them); the others are cleared so a recycled view
            // does not keep them.
            holder.chairmanLabel.setVisibility(View.VISIBLE);
        } else {
            holder.chairmanLabel.setVisibility(View.GONE);
            holder.micIcon.setOnClickListener(null);
            holder.cameraIcon.setOnClickListener(null);
        }

        // Handle camera icon state
        if (member.videoStartTimeStamp == -2) {
            // A videoStartTimeStamp of -2 takes precedence over IsVideoOn2. When the timestamp is
            // not -2 and IsVideoOn2 is neither 0 nor 1, the icon keeps whatever the recycled view
            // showed.
            holder.cameraIcon.setImageResource(R.drawable.camera_unavailable);
        } else if (member.IsVideoOn2 == 1) {
            holder.cameraIcon.setImageResource(R.drawable.list_camera_on);
        } else if (member.IsVideoOn2 == 0) {
            holder.cameraIcon.setImageResource(R.drawable.list_camera_off);
        }

        // Handle mic icon state
        if (member.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
            // The local user's mic icon follows the app's own mic-open flag, which
            // MicToggleClickListener flips, rather than the member record.
            if (JoinMeetingVideoState.isMicOpen()) {
                holder.micIcon.setImageResource(R.drawable.list_speak_on);
            } else {
                holder.micIcon.setImageResource(R.drawable.list_speak_off);
            }
        } else {
            // Remote values other than 0 or 1 leave the previous icon in place.
            if (member.IsAudioOn2 == 1) {
                holder.micIcon.setImageResource(R.drawable.list_speak_on);
            } else if (member.IsAudioOn2 == 0) {
                holder.micIcon.setImageResource(R.drawable.list_speak_off);
            }
        }

        // Set member name
        holder.nameView.setText(member.displayName);

        // Always show divider
        holder.divider.setVisibility(View.VISIBLE);

        // Handle close button click
        RxView.clicks(holder.closeButton)
                .filter(new ChairmanPredicate(this, self))
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS) // Prevent rapid clicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberClickConsumer(this, member, holder));

        // Handle chairman icon click
        RxView.clicks(holder.chairmanIcon)
                .filter(new ChairmanAllowedPredicate(this, self, member))
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberSelectConsumer(this, member));

        // Handle camera icon click (toggle camera)
        RxView.clicks(holder.cameraIcon)
                .filter(new CameraAccessPredicate(this, self, member))
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CameraStateConsumer(this, member, holder));

        // Handle mic icon click (toggle mic)
        RxView.clicks(holder.micIcon)
                .filter(new MicAccessPredicate(this, self, member))
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MicStateConsumer(this, member, holder));

        if (member.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
            bindClickListeners(holder);
        }
    }

    private void bindClickListeners(final MemberViewHolder holder) {
        // Each bind creates new listener instances, but the debounce state lives on the adapter,
        // so rebinding does not reset it.
        holder.micIcon.setOnClickListener(new MicToggleClickListener(this, holder));
        holder.cameraIcon.setOnClickListener(new CameraToggleClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.length;
    }

    public void updateMembers(SessionData[] newMembers) {
        // A null update is ignored and the previous members stay shown; any other array replaces
        // the old one and forces every visible row to rebind.
        if (newMembers == null) {
            return;
        }
        members = newMembers;
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views, looked up once per inflated row. micIcon and cameraIcon are
     * package-visible because the click helpers set their images.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        private ImageView chairmanIcon;
        private TextView nameView;
        private TextView chairmanLabel;
        private ImageView deviceTypeIcon;
        ImageView micIcon;
        ImageView cameraIcon;
        private View closeButton;
        private View divider;

        public MemberViewHolder(View itemView) {
            super(itemView);
            chairmanIcon = itemView.findViewById(R.id.iv_chair_man);
            nameView = itemView.findViewById(R.id.tv_member_name);
            chairmanLabel = itemView.findViewById(R.id.tv_chair_man);
            deviceTypeIcon = itemView.findViewById(R.id.iv_device_type);
            micIcon = itemView.findViewById(R.id.iv_mic);
            cameraIcon = itemView.findViewById(R.id.iv_meeting_camera);
            closeButton = itemView.findViewById(R.id.iv_close);
            divider = itemView.findViewById(R.id.gray_line);
        }
    }
}
