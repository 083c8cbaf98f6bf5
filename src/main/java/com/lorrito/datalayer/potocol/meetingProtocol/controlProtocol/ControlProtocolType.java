/*
 * Numbers the control-message subtypes. value() supplies the int each protocol class passes to
 * encode, and getValue turns a received int back into a constant. Codes 5, 6 and 8 are not
 * assigned, so the numbering has gaps.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

public enum ControlProtocolType {

    HAND_SHAKE(1),
    NAVIGATE_CLIP(2),
    CHANGE_PERMISSION(3),
    CHANGE_LOCK_STATE(4),
    /**
     * 7 has its own case in getValue like every other code.
     */
    CHANGE_ROLE(7),
    REQUEST_CLIP_DATA(9),
    CHANGE_MEETING_AUDIO_STATE(10),
    CHANGE_CLIENT_AUDIO_STATE(11),
    CHANGE_AUDIO_STATUS(12),
    HEART_BEAT(13),
    SYNC_CLIP(14),
    CHANGE_VIDEO_STATE(15),
    CHANGE_AUDIO_STATE(16),
    CHANGE_STREAM_STATE(17),
    MUTE_ALL(18),
    START_SHARE(19),
    STOP_SHARE(20);




    /**
     * Each constructor call replaces the 0 initialiser, so every constant holds its listed code.
     */
    private int value = 0;
    private ControlProtocolType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Maps a received subtype back to its constant. Unknown codes give null, so callers must
     * check before using the result.
     */
    public static ControlProtocolType getValue(int value) {
        ControlProtocolType ret = null;
        // The switch lists each code again instead of reading value(), so a new constant needs
        // both an entry above and a case here, or getValue returns null for it. For example,
        // getValue(12) returns CHANGE_AUDIO_STATUS.
        switch (value) {
            case 1:
                ret = HAND_SHAKE;
                break;
            case 2:
                ret = NAVIGATE_CLIP;
                break;
            case 3:
                ret = CHANGE_PERMISSION;
                break;
            case 4:
                ret = CHANGE_LOCK_STATE;
                break;
            case 7:
                ret = CHANGE_ROLE;
                break;

            case 9:
                ret = REQUEST_CLIP_DATA;
                break;
            case 10:
                ret = CHANGE_MEETING_AUDIO_STATE;
                break;
            case 11:
                ret = CHANGE_CLIENT_AUDIO_STATE;
                break;
            case 12:
                ret = CHANGE_AUDIO_STATUS;
                break;
            case 13:
                ret = HEART_BEAT;
                break;
            case 14:
                ret = SYNC_CLIP;
                break;
            case 15:
                ret = CHANGE_VIDEO_STATE;
                break;
            case 16:
                ret = CHANGE_AUDIO_STATE;
                break;
            case 17:
                ret = CHANGE_STREAM_STATE;
                break;

            case 18:
                ret = MUTE_ALL;
                break;
            case 19:
                ret = START_SHARE;
                break;
            case 20:
                ret = STOP_SHARE;
                break;

            // Codes 5, 6 and 8, anything below 1 and anything above 20 land here and leave ret
            // null.
            default:
                break;
        }
        return ret;
    }

}
