/*
 * Converts a menu reply, made of a card status result, a URL string and a PDF byte array, between
 * the SOAP tree and plain fields. loadFromSoap visits each child property of the reply and lets
 * loadProperty choose the field by name. The status is parsed from text, the URL is copied as
 * text, and the PDF content is turned into bytes by Helper.getBinary. For output the PDF goes the
 * other way, as Base64 text, so all three indices are declared as strings in getPropertyInfo.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetMenuResponse extends AttributeContainer implements KvmSerializable , Serializable
{

    public Enums.CardStatusError_CS VpMob_GetMenuResult;
    public String url;
    /**
     * Holds decoded raw bytes; on the SOAP side the same content travels as Base64 text.
     */
    public byte pdf[];
    private transient Object __source;
    public VpMob_GetMenuResponse()
    {
    }

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if(source == null)
            return;
        AttributeContainer attributecontainer = (AttributeContainer)source;
        __source = attributecontainer;
        if(attributecontainer instanceof SoapObject)
        {
            SoapObject soapobject = (SoapObject)attributecontainer;
            int i = soapobject.getPropertyCount();
            for(int j = 0; j < i; j++)
            {
                PropertyInfo propertyinfo = soapobject.getPropertyInfo(j);
                loadProperty(propertyinfo, soapobject, envelope);
            }

        }
    }

    protected boolean loadProperty(PropertyInfo propertyinfo, SoapObject soapobject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value;
        value = propertyinfo.getValue();
        if(propertyinfo.name.equals("VpMob_GetMenuResult"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        VpMob_GetMenuResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if(value instanceof Enums.CardStatusError_CS) {
                    VpMob_GetMenuResult = (Enums.CardStatusError_CS)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("url"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        url = primitive.toString();
                } else if(value instanceof String) {
                    url = (String)value;
                } else {
                    // A value that is neither a primitive nor a String clears the URL to an empty
                    // string rather than leaving it null.
                    url = "";
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("pdf"))
        {
            if(value != null)
            {
                // Conversion is left to Helper.getBinary. A null value skips the call and keeps
                // any bytes already held.
                pdf = Helper.getBinary(value, false);
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int i)
    {
        if(i == 0)
            return VpMob_GetMenuResult != null? VpMob_GetMenuResult.toString() : SoapPrimitive.NullSkip;
        if(i == 1)
            return url != null? url : SoapPrimitive.NullSkip;
        // The whole array is Base64-encoded again on every call, at four characters per three
        // bytes rounded up, so a 300-byte PDF becomes 400 characters.
        if(i == 2)
            return pdf != null? Base64.encode(pdf) : SoapPrimitive.NullSkip;
        else
            return null;
    }

    public int getPropertyCount()
    {
        return 3;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyinfo)
    {
        if(i == 0)
        {
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "VpMob_GetMenuResult";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 1)
        {
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "url";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 2)
        {
            // Declared as STRING_CLASS, not as a byte type, because getProperty hands over the
            // Base64 text rather than the array.
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "pdf";
            propertyinfo.namespace = "http://tempuri.org/";
        }
    }

    public void setProperty(int i, java.lang.Object value)
    {
    }
}
