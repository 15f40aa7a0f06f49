/*
 * Carries only a restaurant id for a guest login, and defines no equals of its own.
 */
package com.selnera.webservice.requests;

public class LoginAsGuestRequest extends BaseRequest
{
	private String mRestaurantId;
	
	public LoginAsGuestRequest(String restaurantId)
	{
		super();
		mRestaurantId = restaurantId;
	}
	
	public String getRestaurantId()
	{
		return mRestaurantId;
	}
}
