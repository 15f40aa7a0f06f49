/*
 * Response that carries only an error flag; the no-argument constructor marks it as failed.
 */
package com.selnera.webservice.responses;

public class ActivateBonusResponse extends BaseResponse {

    public ActivateBonusResponse() {
        mIsErrorOccrred = true;
    }

    public ActivateBonusResponse(boolean isErrorOccurred) {
        this.mIsErrorOccrred = isErrorOccurred;
    }


}
