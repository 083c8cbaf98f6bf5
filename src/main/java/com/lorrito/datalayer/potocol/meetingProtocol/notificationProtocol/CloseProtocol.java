package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;

/**
 * 关闭连接协议, reason 为下列常量之一
 */
public class CloseProtocol {

    /** 作为Reason, 表示未可知原因 */
    public static final int REASON_UNKNOWN = 0;

    /** 作为Reason, 表示服务器关闭 */
    public static final int REASON_SERVER_SHUTDOWN = 1;

    /** 作为Reason, 表示客户端关闭 */
    public static final int REASON_CLIENT_CLOSING = 2;

    /** 作为Reason, 表示服务器正常关闭 */
    public static final int REASON_SERVER_CLOSING = 3;

    /** 作为Reason, 表示应用出错 */
    public static final int REASON_APPLICATION_ERROR = 4;

    /** 作为Reason, 表示 Socket 出错 */
    public static final int REASON_SOCKET_ERROR = 5;

    /** 作为Reason, 表示超时 */
    public static final int REASON_TIMEOUT = 6;

    /** 作为Reason, 表示协议错误 */
    public static final int REASON_PROTOCOL_ERROR = 7;

    /** 作为Reason, Server 内部错误 */
    public static final int REASON_INTERNAL_ERROR = 8;

    /** 作为Reason, 用户被踢下线 */
    public static final int REASON_KICK = 9;

    /**
     * 作为Reason, 当前用户被其它登录替换
     */
    public static final int LOGIN_SHIFT = 11;

    /**
     * 作为Reason, 用户认证失败
     */
    public static final int SECURITY_ERROR = 10;

    /**
     * 作为Reason, 与视频服务器(VPMS)相关
     */
    public static final int VPMS = 12;

    /** 作为Reason, 会议主持人正在关闭会议 */
    public static final int HOSTClosing = 13;

    /** 作为Reason, 房间内没有人 */
    public static final int NO_MORE_MEMBERS = 14;


    /**
     * 作为Reason, 房间超时了
     */
    public static final int MEETING_TIME_OUT = 15;

    /**
     * Holds one of the REASON constants above, or LOGIN_SHIFT, SECURITY_ERROR, VPMS, HOSTClosing,
     * NO_MORE_MEMBERS or MEETING_TIME_OUT; 10 and 11 are declared out of order.
     */
    @PackAttribute(seqNo = 2000)
    public int reason;

}
