/*
 * Holds a restaurant id and a person information DTO. Equality compares only the restaurant id, so
 * two updates for one restaurant count as equal even when they carry different person information.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.IPersonInformation_DTO;

public class UpdatePersonDataRequest extends BaseRequest {

    private String mRestaurantId;
    private IPersonInformation_DTO mPersonInformation;

    public UpdatePersonDataRequest(String restaurantId, IPersonInformation_DTO personInformation) {
        mRestaurantId = restaurantId;
        mPersonInformation = personInformation;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    /**
     * Calls equals on the other request's restaurant id; any object that is not an
     * UpdatePersonDataRequest, null included, returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof UpdatePersonDataRequest) {
            UpdatePersonDataRequest request = (UpdatePersonDataRequest) o;
            return request.getRestaurantId().equals(mRestaurantId);

        }
        return false;
    }

    public IPersonInformation_DTO getPersonInformation() {
        return mPersonInformation;
    }
}
