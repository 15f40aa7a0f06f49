/*
 * Carries the restaurant id, a person id and a second person id to be merged as one request
 * object, fixed at construction.
 */
package com.selnera.webservice.requests;

public class MergeAccountsRequest extends BaseRequest {


    private String mRestaurantId;
    private String mPersonId;
    private String mPersonIdToBeMerged;

    /**
     * Arguments are stored as given with no checks, so swapping the two person ids would not be
     * caught here.
     */
    public MergeAccountsRequest(String restaurantId, String personId, String personIdToBeMerged) {
        mRestaurantId = restaurantId;
        mPersonId = personId;
        mPersonIdToBeMerged = personIdToBeMerged;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public String getPersonIdToBeMerged() {
        return mPersonIdToBeMerged;
    }
}
