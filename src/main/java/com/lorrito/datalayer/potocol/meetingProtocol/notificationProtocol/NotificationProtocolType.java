/*
 * Declares an enum with no constants; the lone semicolon closes the empty constant list.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

/**
 * 通告协议类型
 *
 */
public enum NotificationProtocolType {
    ;
}
