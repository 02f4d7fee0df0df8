/*
 * Maps submenu entities to and from the SUBMENU table. bindValues writes id, title and menu_id
 * into statement indexes 1 to 3, and the readEntity methods read them from cursor columns offset
 * to offset + 2. detail.getSubmenu reaches this DAO through the session's load. Properties,
 * createTable, bindValues and readEntity must keep the same column order.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table SUBMENU.
 */
public class submenuDao extends AbstractDao<submenu, Long> {

    /**
     * Table name, matching the name that createTable uses.
     */
    public static final String TABLENAME = "SUBMENU";

    /**
     * Properties of entity submenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Menu = new Property(1, String.class, "menu", false, "MENU");
        public final static Property Menu_id = new Property(2, Long.class, "menu_id", false, "MENU_ID");
    };

    public submenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only for a true ifNotExists, so an existing SUBMENU table and its
        // rows are kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUBMENU\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"MENU\" TEXT," +
                "\"MENU_ID\" INTEGER);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, submenu entity) {
        // Clears the previous entity's values from this reused statement, so null fields are
        // written as NULL.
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

        Long menu_id = entity.getMenu_id();
        if (menu_id != null) {
            stmt.bindLong(3, menu_id);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id returns null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected submenu readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 to offset + 2 in the Properties ordinal order; with offset 0, menu_id
        // comes from column 2.
        submenu entity = new submenu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, submenu entity, int offset) {
        // Refreshes an existing entity in place with the same mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenu(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenu_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(submenu entity, long rowId) {
        // Stores the rowid from the insert as the entity id so later updates find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(submenu entity) {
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
