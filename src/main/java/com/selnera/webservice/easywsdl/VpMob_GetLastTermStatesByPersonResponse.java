/*
 * Reads a SOAP reply made of a card status result and a list of terminal states into two public
 * fields, and describes them to ksoap2 for the reverse direction. Each child property of the
 * reply's SoapObject goes through loadProperty. There the status text is converted with the enum's
 * fromString, and the list element is handed to the envelope for conversion to
 * ArrayOfTermState_DTO. getPropertyCount, getProperty and getPropertyInfo all use the order result
 * then list.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetLastTermStatesByPersonResponse extends AttributeContainer implements KvmSerializable , Serializable
{
    public Enums.CardStatusError_CS VpMob_GetLastTermStatesByPersonResult;
    public ArrayOfTermState_DTO lastTermStates;
    /**
     * Being transient, the stored reply is not written by Java serialization, so it is null in a
     * deserialized copy while the two data fields survive.
     */
    private transient java.lang.Object __source;
    public VpMob_GetLastTermStatesByPersonResponse()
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

    /**
     * Returns true for both recognised names even when the value is null and nothing is assigned.
     * It returns false only for names it does not know, which loadFromSoap ignores.
     */
    protected boolean loadProperty(PropertyInfo propertyinfo, SoapObject soapobject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value;
        value = propertyinfo.getValue();
        if(propertyinfo.name.equals("VpMob_GetLastTermStatesByPersonResult"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        VpMob_GetLastTermStatesByPersonResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if(value instanceof Enums.CardStatusError_CS) {
                    VpMob_GetLastTermStatesByPersonResult = (Enums.CardStatusError_CS)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("lastTermStates"))
        {
            if(value!= null) {
                // Building the list is left entirely to the envelope, which receives the raw value
                // and the target class. The result is cast, so a different returned type raises
                // ClassCastException.
                lastTermStates = (ArrayOfTermState_DTO)envelope.get(value, com.selnera.webservice.easywsdl.ArrayOfTermState_DTO.class, false);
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
            return VpMob_GetLastTermStatesByPersonResult != null? VpMob_GetLastTermStatesByPersonResult.toString() : SoapPrimitive.NullSkip;
        if(i == 1)
            return lastTermStates != null? lastTermStates : SoapPrimitive.NullSkip;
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
            propertyinfo.name = "VpMob_GetLastTermStatesByPersonResult";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 1)
        {
            // Described to ksoap2 as PropertyInfo.VECTOR_CLASS, not as the ArrayOfTermState_DTO
            // class that loadProperty requests when reading.
            propertyinfo.type = PropertyInfo.VECTOR_CLASS;
            propertyinfo.name = "lastTermStates";
            propertyinfo.namespace = "http://tempuri.org/";
        }
    }

    public void setProperty(int i, Object value)
    {
    }
}
