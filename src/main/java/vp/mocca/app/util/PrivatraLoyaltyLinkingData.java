/*
 * Gson-mapped record that links a restaurant id, a person id and a date, written under the JSON
 * keys "restaurantId", "personId" and "date".
 */
package vp.mocca.app.util;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PrivatraLoyaltyLinkingData
{
    @SerializedName("restaurantId")
    private String mRestaurantId;
    @SerializedName("personId")
    private String mPersonId;
    @SerializedName("date")
    private Date mDate;

    public PrivatraLoyaltyLinkingData(String restaurantId, String personId, Date time)
    {
        mRestaurantId = restaurantId;
        mPersonId = personId;
        mDate = time;
    }

    /**
     * All three fields are needed: both ids must be non-empty and the date must be set.
     */
    public boolean isValid()
    {
        return mRestaurantId != null && !mRestaurantId.isEmpty() && mPersonId != null && !mPersonId.isEmpty() && mDate != null;
    }

    /**
     * Compares both ids case-insensitively and ignores the date, so two records from different
     * times for the same pair count as the same session. A null argument never matches.
     */
    public boolean isSameSession(String restaurantId, String personId)
    {
        return mRestaurantId != null && mRestaurantId.equalsIgnoreCase(restaurantId) && mPersonId != null && mPersonId.equalsIgnoreCase(personId);
    }
}
