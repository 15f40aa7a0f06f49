/*
 * Holds the table and column names of the branding image table, which the branding image helper
 * joins into its CREATE TABLE statement.
 */
package com.selnera.localstorage.sqlite;

import android.provider.BaseColumns;

public final class BrandingImageContract {

    /**
     * Inherits _ID from BaseColumns and the creation date column from the branding base columns.
     */
    public static class DATBrandingImageEntry implements BrandingImageBaseColumns, BaseColumns {

        // First Table || ImageData
        public static final String TABLE_NAME = "DAT_Image";

        public static final String COLUMN_NAME_RESTAURANT_ID = "Restaurant_ID";
        public static final String COLUMN_NAME_KEY = "ImageKey";
        public static final String COLUMN_NAME_IMAGE_URL = "ImageUrl";
        public static final String COLUMN_NAME_TIMESTAMP = "Timestamp";
        public static final String COLUMN_NAME_IMAGE = "Image";
    }
}
