/*
 * On success it carries a payment URL; the no-argument constructor instead marks an error and
 * leaves the URL null.
 */
package com.selnera.webservice.responses;

public class DoMobilePaymentResponse extends BaseResponse {

    private String mPaymentUrl;

    public DoMobilePaymentResponse() {
        mIsErrorOccrred = true;
    }

    public DoMobilePaymentResponse(String url) {
        mPaymentUrl = url;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }
}
