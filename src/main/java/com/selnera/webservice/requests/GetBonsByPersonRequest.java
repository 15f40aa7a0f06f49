/*
 * Asks for a person's bons in a date range, optionally bounded by cashpoint numbers. equals
 * compares restaurant, card and dates, and there is no hashCode override alongside it.
 */
package com.selnera.webservice.requests;

import java.util.Date;

public class GetBonsByPersonRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  private Date mDateFrom;
  private Date mDateUntil;
  /**
   * Boxed Integers, so either bound may be null.
   */
  private Integer mCashpointNumberFrom;
  private Integer mCashpointNumberUntil;

  public GetBonsByPersonRequest(String pRestaurantId, String pCardId, Date pDateFrom, Date pDateUntil, Integer pCashpointNumberFrom, Integer pCashpointNumberUntil) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mDateFrom = pDateFrom;
    mDateUntil = pDateUntil;
    mCashpointNumberFrom = pCashpointNumberFrom;
    mCashpointNumberUntil = pCashpointNumberUntil;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getCardId() {
    return mCardId;
  }

  public Date getDateFrom() {
    return mDateFrom;
  }

  public Date getDateUntil() {
    return mDateUntil;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetBonsByPersonRequest) {
      GetBonsByPersonRequest that = (GetBonsByPersonRequest) o;

      // Restaurant and card ids are compared with equals.
      boolean attributesValid = that.getRestaurantId().equals(this.mRestaurantId) && that.getCardId().equals(this.mCardId);

      // The dates match in two cases: both pairs are the same Date references, which includes both
      // being null, or all four are non-null with equal millisecond values. If from is null on
      // both sides and the two until dates are separate objects holding the same time, neither
      // case holds, so the result is false.
      boolean datesValid =
          (
              (that.getDateFrom() == this.mDateFrom && that.getDateUntil() == this.mDateUntil) ||

                  (that.getDateFrom() != null && this.mDateFrom != null &&
                      that.getDateUntil() != null && this.mDateUntil != null &&
                      that.getDateFrom().getTime() == this.mDateFrom.getTime() && that.getDateUntil().getTime() == this.mDateUntil.getTime())
          )
              ;

      // The cashpoint number bounds are not compared, so requests that differ only in those bounds
      // are equal.
      return attributesValid && datesValid;
    }

    return false;
  }


  /**
   * Returned as stored and may be null.
   */
  public Integer getCashpointNumberFrom() {
    return mCashpointNumberFrom;
  }

  public Integer getCashpointNumberUntil() {
    return mCashpointNumberUntil;
  }
}
