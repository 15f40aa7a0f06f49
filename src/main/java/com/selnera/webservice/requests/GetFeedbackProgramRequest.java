/*
 * Holds the card, restaurant, article and language short name for a feedback program request, with
 * the language final and fixed in the constructor. Equality requires the restaurant, card and
 * language values to be non-null and matching.
 */
package com.selnera.webservice.requests;

public class GetFeedbackProgramRequest extends BaseRequest
{
	private String mCardId;
	private String mRestaurantId;
    private String mArticleId;

	/**
	 * Set only by the constructor and may hold null, in which case this request is equal to no
	 * request, not even itself.
	 */
	private final String mLanguageShortName;

	// Constructors //

	/**
	 * @param languageShortName short name of the language of the wanted articles and categories
	 */

	public GetFeedbackProgramRequest(String cardId, String restaurantId, String articleId,  String languageShortName)
	{
		mCardId = cardId;
		mRestaurantId = restaurantId;
        mArticleId = articleId;
		mLanguageShortName = languageShortName;
	}

	public String getCardId()
	{
		return mCardId;
	}

	public String getRestaurantId()
	{
		return mRestaurantId;
	}

    public String getArticleId()
    {
        return mArticleId;
    }

	public String getLanguageShortName()
	{
		return mLanguageShortName;
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetFeedbackProgramRequest)
		{
			GetFeedbackProgramRequest request = (GetFeedbackProgramRequest)object;

			// Each argument value is null-checked before equals is called. Any null among these
			// three fields on either side makes the result false, even when both sides hold null.
			if (request.getRestaurantId() != null &&
				request.getRestaurantId().equals(mRestaurantId) &&
				request.getCardId() != null &&
				request.getCardId().equals(mCardId) &&
				request.getLanguageShortName() != null &&
				request.getLanguageShortName().equals(mLanguageShortName))
			{
				result = true;
			}
		}

		return result;
	}

}
