/*
 * Asks for a person's bon lines between two dates, in a given language. equals needs matching
 * restaurant, card and both dates, and there is no hashCode override alongside it.
 */
package com.selnera.webservice.requests;

import java.util.Date;

public class GetBonLinesByPersonRequest extends BaseRequest {
  private String mRestaurantId;
  private String mCardId;
  /**
   * This and the next date field are package-private, so classes in this package can read them
   * directly.
   */
  Date mDateFrom;
  Date mDateUntil;
  private final String mLanguageShortName;

  public GetBonLinesByPersonRequest(String pRestaurantId, String pCardId, Date pDateFrom, Date pDateUntil, String pLanguageShortName) {
    mRestaurantId = pRestaurantId;
    mCardId = pCardId;
    mDateFrom = pDateFrom;
    mDateUntil = pDateUntil;
    mLanguageShortName = pLanguageShortName;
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

	public String getLanguageShortName() {
		return mLanguageShortName;
	}

  @Override
  public boolean equals(Object o) {
    // Returning early for the same reference keeps a request equal to itself even when the
    // null-date check below would fail.
    if (o == this) {
      return true;
    }
    if (o instanceof GetBonLinesByPersonRequest) {
      GetBonLinesByPersonRequest that = (GetBonLinesByPersonRequest) o;

     // The language short name is left out, so only restaurant, card and dates decide equality.
     boolean attributesValid = that.getRestaurantId().equals(this.mRestaurantId) && that.getCardId().equals(this.mCardId);

     // All four dates must be non-null and equal to the millisecond. A request with any null date
     // equals only itself.
     boolean datesValid =
       that.getDateFrom() != null && this.mDateFrom != null &&
       that.getDateUntil() != null && this.mDateUntil != null &&
       that.getDateFrom().getTime() == this.mDateFrom.getTime() && that.getDateUntil().getTime() == this.mDateUntil.getTime();

      // With separate Date objects both holding 1000 ms as start and 2000 ms as end, and the same
      // restaurant and card, the result is true.
      return attributesValid && datesValid;
    }

    return false;
  }


}
