/*
 * Declares the Retrofit endpoints for updates, each returning an RxJava Observable. Paths resolve
 * against the base URL of whichever Retrofit creates the service.
 */
package com.galdara.maxnerva.update.network;

import com.galdara.maxnerva.update.bean.CurrentVersion;
import com.galdara.maxnerva.update.bean.UpdateInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateService {
    /**
     * 获取服务器上最新版本信息
     *
     * @return {@link UpdateInfo}
     */
    @GET("FileUpdate/updateInfo.json")
    Observable<UpdateInfo> fetchUpdateInfo();

    /**
     * 下载差异包
     */
    @Streaming
    @GET("FileUpdate/vpanel/V1.0.0.{versionCode}/updatePatch.patch")
    Observable<ResponseBody> downloadPatch(@Path("versionCode") int versionCode);

    /**
     * 分段下载差异包
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadPatchRange(@Header("Range") String range, @Url String patchUrl);

    /**
     * 检查新版本
     */
    @GET("vboard/update/checkUpdate")
    Observable<VPanelResponse> checkUpdate(@Query("versionName") String versionName,
                                           @Query("apkMd5") String apkMd5,
                                           @Query("deviceType") String deviceType);

    /**
     * Gson parses the reply into CurrentVersion, whose "result" object becomes its VersionInfo.
     */
    @GET("management/updateRecord/getCurrentVersion")
    Observable<CurrentVersion> getCurrentVersion(@Query("platform") String platform, @Query("userName") String userName);

}
