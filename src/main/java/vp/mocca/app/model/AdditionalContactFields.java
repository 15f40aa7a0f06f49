package vp.mocca.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AdditionalContactFields implements Serializable {

	public enum AdditionalFields {
		/**
		 * The constructor argument is the key looked up in the serialized contactFields map, e.g.
		 * COMPANY reads the key "Company".
		 */
		COMPANY("Company");
		
		private final String mFieldName;
		
		private AdditionalFields(String fieldName) {
			mFieldName = fieldName;
		}
	}
	
	@SerializedName("contactFields")
	private Map<String, String> mContactFields = new HashMap<String, String>();

	/**
	 * Retrieves the requested additional field as string.
	 * @param key - the identifier of the requested value
	 * @return - the value or null, if the field name does not exists
	 */
	private String getField(String key) {
		return mContactFields.get(key);
	}

	/**
	 * Retrieves the requested additional field as string.
	 * @param additionalFields - the additional field to return
	 * @return - the value or null, if the field name does not exists
	 */
	public String getField(AdditionalFields additionalFields) {
		// A null field gives null, the same result as a key that is not in the map.
		if(additionalFields == null)
			return null;
		
		return getField(additionalFields.mFieldName);
	}
}
