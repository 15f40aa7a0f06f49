/*
 * Response that only reports success or failure; built without arguments, it reports an error.
 */
package com.selnera.webservice.responses;

public class ActivateNewsFeedResponse extends BaseResponse {

    public ActivateNewsFeedResponse() {
        mIsErrorOccrred = true;
    }

    public ActivateNewsFeedResponse(boolean isErrorOccurred) {
        this.mIsErrorOccrred = isErrorOccurred;
    }
}
