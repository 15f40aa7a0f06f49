/*
 * Static checks used to validate form input. Most of them match a string against a fixed regex or
 * an Android helper, and each returns false on null. Age checks derive whole years from a birth
 * date, and the password check defers to the application settings model.
 */
package vp.mocca.app.gui.filters;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Calendar;

import vp.mocca.app.application.ModelManager;

public class InputValidationHelper {

    private static final String REGEX_PIN = "([0-9]{4})";
    /**
     * Two letters, then at least ten alphanumerics, each optionally preceded by one space. There
     * is no upper length limit.
     */
    private static final String REGEX_IBAN = "^[a-zA-Z]{2}(?: ?[0-9a-zA-Z]){10,}";
    /**
     * Accepts 8 or 11 characters: six letters, two alphanumerics and an optional three-character
     * suffix.
     */
    private static final String REGEX_BIC = "([a-zA-Z]{4}[a-zA-Z]{2}[a-zA-Z0-9]{2}([a-zA-Z0-9]{3})?)";
    /**
     * (?s) lets the dot cross newlines, so a tag on any line is found.
     */
    private static final String REGEX_HTML = "(?s).*\\<[^>]+>.*";

    public static boolean isNumeric(String v) {
        return TextUtils.isDigitsOnly(v);
    }

    public static boolean isNullOrEmpty(String v) {
        return TextUtils.isEmpty(v);
    }

    public static boolean isInRange(String v, int min, int max) {
        try {
            // Null or non-numeric text throws here and yields false.
            int value = Integer.parseInt(v);
            return (value >= min && value <= max);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns -1 for a null date, which callers treat as a failed check.
     */
    private static int getAge(Calendar dob) {
        if (dob == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int dobMonth = dob.get(Calendar.MONTH);
        if (dobMonth > todayMonth) {
            // With a birth date of 15 June 2000 and today 10 June 2024, the year difference of 24
            // drops to 23 here.
            age--;
        } else if (dobMonth == todayMonth) {
            int todayDay = today.get(Calendar.DAY_OF_MONTH);
            int dobDay = dob.get(Calendar.DAY_OF_MONTH);
            if (dobDay > todayDay) {
                age--;
            }
        }
        return age;
    }

    public static boolean hasMinAge(Calendar dob, int minAge) {
        int age = getAge(dob);
        // Also rejects birth dates in the future.
        if (age < 0) {
            return false;
        }
        return (age >= minAge);
    }

    public static boolean hasAge(Calendar dob, int minAge, int maxAge) {
        int age = getAge(dob);
        if (age < 0) {
            return false;
        }
        return (age >= minAge && age <= maxAge);
    }

    public static boolean isValidEmail(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        return ModelManager.getInstance().getApplicationSettingModel().isPasswordValid(password);
    }

    public static boolean isValidIBAN(String iban) {
        return iban != null && iban.matches(REGEX_IBAN);
    }

    public static boolean isValidBIC(String text) {
        return text != null && text.matches(REGEX_BIC);
    }

    public static boolean containsHTML(String text) {
        return text != null && text.matches(REGEX_HTML);
    }

    public static boolean isValidPIN(String pin) {
        return pin != null && pin.matches(REGEX_PIN);
    }

    public static boolean isValidPhoneNumber(String text) {
        // Only the trimmed length is checked, so any six characters pass.
        return text != null && text.trim().length() > 5;
    }

    public static boolean isValidRegex(String text, String regex) {
        return text != null && regex != null && text.matches(regex);
    }
}
