/*
 * Converts between XML schema date and time text and java.util.Date for the envelope. Parsing
 * matches the text against one of two patterns, builds a cleared proleptic Gregorian calendar in
 * the zone of the text's offset, and fills its fields group by group through setTime. Formatting
 * sets a calendar in the device's default zone and joins formatDate, formatTime and formatOffset.
 * Durations pass through unchanged both ways.
 */
package com.selnera.webservice.easywsdl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Default converter of the envelope. Reads the XML schema forms the service sends
 * (2021-05-04T12:34:56.1234567+02:00, ...Z, without offset, date only, time only) and writes
 * dates as local time with milliseconds and offset. Text without an offset is read as local
 * time. Fractions beyond milliseconds are cut off. Durations stay as text.
 */
public class StandardDateTimeConverter implements DateTimeConverter {

    /**
     * Groups 1 to 3 are year, month and day; 4 to 7 are hour, minute, second and fraction, each
     * optional after the date; 8 is the offset. A space may stand for T, and a comma for the
     * decimal point.
     */
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");
    /**
     * Groups 1 to 4 are hour, minute, second and fraction; 5 is the offset.
     */
    private static final Pattern TIME = Pattern.compile(
            "(\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");

    @Override
    public String convertDuration(String duration) {
        return duration;
    }

    @Override
    public Date convertDateTime(String dateTime) {
        if (dateTime == null || dateTime.trim().length() == 0) {
            return null;
        }
        Matcher m = DATE_TIME.matcher(dateTime.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid dateTime value: " + dateTime);
        }
        // The zone is chosen before the fields are set, so the fields are read as local time in
        // that zone when getTime computes the instant.
        Calendar c = newCalendar(zoneOf(m.group(8)));
        c.set(Calendar.YEAR, Integer.parseInt(m.group(1)));
        // Calendar months are zero-based, so "05" becomes 4.
        c.set(Calendar.MONTH, Integer.parseInt(m.group(2)) - 1);
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(3)));
        setTime(c, m.group(4), m.group(5), m.group(6), m.group(7));
        return c.getTime();
    }

    @Override
    public Date convertDate(String date) {
        // A date-only string matches DATE_TIME with all time groups absent, so setTime zeroes them
        // and the result is midnight of that day.
        return convertDateTime(date);
    }

    @Override
    public Date convertTime(String time) {
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        Matcher m = TIME.matcher(time.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid time value: " + time);
        }
        Calendar c = newCalendar(zoneOf(m.group(5)));
        // The date is pinned to 1970-01-01 in the parsed zone, so only the time fields carry
        // meaning.
        c.set(1970, Calendar.JANUARY, 1);
        setTime(c, m.group(1), m.group(2), m.group(3), m.group(4));
        return c.getTime();
    }

    @Override
    public String getStringFromDuration(String duration) {
        return duration;
    }

    @Override
    public String getStringFromDateTime(Date dateTime) {
        if (dateTime == null) {
            return null;
        }
        Calendar c = newCalendar(TimeZone.getDefault());
        c.setTime(dateTime);
        return formatDate(c) + "T" + formatTime(c) + formatOffset(c);
    }

    @Override
    public String getStringFromDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = newCalendar(TimeZone.getDefault());
        c.setTime(date);
        return formatDate(c);
    }

    @Override
    public String getStringFromTime(Date time) {
        if (time == null) {
            return null;
        }
        Calendar c = newCalendar(TimeZone.getDefault());
        c.setTime(time);
        return formatTime(c) + formatOffset(c);
    }

    /** A proleptic Gregorian calendar, so that early dates such as 0001-01-01 keep their fields. */
    private static Calendar newCalendar(TimeZone zone) {
        GregorianCalendar c = new GregorianCalendar(zone, Locale.US);
        c.setGregorianChange(new Date(Long.MIN_VALUE));
        // Clearing drops the current instant, so no field of now leaks into the parsed value.
        c.clear();
        return c;
    }

    /** "Z" is UTC, "+hh:mm" / "+hhmm" a fixed offset, no offset the device's zone. */
    private static TimeZone zoneOf(String offset) {
        if (offset == null) {
            return TimeZone.getDefault();
        }
        if (offset.equals("Z")) {
            return TimeZone.getTimeZone("UTC");
        }
        String digits = offset.replace(":", "");
        // Both "+0200" and "+02:00" reduce to "+0200" and give the id "GMT+02:00".
        return TimeZone.getTimeZone("GMT" + digits.substring(0, 3) + ":" + digits.substring(3));
    }

    private static void setTime(Calendar c, String hour, String minute, String second, String fraction) {
        c.set(Calendar.HOUR_OF_DAY, hour != null ? Integer.parseInt(hour) : 0);
        c.set(Calendar.MINUTE, minute != null ? Integer.parseInt(minute) : 0);
        c.set(Calendar.SECOND, second != null ? Integer.parseInt(second) : 0);
        int millis = 0;
        if (fraction != null) {
            // The fraction is padded and then cut to three digits: "5" gives "500", which is 500
            // ms, and "1234567" gives "123", so digits beyond milliseconds are dropped, not
            // rounded.
            String ms = (fraction + "00").substring(0, 3);
            millis = Integer.parseInt(ms);
        }
        c.set(Calendar.MILLISECOND, millis);
    }

    private static String formatDate(Calendar c) {
        return String.format(Locale.US, "%04d-%02d-%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static String formatTime(Calendar c) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d",
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND));
    }

    private static String formatOffset(Calendar c) {
        // The raw offset plus daylight saving in effect at that instant: 7200000 ms gives 120
        // minutes and "+02:00". Taking the absolute value before dividing keeps negative offsets
        // right, so -5400000 ms gives -90 and "-01:30".
        int minutes = (c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format(Locale.US, "%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }
}
