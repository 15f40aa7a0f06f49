/*
 * Carries only an error flag, either set by the caller or true by default.
 */
package com.selnera.webservice.responses;

public class LogResponse extends BaseResponse {
	public LogResponse(boolean isErrorOccrred) {
		mIsErrorOccrred = isErrorOccrred;
	}

	public LogResponse() {
		mIsErrorOccrred = true;
	}

}
