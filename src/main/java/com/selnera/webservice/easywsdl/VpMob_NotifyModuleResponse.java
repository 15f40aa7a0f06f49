/*
 * Maps one SOAP response element onto two public fields and describes those fields back to ksoap2
 * by index. The two fields are a card-status result and a device-token list. loadFromSoap walks
 * the incoming SoapObject's properties in order and hands each one to loadProperty, which matches
 * it by element name. getPropertyCount, getProperty and getPropertyInfo expose the same two fields
 * as index 0 and index 1. The parsed input object is kept so that getOriginalXmlSource can return
 * it.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_NotifyModuleResponse extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable,Serializable
{

    public Enums.CardStatusError_CS VpMob_NotifyModuleResult;
    public ArrayOfDeviceToken_DTO deviceTokens;

    public VpMob_NotifyModuleResponse()
    {
    }


    /**
     * Transient, so Java serialization drops it. A deserialized copy returns null from
     * getOriginalXmlSource until loadFromSoap runs again.
     */
    private transient Object __source;

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null input leaves every field unchanged, including the stored source.
        if (paramObj == null)
            return;
        // Input that is not an AttributeContainer fails this cast with ClassCastException. An
        // AttributeContainer that is not a SoapObject is stored as the source but loads no fields.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source=inObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int net_i_zParam=soapObject.getPropertyCount();
            for (int i = 0; i < net_i_zParam; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                // The boolean result is ignored, so unknown elements are skipped silently. A
                // repeated element name overwrites the value loaded from an earlier one.
                this.loadProperty(info,soapObject,envelope);
            }
        }
    }


    /**
     * Returns true when the name is one of the two known elements, even if the value was null and
     * nothing was set. Returns false for any other name.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        boolean net_typeRefParam=false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_NotifyModuleResult"))
        {
            // A null value leaves the field as it was instead of clearing it.
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                    {
                        // Text is converted by Enums.CardStatusError_CS.fromString. A value that
                        // is neither a SoapPrimitive nor already this enum is ignored.
                        this.VpMob_NotifyModuleResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (value instanceof Enums.CardStatusError_CS)
                {
                    this.VpMob_NotifyModuleResult  = (Enums.CardStatusError_CS) value;
                }
            }
            net_typeRefParam=true;
            return net_typeRefParam;
        }
        else if (info.name.equals("deviceTokens"))
        {
            if (value != null)
            {
                // Conversion of the raw value into the array type is left to the envelope's get.
                this.deviceTokens = (ArrayOfDeviceToken_DTO) envelope.get(value,
                        ArrayOfDeviceToken_DTO.class,false);
            }
            net_typeRefParam=true;
            return net_typeRefParam;
        }

        return net_typeRefParam;

    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            // Index 0 is written as the enum's string form, which matches the STRING_CLASS type
            // declared in getPropertyInfo. A null field gives NullSkip instead of a value.
            if (VpMob_NotifyModuleResult != null)
            {
                return VpMob_NotifyModuleResult.toString();
            }
            return SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            if (deviceTokens == null)
                return SoapPrimitive.NullSkip;
            return deviceTokens;
        }
        // Any index other than 0 or 1 lies outside the count of 2 and yields null.
        return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void setProperty(int propertyIndex, java.lang.Object value)
    {
    }

    /**
     * Fills type, name and namespace for index 0 or index 1. Any other index leaves info
     * untouched.
     */
    public void getPropertyInfo(int propertyIndex,
                                @SuppressWarnings("rawtypes") Hashtable properties, org.ksoap2.serialization.PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_NotifyModuleResult";
            info.namespace = "http://tempuri.org/";
        }
        else if (propertyIndex == 1)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "deviceTokens";
            info.namespace = "http://tempuri.org/";
        }
    }

}
