/*
 * Wraps the customer group information array on success; the no-argument constructor flags an
 * error and leaves it null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfCustomerGroupInformation_DTO;

public class GetAllCustomerGroupInformationResponse extends BaseResponse {

    private ArrayOfCustomerGroupInformation_DTO mCustomerGroupInformation;

    public GetAllCustomerGroupInformationResponse() {
        mIsErrorOccrred = true;
    }

    public GetAllCustomerGroupInformationResponse(ArrayOfCustomerGroupInformation_DTO response) {
        this.mCustomerGroupInformation = response;
    }

    /**
     * Returns the array stored by the constructor, or null in the error case.
     */
    public ArrayOfCustomerGroupInformation_DTO getAllCustomerGroupInformation() {
        return mCustomerGroupInformation;
    }
}
