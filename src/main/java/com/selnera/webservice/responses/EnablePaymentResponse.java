/*
 * Status-only response: the default constructor flags an error, and the boolean one sets the flag
 * as given.
 */
package com.selnera.webservice.responses;

public class EnablePaymentResponse extends BaseResponse {

    public EnablePaymentResponse() {
        mIsErrorOccrred = true;
    }

    public EnablePaymentResponse(boolean isErrorOccured) {
        this.mIsErrorOccrred = isErrorOccured;
    }
}
