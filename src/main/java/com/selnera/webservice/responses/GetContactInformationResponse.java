/*
 * Holds the contact information array unchanged for the getter. The no-arg constructor marks the
 * response as failed and leaves the array null, so callers should check the error flag before
 * using it.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfContactInformation_DTO;

public class GetContactInformationResponse extends BaseResponse {
	private ArrayOfContactInformation_DTO mContactInformationList;

	public GetContactInformationResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetContactInformationResponse(ArrayOfContactInformation_DTO contactInformationList) {
		mContactInformationList = contactInformationList;
	}

	public ArrayOfContactInformation_DTO getContactInformationList() {
		return mContactInformationList;
	}
}
