/*
 * Retrofit interface in which each method describes one HTTP call to the server.
 * RetrofitClient.getApiService turns it into an implementation bound to ApiConstants.BASE_URL,
 * with Gson parsing JSON bodies into VPanelResponse or CompleteDecodeVPanelResponse types. The two
 * streaming methods return the raw body, and the HEAD method returns only status and headers.
 * Every request passes through AuthInterceptor, which adds the access token header when a session
 * token exists, and some methods also send the token explicitly as a query parameter. No request
 * is made until the returned Observable is subscribed.
 */
package com.galdara.maxnerva.network.service;

import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * GET with no parameters of its own; the only credential it carries is the header
     * AuthInterceptor adds when a session token is set.
     */
    @GET("vboard/security/keepAlive")
    Observable<VPanelResponse> keepAlive();

    /**
     * Both arguments become URL query parameters, with the long written as its decimal digits.
     */
    @GET("/vboard/user/phone/getVerifyCode")
    Observable<VPanelResponse> getPhoneVerifyCode(@Query("phoneNumber") long number,
                                                   @Query("type") int type);

    @FormUrlEncoded
    @POST("/vboard/security/checkVerificationCode2")
    Observable<VPanelResponse> checkPhoneVerificationCode(@Field("phoneNumber") long number,
                                                     @Field("verificationCode") String code);

    @FormUrlEncoded
    @POST("/vboard/user/phone/login")
    Observable<VPanelResponse> loginByPhone(@Field("phoneNumber") long number,
                                               @Field("code") String code,
                                               @Field("deviceType") String deviceType);

    /**
     * POST with no form or body parameters, so Retrofit sends an empty body and the token travels
     * in the URL query string.
     */
    @POST("vboard/security/removeToken")
    Observable<VPanelResponse> removeToken(@Query("accessToken") String accessToken);

    /**
     * Same query layout as getPhoneVerifyCode, keyed by email instead of a number.
     */
    @GET("/vboard/user/email/getVerifyCode")
    Observable<VPanelResponse> getEmailVerifyCode(@Query("email") String email,
                                                   @Query("type") int type);

    /**
     * A single form field; the leading slash resolves this from the host root whatever path the
     * base URL has.
     */
    @FormUrlEncoded
    @POST("/vboard/zego/getTempToken")
    Observable<VPanelResponse> getZegoTempToken(@Field("roomId") String roomId);

    /**
     * Same field names as checkPhoneVerificationCode, posted to a different path.
     */
    @FormUrlEncoded
    @POST("/vboard/security/resetPhoneNumber")
    Observable<VPanelResponse> resetPhoneNumber(@Field("phoneNumber") long number,
                                                 @Field("verificationCode") String code);

    /**
     * GET that carries the token as a query parameter; a null token drops the parameter from the
     * URL.
     */
    @GET("vboard/security/refreshToken")
    Observable<VPanelResponse> refreshToken(@Query("accessToken") String accessToken);

    /**
     * Email and code go in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("/vboard/email/checkVerificationCode")
    Observable<VPanelResponse> checkEmailVerificationCode(@Field("email") String email,
                                                          @Field("verificationCode") String code);

    /**
     * Same field names as checkPhoneVerificationCode, posted to the login path.
     */
    @FormUrlEncoded
    @POST("/vboard/security/login")
    Observable<VPanelResponse> loginWithPhoneCode(@Field("phoneNumber") long phone,
                                          @Field("verificationCode") String code);

    /**
     * Mixes placements: accessToken goes in the URL query string, while userName and displayName
     * go in the form body.
     */
    @FormUrlEncoded
    @POST("/vboard/security/updateUserInfo")
    Observable<VPanelResponse> updateUserInfo(@Query("accessToken") String accessToken, @Field("userName") String userName, @Field("displayName") String displayName);

    /**
     * Relative path, so any path in a configured base URL is kept in front of it; the password
     * goes in the body.
     */
    @FormUrlEncoded
    @POST("vboard/security/biometric/checkPassword")
    Observable<VPanelResponse> checkBiometricPassword(@Query("accessToken") String accessToken, @Field("password") String password);


    /**
     * Account and password are form fields in the request body, alongside deviceType.
     */
    @FormUrlEncoded
    @POST("vboard/user/account/login")
    Observable<VPanelResponse> loginByAccount(@Field("account") String account,
                                              @Field("password") String password,
                                              @Field("deviceType") String deviceType);

    /**
     * All four values are strings, so the caller formats size and chunkSize itself. The field name
     * MD5 is sent upper-case exactly as written.
     */
    @FormUrlEncoded
    @POST("vboard/convert/applyFileId")
    Observable<VPanelResponse> applyConvertFileId(@Field("fileName") String fileName,
                                                  @Field("MD5") String md5,
                                                  @Field("size") String size,
                                                  @Field("chunkSize") String chunkSize);

    /**
     * Same fields as applyConvertFileId plus groupSysId and pageIndex, posted under vboard/qr
     * instead of vboard/convert.
     */
    @FormUrlEncoded
    @POST("vboard/qr/applyFileId")
    Observable<VPanelResponse> applyQrFileId(@Field("fileName") String fileName,
                                             @Field("MD5") String md5,
                                             @Field("size") String size,
                                             @Field("chunkSize") String chunkSize,
                                             @Field("groupSysId") String groupSysId,
                                             @Field("pageIndex") String pageIndex);

    /**
     * Boolean fields are sent as the text true or false. Unlike joinMeeting, this form also
     * carries a name field.
     */
    @FormUrlEncoded
    @POST("vboard/security/joinMeetingVip")
    Observable<VPanelResponse> joinVipMeeting(@Field("meetingId") String id,
                                              @Field("password") String pwd,
                                              @Field("name") String name,
                                              @Field("displayName") String displayName,
                                              @Field("isAudioOn") boolean isAudioOn,
                                              @Field("isVideoOn") boolean isVideoOn,
                                              @Field("version") String version);

    /**
     * Same form as joinVipMeeting without the name field, posted to a different path.
     */
    @FormUrlEncoded
    @POST("vboard/security/joinMeeting")
    Observable<VPanelResponse> joinMeeting(@Field("meetingId") String id,
                                              @Field("password") String pwd,
                                              @Field("displayName") String displayName,
                                              @Field("isAudioOn") boolean isAudioOn,
                                              @Field("isVideoOn") boolean isVideoOn,
                                              @Field("version") String version);


    @FormUrlEncoded
    @POST("vboard/security/getInvitationCode")
    Observable<VPanelResponse> getInvitationCode(@Field("meetingId") String meetingId);

    /**
     * GET without parameters; credentials come only from the interceptor header.
     */
    @GET("vboard/audio/createAudioRoom")
    Observable<VPanelResponse> createAudioRoom();

    /**
     * isPermissionOpen is declared as a String, so the caller chooses its text form.
     */
    @FormUrlEncoded
    @POST("vboard/security/createMeeting")
    Observable<VPanelResponse> createMeeting(@Field("name") String name,
                                             @Field("password") String password,
                                             @Field("isPermissionOpen") String isPermissionOpen);

    /**
     * Takes the same three form fields as createMeeting, posted to a different path.
     */
    @FormUrlEncoded
    @POST("vboard/security/createVideoMeeting")
    Observable<VPanelResponse> createVideoMeeting(@Field("name") String name,
                                             @Field("password") String password,
                                             @Field("isPermissionOpen") String isPermissionOpen);

    /**
     * Both identifiers travel as form fields.
     */
    @FormUrlEncoded
    @POST("vboard/security/kickMeetingMember")
    Observable<VPanelResponse> kickMeetingMember(@Field("meetingId") String meetingId,
                                                 @Field("userId") String userId);

    /**
     * Relative path, unlike closeMeeting just below.
     */
    @FormUrlEncoded
    @POST("vboard/security/exitMeeting")
    Observable<VPanelResponse> exitMeeting(@Field("meetingId") String meetingId);

    /**
     * This path starts with a slash, so it resolves from the host root rather than under any base
     * path.
     */
    @FormUrlEncoded
    @POST("/vboard/security/closeMeeting")
    Observable<VPanelResponse> closeMeeting(@Field("meetingId") String meetingId);

    @Multipart
    @POST("vboard/qr/upload")
    Observable<VPanelResponse> uploadQrChunk(@Query("fileId") String fileId,
                                             @Query("chunk") String chunk,
                                             @Part MultipartBody.Part file);

    /**
     * Same layout as uploadQrChunk, posted under vboard/convert.
     */
    @Multipart
    @POST("vboard/convert/upload")
    Observable<VPanelResponse> uploadConvertChunk(@Query("fileId") String fileId,
                                             @Query("chunk") String chunk,
                                             @Part MultipartBody.Part file);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Declared identically to downloadFile.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Url String url);

    /**
     * fileId travels in the query string of a GET.
     */
    @GET("vboard/convert/getFileUrl2")
    Observable<VPanelResponse> getFileUrl(@Query("fileId") String fileId);

    /**
     * Same query layout as getFileUrl, on a different path.
     */
    @GET("vboard/convert/getThumbs2")
    Observable<VPanelResponse> getThumbs(@Query("fileId") String fileId);

    /**
     * GET without parameters.
     */
    @GET("vboard/audio/getSIPAccount")
    Observable<VPanelResponse> getSipAccount();


    /**
     * Retrofit passes the full generic type to Gson, so the response is parsed into
     * CompleteDecodeVPanelResponse with GetAliyunOssTokenResult as its data type. The path sits
     * under api/oss rather than vboard.
     */
    @FormUrlEncoded
    @POST("api/oss/security/getToken")
    Observable<CompleteDecodeVPanelResponse<GetAliyunOssTokenResult>> getOssToken(@Field("rolename") String roleName,
                                                                                  @Field("type") String osstype);

    /**
     * userId travels in the query string, resolved from the host root.
     */
    @GET("/vboard/security/isUserIdExist")
    Observable<VPanelResponse> isUserIdRegistered(@Query("userId") String userId);

    /**
     * All four values are form fields; a null code is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/vboard/user/email/reg")
    Observable<VPanelResponse> registerByEmail(@Field("email") String email,
                                               @Field("password") String password,
                                               @Field("code") String code,
                                               @Field("deviceType") String deviceType);

    /**
     * The email travels in the query string of a GET.
     */
    @GET("/vboard/user/email/isExist")
    Observable<VPanelResponse> isEmailRegistered(@Query("email") String email);

    /**
     * The email goes in the URL query string while password, code and deviceType go in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/vboard/user/email/restPassword")
    Observable<VPanelResponse> resetEmailPassword(@Query("email") String email,
                                               @Field("password") String password,
                                               @Field("code") String code,
                                               @Field("deviceType") String deviceType);

    /**
     * The token and the form fields travel separately: accessToken in the URL, email and
     * verificationCode in the body.
     */
    @FormUrlEncoded
    @POST("/vboard/email/resetEmail")
    Observable<VPanelResponse> resetEmail(@Query("accessToken") String accessToken,
                                          @Field("email") String email,
                                          @Field("verificationCode") String code);

    /**
     * Here the phone number is a String query parameter, unlike the long form fields used by the
     * phone login calls.
     */
    @FormUrlEncoded
    @POST("/vboard/user/phone/restPassword")
    Observable<VPanelResponse> resetPhonePassword(@Query("phoneNumber") String phone,
                                                  @Field("password") String password,
                                                  @Field("code") String code,
                                                  @Field("deviceType") String deviceType);



    /**
     * The phone number is a String query parameter.
     */
    @GET("/vboard/user/phone/isExist")
    Observable<VPanelResponse> isPhoneRegistered(@Query("phoneNumber") String phone);


    /**
     * Three form fields; a null oldPassword is left out of the body.
     */
    @FormUrlEncoded
    @POST("/vboard/qr/setGroupPassword")
    Observable<VPanelResponse> setGroupPassword(@Field("groupSysId") String groupId,
                                                @Field("oldPassword") String oldPassword,
                                               @Field("password") String password);

    /**
     * isLocked is a String, so the caller decides its text form; no meeting id is sent.
     */
    @FormUrlEncoded
    @POST("vboard/security/lockMeeting")
    Observable<VPanelResponse> lockMeeting(@Field("isLocked") String isLockedString);

    /**
     * A single form field posted under vboard/qr.
     */
    @FormUrlEncoded
    @POST("vboard/qr/applyGroupSysId")
    Observable<VPanelResponse> applyGroupSysId(@Field("deviceId") String deviceId);

    /**
     * Sends the token as a query parameter in addition to any interceptor header.
     */
    @GET("/vboard/security/getPermissions")
    Observable<VPanelResponse> getPermissions(@Query("accessToken") String accessToken);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/vboard/security/changePassword")
    Observable<VPanelResponse> changePassword(@Query("accessToken")String accessToken,
                                               @Field("password")String replacePassWord,
                                               @Field("oldPassword")String oldPassWord);

    //get user experience
    @GET("vboard/security/getUserExperience")
    Observable<VPanelResponse> getUserExperience(@Query("accessToken") String accessToken);


    //获取评分配置
    @GET("/vboard/score/getScoreConfig")
    Observable<VPanelResponse> getScoreConfig();

    //提交评价
    @FormUrlEncoded
    @POST("/vboard/score/meetingScore")
    Observable<VPanelResponse> submitMeetingScore(@Field("meetingSysId") String meetingId,
                                                  @Field("audioScore") int audioStars,
                                                  @Field("videoScore") int videoStars,
                                                  @Field("writeScore") int writeStars,
                                                  @Field("collaborativeScore") int cooperateStars,
                                                  @Field("feedback") String Score);

    //see meeting minutes
    @FormUrlEncoded
    @POST("/vboard/sign/getMeetingSummary")
    Observable<CompleteDecodeVPanelResponse<GetMeetingSummaryBean>> getMeetingSummary(@Field("meetingSysId") String meetingId);
    //modify meeting minutes
    @FormUrlEncoded
    @POST("/vboard/sign/modifyMeetingSummary")
    Observable<CompleteDecodeVPanelResponse<NullableBean>> modifyMeetingSummary(@Field("meetingSysId") String meetingSysId,
                                                                                @Field("absenceList") String absenceList,
                                                                                @Field("room") String room,
                                                                                @Field("summary") String summary,
                                                                                @Field("note") String note,
                                                                                @Field("theme") String theme);

    /**
     * HEAD request, useful only for the status and headers of a full URL; its body is always empty.
     */
    @HEAD
    Observable<Response<Void>> checkUrlHead(@Url String fullUrl);
}
