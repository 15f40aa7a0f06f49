/*
 * Holds a restaurant id and an IBonline_DTO; equality compares only the restaurant id.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.IBonline_DTO;

public class UpdateBonlineRequest extends BaseRequest {

    private String mRestaurantId;
    private IBonline_DTO mBonline;

    /**
     * The parameter mRestaurantId shadows the field, so this. is required; without it the
     * parameter would be assigned to itself.
     */
    public UpdateBonlineRequest(String mRestaurantId, IBonline_DTO Bonline) {
        this.mRestaurantId = mRestaurantId;
        this.mBonline = Bonline;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    /**
     * Two requests for the same restaurant are equal whatever their Bonline data; other types and
     * null give false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof UpdateBonlineRequest) {
            UpdateBonlineRequest request = (UpdateBonlineRequest) o;
            return request.getRestaurantId().equals(mRestaurantId);

        }
        return false;
    }

    public IBonline_DTO getBonline() {
        return mBonline;
    }
}
