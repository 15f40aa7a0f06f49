/*
 * Holds picture bytes as passed in. The no-arg constructor flags an error and leaves them null.
 */
package com.selnera.webservice.responses;

public class GetPersonPictureResponse extends BaseResponse {
	private byte[] mPicture;

	public GetPersonPictureResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetPersonPictureResponse(byte[] picture) {
		mPicture = picture;
	}

	public byte[] getPicture() {
		return mPicture;
	}
}
