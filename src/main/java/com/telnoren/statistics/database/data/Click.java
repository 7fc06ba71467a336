/*
 * Represents one stored click record, an id plus its content text, and performs insert, first-row
 * lookup and delete on the click table through the shared Table object. A singleton from
 * getInstance serves as the entry point, while getClick returns new instances built from query
 * rows. Every operation takes the ClientDBHelper to use, so the caller decides which database is
 * touched.
 */
package com.telnoren.statistics.database.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.telnoren.statistics.database.ClientDBHelper;
import com.telnoren.statistics.database.Table;

/**
 * 用户Click表
 */
public class Click {

	private static Click instance;

	private Click() {
	}

	/**
	 * The null check is repeated inside a block, but the method is already synchronized, so only
	 * one thread runs it at a time.
	 */
	public static synchronized Click getInstance() {
		if (null == instance) {
			synchronized (Click.class) {
				if (null == instance) {
					instance = new Click();
				}
			}
		}
		return instance;
	}

	/**
	 * Its columns come from ClickField, whose index values the row mapper uses to read cursor
	 * columns.
	 */
	public static final Table table = new Table("click",
			ClickField.values());

	private String id;
	private String content = null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 增加用户Click入表
	 */
	public void insertClick(ClientDBHelper dbhelper) {
		ContentValues values = new ContentValues();
		values.put(ClickField.content.name(), content);
		values.put(ClickField.clickid.name(), id);
		// The insert runs inside the log call's tag argument, so deleting this log line would also
		// delete the insert.
		Log.d("------insertClick------" + table.create(values, dbhelper), "" + id);
	}

	/**
	 * 查询第一条用户Click记录
	 */
	public Click getClick(String selection,
			String[] selectionArgs, ClientDBHelper dbhelper) {
		Cursor cursor = null;
		try {
			// Sorting by _id ascending makes the returned row the oldest match; an empty result or
			// any exception yields null, and the finally block closes the cursor on every path.
			cursor = table.query(selection, selectionArgs,
					ClickField._id + " asc", dbhelper);
			cursor.moveToFirst();
			if (cursor.isAfterLast()) {
				return null;
			}
			return cursor(cursor);
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Builds a new Click from the cursor's current row, reading columns by their ClickField
	 * positions.
	 */
	private Click cursor(Cursor cursor) {
		Click item = new Click();
		item.setId(cursor.getString(ClickField.clickid.index()));
		item.setContent(cursor.getString(ClickField.content.index()));
		return item;
	}

	/**
	 * 删除用户Click记录
	 */
	public void delete(String clickid, ClientDBHelper dbhelper) {
		Log.d("------deleteClick------", clickid);
		// Removes every row whose clickid equals the given value.
		table.deleteBy(ClickField.clickid, clickid, dbhelper);
	}

	public void deleteAll(ClientDBHelper dbhelper) {
		table.deleteAll(dbhelper);
	}
}
