/*
 * Asks for the allergen legend of one restaurant. Requests are equal when their restaurant ids are
 * equal.
 */
package com.selnera.webservice.requests;

public class GetAllergenLegendRequest extends BaseRequest {
  private String mRestaurantId;

  public GetAllergenLegendRequest(String pRestaurantId) {
    mRestaurantId = pRestaurantId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetAllergenLegendRequest) {
      // Only the restaurant id is compared, because it is the only field.
      return ((GetAllergenLegendRequest) o).getRestaurantId().equals(mRestaurantId);
    }

    return false;
  }
}
