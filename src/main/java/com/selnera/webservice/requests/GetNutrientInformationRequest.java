/*
 * Bundles restaurant and card ids with a date range. Equality requires matching ids and a range
 * that is fully set and matching.
 */
package com.selnera.webservice.requests;

import java.util.Date;

public class GetNutrientInformationRequest extends BaseRequest 
{
	private String mRestaurantId;
	private String mCardId;
	private Date mDateFrom;
	private Date mDateUntil;
	
	public GetNutrientInformationRequest(String restaurantId, String cardId, Date dateFrom, Date dateUntil)
	{
		super();
		
		mRestaurantId = restaurantId;
		mCardId = cardId;
		mDateFrom = dateFrom;
		mDateUntil = dateUntil;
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
	
	@Override
	public boolean equals(Object object)
	{
		boolean result = false;
		
		if(object instanceof GetNutrientInformationRequest)
		{
			GetNutrientInformationRequest request = (GetNutrientInformationRequest)object;
			
			// The argument's ids are dereferenced directly, so both must be non-null.
			boolean sameIds = request.getRestaurantId().equals(mRestaurantId) &&
							  request.getCardId().equals(mCardId);
			
			// All four dates must be non-null, so a request with any missing date is never equal
			// to anything, itself included. When the dates are set they compare by millisecond
			// value, so two Date objects holding 5000 ms match.
			boolean sameDates = (request.getDateFrom() != null && mDateFrom != null &&
								 request.getDateUntil() != null && mDateUntil != null &&
								 request.getDateFrom().getTime() == mDateFrom.getTime() &&
								 request.getDateUntil().getTime() == mDateUntil.getTime());
			
			if(sameIds && sameDates)
			{
				result = true;
			}
		}
		
		return result;
	}
}
