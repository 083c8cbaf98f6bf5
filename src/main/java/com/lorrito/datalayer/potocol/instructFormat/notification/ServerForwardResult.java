package com.lorrito.datalayer.potocol.instructFormat.notification;

//会议 客户端转发的数据内容
public class ServerForwardResult {


}
