package com.galdara.maxnerva.ftp;

import android.content.Context;

import com.zaldevex.greendao.gen.DownInfoDao;

/**
 * Reads and writes update download records through greenDAO.
 */
public class DownInfoManager {
    private static DownInfoManager instance;
    private final DownInfoDao downInfoDao;

    private DownInfoManager(Context context) {
        downInfoDao = GreenDaoManager.getInstance(context).getDaoSession().getDownInfoDao();
    }

    public static synchronized DownInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownInfoManager(context);
        }
        return instance;
    }

    public DownInfo queryDownInfo(String sysId) {
        return downInfoDao.load(sysId);
    }

    public void insertDownInfo(DownInfo downInfo) {
        downInfoDao.insert(downInfo);
    }

    public void updateDownInfo(DownInfo downInfo) {
        downInfoDao.update(downInfo);
    }
}
