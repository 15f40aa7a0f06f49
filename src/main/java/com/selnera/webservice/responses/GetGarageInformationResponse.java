/*
 * Keeps the parking garage information array passed in and returns the same reference from its
 * getter. The no-arg constructor sets the inherited error flag and leaves the array null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfParkingGarageInformation_DTO;

public class GetGarageInformationResponse extends BaseResponse {
	private ArrayOfParkingGarageInformation_DTO mParkingGarageInformation;

	public GetGarageInformationResponse() {
		mIsErrorOccrred = true;
	}

	public GetGarageInformationResponse(
			ArrayOfParkingGarageInformation_DTO parkingGarageInformation) {
		mParkingGarageInformation = parkingGarageInformation;
	}

	public ArrayOfParkingGarageInformation_DTO getParkingGarageInformation() {
		return mParkingGarageInformation;
	}
}
