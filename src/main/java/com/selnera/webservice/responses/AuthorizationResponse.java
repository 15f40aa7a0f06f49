/*
 * Response holding a payment URL; the empty constructor sets the error flag, while the URL
 * constructor leaves it false.
 */
package com.selnera.webservice.responses;

public class AuthorizationResponse extends BaseResponse {

    private String mPaymentUrl;

    public AuthorizationResponse() {
        mIsErrorOccrred = true;
    }

    public AuthorizationResponse(String paymentUrl){
        mPaymentUrl=paymentUrl;
    }
    public String getPaymentUrl() {
        return mPaymentUrl;
    }
}
