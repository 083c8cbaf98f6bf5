/*
 * Maps HistoryMeetingId objects to rows of HISTORY_MEETING_ID, which has an auto-increment id, a
 * unique meeting id text and a time number. Writes go through the two bindValues overloads, which
 * fill statement parameters in column order. Reads go through readKey and the two readEntity
 * forms, which take cursor columns starting at offset. After an insert, updateKeyAfterInsert
 * stores the new row id on the object, and getKey and hasKey report whether an object already has
 * one.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdara.maxnerva.ftp.HistoryMeetingId;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_MEETING_ID".
*/
public class HistoryMeetingIdDao extends AbstractDao<HistoryMeetingId, Long> {

    public static final String TABLENAME = "HISTORY_MEETING_ID";

    /**
     * Properties of entity HistoryMeetingId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor column offset + n and statement parameter n + 1; for example
         * MeetingId, ordinal 1, is read at offset + 1 and bound at 2, so changing one means
         * changing both.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MeetingId = new Property(1, String.class, "meetingId", false, "MEETING_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public HistoryMeetingIdDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryMeetingIdDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert lets SQLite assign the next id; UNIQUE on MEETING_ID rejects a
        // second row with the same text but allows several NULL rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_MEETING_ID\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_ID\" TEXT UNIQUE ," + // 1: meetingId
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_MEETING_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryMeetingId entity) {
        // Clearing first leaves skipped parameters as NULL, so a value bound for the previous
        // entity cannot carry over into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingId = entity.getMeetingId();
        if (meetingId != null) {
            stmt.bindString(2, meetingId);
        }
        // time is a primitive long, so it is bound on every call; an object whose time was never
        // set stores 0, not NULL.
        stmt.bindLong(3, entity.getTime());
    }

    /**
     * Same binding as the DatabaseStatement form, for raw Android statements; both must stay in
     * step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryMeetingId entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingId = entity.getMeetingId();
        if (meetingId != null) {
            stmt.bindString(2, meetingId);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryMeetingId readEntity(Cursor cursor, int offset) {
        // Column offset + 2 is NOT NULL, so it is read without a null check, unlike the first two.
        HistoryMeetingId entity = new HistoryMeetingId(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingId
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryMeetingId entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeetingId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryMeetingId entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the rowId is the _id value, so the object now carries
        // its database id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryMeetingId entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistoryMeetingId entity) {
        // Expects a non-null entity; a null id marks an object that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
