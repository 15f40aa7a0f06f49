/*
 * Turns a SOAP response element into a status enum and a customer group information collection,
 * and reports both back through the KvmSerializable index methods. loadFromSoap stores the source
 * and, for a SoapObject, sends each child property in turn to loadProperty. loadProperty matches
 * the child's name and either parses the status text or has the envelope build an
 * ArrayOfCustomerGroupInformation_DTO. getPropertyCount, getPropertyInfo and getProperty describe
 * index 0 as the status and index 1 as the collection.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetAllCustomergroupInformationResponse extends AttributeContainer implements KvmSerializable, Serializable {
    public Enums.CardStatusError_CS VpMob_GetAllCustomergroupInformationResult;
    /**
     * Populated through the envelope's get from the matching element; null until a non-null value
     * is loaded.
     */
    public ArrayOfCustomerGroupInformation_DTO customerGroupInformationDto;

    public void loadFromSoap(Object source, com.selnera.webservice.easywsdl.ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // Casting first means a non-null source that is not an AttributeContainer throws
            // ClassCastException.
            org.ksoap2.serialization.AttributeContainer container = (AttributeContainer) source;
            // Kept even if the source is not a SoapObject; a null source leaves any earlier value.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // loadProperty's boolean is discarded, so unrecognised children are ignored, and
                // for duplicate names the last one seen is kept.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(org.ksoap2.serialization.PropertyInfo info, org.ksoap2.serialization.SoapObject soapObject, com.selnera.webservice.easywsdl.ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        // The name must match exactly, including case, and agree with the name at index 0 in
        // getPropertyInfo.
        if (info.name.equals("VpMob_GetAllCustomergroupInformationResult")) {
            handled = true;
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // Text is converted by fromString. A value already of the enum type is copied
                    // across, and any other type leaves the field unchanged.
                    if (primitive.toString() != null)
                        this.VpMob_GetAllCustomergroupInformationResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_GetAllCustomergroupInformationResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else if (info.name.equals("customerGroupInformationDto")) {
            handled = true;
            // Null values keep the previous collection; otherwise envelope.get converts the value
            // and the result is cast to the collection type.
            if (value != null)
                this.customerGroupInformationDto = ((ArrayOfCustomerGroupInformation_DTO) envelope.get(value, ArrayOfCustomerGroupInformation_DTO.class, false));
        }
        // False when the child's name matches neither known element.
        return handled;
    }

    /**
     * Transient, so it is omitted from Java serialization.
     */
    private transient Object __source;

    public VpMob_GetAllCustomergroupInformationResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                // An unset field returns NullSkip instead of null; a set one returns the enum as
                // text.
                if (this.VpMob_GetAllCustomergroupInformationResult != null)
                    result = this.VpMob_GetAllCustomergroupInformationResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                // Returns the collection object itself, matching the VECTOR_CLASS type declared
                // for index 1.
                if (this.customerGroupInformationDto != null)
                    result = this.customerGroupInformationDto;
                else
                    result = SoapPrimitive.NullSkip;
                break;
            default:
                result = null;
        }
        return (result);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, org.ksoap2.serialization.PropertyInfo info) {
        // Indices 0 and 1 must stay aligned with getProperty; any other index leaves info as it
        // was.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetAllCustomergroupInformationResult";
                info.namespace = "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "customerGroupInformationDto";
                info.namespace = "http://tempuri.org/";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // The serializer only visits indices below this count.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
