/*
 * Holds a status value and a Boolean flag, filled from a ksoap2 object and written back through
 * the KvmSerializable methods. loadFromSoap records the source and passes each child to
 * loadProperty, which sets a field by element name and converts text where needed.
 * getPropertyCount, getPropertyInfo and getProperty then describe the two fields by index for the
 * writer.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_IsPaymentActiveResponse  extends AttributeContainer
        implements KvmSerializable, Serializable {
    private transient java.lang.Object __source;
    public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_IsPaymentActiveResult;
    /**
     * Boxed so that null can mean the flag was never received. getProperty turns that null into
     * NullSkip.
     */
    public java.lang.Boolean active;

    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope) {

        if (source == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;

        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            // loop through all properties
            int propertyCount = soapObject.getPropertyCount();
            // Children are read in order and the result of loadProperty is ignored. Unknown
            // elements are dropped, and a repeated element keeps the last value.
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                this.loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,
                                   ExtendedSoapSerializationEnvelope envelope) {
        Object propertyVal = info.getValue();
        // True is returned for both known names whatever value they hold. The result reports a
        // recognised name, not a change.
        if (info.name.equals("VpMob_IsPaymentActiveResult")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        this.VpMob_IsPaymentActiveResult = com.selnera.webservice.easywsdl.Enums.CardStatusError_CS
                                .fromString(propInstance.toString());
                    }
                } else if (propertyVal instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) {
                    this.VpMob_IsPaymentActiveResult = (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS) propertyVal;
                }
            }
            return true;
        }
        if (info.name.equals("active")) {
            if (propertyVal != null) {
                if (propertyVal instanceof SoapPrimitive) {
                    SoapPrimitive propInstance = (SoapPrimitive) propertyVal;
                    if (propInstance.toString() != null) {
                        // Boolean.valueOf returns true only for "true" in any letter case. So
                        // "TRUE" gives true, while "1" or "yes" give false.
                        this.active = Boolean.valueOf(propInstance.toString());
                    }
                } else if (propertyVal instanceof Boolean) {
                    // A value already converted to Boolean is used as is. Any other type leaves
                    // the flag unchanged.
                    this.active = (Boolean) propertyVal;
                }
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
            if (this.VpMob_IsPaymentActiveResult != null) {
                return this.VpMob_IsPaymentActiveResult.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }
        }

        if (index == 1) {
            if (this.active == null) {
                return SoapPrimitive.NullSkip;
            } else {
                // Returned as a Boolean, matching the BOOLEAN_CLASS type that getPropertyInfo
                // gives for index 1.
                return this.active;
            }
        }

        // Indexes past 1 yield null. getPropertyCount limits the writer to 0 and 1.
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int index, Object value) {
    }

    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
                                PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_IsPaymentActiveResult";
            info.namespace = "http://tempuri.org/";
        } else if (index == 1) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "active";
            info.namespace = "http://tempuri.org/";
        }
    }

}
