package com.lorrito.datalayer.potocol.instructFormat.response;

//退出会议
public class ExitMeetingResult {
}
