/*
 * Maps one SOAP feedback-answer record to and from three public fields through ksoap2's
 * KvmSerializable contract. On reading, loadFromSoap keeps the incoming object and feeds each of
 * its properties to loadProperty, which matches each one by element name and converts its text to
 * String, Integer or Boolean. On writing, the serializer gets a count of 3 from getPropertyCount,
 * then calls getPropertyInfo and getProperty for each index. Those two methods must agree on the
 * index order Answer, ID, IsFreeText.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FeedbackProgrammAnswer_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
public String Answer;
public Integer ID;
public Boolean IsFreeText;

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
  if (__info.name.equals("Answer")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ Answer = j.toString(); }}
else if (__object instanceof String){
Answer =(String) __object; }}return true;
  } 
  else if (__info.name.equals("ID")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
// Integer.parseInt throws NumberFormatException for text such as "12a", which escapes loadFromSoap
// and leaves fields loaded earlier already set.
if (j.toString() != null)
{ ID = Integer.parseInt(j.toString()); }}
else if (__object instanceof Integer) {
ID =(Integer) __object;
}
}
return true;
  } 
  else if (__info.name.equals("IsFreeText")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
// new Boolean(String) yields true only for "true" in any letter case, so "1" or "yes" become
// false.
if (j.toString() != null)
{ IsFreeText = new Boolean(j.toString()); }}
else if (__object instanceof Boolean) {
IsFreeText =(Boolean) __object;
}
}
return true;
  } 
  // Unknown element names return false, and loadFromSoap ignores that result, so they are skipped.
  return false;
  }
public java.lang.Object getOriginalXmlSource() {return __source;}
/**
 * A null field is returned as SoapPrimitive.NullSkip instead of null, the ksoap2 marker for an
 * element to leave out.
 */
public Object getProperty(int propertyIndex) { if (propertyIndex==0) { Object obj = Answer;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==1) { Object obj = ID;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==2) { Object obj = IsFreeText;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
return null;
}

public int getPropertyCount() {return 3;}

public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info)
{
 if (propertyIndex==0) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "Answer";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==1) {
    info.type = PropertyInfo.INTEGER_CLASS;
    info.name = "ID";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==2) {
    info.type = PropertyInfo.BOOLEAN_CLASS;
    info.name = "IsFreeText";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
}
public void setProperty(int index, Object __value) {}
      }
