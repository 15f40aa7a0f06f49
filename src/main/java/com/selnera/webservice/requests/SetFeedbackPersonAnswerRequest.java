/*
 * Holds a restaurant id, a card id and a DTO of person answers. Equality uses only the two ids, so
 * two requests for the same restaurant and card compare equal even when their answers differ.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.IArrayOfPersonAnswer_DTO;

public class SetFeedbackPersonAnswerRequest extends BaseRequest {


    private String mRestaurantId;
    private String mCardId;

    private IArrayOfPersonAnswer_DTO mFeedbackPersonAnswers;

    public SetFeedbackPersonAnswerRequest(String restaurantId, String cardId, IArrayOfPersonAnswer_DTO feedbackPersonAnswers){
     mRestaurantId = restaurantId;
     mCardId = cardId;
     mFeedbackPersonAnswers = feedbackPersonAnswers;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    public IArrayOfPersonAnswer_DTO getFeedbackPersonAnswers() {
        return mFeedbackPersonAnswers;
    }

    /**
     * Returns true only when both the restaurant id and the card id match; the answers are
     * ignored, and any object that is not a SetFeedbackPersonAnswerRequest, null included, gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof SetFeedbackPersonAnswerRequest){
            SetFeedbackPersonAnswerRequest request = (SetFeedbackPersonAnswerRequest) o;
            return request.getRestaurantId().equals(mRestaurantId) &&
                    request.getCardId().equals(mCardId);
        }
        return false;
    }
}
