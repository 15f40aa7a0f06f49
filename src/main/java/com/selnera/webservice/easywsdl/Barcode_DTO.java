/*
 * Holds four string fields describing a barcode and converts them between ksoap2 object trees and
 * those fields. loadFromSoap records the incoming object and passes each child element to
 * loadProperty, which assigns it by exact name. For output, ksoap2 calls getPropertyCount and then
 * getPropertyInfo and getProperty for indexes 0 to 3. Those methods must agree on the order
 * AltText, Format, Message, MessageEncoding.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Barcode_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Last object passed to loadFromSoap, returned by getOriginalXmlSource. It is transient and so
     * becomes null after Java serialization.
     */
    private transient Object __source;

// ===========================================================
// Fields
// ===========================================================

public String AltText;

public String Format;

public String Message;

public String MessageEncoding;


// ===========================================================
// Methods
// ===========================================================

/**
 * For internal use only
 */
public void loadFromSoap (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
{
	// A null input leaves every field as it was.
	if (soap_object == null)
		return;

	// Input that is not an AttributeContainer throws ClassCastException. A container that is not a
	// SoapObject, such as a SoapPrimitive, sets only the source.
	AttributeContainer soap =(AttributeContainer) soap_object;
	__source = soap_object;

	if (soap instanceof SoapObject)
	{
		SoapObject so =(SoapObject) soap;
		int n= so.getPropertyCount();

		// Elements are applied in document order, so a repeated name keeps the last value. The
		// boolean from loadProperty is dropped, so unknown names are skipped.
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
 // A null value leaves the named field untouched.
 Object obj= info.getValue();

 if (info.name.equals("AltText"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    // A SoapPrimitive with null text also keeps the old value.
    if (j.toString()!= null)
    {
     AltText= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    AltText=(String) obj;
   }
   else
   {
    // Any other non-null value, such as a nested SoapObject, sets the field to an empty string.
    // Format, Message and MessageEncoding use the same rule.
    AltText= "";
   }
  }
    return true;
 }
 else if (info.name.equals("Format"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     Format= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    Format=(String) obj;
   }
   else
   {
    Format= "";
   }
  }
    return true;
 }
 else if (info.name.equals("Message"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     Message= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    Message=(String) obj;
   }
   else
   {
    Message= "";
   }
  }
    return true;
 }
 else if (info.name.equals("MessageEncoding"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     MessageEncoding= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    MessageEncoding=(String) obj;
   }
   else
   {
    MessageEncoding= "";
   }
  }
    return true;
 }
 // Returned for any name other than the four exact, case-sensitive field names.
 return false;
}

/**
 * get the source object of the deserialized instance
 * @return source object derived from the parsed XML or null
 */
public Object getOriginalXmlSource()
{
	// Null if loadFromSoap was never called, was called with null, or the object was restored by
	// Java serialization.
	return __source;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
 */
@Override
public Object getProperty(int index) {
		// A null field becomes SoapPrimitive.NullSkip, which tells ksoap2 to omit that element.
		// Indexes other than 0 to 3 return null.
		if (index == 0)
		{
		return AltText == null ? SoapPrimitive.NullSkip : AltText;
		}
	else if (index == 1)
	{
return Format == null ? SoapPrimitive.NullSkip : Format;
	}
	else if (index == 2)
	{
return Message == null ? SoapPrimitive.NullSkip : Message;
	}
	else if (index == 3)
	{
return MessageEncoding == null ? SoapPrimitive.NullSkip : MessageEncoding;
	}
	return null;

}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
 */
@Override
public int getPropertyCount() {
	// Must match the four indexes handled by getProperty and getPropertyInfo.
	return 4;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
 */
@Override
public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
	// All four are declared STRING_CLASS in one shared namespace, in the same index order as
	// getProperty. An index outside 0 to 3 leaves info unchanged.
	if (index == 0)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "AltText";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 1)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "Format";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 2)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "Message";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 3)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "MessageEncoding";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
 */
@Override
public void setProperty(int index, Object value) {
}

}
