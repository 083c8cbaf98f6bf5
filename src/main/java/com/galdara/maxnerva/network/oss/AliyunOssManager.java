package com.galdara.maxnerva.network.oss;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.network.AppContextHolder;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads files to Aliyun OSS with a fresh STS token per upload; the OSS endpoint comes with the
 * token. OSS calls the board server back when the upload completes, and the server's answer
 * comes back as the result's server callback body.
 */
public class AliyunOssManager {
    // Same role and type as fragments/ossauth/OssTokenManager; the type doubles as bucket name.
    private static final String ROLE_NAME = "rolename";
    private static final String OSS_TYPE = "vboard";
    private static final String BUCKET_NAME = "vboard";
    private static final String CALLBACK_PATH = "vboard/convert/ossCallback";

    private static AliyunOssManager instance;

    private AliyunOssManager() {}

    public static synchronized AliyunOssManager getInstance() {
        if (instance == null) {
            instance = new AliyunOssManager();
        }
        return instance;
    }

    /**
     * Multipart upload of filePath under objectKey; runs on the subscribing thread.
     */
    public Observable<CompleteMultipartUploadResult> upload(final String objectKey, final String filePath) {
        return RetrofitClient.getApiService()
                .getOssToken(ROLE_NAME, OSS_TYPE)
                .flatMap(new Function<CompleteDecodeVPanelResponse<GetAliyunOssTokenResult>, ObservableSource<CompleteMultipartUploadResult>>() {
                    @Override
                    public ObservableSource<CompleteMultipartUploadResult> apply(CompleteDecodeVPanelResponse<GetAliyunOssTokenResult> response) throws Exception {
                        if (!response.isStatus()) {
                            return Observable.error(new VPanelThrowable(response.getErrorCode(), response.getErrorCode()));
                        }
                        GetAliyunOssTokenResult token = response.getResult();
                        OSSClient client = new OSSClient(AppContextHolder.appContext, token.getEndpoint(),
                                new OSSStsTokenCredentialProvider(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken()));
                        MultipartUploadRequest request = new MultipartUploadRequest(BUCKET_NAME, objectKey, filePath);
                        Map<String, String> callback = new HashMap<>();
                        callback.put("callbackUrl", ApiConstants.BASE_URL + CALLBACK_PATH);
                        callback.put("callbackBody", "fileId=${object}&size=${size}");
                        request.setCallbackParam(callback);
                        return Observable.just(client.multipartUpload(request));
                    }
                });
    }
}
