/*
 * Matches a condition against a reference string by inserting the regex-quoted condition into a
 * format template, which Gson may fill from JSON.
 */
package vp.mocca.app.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestaurantSelector implements Serializable
{
    @SerializedName("conditionRegex")
    private String mConditionRegex = "^%s$";

    public RestaurantSelector()
    {
    }

    public RestaurantSelector(String conditionRegex)
    {
        if (conditionRegex != null && !conditionRegex.isEmpty())
            mConditionRegex = conditionRegex;
    }

    /**
     * The default template turns condition "A1" into "^\QA1\E$", so only "A1" itself matches;
     * find() lets an unanchored template match anywhere. Null or empty input gives false.
     */
    public boolean match(String condition, String referenceString)
    {
        if(condition == null || referenceString == null || condition.isEmpty())
        {
            return false;
        }
        else
        {
            String regex = String.format(mConditionRegex, Pattern.quote(condition));
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(referenceString);
            return matcher.find();
        }
    }
}
