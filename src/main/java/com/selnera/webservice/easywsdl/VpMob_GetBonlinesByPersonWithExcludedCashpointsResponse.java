/*
 * Reads the reply of the bon-lines lookup that takes excluded cashpoints, placing its card status
 * result and its bon-line list in public fields. The incoming SoapObject's children are passed one
 * by one to loadProperty, which picks the target field by element name. For writing, the same two
 * fields are offered by index: the status as text and the list as a vector.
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
public class VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetBonlinesByPersonWithExcludedCashpointsResult;
    public ArrayOfBonline_DTO bonLines;
    // Holds the object that was last loaded; being transient, it does not survive Java
    // serialization.
    private transient Object __source;

    public VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
            return;
        // The cast fails with ClassCastException for any input that is not an AttributeContainer.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        // Only a SoapObject has child properties to read; other containers are kept as source with
        // both fields left unchanged.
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

    // Returns true for the two known names, even when their value is null, and false for any other
    // name, which loadFromSoap discards.
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonlinesByPersonWithExcludedCashpointsResult")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    // Parses the text through the enum's fromString; a value that is neither a
                    // SoapPrimitive nor the enum type is ignored.
                    if(primitive.toString() != null) {
                        VpMob_GetBonlinesByPersonWithExcludedCashpointsResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetBonlinesByPersonWithExcludedCashpointsResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("bonLines")) {
            if (obj != null) {
                // Turning the nested SOAP value into an ArrayOfBonline_DTO is left to the
                // envelope.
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
                // Writes the enum as its string form, or NullSkip when unset so the element is
                // omitted.
                return VpMob_GetBonlinesByPersonWithExcludedCashpointsResult != null ? VpMob_GetBonlinesByPersonWithExcludedCashpointsResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                return  bonLines == null ? SoapPrimitive.NullSkip : bonLines;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the number of indexes handled by getProperty and getPropertyInfo.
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
                info.name = "VpMob_GetBonlinesByPersonWithExcludedCashpointsResult";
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
