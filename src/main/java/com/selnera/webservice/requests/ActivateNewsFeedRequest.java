/*
 * Carries the restaurant, news feed id and person for a news feed activation call, fixed at
 * construction.
 */
package com.selnera.webservice.requests;

public class ActivateNewsFeedRequest extends BaseRequest {
  private String mRestaurantId;
  /**
   * A primitive int, so it can never be null; zero is stored like any other id.
   */
  private int mNewsFeedId;
  private String mPersonId;

  public ActivateNewsFeedRequest(String pRestaurantId, int pNewsFeedId, String pPersonId) {
    mRestaurantId = pRestaurantId;
    mNewsFeedId = pNewsFeedId;
    mPersonId = pPersonId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public int getNewsFeedId() {
    return mNewsFeedId;
  }

  public String getPersonId() {
    return mPersonId;
  }
}
