/*
 * Holds an array of nutrient information DTOs and hands back the same reference. The no-arg
 * constructor sets the inherited error flag and leaves the array null for
 * getArrayOfNutrientInformation.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;

public class GetNutrientInformationResponse extends BaseResponse {
	private ArrayOfNutrientInformation_DTO mArrayOfNutrientInformationDto;

	public GetNutrientInformationResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetNutrientInformationResponse(ArrayOfNutrientInformation_DTO nutrientInformation) {
		mArrayOfNutrientInformationDto = nutrientInformation;
	}

	public ArrayOfNutrientInformation_DTO getArrayOfNutrientInformation() {
		return mArrayOfNutrientInformationDto;
	}
}
