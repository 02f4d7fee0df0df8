/*
 * Maps mainmenu entities to and from the MAINMENU table. bindValues writes id and menu into
 * statement indexes 1 and 2, and the readEntity methods read them back from cursor columns offset
 * and offset + 1. Properties holds the same ordinals, and createTable holds the same column order.
 * The entity holds no relation, so no session is attached after loading.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table MAINMENU.
 */
public class mainmenuDao extends AbstractDao<mainmenu, Long> {

    /**
     * Table name, matching the name that createTable uses.
     */
    public static final String TABLENAME = "MAINMENU";

    /**
     * Properties of entity mainmenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Menu = new Property(1, String.class, "menu", false, "MENU");
    };

    public mainmenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when DaoMaster passes true, which lets an existing MAINMENU
        // table and its rows stay as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MAINMENU\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"MENU\" TEXT);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, mainmenu entity) {
        // Clears the values left from the previous entity bound to this reused statement, so null
        // fields are written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String menu = entity.getMenu();
        if (menu != null) {
            stmt.bindString(2, menu);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as null and not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected mainmenu readEntity(Cursor cursor, int offset) {
        // Column offset + 0 is the id and offset + 1 is the menu text, the Properties ordinals 0
        // and 1.
        mainmenu entity = new mainmenu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, mainmenu entity, int offset) {
        // Refreshes an existing object in place with the same column mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenu(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(mainmenu entity, long rowId) {
        // Writes the rowid from the insert back into the entity so later updates find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(mainmenu entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True allows update on these entities.
        return true;
    }

}
