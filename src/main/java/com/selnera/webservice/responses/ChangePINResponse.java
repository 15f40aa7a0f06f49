/*
 * Status-only response whose no-argument constructor reports an error and whose other constructor
 * takes the flag.
 */
package com.selnera.webservice.responses;

public class ChangePINResponse extends BaseResponse {

    public ChangePINResponse() {
        mIsErrorOccrred = true;
    }

    public ChangePINResponse(boolean isErrorOccured) {
        this.mIsErrorOccrred = isErrorOccured;
    }
}
