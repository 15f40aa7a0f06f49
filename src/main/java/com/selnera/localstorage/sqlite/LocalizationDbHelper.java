/*
 * Keeps the localization data in its own SQLite database of three tables: text keys, languages,
 * and text values that each point at one key and one language. Callers share a single helper,
 * built lazily from the service provider's context. The first open creates the tables. Any version
 * change in either direction drops all three tables and creates them again. Dropping also sets the
 * local storage service's current language id to -1, so each rebuild resets it together with the
 * removed rows.
 */
package com.selnera.localstorage.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selnera.core.ServiceProvider;

public class LocalizationDbHelper extends SQLiteOpenHelper {

    /**
     * Shared helper, constructed once by the synchronized getInstance.
     */
    private static LocalizationDbHelper mDbHelper;

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "Localization.db";

    /**
     * A query that contains the needed table for the localization.
     *
     * To prevent redundancy, each language text is not part of DAT_Language
     * The other way is that each LOV_Text entry can be referenced in the DAT_Text table.
     */
    public static final String SQL_CREATE_ENTRIES_LOV_TEXT =
            "CREATE TABLE " + LocalizationContract.LOVTextEntry.TABLE_NAME + "(" +
                    LocalizationContract.LOVTextEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    LocalizationContract.LOVTextEntry.COLUMN_NAME_KEY + " TEXT," +
                    LocalizationContract.LOVTextEntry.CREATION_DATE + " TEXT)";

    /**
     * Its _ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so an insert can supply a language id,
     * and SQLite picks one when the insert leaves it out.
     */
    public static final String SQL_CREATE_ENTRIES_DAT_LANGUAGE =
            "CREATE TABLE " + LocalizationContract.DATLanguageEntry.TABLE_NAME + "(" +
                    LocalizationContract.DATLanguageEntry._ID + " INTEGER PRIMARY KEY," +
                    LocalizationContract.DATLanguageEntry.COLUMN_NAME_NAME + " TEXT," +
                    LocalizationContract.DATLanguageEntry.COLUMN_NAME_SHORT_NAME + " TEXT," +
                    LocalizationContract.DATLanguageEntry.COLUMN_NAME_SYMBOL + " BLOB," +
                    LocalizationContract.DATLanguageEntry.CREATION_DATE + " TEXT)";

    /**
     * Each row ties one value to a LOV_Text key and to a DAT_Language row through foreign keys,
     * and also carries a restaurant id and a modification date.
     */
    public static final String SQL_CREATE_ENTRIES_DAT_TEXT =
            "CREATE TABLE " + LocalizationContract.DATTextEntry.TABLE_NAME + "(" +
                    LocalizationContract.DATTextEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    LocalizationContract.DATTextEntry.COLUMN_NAME_TEXT_ID + " INTEGER," +
                    LocalizationContract.DATTextEntry.COLUMN_NAME_LANGUAGE_ID + " INTEGER," +
                    LocalizationContract.DATTextEntry.COLUMN_NAME_RESTAURANT_ID + " TEXT," +
                    LocalizationContract.DATTextEntry.COLUMN_NAME_VALUE + " TEXT," +
                    LocalizationContract.DATTextEntry.COLUMN_NAME_MODIFICATION_DATE + " TEXT," +
                    LocalizationContract.DATTextEntry.CREATION_DATE + " TEXT," +
                    "FOREIGN KEY(" + LocalizationContract.DATTextEntry.COLUMN_NAME_TEXT_ID + ") REFERENCES " + LocalizationContract.LOVTextEntry.TABLE_NAME + "(" + LocalizationContract.LOVTextEntry._ID + ")," +
                    "FOREIGN KEY(" + LocalizationContract.DATTextEntry.COLUMN_NAME_LANGUAGE_ID + ") REFERENCES " + LocalizationContract.DATLanguageEntry.TABLE_NAME + "(" + LocalizationContract.DATLanguageEntry._ID + "));";

    public static final String SQL_DELETE_ENTRIES_LOV_TEXT =
            "DROP TABLE IF EXISTS " + LocalizationContract.LOVTextEntry.TABLE_NAME;

    public static final String SQL_DELETE_ENTRIES_DAT_LANGUAGE =
            "DROP TABLE IF EXISTS " + LocalizationContract.DATLanguageEntry.TABLE_NAME;

    public static final String SQL_DELETE_ENTRIES_DAT_TEXT =
            "DROP TABLE IF EXISTS " + LocalizationContract.DATTextEntry.TABLE_NAME;

    /**
     * Private, so instances come only from getInstance.
     */
    private LocalizationDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized LocalizationDbHelper getInstance() {
        if(mDbHelper == null) {
            mDbHelper = new LocalizationDbHelper(ServiceProvider.getInstance().getContext());
        }
        return mDbHelper;
    }

    public void onCreate(SQLiteDatabase db) {
        // DAT_Language referenced in DAT_Text
        // LOV_Text referenced in DAT_Text
        // no tables referenced in LOV_Text

        // Now we need first a LOV_Text, then a DAT_Language, then a DAT_Text.
        db.execSQL(SQL_CREATE_ENTRIES_LOV_TEXT);
        db.execSQL(SQL_CREATE_ENTRIES_DAT_LANGUAGE);
        db.execSQL(SQL_CREATE_ENTRIES_DAT_TEXT);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop and recreate all tables on any version change
        delete(db);
        // Recreates the tables in the same order as a first open, so they end up matching the
        // current CREATE statements.
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade reuses the upgrade path and rebuilds empty tables instead of refusing to
        // open the newer file.
        onUpgrade(db, oldVersion, newVersion);
    }

    public void delete(SQLiteDatabase db) {
        // Each drop uses IF EXISTS, so calling this on a database that lacks some of the tables
        // does not throw.
        db.execSQL(SQL_DELETE_ENTRIES_LOV_TEXT);
        db.execSQL(SQL_DELETE_ENTRIES_DAT_LANGUAGE);
        db.execSQL(SQL_DELETE_ENTRIES_DAT_TEXT);

        // Sets the current language id to -1 alongside the drops. Because onUpgrade calls delete,
        // every upgrade or downgrade also resets it.
        ServiceProvider.getInstance().getLocalStorageService().setCurrentLanguageId(-1);
    }
}
