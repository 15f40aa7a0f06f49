/*
 * Holds one string key/value pair and converts it to and from KSOAP2 form. Reading goes through
 * loadFromSoap, which records the raw input and passes each child property to loadProperty;
 * loadProperty fills Key or Value by exact name. Writing goes through the KvmSerializable methods,
 * which expose the pair as two string properties at fixed indexes 0 and 1. getProperty,
 * getPropertyCount and getPropertyInfo must therefore stay in step.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfKeyValueOfstringstring_KeyValueOfstringstring extends
		org.ksoap2.serialization.AttributeContainer implements
		org.ksoap2.serialization.KvmSerializable, Serializable {
	public String Key;
	public String Value;
	private transient Object __source;

	public void loadFromSoap(Object soapObject,
                             ExtendedSoapSerializationEnvelope soapEnvelope) {
		if (soapObject == null) {
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException here. Input that is
		// one but not a SoapObject is kept as the source but loads no fields.
		AttributeContainer it = (AttributeContainer) soapObject;
		__source = it;
		if (it instanceof org.ksoap2.serialization.SoapObject) {
			SoapObject soapObj = (SoapObject) it;
			int size = soapObj.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo curProp = soapObj.getPropertyInfo(i0);
				loadProperty(curProp, soapObj, soapEnvelope);
			}
		}
	}

	protected boolean loadProperty(PropertyInfo curProp, SoapObject soapObject,
			ExtendedSoapSerializationEnvelope soapEnvelope) {
		Object propObj = curProp.getValue();

		// Names match case-sensitively. A non-null SoapPrimitive gives its text and a String is
		// used as is. Any other non-null type gives an empty string, while a null value leaves the
		// field as it was.
		if (curProp.name.equals("Key")) {

			if (propObj != null) {
				if (propObj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) (propObj);
					if (primitive.toString() != null) {
						Key = primitive.toString();
					}
				} else if (propObj instanceof String) {
					Key = (String) propObj;
				} else {
					Key = "";
				}

			}

			return true;
		} else if (curProp.name.equals("Value")) {

			if (propObj != null) {
				if (propObj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) (propObj);
					if (primitive.toString() != null) {
						Value = primitive.toString();
					}
				} else if (propObj instanceof String) {
					Value = (String) propObj;
				} else {
					Value = "";
				}

			}

			return true;
		}

		// False tells the caller that the property was neither Key nor Value and was ignored.
		return false;
	}

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			// A null field becomes the nil marker, so the element is still written rather than
			// dropped. Indexes other than 0 and 1 return null.
			return Key == null ? SoapPrimitive.NullNilElement : Key;
		} else if (propertyIndex == 1) {
			return Value == null ? SoapPrimitive.NullNilElement : Value;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable,
			PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Key";
			info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Value";
			info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
