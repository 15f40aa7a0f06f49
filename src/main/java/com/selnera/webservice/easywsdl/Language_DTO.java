/*
 * Maps a SOAP object to a language record with a numeric id, two names and a binary symbol, and
 * back again for the ksoap2 serializer. loadFromSoap records the source object and sends each
 * child property to loadProperty, which matches the property by name and converts its value to the
 * field's type. getPropertyCount, getPropertyInfo and getProperty must agree on the order ID,
 * Name, ShortName, Symbol when ksoap2 writes the object. The bytes of Symbol travel as Base64 text
 * when written. setProperty is empty, so ksoap2 cannot fill fields through it.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Language_DTO extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Returned unchanged by getOriginalXmlSource; because it is transient, Java serialization of
	 * this Serializable class drops it, and a deserialized copy returns null.
	 */
	private transient Object __source;

	/**
	 * Web service: Int32 Android: Integer mapped
	 */
	public Integer ID;

	/**
	 * Web service: String Android: String mapped
	 */
	public String Name;

	/**
	 * Web service: String Android: String mapped
	 */
	public String ShortName;

	/**
	 * Web service: byte[] Android: byte[] mapped
	 */
	public byte[] Symbol;

	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		// Input that is not an AttributeContainer throws ClassCastException before __source is
		// assigned.
		AttributeContainer inObj = (AttributeContainer) obj;
		__source = inObj;

		// A non-SoapObject container is only stored in __source; none of the four fields change.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				// The return value is ignored, so properties with unknown names are skipped, and a
				// repeated name keeps its last value.
				this.loadProperty(propertyInfo, soapObject, envelope);
			}
		}
	}

	/**
	 * Returns true for the four known names even when a null value left the field unchanged, and
	 * false for any other name.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
	                               ExtendedSoapSerializationEnvelope envelope) {
		Object obj = propertyInfo.getValue();
		if (propertyInfo.name.equals("ID")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						// Text that is not a decimal int throws NumberFormatException, which
						// propagates out of loadFromSoap; for example, "42" gives 42, while "abc"
						// or "3000000000" throws.
						this.ID = Integer.parseInt(j.toString());
					}
				}
				else if (obj instanceof Integer) {
					// Unlike the string fields, ID has no fallback, so a value of any other type
					// leaves it unchanged.
					this.ID = (Integer) obj;
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("Name")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.Name = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.Name = (String) obj;
				}
				else
					this.Name = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("ShortName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.ShortName = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.ShortName = (String) obj;
				}
				else
					this.ShortName = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Symbol")) {
			if (obj != null) {
				// Conversion of the raw value to bytes is left entirely to Helper.getBinary.
				Symbol = Helper.getBinary(obj, false);
			}
			return true;
		}
		return false;
	}

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			Object obj = this.ID;
			// A null field is returned as the SoapPrimitive.NullSkip marker instead of null.
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 1) {
			Object obj = this.Name;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 2) {
			Object obj = this.ShortName;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if( propertyIndex == 3 ){
			// Bytes are written as Base64 text; for example, {1, 2, 3} becomes "AQID", and a null
			// array gives the NullSkip marker.
			return Symbol != null ? Base64.encode( Symbol ) : SoapPrimitive.NullSkip;	
		}
		// Any index outside 0 to 3 yields null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the four indices handled in getProperty and getPropertyInfo.
		return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
		if (propertyIndex == 0) {
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "ID";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		if (propertyIndex == 1) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Name";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		if (propertyIndex == 2) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ShortName";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		if (propertyIndex == 3) {
			// Symbol is declared as a string, consistent with getProperty returning its Base64
			// text rather than the byte array.
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Symbol";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
	}

	/**
	 * Ignores all input; fields are set only by loadFromSoap or by direct assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
