/*
 * Holds raw report bytes. The no-arg constructor flags an error and leaves them null.
 */
package com.selnera.webservice.responses;

public class GetReportDataResponse extends BaseResponse {
	private byte[] mData;

	public GetReportDataResponse() {
		mIsErrorOccrred = true;
	}

	public GetReportDataResponse(byte[] data) {
		mData = data;
	}

	public byte[] getData() {
		return mData;
	}
}
