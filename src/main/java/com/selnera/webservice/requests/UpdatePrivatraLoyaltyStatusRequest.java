/*
 * Holds a restaurant id, a card id and a claim token, set in the constructor and read through
 * getters.
 */
package com.selnera.webservice.requests;

public class UpdatePrivatraLoyaltyStatusRequest extends BaseRequest {

    private String mRestaurantId;
    private String mClaimToken;
    private String mCardId;

    /**
     * The card id is the second argument and the claim token the third, the reverse of the field
     * order.
     */
    public UpdatePrivatraLoyaltyStatusRequest(String restaurantId, String cardId, String claimToken) {
        mRestaurantId = restaurantId;
        mClaimToken = claimToken;
        mCardId = cardId;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getClaimToken() {
        return mClaimToken;
    }

    public String getCardId() {
        return mCardId;
    }
}
