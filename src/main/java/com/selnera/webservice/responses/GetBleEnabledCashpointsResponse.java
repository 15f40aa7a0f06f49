/*
 * Holds a cashpoint array exactly as passed in and returns it from the getter. The no-arg
 * constructor instead flags an error and leaves the array null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfCashpoint_DTO;

public class GetBleEnabledCashpointsResponse extends BaseResponse {
	private ArrayOfCashpoint_DTO mCashpoints;

	public GetBleEnabledCashpointsResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetBleEnabledCashpointsResponse(ArrayOfCashpoint_DTO cashpoints) {
		mCashpoints = cashpoints;
	}

	public ArrayOfCashpoint_DTO getCashpoints() {
		return mCashpoints;
	}
}
