/*
 * Message object for an OPEN_LOCAL_FILE event. The no-argument constructor sets only the message
 * type, so index stays 0 and label stays null until their setters run.
 */
package com.galdara.maxnerva.model.eventbus.event;

import com.galdara.maxnerva.model.eventbus.ClipEvent;

/**
 * 打开本地文件的消息实体类
 */

public class OpenLocalFileEvent extends ClipEvent {
    /**
     * Plain constants on the class; no code in this class reads them.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;

    private int index;

    private String label;

    public OpenLocalFileEvent() {
        super(EventBusMsgType.OPEN_LOCAL_FILE);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
