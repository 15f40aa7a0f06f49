/*
 * Asks for the BLE-enabled cashpoints of a restaurant, with the card id also sent. Both values are
 * fixed at construction.
 */
package com.selnera.webservice.requests;

public class GetBleEnabledCashpointsRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;

  public GetBleEnabledCashpointsRequest(String pRestaurantId, String pCardId) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }
}
