/*
 * Turns a SOAP reply holding a card status result and a list of contact information entries into
 * public fields, and presents them back to ksoap2 by index. loadFromSoap records the raw input,
 * then walks the children of the SoapObject and passes each to loadProperty, which matches by
 * element name. The status is exchanged as text at index 0 and the list as a vector at index 1.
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
public class VpMob_GetContactInformationResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetContactInformationResult;
    public ArrayOfContactInformation_DTO contactInformations;
    // Transient, so not kept through Java serialization; getOriginalXmlSource then returns null.
    private transient Object __source;

    public VpMob_GetContactInformationResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
            return;
        // The cast throws ClassCastException when the input is not an AttributeContainer.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Each child is applied in order; a repeated name overwrites the earlier value and an
            // unknown name changes nothing.
            for (int i=0; i< size; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    // True means the name was recognised, even if its value was null; false means no field
    // matched.
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetContactInformationResult")) {
            if (obj != null) {
                // The status may be raw text parsed with fromString or an enum the envelope
                // already produced; any other type is skipped.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetContactInformationResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetContactInformationResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("contactInformations")) {
            if (obj != null) {
                // Conversion into ArrayOfContactInformation_DTO is handed to the envelope.
                contactInformations = (ArrayOfContactInformation_DTO) envelope.get(obj, ArrayOfContactInformation_DTO.class, false);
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
                // The status goes out as its string form, or as NullSkip so an unset status is
                // omitted.
                return VpMob_GetContactInformationResult != null ? VpMob_GetContactInformationResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                return  contactInformations == null ? SoapPrimitive.NullSkip : contactInformations;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Two, the number of indexes that getProperty and getPropertyInfo handle.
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
                info.name = "VpMob_GetContactInformationResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "contactInformations";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
