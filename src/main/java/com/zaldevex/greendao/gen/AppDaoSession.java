/*
 * Gives one unit of work its own set of the five DAOs. The constructor clones each DaoConfig from
 * the master's map and sets the requested identity scope on the clone. It then builds the DAO on
 * that clone and registers it under its entity class, so the base session's entity-level calls
 * find the right DAO. The getters return these same instances, and clearIdentityScopes empties the
 * per-session entity caches.
 */
package com.zaldevex.greendao.gen;

import com.galdara.maxnerva.ftp.ConvertImageInfo;
import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.FtpInfo;
import com.galdara.maxnerva.ftp.HistoryMeetingId;
import com.galdara.maxnerva.ftp.VPanelVersionInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class AppDaoSession extends AbstractDaoSession {

    /**
     * Clones owned by this session; the identity scope is set on these, so each session gets its
     * own entity cache.
     */
    private final DaoConfig convertImageInfoConfig;
    private final DaoConfig downInfoConfig;
    private final DaoConfig ftpInfoConfig;
    private final DaoConfig historyMeetingIdConfig;
    private final DaoConfig vPanelVersionInfoConfig;

    private final ConvertImageInfoDao convertImageInfoDao;
    private final DownInfoDao downInfoDao;
    private final FtpInfoDao ftpInfoDao;
    private final HistoryMeetingIdDao historyMeetingIdDao;
    private final VPanelVersionInfoDao vPanelVersionInfoDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched; for a DAO class the master did not
        // register, get returns null and the clone call throws.
        convertImageInfoConfig = daoConfigMap.get(ConvertImageInfoDao.class).clone();
        convertImageInfoConfig.initIdentityScope(type);

        downInfoConfig = daoConfigMap.get(DownInfoDao.class).clone();
        downInfoConfig.initIdentityScope(type);

        ftpInfoConfig = daoConfigMap.get(FtpInfoDao.class).clone();
        ftpInfoConfig.initIdentityScope(type);

        historyMeetingIdConfig = daoConfigMap.get(HistoryMeetingIdDao.class).clone();
        historyMeetingIdConfig.initIdentityScope(type);

        vPanelVersionInfoConfig = daoConfigMap.get(VPanelVersionInfoDao.class).clone();
        vPanelVersionInfoConfig.initIdentityScope(type);

        // Built after every scope is set, so each DAO works with the scope chosen for this session
        // and keeps this session as its owner.
        convertImageInfoDao = new ConvertImageInfoDao(convertImageInfoConfig, this);
        downInfoDao = new DownInfoDao(downInfoConfig, this);
        ftpInfoDao = new FtpInfoDao(ftpInfoConfig, this);
        historyMeetingIdDao = new HistoryMeetingIdDao(historyMeetingIdConfig, this);
        vPanelVersionInfoDao = new VPanelVersionInfoDao(vPanelVersionInfoConfig, this);

        // Maps entity class to DAO, so a generic call given a HistoryMeetingId object is routed to
        // historyMeetingIdDao.
        registerDao(ConvertImageInfo.class, convertImageInfoDao);
        registerDao(DownInfo.class, downInfoDao);
        registerDao(FtpInfo.class, ftpInfoDao);
        registerDao(HistoryMeetingId.class, historyMeetingIdDao);
        registerDao(VPanelVersionInfo.class, vPanelVersionInfoDao);
    }
    
    /**
     * Drops cached entities for all five DAOs, so later loads build fresh objects from the
     * database.
     */
    public void clearIdentityScopes() {
        convertImageInfoConfig.clearIdentityScope();
        downInfoConfig.clearIdentityScope();
        ftpInfoConfig.clearIdentityScope();
        historyMeetingIdConfig.clearIdentityScope();
        vPanelVersionInfoConfig.clearIdentityScope();
    }

    public ConvertImageInfoDao getConvertImageInfoDao() {
        return convertImageInfoDao;
    }

    public DownInfoDao getDownInfoDao() {
        return downInfoDao;
    }

    public FtpInfoDao getFtpInfoDao() {
        return ftpInfoDao;
    }

    public HistoryMeetingIdDao getHistoryMeetingIdDao() {
        return historyMeetingIdDao;
    }

    public VPanelVersionInfoDao getVPanelVersionInfoDao() {
        return vPanelVersionInfoDao;
    }

}
