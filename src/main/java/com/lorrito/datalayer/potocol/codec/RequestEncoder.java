package com.lorrito.datalayer.potocol.codec;

import com.google.gson.Gson;
import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.potocol.instructFormat.Request;
import com.lorrito.datalayer.potocol.instructFormat.response.KeepAliveParam;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginParam;

import java.nio.charset.Charset;

/**
 * Builds the meeting-center JSON requests as frames: [int32 length][UTF-8 JSON Request].
 */
public class RequestEncoder {
    private static final Gson gson = new Gson();

    public static byte[] encodeLogin(String seq, String appKey, String appSecret) {
        LoginParam param = new LoginParam();
        param.userId = appKey;
        param.password = appSecret;
        return encode(seq, "Login2", param);
    }

    public static byte[] encodeKeepAlive(String seq, String token) {
        KeepAliveParam param = new KeepAliveParam();
        param.accessToken = token;
        return encode(seq, "KeepAlive", param);
    }

    public static byte[] encode(String seq, String method, Object parameter) {
        Request request = new Request();
        request.sequence = seq;
        request.method = method;
        request.parameter = parameter;
        byte[] json = gson.toJson(request).getBytes(Charset.forName("UTF-8"));
        byte[] frame = new byte[json.length + 4];
        System.arraycopy(ByteConverter.intToBytes(json.length), 0, frame, 0, 4);
        System.arraycopy(json, 0, frame, 4, json.length);
        return frame;
    }
}
