/*
 * Opens the SQLite database that stores queued click records and creates its click table on first
 * open. Callers share one helper through getInstance and get a writable handle from getDb.
 */
package com.telnoren.statistics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnoren.statistics.database.data.Click;

public class ClientDBHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "clientdatabase";

	public static final int DATABASE_VERSION = 3;

	private static ClientDBHelper instance;

	/**
	 * Creates the helper on the first call and returns that same object afterwards, ignoring any
	 * later context argument.
	 */
	public static final ClientDBHelper getInstance(Context context) {
		if (null == instance) {
			instance = new ClientDBHelper(context);
		}
		return instance;
	}

	public ClientDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public SQLiteDatabase getDb() {
		return getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping first lets creation run even if a click table already exists.
		Click.table.dropTable(db);
		Click.table.createTable(db);
		db.setLockingEnabled(false);
	}

	/**
	 * Does nothing, so raising DATABASE_VERSION leaves an existing database's tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
