/*
 * Holds the reply to a bonus-level lookup for a card: a result code, a list of bonus values and a
 * card id. loadFromSoap walks the properties of a received SoapObject and hands each one to
 * loadProperty, which picks the field by element name and converts either text or an already-typed
 * value. For writing, getPropertyCount, getPropertyInfo and getProperty describe the same three
 * fields by index 0 to 2, so the three must stay in step. The raw input object is kept in __source
 * and returned by getOriginalXmlSource.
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

public class GetBonusLevelForCardResponse
    extends AttributeContainer
    implements KvmSerializable, Serializable
{

    public Enums.BonusAppError GetBonusLevelForCardResult;
    public ArrayOfBonusValue bonusList;
    public UUID ResponseCardId;
    /**
     * Transient, so Java serialization drops it and a deserialized copy returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source;

    public GetBonusLevelForCardResponse()
    {
    }

    /**
     * A null argument returns at once and leaves every field as it was. A non-null argument must
     * be an AttributeContainer or the cast throws ClassCastException. One that is not a SoapObject
     * is only recorded in __source.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object source = obj;
        if (source == null)
        {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;

        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;

            int size = soapObject.getPropertyCount();
            for (int i = 0; i < (size); i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The boolean result is ignored, so elements with unknown names are skipped.
                // Because matching is by name, a repeated element overwrites the earlier value.
                loadProperty(info,soapObject, envelope);
            }
        }
    }
    /**
     * Returns true for any of the three known names, even when the value was null or of another
     * type and nothing was assigned. Returns false for any other name.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        if (propertyInfo.name.equals("GetBonusLevelForCardResult"))
        {
            if (value != null)
            {
                // Text from the wire goes through the enum's fromString. A value that is already a
                // BonusAppError is taken as is, and any other type leaves the field unchanged.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        GetBonusLevelForCardResult = Enums.BonusAppError.fromString(primitive.toString());
                    }
                } else if (value instanceof Enums.BonusAppError){
                        GetBonusLevelForCardResult = (Enums.BonusAppError)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("bonusList"))
        {
            if (value != null)
            {
                // Conversion of the nested list is left to the envelope, which is asked for an
                // ArrayOfBonusValue.
                bonusList = (ArrayOfBonusValue)envelope.get(value, com.selnera.webservice.easywsdl.ArrayOfBonusValue.class, false);
            }
            return true;
        } else
        if (propertyInfo.name.equals("ResponseCardId"))
        {
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        // UUID.fromString throws IllegalArgumentException for text not in UUID
                        // form. That exception leaves loadFromSoap, so properties after this one
                        // are not read.
                        ResponseCardId = UUID.fromString(primitive.toString());
                    }
                } else if (value instanceof UUID){
                    ResponseCardId = (UUID)value;
                }
            }
            return true;
        } else
        {
            return false;
        }
    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int i)
    {
        // Index order must match getPropertyInfo: 0 result, 1 bonus list, 2 card id. A null field
        // returns SoapPrimitive.NullSkip so that no element is written for it. An index outside 0
        // to 2 yields null.
        switch (i)
        {
        default:
            return null;

        case 0:
            // The enum is sent in its string form, which matches the STRING_CLASS type declared
            // for index 0.
            return GetBonusLevelForCardResult != null ? GetBonusLevelForCardResult.toString() :  SoapPrimitive.NullSkip;

        case 1:
            return bonusList != null ? bonusList : SoapPrimitive.NullSkip;

        case 2:
            return ResponseCardId != null ? ResponseCardId: SoapPrimitive.NullSkip;
        }
    }

    public int getPropertyCount()
    {
        return 3;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
        default:
            return;
        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "GetBonusLevelForCardResult";
            propertyInfo.namespace = "http://tempuri.org/";
            return;
        case 1:
            // Declared as VECTOR_CLASS because the value is a list, unlike the two text-typed
            // entries.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "bonusList";
            propertyInfo.namespace = "http://tempuri.org/";
            return;
        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ResponseCardId";
            propertyInfo.namespace = "http://tempuri.org/";
            return;
        }
    }

    /**
     * Empty, so values passed through the KvmSerializable setter are discarded. Fields change only
     * through loadFromSoap or direct assignment.
     */
    public void setProperty(int i, Object obj)
    {
    }


}
