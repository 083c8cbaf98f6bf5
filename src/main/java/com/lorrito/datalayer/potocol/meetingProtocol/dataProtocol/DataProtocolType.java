/*
 * Maps each kind of clip change message to the integer code the message classes here pass to
 * encodeParam, and maps a received code back to its constant.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

public enum DataProtocolType {

    /**
     * Codes are not contiguous: 6, 9 and 14 have no constant, so getValue returns null for them.
     */
    CLEAR_STROKE(5),
    NEW_CLIP(7),
    DELETE_CLIP(8),
    NEW_CLIP_GROUP(10),
    DELETE_CLIP_GROUP(11),
    TRANSFORM_CLIP(12),
    ADD_OR_REMOVE_STROKE(13),
    ADD_OR_REMOVE_ELEMENT(15),
    TRANSFORM_ELEMENT(16),
    INSERT_CLIP(17),
    CLEAR_CLIP_GROUP(18),
    CHANGE_BACKGROUND(19);

    /**
     * Starts at 0 but is always replaced by the constructor argument.
     */
    private int value = 0;
    private DataProtocolType(int value) {
        this.value = value;
    }
    public int value() {
        return this.value;
    }
    /**
     * Looks a code up through an explicit switch rather than the constants, so a new constant also
     * needs its own case; for example getValue(16) gives TRANSFORM_ELEMENT, while 4 or 20 falls to
     * default and gives null, which callers must check.
     */
    public static DataProtocolType getValue(int pkgType)
    {
        DataProtocolType res = null;

        switch(pkgType)
        {
            case 5:
                res = DataProtocolType.CLEAR_STROKE;
                break;
            case 7:
                res = DataProtocolType.NEW_CLIP;
                break;
            case 8:
                res = DataProtocolType.DELETE_CLIP;
                break;
            case 10:
                res = DataProtocolType.NEW_CLIP_GROUP;
                break;
            case 11:
                res = DataProtocolType.DELETE_CLIP_GROUP;
                break;
            case 12:
                res = DataProtocolType.TRANSFORM_CLIP;
                break;
            case 13:
                res = DataProtocolType.ADD_OR_REMOVE_STROKE;
                break;
            case 15:
                res = DataProtocolType.ADD_OR_REMOVE_ELEMENT;
                break;
            case 16:
                res = DataProtocolType.TRANSFORM_ELEMENT;
                break;
            case 17:
                res = DataProtocolType.INSERT_CLIP;
                break;
            case 18:
                res = DataProtocolType.CLEAR_CLIP_GROUP;
                break;
            case 19:
                res = DataProtocolType.CHANGE_BACKGROUND;
                break;
            default:
                break;
        }
        return res;
    }
}
