/*
 * Holds one bonus value record together with its bonus level list and program name, converting it
 * to and from SOAP data for ksoap2. loadFromSoap walks the properties of a SoapObject and passes
 * each to loadProperty, which matches the element name to a field; the nested list is built by the
 * envelope, while numbers, UUIDs and dates are parsed from text. For output, getPropertyCount,
 * getPropertyInfo and getProperty share indexes 0 to 10 in the same field order, and a change to
 * one must be mirrored in the other two. Dates are converted to and from text by the date-time
 * converter of ExtendedSoapSerializationEnvelope.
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

public class BonusValue_DTO extends AttributeContainer implements KvmSerializable,Serializable
{
	
/**
 * Filled in loadProperty by the envelope's conversion and declared with VECTOR_CLASS at index 0.
 */
public ArrayOfBonusLevel_DTO BonusLevelList;

public Integer BonusLogic_ID;

public String BonusProgramName;

public Integer CustomerGroup_BonusLogic_ID;

public UUID CustomerGroup_ID;

public Date LastActivationDate;

public Date ReportingValidFrom;

public Date ReportingValidUntil;

public Date ValidFrom;

public Date ValidUntil;

public String Value;

/**
 * Keeps the object last passed to loadFromSoap; being transient, it reads back as null after Java
 * deserialization.
 */
private transient Object __source;

public BonusValue_DTO(){}
public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope __envelope){
	
	if( paramObject == null)
		return;
	
	// A non-AttributeContainer argument throws ClassCastException; a container that is not a
	// SoapObject is stored as the source but sets no fields.
	AttributeContainer inObj = (AttributeContainer) paramObject;
	__source = inObj;

	if( inObj instanceof SoapObject)
	{
		SoapObject soapObject=(SoapObject)inObj;
		int size = soapObject.getPropertyCount();
		// Properties are applied in document order, so for a repeated element the last non-null
		// value wins, and fields without a matching element keep their values.
		for (int i0=0;i0< size;i0++)
		{
			PropertyInfo info=soapObject.getPropertyInfo(i0);
			loadProperty(info,soapObject, __envelope);
		}
	}
}

/// Loads a single soap property. If overwritten, call base when false is returned! 
protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
{
	// Returns true for each recognised name even when nothing is assigned, and false only for
	// unknown names, which loadFromSoap ignores.
	Object obj = info.getValue();
	if (info.name.equals("BonusLevelList"))
	{
		if ( obj != null)
		{
			// Unlike the other fields, no type check comes first: whatever non-null value arrives
			// is given to the envelope for conversion, and the result is cast to
			// ArrayOfBonusLevel_DTO.
			this.BonusLevelList = (ArrayOfBonusLevel_DTO) __envelope.get(obj, ArrayOfBonusLevel_DTO.class, false);
		}
		return true;
	}
	else if (info.name.equals("BonusLogic_ID"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					// Non-numeric text such as "abc" throws NumberFormatException out of
					// loadFromSoap; text "7" stores 7.
					this.BonusLogic_ID = Integer.parseInt(j.toString());
				}
			}
			else if (obj instanceof Integer){
				this.BonusLogic_ID=(Integer) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("BonusProgramName"))
	{
		if ( obj != null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.BonusProgramName = j.toString();
				}
			}
			else if (obj instanceof String){
				this.BonusProgramName=(String) obj; 
			}
			else
			{
				// Like Value, the program name becomes an empty string when the value is neither a
				// SoapPrimitive nor a String, whereas typed fields stay unchanged in that case.
				this.BonusProgramName="";
			}
		}
		return true;
	}
	else if (info.name.equals("CustomerGroup_BonusLogic_ID"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.CustomerGroup_BonusLogic_ID = Integer.parseInt(j.toString());
				}
			}
			else if (obj instanceof Integer){
				this.CustomerGroup_BonusLogic_ID=(Integer) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("CustomerGroup_ID"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					// Malformed UUID text throws IllegalArgumentException from UUID.fromString.
					this.CustomerGroup_ID = UUID.fromString(j.toString());
				}
			}
			else if (obj instanceof UUID){
				this.CustomerGroup_ID=(UUID) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("LastActivationDate"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					// Parsing is delegated to the shared converter, which the other four date
					// fields below also use.
					this.LastActivationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
				}
			}
			else if (obj instanceof Date){
				this.LastActivationDate=(Date) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("ReportingValidFrom"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.ReportingValidFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
				}
			}
			else if (obj instanceof Date){
				this.ReportingValidFrom=(Date) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("ReportingValidUntil"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.ReportingValidUntil = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
				}
			}
			else if (obj instanceof Date){
				this.ReportingValidUntil=(Date) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("ValidFrom"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.ValidFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
				}
			}
			else if (obj instanceof Date){
				this.ValidFrom=(Date) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("ValidUntil"))
	{
		if (obj!= null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.ValidUntil = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
				}
			}
			else if (obj instanceof Date){
				this.ValidUntil=(Date) obj; 
			}
		}
		return true;
	}
	else if (info.name.equals("Value"))
	{
		if ( obj != null)
		{
			if (obj instanceof SoapPrimitive)
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				if (j.toString() != null)
				{
					this.Value = j.toString();
				}
			}
			else if (obj instanceof String){
				this.Value=(String) obj; 
			}
			else
			{
				this.Value="";
			}
		}
		return true;
	}
	return false;
}

/**
 * Returns the raw object from the last loadFromSoap call with a non-null argument, or null if
 * there was none.
 */
public Object getOriginalXmlSource()
{
return __source;
}

@Override
public Object getProperty(int propertyIndex) {
	// Null fields, including a null BonusLevelList, map to SoapPrimitive.NullSkip, while null
	// itself is reserved for indexes outside 0 to 10.
	if (propertyIndex == 0)
	{
		Object prop = this.BonusLevelList;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	else if (propertyIndex == 1)
	{
		Object prop = this.BonusLogic_ID;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	else if (propertyIndex == 2)
	{
		Object prop = this.BonusProgramName;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	else if (propertyIndex == 3)
	{
		Object prop = this.CustomerGroup_BonusLogic_ID;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	else if (propertyIndex == 4)
	{
		Object prop = this.CustomerGroup_ID;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	else if (propertyIndex == 5)
	{
		// Dates are sent as converter text, matching the STRING_CLASS type declared for index 5.
		return this.LastActivationDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.LastActivationDate):SoapPrimitive.NullSkip;
	}
	else if (propertyIndex == 6)
	{
		return this.ReportingValidFrom != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ReportingValidFrom):SoapPrimitive.NullSkip;
	}
	else if (propertyIndex == 7)
	{
		return this.ReportingValidUntil != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ReportingValidUntil):SoapPrimitive.NullSkip;
	}
	else if (propertyIndex == 8)
	{
		return this.ValidFrom != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ValidFrom):SoapPrimitive.NullSkip;
	}
	else if (propertyIndex == 9)
	{
		return this.ValidUntil != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ValidUntil):SoapPrimitive.NullSkip;
	}
	else if (propertyIndex == 10)
	{
		Object prop = this.Value;
		if( prop == null)
			return SoapPrimitive.NullSkip;
		else
			return prop;
	}
	// Any index outside 0 to 10, such as 11, falls through to null.
	return null;
}

@Override
public int getPropertyCount() {
	// Must equal the number of indexes that getProperty and getPropertyInfo handle; inserting a
	// field means shifting every later index in both methods.
	return 11;
}

@SuppressWarnings("unchecked") 
@Override
public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
	// The properties table is not read, and an index outside 0 to 10 leaves info unchanged.
	if (propertyIndex == 0)
	{
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "BonusLevelList";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 1)
	{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "BonusLogic_ID";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 2)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "BonusProgramName";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 3)
	{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "CustomerGroup_BonusLogic_ID";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 4)
	{
		// CustomerGroup_ID is declared as a string even though getProperty returns the UUID object
		// itself.
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CustomerGroup_ID";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 5)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LastActivationDate";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 6)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ReportingValidFrom";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 7)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ReportingValidUntil";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 8)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ValidFrom";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 9)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ValidUntil";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	else if (propertyIndex == 10)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Value";
		info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
}

/**
 * Writes through KvmSerializable are ignored, so fields change only through loadFromSoap or direct
 * assignment.
 */
@Override
public void setProperty(int propertyIndex, Object value) {
	// NOP	
}

}
