/*
 * Holds card and restaurant ids plus a final language short name for a news feed query. Two
 * requests are equal only when all three values are set and match.
 */
package com.selnera.webservice.requests;

public class GetNewsFeedRequest extends BaseRequest
{
	private String mCardId;
	private String mRestaurantId;

	private final String mLanguageShortName;

	// Constructors //

	/**
	 * @param languageShortName short name of the language of the wanted articles and categories
	 */

	public GetNewsFeedRequest(String cardId, String restaurantId, String languageShortName)
	{
		mCardId = cardId;
		mRestaurantId = restaurantId;

		mLanguageShortName = languageShortName;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getCardId()
	{
		return mCardId;
	}

	public String getLanguageShortName()
	{
		return mLanguageShortName;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetNewsFeedRequest)
		{
			GetNewsFeedRequest newsFeedRequest = (GetNewsFeedRequest)object;

			// Every argument value is null-checked before comparing. A null restaurant, card or
			// language on either side makes the result false, even if both sides hold null.
			if (newsFeedRequest.getRestaurantId() != null &&
				newsFeedRequest.getRestaurantId().equals(mRestaurantId) &&
				newsFeedRequest.getCardId() != null &&
				newsFeedRequest.getCardId().equals(mCardId) &&
				newsFeedRequest.getLanguageShortName() != null &&
				newsFeedRequest.getLanguageShortName().equals(mLanguageShortName))
			{
				result = true;
			}
		}

		return result;
	}

}
