/*
 * Fills a card status result and a list of bons from a SOAP reply, and serves the same two values
 * back to ksoap2 by index. loadFromSoap keeps the raw input and then sends each child property to
 * loadProperty, where the element name picks the field. Index 0 is the status written as text and
 * index 1 is the bons list written as a vector.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class VpMob_GetBonsByPersonResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetBonsByPersonResult;
    public ArrayOfBon_DTO bons;
    // Set by each loadFromSoap call that receives non-null input; transient, so not carried
    // through Java serialization.
    private transient Object __source;

    public VpMob_GetBonsByPersonResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // Null input returns before the source is replaced, so an earlier source and earlier field
        // values stay in place.
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // If the reply holds "bons" twice, the second value overwrites the first, because each
            // child is applied in turn.
            for (int i=0; i< size; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonsByPersonResult")) {
            if (obj != null) {
                // Accepts both raw text and a value the envelope already turned into the enum; a
                // null value leaves the field unset but still counts as recognised.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetBonsByPersonResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetBonsByPersonResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("bons")) {
            if (obj != null) {
                // The envelope builds the ArrayOfBon_DTO from the nested SOAP value.
                bons = (ArrayOfBon_DTO) envelope.get(obj, ArrayOfBon_DTO.class, false);
            }
            return true;
        }else{
            return false;
        }

    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return VpMob_GetBonsByPersonResult != null ? VpMob_GetBonsByPersonResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                // An unset list becomes NullSkip so no empty element is sent; an index outside 0
                // and 1 returns null.
                return  bons == null ? SoapPrimitive.NullSkip : bons;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Two, matching cases 0 and 1 below.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetBonsByPersonResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "bons";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
