/*
 * Wraps the language list from the service; when built without arguments it flags an error and
 * holds no list.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfLanguage_DTO;

public class GetAvailableLanguagesResponse extends BaseResponse {
    private ArrayOfLanguage_DTO mLanguages;


    public GetAvailableLanguagesResponse() {
        mIsErrorOccrred = true;
    }

    public GetAvailableLanguagesResponse(ArrayOfLanguage_DTO response) {
        mLanguages = response;
    }

    public ArrayOfLanguage_DTO getLanguages() {
        return mLanguages;
    }
}
