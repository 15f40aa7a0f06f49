/*
 * Holds the parameters of a report query: restaurant and person ids, a date range, a final
 * language short name and a cashpoint number range. Equality looks only at the two ids and the two
 * dates.
 */
package com.selnera.webservice.requests;

import java.util.Date;

public class GetReportDataRequest extends BaseRequest
{
	private String mRestaurantId;
	private String mPersonId;
	private final String mLanguageShortName;
	private Date mDateFrom;
	private Date mDateUntil;
    /**
     * These are boxed Integers, so either bound can be null, and the getters return them as
     * passed.
     */
    private Integer mCashpointNumberFrom;
    private Integer mCashpointNumberUntil;

	public GetReportDataRequest(String restaurantId, String personId, Date dateFrom, Date dateUntil, String languageShortName, Integer cashpointNumberFrom, Integer cashpointNumberUntil)
	{
		mRestaurantId = restaurantId;
		mPersonId = personId;
		mLanguageShortName = languageShortName;
		mDateFrom = dateFrom;
		mDateUntil = dateUntil;
        mCashpointNumberFrom = cashpointNumberFrom;
        mCashpointNumberUntil = cashpointNumberUntil;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getPersonId()
	{
		return mPersonId;
	}

    public String getLanguageShortName()
    {
        return mLanguageShortName;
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

		if (object instanceof GetReportDataRequest)
		{
			GetReportDataRequest request = (GetReportDataRequest)object;

			// The argument's ids must be non-null. Its dates are null-checked, but compareTo is
			// then called with this request's dates, which must also be non-null. Dates compare by
			// instant, so 3000 ms against 3000 ms gives 0 and matches.
			if (request.getRestaurantId().equals(mRestaurantId) &&
				request.getPersonId().equals(mPersonId) &&
                request.getDateFrom() != null &&
                request.getDateFrom().compareTo(mDateFrom) == 0 &&
                request.getDateUntil() != null &&
                request.getDateUntil().compareTo(mDateUntil) == 0)
			{
				result = true;
			}
		}

		return result;
	}

    public Integer getCashpointNumberFrom()
    {
        return mCashpointNumberFrom;
    }

    public Integer getCashpointNumberUntil()
    {
        return mCashpointNumberUntil;
    }
}
