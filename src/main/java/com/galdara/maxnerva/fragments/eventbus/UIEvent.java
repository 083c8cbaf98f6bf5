/*
 * Generic event made of a message kind taken from EventBusMsgType and an optional untyped data
 * object. The stroke event subclasses reuse it by fixing the kind and adding their own typed field
 * in place of data. The fields have no setters, so an instance keeps its kind and data for its
 * whole life.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class UIEvent {

    /**
     * Closed list of message kinds; a receiver tells events apart by comparing getType against
     * these constants.
     */
    public enum EventBusMsgType {
        SWITCH_THUMB_LIST_STATE,
        SHOW_THUMB_LIST_DETAIL,
        HIDE_ALL_POP_UP_MENU,
        SHOW_MORE_FRAGMENT,
        SHOW_SAVE_FILE_FRAGMENT,
        SHOW_HOLY_QRCODE_FRAGMENT,
        CHANGE_STROKE_WIDTH,
        CHANGE_STROKE_COLOR,
        CHANGE_STROKE_MODE,
        SWITCH_DISPLAY_MODE,
        AUDIO_SERVICE_STARTED,
        MEETING_DATA_UPDATED,
        ACCOUNT_HAS_BEEN_LOGGED_IN_OTHER_DEVICES,
        DISCONNECT_MEETING_CENTER,
        JOIN_MEETING_SUCCESS,
        ADD_ELEMENT,
        DELETE_ELEMENT,
        COPY_ELEMENT,
        UPDATE_TABLE_ELEMENT_ROW_COL,
        ROTATE_ELEMENT_LEFT,
        ROTATE_ELEMENT_RIGHT,
        ROTATE_ELEMENT_SELECTED,
        SHOW_LOADING,
        HIDE_LOADING,
        FORCE_EXIT_MEETING,
        AUTHORITY_CHANGE,
        SCAN_QR,
        ROLE_CHANGED,
        EXITED_MEETING,
        TO_EXIT_MEETING,
        CLOSE_MEETING,
        REFRESH_VIDEO_LIST,
        HIDE_VIDEO_MEMBER_LIST,
        CHANGE_VIDEO_MIC_STATE,
        CHANGE_VIDEO_CAMERA_STATE,
        CHANGE_MEMBER_VIDEO_VOICE_STATE,
        CHANGE_SELF_VIDEO_VOICE_STATE,
        SHOW_VIDEO_FRAGMENT,
        RETURN_BOARD,
        SHOW_MEETING_CONTROL_BAR,
        CHANGE_BOTTOM_INSTRUCTION_ICON,
        CHANGE_BOTTOM_NUMBER,
        START_BIG_VIDEO,
        HIDE_BIG_VIDEO,
        BIG_VIDEO_TO_FOUR_SQUARES,
        END_MEETING_REFRESH_LEFT_FRAGMENT,
        JOIN_MEETING,
        REFRESH_NAVIGATION,
        LOGIN_ROOM_FAILED,
        PUBLISH_STREAM_SUCCEED,
        LOGIN_SUCCESS,
        PERMISSION_CHANGE,
        CHANGE_USERNAME,
        PHONE_OR_EMAIL_IS_REGISTERED,
        SHOW_OR_HIDE_VIDEO_VIEW,
        SHOW_OR_HIDE_SCREEN_SHARING,
        MEETING_DATA_UPDATED_REFRESH_SHARING,
        MEETING_DATA_UPDATED_SHARING_BACK,
        HIDE_SCREEN_SHARING_FLOAT_VIEW,
        CHANGE_SCREEN_SHARE_MENU_VIEW_STATUE

    }

    private EventBusMsgType type;
    /**
     * Untyped, so each receiver must know which class to cast to for a given kind; it stays null
     * when the one-argument constructor is used.
     */
    private Object data;

    public EventBusMsgType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    /**
     * Sets only the kind, so getData returns null.
     */
    public UIEvent(EventBusMsgType type) {
        this.type = type;
    }

    public UIEvent(EventBusMsgType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
