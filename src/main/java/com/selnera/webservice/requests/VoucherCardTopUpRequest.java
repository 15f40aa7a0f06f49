/*
 * Holds a restaurant id, a card id and a voucher code as strings for one request; they are set
 * only in the constructor and read through getters, with no validation.
 */
package com.selnera.webservice.requests;

public class VoucherCardTopUpRequest extends BaseRequest {

    private String mRestaurantId;
    private String mCardId;
    private String mVoucherCode;

    public VoucherCardTopUpRequest(String restaurantId, String cardId, String voucherCode) {
        mRestaurantId = restaurantId;
        mCardId = cardId;
        mVoucherCode = voucherCode;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    public String getVoucherCode() {
        return mVoucherCode;
    }
}
