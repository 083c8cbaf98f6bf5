package com.lorrito.datalayer.potocol.instructFormat.response;

//修改密码
public class ChangePasswordResult {

}
