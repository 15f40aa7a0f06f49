/*
 * Converts one feedback answer record between a ksoap2 SOAP tree and seven public fields, in both
 * directions. Reading starts at loadFromSoap, which stores the incoming node and hands each of its
 * child properties to loadProperty, where the property is matched by element name and its value
 * converted. Writing uses the KvmSerializable methods: getPropertyCount, getPropertyInfo and
 * getProperty must all use the same index order. A field that is absent or null in the input keeps
 * whatever value it already held.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FeedbackPersonAnswer_DTO extends AttributeContainer implements KvmSerializable, Serializable {

	public Date AnswerDate;
	public UUID Bonline_ID;
	public Integer FeedbackProgramAnswerId;
	public Integer FeedbackProgramId;
	public File_DTO File;
	public String FreeText;
	public Integer StarRatingValue;

	/**
	 * Holds the node last passed to loadFromSoap. The field is transient, so after Java
	 * deserialization getOriginalXmlSource returns null.
	 */
	private transient Object __source;
	
	public FeedbackPersonAnswer_DTO() {
		super();
	}
	/**
	 * The argument must be an AttributeContainer, or the cast throws ClassCastException. A null
	 * argument returns before __source is set, so any earlier source stays recorded.
	 */
	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
	    __source = inObj;
		// Only a SoapObject has child properties. Any other container, such as a SoapPrimitive, is
		// stored as the source but sets no field.
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				// The boolean result is dropped, so elements with unknown names are passed over
				// without error.
				loadProperty(info, soap, __envelope);
			}
		}
		
	}
	/**
	 * Compares info.name exactly, including case. It returns true as soon as a name matches and
	 * false when none does.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope __envelope) {
		Object value = info.getValue();

		if (info.name.equals("AnswerDate")) {
			// A null value leaves AnswerDate unchanged. Reloading into an object that already
			// holds a date therefore keeps the old date.
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// Text dates go through the envelope's shared converter, and getProperty calls
					// the same converter in reverse, so reading and writing use one format.
					this.AnswerDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
				}
			} else if (value instanceof java.util.Date) {
				this.AnswerDate = (java.util.Date)(value);
			}
			return true;
		}
		 
		if (info.name.equals("Bonline_ID")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// UUID.fromString throws IllegalArgumentException on malformed text, and the
					// exception propagates out of loadFromSoap.
					this.Bonline_ID = UUID.fromString(primitive.toString());
				}
			} else if (value instanceof UUID) {
				this.Bonline_ID = (UUID)(value);
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackProgramAnswerId")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// Integer.parseInt does not trim whitespace and throws NumberFormatException
					// on text such as 12.0 or an empty string.
					this.FeedbackProgramAnswerId = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.FeedbackProgramAnswerId = (Integer)(value);
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackProgramId")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FeedbackProgramId = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.FeedbackProgramId = (Integer)(value);
			}
			return true;
		}
		 
		if (info.name.equals("File")) {
			if (value == null) {
			
			} else {
				// The envelope's get builds the nested File_DTO from the raw value instead of
				// converting it here.
				this.File = (File_DTO)__envelope.get(value, File_DTO.class, false);
			}
			return true;
		}
		 
		if (info.name.equals("FreeText")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FreeText = primitive.toString();
				}
			} else if (value instanceof String) {
				this.FreeText = (String)(value);
			} else {
				// Any other value type, such as a nested SoapObject, sets FreeText to an empty
				// string rather than leaving it unchanged.
				this.FreeText = "";
			}
			return true;
		}
		 
		if (info.name.equals("StarRatingValue")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.StarRatingValue = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.StarRatingValue = (Integer)(value);
			}
			return true;
		}
		 
		return false;
	}
	
	public Object getOriginalXmlSource() {
	    return __source;
	}
	/**
	 * Each null field yields SoapPrimitive.NullSkip, which ksoap2 does not write, and an index
	 * outside 0 to 6 returns null. For example, index 1 with Bonline_ID unset gives NullSkip.
	 */
	public Object getProperty(int propertyIndex) {
		
		if (propertyIndex == 0) {
			return this.AnswerDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.AnswerDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return this.Bonline_ID == null ? SoapPrimitive.NullSkip : this.Bonline_ID;
		}
		if (propertyIndex == 2) {
			return this.FeedbackProgramAnswerId == null ? SoapPrimitive.NullSkip : this.FeedbackProgramAnswerId;
		}
		if (propertyIndex == 3) {
			return this.FeedbackProgramId == null ? SoapPrimitive.NullSkip : this.FeedbackProgramId;
		}
		if (propertyIndex == 4) {
			return this.File == null ? SoapPrimitive.NullSkip : this.File;
		}
		if (propertyIndex == 5) {
			return this.FreeText == null ? SoapPrimitive.NullSkip : this.FreeText;
		}
		if (propertyIndex == 6) {
			return this.StarRatingValue == null ? SoapPrimitive.NullSkip : this.StarRatingValue;
		}
		return null;
	}
	
	/**
	 * Must equal the number of indexes that getProperty and getPropertyInfo handle.
	 */
	public int getPropertyCount() {
		return 7;
	}
	
	/**
	 * Fills the caller's info in place. The properties table is not read, and an index above 6
	 * leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AnswerDate";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Bonline_ID";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FeedbackProgramAnswerId";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FeedbackProgramId";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 4) {
			info.type = File_DTO.class;
			info.name = "File";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FreeText";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 6) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "StarRatingValue";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}
	public void setProperty(int index, Object value) {
	}
}
