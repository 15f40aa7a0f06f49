/*
 * Carries one setting as a value and key pair. The constructor takes the value first and the key
 * second, and the empty constructor flags an error.
 */
package com.selnera.webservice.responses;

public class GetApplicationSettingResponse extends BaseResponse {

    private String mValue;
    private String mKey;

    public GetApplicationSettingResponse() {
        mIsErrorOccrred = true;
    }

    public GetApplicationSettingResponse(String value, String key) {
        mValue = value;
        mKey = key;
    }

    @SuppressWarnings("unused")
    public String getValue() {
        return mValue;
    }

    @SuppressWarnings("unused")
    public String getKey() {
        return mKey;
    }
}
