package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdara.maxnerva.ftp.DownInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_INFO".
*/
public class DownInfoDao extends AbstractDao<DownInfo, String> {

    public static final String TABLENAME = "DOWN_INFO";

    /**
     * Properties of entity DownInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property SysId = new Property(0, String.class, "sysId", true, "SYS_ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Md5 = new Property(2, String.class, "md5", false, "MD5");
        public final static Property SavePath = new Property(3, String.class, "savePath", false, "SAVE_PATH");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property ReadLength = new Property(5, long.class, "readLength", false, "READ_LENGTH");
        public final static Property CountLength = new Property(6, long.class, "countLength", false, "COUNT_LENGTH");
    }


    public DownInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DownInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_INFO\" (" +
                "\"SYS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: sysId
                "\"URL\" TEXT ," + // 1: url
                "\"MD5\" TEXT ," + // 2: md5
                "\"SAVE_PATH\" TEXT ," + // 3: savePath
                "\"STATE\" INTEGER NOT NULL ," + // 4: state
                "\"READ_LENGTH\" INTEGER NOT NULL ," + // 5: readLength
                "\"COUNT_LENGTH\" INTEGER NOT NULL );"); // 6: countLength
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownInfo entity) {
        stmt.clearBindings();
        String sysId = entity.getSysId();
        if (sysId != null) {
            stmt.bindString(1, sysId);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(3, md5);
        }
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getReadLength());
        stmt.bindLong(7, entity.getCountLength());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownInfo entity) {
        stmt.clearBindings();
        String sysId = entity.getSysId();
        if (sysId != null) {
            stmt.bindString(1, sysId);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(3, md5);
        }
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getReadLength());
        stmt.bindLong(7, entity.getCountLength());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DownInfo readEntity(Cursor cursor, int offset) {
        return new DownInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.getLong(offset + 5),
            cursor.getLong(offset + 6)
        );
    }

    @Override
    public void readEntity(Cursor cursor, DownInfo entity, int offset) {
        entity.setSysId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMd5(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSavePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
        entity.setReadLength(cursor.getLong(offset + 5));
        entity.setCountLength(cursor.getLong(offset + 6));
     }

    @Override
    protected final String updateKeyAfterInsert(DownInfo entity, long rowId) {
        return entity.getSysId();
    }

    @Override
    public String getKey(DownInfo entity) {
        return entity != null ? entity.getSysId() : null;
    }

    @Override
    public boolean hasKey(DownInfo entity) {
        return entity.getSysId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
