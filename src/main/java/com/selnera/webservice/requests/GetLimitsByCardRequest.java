/*
 * Pairs a card id with a restaurant id; equality compares both ids.
 */
package com.selnera.webservice.requests;

public class GetLimitsByCardRequest extends BaseRequest
{

	private String mCardId;
	private String mRestaurantId;

	public GetLimitsByCardRequest(String cardId, String restaurantId)
	{
		mCardId = cardId;
		mRestaurantId = restaurantId;
	}

	public String getCardId()
	{
		return mCardId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

        if(object instanceof GetLimitsByCardRequest)
        {
            GetLimitsByCardRequest request = (GetLimitsByCardRequest)object;

			// Both of the argument's ids are dereferenced, so each must be non-null; a null id on
			// this side only gives false.
			if(request.getRestaurantId().equals(mRestaurantId) &&
			   request.getCardId().equals(mCardId))
			{
				result = true;
			}
        }

		return result;
	}

}
