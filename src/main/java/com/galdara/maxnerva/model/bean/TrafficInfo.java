/*
 * Holds a titled long traffic value together with a display mode set at construction.
 * getTrafficString gives the per-second suffix only in AVAG_MODE. Equality looks only at the
 * title.
 */
package com.galdara.maxnerva.model.bean;

public class TrafficInfo {
    public static final int TOTAL_MODE = 1;
    public static final int AVAG_MODE = 2;//显示每秒的量而不是累计量
    public static final int TIME_MODE = 3;
    /**
     * Defaults to 1 (TOTAL_MODE) when the two-argument constructor is used.
     */
    private int mMode = 1;
    private String trafficTitle;//标题 (数据)
    private long traffic;

    public TrafficInfo(String trafficTitle, long traffic) {
        this.trafficTitle = trafficTitle;
        this.traffic = traffic;
    }

    public TrafficInfo(String trafficTitle, long traffic ,int mode) {
        this.trafficTitle = trafficTitle;
        this.traffic = traffic;
        this.mMode = mode;
    }

    public String getTrafficTitle() {
        return trafficTitle;
    }

    public void setTrafficTitle(String trafficTitle) {
        this.trafficTitle = trafficTitle;
    }

    public long getTraffic() {
        return traffic;
    }

    public void setTraffic(long traffic) {
        this.traffic = traffic;
    }

    /**
     * Returns "/s" when the mode is AVAG_MODE and an empty string for every other mode; the
     * traffic value itself is not part of the result.
     */
    public String getTrafficString() {
        String title = "";
        if (mMode == AVAG_MODE) {
            title = "" + "/s";
        }
        return title;
    }

    @Override
    public String toString() {
        return "TrafficInfo{" +
                "trafficTitle='" + trafficTitle + '\'' +
                ", traffic='" + traffic + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Only the titles are compared, ignoring case, so two objects with different traffic or
        // mode are equal when their titles match; null or any other type gives false.
        if(o instanceof TrafficInfo) {
            return this.trafficTitle.equalsIgnoreCase(((TrafficInfo) o).getTrafficTitle());
        }
        return false;
    }
}
