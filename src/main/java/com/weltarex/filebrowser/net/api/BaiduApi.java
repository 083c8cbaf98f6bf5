package com.weltarex.filebrowser.net.api;

import com.weltarex.filebrowser.bean.BaiduFileData;
import com.weltarex.filebrowser.bean.BaiduFileDetail;
import com.weltarex.filebrowser.bean.BaiduSearchResult;
import com.weltarex.filebrowser.bean.CreateFileResponse;
import com.weltarex.filebrowser.bean.PreCreateResponse;
import com.weltarex.filebrowser.bean.UploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * baidu api
 */

public interface BaiduApi {

    /**
     * get cloud pan file details
     *获取网盘文件详细信息
     * @param access_token
     * @param fsids
     * @param dlink 是否需要下载地址，0为否，1为是，默认为0，注：需要在头部添加”User-Agent:pan.baidu.com”(不带引号)才可以下载
     * @return
     */
    @GET("xpan/multimedia?method=filemetas")
    @Headers("User-Agent: pan.baidu.com")
    Observable<BaiduFileDetail> getBaiduFileDetailObservable(@Query("access_token") String access_token,
                                                             @Query("fsids") String fsids,
                                                             @Query("dlink") int dlink);

    /**
     * 上传文件
     * @param accessToken
     * @param file
     * @param method     可配参数：upload （当你需要将一个文件分成几个部分上传时用）
     * @param type       tmpfile==临时文件
     * @param path       云端保存文件路径 (/apps/ + 应用名称 + 文件名)
     * @param uploadid
     * @param partseq    文件分片的位置序号，从0开始
     * @return
     */
    @Headers("User-Agent: pan.baidu.com")
    @Multipart
    @POST("pcs/superfile2")
     Observable<UploadResponse> uploadFile(@Query("access_token") String accessToken,
                                           @Part MultipartBody.Part file,
                                           @Query("method") String method,
                                           @Query("type") String type,
                                           @Query("path") String path,
                                           @Query("uploadid") String uploadid,
                                           @Query("partseq") int partseq
    );

    /**
     * 预上传请求
     * @param access_token
     * @param path      上传后使用的文件绝对路径
     * @param size      file.length
     * @param number    分块上传的文件块数预上传
     * @param autoinit  文件命名策略，正整数 1表示自动重命名，0为不允许重名
     * @param rtype     0 文件名冲突时不进行处理
     * @return
     */
    @FormUrlEncoded
    @Headers("User-Agent: pan.baidu.com")
    @POST("xpan/file?method=precreate")
     Observable<PreCreateResponse> getPreCreateResponseObservable(@Field("access_token") String access_token,
                                                                  @Field("path") String path,
                                                                  @Field("size") long size,
                                                                  @Field("block_list") String number,
                                                                  @Field("autoinit") int autoinit,
                                                                  @Field("rtype") int rtype,
                                                                  @Field("isDir") int isDir
    );

    /**
     * 创建非分片上传文件
     * @param access_token
     * @param path       上传后使用的文件绝对路径
     * @param size       文件大小，单位B
     * @param isdir      0
     * @param uploadid   precreate接口下发的uploadid
     * @param block_list []
     * @param rtype      0 文件名冲突时不进行处理
     * @return
     */
    @FormUrlEncoded
    @Headers("User-Agent:pan.baidu.com")
    @POST("xpan/file?method=create")
    Observable<CreateFileResponse> createFile(@Query("access_token") String access_token,
                                              @Field("path") String path,
                                              @Field("size") String size,
                                              @Field("isdir") String isdir,
                                              @Field("uploadid") String uploadid,
                                              @Field("block_list") String block_list,
                                              @Field("rtype") int rtype);

    /**
     * 搜索
     * @param access_token
     * @param dir       搜索目录
     * @param key       关键字？
     * @param recursion 是否递归搜索
     * @return
     */
    @GET("xpan/file?method=search")
    @Headers("User-Agent:pan.baidu.com")
    Observable<BaiduSearchResult> search(@Query("access_token") String access_token,
                                         @Query("dir") String dir,
                                         @Query("key") String key,
                                         @Query("recursion") String recursion);

    /**
     * 百度网盘文件列表接口
     * @param access_token
     * @param dir          要列出的目录，默认为根目录
     * @return
     */
    @FormUrlEncoded
    @Headers("User-Agent: pan.baidu.com")
    @POST("xpan/file?method=list")
     Observable<BaiduFileData> getBaiduYunPanFileDataObservable(@Field("access_token") String access_token,
                                                                @Field("dir") String dir);

    /**
     * The full download link arrives in the url argument and replaces the base URL, while
     * access_token is still appended as a query parameter. The User-Agent header is sent because
     * the link is only served to that agent, as the dlink note above says. Streaming keeps the
     * body out of memory, so the caller must read and close it.
     */
    @GET
    @Headers("User-Agent: pan.baidu.com")
    @Streaming
    Observable<ResponseBody> download(@Url String url, @Query("access_token") String accessToken);
}
