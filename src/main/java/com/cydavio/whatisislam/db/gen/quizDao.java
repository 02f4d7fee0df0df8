/*
 * Maps quiz entities to and from the QUIZ table, which holds each quiz's name and its stored
 * score. bindValues writes id, name and score into statement indexes 1 to 3, and the readEntity
 * methods read them from cursor columns offset to offset + 2. Score changes, such as the reset to
 * 0 in SettingsActivity, reach the table through update and bindValues.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table QUIZ.
 */
public class quizDao extends AbstractDao<quiz, Long> {

    /**
     * Table name, matching the name that createTable uses.
     */
    public static final String TABLENAME = "QUIZ";

    /**
     * Properties of entity quiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Quiz = new Property(1, String.class, "quiz", false, "QUIZ");
        /**
         * Declared as Integer; it is bound with bindLong and read back with getInt.
         */
        public final static Property Score = new Property(2, Integer.class, "score", false, "SCORE");
    };

    public quizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only for a true ifNotExists, so a copied QUIZ table keeps its scores.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"QUIZ\" TEXT," +
                "\"SCORE\" INTEGER);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, quiz entity) {
        // Clears the previous entity's bindings on the reused statement, so a null score is
        // written as NULL and not copied from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String quiz = entity.getQuiz();
        if (quiz != null) {
            stmt.bindString(2, quiz);
        }

        Integer score = entity.getScore();
        if (score != null) {
            // The Integer score widens to long; setScore(0) followed by update stores INTEGER 0.
            stmt.bindLong(3, score);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id returns null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected quiz readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 to offset + 2 map to id, name and score; a NULL score stays null
        // instead of becoming 0.
        quiz entity = new quiz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, quiz entity, int offset) {
        // Refreshes an existing entity in place with the same mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuiz(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScore(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(quiz entity, long rowId) {
        // Copies the new rowid into the entity so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(quiz entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True allows update, which the score changes rely on.
        return true;
    }

}
