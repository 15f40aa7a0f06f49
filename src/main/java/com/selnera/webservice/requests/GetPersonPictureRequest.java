/*
 * Pairs a restaurant id with a picture id; two requests are equal when both ids match.
 */
package com.selnera.webservice.requests;

public class GetPersonPictureRequest extends BaseRequest
{
	private String mRestaurantId;
	private String mPictureId;

	public GetPersonPictureRequest(String restaurantId, String pictureId)
	{
		mRestaurantId = restaurantId;
		mPictureId = pictureId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

	public String getPictureId()
	{
		return mPictureId;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetPersonPictureRequest)
		{
			GetPersonPictureRequest request = (GetPersonPictureRequest)object;

			// The argument's ids must be non-null or a NullPointerException is thrown; a null on
			// this side only makes the match fail.
			if ((request.getRestaurantId()).equals(mRestaurantId) &&
				(request.getPictureId()).equals(mPictureId))
			{
				result = true;
			}
		}

		return result;
	}

}
