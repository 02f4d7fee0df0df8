/*
 * Hands out greenDAO sessions over a database that begins as a copy of a bundled asset. getSession
 * copies the asset if no copy has been recorded, opens the file through a DevOpenHelper and caches
 * the connection and DaoMaster in static fields, so later calls only create a new session. A
 * preferences key, written after a finished copy, stops further copies.
 */
package com.cydavio.whatisislam.dao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.cydavio.whatisislam.db.gen.DaoMaster;
import com.cydavio.whatisislam.db.gen.DaoSession;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DaoManager {
	private static final String DATABASE_NAME = "Islam.sqlite";
	private static final String DT_PREFRENCES = "CydaVioPrefrences";
	private static final String KEY = "copyDbKey";
	/**
	 * Public and shared by every getSession call; DaoManager itself never closes it.
	 */
	public static SQLiteDatabase db = null;
	private static DaoMaster.DevOpenHelper devOpenHelper = null;
	private static DaoMaster daomaster = null;

	public static DaoSession getSession(Activity act) {
		// The flag is written only after a full copy. The asset is copied only before the database
		// is opened, never over the open file, so a failed copy is tried again on the next start.
		if (db == null && !checkPreferencesExists(act)) {
			copyDataBase(act);
		}
		if (devOpenHelper == null) {
			devOpenHelper = new DaoMaster.DevOpenHelper(act, DATABASE_NAME, null, checkPreferencesExists(act));
		}
		if (db == null) {
			db = devOpenHelper.getWritableDatabase();

		}
		if (daomaster == null) {
			daomaster = new DaoMaster(db);
		}
		// Runs on every call, once the copied file is open; in greenDAO's generated DaoMaster the
		// true flag creates only tables that are missing, leaving copied tables and their rows in
		// place.
		DaoMaster.createAllTables(db, true);
		return daomaster.newSession();
	}

	public static void copyDataBase(Context context) {
		byte[] buffer = new byte[1024];
		OutputStream databaseOutputFile = null;
		try {
			InputStream databaseInputFile = context.getAssets().open(DATABASE_NAME);
			databaseOutputFile = new FileOutputStream(context.getDatabasePath(DATABASE_NAME));
			while (true) {
				int length = databaseInputFile.read(buffer);
				// A 2500-byte asset is read as 1024, 1024 and 452 bytes, then read returns -1 and
				// the loop ends.
				if (length <= 0) {
					break;
				}

				databaseOutputFile.write(buffer, 0, length);
				databaseOutputFile.flush();
			}

			databaseInputFile.close();
			databaseOutputFile.close();
			// Reached only if every read and write succeeded; any exception skips it, leaving the
			// key absent.
			setPreferences(context, 1);
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public static boolean checkPreferencesExists(Context context) {
		SharedPreferences sPrefs = context.getSharedPreferences(DT_PREFRENCES, Context.MODE_PRIVATE);
		return sPrefs.contains(KEY);
	}

	public static void setPreferences(Context context, int val) {
		SharedPreferences sPrefs = context.getSharedPreferences(DT_PREFRENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = sPrefs.edit();
		prefsEditor.putInt(KEY, val);
		prefsEditor.commit();
	}
}
