package com.galdara.maxnerva.network.bean;

/**
 * Body the server returns to OSS as the upload callback result.
 */
public class ServerCallbackReturnBody {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
