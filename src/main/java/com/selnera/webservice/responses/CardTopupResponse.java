/*
 * Only the inherited error flag: true by default, or the value given to the second constructor.
 */
package com.selnera.webservice.responses;

public class CardTopupResponse extends BaseResponse {

    public CardTopupResponse() {
        mIsErrorOccrred = true;
    }

    public CardTopupResponse(boolean isErrorOccured) {
        this.mIsErrorOccrred = isErrorOccured;
    }
}
