/*
 * Carries restaurant, card and cashpoint ids for a payment query, and defines no equals of its
 * own, so comparison comes from BaseRequest.
 */
package com.selnera.webservice.requests;

public class IsPaymentActiveRequest extends BaseRequest 
{
	private String mRestaurantId;
	private String mCardId;
	private String mCashpointId;
	
	public IsPaymentActiveRequest(String restaurantId, String cardId, String cashpointId)
	{
		super();
		
		mRestaurantId = restaurantId;
		mCardId = cardId;
		mCashpointId = cashpointId;
	}

	public String getRestaurantId() 
	{
		return mRestaurantId;
	}

	public String getCardId() 
	{
		return mCardId;
	}
	
	public String getCashpointId()
	{
		return mCashpointId;
	}

}
