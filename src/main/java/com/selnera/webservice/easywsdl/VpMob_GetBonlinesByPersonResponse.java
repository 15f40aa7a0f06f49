/*
 * Converts a SOAP reply holding a card status result and a list of bon lines into typed fields,
 * and exposes them again by index for ksoap2 writing. loadFromSoap walks the children of the
 * incoming SoapObject and hands each one to loadProperty, which matches it by element name.
 * getPropertyCount, getProperty and getPropertyInfo describe the same two fields as indexes 0 and
 * 1.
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
public class VpMob_GetBonlinesByPersonResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetBonlinesByPersonResult;
    public ArrayOfBonline_DTO bonLines;
    // Transient, so Java serialization drops it and a deserialized copy returns null from
    // getOriginalXmlSource.
    private transient Object __source;

    public VpMob_GetBonlinesByPersonResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null input leaves the fields untouched, so a fresh instance keeps both as null.
        if (paramObj == null)
            return;
        // Input that is not an AttributeContainer throws ClassCastException here; an
        // AttributeContainer that is not a SoapObject is kept as source but fills no field.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Children are read in document order, so a repeated name lets the later value win;
            // unknown names are skipped because the boolean from loadProperty is ignored.
            for (int i=0; i< size; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonlinesByPersonResult")) {
            if (obj != null) {
                // The status comes either as raw text, parsed by the enum's fromString, or already
                // converted to the enum by the envelope; any other value type leaves the field as
                // it was.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetBonlinesByPersonResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetBonlinesByPersonResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("bonLines")) {
            if (obj != null) {
                bonLines = (ArrayOfBonline_DTO) envelope.get(obj, ArrayOfBonline_DTO.class, false);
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
                // A null field yields NullSkip, so the serializer leaves the element out instead
                // of writing an empty one; indexes other than 0 and 1 fall through to null.
                return VpMob_GetBonlinesByPersonResult != null ? VpMob_GetBonlinesByPersonResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                return  bonLines == null ? SoapPrimitive.NullSkip : bonLines;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                // The enum travels as text, which matches the toString value returned by
                // getProperty for index 0.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetBonlinesByPersonResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "bonLines";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
