/*
 * Reads a SOAP response element into a status enum and a payment URL string, and exposes those
 * fields for serialization. loadFromSoap records the source and, when it is a SoapObject, feeds
 * every child property to loadProperty in order, which assigns by exact name match.
 * getPropertyCount, getPropertyInfo and getProperty describe the same fields under indices 0 and
 * 1, so the three must agree. Fields are plain public members read after loading.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_DoPaymentResponse extends AttributeContainer implements KvmSerializable, Serializable {
    public Enums.CardStatusError_CS VpMob_DoPaymentResult;
    /**
     * Ends up as the element's text, as an unchanged String, or as "" for any other non-null
     * value.
     */
    public String paymentUrl;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // Throws ClassCastException for a non-null source that is not an AttributeContainer.
            AttributeContainer container = (AttributeContainer) source;
            // Saved whatever kind of container the source is; a null source leaves an earlier
            // saved value untouched.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // Returns from loadProperty are not checked, so unrecognised children are dropped
                // without notice, and repeated names let the last one win.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        // Exact, case-sensitive match on the element name.
        if (info.name.equals("VpMob_DoPaymentResult")) {
            handled = true;
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // Converts the primitive's text with fromString. Null values and values of
                    // other types leave the field as it was.
                    if (primitive.toString() != null)
                        this.VpMob_DoPaymentResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_DoPaymentResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            if (info.name.equals("paymentUrl")) {
                handled = true;
                // A null value skips assignment, so the URL from any earlier load survives.
                if (value != null) {
                    if ((value instanceof SoapPrimitive)) {
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString() != null)
                            this.paymentUrl = primitive.toString();
                    } else if ((value instanceof String)) {
                        this.paymentUrl = ((String) value);
                    } else {
                        // The empty string here marks a value of an unexpected type, for example a
                        // nested SoapObject.
                        this.paymentUrl = "";
                    }
                }
            }
        }
        // False means the name matched neither field.
        return handled;
    }

    /**
     * Transient, so it is excluded from Java serialization.
     */
    private transient Object __source;

    public VpMob_DoPaymentResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                // A null field returns NullSkip rather than null; a set one returns the enum's
                // string form, matching the STRING_CLASS type declared for index 0.
                if (this.VpMob_DoPaymentResult != null)
                    result = this.VpMob_DoPaymentResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                if (this.paymentUrl != null)
                    result = this.paymentUrl;
                else
                    result = SoapPrimitive.NullSkip;
                break;
            default:
                result = null;
        }
        return (result);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Index order, names and types must match getProperty and loadProperty; other indices
        // leave info as passed in.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_DoPaymentResult";
                info.namespace = "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "paymentUrl";
                info.namespace = "http://tempuri.org/";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // Fixes the number of indices the serializer visits at two.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
