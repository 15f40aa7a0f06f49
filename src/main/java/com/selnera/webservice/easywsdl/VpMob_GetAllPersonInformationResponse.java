/*
 * Reads a SOAP response element into a status enum and a person information collection, and
 * exposes both again for serialization. loadFromSoap saves the source and feeds each child
 * property, in order, to loadProperty, which sets the field whose name matches. The status comes
 * from the element's text, while the collection is produced by the envelope's get as
 * ArrayOfPersonInformation_DTO. The index methods report the status at 0 and the collection at 1.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetAllPersonInformationResponse extends AttributeContainer implements KvmSerializable, Serializable {
    public Enums.CardStatusError_CS VpMob_GetAllPersonInformationResult;
    /**
     * Null until a non-null personInformationDto element has been converted by the envelope.
     */
    public ArrayOfPersonInformation_DTO personInformationDto;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // Throws ClassCastException if a non-null source is not an AttributeContainer.
            AttributeContainer container = (AttributeContainer) source;
            // Stored for every non-null source; filling the fields additionally requires a
            // SoapObject.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // The return value of loadProperty is ignored, so unknown children are dropped and
                // the last of any duplicate names wins.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_GetAllPersonInformationResult")) {
            handled = true;
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // fromString turns the text into the enum. A ready enum value is assigned
                    // directly; null or any other type keeps the current value.
                    if (primitive.toString() != null)
                        this.VpMob_GetAllPersonInformationResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_GetAllPersonInformationResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            if (info.name.equals("personInformationDto")) {
                handled = true;
                // When the value is non-null, envelope.get converts it to the collection class and
                // the result is cast; a null value keeps the old collection.
                if (value != null)
                    this.personInformationDto = ((ArrayOfPersonInformation_DTO) envelope.get(value, ArrayOfPersonInformation_DTO.class, false));
            }
        }
        return handled;
    }

    /**
     * Transient, so it is null in a deserialized instance.
     */
    private transient Object __source;

    public VpMob_GetAllPersonInformationResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                if (this.VpMob_GetAllPersonInformationResult != null)
                    result = this.VpMob_GetAllPersonInformationResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                // The collection is returned as an object, consistent with VECTOR_CLASS at index
                // 1; null becomes NullSkip.
                if (this.personInformationDto != null)
                    result = this.personInformationDto;
                else
                    result = SoapPrimitive.NullSkip;
                break;
            default:
                // Unused indices return null, and getPropertyCount keeps callers within 0..1.
                result = null;
        }
        return (result);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Must keep the same order as getProperty; other indices leave info untouched.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetAllPersonInformationResult";
                info.namespace = "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "personInformationDto";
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
