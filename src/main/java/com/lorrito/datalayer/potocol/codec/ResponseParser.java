package com.lorrito.datalayer.potocol.codec;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorrito.datalayer.potocol.instructFormat.BaseResponse;
import com.lorrito.datalayer.potocol.instructFormat.response.KeepAliveResponse;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginResponse;

import java.nio.charset.Charset;

/**
 * Reads one JSON frame (as FrameDecoder returns it) as a given reply, or gives null when the
 * frame is another method's reply or no JSON reply at all.
 */
public class ResponseParser {
    private static final Gson gson = new Gson();

    public static LoginResponse parseLogin(byte[] frame) {
        return parse(frame, "Login2", LoginResponse.class);
    }

    public static KeepAliveResponse parseKeepAlive(byte[] frame) {
        return parse(frame, "KeepAlive", KeepAliveResponse.class);
    }

    private static <T extends BaseResponse> T parse(byte[] frame, String method, Class<T> type) {
        try {
            T response = gson.fromJson(new String(frame, Charset.forName("UTF-8")), type);
            return response != null && method.equalsIgnoreCase(response.method) ? response : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
