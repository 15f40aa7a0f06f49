package vp.mocca.app.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The web service works with wall-clock times written as UTC: a "webservice date" carries the
 * local date and time in its UTC fields, and StringFormatHelper renders such dates in UTC.
 */
public class DateHelper {

    private static final String WEBSERVICE_TIMEZONE = "UTC";

    /**
     * The current local time as a webservice date.
     */
    public static Date getWebserviceDate() {
        return transformToWebserviceDate(new Date());
    }

    /**
     * Moves the instant by the device's zone offset at that instant, so its UTC fields show the
     * local wall-clock time. A null date gives null.
     */
    public static Date transformToWebserviceDate(Date date) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        return new Date(time + TimeZone.getDefault().getOffset(time));
    }

    /**
     * Keeps the local calendar day of the date and gives it as a webservice date, at 00:00:00
     * or, with endOfDay, at 23:59:59. Milliseconds are always 0.
     */
    public static Date setTime(Date date, boolean endOfDay) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);

        Calendar webservice = Calendar.getInstance(TimeZone.getTimeZone(WEBSERVICE_TIMEZONE));
        webservice.clear();
        webservice.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        if (endOfDay) {
            webservice.set(Calendar.HOUR_OF_DAY, 23);
            webservice.set(Calendar.MINUTE, 59);
            webservice.set(Calendar.SECOND, 59);
        }
        return webservice.getTime();
    }

    /**
     * Moves the calendar itself to the first day of its month, 00:00:00.000.
     */
    public static void setBeginOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the calendar itself to the last day of its month, 23:59:59.000.
     */
    public static void setEndOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Changes the calendar itself; a negative count goes back.
     */
    public static void addDays(Calendar calendar, int days) {
        calendar.add(Calendar.DATE, days);
    }

    public static void addMonth(Calendar calendar, int months) {
        calendar.add(Calendar.MONTH, months);
    }

    /**
     * The weather API gives Unix time in whole seconds (an Integer cannot hold milliseconds), so
     * the value is multiplied by 1000.
     */
    public static Date getDateFromMs(Integer seconds) {
        return new Date(seconds * 1000L);
    }
}
