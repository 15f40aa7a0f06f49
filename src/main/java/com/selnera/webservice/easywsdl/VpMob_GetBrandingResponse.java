/*
 * Maps a SOAP reply with a card status result and a single branding object onto two public fields,
 * and describes them again to ksoap2 for writing. loadFromSoap keeps the raw input and sends each
 * child property to loadProperty, where the element name decides which field is set. Unlike the
 * list replies, index 1 is declared as the Branding_DTO class and not as a vector.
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
public class VpMob_GetBrandingResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetBrandingResult;
    public Branding_DTO branding;
    // Last loaded input, kept for getOriginalXmlSource; transient, so lost under Java
    // serialization.
    private transient Object __source;

    public VpMob_GetBrandingResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // Returns early on null without touching the source or the fields.
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        // Only a SoapObject is walked; another AttributeContainer is stored as source with no
        // field set.
        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i=0; i< size; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBrandingResult")) {
            if (obj != null) {
                // Raw text goes through the enum's fromString, while an already converted enum is
                // assigned directly; other value types are ignored.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetBrandingResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetBrandingResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("branding")) {
            if (obj != null) {
                // The envelope converts the nested value into a Branding_DTO.
                branding = (Branding_DTO) envelope.get(obj, Branding_DTO.class, false);
            }
            return true;
        }else{
            // Unknown element names report false, and loadFromSoap ignores that result.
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
                return VpMob_GetBrandingResult != null ? VpMob_GetBrandingResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                // NullSkip keeps an unset branding out of the written element list; indexes past 1
                // return null.
                return  branding == null ? SoapPrimitive.NullSkip : branding;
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
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetBrandingResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                // Declared as the DTO class so the writer treats it as one nested object.
                info.type = Branding_DTO.class;
                info.name = "branding";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
