/*
 * Maps the application-setting SOAP response onto a status code and a string value. loadFromSoap
 * sends each child element of a SoapObject source to loadProperty, which fills the field whose
 * name matches. The indexed KvmSerializable methods describe both fields, each typed as a string,
 * so ksoap2 can serialize the object, with 0 for the status and 1 for the value.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetApplicationSettingResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetApplicationSettingResult ;
    public String value ;
    /**
     * Holds the container passed to loadFromSoap; it is transient and therefore null after Java
     * deserialization.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        if (source==null) return;
        // Anything other than an AttributeContainer throws ClassCastException here.
        AttributeContainer inObj=(AttributeContainer)source;
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // If an element name appears twice, the later element overwrites the earlier one.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetApplicationSettingResult"))
        {
            // A null value keeps the previous field value, and the element is still reported as
            // handled.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // The status arrives as text and is converted by fromString; an object
                        // that is already the enum is taken as is.
                        this.VpMob_GetApplicationSettingResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetApplicationSettingResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("value"))
        {
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    // The string is read from the primitive's toString, so its text is stored
                    // unchanged.
                    if (primitive.toString()!=null)
                    {
                        this.value = primitive.toString() ;
                    }
                }
                else if (obj instanceof String){
                    this.value = (String)obj;
                }
                else this.value = "";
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
            if (this.VpMob_GetApplicationSettingResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetApplicationSettingResult.toString() ;
        }
        else if (index==1)
        {
            // An unset value returns the skip marker, while an empty string is still returned as a
            // value.
            if (this.value==null) return SoapPrimitive.NullSkip;
            return this.value ;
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
            info.name ="VpMob_GetApplicationSettingResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.STRING_CLASS;
            info.name ="value" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * This setter ignores every index and value.
     */
    public void setProperty(int index, Object newValue)
    {
    }
}
