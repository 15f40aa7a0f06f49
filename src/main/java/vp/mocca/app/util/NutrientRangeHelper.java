/*
 * Static helpers for the nutrient journal. They choose the range whose minimum a value exceeds,
 * and compute day bounds and week or month spans for a date. Range lookups sort the caller's array
 * in place by minimum value.
 */
package vp.mocca.app.util;

import android.util.Pair;

import com.selnera.core.interfaces.localstorage.JournalFilterKey;
import com.selnera.webservice.easywsdl.ArrayOfNutrientRangeInformation_DTO;
import com.selnera.webservice.easywsdl.NutrientRangeInformation_DTO;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class NutrientRangeHelper {

    private static final String TIMEZONE = "GMT";

    public static NutrientRangeInformation_DTO findMatch(ArrayOfNutrientRangeInformation_DTO rangeArray, float value) {
        return findMatch(rangeArray, value, 1);

    }

    /**
     * Returns the last range, in ascending order of minimum, whose minimum times position is
     * strictly below value. With minimums 0, 50 and 100: value 75 gives the 50 range, value 50
     * gives the 0 range, and value 0 gives null. With position 2 the thresholds become 0, 100 and
     * 200, so value 150 gives the 50 range.
     */
    public static NutrientRangeInformation_DTO findMatch(ArrayOfNutrientRangeInformation_DTO rangeArray, float value, int position) {
        if (rangeArray == null) {
            return null;
        }

        NutrientRangeInformation_DTO bestMatch = null;
        Collections.sort(rangeArray, COMPARATOR);
        for (NutrientRangeInformation_DTO nutrientRange : rangeArray) {

            if (value > nutrientRange.MinimumValue.floatValue() * position) {

                bestMatch = nutrientRange;
            }
        }

        return bestMatch;
    }

    /**
     * Assumes a non-empty array, since an empty one makes get throw.
     */
    public static NutrientRangeInformation_DTO findMax(ArrayOfNutrientRangeInformation_DTO rangeArray) {
        if (rangeArray == null) {
            return null;
        }

        Collections.sort(rangeArray, COMPARATOR);
        return rangeArray.get(rangeArray.size() - 1);
    }

    /**
     * Midnight in GMT, not the device time zone. Milliseconds are left as they were.
     */
    public static Date getDayBegin(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(TIMEZONE));
        cal.setTimeInMillis(date.getTime());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    /**
     * Same approach for 23:59:59 GMT.
     */
    public static Date getDayEnd(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(TIMEZONE));
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

    /**
     * Counts whole 24-hour spans, truncated, plus one. A day's begin and end give 1, and Monday
     * midnight to Sunday 23:59:59 gives 7. The divisor 86,400,000 fits in an int.
     */
    public static int getDays(Date startDate, Date endDate) {
        long start = startDate.getTime();
        long end = endDate.getTime();
        long diff = end - start;
        long days = diff / (1000 * 60 * 60 * 24);
        return (int) days + 1;
    }

    /**
     * Works in the device's time zone and keeps the time of day. WEEK spans the locale's first day
     * of week plus six days, and MONTH runs from the first to the last day of the month. Any other
     * key returns date for both ends.
     */
    public static Pair<Date, Date> getRange(JournalFilterKey filterKey, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Date startDate = date;
        Date endDate = date;

        switch (filterKey) {
            case WEEK:
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                startDate = cal.getTime();
                cal.add(Calendar.DAY_OF_WEEK, 6);
                endDate = cal.getTime();
                break;
            case MONTH:
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
                startDate = cal.getTime();
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = cal.getTime();
                break;
        }
        return new Pair<>(startDate, endDate);
    }

    /**
     * Orders by MinimumValue ascending. A null minimum throws.
     */
    private static final Comparator COMPARATOR = new Comparator<NutrientRangeInformation_DTO>() {
        @Override
        public int compare(NutrientRangeInformation_DTO nutrientRange1, NutrientRangeInformation_DTO nutrientRange2) {
            return Float.compare(nutrientRange1.MinimumValue.floatValue(), nutrientRange2.MinimumValue.floatValue());
        }
    };
}
