/*
 * Stores search-history strings in a single SQLite table and reads them back. Reads use the
 * readable database and writes use the writable one, both through one private SQLiteOpenHelper
 * that creates the table on first use. Each insert gets a larger autoincrement id, which queryData
 * sorts on to put the latest entries first. insertData does not block duplicates, so a caller that
 * wants unique entries checks hasData first.
 */
package com.velrelor.househrb.home.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录（本地 SQLite）。每条记录一行文字，查询时最新的在前。
 */
public class DbDao {

    private static final String TABLE = "records";

    private RecordSQLiteOpenHelper helper;

    public DbDao(Context context) {
        helper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * Records whose text contains tempName, newest first. An empty tempName returns them all.
     */
    public List<String> queryData(String tempName) {
        List<String> data = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // tempName is bound as a parameter, but % and _ inside it still act as LIKE wildcards. A
        // null tempName becomes the pattern %null%.
        Cursor cursor = db.rawQuery("select name from " + TABLE + " where name like ? order by id desc",
                new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            data.add(cursor.getString(0));
        }
        cursor.close();
        return data;
    }

    public boolean hasData(String tempName) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id from " + TABLE + " where name = ?", new String[]{tempName});
        // This is true when at least one row matches exactly. It uses = rather than LIKE, so
        // wildcards are taken literally and SQLite's default comparison is case-sensitive.
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    public void insertData(String tempName) {
        ContentValues values = new ContentValues();
        values.put("name", tempName);
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(String tempName) {
        // Every row with exactly this text is removed, so duplicate entries disappear together.
        helper.getWritableDatabase().delete(TABLE, "name = ?", new String[]{tempName});
    }

    /**
     * Removes every record.
     */
    public void deleteData() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        RecordSQLiteOpenHelper(Context context) {
            // Version 1 of the file search_history.db. onCreate runs only when the file does not
            // exist yet.
            super(context, "search_history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table " + TABLE + "(id integer primary key autoincrement, name varchar(200))");
        }

        /**
         * This is empty, so raising the version number leaves the existing table as it is.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
