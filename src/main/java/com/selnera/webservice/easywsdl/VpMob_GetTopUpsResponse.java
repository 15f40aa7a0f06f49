/*
 * Holds a status value and a top-up list that is read from, or written to, a ksoap2 object.
 * loadFromSoap walks the children of a SoapObject through loadProperty, keyed on element name.
 * getPropertyCount, getPropertyInfo and getProperty expose the same two fields by index for the
 * writer, so adding a field means changing all of them together.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetTopUpsResponse extends AttributeContainer implements KvmSerializable, Serializable {
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_GetTopUpsResult;
    public ArrayOfTopUp_DTO topUpList;


    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;
        // The source is stored before the SoapObject check. A container of another
        // AttributeContainer type is therefore kept, but it supplies no field values.
        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            // loop through all properties
            int propertyCount = soapObject.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // A second child with the same name overwrites the value set by the first.
                this.loadProperty(info, soapObject, envelope);
            }
        }
    }


    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object propertyVal = info.getValue();
        if (info.name.equals("VpMob_GetTopUpsResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    // Only non-null text reaches fromString. A null value or null text keeps the
                    // previous status.
                    if (propInstance.toString() != null) {
                        this.VpMob_GetTopUpsResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_GetTopUpsResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("topUpList")) {
            if (propertyVal != null) {
                this.topUpList = (ArrayOfTopUp_DTO) envelope.get(propertyVal, ArrayOfTopUp_DTO.class, false);
            }
            return true;
        }
        return false;
    }


    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    public java.lang.Object getProperty(int index) {

        if (index == 0) {
            if (this.VpMob_GetTopUpsResult != null) {
                return this.VpMob_GetTopUpsResult.toString();
            } else {
                // Returning NullSkip instead of null makes the ksoap2 writer omit the status
                // element when it is unset.
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.topUpList == null) {
                return SoapPrimitive.NullSkip;
            } else {
                return this.topUpList;
            }
        }

        return null;
    }

    public int getPropertyCount() {
        // Fixed at 2, and it must equal the number of indexes handled in getProperty and
        // getPropertyInfo.
        return 2;
    }

    public void setProperty(int index, Object value) {
    }

    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_GetTopUpsResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            // The list is described as VECTOR_CLASS while getProperty returns the ArrayOfTopUp_DTO
            // object itself. The name matches the one loadProperty reads back.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "topUpList";
            info.namespace = "http://tempuri.org/";
        }
    }

}
