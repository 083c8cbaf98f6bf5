/*
 * Background job that asks a share service for an upload stub using fixed user and device
 * parameters. It then posts a four-byte payload as page 0 with a png extension under the ID the
 * first call returned. Failures are only printed, and if the first call throws, no upload is
 * attempted.
 */
package com.galdara.maxnerva.fragments.qrcode;

import com.galdara.maxnerva.network.ApiConstants;
import com.lorrito.datalayer.httppipe.HttpJsonAccessor;

import java.util.HashMap;
import java.util.Map;

final class ShareUploadTask implements Runnable {
    @Override
    public void run() {
        HttpJsonAccessor hjson = new HttpJsonAccessor(ApiConstants.BASE_URL + "RequestEntry.ashx");

        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("userId", "admin");
        parameter.put("deviceId", "my-android-phone");
        HttpJsonAccessor.ExecResult res = null;
        try {
            // 创建存根
            res = hjson.sendGet("VWeb.Biz.Svc.ShareVDocSvc", "Apply", parameter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // res stays null when sendGet throws, which ends the task before any upload.
        if (res == null) {
            return;
        }

        // 以 Apply 返回的ID作为 XId
        byte[] postData = new byte[4];
        postData[0] = 100;
        postData[1] = 101;
        postData[2] = 102;
        postData[3] = 103;
        Map<String, String> uploadParameter = new HashMap<String, String>();
        // res.data is cast to String outside any try, so a non-string result ends the thread with
        // a ClassCastException.
        uploadParameter.put("XId", (String) res.data);
        uploadParameter.put("pageIndex", "0");
        uploadParameter.put("fileExt", "png");
        try {
            // 上传文件
            hjson.sendPost("VWeb.Biz.Svc.ShareVDocSvc", "Upload", uploadParameter, postData);
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }
}
