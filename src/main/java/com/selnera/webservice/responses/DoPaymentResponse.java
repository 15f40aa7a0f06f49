/*
 * The paymentUrl constructor stores the URL without touching the error flag; the empty one flags
 * an error and holds no URL.
 */
package com.selnera.webservice.responses;

public class DoPaymentResponse extends BaseResponse {

    private String mPaymentUrl;

    public DoPaymentResponse() {
        mIsErrorOccrred = true;
    }

    public DoPaymentResponse(String paymentUrl) {
        mPaymentUrl = paymentUrl;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }
}
