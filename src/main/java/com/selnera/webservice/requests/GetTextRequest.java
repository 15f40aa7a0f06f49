/*
 * Identifies one text by restaurant id, language short name, cash point type short name and text
 * key. Equality is null-tolerant: for each of the four fields, two nulls match, and two non-null
 * values match when equal.
 */
package com.selnera.webservice.requests;

public class GetTextRequest extends BaseRequest
{
	private String mRestaurantId;
	private String mLanguateShortName;
	private	String mTextKey;	
	private String mCashPointTypeShortName;

	/**
	 * In the parameter order the cash point type comes before the text key, which differs from the
	 * order of the fields.
	 */
	public GetTextRequest(String restaurantId, String languageShortName, String cashPointTypeShortName, String textKey)
	{
		mRestaurantId = restaurantId;
		mLanguateShortName = languageShortName;
		mTextKey = textKey;
		mCashPointTypeShortName = cashPointTypeShortName;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getLanguateShortName()
	{
		return mLanguateShortName;
	}

	public	String getTextKey()
	{
		return mTextKey;
	}

	public String getCashPointTypeShortName()
	{
		return mCashPointTypeShortName;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetTextRequest)
		{
			GetTextRequest request = (GetTextRequest)object;

			// Each of the four groups passes when both values are null, or when both are set and
			// equal; one null against one set value fails. For example, two requests with null
			// restaurant ids and equal keys, languages and types compare equal.
			if (((request.getRestaurantId() == null && mRestaurantId == null) ||
				(request.getRestaurantId() != null && mRestaurantId != null &&
				request.getRestaurantId().equals(mRestaurantId)))
				&&
				((request.getTextKey() == null && mTextKey == null) ||
				(request.getTextKey() != null && mTextKey != null &&
				request.getTextKey().equals(mTextKey)))
				&&
				((request.getLanguateShortName() == null && mLanguateShortName == null) ||
				(request.getLanguateShortName() != null && mLanguateShortName != null &&
				request.getLanguateShortName().equals(mLanguateShortName)))
				&&
				((request.getCashPointTypeShortName() == null && mCashPointTypeShortName == null) ||
				(request.getCashPointTypeShortName() != null && mCashPointTypeShortName != null &&
				request.getCashPointTypeShortName().equals(mCashPointTypeShortName)))
			)
			{
				result = true;
			}
		}

		return result;
	}
}
