/*
 * Stores VPanelVersionInfo objects in table vpanelVersionInfo, keyed by the text
 * currentVersionName rather than a row id. Eleven columns hold version names, an MD5 text, paths,
 * a description, a size and four flags. bindValues writes them in column order, and readEntity
 * reads them back from a cursor starting at offset. The flags are stored as INTEGER 0 or 1 and
 * become booleans again on read. Because the key is text, updateKeyAfterInsert and getKey return
 * the name already on the object, so it has to be set before insert.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdara.maxnerva.ftp.VPanelVersionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "vpanelVersionInfo".
*/
public class VPanelVersionInfoDao extends AbstractDao<VPanelVersionInfo, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "vpanelVersionInfo";

    /**
     * Properties of entity VPanelVersionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor column offset + n and statement parameter n + 1; for example
         * LocalPackagePath, ordinal 10, is read at offset + 10 and bound at 11.
         */
        public final static Property CurrentVersionName = new Property(0, String.class, "currentVersionName", true, "CURRENT_VERSION_NAME");
        public final static Property ApkMd5 = new Property(1, String.class, "apkMd5", false, "APK_MD5");
        public final static Property LatestVersionName = new Property(2, String.class, "latestVersionName", false, "LATEST_VERSION_NAME");
        /**
         * Each boolean property maps to an INTEGER NOT NULL column holding 0 or 1.
         */
        public final static Property IsIgnoreLatestUpdate = new Property(3, boolean.class, "isIgnoreLatestUpdate", false, "IS_IGNORE_LATEST_UPDATE");
        public final static Property Size = new Property(4, long.class, "size", false, "SIZE");
        public final static Property LatestPatchPath = new Property(5, String.class, "latestPatchPath", false, "LATEST_PATCH_PATH");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property IsForce = new Property(7, boolean.class, "isForce", false, "IS_FORCE");
        public final static Property IsSilent = new Property(8, boolean.class, "isSilent", false, "IS_SILENT");
        public final static Property IsFullPackage = new Property(9, boolean.class, "isFullPackage", false, "IS_FULL_PACKAGE");
        public final static Property LocalPackagePath = new Property(10, String.class, "localPackagePath", false, "LOCAL_PACKAGE_PATH");
    }


    public VPanelVersionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public VPanelVersionInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CURRENT_VERSION_NAME is the primary key and NOT NULL, so the table keeps one row per
        // current version name and rejects a row without one. The other TEXT columns accept NULL,
        // while every INTEGER column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"vpanelVersionInfo\" (" +
                "\"CURRENT_VERSION_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: currentVersionName
                "\"APK_MD5\" TEXT," + // 1: apkMd5
                "\"LATEST_VERSION_NAME\" TEXT," + // 2: latestVersionName
                "\"IS_IGNORE_LATEST_UPDATE\" INTEGER NOT NULL ," + // 3: isIgnoreLatestUpdate
                "\"SIZE\" INTEGER NOT NULL ," + // 4: size
                "\"LATEST_PATCH_PATH\" TEXT," + // 5: latestPatchPath
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"IS_FORCE\" INTEGER NOT NULL ," + // 7: isForce
                "\"IS_SILENT\" INTEGER NOT NULL ," + // 8: isSilent
                "\"IS_FULL_PACKAGE\" INTEGER NOT NULL ," + // 9: isFullPackage
                "\"LOCAL_PACKAGE_PATH\" TEXT);"); // 10: localPackagePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"vpanelVersionInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VPanelVersionInfo entity) {
        // Parameters skipped below stay NULL after this clear; for the key, that NULL breaks the
        // NOT NULL rule and the insert fails.
        stmt.clearBindings();
 
        String currentVersionName = entity.getCurrentVersionName();
        if (currentVersionName != null) {
            stmt.bindString(1, currentVersionName);
        }
 
        String apkMd5 = entity.getApkMd5();
        if (apkMd5 != null) {
            stmt.bindString(2, apkMd5);
        }
 
        String latestVersionName = entity.getLatestVersionName();
        if (latestVersionName != null) {
            stmt.bindString(3, latestVersionName);
        }
        // true binds 1 and false binds 0; the four flags and size are primitives, so they are
        // bound on every call and never left NULL.
        stmt.bindLong(4, entity.isIgnoreLatestUpdate() ? 1L: 0L);
        stmt.bindLong(5, entity.getSize());
 
        String latestPatchPath = entity.getLatestPatchPath();
        if (latestPatchPath != null) {
            stmt.bindString(6, latestPatchPath);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.isForce() ? 1L: 0L);
        stmt.bindLong(9, entity.isSilent() ? 1L: 0L);
        stmt.bindLong(10, entity.isFullPackage() ? 1L: 0L);
 
        String localPackagePath = entity.getLocalPackagePath();
        if (localPackagePath != null) {
            stmt.bindString(11, localPackagePath);
        }
    }

    /**
     * Mirrors the DatabaseStatement form, for raw Android statements; any column change has to be
     * made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VPanelVersionInfo entity) {
        stmt.clearBindings();
 
        String currentVersionName = entity.getCurrentVersionName();
        if (currentVersionName != null) {
            stmt.bindString(1, currentVersionName);
        }
 
        String apkMd5 = entity.getApkMd5();
        if (apkMd5 != null) {
            stmt.bindString(2, apkMd5);
        }
 
        String latestVersionName = entity.getLatestVersionName();
        if (latestVersionName != null) {
            stmt.bindString(3, latestVersionName);
        }
        stmt.bindLong(4, entity.isIgnoreLatestUpdate() ? 1L: 0L);
        stmt.bindLong(5, entity.getSize());
 
        String latestPatchPath = entity.getLatestPatchPath();
        if (latestPatchPath != null) {
            stmt.bindString(6, latestPatchPath);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.isForce() ? 1L: 0L);
        stmt.bindLong(9, entity.isSilent() ? 1L: 0L);
        stmt.bindLong(10, entity.isFullPackage() ? 1L: 0L);
 
        String localPackagePath = entity.getLocalPackagePath();
        if (localPackagePath != null) {
            stmt.bindString(11, localPackagePath);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key text from the first column of this entity's block, or null if that column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VPanelVersionInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 10 and must match the constructor's parameter order;
        // each flag is read with getShort, and any nonzero value becomes true.
        VPanelVersionInfo entity = new VPanelVersionInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // currentVersionName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // apkMd5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // latestVersionName
            cursor.getShort(offset + 3) != 0, // isIgnoreLatestUpdate
            cursor.getLong(offset + 4), // size
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // latestPatchPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.getShort(offset + 7) != 0, // isForce
            cursor.getShort(offset + 8) != 0, // isSilent
            cursor.getShort(offset + 9) != 0, // isFullPackage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // localPackagePath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VPanelVersionInfo entity, int offset) {
        // Fills an existing object in place, with the same column mapping and null handling as the
        // constructor form.
        entity.setCurrentVersionName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setApkMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatestVersionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIgnoreLatestUpdate(cursor.getShort(offset + 3) != 0);
        entity.setSize(cursor.getLong(offset + 4));
        entity.setLatestPatchPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setForce(cursor.getShort(offset + 7) != 0);
        entity.setSilent(cursor.getShort(offset + 8) != 0);
        entity.setFullPackage(cursor.getShort(offset + 9) != 0);
        entity.setLocalPackagePath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(VPanelVersionInfo entity, long rowId) {
        // rowId is not used here: the primary key is the name already set on the object, and that
        // name is returned unchanged.
        return entity.getCurrentVersionName();
    }
    
    @Override
    public String getKey(VPanelVersionInfo entity) {
        // Returns null for a null entity instead of reading from it.
        return entity != null ? entity.getCurrentVersionName() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VPanelVersionInfo entity) {
        // Expects a non-null entity; a null name means the object has no key yet.
        return entity.getCurrentVersionName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
