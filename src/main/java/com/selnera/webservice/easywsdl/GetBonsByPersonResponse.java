/*
 * Maps the SOAP response of a per-person bon lookup onto a status enum and a bon list through
 * ksoap2's KvmSerializable contract. loadFromSoap hands each child property to loadProperty. The
 * result text becomes Enums.CardStatusError_CS through fromString, and bons is converted through
 * the envelope into ArrayOfBon_CS. Writing uses index 0 for the result, sent as enum text, and
 * index 1 for the list.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetBonsByPersonResponse extends AttributeContainer implements KvmSerializable, Serializable
{
public ArrayOfBon_CS bons;
public Enums.CardStatusError_CS GetBonsByPersonResult;

 /**
  * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
  * deserialized copy.
  */
 private transient Object __source;

  public void loadFromSoap(final Object __soap_object, final ExtendedSoapSerializationEnvelope __envelope) {if (__soap_object == null) { return; }
     // An object that is not an AttributeContainer fails this cast with ClassCastException; an
     // AttributeContainer that is not a SoapObject is kept but sets no field.
     this.__source = (AttributeContainer) __soap_object;
if (this.__source instanceof SoapObject) {
    SoapObject inst = (SoapObject)__source;
    int count = inst.getPropertyCount();
    for (int i = 0; i < count; i++) {
        loadProperty(inst.getPropertyInfo(i), inst, __envelope);
    }
}}

 protected boolean loadProperty(final PropertyInfo __info, final SoapObject solidSoap, final ExtendedSoapSerializationEnvelope __envelope)
  {
  Object __object = __info.getValue();
  if (__info.name.equals("GetBonsByPersonResult")) {
         if (__object != null) {
         if (__object instanceof SoapPrimitive)
         {
             SoapPrimitive j =(SoapPrimitive) __object;
             if (j.toString() != null) {GetBonsByPersonResult = Enums.CardStatusError_CS.fromString(j.toString());}
         }
         else if (__object instanceof Enums.CardStatusError_CS){
             GetBonsByPersonResult = (Enums.CardStatusError_CS)__object;
         }
         }
         return true;
  }
  else if (__info.name.equals("bons")) {
    if (__object!=null) {
this.bons = (ArrayOfBon_CS) __envelope.get(__object, ArrayOfBon_CS.class, false); }return true;
  }

  return false;
  }
public java.lang.Object getOriginalXmlSource() {return __source;}
/**
 * The status enum goes out as its toString text, matching the STRING_CLASS type at index 0 in
 * getPropertyInfo; a null status becomes SoapPrimitive.NullSkip.
 */
public Object getProperty(int propertyIndex) { if (propertyIndex==0) {
    Object obj = GetBonsByPersonResult;
    if (obj!=null) {
        return obj.toString();
    } else
        return SoapPrimitive.NullSkip;
}
else if (propertyIndex==1) { Object obj = bons;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
return null;
}

public int getPropertyCount() {return 2;}

public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info)
{
if (propertyIndex==0)
{
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "GetBonsByPersonResult";
    info.namespace= "http://tempuri.org/";
}
else if (propertyIndex==1){
    info.type = PropertyInfo.VECTOR_CLASS;
    info.name = "bons";
    info.namespace= "http://tempuri.org/";
}
}
public void setProperty(int index, Object __value) {}
      }
