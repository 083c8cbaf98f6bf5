package com.weltarex.filebrowser;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.util.AppUrls;

public class CloudGlobal {

    /**
     * True when meetingId is null or empty.
     */
    public static boolean isInMeeting() {
        return TextUtils.isEmpty(meetingId);
    }

    public static Context sContext;
    public static Context activityContext;
    public static String HOST = AppUrls.getHost();
    public static String BAIDU_HOST = "https://pan.baidu.com/rest/2.0/";
    public static String BAIDU_UPLOAD_HOST = "https://d.pcs.baidu.com/rest/2.0/";
    /**
     * 30 * 60 * 1000 = 1,800,000 milliseconds.
     */
    public static final int TOKEN_EFFECTIVE_TIME = 30 * 60 * 1000;//token有效时间30分钟
    //上传文件分片大小
    public static final long MAX_UPLOAD_FILE_CHUNK_SIZE = 4 * 1024 * 1024;//4m
    public static String meetingId;

    public static String sCurrentPath;
    public static int sDeviceType;

    public static int type = 0;

    public static boolean isLocal = true;

}
