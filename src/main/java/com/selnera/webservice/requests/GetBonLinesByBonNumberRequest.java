/*
 * Asks for the lines of one bon by its number, in a given language. Two requests are equal when
 * restaurant and bon number match.
 */
package com.selnera.webservice.requests;

public class GetBonLinesByBonNumberRequest extends BaseRequest {
  private String mRestaurantId;
  private String mBonNumber;
  /**
   * The only final field; the others are plain private fields that are set once.
   */
  private final String mLanguageShortName;

  public GetBonLinesByBonNumberRequest(String pRestaurantId, String pBonNumber, String pLanguageShortName) {
    mRestaurantId = pRestaurantId;
    mBonNumber = pBonNumber;
    mLanguageShortName = pLanguageShortName;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getBonNumber() {
    return mBonNumber;
  }

  public String getLanguageShortName() {
		return mLanguageShortName;
	}

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetBonLinesByBonNumberRequest) {
      GetBonLinesByBonNumberRequest that = (GetBonLinesByBonNumberRequest) o;
      // The language short name is not compared, so the same bon asked for in two languages counts
      // as equal.
      return that.getRestaurantId().equals(this.mRestaurantId) && that.getBonNumber().equals(this.mBonNumber);
    }
    return false;
  }

}
