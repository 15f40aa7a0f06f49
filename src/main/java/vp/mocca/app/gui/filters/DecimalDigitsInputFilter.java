/*
 * Restricts an edit field to a decimal number with bounded digits before and after one separator.
 * Each edit is applied to a copy of the current text, and it is rejected if the resulting text
 * fails the pattern.
 */
package vp.mocca.app.gui.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // For (3, 2) this accepts "12", "123." and "1,50" but rejects "1234" and "1.234".
        mPattern = Pattern.compile("[0-9]{1," + digitsBeforeZero + "}([,.][0-9]{0," + digitsAfterZero + "})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String target = dest.toString();
        // Splices the inserted range into the existing text so that the whole field is checked,
        // not just the typed characters.
        String result = target.substring(0, dstart) + source.subSequence(start, end) + target.substring(dend);
        Matcher matcher = mPattern.matcher(result);
        // An empty string drops the edit, and null keeps it as typed.
        if (!matcher.matches()) return "";
        return null;
    }
}
