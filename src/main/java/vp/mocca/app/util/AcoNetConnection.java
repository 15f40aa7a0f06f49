/*
 * Builds the address for a registration page from a base address, a restaurant id and a card id.
 */
package vp.mocca.app.util;

public class AcoNetConnection
{
    public static final CharSequence RESPONSE_SITE = "IdpFinal";

    private String mRegistrationAddress;
    private String mRestaurantId;
    private String mCardId;

    public AcoNetConnection(String registrationAddress, String restaurantId, String cardId)
    {
        mRegistrationAddress = registrationAddress;
        mRestaurantId = restaurantId;
        mCardId = cardId;
    }

    public String getRegistrationAddress()
    {
        return mRegistrationAddress;
    }

    public String getConnectionUrl()
    {
        // Values are joined as given, with no encoding; for example, base "R", restaurant "12" and
        // card "ab" give "R?restaurantId=12&cardId=ab", and a null part appears as the text
        // "null".
        return mRegistrationAddress + "?" + "restaurantId=" + mRestaurantId + "&cardId=" + mCardId;
    }
}
