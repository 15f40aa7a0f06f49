/*
 * Holds the restaurant id and person id for one reset request; both are fixed in the constructor
 * and only read back through the getters.
 */
package com.selnera.webservice.requests;

public class ResetPersonToStandardGroupRequest extends BaseRequest {

    private String mRestaurantId;
    private String mPersonId;

    public ResetPersonToStandardGroupRequest(String restaurantId, String personId) {
        mRestaurantId = restaurantId;
        mPersonId = personId;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getPersonId() {
        return mPersonId;
    }
}
