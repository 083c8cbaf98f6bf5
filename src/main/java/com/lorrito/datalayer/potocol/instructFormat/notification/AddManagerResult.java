package com.lorrito.datalayer.potocol.instructFormat.notification;

//会议设置管理通知
public class AddManagerResult {
}
