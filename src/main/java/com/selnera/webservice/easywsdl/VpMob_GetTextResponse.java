/*
 * Holds a status value and a list of string key-value pairs, and moves them between ksoap2 objects
 * and public fields. loadFromSoap keeps the raw source and passes each child to loadProperty,
 * which picks the target field by element name. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same two values, with the status at index 0 and the list at index 1.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetTextResponse extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Raw object from the last loadFromSoap call. It is transient, so Java serialization drops it
     * and getOriginalXmlSource then returns null.
     */
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_GetTextResult;
    public ArrayOfKeyValueOfstringstring values;


    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        // Any source that is not an AttributeContainer throws ClassCastException here. A container
        // that is not a SoapObject is stored, but no field is read from it.
        AttributeContainer container = (AttributeContainer) source;
        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            // loop through all properties
            int propertyCount = soapObject.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // Children are read in order, so a repeated element name overwrites the earlier
                // value. The boolean result is ignored, so unknown names are skipped.
                this.loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object propertyVal = info.getValue();
        if (info.name.equals("VpMob_GetTextResult")) {
            if (propertyVal != null) {
                // A SoapPrimitive's text goes through fromString, and a value already of the enum
                // type is assigned as is. Any other type leaves the field unchanged.
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        this.VpMob_GetTextResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_GetTextResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("values")) {
            if (propertyVal != null) {
                this.values = (ArrayOfKeyValueOfstringstring) envelope.get(propertyVal, ArrayOfKeyValueOfstringstring.class, false);
            }
            return true;
        }

        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Получить свойство по его индексу
     * @param index 0 - for com.selnera.webservice.easywsdl.Enums.CardStatusError_CS</br>
     * 1 - for {@link ArrayOfKeyValueOfstringstring}
     * @return Object
     */
    public Object getProperty(int index) {

        if (index == 0) {
            if (this.VpMob_GetTextResult != null) {
                return this.VpMob_GetTextResult.toString();
            } else {
                // NullSkip is the ksoap2 marker that makes the writer omit the element rather than
                // write a nil one.
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.values == null) {
                return SoapPrimitive.NullSkip;
            } else {
                return this.values;
            }
        }

        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int index, Object value) {
    }

    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            // The names set here match the ones loadProperty checks, so a written object reads
            // back into the same fields. Other indexes leave info untouched.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_GetTextResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "values";
            info.namespace = "http://tempuri.org/";
        }
    }
}
