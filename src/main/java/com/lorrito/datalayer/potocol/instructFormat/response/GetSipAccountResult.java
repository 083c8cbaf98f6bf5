/*
 * Holds five String keys that Gson reads: host account, account, password, server IP and server
 * port.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

public class GetSipAccountResult {

    /*{
        "HostSIPAccount":"String",
        "SIPAccount":"String",
        "SIPPassword":"String",
        "SIPServerIP":"String",
        "SIPServerPort":"String",		可选
    }*/

    @SerializedName("HostSIPAccount")
    public String hostSIPAccount ;

    @SerializedName("SIPAccount")
    public String sipAccount ;

    @SerializedName("SIPPassword")
    public String sipPassword ;

    @SerializedName("SIPServerIP")
    public String sipServerIP ;

    /**
     * The port arrives as a String, so callers must parse it to a number themselves; it stays null
     * when the key is absent.
     */
    @SerializedName("SIPServerPort")
    public String sipServerPort ;
}
