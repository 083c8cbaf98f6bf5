package com.lorrito.datalayer.potocol.instructFormat.notification;

//会议移除管理通知
public class RemoveManagerResult {
}
