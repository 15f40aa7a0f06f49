/*
 * Reports the outcome of changing one terms acceptance and echoes the terms short name given to
 * either constructor.
 */
package com.selnera.webservice.responses;

public class ChangeTermsAcceptanceStateResponse extends BaseResponse {

    private final String termsShortName;

    /**
     * Without an explicit flag, the response counts as an error.
     */
    public ChangeTermsAcceptanceStateResponse(String termsShortName) {
        this.termsShortName = termsShortName;
        mIsErrorOccrred = true;
    }

    public ChangeTermsAcceptanceStateResponse(String termsShortName, boolean isErrorOccured) {
        this.termsShortName = termsShortName;
        this.mIsErrorOccrred = isErrorOccured;
    }

    public String getTermsShortName() {
        return termsShortName;
    }

}
