package com.dalsafen.checkdatausage.UI.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalsafen.checkdatausage.AppDatabase.Database;

/**
 * The row operations that the models share, each on a connection of its own.
 */
final class ModelDb {
    interface RowReader<T> {
        T read(Cursor c);
    }

    private ModelDb() {
    }

    /**
     * The first row of the query read by reader, or null when the query gives none.
     */
    static <T> T first(Context context, String sql, RowReader<T> reader) {
        SQLiteDatabase db = new Database(context).getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        T row = c.moveToFirst() ? reader.read(c) : null;
        c.close();
        db.close();
        return row;
    }

    /**
     * Returns the new row's id, or -1 when the insert fails.
     */
    static long insert(Context context, String table, ContentValues values) {
        SQLiteDatabase db = new Database(context).getWritableDatabase();
        long id = db.insert(table, null, values);
        db.close();
        return id;
    }

    /**
     * Returns the number of rows changed.
     */
    static int update(Context context, String table, ContentValues values, String whereClause, String... whereArgs) {
        SQLiteDatabase db = new Database(context).getWritableDatabase();
        int rows = db.update(table, values, whereClause, whereArgs);
        db.close();
        return rows;
    }

    /**
     * Returns the number of rows deleted.
     */
    static int delete(Context context, String table, String whereClause, String... whereArgs) {
        SQLiteDatabase db = new Database(context).getWritableDatabase();
        int rows = db.delete(table, whereClause, whereArgs);
        db.close();
        return rows;
    }
}
