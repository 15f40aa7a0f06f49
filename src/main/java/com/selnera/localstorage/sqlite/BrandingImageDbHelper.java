/*
 * Opens a one-table SQLite database for branding images through a single shared helper, created
 * lazily from the service provider's context. The first open runs onCreate, which makes the image
 * table with an autoincrement _ID, text columns, a BLOB image and the creation date. Any change of
 * the stored version, up or down, drops the table and creates it again, so the stored rows are
 * lost.
 */
package com.selnera.localstorage.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selnera.core.ServiceProvider;

public class BrandingImageDbHelper extends SQLiteOpenHelper {

    /**
     * Shared instance made on the first call to getInstance, which is synchronized so concurrent
     * first calls construct only one helper.
     */
    private static BrandingImageDbHelper mDbHelper;

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;

    public static final String DATABASE_NAME = "BrandingImage.db";

    public static final String SQL_CREATE_ENTRIES_IMAGE =
            "CREATE TABLE " + BrandingImageContract.DATBrandingImageEntry.TABLE_NAME + "(" +
                    BrandingImageContract.DATBrandingImageEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    BrandingImageContract.DATBrandingImageEntry.COLUMN_NAME_RESTAURANT_ID + " TEXT," +
                    BrandingImageContract.DATBrandingImageEntry.COLUMN_NAME_KEY + " TEXT," +
                    BrandingImageContract.DATBrandingImageEntry.COLUMN_NAME_IMAGE_URL + " TEXT," +
                    BrandingImageContract.DATBrandingImageEntry.COLUMN_NAME_TIMESTAMP + " TEXT," +
                    BrandingImageContract.DATBrandingImageEntry.COLUMN_NAME_IMAGE + " BLOB," +
                    BrandingImageContract.DATBrandingImageEntry.CREATION_DATE + " TEXT)";

    public static final String SQL_DELETE_ENTRIES_IMAGE =
            "DROP TABLE IF EXISTS " + BrandingImageContract.DATBrandingImageEntry.TABLE_NAME;

    private BrandingImageDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized BrandingImageDbHelper getInstance() {
        if(mDbHelper == null) {
            mDbHelper = new BrandingImageDbHelper(ServiceProvider.getInstance().getContext());
        }
        return mDbHelper;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES_IMAGE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop and recreate the table on any version change
        delete(db);
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade takes the upgrade path, so the table is rebuilt empty instead of
        // SQLiteOpenHelper's default downgrade error.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Uses DROP TABLE IF EXISTS, so it does not fail when the table is absent.
     */
    public void delete(SQLiteDatabase db) {
        db.execSQL(SQL_DELETE_ENTRIES_IMAGE);
    }
}
