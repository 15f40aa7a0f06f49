/*
 * Carries the restaurant, card and cashpoint ids needed to cancel a pending payment request, all
 * fixed at construction.
 */
package com.selnera.webservice.requests;

public class CancelPaymentRequestRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  /**
   * The cashpoint id names which point's request is targeted, next to the card id.
   */
  private String mCashpointId;

  public CancelPaymentRequestRequest(String pRestaurantId, String pCardId, String pCashpointId) {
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
