package com.telnoren.statistics.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One table of the click store: its name and its columns, in the order they are created (so a
 * column's index is its position). Values always go in as parameters.
 */
public class Table {

    /** A column: its name and its SQL type with constraints. */
    public interface Column {
        String name();

        String definition();
    }

    private final String name;
    private final Column[] columns;

    public Table(String name, Column[] columns) {
        this.name = name;
        this.columns = columns;
    }

    public void createTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(columns[i].name()).append(' ').append(columns[i].definition());
        }
        db.execSQL(sql.append(')').toString());
    }

    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + name);
    }

    /** Inserts one row; the row id, or -1 when the insert failed. */
    public long create(ContentValues values, ClientDBHelper dbHelper) {
        return dbHelper.getDb().insert(name, null, values);
    }

    /** All columns of the rows that match, in the given order; the caller closes the cursor. */
    public Cursor query(String selection, String[] selectionArgs, String orderBy, ClientDBHelper dbHelper) {
        return dbHelper.getDb().query(name, null, selection, selectionArgs, null, null, orderBy);
    }

    /** Deletes the rows whose column holds value; the number deleted. */
    public int deleteBy(Column column, String value, ClientDBHelper dbHelper) {
        return dbHelper.getDb().delete(name, column.name() + " = ?", new String[]{value});
    }

    public int deleteAll(ClientDBHelper dbHelper) {
        return dbHelper.getDb().delete(name, null, null);
    }
}
