/*
 * Holds table status DTOs on top of BaseTableResponse. The no-arg constructor flags an error and
 * leaves the array null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfTableStatus_DTO;

public class GetTableAreasResponse extends BaseTableResponse {
	private ArrayOfTableStatus_DTO mArrayOfTableStatusDto;

	public GetTableAreasResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetTableAreasResponse(ArrayOfTableStatus_DTO tableStatus) {
		mArrayOfTableStatusDto = tableStatus;
	}

	public ArrayOfTableStatus_DTO getArrayOfTableStatus() {
		return mArrayOfTableStatusDto;
	}
}
