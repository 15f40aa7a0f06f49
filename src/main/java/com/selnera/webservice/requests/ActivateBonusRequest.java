/*
 * Carries the parameters of a bonus activation call: restaurant, sync id, card, bonus level,
 * activation date and remaining points. They are set once in the constructor and read back through
 * getters, while the listener and reload flag come from BaseRequest.
 */
package com.selnera.webservice.requests;

import java.math.BigDecimal;
import java.util.Date;

public class ActivateBonusRequest extends BaseRequest {
  private String mRestaurantId;
  private String mSyncId;
  private String mCardId;
  private String mBonusLevelId;
  private Date mActivationDate;
  /**
   * BigDecimal lets a fractional point balance pass through unchanged, with no float rounding.
   */
  private BigDecimal mRemainingPoints;

  public ActivateBonusRequest(String pRestaurantId, String pSyncId, String pCardId,
      String pBonusLevelId, Date pActivationDate, BigDecimal pRemainingPoints) {
    mRestaurantId = pRestaurantId;
    mSyncId = pSyncId;
    mCardId = pCardId;
    mBonusLevelId = pBonusLevelId;
    // The caller's Date reference is stored as is, so later changes to that Date object show
    // through getActivationDate.
    mActivationDate = pActivationDate;
    mRemainingPoints = pRemainingPoints;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getSyncId() {
    return mSyncId;
  }

  public String getCardId() {
    return mCardId;
  }

  public String getBonusLevelId() {
    return mBonusLevelId;
  }

  public Date getActivationDate() {
    return mActivationDate;
  }

  public BigDecimal getRemainingPoints() {
    return mRemainingPoints;
  }
}
