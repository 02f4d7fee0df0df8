/*
 * Maps detail entities to and from the DETAIL table for greenDAO. bindValues writes the three
 * fields into statement indexes 1 to 3. The readEntity methods read them back from cursor columns
 * starting at offset, and attachEntity gives each attached entity the session that getSubmenu
 * needs. Properties, createTable, bindValues and readEntity must keep the same column order, or
 * values land in the wrong fields.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table DETAIL.
 */
public class detailDao extends AbstractDao<detail, Long> {

    public static final String TABLENAME = "DETAIL";

    /**
     * Properties of entity detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Detail = new Property(1, String.class, "detail", false, "DETAIL");
        public final static Property Submenu_id = new Property(2, Long.class, "submenu_id", false, "SUBMENU_ID");
    };

    /**
     * Kept so that attachEntity can pass it to each entity; the other DAOs here keep no session.
     */
    private DaoSession daoSession;

    public detailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space makes the join read CREATE TABLE IF NOT EXISTS "DETAIL" when
        // ifNotExists is true, and CREATE TABLE "DETAIL" when it is false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, it stands for SQLite's rowid, so an insert with no
        // id gets the next free one.
        db.execSQL("CREATE TABLE " + constraint + "\"DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DETAIL\" TEXT," +
                "\"SUBMENU_ID\" INTEGER);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, detail entity) {
        // The statement is reused across entities, so clearing first means a null field is written
        // as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so on insert SQLite picks the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(2, detail);
        }

        Long submenu_id = entity.getSubmenu_id();
        if (submenu_id != null) {
            stmt.bindLong(3, submenu_id);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // _id sits at offset + 0; a NULL key comes back as null, not as the 0 that getLong would
        // give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected detail readEntity(Cursor cursor, int offset) {
        // Positions follow the Properties ordinals counted from offset; with offset 3, the id is
        // read from column 3, the text from 4 and submenu_id from 5.
        detail entity = new detail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, detail entity, int offset) {
        // Refills an existing entity in place, column for column, like the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDetail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubmenu_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected void attachEntity(detail entity) {
        super.attachEntity(entity);
        // Without this, getSubmenu on an entity attached through this DAO would throw
        // DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected Long updateKeyAfterInsert(detail entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so a later update or delete targets
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(detail entity) {
        // A null entity yields a null key, not an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets update write changes back to existing rows.
        return true;
    }

}
