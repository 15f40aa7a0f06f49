/*
 * Maps a status value and a ticket list between ksoap2 objects and the class's two public fields.
 * Reading starts at loadFromSoap, which records the source and feeds each child element to
 * loadProperty. Writing uses getPropertyCount, getPropertyInfo and getProperty, which all number
 * the status as 0 and the list as 1.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetTicketsResponse extends AttributeContainer implements KvmSerializable, Serializable {
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_GetTicketsResult;
    public ArrayOfTicket_DTO tickets;

    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        // A null source does nothing: the fields and the stored source keep their earlier values.
        if (source == null) {
            return;
        }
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
        // Returns true for this name even when the value is null or of another type and no field
        // changes. True means the name was recognised, not that a value was set.
        if (info.name.equals("VpMob_GetTicketsResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        this.VpMob_GetTicketsResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_GetTicketsResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("tickets")) {
            if (propertyVal != null) {
                // The raw child is handed to envelope.get with the target class, and the result is
                // cast to ArrayOfTicket_DTO. A null child leaves any earlier list in place.
                this.tickets = (ArrayOfTicket_DTO) envelope.get(propertyVal, ArrayOfTicket_DTO.class, false);
            }
            return true;
        }
        // False marks an element name this class does not map, and loadFromSoap drops it.
        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Получить свойство по его индексу
     * @param index 0 - for {@link #VpMob_GetTicketsResult}</br>
     * 1 - for {@link ArrayOfTicket_DTO}
     * @return Object
     */
    public Object getProperty(int index) {

        if (index == 0) {
            // The enum is written as its string, which matches the STRING_CLASS type that
            // getPropertyInfo gives for index 0.
            if (this.VpMob_GetTicketsResult != null) {
                return this.VpMob_GetTicketsResult.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.tickets == null) {
                return SoapPrimitive.NullSkip;
            } else {
                return this.tickets;
            }
        }

        // Indexes other than 0 and 1 yield null. getPropertyCount keeps the writer inside that
        // range.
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
            info.name = "VpMob_GetTicketsResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "tickets";
            info.namespace = "http://tempuri.org/";
        }
    }
}
