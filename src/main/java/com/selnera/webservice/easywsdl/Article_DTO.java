/*
 * Holds one article record and converts it between ksoap2 object trees and plain public fields.
 * When reading, loadFromSoap keeps the incoming object as its source and passes each child
 * property of a SoapObject to loadProperty. loadProperty picks the field by element name and
 * converts the value to an Integer, BigDecimal, UUID, String, byte array or ArrayOfstring. When
 * writing, ksoap2 asks getPropertyCount, then getPropertyInfo and getProperty for each index 0 to
 * 9, so these three methods must list the fields in the same order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Class that represents an aggregated object used by the service.
 */

public class Article_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Object this instance was last loaded from. It is transient, so a Java-serialized copy comes
     * back with it null.
     */
    private transient Object __source;

// ===========================================================
// Fields
// ===========================================================

public Integer ArticleNumber;

public ArrayOfstring EANCodes;

public BigDecimal GrossPrice;

public UUID ID;

public byte[] Image;

public ArrayOfstring LabelValues;

public String Name;

public BigDecimal NetPrice;

public String ShortName;

public BigDecimal VATValue;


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

	// Input that is not an AttributeContainer throws ClassCastException here. An
	// AttributeContainer that is not a SoapObject, such as a SoapPrimitive, only sets the source
	// and loads no fields.
	AttributeContainer soap =(AttributeContainer) soap_object;
	__source = soap_object;

	if (soap instanceof SoapObject)
	{
		SoapObject so =(SoapObject) soap;
		int n= so.getPropertyCount();

		// Children are applied in document order, so a repeated element name keeps the later
		// value. The boolean from loadProperty is ignored, so unknown names are skipped without
		// error.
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
 // The value is either a SoapPrimitive holding element text or an already typed object. A null
 // value leaves the matching field untouched but still counts as handled.
 Object obj= info.getValue();

 if (info.name.equals("ArticleNumber"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     // Text such as "42" gives 42, but "4.2" makes Integer.parseInt throw NumberFormatException.
     // That ends the whole load, and the fields read before it stay set.
     ArticleNumber= Integer.parseInt(j.toString());
    }
   }
   else if (obj instanceof Integer)
   {
    ArticleNumber=(Integer) obj;
   }
  }
    return true;
 }
 else if (info.name.equals("EANCodes"))
 {
  if (obj!= null)
  {
   EANCodes=(ArrayOfstring) envelope.get(obj, ArrayOfstring.class, false);
  }
    return true;
 }
 else if (info.name.equals("GrossPrice"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     // BigDecimal keeps the scale of the text, so "19.90" stays 19.90 rather than 19.9. NetPrice
     // and VATValue use the same conversion.
     GrossPrice= new BigDecimal(j.toString());
    }
   }
   else if (obj instanceof BigDecimal)
   {
    GrossPrice=(BigDecimal) obj;
   }
  }
    return true;
 }
 else if (info.name.equals("ID"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     // UUID.fromString accepts only the hyphenated five-group form and throws
     // IllegalArgumentException for other text.
     ID= UUID.fromString(j.toString());
    }
   }
   else if (obj instanceof UUID)
   {
    ID=(UUID) obj;
   }
  }
    return true;
 }
 else if (info.name.equals("Image"))
 {
  if (obj!= null)
  {
   Image= Helper.getBinary(obj, false );
  }
    return true;
 }
 else if (info.name.equals("LabelValues"))
 {
  if (obj!= null)
  {
   LabelValues=(ArrayOfstring) envelope.get(obj, ArrayOfstring.class, false);
  }
    return true;
 }
 else if (info.name.equals("Name"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     Name= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    Name=(String) obj;
   }
   else
   {
    // Any other non-null value, such as a nested SoapObject, sets the field to an empty string
    // instead of keeping the old one. ShortName follows the same rule.
    Name= "";
   }
  }
    return true;
 }
 else if (info.name.equals("NetPrice"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     NetPrice= new BigDecimal(j.toString());
    }
   }
   else if (obj instanceof BigDecimal)
   {
    NetPrice=(BigDecimal) obj;
   }
  }
    return true;
 }
 else if (info.name.equals("ShortName"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     ShortName= j.toString();
    }
   }
   else if (obj instanceof String)
   {
    ShortName=(String) obj;
   }
   else
   {
    ShortName= "";
   }
  }
    return true;
 }
 else if (info.name.equals("VATValue"))
 {
  if (obj!= null)
  {
   if (obj instanceof SoapPrimitive)
   {
    SoapPrimitive j =(SoapPrimitive) obj;
    if (j.toString()!= null)
    {
     VATValue= new BigDecimal(j.toString());
    }
   }
   else if (obj instanceof BigDecimal)
   {
    VATValue=(BigDecimal) obj;
   }
  }
    return true;
 }
 // False means the element name matched none of the ten fields.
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
		// ksoap2 pairs the value returned here with the name and type from getPropertyInfo at the
		// same index. A null field yields SoapPrimitive.NullSkip, the ksoap2 marker for a property
		// to leave out.
		if (index == 0)
		{
		return ArticleNumber == null ? SoapPrimitive.NullSkip : ArticleNumber;
		}
	else if (index == 1)
	{
return EANCodes == null ? SoapPrimitive.NullSkip : EANCodes;
	}
	else if (index == 2)
	{
// Prices go out as their BigDecimal string form, which matches the STRING_CLASS type declared for
// them.
return GrossPrice == null ? SoapPrimitive.NullSkip : GrossPrice.toString();
	}
	else if (index == 3)
	{
return ID == null ? SoapPrimitive.NullSkip : ID;
	}
	else if (index == 4)
	{
	// Bytes are sent as Base64 text, so a 3-byte image becomes 4 characters.
	return Image == null ? SoapPrimitive.NullSkip : Base64.encode(Image);
	}
	else if (index == 5)
	{
return LabelValues == null ? SoapPrimitive.NullSkip : LabelValues;
	}
	else if (index == 6)
	{
return Name == null ? SoapPrimitive.NullSkip : Name;
	}
	else if (index == 7)
	{
return NetPrice == null ? SoapPrimitive.NullSkip : NetPrice.toString();
	}
	else if (index == 8)
	{
return ShortName == null ? SoapPrimitive.NullSkip : ShortName;
	}
	else if (index == 9)
	{
return VATValue == null ? SoapPrimitive.NullSkip : VATValue.toString();
	}
	return null;

}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
 */
@Override
public int getPropertyCount() {
	// Must equal the number of indexes handled in getProperty and getPropertyInfo. A larger count
	// would make getProperty return null for the extra indexes.
	return 10;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
 */
@Override
public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
	// Every property shares one namespace. ArticleNumber is INTEGER_CLASS, the two string lists
	// are VECTOR_CLASS, and all others, including ID and Image, are STRING_CLASS. An index outside
	// 0 to 9 leaves info unchanged.
	if (index == 0)
	{
info.type = PropertyInfo.INTEGER_CLASS;info.name = "ArticleNumber";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 1)
	{
info.type = PropertyInfo.VECTOR_CLASS;info.name = "EANCodes";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 2)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "GrossPrice";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 3)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "ID";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 4)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "Image";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 5)
	{
info.type = PropertyInfo.VECTOR_CLASS;info.name = "LabelValues";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 6)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "Name";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 7)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "NetPrice";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 8)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "ShortName";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	else if (index == 9)
	{
info.type = PropertyInfo.STRING_CLASS;info.name = "VATValue";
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
