/*
 * Turns a SOAP reply with a card status result and a single bon object into two public fields, and
 * reports them back to ksoap2 by index. loadFromSoap keeps the raw reply, then feeds each child
 * property of a SoapObject to loadProperty. loadProperty picks the field by element name, parses
 * the status from text and lets the envelope build the Bon_DTO. The three index methods share a
 * fixed order, result first and bon second, and a property count of 2.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetLastBonByPersonResponse extends AttributeContainer implements KvmSerializable , Serializable
{
    public Enums.CardStatusError_CS VpMob_GetLastBonByPersonResult;
    public Bon_DTO bon;
    private transient java.lang.Object __source;
    public VpMob_GetLastBonByPersonResponse()
    {
    }

    /**
     * The source is stored before the SoapObject check, so getOriginalXmlSource returns it even
     * when no field could be read from it. A null source returns early and leaves the previous
     * source in place.
     */
    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if(source == null)
            return;
        AttributeContainer attributecontainer = (AttributeContainer)source;
        __source = ((java.lang.Object) (attributecontainer));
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
        if(propertyinfo.name.equals("VpMob_GetLastBonByPersonResult"))
        {
            if(value != null) {
                // An instanceof check, so subclasses of SoapPrimitive are parsed here as well. A
                // primitive whose text is null leaves the field as it was.
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        VpMob_GetLastBonByPersonResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if(value instanceof Enums.CardStatusError_CS) {
                    VpMob_GetLastBonByPersonResult = (Enums.CardStatusError_CS)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("bon"))
        {
            if(value != null)
                bon = (Bon_DTO)envelope.get(value, com.selnera.webservice.easywsdl.Bon_DTO.class, false);
            return true;
        }
        return false;
    }

    public java.lang.Object getOriginalXmlSource()
    {
        return __source;
    }

    public java.lang.Object getProperty(int i)
    {
        // The enum is sent as its toString text, matching the STRING_CLASS type declared at index
        // 0. An unset field yields the NullSkip marker rather than null, and null is returned only
        // for an index outside 0 to 1.
        if(i == 0)
            return VpMob_GetLastBonByPersonResult != null? VpMob_GetLastBonByPersonResult.toString() : SoapPrimitive.NullSkip;
        if(i == 1)
            return bon != null? bon : SoapPrimitive.NullSkip;
        else
            return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyinfo)
    {
        if(i == 0)
        {
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "VpMob_GetLastBonByPersonResult";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 1)
        {
            propertyinfo.type = com.selnera.webservice.easywsdl.Bon_DTO.class;
            propertyinfo.name = "bon";
            propertyinfo.namespace = "http://tempuri.org/";
        }
    }

    public void setProperty(int i, java.lang.Object value)
    {
    }
}
