/*
 * Holds a card id and a restaurant id for one request; both are set in the constructor and are
 * only read back through the getters.
 */
package com.selnera.webservice.requests;

public class LoginBySSOCardIdRequest extends BaseRequest {


    private String mCardId;
    private String mRestaurantId;

    public LoginBySSOCardIdRequest(String cardId, String restaurantId) {
        mCardId = cardId;
        mRestaurantId = restaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }
}
