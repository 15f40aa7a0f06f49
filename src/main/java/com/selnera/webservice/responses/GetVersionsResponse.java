/*
 * Holds the service details DTO passed in as versions. The no-arg constructor flags an error and
 * leaves getAppserviceDetails returning null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.AppserviceDetails_DTO;

public class GetVersionsResponse extends BaseResponse {
	private AppserviceDetails_DTO mAppserviceDetails;

	public GetVersionsResponse() {
		mIsErrorOccrred = true;
	}

	public GetVersionsResponse(AppserviceDetails_DTO versions) {
		mAppserviceDetails = versions;
	}

	public AppserviceDetails_DTO getAppserviceDetails() {
		return mAppserviceDetails;
	}
}
