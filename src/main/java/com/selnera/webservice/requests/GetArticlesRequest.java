/*
 * Asks for the articles of a restaurant, optionally for one card. Equality allows a null card or
 * restaurant id on both sides.
 */
package com.selnera.webservice.requests;

public class GetArticlesRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;

  public GetArticlesRequest(String pRestaurantId, String pCardId) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetArticlesRequest) {
      GetArticlesRequest that = (GetArticlesRequest) o;
      // Each id matches when both are null, or when the other side's id is non-null and equal to
      // this one. So two requests for restaurant "R1" with no card compare equal.
      return
          (that.getCardId() == null && this.mCardId == null || (that.getCardId() != null && that.getCardId().equals(this.mCardId)))
          && (that.getRestaurantId() == null && this.mRestaurantId == null || (that.getRestaurantId() != null && that.getRestaurantId().equals(this.mRestaurantId)));
    }
    return false;
  }
}
