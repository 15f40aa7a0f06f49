/*
 * Asks for activity levels of one restaurant, optionally narrowed to one activity level id. It
 * overrides equals and hashCode together so that two requests with the same parameters compare as
 * the same.
 */
package com.selnera.webservice.requests;

public class GetActivityLevelsRequest extends BaseRequest {
  private String mRestaurantId;
  private String mActivityLevelId;

  public GetActivityLevelsRequest(String pRestaurantId, String pActivityLevelId) {
    mRestaurantId = pRestaurantId;
    mActivityLevelId = pActivityLevelId;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  public String getActivityLevelId() {
    return mActivityLevelId;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetActivityLevelsRequest) {
      GetActivityLevelsRequest that = (GetActivityLevelsRequest) o;
      // Two null activity level ids count as equal, and a null on only one side does not. The
      // restaurant ids are compared with equals.
      return
          (that.getActivityLevelId() == null && this.mActivityLevelId == null || (that.getActivityLevelId() != null && this.mActivityLevelId != null && that.getActivityLevelId().equals(this.mActivityLevelId)))
              && that.getRestaurantId().equals(this.mRestaurantId);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Null fields add 0. For a restaurant hash h and a null level id, the result is 31*h + 0 =
    // 31*h.
    int result = mRestaurantId != null ? mRestaurantId.hashCode() : 0;
    result = 31 * result + (mActivityLevelId != null ? mActivityLevelId.hashCode() : 0);
    return result;
  }
}
