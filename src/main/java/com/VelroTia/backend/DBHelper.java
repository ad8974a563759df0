/*
 * Opens the SQLite database SelfieCamera.db at schema version 1. On its first open it creates the
 * ImageDetail table, with an autoincrement id and a path column, and it lets callers empty any
 * table by name.
 */
package com.VelroTia.backend;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The apps' database; table ImageDetail keeps the path of each image in use.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "SelfieCamera.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ImageDetail (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A null where clause makes delete remove every row of the named table.
     */
    public void deletetabledata(String table) {
        getWritableDatabase().delete(table, null, null);
    }
}
