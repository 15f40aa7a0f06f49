/*
 * Holds the reply to a bonus level lookup for a card: a card status result, a list of bonus values
 * and the card id the reply refers to. loadFromSoap stores the raw input, then passes each child
 * of the incoming SoapObject to loadProperty, which matches it against the three element names.
 * Reading goes through the envelope for the list and through text parsing for the status and the
 * id. The same three fields are exposed for writing as indexes 0 to 2.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class VpMob_GetBonusLevelForCardResponse  extends AttributeContainer implements KvmSerializable, Serializable
{

    public Enums.CardStatusError_CS VpMob_GetBonusLevelForCardResult;
    public ArrayOfBonusValue_DTO bonusList;
    public UUID responseCardId;
    // Transient, so getOriginalXmlSource yields null after a Java serialization round trip.
    private transient Object __source;

    public VpMob_GetBonusLevelForCardResponse()
    {
        super();
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
            return;
        // Throws ClassCastException for input that is not an AttributeContainer; a non-SoapObject
        // container sets the source only.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source = inObj;

        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Fields are set in the order the children arrive, and unknown names are skipped,
            // because the return value of loadProperty is not checked.
            for (int i=0; i< size; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    // Returns true for the three known names whatever their value, and false otherwise.
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetBonusLevelForCardResult")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null) {
                        VpMob_GetBonusLevelForCardResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    VpMob_GetBonusLevelForCardResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true;
        }else if (info.name.equals("bonusList")) {
            if (obj != null) {
                // The envelope converts the nested value into an ArrayOfBonusValue_DTO.
                bonusList = (ArrayOfBonusValue_DTO) envelope.get(obj, ArrayOfBonusValue_DTO.class, false);
            }
            return true;
        }else if (info.name.equals("responseCardId")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    // UUID.fromString needs the 8-4-4-4-12 hex form, for example
                    // 123e4567-e89b-12d3-a456-426614174000; text in any other shape throws
                    // IllegalArgumentException and stops the rest of the loading loop.
                    if(primitive.toString() != null) {
                        responseCardId = UUID.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof UUID){
                    responseCardId = (UUID) obj;
                }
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
                return VpMob_GetBonusLevelForCardResult != null ? VpMob_GetBonusLevelForCardResult.toString() : SoapPrimitive.NullSkip;
            case 1:
                return  bonusList == null ? SoapPrimitive.NullSkip : bonusList;
            case 2:
                // Returns the UUID object itself, while getPropertyInfo gives this index the
                // string type, so the writer is left to render it as text.
                return  responseCardId == null ? SoapPrimitive.NullSkip : responseCardId;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Three, matching indexes 0 to 2 in getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VpMob_GetBonusLevelForCardResult";
                info.namespace= "http://tempuri.org/";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "bonusList";
                info.namespace= "http://tempuri.org/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "responseCardId";
                info.namespace= "http://tempuri.org/";
                break;
        }
    }
}
