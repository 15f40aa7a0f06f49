/*
 * Mutable bag of public fields for values collected from a form, one per field kind plus activity,
 * gender, weight and size, with two gender short-name constants.
 */
package vp.mocca.app.util.inputform;

public class InputFormResult {
    
    public static final String MALE_GENDER_SHORTNAME = "M";
    public static final String FEMALE_GENDER_SHORTNAME = "W";
    
    public String activityLevelId, activityLevelFactor, birthday, genderShortName;
    public SpinnerItem customerGroup;
    public String username, email, firstName, lastName, street, houseNumber, stair, door, zip, city,
            phone, password, passwordRepeat;
    public ImageItem image;
    public String weight, size;
}
