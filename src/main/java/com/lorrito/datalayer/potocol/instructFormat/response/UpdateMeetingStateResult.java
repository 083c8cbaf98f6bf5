package com.lorrito.datalayer.potocol.instructFormat.response;

//修改会议属性状态
public class UpdateMeetingStateResult {
}
