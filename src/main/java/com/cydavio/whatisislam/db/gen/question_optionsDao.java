/*
 * Maps question_options entities to and from the QUESTION_OPTIONS table. bindValues writes id,
 * option text, is_correct and question_id into statement indexes 1 to 4, and the readEntity
 * methods read them from cursor columns offset to offset + 3. Properties, createTable, bindValues
 * and readEntity share this order, so a change to one must be made in all of them. No session is
 * attached to loaded entities.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table QUESTION_OPTIONS.
 */
public class question_optionsDao extends AbstractDao<question_options, Long> {

    /**
     * Table name, matching the name that createTable uses.
     */
    public static final String TABLENAME = "QUESTION_OPTIONS";

    /**
     * Properties of entity question_options.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Option = new Property(1, String.class, "option", false, "OPTION");
        /**
         * Declared as Integer though the column is INTEGER; it is bound with bindLong and read
         * back with getInt.
         */
        public final static Property Is_correct = new Property(2, Integer.class, "is_correct", false, "IS_CORRECT");
        public final static Property Question_id = new Property(3, Long.class, "question_id", false, "QUESTION_ID");
    };

    public question_optionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when ifNotExists is true, so a copied QUESTION_OPTIONS table is
        // kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OPTION is double-quoted here like every name, so it is read as a column name, not as a
        // keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_OPTIONS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"OPTION\" TEXT," +
                "\"IS_CORRECT\" INTEGER," +
                "\"QUESTION_ID\" INTEGER);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, question_options entity) {
        // Clears bindings from the previous use of this reused statement, so null fields become
        // NULL and not stale values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, and SQLite then assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(2, option);
        }

        Integer is_correct = entity.getIs_correct();
        if (is_correct != null) {
            // The Integer widens to long for bindLong; for example, 1 is stored as INTEGER 1.
            stmt.bindLong(3, is_correct);
        }

        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(4, question_id);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected question_options readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 to offset + 3 follow ordinals 0 to 3; with offset 0, is_correct comes
        // from column 2 through getInt.
        question_options entity = new question_options( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, question_options entity, int offset) {
        // Refreshes an existing entity in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_correct(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setQuestion_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(question_options entity, long rowId) {
        // Stores the new rowid in the entity so later updates target its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(question_options entity) {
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
