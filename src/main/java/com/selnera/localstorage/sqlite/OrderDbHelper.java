package com.selnera.localstorage.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selnera.core.ServiceProvider;

public class OrderDbHelper extends SQLiteOpenHelper {

    /**
     * Shared instance, created on the first synchronized getInstance call.
     */
    private static OrderDbHelper mDbHelper;

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 11;

    public static final String DATABASE_NAME = "Order.db";

    /**
     * IF NOT EXISTS lets this statement run over an existing table without error. ArticleId and
     * CheckoutId are TEXT to match the TEXT _ID keys of the article and checkout tables.
     */
    public static final String SQL_CREATE_TABLE_DAT_ORDER =
            "CREATE TABLE IF NOT EXISTS " + OrderContract.DATOrderEntry.TABLE_NAME + "(" +
                    OrderContract.DATOrderEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    OrderContract.DATOrderEntry.COLUMN_NAME_ARTICLE_ID + " TEXT," +
                    OrderContract.DATOrderEntry.COLUMN_NAME_CHECKOUT_ID + " TEXT," +
                    OrderContract.DATOrderEntry.COLUMN_NAME_AMOUNT_IN_CENT + " INTEGER," +
                    OrderContract.DATOrderEntry.COLUMN_NAME_QUANTITY + " INTEGER," +
                    OrderContract.DATOrderEntry.CREATION_DATE + " TEXT," +
                    "FOREIGN KEY(" + OrderContract.DATOrderEntry.COLUMN_NAME_ARTICLE_ID + ") REFERENCES " + OrderContract.DATArticleEntry.TABLE_NAME + "(" + OrderContract.DATArticleEntry._ID + ")," +
                    "FOREIGN KEY(" + OrderContract.DATOrderEntry.COLUMN_NAME_CHECKOUT_ID + ") REFERENCES " + OrderContract.DATCheckoutEntry.TABLE_NAME + "(" + OrderContract.DATCheckoutEntry._ID + ") ON DELETE CASCADE);";

    /**
     * Already contains the labels and EAN code columns, so a fresh database needs no ALTER steps.
     * An upgrade adds those same columns to older tables.
     */
    public static final String SQL_CREATE_TABLE_DAT_ARTICLE =
            "CREATE TABLE IF NOT EXISTS " + OrderContract.DATArticleEntry.TABLE_NAME + "(" +
                    OrderContract.DATArticleEntry._ID + " TEXT PRIMARY KEY," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_ARTICLE_NUMBER + " INTEGER," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_NAME + " TEXT," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_NET_PRICE + " DOUBLE," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_VAT_VALUE + " DOUBLE," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_GROSS_PRICE + " DOUBLE," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_IMAGE + " BLOB," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_IS_BOOKABLE + " BOOLEAN," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_SHORT_NAME + " TEXT," +
                    OrderContract.DATArticleEntry.CREATION_DATE + " TEXT," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_CLASSIFICATION_LABELS + " TEXT," +
                    OrderContract.DATArticleEntry.COLUMN_NAME_EAN_CODES + " TEXT);";

    /**
     * The booking date is in the fresh schema too, and older databases gain it through the booking
     * date ALTER statement.
     */
    public static final String SQL_CREATE_TABLE_DAT_CHECKOUT =
            "CREATE TABLE IF NOT EXISTS " + OrderContract.DATCheckoutEntry.TABLE_NAME + "(" +
                    OrderContract.DATCheckoutEntry._ID + " TEXT PRIMARY KEY," +
                    OrderContract.DATCheckoutEntry.COLUMN_NAME_CARD_ID + " TEXT," +
                    OrderContract.DATCheckoutEntry.COLUMN_NAME_RESTAURANT_ID + " TEXT," +
                    OrderContract.DATCheckoutEntry.COLUMN_NAME_SYNC_STATUS + " TEXT," +
                    OrderContract.DATCheckoutEntry.CREATION_DATE + " TEXT," +
                    OrderContract.DATCheckoutEntry.COLUMN_NAME_IS_OUTSIDE_VAT + " BOOLEAN," +
                    OrderContract.DATCheckoutEntry.COLUMN_NAME_BOOKING_DATE + " TEXT)";

    /**
     * SQLite rejects ADD COLUMN for a column that already exists, so these statements run through
     * alterDbTable's catch.
     */
    public static final String SQL_ALTER_TABLE_DAT_ARTICLE_ADD_LABELS =
            "ALTER TABLE " + OrderContract.DATArticleEntry.TABLE_NAME +
                    " ADD COLUMN " + OrderContract.DATArticleEntry.COLUMN_NAME_CLASSIFICATION_LABELS + " TEXT;";

    public static final String SQL_ALTER_TABLE_DAT_ARTICLE_ADD_EAN_CODES =
            "ALTER TABLE " + OrderContract.DATArticleEntry.TABLE_NAME +
                    " ADD COLUMN " + OrderContract.DATArticleEntry.COLUMN_NAME_EAN_CODES + " TEXT;";

    public static final String SQL_ALTER_TABLE_DAT_CHECKOUT_ADD_BOOKING_DATE =
            "ALTER TABLE " + OrderContract.DATCheckoutEntry.TABLE_NAME +
                    " ADD COLUMN " + OrderContract.DATCheckoutEntry.COLUMN_NAME_BOOKING_DATE + " TEXT;";

    public OrderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized OrderDbHelper getInstance() {
        if(mDbHelper == null) {
            mDbHelper = new OrderDbHelper(ServiceProvider.getInstance().getContext());
        }
        return mDbHelper;
    }

    /**
     * Creates the article and checkout tables before DAT_Order, which refers to them.
     */
    public void onCreate(SQLiteDatabase db) {
        // Three tables, orders of one checkout are held together (bill=checkout)
        db.execSQL(SQL_CREATE_TABLE_DAT_ARTICLE);
        db.execSQL(SQL_CREATE_TABLE_DAT_CHECKOUT);
        db.execSQL(SQL_CREATE_TABLE_DAT_ORDER);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Add the newer columns; failures for already existing columns are logged and ignored
        if (oldVersion < newVersion) {
            alterDbTable(db, SQL_ALTER_TABLE_DAT_CHECKOUT_ADD_BOOKING_DATE);
            alterDbTable(db, SQL_ALTER_TABLE_DAT_ARTICLE_ADD_LABELS);
            alterDbTable(db, SQL_ALTER_TABLE_DAT_ARTICLE_ADD_EAN_CODES);
        }
    }

    /**
     * Runs one schema statement and catches any exception, so one failed ALTER neither stops the
     * next one nor aborts the upgrade.
     */
    public void alterDbTable(SQLiteDatabase db, String SQL_ALTER) {
        try {
            db.execSQL(SQL_ALTER);
        }
        catch (Exception e) {
            // Try Catch necessary for databases where the column has already been added
            ServiceProvider.getInstance().getLoggerService().logError("Error altering table of SQLiteDatabase", e.toString());
        }
    }

    //Foreign key support.
    //Unfortunately, there is no method that's called before the database is opened but after it's loaded (and its handle
    // stored) so we need to use this code
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Set on every connection after the base onOpen, which makes the DAT_Order references and
        // the ON DELETE CASCADE from checkouts take effect.
        db.execSQL("PRAGMA foreign_keys=ON");
    }

    /**
     * With this empty override, opening a file with a newer version leaves its tables unchanged
     * instead of raising SQLiteOpenHelper's default downgrade error.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no support
    }
}
