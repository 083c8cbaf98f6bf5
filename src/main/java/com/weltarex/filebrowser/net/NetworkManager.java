package com.weltarex.filebrowser.net;

import com.galdara.maxnerva.util.AppUrls;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.net.api.BaiduApi;
import com.weltarex.filebrowser.net.api.VPanelAPi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the cloud browser: the drive API, its upload host and the app backend
 * (AppUrls). The hosts are read when the instance is first built.
 */
public class NetworkManager {

    private static NetworkManager instance;
    private final BaiduApi mBaiduApi;
    private final BaiduApi mBaiduUploadApi;
    private final VPanelAPi mVPanelApi;

    private NetworkManager() {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();
        mBaiduApi = retrofit(CloudGlobal.BAIDU_HOST, client).create(BaiduApi.class);
        mBaiduUploadApi = retrofit(CloudGlobal.BAIDU_UPLOAD_HOST, client).create(BaiduApi.class);
        mVPanelApi = retrofit(AppUrls.getBaseUrl(), client).create(VPanelAPi.class);
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public BaiduApi getBaiduApi() {
        return mBaiduApi;
    }

    public BaiduApi getBaiduUploadApi() {
        return mBaiduUploadApi;
    }

    public VPanelAPi getVPanelApi() {
        return mVPanelApi;
    }
}
