/*
 * Carries the legend as raw bytes, stored and returned without copying; the empty constructor
 * flags an error instead.
 */
package com.selnera.webservice.responses;

public class GetAllergenLegendResponse extends BaseResponse {

    private byte[] mLegend;

    public GetAllergenLegendResponse() {
        mIsErrorOccrred = true;
    }

    public GetAllergenLegendResponse(byte[] response) {
        mLegend = response;
    }

    @SuppressWarnings("unused")
    public byte[] getAllergenLegend() {
        return mLegend;
    }
}
