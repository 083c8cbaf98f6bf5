package com.lorrito.datalayer.potocol.instructFormat.notification;

//被其他客户端握手剔除
public class KickedResult {
}
