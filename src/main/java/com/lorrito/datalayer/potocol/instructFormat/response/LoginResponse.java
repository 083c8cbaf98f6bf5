package com.lorrito.datalayer.potocol.instructFormat.response;

import com.lorrito.datalayer.potocol.instructFormat.BizResponse;

//登录
public class LoginResponse extends BizResponse<LoginResult> {

    /*{
        “Sequence”:“Number”,
        “Method”:“String”,
        “Status”:“String”,
        “Error”:“String”,   可选
        “ErrorCode”:“String”,   可选
        “Result”:
    }*/
}
