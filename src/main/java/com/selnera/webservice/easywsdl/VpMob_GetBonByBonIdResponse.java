/*
 * Holds the result of looking up a single receipt by its id: a status code and one receipt object.
 * loadFromSoap hands each child of a SoapObject source to loadProperty, which assigns the field
 * whose element name matches. The indexed KvmSerializable methods expose both fields for
 * serialization, with the receipt typed as its own class rather than as a vector.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetBonByBonIdResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetBonByBonIdResult ;
    public Bon_DTO bon ;
    /**
     * Transient, so the original source does not survive Java serialization.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        if (source==null) return;
        AttributeContainer inObj=(AttributeContainer)source;
        // Stored before the SoapObject check, so any AttributeContainer becomes the source even
        // when no field is read from it.
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // Unknown element names are ignored because loadProperty returns false and nothing
                // else happens.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonByBonIdResult"))
        {
            // A null value leaves the field as it was.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // Converted from text by fromString; an enum instance is assigned
                        // directly, and other types are left out.
                        this.VpMob_GetBonByBonIdResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetBonByBonIdResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("bon"))
        {
            if (obj!=null)
            {
                // The envelope converts the value to a single Bon_DTO, and the cast fails for any
                // other type.
                this.bon = (Bon_DTO)ENVELOPE.get(obj,Bon_DTO.class, false);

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
            if (this.VpMob_GetBonByBonIdResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetBonByBonIdResult.toString() ;
        }
        else if (index==1)
        {
            // An absent receipt gives the skip marker instead of null.
            if (this.bon==null) return SoapPrimitive.NullSkip;
            return this.bon ;
        }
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
            info.name ="VpMob_GetBonByBonIdResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =Bon_DTO.class;
            info.name ="bon" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * Assignments through this method are ignored.
     */
    public void setProperty(int index, Object value)
    {
    }
}
