/*
 * Turns amounts, dates, temperatures, hours, points and names into display text. It uses
 * process-wide static currency and locale settings, and the setters change them for every later
 * call. Number and string formats go through String.format with the configured locale and fall
 * back to an "Invalid format: ..." text on error instead of throwing. Dates use SimpleDateFormat
 * in UTC, except for the time-zone variant. Null dates and null pairs give empty strings.
 */
package vp.mocca.app.util;

import android.util.Pair;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import vp.mocca.app.application.ModelManager;

/**
 * Utility to format all kinds of visual elements
 * the right way (considering currencies and time zone).
 */
public class StringFormatHelper
{
    private static final String DEFAULT_REQUIRED_SIGN = "*";

    /**
     * SimpleDateFormat patterns; MMM gives the month abbreviation in the configured language.
     */
    private static final String FORMAT_DATE_TIME = "dd MMM yyyy - HH:mm";
    private static final String FORMAT_DATE_TIME_ZONE = "dd MMM yyyy - HH:mm z";
    private static final String FORMAT_TIME = "HH:mm";
    private static final String FORMAT_DATE = "dd MMM yyyy";

    /**
     * Shared mutable defaults; the locale is a language code passed to new Locale, and the "de"
     * checks below compare against it.
     */
    private static String currencySymbol = "€";
    private static String currencyName = "Euro";
    private static String currencyShortName = "EUR";
    private static String locale = "de";

    /**
     * Dividing a double by this Integer unboxes it, so 1250 cents gives 12.5, not an integer
     * result.
     */
    private static final Integer CENT_TO_EURO_DIVISOR = 100; //1€ = 100 cent

    private static String formatKilometers = "%.1f km";
    private static String formatMeters = "%.0f m";


    private StringFormatHelper()
    {

    }

    public static void setCurrency(String val)
    {
        currencySymbol = val;
    }

    public static void setCurrencyName(String val) {currencyName = val;}

    public static void setCurrencyShortName(String val) {currencyShortName =  val;}

    public static void setLocale(String val)
    {
        locale = val;
    }


    public static String getLocale()
    {
        return locale;
    }

    public static String getCurrencyName()
    {
        return currencyName;
    }

    public static String getCurrencyShortName()
    {
        return currencyShortName;
    }

    public static String getCurrencySymbol()
    {
        return currencySymbol;
    }

    public static String getFormatKilometers() { return formatKilometers; }

    public static String getFormatMeters() { return formatMeters; }


    /**
     * Returns default error message in case the formatting does not work
     */
    private static String getDefaultError(String format)
    {
        return "Invalid format: " + (format == null ? "null" : format);
    }

    public static String formatCentsToEurosWithCurrency(double cents)
    {
        return formatWithCurrency(cents / CENT_TO_EURO_DIVISOR );
    }

    public static String formatWithCurrency(double amount)
    {
        return formatWithCurrency(amount, null);
    }

    /**
     * The currency symbol is placed into the format string itself, so a '%' in it makes
     * String.format fail and the error text is returned. With locale "de", 12.5 gives "€ 12,50",
     * and suffix "x" gives "€ 12,50 (x)".
     */
    public static String formatWithCurrency(double amount, String suffix)
    {
        String format = currencySymbol + " %.2f";
        if (suffix == null)
        {
            return format(amount, format);
        }
        else
        {
            format += " (%s)";
            String result;

            try
            {
                result = String.format(new Locale(locale), format, amount, suffix);
            }
            catch (Exception e)
            {
                result = getDefaultError(format);
            }
            return result;
        }
    }

    public static String format(double amount)
    {
        String format = "%.2f";

        return format(amount, format);
    }

    /**
     * A format that does not fit the argument, such as "%d" for a double, throws inside
     * String.format and returns "Invalid format: %d".
     */
    public static String format(double value, String format)
    {
        String result;
        try
        {
            result = String.format(new Locale(locale), format, value);
        }
        catch (Exception e)
        {
            result = getDefaultError(format);
        }

        return result;
    }

    public static String format(int value, String format)
    {
        String result;
        try
        {
            result = String.format(new Locale(locale), format, value);
        }
        catch (Exception e)
        {
            result = getDefaultError(format);
        }

        return result;
    }

    public static String format(String value, String format)
    {
        String result;
        try
        {
            result = String.format(new Locale(locale), format, value);
        }
        catch (Exception e)
        {
            result = getDefaultError(format);
        }

        return result;
    }

    public static String format(String value, String value2, String format)
    {
        String result;
        try
        {
            result = String.format(new Locale(locale), format, value, value2);
        }
        catch (Exception e)
        {
            result = getDefaultError(format);
        }

        return result;
    }

    public static String formatEmptyWithCurrency()
    {
        return currencySymbol + " --";
    }

    public static String formatDateTime(Date value)
    {
        return formatDate(value, FORMAT_DATE_TIME);
    }

    /**
     * Passes a null time zone so the formatter keeps its default zone, and the z pattern prints
     * that zone's name.
     */
    public static String formatDateTimeWithTimeZone(Date value)
    {
        return formatDate(value, FORMAT_DATE_TIME_ZONE, null);
    }

    public static String formatDate(Date value)
    {
        return formatDate(value, FORMAT_DATE);
    }

    public static String format(Date value, String format)
    {
        return formatDate(value, format);
    }

    /**
     * The other date formats render in UTC, so the time shown can differ from local time.
     */
    private static String formatDate(Date value, String format)
    {
        return formatDate(value, format, TimeZone.getTimeZone("UTC"));
    }

    /**
     * A null date gives "" rather than the error text; a bad pattern is caught and reported
     * through getDefaultError.
     */
    private static String formatDate(Date value, String format, TimeZone timeZone)
    {
        String result;

        if (value == null)
        {
            result = "";
        }
        else
        {
            try
            {
                SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale(locale));
                if (timeZone != null) formatter.setTimeZone(timeZone);
                result = formatter.format(value);
            }
            catch (Exception e)
            {
                result = getDefaultError(format);
            }
        }

        return result;
    }

    public static String formatTime(Date value)
    {
        return formatDate(value, FORMAT_TIME);
    }

    /**
     * Appends the degree sign, so 21.34 gives "21,3°" with locale "de".
     */
    public static String formatTemperature(double value)
    {
        return format(value, "%.1f" + (char) 0x00B0);
    }

    /**
     * "de" gives e.g. "14 Uhr"; other locales give the 12-hour hour followed by the locale's AM/PM
     * marker, e.g. "2PM".
     */
    public static String formatHours(Date value)
    {
        String result = "";
        if (value != null)
        {
            if (locale.equalsIgnoreCase("de"))
            {
                result = new SimpleDateFormat("H", new Locale(locale)).format(value) + " Uhr";
            }
            else
            {
                result = new SimpleDateFormat("ha", new Locale(locale)).format(value);
            }
        }

        return result;
    }

    /**
     * first is the high and second the low value; with "de", (20.0, 8.5) gives "H: 20,0° T: 8,5°".
     * This call is not wrapped in try, so a formatting error propagates.
     */
    public static String formatHighLowDegrees(Pair<Double, Double> value)
    {
        String result = "";

        if (value != null)
        {
            String format;
            if (locale.equalsIgnoreCase("de"))
            {
                // High: Hoch, Low: Tief
                format = "H: %.1f°" + " T: %.1f°";
            }
            else
            {
                // High, Low für alle anderen Sprachen
                format = "H: %.1f°" + " L: %.1f°";
            }

            result = String.format(new Locale(locale), format, value.first, value.second);
        }

        return result;
    }

    /**
     * Adds "*" character which indicates mandatory fields.
     *
     * @param value text that will be patched
     * @return text with appended star sign at the end
     */
    public static String markAsRequired(String value)
    {
        // A null value yields only the sign, not "null*".
        if (value == null)
        {
            return DEFAULT_REQUIRED_SIGN;
        }
        else
        {
            return value + DEFAULT_REQUIRED_SIGN;
        }
    }

    /**
     * Inserts a space after every character that has another character after it: "1234" becomes "1
     * 2 3 4", with no trailing space. The input must not be null.
     */
    public static String spaceSeparated(String input)
    {
        return input.replaceAll(".(?=.)","$0 ");
    }

    /**
     * Converts bonus program value
     *
     * @param value - double value
     * @return value without decimals if the decimals are only zeros, otherwise with two decimals
     */

    public static String formatBonusProgramPoints(double value)
    {
        String result;

        // Inspects the decimal text from String.valueOf: 12.0 has fraction "0" and prints "12",
        // while 12.5 prints "12,50" with "de". A value printed in exponent form, such as 1.0E7,
        // has fraction "0E7" and so gets two decimals.
        String[] values = String.valueOf(value).split("\\.");
        if (values.length > 1 && containsOnlyZeros(values[1]))
        {
            result = StringFormatHelper.format(value, "%.0f");
        }
        else
        {
            result = StringFormatHelper.format(value);
        }

        return result;
    }

    /**
     * Null or empty text counts as all zeros.
     */
    private static boolean containsOnlyZeros(String value)
    {
        if (value != null)
        {
            for (int i = 0; i < value.length(); i++)
            {
                if (value.charAt(i) != '0')
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Prefers a non-empty short name, then the name even if it is empty, else ""; a null cashpoint
     * gives "".
     */
    public static String formatCashpointDisplayName(Cashpoint_DTO cashpoint)
    {
        if (cashpoint == null)
            return "";

        String shortName = cashpoint.ShortName;
        String name = cashpoint.Name;

        if (shortName != null && !shortName.isEmpty())
            return shortName;
        else if (name != null)
            return name;
        else
            return "";
    }

    /**
     * A missing first or last name becomes "", and trim drops the joining space, so a last name
     * alone has no leading space. If both are missing or the input is null, the localized no-name
     * text from the text model is returned.
     */
    public static String formatPersonFullName(PersonInformation_DTO input)
    {
        if (input != null)
        {
            String firstName = (input.AddressDto != null && input.AddressDto.Person_FirstName != null) ? input.AddressDto.Person_FirstName : "";
            String lastName = (input.AddressDto != null && input.AddressDto.Person_LastName != null) ? input.AddressDto.Person_LastName : "";
            String fullName = (firstName + " " + lastName).trim();

            if (!fullName.isEmpty())
                return fullName;
        }

        return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_ACCOUNTNONAME.toString());
    }
}
