package com.lorrito.datalayer.httppipe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * HttpRequest sends plain HTTP GET/POST requests and returns the response body as a string.
 *
 */

class HttpRequest {

    /**
     * send http request GET
     *
     * @param url   requset URL
     * @param param requset param
     * @return reponse result
     */
    public static String sendGet(String url, String param) throws IOException {
        String result = "";
        BufferedReader in = null;
        try {
            // Parameters always travel in the query string, so param must already be URL-encoded.
            String urlNameString = url + "?" + param;
            URL realUrl = new URL(urlNameString);
            // open connect to URL
            URLConnection connection = realUrl.openConnection();
            // set universal property
            connection.setConnectTimeout(5000);
            // Only the connect timeout is set; reads have no timeout here and can block on a
            // silent server.
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            // connection
            connection.connect();
            // get all reponse header fields
            Map<String, List<String>> map = connection.getHeaderFields();
            // iterate all fields
            for (String key : map.keySet()) {
                // Every response header is printed to stdout on each GET.
                System.out.println(key + "--->" + map.get(key));
            }
            // read reponse from BufferedReader
            in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            // readLine drops line terminators, so a multi-line body comes back as one joined
            // string.
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            // Rethrown unchanged; the finally block still closes the reader before it propagates.
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 向指定URL发送POST方法的请求
     *
     * @param url   发送请求的URL
     * @param param 请求参数，请求参数应该是 name1=value1&name2=value2 的形式。
     * @return 所代表远程资源的响应结果
     */
    public static String sendPost(String url, String param, byte[] bin) throws IOException {
        OutputStream out = null;
        BufferedReader in = null;
        String result = "";
        try {
            // As with GET, the named parameters go in the URL and only bin is sent as the body.
            String urlNameString = url + "?" + param;
            URL realUrl = new URL(urlNameString);
            // open connection to URL
            URLConnection conn = realUrl.openConnection();
            // set universal property
            conn.setConnectTimeout(5000);
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // set POST Param
            conn.setDoOutput(true);
            // Output must be enabled before getOutputStream, otherwise the connection refuses to
            // write.
            conn.setDoInput(true);
            // connect
            out = conn.getOutputStream();
            // send POST body
            out.write(bin);
            // The body is flushed before the response stream is opened, which is what sends the
            // request.
            out.flush();
            // read reponse from InputStream
            in = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                // Both streams are closed in one try, so a failure closing out skips closing in.
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
}
