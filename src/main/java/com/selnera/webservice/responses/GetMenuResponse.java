/*
 * Holds a menu URL and PDF bytes together. The no-arg constructor flags an error and leaves both
 * null.
 */
package com.selnera.webservice.responses;

public class GetMenuResponse extends BaseResponse {
	private String mURL;
	private byte[] mPdfFile;

	public GetMenuResponse() {
		mIsErrorOccrred = true;
	}

	public GetMenuResponse(String url, byte[] pdfFile) {
		mURL = url;
		mPdfFile = pdfFile;
	}

	public String getURL() {
		return mURL;
	}

	public byte[] getPdfFile() {
		return mPdfFile;
	}
}
