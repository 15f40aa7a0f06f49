/*
 * Holds a person information DTO for getPersonInformation. The no-arg constructor flags an error
 * and leaves it null, while the data constructor leaves the error flag as inherited.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;

public class GetPersonInformationResponse extends BaseResponse {
	private PersonInformation_DTO mPersonInformationDto;
	private byte[] mPdfFile;

	public GetPersonInformationResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetPersonInformationResponse(PersonInformation_DTO personInformation) {
		mPersonInformationDto = personInformation;
	}

	public PersonInformation_DTO getPersonInformation() {
		return mPersonInformationDto;
	}
}
