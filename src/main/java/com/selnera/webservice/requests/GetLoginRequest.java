/*
 * Carries a user name, a password value and a restaurant id for logging in, and defines no equals
 * of its own.
 */
package com.selnera.webservice.requests;

public class GetLoginRequest extends BaseRequest
{
	private String mUserName;
	/**
	 * Stores the constructor's password argument unchanged, and getPassword returns it.
	 */
	private String mPasswordHash;
	private String mRestaurantId;
	
	public GetLoginRequest(String userName, String password, String restaurantId)
	{
		super();
		mUserName = userName;
		mPasswordHash = password;
		mRestaurantId = restaurantId;
	}
	
	public String getUserName()
	{
		return mUserName;
	}
	
	public String getPassword()
	{
		return mPasswordHash;
	}
	
	public String getRestaurantId()
	{
		return mRestaurantId;
	}
}
