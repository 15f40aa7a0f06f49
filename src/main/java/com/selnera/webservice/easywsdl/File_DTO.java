/*
 * Maps a SOAP file record, a Binary payload plus a format enum, onto two fields through ksoap2's
 * KvmSerializable contract. loadFromSoap passes each child property to loadProperty. The payload
 * is converted through the envelope into Binary, while the format arrives as text and goes through
 * Enums.FileFormat_CS.fromString. On writing, the enum is sent as its toString text, which is why
 * getPropertyInfo declares it as a string.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class File_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
public Binary File;
public Enums.FileFormat_CS FileFormat;

 /**
  * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
  * deserialized copy.
  */
 private transient Object __source;

  public void loadFromSoap(final Object __soap_object, final ExtendedSoapSerializationEnvelope __envelope) {if (__soap_object == null) { return; }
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
  if (__info.name.equals("File")) {
    if (__object!=null) {
this.File = (Binary) __envelope.get(__object, Binary.class, false); }return true;
  } 
  else if (__info.name.equals("FileFormat")) {
     if (__object!=null) {
         // This uses instanceof rather than an exact class check, so subclasses of SoapPrimitive
         // also take the string branch.
         if (__object instanceof SoapPrimitive)
         {
             SoapPrimitive j =(SoapPrimitive) __object;
             if (j.toString() != null) {FileFormat = Enums.FileFormat_CS.fromString(j.toString());}
         }
         else if (__object instanceof Enums.FileFormat_CS){
             FileFormat = (Enums.FileFormat_CS)__object;
         }
     }
     return true;
  }
  return false;
  }
public java.lang.Object getOriginalXmlSource() {return __source;}
public Object getProperty(int propertyIndex) { if (propertyIndex==0) { Object obj = File;if (obj==null) {
  obj = SoapPrimitive.NullSkip;
};
return obj; } 
else if (propertyIndex==1) { Object obj = FileFormat;if (obj!=null) {
    return obj.toString();
} else
    return SoapPrimitive.NullSkip;

} 
return null;
}

public int getPropertyCount() {return 2;}

public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info)
{
if (propertyIndex==0)
{
    info.type = Binary.class;
    info.name = "File";
    info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (propertyIndex==1)
{
    info.type = PropertyInfo.STRING_CLASS;
    info.name = "FileFormat";
    info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
}
public void setProperty(int index, Object __value) {}
      }
