/*
 * Holds a meeting summary response: a nested MeetingSummary record plus a member count and sign-in
 * and sign-out entries, each with plain getters and setters and a toString for logging. Nothing is
 * parsed or validated here, so values stay as received and unset fields are null or 0.
 */
package com.galdara.maxnerva.network.bean;

public class GetMeetingSummaryBean {

    private MeetingSummary meetingSummary;
    /**
     * Defaults to 0 when unset and is not derived from the sign-in or sign-out strings.
     */
    private int memberCount;
    /**
     * Sign-in and sign-out entries are each kept as one string, not a list, so any splitting is
     * left to the caller.
     */
    private String signInList;
    private String signOutList;

    public MeetingSummary getMeetingSummary() {
        return meetingSummary;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getSignInList() {
        return signInList;
    }

    public String getSignOutList() {
        return signOutList;
    }


    public void setMeetingSummary(MeetingSummary meetingSummary) {
        this.meetingSummary = meetingSummary;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setSignInList(String signInList) {
        this.signInList = signInList;
    }

    public void setSignOutList(String signOutList) {
        this.signOutList = signOutList;
    }


    /**
     * This is a non-static inner class, so creating one with new in Java code needs an enclosing
     * GetMeetingSummaryBean instance.
     */
    public class MeetingSummary {

        private String sysId;
        private String theme;
        private String meetingSysId;
        /**
         * Start and end times are plain strings, with no format check or parsing here.
         */
        private String startTime;
        private String endTime;
        /**
         * Like the sign-in and sign-out entries, absenceList is a single string.
         */
        private String absenceList;
        private String room;
        private String summary;
        private String note;

        public String getSysId() {
            return sysId;
        }

        public String getTheme() {
            return theme;
        }

        public String getMeetingSysId() {
            return meetingSysId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAbsenceList() {
            return absenceList;
        }

        public String getRoom() {
            return room;
        }

        public String getSummary() {
            return summary;
        }

        public String getNote() {
            return note;
        }

        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setMeetingSysId(String meetingSysId) {
            this.meetingSysId = meetingSysId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setAbsenceList(String absenceList) {
            this.absenceList = absenceList;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setNote(String note) {
            this.note = note;
        }


        /**
         * Every field is quoted, so an unset value prints as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "MeetingSummary{" +
                    "sysId='" + sysId + '\'' +
                    ", theme='" + theme + '\'' +
                    ", meetingSysId='" + meetingSysId + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", absenceList='" + absenceList + '\'' +
                    ", room='" + room + '\'' +
                    ", summary='" + summary + '\'' +
                    ", note='" + note + '\'' +
                    '}';
        }
    }


    /**
     * Embeds the nested summary through its own toString, or prints null if none was set.
     */
    @Override
    public String toString() {
        return "GetMeetingSummaryBean{" +
                "meetingSummary=" + meetingSummary +
                ", memberCount=" + memberCount +
                ", signInList='" + signInList + '\'' +
                ", signOutList='" + signOutList + '\'' +
                '}';
    }

}
