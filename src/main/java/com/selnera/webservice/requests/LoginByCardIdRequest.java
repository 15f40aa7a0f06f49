/*
 * Carries a card id and a restaurant id for logging in by card, and defines no equals of its own.
 */
package com.selnera.webservice.requests;

public class LoginByCardIdRequest extends BaseRequest
{
	private String mCardId;
	private String mRestaurantId;
	
	public LoginByCardIdRequest(String cardId, String restaurantId) 
	{
		super();
		mCardId = cardId;
		mRestaurantId = restaurantId;
	}
	
	public String getCardId()
	{
		return mCardId;
	}
	
	public String getRestaurantId()
	{
		return mRestaurantId;
	}
}
