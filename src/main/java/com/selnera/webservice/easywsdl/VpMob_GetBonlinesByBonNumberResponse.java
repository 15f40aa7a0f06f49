/*
 * Captures the receipt-lines SOAP response as a status code and a collection of lines.
 * loadFromSoap records the source and, for a SoapObject, passes every child element to
 * loadProperty, which fills the field with the matching name. The same two fields are then offered
 * to ksoap2 by index through getPropertyCount, getProperty and getPropertyInfo, with 0 for the
 * status and 1 for the lines.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetBonlinesByBonNumberResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetBonlinesByBonNumberResult ;
    public ArrayOfBonline_DTO bonLines ;
    /**
     * Transient, so it is null again after the object is deserialized.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        // Returns before anything is touched, so a null source keeps the old fields and source.
        if (source==null) return;
        AttributeContainer inObj=(AttributeContainer)source;
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // A false result only means the element name was not recognised; the loop moves on
                // either way.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonlinesByBonNumberResult"))
        {
            // An empty value keeps the current status and is still treated as handled.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // The status text is parsed by fromString; types other than SoapPrimitive
                        // or the enum leave the field unchanged.
                        this.VpMob_GetBonlinesByBonNumberResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetBonlinesByBonNumberResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("bonLines"))
        {
            if (obj!=null)
            {
                // The line collection comes from the envelope's conversion and must be of the cast
                // type, or ClassCastException is thrown.
                this.bonLines = (ArrayOfBonline_DTO)ENVELOPE.get(obj,ArrayOfBonline_DTO.class, false);

            }
            return true ;}
        return false ;
    }

    public Object getOriginalXmlSource()
    {
        return this.__source ;
    }


    public Object getProperty(int index)
    {
        if (index==0)
        {
            if (this.VpMob_GetBonlinesByBonNumberResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetBonlinesByBonNumberResult.toString() ;
        }
        else if (index==1)
        {
            // An unset list is replaced by the skip marker so ksoap2 never receives null for it.
            if (this.bonLines==null) return SoapPrimitive.NullSkip;
            return this.bonLines ;
        }
        // Only indexes 0 and 1 are valid, matching the count of 2.
        return null ;
    }

    public int getPropertyCount()
    {
        return 2 ;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index==0)
        {info.type =PropertyInfo.STRING_CLASS;
            info.name ="VpMob_GetBonlinesByBonNumberResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.VECTOR_CLASS;
            info.name ="bonLines" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * Values passed to this method are discarded.
     */
    public void setProperty(int index, Object value)
    {
    }
}
