/*
 * Event object that carries one of two MsgType constants; the value is given at construction and
 * can be replaced later.
 */
package com.weltarex.filebrowser.bean.event;

public class UIEvent {

    private MsgType mMsgType;

    public UIEvent(MsgType msgType) {
        this.mMsgType = msgType;
    }

    public MsgType getMsgType() {
        return mMsgType;
    }

    public void setMsgType(MsgType mMsgType) {
        this.mMsgType = mMsgType;
    }

    public enum MsgType {
        CLOUD_ROOT,
        CLOUD_NOMAL
    }

}
