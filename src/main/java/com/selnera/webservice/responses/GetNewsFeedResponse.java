/*
 * Holds the news feed array as received. The no-arg constructor flags an error, so getNewsFeed
 * then returns null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfNewsFeedItem_DTO;

public class GetNewsFeedResponse extends BaseResponse {
	private ArrayOfNewsFeedItem_DTO mNewsFeed;

	public GetNewsFeedResponse() {
		mIsErrorOccrred = true;
	}

	public GetNewsFeedResponse(ArrayOfNewsFeedItem_DTO newsFeed) {
		mNewsFeed = newsFeed;
	}

	public ArrayOfNewsFeedItem_DTO getNewsFeed() {
		return mNewsFeed;
	}
}
