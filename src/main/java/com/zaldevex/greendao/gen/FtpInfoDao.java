package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdara.maxnerva.ftp.FtpInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FTP_INFO".
*/
public class FtpInfoDao extends AbstractDao<FtpInfo, Long> {

    public static final String TABLENAME = "FTP_INFO";

    /**
     * Properties of entity FtpInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Host = new Property(1, String.class, "host", false, "HOST");
        public final static Property Port = new Property(2, int.class, "port", false, "PORT");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
    }


    public FtpInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FtpInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FTP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOST\" TEXT ," + // 1: host
                "\"PORT\" INTEGER NOT NULL ," + // 2: port
                "\"USER_NAME\" TEXT ," + // 3: userName
                "\"PASSWORD\" TEXT );"); // 4: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FTP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FtpInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
        stmt.bindLong(3, entity.getPort());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FtpInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
        stmt.bindLong(3, entity.getPort());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FtpInfo readEntity(Cursor cursor, int offset) {
        return new FtpInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // host
            cursor.getInt(offset + 2), // port
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // password
        );
    }

    @Override
    public void readEntity(Cursor cursor, FtpInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHost(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPort(cursor.getInt(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(FtpInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FtpInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FtpInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
