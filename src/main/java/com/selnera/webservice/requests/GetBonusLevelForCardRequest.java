/*
 * Immutable value holder pairing a restaurant id with a card id, with equality defined by both
 * ids.
 */
package com.selnera.webservice.requests;

public class GetBonusLevelForCardRequest extends BaseRequest
{
	private String mRestaurantId;
	private String mCardId;

	public GetBonusLevelForCardRequest(String restaurantId, String cardId)
	{
		mRestaurantId = restaurantId;
		mCardId = cardId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getCardId()
	{
		return mCardId;
	}

	/**
	 * Matches only when both ids are equal. The argument's ids are dereferenced directly, so each
	 * must be non-null or a NullPointerException is thrown.
	 */
	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetBonusLevelForCardRequest)
		{
			GetBonusLevelForCardRequest request = (GetBonusLevelForCardRequest)object;

			if ((request.getRestaurantId()).equals(mRestaurantId) &&
				(request.getCardId()).equals(mCardId))
			{
				result = true;
			}
		}

		return result;
	}

}
