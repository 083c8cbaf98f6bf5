package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.bean.TrafficInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Counters are static, so they persist across getInstance calls and are shared by all code in the
 * process.
 */
public class TrafficMonitor {
    private static TrafficMonitor instance;
    private static TrafficListener listener;

    private static long totalTraffic;

    private static long uploadTraffic;
    private static long downloadTraffic;

    public  static final String meetingTotalTrafficLabel = "会议总流量";
    public  static final String uploadTotalTrafficLabel = "上行总流量";
    public  static final String downloadTotalTrafficLabel = "下行总流量";
    public  static final String averageTrafficLabel = "平均流量";
    /**
     * Label text is shown to users; change it only together with its display.
     */
    public  static final String realtimeTrafficLabel = "及时流量";
    public  static final String realtimeUploadLabel = "及时上行流量";
    public  static final String realtimeDownloadLabel = "及时下行流量";
    public  static final String meetingDurationLabel = "会议总时间";

    private Timer timer;

    private List<TrafficInfo> trafficList = new ArrayList<>();
    private TrafficInfo totalTrafficInfo = new TrafficInfo(meetingTotalTrafficLabel, 0L);
    private TrafficInfo uploadTrafficInfo = new TrafficInfo(uploadTotalTrafficLabel, 0L);
    private TrafficInfo downloadTrafficInfo = new TrafficInfo(downloadTotalTrafficLabel, 0L);
    /**
     * The extra constructor argument is passed through to TrafficInfo unchanged.
     */
    private TrafficInfo averageTrafficInfo = new TrafficInfo(averageTrafficLabel, 0L, 2);
    private TrafficInfo realtimeTrafficInfo = new TrafficInfo(realtimeTrafficLabel, 0L);
    private TrafficInfo realtimeUploadInfo = new TrafficInfo(realtimeUploadLabel, 0L);
    private TrafficInfo realtimeDownloadInfo = new TrafficInfo(realtimeDownloadLabel, 0L);
    private TrafficInfo meetingDurationInfo = new TrafficInfo(meetingDurationLabel, 0L, 3);

    private TrafficMonitor() {
        trafficList.add(totalTrafficInfo);
        trafficList.add(uploadTrafficInfo);
        trafficList.add(downloadTrafficInfo);
        trafficList.add(averageTrafficInfo);
        trafficList.add(realtimeTrafficInfo);
        trafficList.add(realtimeUploadInfo);
        trafficList.add(realtimeDownloadInfo);
        trafficList.add(meetingDurationInfo);
    }

    public void setListener(TrafficListener listener) {
        // Writes the static listener field, so the last listener set replaces any earlier one.
        this.listener = listener;
    }

    /**
     * Double-checked lazy initialisation; instance is not volatile.
     */
    public static TrafficMonitor getInstance() {
        if (instance == null) {
            synchronized (TrafficMonitor.class) {
                if (instance == null) {
                    instance = new TrafficMonitor();
                }
            }
        }
        return instance;
    }

    public List<TrafficInfo> getTrafficList() {
        return trafficList;
    }

    /**
     * Clears the totals and the duration, but leaves the realtime values and the displayed totals
     * until the next update.
     */
    void resetTraffic() {
        totalTraffic = 0;
        uploadTraffic = 0;
        downloadTraffic = 0;
        meetingDurationInfo.setTraffic(0);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void updateTotalTraffic() {
        totalTraffic = uploadTraffic + downloadTraffic;
        totalTrafficInfo.setTraffic(totalTraffic);
    }

    private void addUpload(long uploadBytes) {
        uploadTraffic += uploadBytes;
        uploadTrafficInfo.setTraffic(uploadTraffic);
        updateTotalTraffic();
    }

    private void addDownload(long downloadBytes) {
        downloadTraffic += downloadBytes;
        downloadTrafficInfo.setTraffic(downloadTraffic);
        updateTotalTraffic();
    }

    private void updateAverageTraffic() {
        // The duration is stored as a tick count in seconds, so the average is bytes per second.
        // For example, 6000 bytes over 60 ticks gives 100.
        long second = meetingDurationInfo.getTraffic();
        // Guards against division by zero before the first tick.
        if (second <= 0) {
            averageTrafficInfo.setTraffic(0);
        } else {
            averageTrafficInfo.setTraffic(totalTrafficInfo.getTraffic() / second);
        }
    }

    private void updateRealtimeTraffic() {
        realtimeTrafficInfo.setTraffic(realtimeDownloadInfo.getTraffic() + realtimeUploadInfo.getTraffic());
    }

    /**
     * Each realtime sample is also added to the cumulative upload total.
     */
    void setRealtimeUpload(long uploadBytes) {
        realtimeUploadInfo.setTraffic(uploadBytes);
        addUpload(uploadBytes);
    }

    void setRealtimeDownload(long downloadBytes) {
        realtimeDownloadInfo.setTraffic(downloadBytes);
        addDownload(downloadBytes);
    }

    void startTimer() {
        // Cancels any earlier timer first, so repeated starts never run two tick tasks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Ticks once immediately, then every 1000 ms; the duration therefore counts one tick per
        // second, starting at the first tick.
        timer.schedule(new TrafficTimerTask(), 0, 1000);
    }

    public boolean hasRealtimeTraffic() {
        return realtimeDownloadInfo.getTraffic() != 0 || realtimeUploadInfo.getTraffic() != 0;
    }

    public void clearRealtimeTraffic() {
        realtimeDownloadInfo.setTraffic(0);
        realtimeUploadInfo.setTraffic(0);
    }

    private class TrafficTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread, not on the thread that sets the traffic values.
            long seconds = meetingDurationInfo.getTraffic();
            meetingDurationInfo.setTraffic(seconds + 1);
            updateAverageTraffic();
            updateRealtimeTraffic();
            if (listener != null) {
                listener.onTrafficTick();
            }
        }
    }

    public interface TrafficListener {
        void onTrafficTick();
    }
}
