/*
 * Asks for customer group information for a restaurant and person, with a filter text. Equality
 * covers all three fields, each allowed to be null.
 */
package com.selnera.webservice.requests;

public class GetAllCustomerGroupInformationRequest extends BaseRequest {
  private String mRestaurantId;
  private String mPersonId;
  private String mFilterText;

  public GetAllCustomerGroupInformationRequest(String pRestaurantId, String pPersonId, String pFilterText) {
    mRestaurantId = pRestaurantId;
    mPersonId = pPersonId;
    mFilterText = pFilterText;
  }

  public String getRestaurantId() {
    return mRestaurantId;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GetAllCustomerGroupInformationRequest) {
      GetAllCustomerGroupInformationRequest that = (GetAllCustomerGroupInformationRequest) o;
      // Each field matches when both sides are null, or when the other side's value is non-null
      // and equals this one. So restaurant "R1", person null and filter "abc" on both sides are
      // equal, and a null on one side only is not.
      return
          (that.getRestaurantId() == null && this.mRestaurantId == null || (that.getRestaurantId() != null && that.getRestaurantId().equals(this.mRestaurantId))) &&
              (that.getPersonId() == null && this.mPersonId == null || (that.getPersonId() != null && that.getPersonId().equals(this.mPersonId))) &&
              (that.getFilterText() == null && this.mFilterText == null || (that.getFilterText() != null && that.getFilterText().equals(this.mFilterText)));
    }

    return false;
  }


  public String getPersonId() {
    return mPersonId;
  }

  public String getFilterText() {
    return mFilterText;
  }

}
