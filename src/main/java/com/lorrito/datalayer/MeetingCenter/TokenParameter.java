package com.lorrito.datalayer.MeetingCenter;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the request parameters that carry the session's access token.
 */
public class TokenParameter {
    @SerializedName("AccessToken")
    public String accessToken;
}
