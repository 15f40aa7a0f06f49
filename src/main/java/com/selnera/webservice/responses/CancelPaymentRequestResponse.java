/*
 * Carries only the inherited mIsErrorOccrred flag, set true by the no-argument constructor or
 * explicitly by the other one.
 */
package com.selnera.webservice.responses;

public class CancelPaymentRequestResponse extends BaseResponse {

    public CancelPaymentRequestResponse() {
        mIsErrorOccrred = true;
    }

    public CancelPaymentRequestResponse(boolean isErrorOccured) {
        this.mIsErrorOccrred = isErrorOccured;
    }
}
