/*
 * Shows one page of four VideoItemView tiles taken from the layout. The page number listIndex
 * selects which four entries of MeetingSessionManager's sessions array feed the tiles, and
 * updatePlayStreams rebinds every tile to those ids, binding empty slots to null. The other
 * methods fan a single action out to all four tiles: mic-icon and resolution refreshes, no-signal
 * status, and EventBus release.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.event.SessionStatusEvent;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.List;

/**
 * 用来展示ItemView的列表
 */
public class VideoListView extends FrameLayout {

    private View listContainer;
    private VideoItemView itemView1, itemView2, itemView3, itemView4;

    private VideoItemView[] itemViews;

    /**
     * Zero-based page number; page n covers sessions n*4 to n*4+3.
     */
    private int listIndex;

    public VideoListView(@NonNull Context context, int listIndex) {
        super(context);
        LogUtil.error("TAG", "VideoListView: init " + listIndex);
        this.listIndex = listIndex;
        LayoutInflater.from(context).inflate(R.layout.video_list_view, this, true);
        listContainer = findViewById(R.id.fl_video_list_container);
        bindItemViews();
        setupClickListener();
    }

    private void bindItemViews() {
        itemView1 = findViewById(R.id.video_view_1);
        itemView2 = findViewById(R.id.video_view_2);
        itemView3 = findViewById(R.id.video_view_3);
        itemView4 = findViewById(R.id.video_view_4);
        // The fixed order maps array slot i to the session at listIndex*4+i.
        itemViews = new VideoItemView[4];
        itemViews[0] = itemView1;
        itemViews[1] = itemView2;
        itemViews[2] = itemView3;
        itemViews[3] = itemView4;
    }

    private void setupClickListener() {
        listContainer.setOnClickListener(new VideoListClickListener(this));
    }

    public void updatePlayStreams(boolean destroyed) {

        LogUtil.error("pj--测试loading闪现问题 =updatePlayStream: isDestroy=" + destroyed);

        // Returns null only when there are no sessions, in which case every tile keeps its current
        // binding.
        String[] streamIds = getStreamIdList();
        if (streamIds == null || itemViews == null) {
            return;
        }
        for (int i = 0; i < itemViews.length; i++) {
            VideoItemView itemView = itemViews[i];
            String streamId;
            // 未满4人，流为null
            if (i >= streamIds.length) {
                streamId = null;
            } else {
                streamId = streamIds[i];
            }
            LogUtil.error("pj--测试loading问题 isDestroy = " + destroyed);
            // Setting boundStreamId first makes bindStream see the old and new ids as equal, so a
            // slot that became empty goes through the no-VideoInfo path.
            itemView.setmStreamId(streamId);
            itemView.bindStream(streamId, destroyed);
        }
    }

    // 获取当前listView的流ID分组
    private String[] getStreamIdList() {
        SessionData[] sessions = MeetingSessionManager.getInstance().sessions;
        if (sessions == null) {
            return null;
        }
        final int count = 4;
        String[] streamIds = new String[count];
        // 数组下标
        int arrayIndex = 0;
        // 当前展示页 和 总集合下标
        for (int i = listIndex * count; i >= listIndex * count && i < listIndex * count + count && i < sessions.length; i++) {
            String id = sessions[i].sessionId;
            streamIds[arrayIndex] = id;
            arrayIndex++;
        }
        return streamIds;
    }

    public void refreshMicIcons() {
        for (VideoItemView view : itemViews) {
            view.updateMicIcon();
        }
    }

    // 释放视图
    public void releaseItems() {
        // Each tile registered itself with EventBus when it was constructed; these calls drop
        // those registrations.
        itemView1.unregisterEventBus();
        itemView2.unregisterEventBus();
        itemView3.unregisterEventBus();
        itemView4.unregisterEventBus();
    }

    public void refreshResolutions() {
        for (VideoItemView view : itemViews) {
            view.updateResolutionText();
        }
    }

    public void updateNoSignalStates(List<SessionStatusEvent.SessionStatusItem> items) {
        if (items != null && itemViews != null) {
            for (SessionStatusEvent.SessionStatusItem item : items) {
                for (VideoItemView videoItemView : itemViews) {
                    // Only tiles whose isDirty returns true, meaning the placeholder is not
                    // visible, are matched, using the id recorded by bindStream. The break stops
                    // at the first matching tile for each status item.
                    if (videoItemView != null && videoItemView.isDirty()) {
                        String streamId = videoItemView.getStreamId();
                        if (!TextUtils.isEmpty(streamId) && streamId.equalsIgnoreCase(item.getStreamId())) {
                            boolean noSignal = item.isNoSignal();
                            videoItemView.setVideoNoSignalVisible(noSignal);
                            break;
                        }
                    }
                }
            }
        }
    }

}
