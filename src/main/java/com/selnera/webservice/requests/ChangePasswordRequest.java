/*
 * Carries a password change for one person and user name. The old and new password values arrive
 * as strings that are already hashed.
 */
package com.selnera.webservice.requests;

public class ChangePasswordRequest extends BaseRequest {
  private String mRestaurantId;
  private String mPersonId;
  private String mUserName;
  /**
   * This class does no hashing: both hash strings are stored and returned exactly as passed in.
   */
  private String mOldPwHash;
  private String mNewPwHash;

  public ChangePasswordRequest(String pRestaurantId, String pPersonId, String pUserName, String pOldPwHash, String pNewPwHash) {
    mRestaurantId = pRestaurantId;
    mPersonId = pPersonId;
    mUserName = pUserName;
    mOldPwHash = pOldPwHash;
    mNewPwHash = pNewPwHash;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getPersonId() {
    return mPersonId;
  }

  public String getUserName() {
    return mUserName;
  }

  public String getOldPwHash() {
    return mOldPwHash;
  }

  public String getNewPwHash() {
    return mNewPwHash;
  }
}
