/*
 * A setting for a restaurant, holding its name and id. The name is the displayed value, and when
 * it is null the base class shows the sub name instead; the id is only stored.
 */
package vp.mocca.app.model.settings;

public class RestaurantSetting extends Setting
{
    private String mRestaurantName;
    private String mRestaurantId;

    public String getRestaurantName()
    {
        return mRestaurantName;
    }

    public void setRestaurantName(String restaurantName)
    {
        mRestaurantName = restaurantName;
    }

    public String getRestaurantId()
    {
        return mRestaurantId;
    }

    public void setRestaurantId(String restaurantId)
    {
        mRestaurantId = restaurantId;
    }

    @Override
    protected String doGetSettingValue()
    {
        return mRestaurantName;
    }
}
