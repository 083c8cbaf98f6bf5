/*
 * MINA handler for the data the server sends back to the client. Each received buffer is split
 * into complete JSON frames by the client's protocolEncoder. Each frame is parsed into a Response,
 * and the client's token is updated from it. Then responseWaiter is signaled, and the callback of
 * the pending request with the same sequence is run. All of this happens under client.lock, which
 * also covers lastActiveTime. A caught exception closes the session.
 */
package com.lorrito.datalayer.MeetingCenter;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.util.FileLogger;
import com.lorrito.datalayer.net.Response;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginResult;

import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

class ResponseHandler extends IoHandlerAdapter{
    final MeetingCenterClient client;
    ResponseHandler(MeetingCenterClient client){
        this.client = client;
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        if (session!=null) {
            // close(true) closes the session immediately, without waiting for queued writes to be
            // flushed.
            session.close(true);
        }
        cause.printStackTrace();
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception{
        FileLogger.getInstance().debug("ActionInvoker接收到服务端数据");
        // Everything below runs while holding client.lock, including the request callbacks.
        synchronized (client.lock) {
            client.lastActiveTime = new Date();

            IoBuffer buffer = (IoBuffer) message;

            // Copies the buffer's bytes into a plain array so decodeAll can extract frames from
            // it.
            byte[] buff = new byte[buffer.limit()];
            buffer.get(buff);

            //提取一帧完整的JSON
            byte[][] jsons = client.protocolEncoder.decodeAll(buff);
            // When decodeAll returns null or no frames, nothing is parsed, signaled or dispatched.
            if (jsons!=null &&jsons.length>0) {
                for (int i = 0; i < jsons.length; i++) {
                    String json = new String(jsons[i], "utf8");
                    Response resp = new Gson().fromJson(json, Response.class);

                    FileLogger.getInstance().debug(String.format("请求回应:序列号[%s]",resp.sequence));

                    if (resp.status){
                        FileLogger.getInstance().debug(String.format("请求回应:序列号[%s],结果[%s]",resp.sequence, resp.result));
                    }else{
                        FileLogger.getInstance().debug(String.format("请求回应:序列号[%s],错误码[%s],错误信息[%s]",resp.sequence, resp.errorCode, resp.error));
                    }

                    //检查token是否被置空
                    if (!resp.status) {
                        // The error code is compared case-insensitively with the ErrorCode
                        // constant's text. Either token error clears the client's token before the
                        // listener, if set, is told.
                        if (resp.errorCode.equalsIgnoreCase(ErrorCode.ACCESS_TOKEN_INVALID.toString())) {
                            client.token = null;
                            if (client.listener!=null)
                                client.listener.onAccessTokenInvalid();
                        }else if(resp.errorCode.equalsIgnoreCase(ErrorCode.ACCESS_TOKEN_TIMEOUT.toString())){
                            client.token = null;
                            if (client.listener!=null)
                                client.listener.onAccessTokenTimeout();
                        }
                    }else{
                        // On success, a Login2 result holds LoginResult JSON whose accessToken
                        // becomes the client's token, and a Logout response clears the token.
                        if (resp.method.equalsIgnoreCase("Login2")) {
                            LoginResult loginResult = new Gson().fromJson(resp.result, LoginResult.class);
                            client.token = loginResult.accessToken;
                        }else if (resp.method.equalsIgnoreCase("Logout")){
                            client.token = null;
                        }
                    }

                    // Signaled once for every decoded frame, whether it reports success or an
                    // error, and before that frame's callback runs.
                    client.responseWaiter.signal();

                    // The request is looked up by the response's sequence. Its callback, if any,
                    // runs on this receiving thread with client.lock still held.
                    PendingRequest request = client.takePendingRequest(resp.sequence);
                    if (request.callback!=null)
                        request.callback.onResponse(resp);
                }
            }
        }
    }
}
