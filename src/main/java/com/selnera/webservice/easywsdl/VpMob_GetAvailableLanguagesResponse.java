/*
 * Reads the available-languages SOAP response into a status code and a language collection.
 * loadFromSoap keeps the source, then, when it is a SoapObject, feeds each of its properties to
 * loadProperty, which assigns by element name. The status and the list are then exposed by index,
 * 0 and 1, through the KvmSerializable methods so ksoap2 can serialize them again.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetAvailableLanguagesResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetAvailableLanguagesResult ;
    public ArrayOfLanguage_DTO availableLanguages ;
    /**
     * Being transient, this is lost when the object goes through Java serialization.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        // A null source returns early, so both the fields and the recorded source keep their
        // previous values.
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
                // Properties are visited in document order, so a repeated name leaves the last
                // value in the field.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetAvailableLanguagesResult"))
        {
            // Skipping null values means an empty element does not clear a status that was already
            // set.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // Text goes through fromString; an enum instance is copied directly, and
                        // any other type is ignored.
                        this.VpMob_GetAvailableLanguagesResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetAvailableLanguagesResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("availableLanguages"))
        {
            if (obj!=null)
            {
                // The envelope converts the raw value into the language list; the result is cast,
                // so any other type throws ClassCastException.
                this.availableLanguages = (ArrayOfLanguage_DTO)ENVELOPE.get(obj,ArrayOfLanguage_DTO.class, false);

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
            if (this.VpMob_GetAvailableLanguagesResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetAvailableLanguagesResult.toString() ;
        }
        else if (index==1)
        {
            // A missing list is reported as the skip marker rather than null.
            if (this.availableLanguages==null) return SoapPrimitive.NullSkip;
            return this.availableLanguages ;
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
            info.name ="VpMob_GetAvailableLanguagesResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.VECTOR_CLASS;
            info.name ="availableLanguages" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * This setter has no effect on either field.
     */
    public void setProperty(int index, Object value)
    {
    }
}
