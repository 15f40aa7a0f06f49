/*
 * Carries a card top-up: restaurant, card, amount in cents, payment type and a flag for the
 * maximum balance.
 */
package com.selnera.webservice.requests;

import com.selnera.webservice.easywsdl.Enums;

public class CardTopupRequest extends BaseRequest {
  private String mRestaurantId;
  /**
   * Whole cents, so a top-up of 20.00 is passed as 2000.
   */
  private int mValueInCent;
  private String mCardId;
  private Enums.PaymentType_CS mPaymentType;
  /**
   * A boxed Boolean, so null is stored and returned as given instead of being turned into false.
   */
  private Boolean mIgnoreMaximumSaldo;

  public CardTopupRequest(String pRestaurantId, int pValueInCent, String pCardId,
      Enums.PaymentType_CS pPaymentType, Boolean pIgnoreMaximumSaldo) {
    mRestaurantId = pRestaurantId;
    mValueInCent = pValueInCent;
    mCardId = pCardId;
    mPaymentType = pPaymentType;
    mIgnoreMaximumSaldo = pIgnoreMaximumSaldo;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public int getValueInCent() {
    return mValueInCent;
  }

  public String getCardId() {
    return mCardId;
  }

  public Enums.PaymentType_CS getPaymentType() {
    return mPaymentType;
  }

  public Boolean getIgnoreMaximumSaldo() {
    return mIgnoreMaximumSaldo;
  }
}
