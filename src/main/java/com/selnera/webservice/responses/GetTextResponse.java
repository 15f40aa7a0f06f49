/*
 * Pairs a key-value string array with a text key, both stored exactly as passed. The no-arg
 * constructor flags an error and leaves both null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfKeyValueOfstringstring;

public class GetTextResponse extends BaseResponse {
	private ArrayOfKeyValueOfstringstring mValues;
	private String mTextKey;

	public GetTextResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetTextResponse(ArrayOfKeyValueOfstringstring values, String key) {
		mValues = values;
		mTextKey = key;
	}

	public ArrayOfKeyValueOfstringstring getValues() {
		return mValues;
	}

	public String getTextKey() {
		return mTextKey;
	}
}
