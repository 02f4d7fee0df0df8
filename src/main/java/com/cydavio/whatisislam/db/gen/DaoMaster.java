/*
 * Sets up the database layer: it creates the six tables and builds DAO sessions over an open
 * SQLiteDatabase. createAllTables calls each DAO's createTable. OpenHelper runs it when Android
 * creates the database at SCHEMA_VERSION, and DevOpenHelper passes its copied flag on as
 * ifNotExists. The constructor registers every DAO class, and both newSession overloads hand the
 * shared daoConfigMap to a new DaoSession.
 */
package com.cydavio.whatisislam.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper and to AbstractDaoMaster; a database stored with a lower version
     * makes Android call onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes execSQL throw, and the tables after it
        // in this list are not created.
        mainmenuDao.createTable(db, ifNotExists);
        submenuDao.createTable(db, ifNotExists);
        detailDao.createTable(db, ifNotExists);
        quizDao.createTable(db, ifNotExists);
        questionsDao.createTable(db, ifNotExists);
        question_optionsDao.createTable(db, ifNotExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Never adds IF NOT EXISTS, so this suits only a database file with none of the six
            // tables.
            createAllTables(db, false);
        }
    }

    /**
     * Opens the bundled database. Once it has been copied in, its file holds the tables already
     * but no schema version, so onCreate runs again and must leave those tables as they are.
     */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * True when the database file was copied in and already holds the tables and their rows.
         */
        private final boolean copied;

        public DevOpenHelper(Context context, String name, CursorFactory factory, boolean copied) {
            super(context, name, factory);
            this.copied = copied;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // When copied is true, every CREATE TABLE gets IF NOT EXISTS, so the copied tables are
            // skipped and keep their rows.
            createAllTables(db, copied);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Schema version 1 is the only one.
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap, which every session built here
        // receives; a DAO left out of this list has no config in the session.
        registerDaoClass(mainmenuDao.class);
        registerDaoClass(submenuDao.class);
        registerDaoClass(detailDao.class);
        registerDaoClass(quizDao.class);
        registerDaoClass(questionsDao.class);
        registerDaoClass(question_optionsDao.class);
    }

    public DaoSession newSession() {
        // With the Session scope, entities loaded by key are cached for the whole session, so
        // loading the same id twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
