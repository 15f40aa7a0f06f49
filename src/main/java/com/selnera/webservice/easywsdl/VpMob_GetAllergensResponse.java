/*
 * Maps the allergens SOAP response onto a status code and an allergen list. loadFromSoap walks the
 * child elements of the incoming SoapObject and passes each one to loadProperty, which matches it
 * by element name. getPropertyCount, getProperty and getPropertyInfo expose the same two fields to
 * ksoap2 as indexes 0 and 1 when the object is written back out.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetAllergensResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetAllergensResult ;
    public ArrayOfAllergenInformation_DTO allergenList ;
    /**
     * Transient, so Java serialization drops it and a deserialized copy returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        if (source==null) return;
        // A source that is not an AttributeContainer throws ClassCastException; a container that
        // is not a SoapObject is still kept as the source but fills no fields.
        AttributeContainer inObj=(AttributeContainer)source;
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // Unrecognised element names make loadProperty return false and are simply
                // skipped.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetAllergensResult"))
        {
            // A null value leaves the field unchanged but still counts as handled.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // Text goes through fromString; a value of any type other than
                        // SoapPrimitive or the enum leaves the field unchanged.
                        this.VpMob_GetAllergensResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetAllergensResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("allergenList"))
        {
            if (obj!=null)
            {
                // The cast throws ClassCastException if the envelope returns any other type.
                this.allergenList = (ArrayOfAllergenInformation_DTO)ENVELOPE.get(obj,ArrayOfAllergenInformation_DTO.class, false);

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
            // A null field yields the ksoap2 skip marker instead of null.
            if (this.VpMob_GetAllergensResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetAllergensResult.toString() ;
        }
        else if (index==1)
        {
            if (this.allergenList==null) return SoapPrimitive.NullSkip;
            return this.allergenList ;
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
            info.name ="VpMob_GetAllergensResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.VECTOR_CLASS;
            info.name ="allergenList" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * Values set through this method are discarded; fields change only via loadFromSoap or direct
     * assignment.
     */
    public void setProperty(int index, Object value)
    {
    }
}
