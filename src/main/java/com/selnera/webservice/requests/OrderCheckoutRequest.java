/*
 * Bundles a restaurant id, a card id and an ICheckout_DTO into one request; the values are set
 * only in the constructor and exposed through getters.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.ICheckout_DTO;

public class OrderCheckoutRequest extends BaseRequest {

    private String mRestaurantId;
    private String mCardId;
    /**
     * Kept by reference, so later changes to the passed checkout object show through getCheckout.
     */
    private ICheckout_DTO mCheckout;

    public OrderCheckoutRequest(String restaurantId, String cardId, ICheckout_DTO checkout) {
        mRestaurantId = restaurantId;
        mCardId = cardId;
        mCheckout = checkout;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    public ICheckout_DTO getCheckout() {
        return mCheckout;
    }

}
