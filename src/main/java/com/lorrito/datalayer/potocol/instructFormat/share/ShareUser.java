/*
 * Describes a sharing peer for Gson, with JSON keys bound through SerializedName. Port is the only
 * int; width, height and DateTime stay strings.
 */
package com.lorrito.datalayer.potocol.instructFormat.share;

import com.google.gson.annotations.SerializedName;

public class ShareUser {

    @SerializedName("UserID")
    public String userId;

    @SerializedName("IP")
    public String ip;

    @SerializedName("Port")
    public int port;

    @SerializedName("Width")
    public String width;

    @SerializedName("Height")
    public String height;

    @SerializedName("DateTime")
    public String dateTime;


}
