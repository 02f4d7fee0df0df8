package com.cydavio.whatisislam.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydavio.whatisislam.db.gen.DaoMaster;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper for a second database file that is copied from the assets on construction only if the
 * file is not already on disk.
 */
public class DatabaseCopyHalper extends DaoMaster.OpenHelper {
	private static String DB_PATH;
	private SQLiteDatabase sqliteDatabase;
	private static String DATABASE_NAME = "CydaVio.sqlite";
	private Context context;

	public DatabaseCopyHalper(Context context, SQLiteDatabase.CursorFactory factory) {
		super(context, DATABASE_NAME, factory);
		this.context = context;
		// The Android's default system path of your application database.
		DB_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
		// An exception escaping the copy becomes an Error and construction fails.
		try {
			createDataBase();
		} catch (Exception e) {
			throw new Error("Unable to create database");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Opens the copied file as a separate connection from the superclass one; close() shuts both.
	 */
	public void openDatabase() {
		sqliteDatabase = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
			sqliteDatabase.close();
		}
		super.close();
	}

	public SQLiteDatabase getSqliteDatabase() {
		return sqliteDatabase;
	}

	/**
	 * Copies the bundled database from the assets unless it already exists.
	 * */
	public void createDataBase() {
		// File existence alone decides; size and contents are not checked.
		if (!databaseExists()) {
			copyDataBase();
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean databaseExists() {
		File dbFile = new File(DB_PATH);
		return dbFile.exists();
	}

	/**
	 * Copies your database from your local assets-folder to the database path in the system folder, from where it can be accessed and handled. This is done by transfering ByteStream.
	 * */
	public void copyDataBase() {
		// I/O failures are only printed, so the caller cannot tell whether the copy happened.
		OutputStream databaseOutputFile = null;
		byte[] buffer = new byte[1024];
		int length;

		try {
			// Open your local db as the input stream
			InputStream databaseInputFile = context.getAssets().open(DATABASE_NAME);
			databaseOutputFile = new FileOutputStream(DB_PATH);

			while ((length = databaseInputFile.read(buffer)) > 0) {
				databaseOutputFile.write(buffer, 0, length);
				databaseOutputFile.flush();
			}
			databaseInputFile.close();
			databaseOutputFile.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
