/*
 * Carries an email, a user name and a restaurant id for a password reset, and defines no equals of
 * its own.
 */
package com.selnera.webservice.requests;

public class GetPasswordResetRequest extends BaseRequest 
{
	private String mUserName;
	private String mEmail;
	private String mRestaurantId;
	
	/**
	 * The email comes first here, although the fields list the user name first; callers must
	 * follow this parameter order.
	 */
	public GetPasswordResetRequest(String email, String userName, String restaurantId)
	{
		super();
		mUserName = userName;
		mEmail = email;
		mRestaurantId = restaurantId;
	}
	
	public String getUserName()
	{
		return mUserName;
	}
	
	public String getEmail()
	{
		return mEmail;
	}
	
	public String getRestaurantId()
	{
		return mRestaurantId;
	}
}
