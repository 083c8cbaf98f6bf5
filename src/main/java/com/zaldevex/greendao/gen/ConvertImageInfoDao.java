package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdara.maxnerva.ftp.ConvertImageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERT_IMAGE_INFO".
*/
public class ConvertImageInfoDao extends AbstractDao<ConvertImageInfo, String> {

    public static final String TABLENAME = "CONVERT_IMAGE_INFO";

    /**
     * Properties of entity ConvertImageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property FileId = new Property(0, String.class, "fileId", true, "FILE_ID");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public final static Property State = new Property(2, int.class, "state", false, "STATE");
    }


    public ConvertImageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ConvertImageInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERT_IMAGE_INFO\" (" +
                "\"FILE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fileId
                "\"FILE_PATH\" TEXT ," + // 1: filePath
                "\"STATE\" INTEGER NOT NULL );"); // 2: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERT_IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConvertImageInfo entity) {
        stmt.clearBindings();
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        stmt.bindLong(3, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConvertImageInfo entity) {
        stmt.clearBindings();
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        stmt.bindLong(3, entity.getState());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ConvertImageInfo readEntity(Cursor cursor, int offset) {
        return new ConvertImageInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getInt(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, ConvertImageInfo entity, int offset) {
        entity.setFileId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
     }

    @Override
    protected final String updateKeyAfterInsert(ConvertImageInfo entity, long rowId) {
        return entity.getFileId();
    }

    @Override
    public String getKey(ConvertImageInfo entity) {
        return entity != null ? entity.getFileId() : null;
    }

    @Override
    public boolean hasKey(ConvertImageInfo entity) {
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
