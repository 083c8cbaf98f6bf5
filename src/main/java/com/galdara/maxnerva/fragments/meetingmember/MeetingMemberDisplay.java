/*
 * Mutable holder for one member row. The adapter reads it when binding, and the click handlers
 * read its userId and title.
 */
package com.galdara.maxnerva.fragments.meetingmember;

public class MeetingMemberDisplay {
    public String userId;
    public String title;
    public boolean isHost;
    public boolean isMuteOn;
    public boolean isCallOn;

    /**
     * Overwrites all five fields in place, so anything holding this instance sees the new values.
     */
    public void copyFrom(MeetingMemberDisplay source) {
        userId = source.userId;
        title = source.title;
        isHost = source.isHost;
        isMuteOn = source.isMuteOn;
        isCallOn = source.isCallOn;
    }

    /**
     * Returns a new instance with the same field values; the String fields share references.
     */
    public MeetingMemberDisplay copy() {
        MeetingMemberDisplay member = new MeetingMemberDisplay();
        member.userId = userId;
        member.title = title;
        member.isHost = isHost;
        member.isMuteOn = isMuteOn;
        member.isCallOn = isCallOn;
        return member;
    }

    @Override
    public String toString() {
        return "MeetingMemberDisplay{" +
                "userID='" + userId + '\'' +
                ", title='" + title + '\'' +
                ", isHost=" + isHost +
                ", muteOn=" + isMuteOn +
                ", callOn=" + isCallOn +
                '}';
    }
}
