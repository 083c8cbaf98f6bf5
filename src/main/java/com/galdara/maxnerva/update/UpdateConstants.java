package com.galdara.maxnerva.update;

/**
 * 通用的更新框架常量类。
 *
 */
public interface UpdateConstants {

    /**
     * 默认的更新请求服务url地址。
     */
    String baseUrl = System.getProperty(com.galdara.maxnerva.network.ApiConstants.BASE_URL_KEY, "https://www.update-server.example/");


    /**
     * 平台Id。vb:vboard.
     */
    String platformId = "vboard-android-phone";

    /**
     * 两次更新检查之间的时间间隔，单位是毫秒。
     */
    long checkUpdateIntervalMs = 30 * 60 * 1000L;

    /**
     * SharedPreferences中检查更新相关的key值名字。
     */
    String checkUpdateDurationKey = "check_update_duration_key";

    /**
     * 应用的MD5码sp中存储的key的键值。
     */
    String appPackageMd5Key = "app_package_md5";

    /**
     * 用来存储更新包路径信息的key。
     */
    String updatePackagePathKey = "update_package_path";

    /**
     * 用来存储补丁包下载后的保存路径信息。
     */
    String updatePatchPathKey = "update_patch_path";

}
