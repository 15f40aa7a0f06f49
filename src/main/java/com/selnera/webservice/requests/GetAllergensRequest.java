/*
 * Asks for allergen data of one restaurant and allergen id. Two requests are equal when both
 * values match.
 */
package com.selnera.webservice.requests;

public class GetAllergensRequest extends BaseRequest {
	private String mRestaurantId;
	private int mAllergenId;

	public GetAllergensRequest(String pRestaurantId, int pAllergenId) {
		mRestaurantId = pRestaurantId;
		mAllergenId = pAllergenId;
	}

	public String getRestaurantId() {
		return mRestaurantId;
	}

	public int getAllergenId() {
		return mAllergenId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GetAllergensRequest) {
			GetAllergensRequest that = (GetAllergensRequest) obj;
			// The int ids are compared with ==, and the restaurant ids with String.equals.
			return that.getAllergenId() == this.mAllergenId
					&& that.getRestaurantId().equals(this.mRestaurantId);
		}

		return false;
	}
}
