/*
 * Reads a status value and a PersonInformation_DTO out of a ksoap2 object into public fields, and
 * exposes them again by index for writing. Each child of the incoming SoapObject is passed in
 * order to loadProperty, which matches its element name to a field. getPropertyCount,
 * getPropertyInfo and getProperty must keep using index 0 for the status and 1 for the person
 * details.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_LoginByAccountDetailResponse extends AttributeContainer implements KvmSerializable, Serializable {
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_LoginByAccountDetailResult;
    public PersonInformation_DTO personInformationDto;

    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        // With a null source nothing changes, including the value that getOriginalXmlSource
        // returns.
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
                // If the same element name appears twice, the later child's value replaces the
                // earlier one.
                this.loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object propertyVal = info.getValue();
        if (info.name.equals("VpMob_LoginByAccountDetailResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    // The element text is passed to fromString only when it is non-null. Otherwise
                    // the status keeps its previous value.
                    if (propInstance.toString() != null) {
                        this.VpMob_LoginByAccountDetailResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_LoginByAccountDetailResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("personInformationDto")) {
            if (propertyVal != null) {
                this.personInformationDto = (PersonInformation_DTO) envelope.get(propertyVal, PersonInformation_DTO.class, false);
            }
            // True is returned whenever the name matches, even if the value was null and no field
            // changed.
            return true;
        }

        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Получить свойство по его индексу
     * @param index 0 - for {@link #VpMob_LoginByAccountDetailResult}</br>
     * 1 - for {@link PersonInformation_DTO}
     * @return Object
     */
    public Object getProperty(int index) {

        if (index == 0) {
            if (this.VpMob_LoginByAccountDetailResult != null) {
                // Written as the enum's string, which is why getPropertyInfo types index 0 as
                // STRING_CLASS.
                return this.VpMob_LoginByAccountDetailResult.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.personInformationDto == null) {
                return SoapPrimitive.NullSkip;
            } else {
                return this.personInformationDto;
            }
        }

        // Any index other than 0 or 1 returns null.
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
            // The names set here are the same strings loadProperty compares, so a written object
            // reads back into the same fields. Other indexes leave info unchanged.
            info.name = "VpMob_LoginByAccountDetailResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            info.type = PersonInformation_DTO.class;
            info.name = "personInformationDto";
            info.namespace = "http://tempuri.org/";
        }
    }
}
