/*
 * Holds restaurant, person and device ids for a query and defines no equals of its own, so
 * comparison is whatever BaseRequest provides.
 */
package com.selnera.webservice.requests;

public class GetLastTermStatesByPersonRequest extends BaseRequest 
{
	private String mRestaurantId;
	private String mPersonId;
	private String mDeviceId;
	
	public GetLastTermStatesByPersonRequest(String restaurantId, String personId, String deviceId)
	{
		super();
		
		mRestaurantId = restaurantId;
		mPersonId = personId;
		mDeviceId = deviceId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getPersonId()
	{
		return mPersonId;
	}

	public String getDeviceId()
	{
		return mDeviceId;
	}
}
