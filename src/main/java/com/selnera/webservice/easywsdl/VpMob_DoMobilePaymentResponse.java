/*
 * Converts a SOAP response element into a status field and a payment URL field, and reports the
 * same two fields back through the KvmSerializable index methods. loadFromSoap keeps the raw
 * source and sends each child property through loadProperty, which assigns by element name. For
 * writing, getPropertyCount gives 2, getPropertyInfo names and types each index, and getProperty
 * returns its value. Callers read the public fields directly once loading has finished.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_DoMobilePaymentResponse extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Holds the enum parsed from the result element's text; it is null until such an element with
     * a non-null value is loaded.
     */
    public Enums.CardStatusError_CS VpMob_DoMobilePaymentResult;
    public String paymentUrl;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // A non-null source of any other type fails here with ClassCastException.
            AttributeContainer container = (AttributeContainer) source;
            // Stored before the SoapObject test, so a plain AttributeContainer is still kept even
            // though no fields are filled from it.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // Children are visited in order, so a later duplicate name wins. Unknown names
                // make loadProperty return false, and that result is discarded.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_DoMobilePaymentResult")) {
            handled = true;
            // Null values are ignored and keep the field's previous contents, which matters when
            // one instance is loaded more than once.
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // A textual primitive is mapped through fromString. A value already of the
                    // enum type is assigned directly, and other types are ignored.
                    if (primitive.toString() != null)
                        this.VpMob_DoMobilePaymentResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_DoMobilePaymentResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            // Nested rather than else-if, but it behaves the same: at most one of the two names
            // can match.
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
                        // For example, a SoapObject value, which is neither a SoapPrimitive nor a
                        // String, yields "" rather than null.
                        this.paymentUrl = "";
                    }
                }
            }
        }
        return handled;
    }

    /**
     * Not written by Java serialization, so it is null after the object is deserialized.
     */
    private transient Object __source;

    public VpMob_DoMobilePaymentResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                // The enum is returned as its string form so that it matches the STRING_CLASS type
                // given for index 0.
                if (this.VpMob_DoMobilePaymentResult != null)
                    result = this.VpMob_DoMobilePaymentResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                if (this.paymentUrl != null)
                    result = this.paymentUrl;
                else
                    result = SoapPrimitive.NullSkip;
                break;
            // Indices past 1 return null, which getPropertyCount keeps the serializer from asking
            // for.
            default:
                result = null;
        }
        return (result);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Names and namespace here must match the element names loadProperty checks. Any other
        // index leaves info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_DoMobilePaymentResult";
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
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
