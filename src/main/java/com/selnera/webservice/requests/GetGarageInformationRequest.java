/*
 * Carries a restaurant id; two instances are equal when their ids match, with two nulls counted as
 * a match.
 */
package com.selnera.webservice.requests;

public class GetGarageInformationRequest extends BaseRequest
{
	private String mRestaurantId;
	
	public GetGarageInformationRequest(String restaurantId)
	{
		super();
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

		if (object instanceof GetGarageInformationRequest)
		{
			GetGarageInformationRequest getBrandingRequest = (GetGarageInformationRequest)object;

			// Both null is a match. Otherwise the argument's id must be non-null and equal to this
			// one, so a null here against a set id there fails.
			if((getBrandingRequest.getRestaurantId() == null && mRestaurantId == null) ||
			   (getBrandingRequest.getRestaurantId() != null && getBrandingRequest.getRestaurantId().equals(mRestaurantId)))
			{
				result = true;
			}
		}

		return result;
	}
}
