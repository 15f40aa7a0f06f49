/*
 * Carries the restaurant, card and cashpoint ids used to enable payment at one cashpoint, fixed at
 * construction.
 */
package com.selnera.webservice.requests;

public class EnablePaymentRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  private String mCashpointId;

  public EnablePaymentRequest(String pRestaurantId,
      String pCardId,
      String pCashpointId) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mCashpointId = pCashpointId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }

  public String getCashpointId() {
    return mCashpointId;
  }
}
