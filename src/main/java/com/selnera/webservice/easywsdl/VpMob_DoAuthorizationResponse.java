/*
 * Maps one SOAP response element onto two public fields, a status value and a payment URL, and
 * exposes them again for writing. loadFromSoap walks the element's child properties in order and
 * passes each one to loadProperty, which fills the field whose name matches. getPropertyCount,
 * getPropertyInfo and getProperty then present the same two fields as indices 0 and 1. Both fields
 * stay null until loadFromSoap has run on a source that contains them.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_DoAuthorizationResponse extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Parsed from the text of the result element, and written back under index 0 as the enum's
     * toString.
     */
    public Enums.CardStatusError_CS VpMob_DoAuthorizationResult;
    public String paymentUrl;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // The cast runs before any type check, so a non-null source that is not an
            // AttributeContainer throws ClassCastException and nothing is loaded.
            AttributeContainer container = (AttributeContainer) source;
            // Kept even when the source is not a SoapObject, so getOriginalXmlSource can still
            // return it; a null source leaves any earlier value in place.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // The flag returned by loadProperty is ignored, so children with other names are
                // skipped silently; if a name repeats, the later entry overwrites the earlier one.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        // Names are matched exactly and case-sensitively, and they are the same names
        // getPropertyInfo reports.
        if (info.name.equals("VpMob_DoAuthorizationResult")) {
            handled = true;
            // A null value leaves the field as it was, so a nil element does not clear an earlier
            // result.
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // Text goes through CardStatusError_CS.fromString; a value that is already the
                    // enum is taken as is, and any other type leaves the field unchanged.
                    if (primitive.toString() != null)
                        this.VpMob_DoAuthorizationResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_DoAuthorizationResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            if (info.name.equals("paymentUrl")) {
                handled = true;
                if (value != null) {
                    if ((value instanceof SoapPrimitive)) {
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString() != null)
                            this.paymentUrl = primitive.toString();
                    } else if ((value instanceof String)) {
                        this.paymentUrl = ((String) value);
                    } else {
                        // Any other non-null value, such as a nested SoapObject, sets the field to
                        // the empty string instead of leaving it as it was.
                        this.paymentUrl = "";
                    }
                }
            }
        }
        // True only for the two known names; loadFromSoap does not use it.
        return handled;
    }

    /**
     * Transient, so Java serialization drops it and a deserialized copy returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source;

    public VpMob_DoAuthorizationResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                // A set result returns its text, for example, while an unset one returns NullSkip
                // instead of null; index 2 or higher falls to the default null.
                if (this.VpMob_DoAuthorizationResult != null)
                    result = this.VpMob_DoAuthorizationResult.toString();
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
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_DoAuthorizationResult";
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
        // Bounds the indices the serializer asks for, so adding a field means raising this and
        // extending both switches.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
