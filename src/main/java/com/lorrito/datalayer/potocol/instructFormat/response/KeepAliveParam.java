package com.lorrito.datalayer.potocol.instructFormat.response;

import com.lorrito.datalayer.MeetingCenter.TokenParameter;

//更新本次会话用户的最后一次活跃时间
public class KeepAliveParam extends TokenParameter {

}
