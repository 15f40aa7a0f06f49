/*
 * Wraps a restaurant id; two version requests are equal when the ids match, with two nulls counted
 * as a match.
 */
package com.selnera.webservice.requests;

public class GetVersionsRequest extends BaseRequest
{
	private String mRestaurantId;

	public GetVersionsRequest(String restaurantId)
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

		if (object instanceof GetVersionsRequest)
		{
			GetVersionsRequest request = (GetVersionsRequest)object;

			// Both null counts as a match; a null id on only one side gives false.
			if ((request.getRestaurantId() == null && mRestaurantId == null) || (request.getRestaurantId() != null && request.getRestaurantId().equals(mRestaurantId)))
			{
				result = true;
			}
		}

		return result;
	}

}
