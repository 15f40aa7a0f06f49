/*
 * Reads and writes a response element that holds a card-status result and a list of device tokens.
 * loadFromSoap passes each property of the incoming SoapObject, in order, to loadProperty, which
 * picks the target field by element name. getPropertyCount, getProperty and getPropertyInfo
 * present the same two fields to ksoap2 as indexes 0 and 1. The input object is also kept for
 * getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_NotifyNewsfeedResponse extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable,Serializable
{

    public Enums.CardStatusError_CS VpMob_NotifyNewsfeedResult;
    public ArrayOfDeviceToken_DTO deviceTokens;

    public VpMob_NotifyNewsfeedResponse()
    {
    }


    /**
     * Not serialized, because it is transient. After Java deserialization it stays null until
     * loadFromSoap is called again.
     */
    private transient Object __source;

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // Null input returns at once and leaves the fields and source untouched.
        if (paramObj == null)
            return;
        // A non-AttributeContainer input throws ClassCastException here. A container that is not a
        // SoapObject is kept as the source but sets no fields.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source=inObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int net_i_zParam=soapObject.getPropertyCount();
            for (int i = 0; i < net_i_zParam; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                // Elements with unrecognised names are ignored, because the return value is
                // unused. When a name appears twice, the later value wins.
                this.loadProperty(info,soapObject,envelope);
            }
        }
    }


    /**
     * The return value reports only whether the name was recognised: it is true for the two known
     * names even when the value was null.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        boolean net_typeRefParam=false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_NotifyNewsfeedResult"))
        {
            // When the value is null, the existing field value is kept.
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                    {
                        // Text goes through Enums.CardStatusError_CS.fromString. Values of any
                        // other type than SoapPrimitive or the enum itself are dropped.
                        this.VpMob_NotifyNewsfeedResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (value instanceof Enums.CardStatusError_CS)
                {
                    this.VpMob_NotifyNewsfeedResult  = (Enums.CardStatusError_CS) value;
                }
            }
            net_typeRefParam=true;
            return net_typeRefParam;
        }
        else if (info.name.equals("deviceTokens"))
        {
            if (value != null)
            {
                // The envelope's get performs the conversion into ArrayOfDeviceToken_DTO.
                this.deviceTokens = (ArrayOfDeviceToken_DTO) envelope.get(value,ArrayOfDeviceToken_DTO.class,false);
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
            // The enum is written as its string form, in line with the STRING_CLASS type declared
            // for index 0. A null field gives NullSkip.
            if (VpMob_NotifyNewsfeedResult != null)
            {
                return VpMob_NotifyNewsfeedResult.toString();
            }
            return SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            if (deviceTokens == null)
                return SoapPrimitive.NullSkip;
            return deviceTokens;
        }
        // Only indexes 0 and 1 are valid, matching getPropertyCount. Other indexes yield null.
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
     * Sets type, name and namespace only for index 0 or 1. Other indexes leave info as passed in.
     */
    public void getPropertyInfo(int propertyIndex,
                                @SuppressWarnings("rawtypes") Hashtable properties, org.ksoap2.serialization.PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_NotifyNewsfeedResult";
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
