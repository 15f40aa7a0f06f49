/*
 * Holds a restaurant id, a person id and picture bytes for one request, all set in the
 * constructor.
 */
package com.selnera.webservice.requests;

public class SetPersonPictureRequest extends BaseRequest {

    private String mRestaurantID;
    private String mPersonID;
    /**
     * Kept by reference, not copied; null is accepted.
     */
    private byte[] mBytes;

    public SetPersonPictureRequest(String restaurantID,String personID, byte[] bytes) {
        mRestaurantID = restaurantID;
        mPersonID = personID;
        mBytes = bytes;
    }

    public String getRestaurantID() {
        return mRestaurantID;
    }

    public byte[] getBytes() {
        return mBytes;
    }

    public String getPersonID() {
        return mPersonID;
    }
}
