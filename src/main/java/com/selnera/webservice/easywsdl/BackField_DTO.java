/*
 * Holds a key, label and value, all strings, and converts them between ksoap2 object trees and
 * fields. loadFromSoap walks the child elements and hands each to loadProperty, which matches it
 * by exact element name. getPropertyCount, getPropertyInfo and getProperty describe the three
 * fields to ksoap2 by index 0 to 2 and must keep one order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BackField_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Last object passed to loadFromSoap. It is transient, so a Java-serialized copy has it null.
     */
    private transient Object __source;

// ===========================================================
// Fields
// ===========================================================

public String key;

public String label;

public String value;


// ===========================================================
// Methods
// ===========================================================

/**
 * For internal use only
 */
public void loadFromSoap (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
{
	if (soap_object == null)
		return;

	// Non-AttributeContainer input throws ClassCastException. A container that is not a SoapObject
	// only records the source.
	AttributeContainer soap =(AttributeContainer) soap_object;
	__source = soap_object;

	if (soap instanceof SoapObject)
	{
		SoapObject so =(SoapObject) soap;
		int n= so.getPropertyCount();

		// Properties are applied in order, so a repeated element name keeps the last value, and
		// names that loadProperty rejects are ignored.
		for (int i= 0; i < n; i++)
		{
			loadProperty(so.getPropertyInfo(i), so, envelope);
		}
	}

}

/**
 * For internal use only
 */
protected boolean loadProperty (PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope envelope)
{
 // A null value keeps the field's previous contents.
 Object obj= info.getValue();

 if (info.name.equals("key"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    // A SoapPrimitive whose text is null also leaves the field as it was.
    if (j.toString()!= null)
    {
     key= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    key=(String) obj;
   }
   else
   {
    // Any other non-null value, for example a nested SoapObject, sets the field to an empty
    // string. label and value follow the same three-way rule.
    key= "";
   }
  }
    return true;
 }
 else if (info.name.equals("label"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     label= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    label=(String) obj;
   }
   else
   {
    label= "";
   }
  }
    return true;
 }
 else if (info.name.equals("value"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     value= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    value=(String) obj;
   }
   else
   {
    value= "";
   }
  }
    return true;
 }
 // Matching is case sensitive, so an element named "Key" ends up here.
 return false;
}

/**
 * get the source object of the deserialized instance
 * @return source object derived from the parsed XML or null
 */
public Object getOriginalXmlSource()
{
	return __source;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
 */
@Override
public Object getProperty(int index) {
		// Null fields become SoapPrimitive.NullSkip so ksoap2 leaves them out. Indexes other than
		// 0 to 2 return null.
		if (index == 0)
		{
		return key == null ? SoapPrimitive.NullSkip : key;
		}
	else if (index == 1)
	{
return label == null ? SoapPrimitive.NullSkip : label;
	}
	else if (index == 2)
	{
return value == null ? SoapPrimitive.NullSkip : value;
	}
	return null;

}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
 */
@Override
public int getPropertyCount() {
	// Must stay equal to the number of indexes handled in getProperty and getPropertyInfo.
	return 3;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
 */
@Override
public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
	// All three are declared as strings in one shared namespace, in the same order as getProperty.
	// Other indexes leave info unchanged.
	if (index == 0)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "key";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 1)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "label";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 2)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "value";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
 */
@Override
public void setProperty(int index, Object newValue) {
}

}
