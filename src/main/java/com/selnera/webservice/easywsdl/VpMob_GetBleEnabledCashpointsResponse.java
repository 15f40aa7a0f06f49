/*
 * Turns the SOAP response that lists Bluetooth-enabled cashpoints into a status code and a
 * cashpoint collection. loadFromSoap iterates over a SoapObject source and lets loadProperty pick
 * out the two known element names. getPropertyCount, getProperty and getPropertyInfo present those
 * fields to ksoap2 at indexes 0 and 1 for serialization.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetBleEnabledCashpointsResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetBleEnabledCashpointsResult ;
    public ArrayOfCashpoint_DTO cashpoints ;
    /**
     * The raw container from loadFromSoap; it is transient and reads as null after Java
     * deserialization.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        if (source==null) return;
        // This cast throws ClassCastException for any source that is not an AttributeContainer.
        AttributeContainer inObj=(AttributeContainer)source;
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // Elements that match neither name return false and are skipped without error.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBleEnabledCashpointsResult"))
        {
            // A null value is accepted as handled without changing the field.
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // The status is converted from text with fromString; values of types other
                        // than SoapPrimitive or the enum are dropped.
                        this.VpMob_GetBleEnabledCashpointsResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetBleEnabledCashpointsResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("cashpoints"))
        {
            if (obj!=null)
            {
                // The cashpoint list is built by the envelope for the given class and then cast to
                // that class.
                this.cashpoints = (ArrayOfCashpoint_DTO)ENVELOPE.get(obj,ArrayOfCashpoint_DTO.class, false);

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
            // A null status or list is replaced by the skip marker before ksoap2 sees it.
            if (this.VpMob_GetBleEnabledCashpointsResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetBleEnabledCashpointsResult.toString() ;
        }
        else if (index==1)
        {
            if (this.cashpoints==null) return SoapPrimitive.NullSkip;
            return this.cashpoints ;
        }
        // Any index outside 0 and 1 returns null.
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
            info.name ="VpMob_GetBleEnabledCashpointsResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.VECTOR_CLASS;
            info.name ="cashpoints" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * This setter ignores its arguments.
     */
    public void setProperty(int index, Object value)
    {
    }
}
