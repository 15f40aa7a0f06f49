/*
 * Bundles restaurant and card ids, a date range and a bon type for a query. Equality checks the
 * ids, then the dates by instant, then the bon type. The Date objects are stored and returned as
 * passed, so changing one afterwards changes what this request holds.
 */
package com.selnera.webservice.requests;

import com.selnera.webservice.easywsdl.Enums;

import java.util.Date;

public class GetLastBonByPersonRequest extends BaseRequest 
{
	private String mRestaurantId;
	private String mCardId;
	private Date mDateFrom;
	private Date mDateUntil;
	private Enums.BonType_CS mBonType;
	
	public GetLastBonByPersonRequest(String restaurantId, String cardId, Date dateFrom, Date dateUntil, Enums.BonType_CS bonType)
	{
		super();
		
		mRestaurantId = restaurantId;
		mCardId = cardId;
		mDateFrom = dateFrom;
		mDateUntil = dateUntil;
		mBonType = bonType;
	}
	
	public String getRestaurantId()
	{
		return mRestaurantId;
	}
	
	public String getCardId()
	{
		return mCardId;
	}
	
	public Date getDateFrom()
	{
		return mDateFrom;
	}
	
	public Date getDateUntil()
	{
		return mDateUntil;
	}
	
	public Enums.BonType_CS getBonType()
	{
		return mBonType;
	}
	
	@Override
	public boolean equals(Object object)
	{
		boolean result = false;
		
		if(object instanceof GetLastBonByPersonRequest)
		{
			GetLastBonByPersonRequest request = (GetLastBonByPersonRequest)object;
			
			// Both of the argument's ids are dereferenced, so they must be non-null.
			boolean sameIds= request.getRestaurantId().equals(mRestaurantId) &&
							 request.getCardId().equals(mCardId);
			
			// Matches when each date is the very same object, which includes both being null, or
			// when all four dates are set and their millisecond times agree. For example, two
			// separate Date objects that both hold 1000 ms compare equal.
			boolean sameDates = (request.getDateFrom() == mDateFrom && request.getDateUntil() == mDateUntil) ||
								(request.getDateFrom() != null && mDateFrom != null &&
								 request.getDateUntil() != null && mDateUntil != null &&
								 request.getDateFrom().getTime() == mDateFrom.getTime() &&
								 request.getDateUntil().getTime() == mDateUntil.getTime());
			
			// Identity comparison, which is exact for enum constants and lets two null types
			// match.
			boolean sameBonType = (request.getBonType() == mBonType);
			
			if(sameIds && sameDates && sameBonType)
			{
				result = true;
			}
		}
		
		return result;
	}
}
