package com.galdara.maxnerva.ftp;

import android.content.Context;

import com.zaldevex.greendao.gen.AppDaoMaster;
import com.zaldevex.greendao.gen.AppDaoSession;

/**
 * Process-wide greenDAO session on the app database.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "vpanel.db";
    private static GreenDaoManager instance;
    private final AppDaoSession daoSession;

    private GreenDaoManager(Context context) {
        daoSession = AppDaoMaster.openSession(context.getApplicationContext(), DB_NAME);
    }

    public static synchronized GreenDaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new GreenDaoManager(context);
        }
        return instance;
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }
}
