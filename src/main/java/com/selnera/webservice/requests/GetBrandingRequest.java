/*
 * Carries one restaurant id and treats two branding requests as equal when their ids match, with
 * two null ids counted as a match.
 */
package com.selnera.webservice.requests;

public class GetBrandingRequest extends BaseRequest
{
	private String mRestaurantId;
	
	public GetBrandingRequest(String restaurantId)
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
		
		if (object instanceof GetBrandingRequest)
		{
			GetBrandingRequest getBrandingRequest = (GetBrandingRequest)object;
			
			// Two null ids match. Otherwise the argument's id must be non-null and equal, so a
			// null id here against a set one there gives false.
			if((getBrandingRequest.getRestaurantId() == null && mRestaurantId == null) ||
			   (getBrandingRequest.getRestaurantId() != null && getBrandingRequest.getRestaurantId().equals(mRestaurantId)))
			{
				result = true;
			}			
		}
		
		return result;
	}
}
