/*
 * Holds only the error flag: the default constructor sets it true, and the other copies its
 * argument.
 */
package com.selnera.webservice.responses;

public class ChangePasswordResponse extends BaseResponse {

    public ChangePasswordResponse() {
        mIsErrorOccrred = true;
    }

    public ChangePasswordResponse(boolean isErrorOccured) {
        this.mIsErrorOccrred = isErrorOccured;
    }
}
