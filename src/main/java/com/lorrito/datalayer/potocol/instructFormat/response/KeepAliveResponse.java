package com.lorrito.datalayer.potocol.instructFormat.response;

import com.lorrito.datalayer.potocol.instructFormat.BizResponse;

//更新本次会话用户的最后一次活跃时间
public class KeepAliveResponse extends BizResponse<String> {

    /*{
        Sequence": "Number",
        "Status": "String",
        "Error": "String",	    可选
        "ErrorCode": "String",	可选
        "Result": "String"
    }*/
}
