/*
 * Names the article, checkout and order tables and their columns, and lists three sync states. The
 * order helper builds its CREATE and ALTER statements from these names.
 */
package com.selnera.localstorage.sqlite;

import android.provider.BaseColumns;

public final class OrderContract {

    /**
     * Article rows use a TEXT _ID, and DAT_Order rows refer to it through ArticleId.
     */
    public static class DATArticleEntry implements OrderBaseColumns, BaseColumns {
        public static final String TABLE_NAME = "DAT_Article";

        public static final String COLUMN_NAME_ARTICLE_NUMBER = "ArticleNumber";
        public static final String COLUMN_NAME_NET_PRICE = "NetPrice";
        public static final String COLUMN_NAME_GROSS_PRICE = "GrossPrice";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_SHORT_NAME = "ShortName";
        public static final String COLUMN_NAME_IMAGE = "Image";
        public static final String COLUMN_NAME_IS_BOOKABLE = "IsBookable";
        /**
         * EAN codes and classification labels are each one TEXT column, and an upgrade adds them
         * to older databases by ALTER TABLE.
         */
        public static final String COLUMN_NAME_EAN_CODES = "EANCodes";
        public static final String COLUMN_NAME_CLASSIFICATION_LABELS = "ClassificationLabels";
        public static final String COLUMN_NAME_VAT_VALUE = "VATValue";
    }

    /**
     * One checkout groups the order rows of a bill. Deleting a checkout row cascades to its
     * DAT_Order rows, since the helper turns foreign keys on when it opens the database.
     */
    public static class DATCheckoutEntry implements OrderBaseColumns, BaseColumns {
        public static final String TABLE_NAME = "DAT_Checkout";

        public static final String COLUMN_NAME_CARD_ID = "CardId";
        public static final String COLUMN_NAME_BOOKING_DATE = "BookingDate";
        public static final String COLUMN_NAME_RESTAURANT_ID = "RestaurantId";
        public static final String COLUMN_NAME_SYNC_STATUS = "SyncStatus";
        public static final String COLUMN_NAME_IS_OUTSIDE_VAT = "IsOutsideVAT";

    }

    public static class DATOrderEntry implements OrderBaseColumns, BaseColumns {
        public static final String TABLE_NAME = "DAT_Order";

        public static final String COLUMN_NAME_ARTICLE_ID = "ArticleId";
        public static final String COLUMN_NAME_CHECKOUT_ID = "CheckoutId";
        /**
         * Stored in an INTEGER column, so amounts are whole cents.
         */
        public static final String COLUMN_NAME_AMOUNT_IN_CENT = "AmountInCent";
        public static final String COLUMN_NAME_QUANTITY = "Quantity";

    }

    public enum SyncStatus {
        NEW,
        CONFIRMED,
        SYNCED
    }
}
