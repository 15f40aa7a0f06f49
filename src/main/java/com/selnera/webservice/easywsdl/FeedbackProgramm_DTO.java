/*
 * Maps a SOAP feedback-program record, a question with its answer set and type names, onto seven
 * public fields through ksoap2's KvmSerializable contract. loadFromSoap remembers the incoming
 * object and hands each child property to loadProperty, which picks the field by element name.
 * Text fields take the SoapPrimitive's string, ID is parsed as an integer, and AnswerSet is
 * converted through the envelope into an ArrayOfFeedbackProgrammAnswer_DTO. For writing,
 * getPropertyCount, getPropertyInfo and getProperty must describe the same seven indexes in the
 * same order, AnswerSet first and ShortName last.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FeedbackProgramm_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
public ArrayOfFeedbackProgrammAnswer_DTO AnswerSet;
public String FeedbackType_Name;
public String FeedbackType_ShortName;
public Integer ID;
public String Name;
public String Question;
public String ShortName;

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
    // Properties are applied in document order, so a repeated element name overwrites the earlier
    // value, while a null value leaves the field as it was.
    for (int i = 0; i < count; i++) {
        loadProperty(inst.getPropertyInfo(i), inst, __envelope);
    }
}}

 protected boolean loadProperty(final PropertyInfo __info, final SoapObject solidSoap, final ExtendedSoapSerializationEnvelope __envelope)
  {
  Object __object = __info.getValue();
  if (__info.name.equals("AnswerSet")) {
    if (__object!=null) {
// Conversion of the nested answer list is left to the envelope's get with the target class; a null
// element keeps any AnswerSet already set.
this.AnswerSet = (ArrayOfFeedbackProgrammAnswer_DTO) __envelope.get(__object, ArrayOfFeedbackProgrammAnswer_DTO.class, false); }return true;
  } 
  else if (__info.name.equals("FeedbackType_Name")) {
    if (__object!=null) {
// Only an object whose class is exactly SoapPrimitive takes the string branch; a plain String is
// assigned directly, and any other type is ignored.
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ FeedbackType_Name = j.toString(); }}
else if (__object instanceof String){
FeedbackType_Name =(String) __object; }}return true;
  } 
  else if (__info.name.equals("FeedbackType_ShortName")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ FeedbackType_ShortName = j.toString(); }}
else if (__object instanceof String){
FeedbackType_ShortName =(String) __object; }}return true;
  } 
  else if (__info.name.equals("ID")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
// Text such as "7" becomes 7; non-numeric text throws NumberFormatException out of loadFromSoap,
// leaving fields loaded earlier already set.
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ ID = Integer.parseInt(j.toString()); }}
else if (__object instanceof Integer) {
ID =(Integer) __object;
}
}
return true;
  } 
  else if (__info.name.equals("Name")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ Name = j.toString(); }}
else if (__object instanceof String){
Name =(String) __object; }}return true;
  } 
  else if (__info.name.equals("Question")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ Question = j.toString(); }}
else if (__object instanceof String){
Question =(String) __object; }}return true;
  } 
  else if (__info.name.equals("ShortName")) {
    if (__object!=null) {
if (__object.getClass().equals(SoapPrimitive.class)){
SoapPrimitive j =(SoapPrimitive) __object;
if (j.toString() != null)
{ ShortName = j.toString(); }}
else if (__object instanceof String){
ShortName =(String) __object; }}return true;
  } 
  // Unknown element names return false, and loadFromSoap ignores that result, so they are skipped.
  return false;
  }
public java.lang.Object getOriginalXmlSource() {return __source;}
/**
 * A null field is returned as SoapPrimitive.NullSkip instead of null, the ksoap2 marker for an
 * element to leave out.
 */
public Object getProperty(int propertyIndex) { if (propertyIndex==0) { Object obj = AnswerSet;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==1) { Object obj = FeedbackType_Name;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==2) { Object obj = FeedbackType_ShortName;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==3) { Object obj = ID;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==4) { Object obj = Name;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==5) { Object obj = Question;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==6) { Object obj = ShortName;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
// Indexes outside 0 to 6 return null.
return null;
}

public int getPropertyCount() {return 7;}

public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info)
{
 // Each index fills in the type, name and namespace of the caller's PropertyInfo; an index outside
 // 0 to 6 leaves it untouched.
 if (propertyIndex==0) {
    info.type = PropertyInfo.VECTOR_CLASS;
    info.name = "AnswerSet";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==1) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "FeedbackType_Name";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==2) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "FeedbackType_ShortName";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==3) {
    info.type = PropertyInfo.INTEGER_CLASS;
    info.name = "ID";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==4) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "Name";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==5) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "Question";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
 if (propertyIndex==6) {
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "ShortName";
    info.namespace= "http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
}
}
public void setProperty(int index, Object __value) {}
      }
