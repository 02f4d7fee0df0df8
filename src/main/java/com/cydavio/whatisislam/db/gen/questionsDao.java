/*
 * Maps questions entities to and from the QUESTIONS table. bindValues writes id, question text and
 * quiz_id into statement indexes 1 to 3, and the readEntity methods read them from cursor columns
 * offset to offset + 2. Properties, createTable, bindValues and readEntity must keep this same
 * order. No session is attached, since the entity holds no relation to resolve.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table QUESTIONS.
 */
public class questionsDao extends AbstractDao<questions, Long> {

    /**
     * Table name, matching the name that createTable uses.
     */
    public static final String TABLENAME = "QUESTIONS";

    /**
     * Properties of entity questions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Quiz_id = new Property(2, Long.class, "quiz_id", false, "QUIZ_ID");
    };

    public questionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only for a true ifNotExists, so an existing QUESTIONS table stays as
        // it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTIONS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"QUESTION\" TEXT," +
                "\"QUIZ_ID\" INTEGER);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, questions entity) {
        // The statement is reused, so clearing it first stops a null field from taking the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }

        Long quiz_id = entity.getQuiz_id();
        if (quiz_id != null) {
            stmt.bindLong(3, quiz_id);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id returns null instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected questions readEntity(Cursor cursor, int offset) {
        // Reads the columns at offset + 0 to offset + 2 in the Properties ordinal order; with
        // offset 2, quiz_id comes from column 4.
        questions entity = new questions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, questions entity, int offset) {
        // Refreshes an existing entity in place with the same mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuiz_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(questions entity, long rowId) {
        // Sets the rowid SQLite assigned as the entity id so later updates find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(questions entity) {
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
