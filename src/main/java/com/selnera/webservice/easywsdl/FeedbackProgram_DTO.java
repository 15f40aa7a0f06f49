/*
 * Converts one feedback program between a ksoap2 SOAP node and eleven public fields: a nested
 * answer list, ids, type names, a question and names. loadFromSoap stores the node and passes each
 * child property to loadProperty, which matches it by element name and converts it to the field's
 * type. Writing uses getPropertyCount, getPropertyInfo and getProperty, which share one index
 * order running from AnswerSet at 0 to ShortName at 10. Adding a field means adding a branch to
 * all three and to loadProperty, and raising the count. A field missing from the input, or null
 * there, keeps its previous value.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FeedbackProgram_DTO extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Holds the answer options as a nested collection object built by the envelope, not parsed in
	 * this class.
	 */
	public ArrayOfFeedbackProgramAnswer_DTO AnswerSet;
	public UUID ArticleId;
	public Integer FeedbackProgramId;
	public String FeedbackProgramType_Name;
	public String FeedbackProgramType_ShortName;
	public String FeedbackType_Name;
	public String FeedbackType_ShortName;
	public Integer ID;
	public String Name;
	public String Question;
	public String ShortName;

	/**
	 * The node given to loadFromSoap, returned by getOriginalXmlSource. It is transient, so it
	 * does not survive Java serialization.
	 */
	private transient Object __source;
	
	public FeedbackProgram_DTO() {
		super();
	}
	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		// A null input returns early, so neither the fields nor the stored source change.
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
	    __source = inObj;
		// A non-SoapObject container is recorded as the source but sets no fields.
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				// The result of loadProperty is ignored, so elements with unknown names are
				// skipped silently.
				loadProperty(info, soap, __envelope);
			}
		}
		
	}
	/**
	 * Each branch returns true once its name matches, so the remaining comparisons are skipped.
	 * The method returns false only when no name matches. Name matching is case-sensitive.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope __envelope) {
		Object value = info.getValue();

		if (info.name.equals("AnswerSet")) {
			if (value == null) {
			
			} else {
				// The envelope's get is asked for an ArrayOfFeedbackProgramAnswer_DTO built from
				// the raw value, so conversion of each answer happens outside this method.
				this.AnswerSet = (ArrayOfFeedbackProgramAnswer_DTO)__envelope.get(value, ArrayOfFeedbackProgramAnswer_DTO.class, false);
			}
			return true;
		}
		 
		if (info.name.equals("ArticleId")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// UUID.fromString throws IllegalArgumentException on text that is not a valid
					// UUID, ending the whole load at this element.
					this.ArticleId = UUID.fromString(primitive.toString());
				}
			} else if (value instanceof UUID) {
				this.ArticleId = (UUID)(value);
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackProgramId")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					// Text such as 42 becomes 42, while text with spaces or a decimal point throws
					// NumberFormatException.
					this.FeedbackProgramId = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.FeedbackProgramId = (Integer)(value);
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackProgramType_Name")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FeedbackProgramType_Name = primitive.toString();
				}
			} else if (value instanceof String) {
				this.FeedbackProgramType_Name = (String)(value);
			} else {
				// A value that is neither a primitive nor a String, such as a nested SoapObject,
				// sets the field to an empty string instead of leaving it unchanged. The other
				// string fields below do the same.
				this.FeedbackProgramType_Name = "";
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackProgramType_ShortName")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FeedbackProgramType_ShortName = primitive.toString();
				}
			} else if (value instanceof String) {
				this.FeedbackProgramType_ShortName = (String)(value);
			} else {
				this.FeedbackProgramType_ShortName = "";
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackType_Name")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FeedbackType_Name = primitive.toString();
				}
			} else if (value instanceof String) {
				this.FeedbackType_Name = (String)(value);
			} else {
				this.FeedbackType_Name = "";
			}
			return true;
		}
		 
		if (info.name.equals("FeedbackType_ShortName")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.FeedbackType_ShortName = primitive.toString();
				}
			} else if (value instanceof String) {
				this.FeedbackType_ShortName = (String)(value);
			} else {
				this.FeedbackType_ShortName = "";
			}
			return true;
		}
		 
		if (info.name.equals("ID")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				// ID and FeedbackProgramId are read independently, so the two may hold different
				// numbers.
				if (primitive.toString() != null) {
					this.ID = Integer.parseInt(primitive.toString());
				}
			} else if (value instanceof Integer) {
				this.ID = (Integer)(value);
			}
			return true;
		}
		 
		if (info.name.equals("Name")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.Name = primitive.toString();
				}
			} else if (value instanceof String) {
				this.Name = (String)(value);
			} else {
				this.Name = "";
			}
			return true;
		}
		 
		if (info.name.equals("Question")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.Question = primitive.toString();
				}
			} else if (value instanceof String) {
				this.Question = (String)(value);
			} else {
				this.Question = "";
			}
			return true;
		}
		 
		if (info.name.equals("ShortName")) {
			if (value == null) {
			
			} else if (value instanceof SoapPrimitive) {
				SoapPrimitive primitive = (SoapPrimitive)value;
				if (primitive.toString() != null) {
					this.ShortName = primitive.toString();
				}
			} else if (value instanceof String) {
				this.ShortName = (String)(value);
			} else {
				this.ShortName = "";
			}
			return true;
		}
		 
		return false;
	}
	
	public Object getOriginalXmlSource() {
	    return __source;
	}
	/**
	 * Returns SoapPrimitive.NullSkip for each null field so that ksoap2 leaves it out of the
	 * written message, and returns null for an index outside 0 to 10. For example, index 7 returns
	 * ID, or NullSkip when ID is unset.
	 */
	public Object getProperty(int propertyIndex) {
		
		if (propertyIndex == 0) {
			return this.AnswerSet == null ? SoapPrimitive.NullSkip : this.AnswerSet;
		}
		if (propertyIndex == 1) {
			return this.ArticleId == null ? SoapPrimitive.NullSkip : this.ArticleId;
		}
		if (propertyIndex == 2) {
			return this.FeedbackProgramId == null ? SoapPrimitive.NullSkip : this.FeedbackProgramId;
		}
		if (propertyIndex == 3) {
			return this.FeedbackProgramType_Name == null ? SoapPrimitive.NullSkip : this.FeedbackProgramType_Name;
		}
		if (propertyIndex == 4) {
			return this.FeedbackProgramType_ShortName == null ? SoapPrimitive.NullSkip : this.FeedbackProgramType_ShortName;
		}
		if (propertyIndex == 5) {
			return this.FeedbackType_Name == null ? SoapPrimitive.NullSkip : this.FeedbackType_Name;
		}
		if (propertyIndex == 6) {
			return this.FeedbackType_ShortName == null ? SoapPrimitive.NullSkip : this.FeedbackType_ShortName;
		}
		if (propertyIndex == 7) {
			return this.ID == null ? SoapPrimitive.NullSkip : this.ID;
		}
		if (propertyIndex == 8) {
			return this.Name == null ? SoapPrimitive.NullSkip : this.Name;
		}
		if (propertyIndex == 9) {
			return this.Question == null ? SoapPrimitive.NullSkip : this.Question;
		}
		if (propertyIndex == 10) {
			return this.ShortName == null ? SoapPrimitive.NullSkip : this.ShortName;
		}
		return null;
	}
	
	/**
	 * Must equal the eleven indexes handled by getProperty and getPropertyInfo. Raising it alone
	 * would give an index that getProperty answers with null and getPropertyInfo leaves unnamed.
	 */
	public int getPropertyCount() {
		return 11;
	}
	
	/**
	 * Fills the caller's info in place, and the properties table is not read. Index 0 is declared
	 * as VECTOR_CLASS and the other indexes as strings or integers. An index above 10 leaves info
	 * unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AnswerSet";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArticleId";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FeedbackProgramId";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeedbackProgramType_Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeedbackProgramType_ShortName";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeedbackType_Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeedbackType_ShortName";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 7) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ID";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Question";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ShortName";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}
	public void setProperty(int index, Object value) {
	}
}
