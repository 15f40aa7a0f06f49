/*
 * Maps a SOAP reply holding a card status result and a feedback programme object onto two public
 * fields, and offers the same two fields back to ksoap2 through the KvmSerializable index
 * protocol. loadFromSoap walks every child property of the incoming SoapObject and hands each one
 * to loadProperty, which matches it by element name. getPropertyCount, getPropertyInfo and
 * getProperty must agree on one index order: 0 is the result and 1 is the programme. The raw reply
 * is kept as the original source, but only in memory, because that field is transient.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetFeedbackProgrammResponse extends AttributeContainer implements KvmSerializable , Serializable
{
    public Enums.CardStatusError_CS VpMob_GetFeedbackProgrammResult;
    public FeedbackProgramm_DTO programm;
    private transient java.lang.Object __source;
    public VpMob_GetFeedbackProgrammResponse()
    {
    }

    /**
     * A null source leaves every field untouched. A non-null source that is not an
     * AttributeContainer fails the cast with ClassCastException. A container that is not a
     * SoapObject is recorded as the source but supplies no field values.
     */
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
                // The boolean result is ignored, so elements with unknown names are skipped
                // silently. If a name repeats, the later non-null value overwrites the earlier
                // one.
                loadProperty(propertyinfo, soapobject, envelope);
            }

        }
    }

    protected boolean loadProperty(PropertyInfo propertyinfo, SoapObject soapobject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value;
        value = propertyinfo.getValue();
        if(propertyinfo.name.equals("VpMob_GetFeedbackProgrammResult"))
        {
            if(value != null) {
                // This compares exact classes, so only a plain SoapPrimitive takes this branch.
                // Any other value that is not already the enum leaves the field unchanged.
                if(value.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        VpMob_GetFeedbackProgrammResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if(value instanceof Enums.CardStatusError_CS) {
                    VpMob_GetFeedbackProgrammResult = (Enums.CardStatusError_CS)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("programm"))
        {
            if(value != null)
                programm = (FeedbackProgramm_DTO)envelope.get(value, com.selnera.webservice.easywsdl.FeedbackProgramm_DTO.class, false);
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
        if(i == 0)
            return VpMob_GetFeedbackProgrammResult != null? VpMob_GetFeedbackProgrammResult.toString() : SoapPrimitive.NullSkip;
        if(i == 1)
            return programm != null? programm : SoapPrimitive.NullSkip;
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
            propertyinfo.name = "VpMob_GetFeedbackProgrammResult";
            propertyinfo.namespace = "http://tempuri.org/";
        }
        if(i == 1)
        {
            propertyinfo.type = com.selnera.webservice.easywsdl.FeedbackProgramm_DTO.class;
            propertyinfo.name = "programm";
            propertyinfo.namespace = "http://tempuri.org/";
        }
    }

    public void setProperty(int i, java.lang.Object value)
    {
    }
}
