/*
 * Wraps the activity level list from the service; the no-argument constructor marks an error and
 * leaves the list null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfActivityLevel_DTO;

public class GetActivityLevelsResponse extends BaseResponse {

    private ArrayOfActivityLevel_DTO mActivityLevelList;

    public GetActivityLevelsResponse() {
        mIsErrorOccrred = true;
    }

    /**
     * Stores the list as given and does not set the error flag.
     */
    public GetActivityLevelsResponse(ArrayOfActivityLevel_DTO response) {
        mActivityLevelList = response;
    }

    @SuppressWarnings("unused")
    public ArrayOfActivityLevel_DTO getActivityLevelList() {
        return mActivityLevelList;
    }
}
