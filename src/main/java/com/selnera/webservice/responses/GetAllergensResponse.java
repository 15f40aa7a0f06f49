/*
 * Wraps the allergen information list; an error response from the no-argument constructor leaves
 * the list null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfAllergenInformation_DTO;

public class GetAllergensResponse extends BaseResponse {

    private ArrayOfAllergenInformation_DTO mAllergenInformationList;

    public GetAllergensResponse() {
        mIsErrorOccrred = true;
    }

    /**
     * Does not set the error flag; only the list is stored.
     */
    public GetAllergensResponse(ArrayOfAllergenInformation_DTO response) {
        mAllergenInformationList = response;
    }

    public ArrayOfAllergenInformation_DTO getAllergenInformationList() {
        return mAllergenInformationList;
    }
}
