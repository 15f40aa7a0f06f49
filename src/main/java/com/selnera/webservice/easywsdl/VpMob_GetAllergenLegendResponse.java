/*
 * Loads a SOAP response element into a status enum and a Binary legend, and describes the same
 * pair for writing. loadFromSoap records the source and passes each child of a SoapObject to
 * loadProperty in turn. loadProperty parses the status from text and asks the envelope's get to
 * convert the legend element into a Binary. getPropertyCount, getPropertyInfo and getProperty
 * report index 0 as the status text and index 1 as the Binary.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetAllergenLegendResponse extends AttributeContainer implements KvmSerializable, Serializable {
    public Enums.CardStatusError_CS VpMob_GetAllergenLegendResult;
    /**
     * Set from the envelope's conversion of the legend element, and null until such an element
     * with a non-null value is loaded.
     */
    public Binary legend;

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // A non-null source that is not an AttributeContainer throws ClassCastException here.
            AttributeContainer container = (AttributeContainer) source;
            // Kept even when the source is not a SoapObject and no fields get filled.
            __source = container;
            if ((container instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) container;
                int count = soapObject.getPropertyCount();
                // Children load in order, so the last duplicate name wins; names that loadProperty
                // does not handle are skipped without error.
                for (int i = 0; i < count; i++)
                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        boolean handled = false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_GetAllergenLegendResult")) {
            handled = true;
            if (value != null) {
                if ((value instanceof SoapPrimitive)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // fromString maps the text to the enum. An enum value is assigned directly,
                    // and other types or null leave the field unchanged.
                    if (primitive.toString() != null)
                        this.VpMob_GetAllergenLegendResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if ((value instanceof Enums.CardStatusError_CS)) {
                    this.VpMob_GetAllergenLegendResult = ((Enums.CardStatusError_CS) value);
                }
            }
        } else {
            if (info.name.equals("legend")) {
                handled = true;
                // envelope.get with Binary.class does the conversion, and the result is cast to
                // Binary; a null value keeps the earlier legend.
                if (value != null)
                    this.legend = ((Binary) envelope.get(value, Binary.class, false));
            }
        }
        return handled;
    }

    /**
     * Transient, so Java serialization leaves it out.
     */
    private transient Object __source;

    public VpMob_GetAllergenLegendResponse() {
    }

    public Object getOriginalXmlSource() {
        return (this.__source);
    }

    @Override
    public Object getProperty(int index) {
        Object result;
        switch (index) {
            case 0:
                if (this.VpMob_GetAllergenLegendResult != null)
                    result = this.VpMob_GetAllergenLegendResult.toString();
                else
                    result = SoapPrimitive.NullSkip;
                break;
            case 1:
                // Returns the Binary object itself, in line with the Binary type declared for
                // index 1; unset gives NullSkip.
                if (this.legend != null)
                    result = this.legend;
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
        // Index 1 uses the Binary class as its type rather than a ksoap2 constant. Indices outside
        // 0..1 leave info untouched.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetAllergenLegendResult";
                info.namespace = "http://tempuri.org/";
                break;
            case 1:
                info.type = Binary.class;
                info.name = "legend";
                info.namespace = "http://tempuri.org/";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // Limits the serializer to indices 0 and 1.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
