/*
 * Looks up one application setting by key for a restaurant. Two requests are equal when both the
 * restaurant id and the key match.
 */
package com.selnera.webservice.requests;

public class GetApplicationSettingRequest extends BaseRequest {
  private String mRestaurantId;
  private String mKey;

  public GetApplicationSettingRequest(String pRestaurantId, String pKey) {
    mRestaurantId = pRestaurantId;
    mKey = pKey;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getKey() {
    return mKey;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetApplicationSettingRequest) {
      GetApplicationSettingRequest that = (GetApplicationSettingRequest) o;
      // Both strings are compared with equals, so the key match is case-sensitive: "Theme" and
      // "theme" differ.
      return that.getRestaurantId().equals(this.mRestaurantId) && that.getKey().equals(this.mKey);
    }

    return false;
  }

}
