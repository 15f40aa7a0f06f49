/*
 * Carries the card, restaurant, reload amount, minimum balance and redirect address for an
 * authorization call. Both amounts are whole cents.
 */
package com.selnera.webservice.requests;

public class AuthorizationRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  /**
   * Whole cents: an amount of 12.50 is passed in as 1250.
   */
  private final int mReloadValueInCent;
  private final int mMinimumSaldoInCent;
  private final String mRedirectUrl;

  public AuthorizationRequest(String pRestaurantId,
			      String pCardId,
			      int pReloadValueInCent,
			      int pMinimumSaldoInCent,
			      String pRedirectUrl) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mReloadValueInCent = pReloadValueInCent;
    mMinimumSaldoInCent = pMinimumSaldoInCent;
    mRedirectUrl = pRedirectUrl;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }

  /**
   * Autoboxes the int field, so the returned Integer is never null.
   */
  public Integer getReloadValueInCent() {
    return mReloadValueInCent;
  }

  /**
   * Also autoboxed from an int, so it cannot be null.
   */
  public Integer getMinimimumSaldoInCent() {
    return mMinimumSaldoInCent;
  }

  public String getRedirectUrl() {
    return mRedirectUrl;
  }
}
