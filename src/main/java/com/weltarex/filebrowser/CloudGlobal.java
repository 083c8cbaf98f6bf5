package com.weltarex.filebrowser;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.util.AppUrls;
import com.galdara.maxnerva.util.SpUtil;

public class CloudGlobal {

    /**
     * True when a meeting id is set.
     */
    public static boolean isInMeeting() {
        return !TextUtils.isEmpty(meetingId);
    }

    public static Context sContext;
    public static Context activityContext;
    public static String HOST = AppUrls.getHost();
    public static String BAIDU_HOST = "https://pan.baidu.com/rest/2.0/";
    public static String BAIDU_UPLOAD_HOST = "https://d.pcs.baidu.com/rest/2.0/";

    /**
     * The cloud hosts come from the settings "baidu_host" and "baidu_upload_host" (e.g.
     * http://localhost:8080/rest/2.0/), the values above being the defaults.
     */
    public static void initHosts(Context context) {
        BAIDU_HOST = SpUtil.getString(context, "baidu_host", BAIDU_HOST);
        BAIDU_UPLOAD_HOST = SpUtil.getString(context, "baidu_upload_host", BAIDU_UPLOAD_HOST);
    }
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
