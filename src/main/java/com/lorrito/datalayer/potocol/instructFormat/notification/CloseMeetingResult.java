package com.lorrito.datalayer.potocol.instructFormat.notification;

//会议主席关闭会议
public class CloseMeetingResult {
}
