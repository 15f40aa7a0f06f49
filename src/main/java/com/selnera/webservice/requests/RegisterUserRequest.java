/*
 * Packs a restaurant id, a person information DTO and raw image bytes into one request, all set in
 * the constructor.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.IPersonInformation_DTO;

public class RegisterUserRequest extends BaseRequest {

    private String mRestaurantId;
    private IPersonInformation_DTO mPersonInformation;
    /**
     * The array reference is stored and returned as is, so later changes to the caller's array
     * show through getImage; null is accepted.
     */
    private byte[] mImage;

    public RegisterUserRequest(String restaurantId, IPersonInformation_DTO personInformation, byte[] image) {
        mRestaurantId = restaurantId;
        mPersonInformation = personInformation;
        mImage = image;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public IPersonInformation_DTO getPersonInformation() {
        return mPersonInformation;
    }

    public byte[] getImage() {
        return mImage;
    }

}
