/*
 * Maps one XML object of six child elements to and from public fields for ksoap2 SOAP exchange,
 * one of them a nested CardAutomaticRecharge_DTO. loadFromSoap stores the raw input and hands each
 * child element to loadProperty, which converts text into String, UUID or Date fields. For the
 * nested element it calls the envelope's get with that element's value and the
 * CardAutomaticRecharge_DTO class. For output, getPropertyCount, getPropertyInfo and getProperty
 * describe indexes 0 to 5 in one shared order, with dates written through the envelope's date-time
 * converter.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CardInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	    
    /**
     * Transient, so a Java-deserialized copy returns null from getOriginalXmlSource until
     * loadFromSoap runs again.
     */
    private transient Object __source;

    /**
     * Null when the element is absent; otherwise it is whatever the envelope's get call returns,
     * cast to this type.
     */
    public CardAutomaticRecharge_DTO CardAutomaticRecharge;
    
    public String CardNumber;
    
    public UUID ID;
    
    public String ImportStatus;
    
    public java.util.Date ValidFrom;
    
    public java.util.Date ValidUntil;
    
    public CardInformation_DTO()
    {
        super();
    }

    /**
     * A null source changes nothing, and only elements present in the source overwrite fields, so
     * reloading merges into existing values.
     */
    public void loadFromSoap(Object paramSource, ExtendedSoapSerializationEnvelope envelope)
    {
        if (paramSource == null)
            return;
            
        AttributeContainer inObj = (AttributeContainer)paramSource;

        __source = inObj;
        
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.getValue();

        if (info.name.equals("CardAutomaticRecharge"))
        {
            // CardAutomaticRecharge 
            if (obj!= null)
            {
                // Building the nested object is left to the envelope; passing its class lets the
                // call produce a CardAutomaticRecharge_DTO, and a result of another type would
                // throw ClassCastException here.
                CardAutomaticRecharge = (CardAutomaticRecharge_DTO)envelope.get(obj, CardAutomaticRecharge_DTO.class, false); 
            }
            return true;
        }

        if (info.name.equals("CardNumber"))
        {
            // CardNumber 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        CardNumber = j.toString();
                    }
                }
                else if (obj instanceof String){
                    CardNumber = (String) obj;
                }  else
                {
                    // A value that is neither SoapPrimitive nor String becomes the empty string,
                    // not null.
                    CardNumber = "";
                }
            }
            return true;
        }

        if (info.name.equals("ID"))
        {
            // ID 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        // Malformed text throws IllegalArgumentException, which stops the load
                        // with earlier fields already assigned.
                        ID = java.util.UUID.fromString(j.toString());
                    }
                }
                else if (obj instanceof java.util.UUID){
                    ID = (java.util.UUID) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("ImportStatus"))
        {
            // ImportStatus 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        ImportStatus = j.toString();
                    }
                }
                else if (obj instanceof String){
                    ImportStatus = (String) obj;
                }  else
                {
                    ImportStatus = "";
                }
            }
            return true;
        }

        if (info.name.equals("ValidFrom"))
        {
            // ValidFrom 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        // ValidFrom and ValidUntil both parse through the envelope's static
                        // converter, so they accept the same text format.
                        ValidFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof java.util.Date){
                    ValidFrom = (java.util.Date) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("ValidUntil"))
        {
            // ValidUntil 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        ValidUntil = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof java.util.Date){
                    ValidUntil = (java.util.Date) obj;
                } 
            }
            return true;
        }

        // Unknown element names are reported with false, but loadFromSoap ignores the result.
        return false;
    }

    /**
     * @return returns the source xml of this object
     */
    public Object getOriginalXmlSource()
    {
        return __source;
    }
        
    /**
     * Index 0 returns the nested object itself rather than a string, so the serializer can write
     * it as a child element. Null fields return SoapPrimitive.NullSkip, and indexes above 5 return
     * null.
     */
    @Override
    public Object getProperty(int propertyIndex) 
    {
        if (propertyIndex==0)
        {
            Object obj = CardAutomaticRecharge;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==1)
        {
            Object obj = CardNumber;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==2)
        {
            Object obj = ID;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==3)
        {
            Object obj = ImportStatus;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==4)
        {
            if (ValidFrom != null)
            {
                // Written back through the same converter used for parsing in loadProperty.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ValidFrom);
            }
            return SoapPrimitive.NullSkip;
        }
        if (propertyIndex==5)
        {
            if (ValidUntil != null)
            {
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ValidUntil);
            }
            return SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() 
    {
        // Must match the six indexes handled by getProperty and getPropertyInfo.
        return 6;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
    {
        if (propertyIndex==0)
        {
            // The only entry typed as a class rather than a string, matching the nested object
            // that getProperty returns at index 0.
            info.type = CardAutomaticRecharge_DTO.class;
            info.name = "CardAutomaticRecharge";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==2)
        {
            // Typed as a string while the value is a UUID object, whose text form is what gets
            // written.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ImportStatus";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidFrom";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidUntil";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    /**
     * Index-based writes do nothing; fields are set through loadFromSoap or by direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        return;
    }
}
