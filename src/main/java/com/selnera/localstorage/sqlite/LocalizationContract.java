/*
 * Names the three localization tables and their columns: text keys, languages, and per-language
 * text values. The localization helper joins these names into its CREATE TABLE statements.
 */
package com.selnera.localstorage.sqlite;

import android.provider.BaseColumns;

public final class LocalizationContract {

    /**
     * Each row is one text key, and its _ID is what DAT_Text rows point to.
     */
    public static class LOVTextEntry implements LocalizationBaseColumns, BaseColumns {

        public static final String TABLE_NAME = "LOV_Text";

        public static final String COLUMN_NAME_KEY = "Key";
    }

    public static class DATLanguageEntry implements LocalizationBaseColumns, BaseColumns {

        public static final String TABLE_NAME = "DAT_Language";

        public static final String COLUMN_NAME_ID = "ID";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_SHORT_NAME = "ShortName";
        public static final String COLUMN_NAME_SYMBOL = "Symbol";
    }

    public static class DATTextEntry implements LocalizationBaseColumns, BaseColumns {

        public static final String TABLE_NAME = "DAT_Text";

        /**
         * Holds the _ID of a LOV_Text row, and DAT_Text declares a foreign key on it.
         */
        public static final String COLUMN_NAME_TEXT_ID = "Text_ID";
        /**
         * Holds the _ID of a DAT_Language row, also declared as a foreign key.
         */
        public static final String COLUMN_NAME_LANGUAGE_ID = "Language_ID";
        public static final String COLUMN_NAME_RESTAURANT_ID = "Restaurant_ID";
        public static final String COLUMN_NAME_VALUE = "Value";
        public static final String COLUMN_NAME_MODIFICATION_DATE = "ModificationDate";
    }
}
