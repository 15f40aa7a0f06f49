/*
 * Holds one checkout record: ids, sync status, creation and booking dates, total in cents and an
 * outside-VAT flag, all set by the constructor. The outside-VAT flag and booking date have no
 * setters; isConfirmable and isDeletable derive the allowed actions from the sync status, the
 * latter also asking the shared local storage service about the current user.
 */
package com.selnera.localstorage.domain;

import com.selnera.core.ServiceProvider;
import com.selnera.localstorage.sqlite.OrderContract;

import java.util.Date;
import java.util.UUID;

public class Checkout {
  private UUID mId;
  private UUID mCardId;
  private UUID mRestaurantId;
  private OrderContract.SyncStatus mSyncStatus;
  private Date mCreationDate;
  private Integer mSumInCent;
  private boolean mIsOutsideVAT;
  private Date mBookingDate;

  public Checkout(
    UUID mId,
    UUID cardId,
    UUID restaurantId,
    OrderContract.SyncStatus syncStatus,
    Date creationDate,
    Integer sumInCent,
    boolean isOutsideVAT,
    Date bookingDate
  ) {
    this.mId = mId;
    this.mCardId = cardId;
    this.mRestaurantId = restaurantId;
    this.mSyncStatus = syncStatus;
    this.mCreationDate = creationDate;
    this.mSumInCent = sumInCent;
    this.mIsOutsideVAT = isOutsideVAT;
    this.mBookingDate = bookingDate;
  }

  public UUID getId() {
    return mId;
  }

  public void setId(UUID mId) {
    this.mId = mId;
  }

  public UUID getCardId() {
    return mCardId;
  }

  public void setCardId(UUID mCardId) {
    this.mCardId = mCardId;
  }

  public UUID getRestaurantId() {
    return mRestaurantId;
  }

  public void setRestaurantId(UUID mRestaurantId) {
    this.mRestaurantId = mRestaurantId;
  }

  public OrderContract.SyncStatus getSyncStatus() {
    return mSyncStatus;
  }

  public void setSyncStatus(OrderContract.SyncStatus mSyncStatus) {
    this.mSyncStatus = mSyncStatus;
  }

  public Date getCreationDate() {
    return mCreationDate;
  }

  public void setCreationDate(Date mCreationDate) {
    this.mCreationDate = mCreationDate;
  }

  public Integer getSumInCent() {
    return mSumInCent;
  }

  public void setSumInCent(Integer mSumInCent) {
    this.mSumInCent = mSumInCent;
  }

  public boolean getIsOutsideVAT() {
    return mIsOutsideVAT;
  }

  public Date getBookingDate() {
    return mBookingDate;
  }

  /**
   * True only for a NEW checkout with a positive total, for example 250 cents; a null status or
   * sum, or a sum of 0, gives false, and the null checks run first so the Integer is never unboxed
   * while null.
   */
  public boolean isConfirmable() {
    return (
      mSyncStatus != null &&
        mSumInCent != null &&
        mSyncStatus == OrderContract.SyncStatus.NEW &&
        mSumInCent > 0
    );
  }

  /**
   * NEW is always deletable; SYNCED only when isSupportUser reports true, and that Boolean is
   * unboxed here, so it must not be null in that case. Null or any other status gives false.
   */
  public boolean isDeletable() {
    return (
      mSyncStatus != null &&
        (mSyncStatus == OrderContract.SyncStatus.NEW ||
          (mSyncStatus == OrderContract.SyncStatus.SYNCED &&
            ServiceProvider.getInstance()
              .getLocalStorageService()
              .isSupportUser()))
    );
  }
}
