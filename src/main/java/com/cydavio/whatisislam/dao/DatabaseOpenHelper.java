/*
 * Keeps one process-wide read-write connection to a database file copied from the bundled asset.
 * getDatabaseInstance builds the singleton helper once; its constructor lets SQLiteOpenHelper
 * create the file, then overwrites it with the asset and opens the shared static connection.
 * Failures during construction are printed and swallowed, so construction itself still completes.
 */
package com.cydavio.whatisislam.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "CydaVio.sqlite";
	private static int DATABASE_VERSION = 1;
	private static File dbFile;
	private Context context;
	private String TAG = "DatabaseHelper";
	private static SQLiteDatabase dbObject = null;
	private static DatabaseOpenHelper dbInstance = null;

	private DatabaseOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		getWritableDatabase();
		// Must be set before the copy and open() below, and before getDatabaseInstance reads it,
		// since all of them use this path.
		dbFile = context.getDatabasePath(DATABASE_NAME);
		try {
			copyDataBaseFromAsserts();
			open();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SQLiteDatabase getDatabaseInstance(Context context) {
		if (dbInstance == null) {
			dbInstance = new DatabaseOpenHelper(context);
		}
		if (dbObject == null) {
			// Non-null after a successful open() in the constructor; if that open failed this
			// tries again, now letting any exception reach the caller.
			dbObject = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		}
		return dbObject;
	}

	public void copyDataBaseFromAsserts() throws IOException {
		InputStream mInput = context.getAssets().open(DATABASE_NAME);
		OutputStream mOutput = new FileOutputStream(dbFile.getPath());
		byte[] mBuffer = new byte[1024];
		int mLength;
		while ((mLength = mInput.read(mBuffer)) > 0)
			mOutput.write(mBuffer, 0, mLength);
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	public synchronized void open() {
		try {
			Log.e(TAG, "open() Called");
			// Also reopens a connection that close() shut, since close() leaves dbObject non-null.
			if (dbObject == null || !(dbObject.isOpen())) {
				Log.e(TAG, "open() inside if Called");
				dbObject = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only logs: the schema and rows come from the asset copy, not from SQL here.
		Log.e(TAG, "onCreate() Called");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.e(TAG, "onUpgrade() Called");

	}

	@Override
	public synchronized void close() {
		// the singleton is this helper itself; closing it again would recurse
		if (dbInstance != null && dbInstance != this) {
			dbInstance.close();
		}
		if (dbObject != null && dbObject.isOpen()) {
			dbObject.close();
		}
		super.close();
	}
}
