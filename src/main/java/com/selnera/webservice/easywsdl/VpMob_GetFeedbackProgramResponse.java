/*
 * Reads the reply of the feedback program lookup into a card status result and a list of feedback
 * programs, and lists both back to ksoap2 by index when writing. loadFromSoap saves the raw input
 * and feeds each child of the SoapObject to loadProperty, which selects the field by element name.
 * The element name of the list is the literal "programm", which must match the reply exactly for
 * the list to load.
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
public class VpMob_GetFeedbackProgramResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetFeedbackProgramResult;
    public ArrayOfFeedbackProgram_DTO programm;
    // Holds the most recent non-null input; transient, so it does not survive Java serialization.
    private transient Object __source;

    public VpMob_GetFeedbackProgramResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // Null input leaves the source and both fields as they were.
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        // A container that is not a SoapObject has no children to read, so only the source is set.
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
        if (info.name.equals("VpMob_GetFeedbackProgramResult")) {
            if (obj != null) {
                // Parses raw text with the enum's fromString, or takes a value already of the enum
                // type; other types leave the field unset.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetFeedbackProgramResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetFeedbackProgramResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("programm")) {
            if (obj != null) {
                // The envelope turns the nested value into an ArrayOfFeedbackProgram_DTO.
                programm = (ArrayOfFeedbackProgram_DTO) envelope.get(obj, ArrayOfFeedbackProgram_DTO.class, false);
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
                return VpMob_GetFeedbackProgramResult != null ? VpMob_GetFeedbackProgramResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                // NullSkip omits an unset list when writing; an index other than 0 or 1 returns
                // null.
                return  programm == null ? SoapPrimitive.NullSkip : programm;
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
                info.name = "VpMob_GetFeedbackProgramResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                // The list is declared as a vector type, while the status at index 0 is declared
                // as a string.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "programm";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
