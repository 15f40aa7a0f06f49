/*
 * Wraps a restaurant id; two menu requests are equal when the ids match.
 */
package com.selnera.webservice.requests;

public class GetMenuRequest extends BaseRequest
{
	private String mRestaurantId;

	public GetMenuRequest(String restaurantId)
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

		if (object instanceof GetMenuRequest)
		{
			GetMenuRequest request = (GetMenuRequest)object;

			// The argument's id must be non-null or a NullPointerException is thrown.
			if ((request.getRestaurantId()).equals(mRestaurantId))
			{
				result = true;
			}
		}

		return result;
	}

}
