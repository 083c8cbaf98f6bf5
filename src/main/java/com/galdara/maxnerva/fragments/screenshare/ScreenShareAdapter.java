/*
 * Feeds a RecyclerView with one video tile per SessionData. Each bound holder gets the session's
 * lowercased ID as its stream ID and plays it, after the stream it showed before is marked as not
 * playing. The fragment replaces the rows through setSessions, which rebinds visible holders in
 * place when the count stays the same and otherwise redraws every row. Bound holders are cached by
 * position so that in-place rebinding can reach them without a notify.
 */
package com.galdara.maxnerva.fragments.screenshare;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.video.custom.VideoItemView;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScreenShareAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the rows; setSessions clears and refills this same object rather than
     * replacing it.
     */
    private List<SessionData> sessions;

    /**
     * Holder last bound at each position. A recycled holder can sit under several keys, so
     * setSessions rebinds it by its current adapter position, not by its key.
     */
    private Map<Integer, ScreenShareViewHolder> viewHolders = new ArrayMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ScreenShareViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ScreenShareAdapter(List<SessionData> sessions) {
        // A null argument becomes an empty ArrayList, so setSessions can clear it without a null
        // check.
        if (sessions == null) {
            this.sessions = new ArrayList<>();
        } else {
            this.sessions = sessions;
        }
    }

    public void setSessions(List<SessionData> sessions) {
        // Example: 3 rows shown and 3 new sessions gives an in-place rebind; 4 new sessions, or a
        // null or empty list, falls through to notifyDataSetChanged.
        int oldCount = getItemCount();
        this.sessions.clear();
        if (sessions != null && !sessions.isEmpty()) {
            // The rows hold their own copy of the elements, so later edits to the caller's list do
            // not change them.
            this.sessions.addAll(new ArrayList<SessionData>(sessions));
            // When the count is unchanged, every cached holder still on screen is bound to the
            // session now at its position and the notify is skipped, so tiles are not re-laid out.
            if (oldCount == getItemCount()) {
                // Iterates over a copy of the cache because bindItemHolder puts into viewHolders
                // during the loop.
                for (ScreenShareViewHolder holder:new ArrayList<>(viewHolders.values())) {
                    // Holders detached from the list report NO_POSITION and are skipped.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        bindItemHolder(holder, holder.getAdapterPosition());
                    }
                }
                return;
            }
        }
        this.notifyDataSetChanged();
    }


    public ScreenShareViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_share_meeting_item_view, parent, false);
        return new ScreenShareViewHolder(view);

    }

    public void bindItemHolder(ScreenShareViewHolder holder, int position) {
        SessionData data = this.sessions.get(position);
        // A null entry leaves the holder showing whatever it was bound to before.
        if (data == null) {
            return;
        }
        String preStreamId = holder.videoItemView.getmStreamId().toLowerCase();
        String nowStreamId = data.sessionId.toLowerCase();
        LogUtil.info("pj--screenShareAdapter:nowStreamId="+nowStreamId+"position="+position);
        // Cached before binding so that setSessions can rebind this holder in place later.
        viewHolders.put(position, holder);
        if (!TextUtils.equals(preStreamId, data.sessionId)) {
            // When the holder switches to another session, the old stream is marked as not playing
            // in LiveStreamManager before the new one is bound.
            LiveStreamManager.getInstance().setStreamPlaying(preStreamId, false);
        }
        // Storing the new ID on the view lets the next bind tell which stream it replaces.
        holder.videoItemView.setmStreamId(nowStreamId);
        holder.videoItemView.bindStream(nowStreamId, false);

    }

    @Override
    public int getItemCount() {
        return sessions == null ? 0 : sessions.size();
    }

    /**
     * Wraps the VideoItemView that the row layout holds under video_item_view.
     */
    public static class ScreenShareViewHolder extends RecyclerView.ViewHolder {
        private VideoItemView videoItemView;

        public ScreenShareViewHolder(View view) {
            super(view);
            videoItemView = view.findViewById(R.id.video_item_view);
        }
    }

}
