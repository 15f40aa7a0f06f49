/*
 * Carries a status value and a single AppserviceDetails_DTO between ksoap2 objects and public
 * fields. loadFromSoap stores the incoming object and routes each child through loadProperty by
 * element name. On the write side, getPropertyCount, getPropertyInfo and getProperty report the
 * status at index 0 and the details object at index 1.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetVersionsResponse extends AttributeContainer implements KvmSerializable, Serializable {
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_GetVersionsResult;
    public AppserviceDetails_DTO versions;

    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        // Throws ClassCastException when source is not an AttributeContainer, before __source is
        // set.
        AttributeContainer container = (AttributeContainer) source;

        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            // loop through all properties
            int propertyCount = soapObject.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                this.loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object propertyVal = info.getValue();
        // Element names are compared exactly, case included, against the names getPropertyInfo
        // writes.
        if (info.name.equals("VpMob_GetVersionsResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        this.VpMob_GetVersionsResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS
                                .fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_GetVersionsResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("versions")) {
            if (propertyVal != null) {
                // A null child leaves an earlier versions value in place. Otherwise envelope.get
                // receives the raw child and the target class, and its result is cast.
                this.versions = (AppserviceDetails_DTO) envelope.get(propertyVal, AppserviceDetails_DTO.class, false);
            }
            return true;
        }

        return false;
    }

    /**
     * Returns null before any non-null load, and also after Java deserialization, because the
     * field is transient.
     */
    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    public java.lang.Object getProperty(int index) {
        if (index == 0) {
            if (this.VpMob_GetVersionsResult != null) {
                return this.VpMob_GetVersionsResult.toString();
            } else {
                // An unset status becomes NullSkip, so the element is left out on write.
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.versions == null) {
                return SoapPrimitive.NullSkip;
            } else {
                return this.versions;
            }
        }

        // Reached only for indexes other than 0 and 1.
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int index, Object value) {
    }

    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_GetVersionsResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            // The type is the concrete class of the single object that getProperty returns for
            // index 1.
            info.type = AppserviceDetails_DTO.class ;
            info.name = "versions";
            info.namespace = "http://tempuri.org/";
        }
    }
}
