/*
 * Carries a mobile payment: restaurant, card, amount in cents and redirect address, like
 * DoPaymentRequest, plus a payment type and a payment token. Every value is set once in the
 * constructor.
 */
package com.selnera.webservice.requests;

import com.selnera.webservice.easywsdl.Enums;

public class DoMobilePaymentRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  /**
   * Whole cents, so 4.99 is passed as 499.
   */
  private int mAmountInCent;
  private String mRedirectUrl;
  /**
   * The enum value is passed through unchanged, and null is not rejected here.
   */
  private Enums.PaymentType_CS mPaymentType;
  /**
   * The token is stored and returned exactly as given, with no parsing or checking.
   */
  private String mPaymentToken;

  public DoMobilePaymentRequest(String pRestaurantId,
                                String pCardId,
                                int pAmountInCent,
                                String pRedirectUrl,
                                Enums.PaymentType_CS pPaymentType,
                                String pPaymentToken) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mAmountInCent = pAmountInCent;
    mRedirectUrl = pRedirectUrl;
    mPaymentType = pPaymentType;
    mPaymentToken = pPaymentToken;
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

  public Enums.PaymentType_CS getPaymentType() {
    return mPaymentType;
  }

  public String getPaymentToken() {
    return mPaymentToken;
  }
}
