/*
 * Moves a status value and a PersonInformation_DTO between a ksoap2 object and two public fields.
 * loadFromSoap saves the source and hands each child element to loadProperty, which matches it by
 * name. Writing walks indexes 0 and 1 through getPropertyCount, getPropertyInfo and getProperty,
 * whose names and order line up with what loadProperty reads.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_LoginAsGuestResponse extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Raw object from the last non-null loadFromSoap call. It is transient, so it is lost on Java
     * serialization.
     */
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_LoginAsGuestResult;
    public PersonInformation_DTO personInformationDto;


    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;


        __source = source;
        // Only a SoapObject has child properties to read. Other container types are stored but set
        // no field.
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
        if (info.name.equals("VpMob_LoginAsGuestResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        this.VpMob_LoginAsGuestResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    // An already-typed enum value is assigned directly. A value of any other type
                    // leaves the status unchanged.
                    this.VpMob_LoginAsGuestResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("personInformationDto")) {
            if (propertyVal != null) {
                // The child goes to envelope.get with PersonInformation_DTO.class, and the result
                // is cast. A null child keeps any earlier value.
                this.personInformationDto = (PersonInformation_DTO) envelope.get(propertyVal, PersonInformation_DTO.class, false);
            }
            return true;
        }
        // Unmapped names return false, and loadFromSoap ignores the result.
        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }



    /**
     * Получить свойство по его индексу
     *
     * @param index 0 - for {@link #VpMob_LoginAsGuestResult}</br>
     *              1 - for {@link PersonInformation_DTO}
     * @return Object
     */
    public Object getProperty(int index) {

        if (index == 0) {
            if (this.VpMob_LoginAsGuestResult != null) {
                return this.VpMob_LoginAsGuestResult.toString();
            } else {
                // NullSkip tells the ksoap2 writer to omit the element, so an unset status is not
                // sent.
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

        return null;
    }

    public int getPropertyCount() {
        // Must stay equal to the number of indexes that getProperty and getPropertyInfo handle.
        return 2;
    }

    public void setProperty(int index, Object value) {
    }

    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_LoginAsGuestResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            // Index 1 is typed as the DTO class itself, since getProperty returns that object
            // rather than a string.
            info.type = PersonInformation_DTO.class;
            info.name = "personInformationDto";
            info.namespace = "http://tempuri.org/";
        }
    }
}
