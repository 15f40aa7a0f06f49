/*
 * Carries one acceptance or rejection of a named terms entry, together with the person,
 * restaurant, device id and device date.
 */
package com.selnera.webservice.requests;

import java.util.Date;

public class ChangeTermsAcceptanceStateRequest extends BaseRequest {
  private String mRestaurantId;
  private String mPersonId;
  /**
   * This field and the two below are package-private, so classes in this package can read them
   * without getters.
   */
  Date mDeviceDate;
  boolean mIsAccepted;
  String mTermShortName;
  private String mDeviceId;

  /**
   * The term short name comes before the accepted flag in the parameter list, which is not the
   * order the fields are declared in.
   */
  public ChangeTermsAcceptanceStateRequest(String pRestaurantId, String pPersonId, Date pDeviceDate, String pTermShortName, boolean pIsAccepted, String pDeviceId) {
    mRestaurantId = pRestaurantId;
    mPersonId = pPersonId;
    mDeviceDate = pDeviceDate;
    mIsAccepted = pIsAccepted;
    mTermShortName = pTermShortName;
    mDeviceId = pDeviceId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public Date getDeviceDate() {
    return mDeviceDate;
  }

  public String getTermShortName() {
    return mTermShortName;
  }

  public boolean isIsAccepted() {
    return mIsAccepted;
  }

  public String getPersonId() {
    return mPersonId;
  }

  public String getDeviceId() {
    return mDeviceId;
  }
}
