/*
 * Maps the SOAP response of a bonus-level lookup onto an error enum, a bonus-value list and a card
 * UUID through ksoap2's KvmSerializable contract. loadFromSoap hands each child property to
 * loadProperty, which picks the field by element name. The result text becomes Enums.BonusAppError
 * through fromString, bonusList is converted through the envelope into ArrayOfBonusValue, and
 * ResponseCardId is parsed from text with UUID.fromString. Writing uses indexes 0 to 2 in the
 * order result, list, card id.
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

public class GetBonusLevelForCardNewResponse extends AttributeContainer implements KvmSerializable, Serializable
{
public ArrayOfBonusValue bonusList;
public Enums.BonusAppError GetBonusLevelForCardNewResult;
public UUID ResponseCardId;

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
  if (__info.name.equals("GetBonusLevelForCardNewResult")) {
        if (__object != null) {
         if (__object instanceof SoapPrimitive)
         {
             SoapPrimitive j =(SoapPrimitive) __object;
             if (j.toString() != null) {GetBonusLevelForCardNewResult = Enums.BonusAppError.fromString(j.toString());}
         }
         else if (__object instanceof Enums.BonusAppError){
             GetBonusLevelForCardNewResult = (Enums.BonusAppError)__object;
         }
        }
        return true;
  }
  else if (__info.name.equals("bonusList")) {
    if (__object!=null) {
this.bonusList = (ArrayOfBonusValue) __envelope.get(__object, ArrayOfBonusValue.class, false); }return true;
  } 
  else if (__info.name.equals("ResponseCardId")) {
     if (__object!=null) {
         // The card id arrives as text in the standard 36-character hyphenated UUID form;
         // UUID.fromString throws IllegalArgumentException on malformed text, which escapes
         // loadFromSoap.
         if (__object instanceof SoapPrimitive){
             SoapPrimitive j =(SoapPrimitive) __object;
             if (j.toString() != null)
             {ResponseCardId =UUID.fromString(j.toString()); }
         }
         else if (__object instanceof UUID){
             ResponseCardId =(UUID) __object;
         }
     }
     return true;
  }
  return false;
  }
public java.lang.Object getOriginalXmlSource() {return __source;}
public Object getProperty(int propertyIndex)
{
    // The error enum goes out as its toString text, matching the STRING_CLASS type at index 0 in
    // getPropertyInfo; a null value becomes SoapPrimitive.NullSkip.
    if (propertyIndex==0) {
        Object obj = GetBonusLevelForCardNewResult;
        if (obj!=null) {
            return obj.toString();
        } else
            return SoapPrimitive.NullSkip;
    }
    if (propertyIndex==1) { Object obj = bonusList;if (obj==null) {
    obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==2) { Object obj = ResponseCardId;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 

// Indexes outside 0 to 2 return null.
return null;
}

public int getPropertyCount() {return 3;}

public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info)
{
if (propertyIndex==0)
{
info.type = PropertyInfo.STRING_CLASS;
info.name = "GetBonusLevelForCardNewResult";
info.namespace= "http://tempuri.org/";
}
else if (propertyIndex==1){
    info.type = PropertyInfo.VECTOR_CLASS;
    info.name = "bonusList";
    info.namespace= "http://tempuri.org/";
}
else if (propertyIndex==2) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "ResponseCardId";
    info.namespace= "http://tempuri.org/";
}
}
public void setProperty(int index, Object __value) {}
      }
