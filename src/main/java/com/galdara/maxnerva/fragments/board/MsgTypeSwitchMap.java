/*
 * Two lookup tables, indexed by enum ordinal, that turn enum constants into fixed small case
 * numbers. The first table maps seven ClipEvent.EventBusMsgType constants to 1 through 7, and the
 * second maps thirteen UIEvent.EventBusMsgType constants to 1 through 13. Reading
 * table[constant.ordinal()] gives a number that does not depend on the order in which the enum
 * declares its constants.
 */
package com.galdara.maxnerva.fragments.board;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

class MsgTypeSwitchMap {
    /**
     * Sized to ClipEvent.EventBusMsgType's constant count, so every ordinal is a valid index; any
     * constant not listed below keeps the default value 0.
     */
    static final int[] $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType = new int[ClipEvent.EventBusMsgType.values().length];
    /**
     * This field is created inside the static block, just before its entries are filled.
     */
    static final int[] $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType;

    static {
        try {
            // Example: if CHANGE_ACTIVE_CLIP had ordinal 4, slot 4 would hold 1, so a lookup for
            // that constant yields case 1.
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.RELOAD_CLIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.OPEN_LOCAL_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.CLEAR_CLIP_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.CONVERT_FILE_DOWNLOAD_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.ADD_REMOVE_STROKE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            // Last entry of the first table, so 7 is the highest case number it can yield.
            $SwitchMap$com$smartcity$maxnerva$model$eventbus$ClipEvent$EventBusMsgType[ClipEvent.EventBusMsgType.CLIP_DATA_CHANGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        // Sized to UIEvent.EventBusMsgType's constant count, so every ordinal is a valid index and
        // unlisted constants read as 0.
        $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType = new int[UIEvent.EventBusMsgType.values().length];

        try {
            // Numbering starts again at 1 for this table, so the same case number means different
            // constants in the two tables.
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.CHANGE_STROKE_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.CHANGE_STROKE_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.CHANGE_STROKE_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.DELETE_ELEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.ROTATE_ELEMENT_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.ROTATE_ELEMENT_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.ROTATE_ELEMENT_SELECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.ADD_ELEMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.COPY_ELEMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.SCAN_QR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            // Last entry of the second table, so 13 is the highest case number it can yield.
            $SwitchMap$com$smartcity$maxnerva$fragments$eventbus$UIEvent$EventBusMsgType[UIEvent.EventBusMsgType.PERMISSION_CHANGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
