/*
 * Wraps a restaurant id; equality compares that id alone.
 */
package com.selnera.webservice.requests;

public class GetTableAreasRequest extends BaseRequest
{
	private String mRestaurantId;

	public GetTableAreasRequest(String restaurantId)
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

		if (object instanceof GetTableAreasRequest)
		{
			GetTableAreasRequest request = (GetTableAreasRequest)object;

			// The argument's id must be non-null; a null id only on this side makes the comparison
			// false.
			if ((request.getRestaurantId()).equals(mRestaurantId))
			{
				result = true;
			}
		}

		return result;
	}

}
