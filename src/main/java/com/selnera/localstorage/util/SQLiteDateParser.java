/*
 * Turns text in the layout that Date.toString produces back into a Date, reading English day and
 * month names; unparsable or null input prints a stack trace and yields null.
 */
package com.selnera.localstorage.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SQLiteDateParser {
    private static final String SQLITE_DATETIME_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";

    public static Date parse(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.ENGLISH);
            return sdf.parse(date);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
