/*
 * Names the numeric error codes the network layer handles, each constant holding its int in value.
 * Numbers come back to constants in two ways: valueOf(int) switches over the number, and
 * parseErrorCode first turns a string into that number. Each constant's value has a matching case,
 * so valueOf(c.value()) returns c for every constant, while any other number gives null. toString
 * prints the number rather than the name, so parseErrorCode, not the built-in valueOf(String),
 * reads it back.
 */
package com.galdara.maxnerva.network.exception;

public enum ErrorCode {

    /**
     * Code 0 maps to NONE, and valueOf(0) returns this constant rather than null.
     */
    NONE (0),

    //通用错误码
    UNKNOWN (101),
    /**
     * The codes from 101 to 131 are general errors.
     */
    ARGUMENT_INVALID (102),
    /**
     * Each number in this enum appears once, so the int lookup below is unambiguous.
     */
    OPERATION_INVALID (103),
    INTERNET_ACCESS_DENIED (104),
    ACCESS_TOKEN_TIMEOUT (105),
    ACCESS_TOKEN_INVALID (106),
    METHOD_NOT_FOUND (107),
    SERVER_INTERNAL_ERROR (108),
    MISSING_PARAMETERS (109),
    CACHE_SERVER_CONNECT_FAILED (110),
    CLIENT_VERSION_TOO_LOW (111),
    PERMISSION_CHECK_ERROR (131),


    //账号认证错误码
    UID_PWD_ERROR (1001),
    UNKNOWN_DEVICE (1002),
    //已经登录
    ACCOUNT_HAS_LOGGED_IN (1003),
    ACCOUNT_UNACTIVATED (1004),
    DEVICE_NOT_BIND (1005),

    //会议错误码
    MEETING_NOT_EXIST (1012),
    NOT_MEETING_MEMBER (1013),
    /**
     * Distinct from ALREADY_IN_MEETING, which uses 1049, and each number maps only to its own
     * constant.
     */
    AlREADY_AT_MEETING (1017),
    MEMBERS_NOT_EXIST (1018),

    //账号错误码
    ACCOUNT_EXPIRED (1021),
    ACCOUNT_EXISTS (1022),
    ACCOUNT_NOT_EXIST (1024),
    NO_PERMISSION_REMOVE (1030),

    //会议错误码
    MEETING_LOCKED (1031),
    NAME_CANNOT_EMPTY (1034),
    NUMBER_OF_MEMBERS_HAS_REACH_UPPER_LIMIT (1036),
    CREATE_MEETING_DATA_ERROR (1039),
    MEETING_ID_OR_MEETING_PASSWORD_ERROR (1043),
    NOT_IN_MEETING (1044),
    AUDIO_SERVER_NOT_FOUND (1045),
    AUDIO_SERVICE_NOT_START (1046),
    NO_FREE_SIP_ACCOUNT (1047),
    MEETING_SERVER_NOT_FOUND (1048),
    ALREADY_IN_MEETING (1049),
    NO_FREE_MEETING_ID (1050),
    MEETING_SERVER_NOT_EXIST (1051),
    MEETING_MEMBER_NOT_EXIST (1052),
    MEETING_NOT_MATCH (1053),

    //文件错误码
    FILE_WRITE_FAILED (1054),
    CREATE_TEMP_FILE_FAILED (1055),
    OUT_OF_DISK_SPACE (1056),
    FILE_TOO_LARGE (1057),
    CHUNK_SIZE_TOO_LARGE (1058),
    QR_WRONG_PWD (1059),
    QR_NOT_FOUND (1060),
    FILE_NOT_FOUND (1061),
    FILE_EXPIRED (1062),
    FILE_UNSUPPORTED (1063),

    //锁定/解锁
    NO_PERMISSION_LOCK (1064),

    //手机号/邮箱
    PHONE_NUMBER_EXISTS (1065),
    EMAIL_EXISTS (1066),
    VERIFICATION_CODE_ERROR (1067),

    //版本更新
    APP_INFO_NOT_EXISTS_OR_MD5_INCOMPATIBLE (1068),

    //账号修改
    ORIGINAL_PWD_ERROR (1069),
    ACCOUNT_STATE_DISABLE (1070),
    SN_NOT_EXIST (1071),
    SMS_ERROR (1072),
    ACCOUNT_NOT_MATCH_RULE (1073),
    NAME_NOT_MATCH_RULE (1074),
    CHANGE_PWD_NEW_PWD_NOT_MATCH (1075),

    //邮箱
    EMAIL_SEND_FAILED (1076),
    EMAIL_ERROR_FORMAT (1077),

    ACCOUNT_LOCK (1078),


    NO_ZEGO_ROOM_ID (1079),

    /**
     * The codes from 1104 onward are not listed in numeric order here.
     */
    NO_FREE_MEETING (1104),
    MEETING_ID_NO_EXITS (1105),
    PWD_MUST_BE_4_TO_8 (1108),
    VIP_MEETING_ID_MUST_BE6 (1110),
    MEETING_ID_FROZEN (1106),
    MEETING_ID_EXPIRED (1107),
    /**
     * Distinct from CLIENT_VERSION_TOO_LOW at 111, so valueOf must be given the exact number.
     */
    VERSION_TOO_LOW (1111),
    MEETING_ID_IS_VIP (1109),
    MEETING_PWD_ERROR (1114),
    PHONE_UNREGISTER_ERROR (1115),
    EMAIL_UNREGISTER_ERROR (1116),

    /**
     * 负数错误码
     */
    CONVERT_FAILED (-1),
    INVALID_CONTENT_TYPE (-2),
    TOO_MANY_PAGES (-3),
    SERVICE_ERROR (-4),
    SOCKET_TIME_OUT (-5),
    PARSE_ERROR (-6),
    CONNECT_EXCEPTION (-7),
    /**
     * Negative codes share the int space with server codes, so they must not collide with any
     * positive value above.
     */
    HTTP_EXCEPTION (-404),
    HTTP_OPERATING_FREQUENTLY(-503),
    /**
     * Matches ConvertFileThrowable.UNKNOWN, so a conversion code passed through as text maps here.
     */
    CONVERT_UNKNOWN (Integer.MIN_VALUE),

    /**
     * This semicolon ends the constant list, and it is required because fields and methods follow.
     */
    ;

    /**
     * The 0 initialiser is always replaced by the constructor argument, so value holds the number
     * given in each constant's declaration.
     */
    private int value = 0;

    ErrorCode(int value) {
        this.value = value;
    }
    /**
     * Use this rather than ordinal(), which depends on declaration order and not on the server
     * number.
     */
    public int value() {
        return this.value;
    }
    /**
     * This overloads the compiler's valueOf(String), which looks up by constant name, so
     * valueOf("105") fails there but valueOf(105) returns ACCESS_TOKEN_TIMEOUT.
     */
    public static ErrorCode valueOf(int value) {
        switch (value) {
            // Case order has no effect on matching, which is why 1078 and 1079 can sit after 1116
            // below.
            case 0:
                return NONE;

            //通用
            case 101:
                return UNKNOWN;
            case 102:
                return ARGUMENT_INVALID;
            case 103:
                return OPERATION_INVALID;
            case 104:
                return INTERNET_ACCESS_DENIED;
            case 105:
                return ACCESS_TOKEN_TIMEOUT;
            case 106:
                return ACCESS_TOKEN_INVALID;
            case 107:
                return METHOD_NOT_FOUND;
            case 108:
                return SERVER_INTERNAL_ERROR;
            case 109:
                return MISSING_PARAMETERS;
            case 110:
                return CACHE_SERVER_CONNECT_FAILED;
            case 111:
                return CLIENT_VERSION_TOO_LOW;
            case 131:
                return PERMISSION_CHECK_ERROR;

            //账号认证
            case 1001:
                return UID_PWD_ERROR;
            case 1002:
                return UNKNOWN_DEVICE;
            case 1003:
                return ACCOUNT_HAS_LOGGED_IN;
            case 1004:
                return ACCOUNT_UNACTIVATED;
            case 1005:
                return DEVICE_NOT_BIND;

            //会议错误码
            case 1012:
                return MEETING_NOT_EXIST;
            case 1013:
                return NOT_MEETING_MEMBER;
            case 1017:
                return AlREADY_AT_MEETING;
            case 1018:
                return MEMBERS_NOT_EXIST;
            //账号
            case 1021:
                return ACCOUNT_EXPIRED;
            case 1022:
                return ACCOUNT_EXISTS;
            case 1024:
                return ACCOUNT_NOT_EXIST;
            case 1030:
                return NO_PERMISSION_REMOVE;
            //会议
            case 1031:
                return MEETING_LOCKED;

            case 1034:
                return NAME_CANNOT_EMPTY;
            case 1036:
                return NUMBER_OF_MEMBERS_HAS_REACH_UPPER_LIMIT;
            case 1039:
                return CREATE_MEETING_DATA_ERROR;
            case 1043:
                return MEETING_ID_OR_MEETING_PASSWORD_ERROR;
            case 1044:
                return NOT_IN_MEETING;
            case 1045:
                return AUDIO_SERVER_NOT_FOUND;
            case 1046:
                return AUDIO_SERVICE_NOT_START;
            case 1047:
                return NO_FREE_SIP_ACCOUNT;
            case 1048:
                return MEETING_SERVER_NOT_FOUND;
            case 1049:
                return ALREADY_IN_MEETING;
            case 1050:
                return NO_FREE_MEETING_ID;
            case 1051:
                return MEETING_SERVER_NOT_EXIST;
            case 1052:
                return MEETING_MEMBER_NOT_EXIST;
            case 1053:
                return MEETING_NOT_MATCH;
            //文件
            case 1054:
                return FILE_WRITE_FAILED;
            case 1055:
                return CREATE_TEMP_FILE_FAILED;
            case 1056:
                return OUT_OF_DISK_SPACE;
            case 1057:
                return FILE_TOO_LARGE;
            case 1058:
                return CHUNK_SIZE_TOO_LARGE;
            case 1059:
                return QR_WRONG_PWD;
            case 1060:
                return QR_NOT_FOUND;
            case 1061:
                return FILE_NOT_FOUND;
            case 1062:
                return FILE_EXPIRED;
            case 1063:
                return FILE_UNSUPPORTED;
            case 1064:
                return NO_PERMISSION_LOCK;

            //手机号/邮箱
            case 1065:
                return PHONE_NUMBER_EXISTS;
            case 1066:
                return EMAIL_EXISTS;
            case 1067:
                return VERIFICATION_CODE_ERROR;

            //检测APP版本是否需要更新
            case 1068:
                return APP_INFO_NOT_EXISTS_OR_MD5_INCOMPATIBLE;

            //账号更新
            case 1069:
                return ORIGINAL_PWD_ERROR;
            case 1070:
                return ACCOUNT_STATE_DISABLE;
            case 1071:
                return SN_NOT_EXIST;
            case 1072:
                return SMS_ERROR;
            case 1073:
                return ACCOUNT_NOT_MATCH_RULE;
            case 1074:
                return NAME_NOT_MATCH_RULE;
            case 1075:
                return CHANGE_PWD_NEW_PWD_NOT_MATCH;
            case 1076:
                return EMAIL_SEND_FAILED;
            case 1077:
                return EMAIL_ERROR_FORMAT;

            case 1104:
                return NO_FREE_MEETING;
            case 1105:
                return MEETING_ID_NO_EXITS;
            case 1106:
                return MEETING_ID_FROZEN;
            case 1107:
                return MEETING_ID_EXPIRED;
            case 1108:
                return PWD_MUST_BE_4_TO_8;
            case 1109:
                return MEETING_ID_IS_VIP;
            case 1110:
                return VIP_MEETING_ID_MUST_BE6;
            case 1111:
                return VERSION_TOO_LOW;
            case 1114:
                return MEETING_PWD_ERROR;
            case 1115:
                return PHONE_UNREGISTER_ERROR;
            case 1116:
                return EMAIL_UNREGISTER_ERROR;
            case 1078:
                return ACCOUNT_LOCK;
            case 1079:
                return NO_ZEGO_ROOM_ID;

            // Negative codes come from conversion and transport failures, for example -3 returns
            // TOO_MANY_PAGES.
            case -1:
                return CONVERT_FAILED;
            case -2:
                return INVALID_CONTENT_TYPE;
            case -3:
                return TOO_MANY_PAGES;
            case -4:
                return SERVICE_ERROR;
            case -5:
                return SOCKET_TIME_OUT;
            case -6:
                return PARSE_ERROR;
            case -7:
                return CONNECT_EXCEPTION;
            case -404:
                return HTTP_EXCEPTION;
            case -503:
                return HTTP_OPERATING_FREQUENTLY;
            // Integer.MIN_VALUE is a compile-time constant, so it is allowed as a case label.
            case Integer.MIN_VALUE:
                return CONVERT_UNKNOWN;
        }

        // Any number without a case, such as 112 or 1008, returns null, so callers must null-check
        // the result.
        return null;
    }


    /**
     * Converts a numeric string to a constant, treating text that Integer.parseInt rejects as 101
     * (UNKNOWN).
     */
    public static ErrorCode parseErrorCode(String val) {
        // This is the fallback when parsing fails, so text such as "abc", "", " 105" or
        // "99999999999" yields UNKNOWN.
        int errorCode = 101;
        try {
            // Integer.parseInt also throws NumberFormatException for null, so a null string takes
            // the same fallback path.
            errorCode = Integer.parseInt(val);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A valid number that is not in the list still gives null, for example "1008" returns null
        // while "-3" returns TOO_MANY_PAGES.
        return valueOf(errorCode);
    }

    /**
     * Logging or concatenating a constant shows its number, for example MEETING_LOCKED prints
     * "1031", and name() still gives the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf (this.value);
    }
}
