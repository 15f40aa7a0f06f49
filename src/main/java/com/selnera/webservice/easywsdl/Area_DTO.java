/*
 * Area_DTO holds one record of six fields and converts it to and from ksoap2 SOAP objects. On
 * read, loadFromSoap keeps the incoming container as the source and passes each property of a
 * SoapObject to loadProperty, which matches the property by name and fills the field. On write,
 * ksoap2 gets the count of six from getPropertyCount, then calls getPropertyInfo and getProperty
 * for indexes 0 to 5. Both of those methods must use the same index-to-field order, for example
 * index 4 is TimePerEater in each. setProperty ignores its input, so fields change only through
 * loadFromSoap or direct assignment.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Area_DTO extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable{
	public Integer AreaNumber;
	public String Name;
	public Integer PlaceCount;
	public String ShortName;
	public String TimePerEater;
	public String Url;
	
    /**
     * Transient, so Java serialization drops it; getOriginalXmlSource returns null after
     * deserialization or before any load.
     */
    private transient Object __source;

	/** fills the fields from the properties of the soap object */
	public void loadFromSoap(java.lang.Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj == null)
			return;
		// Throws ClassCastException when paramObj is not an AttributeContainer.
		AttributeContainer inObj = (AttributeContainer)paramObj;
		this.__source = inObj;
		// Any other container, such as a SoapPrimitive, is still kept as the source but fills no
		// fields.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				loadProperty(soapObject.getPropertyInfo(i0), soapObject, __envelope);
			}
		}
	}

	/**
	 * Returns true whenever the name matches one of the six fields, even if a null value left the
	 * field unchanged; returns false for any other name, and loadFromSoap ignores that result.
	 */
	protected boolean loadProperty(org.ksoap2.serialization.PropertyInfo prop, org.ksoap2.serialization.SoapObject obj, ExtendedSoapSerializationEnvelope __envelope) {
		java.lang.Object __objProp = prop.getValue();
		if (prop.name.equals("AreaNumber")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					// The text is parsed with Integer.parseInt, so "7" gives 7, while "12a" or an
					// empty string throws NumberFormatException and aborts the whole load.
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.AreaNumber = Integer.parseInt(((org.ksoap2.serialization.SoapPrimitive)__objProp).toString());
				} else if (__objProp instanceof Integer) {
					// A value of any other type leaves the Integer field as it was.
					this.AreaNumber = (Integer)__objProp;
				}
			}

			return true;
		} else if (prop.name.equals("Name")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.Name = ((org.ksoap2.serialization.SoapPrimitive)__objProp).toString();
				} else if (__objProp instanceof String) {
					this.Name = (String)__objProp;
				} else {
					// A value that is neither a SoapPrimitive nor a String sets the field to an
					// empty string rather than leaving it unchanged.
					this.Name = "";
				}
			}

			return true;
		} else if (prop.name.equals("PlaceCount")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.PlaceCount = Integer.parseInt(((org.ksoap2.serialization.SoapPrimitive)__objProp).toString());
				} else if (__objProp instanceof Integer) {
					this.PlaceCount = (Integer)__objProp;
				}
			}

			return true;
		} else if (prop.name.equals("ShortName")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.ShortName = ((org.ksoap2.serialization.SoapPrimitive)__objProp).toString();
				} else if (__objProp instanceof String) {
					this.ShortName = (String)__objProp;
				} else {
					this.ShortName = "";
				}
			}

			return true;
		} else if (prop.name.equals("TimePerEater")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					// The text is passed through the envelope's date-time converter with
					// convertDuration before it is stored; getProperty reverses this with
					// getStringFromDuration on write.
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.TimePerEater = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDuration(((org.ksoap2.serialization.SoapPrimitive)__objProp).toString());
				} else if (__objProp instanceof String) {
					this.TimePerEater = (String)__objProp;
				} else {
					this.TimePerEater = "";
				}
			}

			return true;
		} else if (prop.name.equals("Url")) {
			if (__objProp!= null) {
				if (__objProp instanceof org.ksoap2.serialization.SoapPrimitive) {
					if (((org.ksoap2.serialization.SoapPrimitive)__objProp).toString() != null)
						this.Url = ((org.ksoap2.serialization.SoapPrimitive)__objProp).toString();
				} else if (__objProp instanceof String) {
					this.Url = (String)__objProp;
				} else {
					this.Url = "";
				}
			}

			return true;
		}
		return false;
	}
    /**
     * Returns whatever loadFromSoap stored, which may be a non-SoapObject container or null.
     */
    public Object getOriginalXmlSource() {
        return this.__source;
    }

	/** called by the ksoap2 serialization layer to return the property data */
	public java.lang.Object getProperty(int propertyIndex) {
		// A null field returns NullSkip so ksoap2 leaves that element out; an index outside 0 to 5
		// returns null.
		if (propertyIndex == 0) {
			Object pref = this.AreaNumber;
			if (pref == null) {
				return SoapPrimitive.NullSkip;
			}
			return this.AreaNumber;
		} else if (propertyIndex == 1) {
			Object pref = this.Name;
			if (pref == null) {
				return SoapPrimitive.NullSkip;
			}
			return this.Name;
		} else if (propertyIndex == 2) {
			Object pref = this.PlaceCount;
			if (pref == null) {
				return SoapPrimitive.NullSkip;
			}
			return this.PlaceCount;
		} else if (propertyIndex == 3) {
			Object pref = this.ShortName;
			if (pref == null) {
				return SoapPrimitive.NullSkip;
			}
			return this.ShortName;
		} else if (propertyIndex == 4) {
			// Only this field is converted on write; the others are returned as stored.
			if (this.TimePerEater != null)
				return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDuration(this.TimePerEater);
			else
				return SoapPrimitive.NullSkip;
		} else if (propertyIndex == 5) {
			Object pref = this.Url;
			if (pref == null) {
				return SoapPrimitive.NullSkip;
			}
			return this.Url;
		} else
		return null;
	}

	public int getPropertyCount() {
		return 6;
	}

	/**
	 * All six entries share one namespace; an index outside 0 to 5 leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "AreaNumber";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 1) {
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 2) {
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "PlaceCount";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 3) {
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "ShortName";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 4) {
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "TimePerEater";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 5) {
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "Url";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		}
	}

	/**
	 * Empty, so property values ksoap2 passes here are dropped.
	 */
	public void setProperty(int arg0, Object arg1) {
	}
}
