/*
 * Wraps a restaurant id; equality compares only that id.
 */
package com.selnera.webservice.requests;

public class GetContactInformationRequest extends BaseRequest
{
	private String mRestaurantId;

	public GetContactInformationRequest(String restaurantId)
	{
		mRestaurantId = restaurantId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetContactInformationRequest)
		{
			GetContactInformationRequest request = (GetContactInformationRequest)object;

			// The argument's id is called directly, so a null id on it throws
			// NullPointerException; a null id here with a set one there yields false.
			if ((request.getRestaurantId()).equals(mRestaurantId))
			{
				result = true;
			}
		}

		return result;
	}

}
