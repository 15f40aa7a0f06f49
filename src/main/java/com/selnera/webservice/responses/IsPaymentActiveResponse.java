/*
 * Holds one boolean from the service. The no-arg constructor flags an error and leaves it false.
 */
package com.selnera.webservice.responses;

public class IsPaymentActiveResponse extends BaseResponse {
	private boolean mIsActive;

	public IsPaymentActiveResponse() {
		mIsErrorOccrred = true;
	}

	public IsPaymentActiveResponse(boolean response) {
		mIsActive = response;
	}

	public boolean isIsActive() {
		return mIsActive;
	}
}
