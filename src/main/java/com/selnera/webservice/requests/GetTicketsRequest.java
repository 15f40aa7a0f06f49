/*
 * Pairs a restaurant id with a card id. Equality compares them field by field and treats two null
 * values as a match.
 */
package com.selnera.webservice.requests;

public class GetTicketsRequest extends BaseRequest {
    private String mRestaurantId;
    private String mCardId;

    public GetTicketsRequest(String restaurantId,String cardId)
    {
        mRestaurantId = restaurantId;
        mCardId = cardId;
    }

    public String getRestaurantId()
    {
        return mRestaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    @Override
    public boolean equals(Object object)
    {
        boolean result = false;

        if (object instanceof GetTicketsRequest)
        {
            GetTicketsRequest request = (GetTicketsRequest) object;
            // For each id, both null is a match; otherwise the argument's id must be non-null and
            // equal to this one. So a null card id here against "A" there fails, while both null
            // passes as long as the restaurant ids also agree.
            if (
                    (
                        (request.getCardId() == null && mCardId == null)||
                        (request.getCardId() != null && request.getCardId().equals(mCardId))
                    )
                    &&
                    (
                        (request.getRestaurantId() == null && mRestaurantId == null) ||
                        (request.getRestaurantId() != null && request.getRestaurantId().equals(mRestaurantId))
                    )
                 )
            {
                result = true;

            }

        }

        return result;
    }
}
