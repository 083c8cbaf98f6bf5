/*
 * Holds per-user data: a first-create flag, three free-video numbers, a start date and an expiry
 * date, a day count and a user id, each with a getter, setter and a toString. No value is derived
 * from another here, and experienceDays is stored as given, not computed from the dates.
 */
package com.galdara.maxnerva.network.bean;

/**
 * 用户体验
 */
public class UserExperienceBean {

    private boolean firstCreate;
    /**
     * The three free-video values are ints with no unit or range given here, and they are 0 when
     * unset.
     */
    private int freeVideoSpec;
    private int freeVideoDuration;
    private int freeVideoTime;
    /**
     * Dates are kept as strings and never parsed, so comparing them is left to callers.
     */
    private String expiredDate;
    /**
     * experienceDays is a long, while the other counts are ints.
     */
    private long experienceDays;
    private String userId;
    private String startDate;

    public boolean isFirstCreate() {
        return firstCreate;
    }

    public void setFirstCreate(boolean firstCreate) {
        this.firstCreate = firstCreate;
    }

    public int getFreeVideoSpec() {
        return freeVideoSpec;
    }

    public void setFreeVideoSpec(int freeVideoSpec) {
        this.freeVideoSpec = freeVideoSpec;
    }

    public int getFreeVideoDuration() {
        return freeVideoDuration;
    }

    public void setFreeVideoDuration(int freeVideoDuration) {
        this.freeVideoDuration = freeVideoDuration;
    }

    public int getFreeVideoTime() {
        return freeVideoTime;
    }

    public void setFreeVideoTime(int freeVideoTime) {
        this.freeVideoTime = freeVideoTime;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getExperienceDays() {
        return experienceDays;
    }

    public void setExperienceDays(long experienceDays) {
        this.experienceDays = experienceDays;
    }

    @Override
    public String toString() {
        return "UserExperienceBean{" +
                "firstCreate=" + firstCreate +
                ", freeVideoSpec=" + freeVideoSpec +
                ", freeVideoDuration=" + freeVideoDuration +
                ", freeVideoTime=" + freeVideoTime +
                ", expiredDate='" + expiredDate + '\'' +
                ", experienceDays=" + experienceDays +
                ", userId='" + userId + '\'' +
                ", startDate='" + startDate + '\'' +
                '}';
    }
}
