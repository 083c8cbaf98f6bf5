/*
 * Ties five table DAOs to one SQLite database at schema version 2. The constructor registers each
 * DAO class, so the base master holds one DAO configuration per table. createSession hands that
 * configuration map to a new AppDaoSession, which builds the DAO objects. The nested open helpers
 * create every table on first open. DropAllOpenHelper drops and recreates them all when the stored
 * version differs, so stored rows are lost; openSession chains helper, master and session in one
 * call.
 */
package com.zaldevex.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base master; raising it makes an existing database go
     * through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Both overrides hand back the typed session from createSession, so callers of the base type
     * still get all five DAOs.
     */
    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists false, a table that already
        // exists makes its statement fail.
        ConvertImageInfoDao.createTable(db, ifNotExists);
        DownInfoDao.createTable(db, ifNotExists);
        FtpInfoDao.createTable(db, ifNotExists);
        HistoryMeetingIdDao.createTable(db, ifNotExists);
        VPanelVersionInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ConvertImageInfoDao.dropTable(db, ifExists);
        DownInfoDao.dropTable(db, ifExists);
        FtpInfoDao.dropTable(db, ifExists);
        HistoryMeetingIdDao.dropTable(db, ifExists);
        VPanelVersionInfoDao.dropTable(db, ifExists);
    }
    
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs when the database has no schema yet, so plain CREATE TABLE is used.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    public static class DropAllOpenHelper extends SchemaOpenHelper {
        public DropAllOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in all five tables is lost here; ifExists true lets the drop pass for a
            // table that the older schema lacked.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static AppDaoSession openSession(Context context, String name) {
        // Each call builds a new helper and master; getWritableDb opens or creates the file and
        // runs onCreate or onUpgrade before returning.
        Database db = new DropAllOpenHelper(context, name).getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        return daoMaster.createSession();
    }
    
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap; AppDaoSession looks up all five
        // by class, so leaving one out here gives it a null config there.
        registerDaoClass(ConvertImageInfoDao.class);
        registerDaoClass(DownInfoDao.class);
        registerDaoClass(FtpInfoDao.class);
        registerDaoClass(HistoryMeetingIdDao.class);
        registerDaoClass(VPanelVersionInfoDao.class);
    }
    
    public AppDaoSession createSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public AppDaoSession createSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }
    
}
