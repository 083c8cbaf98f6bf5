/*
 * Maps UIEvent.EventBusMsgType ordinals to case numbers: EXITED_MEETING to 1 and CHANGE_USERNAME
 * to 2, while all other slots stay 0.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

/* synthetic */ class EventBusMsgTypeSwitchMap {

    static final int[] switch_map = new int[UIEvent.EventBusMsgType.values().length];

    static {
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            switch_map[UIEvent.EventBusMsgType.EXITED_MEETING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // This can be safely ignored
        }
        try {
            switch_map[UIEvent.EventBusMsgType.CHANGE_USERNAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // This can be safely ignored
        }
    }
}
