/*
 * Calls a remote JSON service over HTTP. A type, a method name and an optional payload object are
 * turned into a URL-encoded query string, which is sent either by GET or by POST with a binary
 * body. Gson then parses the response text into an ExecResult, and every call uses the host URL
 * given at construction.
 */
package com.lorrito.datalayer.httppipe;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpJsonAccessor {
    private String hostUrl = null;

    public HttpJsonAccessor(String uri) {
        hostUrl = uri;
    }

    public ExecResult sendGet(String type, String method, Object data) throws IOException {
        String paramString = packageParam(type, method, data);
        String resultString = HttpRequest.sendGet(hostUrl, paramString);
        ExecResult result = new Gson().fromJson(resultString, ExecResult.class);
        return result;
    }

    public ExecResult sendPost(String type, String method, Object data, byte[] binary) throws IOException {
        String paramString = packageParam(type, method, data);
        String resultString = HttpRequest.sendPost(hostUrl, paramString, binary);
        ExecResult result = new Gson().fromJson(resultString, ExecResult.class);
        return result;
    }

    /**
     * When data is non-null it is converted to JSON, URL-encoded and placed first as data=...,
     * followed by type and method; for example type "a", method "b" and no data give
     * "type=a&method=b".
     */
    private String packageParam(String type, String method, Object data) {
        String jsonData = null, encodedData = null;
        String result = null;
        if (data != null) {
            jsonData = new Gson().toJson(data);
            try {
                encodedData = URLEncoder.encode(jsonData, "utf8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            result = "data=" + encodedData;
        }
        if (result != null) {
            result += "&";
        } else {
            result = "";
        }
        try {
            result += "type=" + URLEncoder.encode(type, "utf8");
            result += "&method=" + URLEncoder.encode(method, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Mirrors the reply JSON, where the SerializedName keys map the capitalized reply fields onto
     * these fields.
     */
    public class ExecResult {
        @SerializedName("ExceptionType")
        public String exceptionType;
        @SerializedName("Seq")
        public String seq;
        @SerializedName("Succeed")
        public boolean succeed;
        @SerializedName("Data")
        public Object data;
    }
}
