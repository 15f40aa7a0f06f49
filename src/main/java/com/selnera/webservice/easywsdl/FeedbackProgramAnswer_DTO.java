/*
 * Converts one selectable answer option between a ksoap2 SOAP node and five public fields: text,
 * an id, two flags and a rating count. loadFromSoap records the node and passes each child
 * property to loadProperty. Writing uses getPropertyCount, getPropertyInfo and getProperty, which
 * must share one index order, here Answer, ID, IsFile, IsFreeText, StarRatingCount.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FeedbackProgramAnswer_DTO extends AttributeContainer implements KvmSerializable, Serializable {

	public String Answer;
	public Integer ID;
	public Boolean IsFile;
	public Boolean IsFreeText;
	public Integer StarRatingCount;

	/**
	 * Transient, so it is null again after Java deserialization.
	 */
	private transient Object __source;
	
	public FeedbackProgramAnswer_DTO() {
		super();
	}
	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj == null)
			return;
		// The cast fails with ClassCastException for anything that is not an AttributeContainer.
		AttributeContainer inObj = (AttributeContainer) paramObj;
	    __source = inObj;
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				loadProperty(info, soap, __envelope);
			}
		}
		
	}
	/**
	 * Matches element names exactly. Null values are skipped, so a field keeps any earlier value.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope __envelope) {
		Object value = info.getValue();

		if (info.name.equals("Answer")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.Answer = primitive.toString();
				}
			} else if (value instanceof String) {
				this.Answer = (String)(value);
			} else {
				// Any value that is neither a primitive nor a String resets Answer to an empty
				// string.
				this.Answer = "";
			}
			return true;
		}
		 
		if (info.name.equals("ID")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// Integer.parseInt throws NumberFormatException on non-numeric text, and that
					// exception leaves loadFromSoap.
					this.ID = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.ID = (Integer)(value);
			}
			return true;
		}
		 
		if (info.name.equals("IsFile")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// Boolean.valueOf returns true only for the text true in any letter case. Any
					// other text, including 1, gives false.
					this.IsFile = Boolean.valueOf(primitive.toString());
				}
			} else if (value instanceof Boolean) {
				this.IsFile = (Boolean)(value);
			}
			return true;
		}
		 
		if (info.name.equals("IsFreeText")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.IsFreeText = Boolean.valueOf(primitive.toString());
				}
			} else if (value instanceof Boolean) {
				this.IsFreeText = (Boolean)(value);
			}
			return true;
		}
		 
		if (info.name.equals("StarRatingCount")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.StarRatingCount = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.StarRatingCount = (Integer)(value);
			}
			return true;
		}
		 
		return false;
	}
	
	public Object getOriginalXmlSource() {
	    return __source;
	}
	/**
	 * Returns NullSkip for unset fields so that they are not written, and returns null for an
	 * index beyond 4. For example, index 2 with IsFile set to false returns Boolean false.
	 */
	public Object getProperty(int propertyIndex) {
		
		if (propertyIndex == 0) {
			return this.Answer == null ? SoapPrimitive.NullSkip : this.Answer;
		}
		if (propertyIndex == 1) {
			return this.ID == null ? SoapPrimitive.NullSkip : this.ID;
		}
		if (propertyIndex == 2) {
			return this.IsFile == null ? SoapPrimitive.NullSkip : this.IsFile;
		}
		if (propertyIndex == 3) {
			return this.IsFreeText == null ? SoapPrimitive.NullSkip : this.IsFreeText;
		}
		if (propertyIndex == 4) {
			return this.StarRatingCount == null ? SoapPrimitive.NullSkip : this.StarRatingCount;
		}
		return null;
	}
	
	/**
	 * Must stay in step with the five branches of getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 5;
	}
	
	/**
	 * Index 2 and index 3 are declared as booleans, matching the Boolean values that getProperty
	 * returns for them.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Answer";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ID";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 2) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsFile";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 3) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsFreeText";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "StarRatingCount";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}
	public void setProperty(int index, Object value) {
	}
}
