/*
 * Loads a SOAP response element into a status enum and a list of activity levels, and exposes both
 * for writing. loadFromSoap keeps the source and passes each child property to loadProperty.
 * loadProperty parses the status from text and hands the list element to the envelope's get for
 * conversion into ArrayOfActivityLevel_DTO. The index methods report the status as a string at 0
 * and the list as a vector at 1.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetActivityLevelsResponse extends AttributeContainer implements KvmSerializable, Serializable {
    public Enums.CardStatusError_CS VpMob_GetActivityLevelsResult;
    /**
     * Built by the envelope from the list element, and null until a non-null list value is loaded.
     */
    public ArrayOfActivityLevel_DTO activityLevelList;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // A non-null source of any other type throws ClassCastException at this cast.
            AttributeContainer container = (AttributeContainer) source;
            // Recorded before the SoapObject check, so a non-SoapObject container is kept while no
            // fields are set.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // Children load in order: the last duplicate name wins, and names that
                // loadProperty does not handle are dropped.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_GetActivityLevelsResult")) {
            handled = true;
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // The text is mapped with fromString. An enum value is assigned directly, and
                    // other types or null leave the field unchanged.
                    if (primitive.toString() != null)
                        this.VpMob_GetActivityLevelsResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_GetActivityLevelsResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            if (info.name.equals("activityLevelList")) {
                handled = true;
                // Conversion is left to envelope.get with the target class, and the result is cast
                // to ArrayOfActivityLevel_DTO. A null value keeps whatever list was there before.
                if (value != null)
                    this.activityLevelList = ((ArrayOfActivityLevel_DTO) envelope.get(value, ArrayOfActivityLevel_DTO.class, false));
            }
        }
        return handled;
    }

    /**
     * Transient, so a deserialized instance returns null from getOriginalXmlSource.
     */
    private transient Object __source;

    public VpMob_GetActivityLevelsResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                if (this.VpMob_GetActivityLevelsResult != null)
                    result = this.VpMob_GetActivityLevelsResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                // Returns the list object itself rather than a string, which agrees with the
                // VECTOR_CLASS type given for index 1.
                if (this.activityLevelList != null)
                    result = this.activityLevelList;
                else
                    result = SoapPrimitive.NullSkip;
                break;
            default:
                // Only indices 0 and 1 are meaningful, as getPropertyCount reports.
                result = null;
        }
        return (result);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Must agree with getProperty: index 0 is typed as text, index 1 as a vector. Other
        // indices leave info untouched.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetActivityLevelsResult";
                info.namespace = "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "activityLevelList";
                info.namespace = "http://tempuri.org/";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
