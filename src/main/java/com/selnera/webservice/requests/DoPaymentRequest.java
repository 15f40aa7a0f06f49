/*
 * Carries a payment: restaurant, card, amount in whole cents and a redirect address, all fixed at
 * construction.
 */
package com.selnera.webservice.requests;

public class DoPaymentRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  /**
   * Whole cents, so 7.50 is passed as 750.
   */
  private int mAmountInCent;
  private String mRedirectUrl;

  public DoPaymentRequest(String pRestaurantId, String pCardId, int pAmountInCent, String pRedirectUrl) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mAmountInCent = pAmountInCent;
    mRedirectUrl = pRedirectUrl;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }

  public int getAmountInCent() {
    return mAmountInCent;
  }

  public String getRedirectUrl() {
    return mRedirectUrl;
  }
}
