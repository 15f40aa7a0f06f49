/*
 * Carries the restaurant, person and new PIN for a PIN change call, with no old PIN among its
 * fields.
 */
package com.selnera.webservice.requests;

public class ChangePINRequest extends BaseRequest {
    private String mRestaurantId;
    private String mPersonId;
    private String mNewPIN;

    public ChangePINRequest(String pRestaurantId, String pPersonId, String pNewPIN) {
        mRestaurantId = pRestaurantId;
        mPersonId = pPersonId;
        // The PIN is kept as a String, so leading zeros such as "0123" survive.
        mNewPIN = pNewPIN;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public String getNewPIN() {
        return mNewPIN;
    }
}
