/*
 * Base of every data-layer event, carrying one message-type tag that is set in the constructor and
 * read through getMsgType. Subclasses choose the tag and add their own payload.
 */
package com.lorrito.datalayer.eventbus;

public class DataLayerEvent
{

    public enum EventBusMsgType
    {
        INIT_MEETING_DATA,// 初始化会议数据

        CLEAR_STROKE,//清除笔迹

        RESPONSE_CLIP_DATA,

        ADD_REMOVE_STROKE,

        ADD_REMOVE_ELEMENT,

        TRANSFORM_ELEMENT,

        NEW_CLIP,

        DELETE_CLIP,

        TRANSFORM_CLIP,

        NEW_GROUP,

        CLEAR_CLIP_GROUP,

        CHANGE_CLIP_BACKGROUND_TYPE,

        RECONNECT_MEETING_TOAST,

        RECONNECT_MEETING_AlTER,

        FORCE_EXIT_MEETING,

        UPDATE_MEETING_STATUS,

        SOCKET_CLOSE,

        HEART_BEAT,

        DESTROY_SESSION;
    }

    /**
     * Set only in the constructor and never reassigned, so one event keeps the same tag for its
     * whole life.
     */
    private EventBusMsgType msgType;

    public EventBusMsgType getMsgType()
    {
        return msgType;
    }

    public DataLayerEvent(EventBusMsgType messageType)
    {
        this.msgType = messageType;
    }
}
