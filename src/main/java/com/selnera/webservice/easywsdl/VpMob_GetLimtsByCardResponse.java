/*
 * Holds the card limits reply: a status result, four whole-number amounts named in cents, two
 * permission flags and a payment type string. loadFromSoap passes each child property of the reply
 * to loadProperty. loadProperty parses text primitives by field type, using fromString for the
 * status, Integer.parseInt for amounts, Boolean.valueOf for flags and the raw text for the type
 * string. Values that already arrive as the target Java type are taken as they are. For writing,
 * getPropertyCount fixes eight indices, and getProperty and getPropertyInfo map each index to the
 * same field in the order they are declared.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetLimtsByCardResponse extends AttributeContainer implements KvmSerializable , Serializable
{

    /**
     * Each field is boxed so it can stay null when its element is missing or carries a null value;
     * getProperty turns such nulls into NullSkip.
     */
    public Enums.CardStatusError_CS VpMob_GetLimtsByCardResult;
    public Integer remainingMonthSumInCent;
    public Integer consumedMonthSumInCent;
    public Integer maximumLoadValueInCent;
    public Integer currentSaldoInCent;
    public Boolean isHceAllowed;
    public Boolean isChargingAllowed;
    public String cardPaymentType;
    /**
     * Transient, so only the parsed fields outlive Java serialization, and the original reply is
     * null afterwards.
     */
    private transient Object __source;

    public VpMob_GetLimtsByCardResponse()
    {
    }

    /**
     * A null source returns without changes. Properties are read in the reply's order, so if a
     * later one throws during parsing, the fields set before it stay set and the rest stay as they
     * were.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if(source == null)
            return;
        AttributeContainer attributecontainer = (AttributeContainer)source;
        __source = attributecontainer;
        if(attributecontainer instanceof SoapObject)
        {
            SoapObject soapobject = (SoapObject)attributecontainer;
            int i = soapobject.getPropertyCount();
            for(int j = 0; j < i; j++)
            {
                PropertyInfo propertyinfo = soapobject.getPropertyInfo(j);
                loadProperty(propertyinfo, soapobject, envelope);
            }

        }
    }

    /**
     * Every branch returns true as soon as its name matches, whether or not a value was assigned,
     * and false is returned only for unknown names.
     */
    protected boolean loadProperty(PropertyInfo propertyinfo, SoapObject soapobject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value;
        value = propertyinfo.getValue();
        if(propertyinfo.name.equals("VpMob_GetLimtsByCardResult"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        VpMob_GetLimtsByCardResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                } else if(value instanceof Enums.CardStatusError_CS) {
                    VpMob_GetLimtsByCardResult = (Enums.CardStatusError_CS)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("remainingMonthSumInCent"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        remainingMonthSumInCent = Integer.valueOf(Integer.parseInt(primitive.toString()));
                } else if(value instanceof Integer) {
                    remainingMonthSumInCent = (Integer)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("consumedMonthSumInCent"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        consumedMonthSumInCent = Integer.valueOf(Integer.parseInt(primitive.toString()));
                } else if(value instanceof Integer) {
                    consumedMonthSumInCent = (Integer)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("maximumLoadValueInCent"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        maximumLoadValueInCent = Integer.valueOf(Integer.parseInt(primitive.toString()));
                } else if(value instanceof Integer) {
                    maximumLoadValueInCent = (Integer)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("currentSaldoInCent"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        currentSaldoInCent = Integer.valueOf(Integer.parseInt(primitive.toString()));
                } else if(value instanceof Integer) {
                    currentSaldoInCent = (Integer)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("isHceAllowed"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        isHceAllowed = Boolean.valueOf(primitive.toString());
                } else if(value instanceof Boolean) {
                    isHceAllowed = (Boolean)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("isChargingAllowed"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        isChargingAllowed = Boolean.valueOf(primitive.toString());
                } else if(value instanceof Boolean) {
                    isChargingAllowed = (Boolean)value;
                }
            }
            return true;
        }
        if(propertyinfo.name.equals("cardPaymentType"))
        {
            if(value != null) {
                if(value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if(primitive.toString() != null)
                        cardPaymentType = primitive.toString();
                } else if(value instanceof String) {
                    cardPaymentType = (String)value;
                } else {
                    // Unlike the numeric and boolean fields, a value of an unexpected type here
                    // sets the string to empty instead of keeping its prior content.
                    cardPaymentType = "";
                }
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int i)
    {
        // Indices must line up with getPropertyInfo and with the count of 8. Amounts and flags are
        // returned as boxed values, matching the INTEGER_CLASS and BOOLEAN_CLASS types declared
        // for them.
        if(i == 0)
            return VpMob_GetLimtsByCardResult != null? VpMob_GetLimtsByCardResult.toString() : SoapPrimitive.NullSkip;
        if(i == 1)
            return remainingMonthSumInCent != null? remainingMonthSumInCent : SoapPrimitive.NullSkip;
        if(i == 2)
            return consumedMonthSumInCent != null? consumedMonthSumInCent : SoapPrimitive.NullSkip;
        if(i == 3)
            return maximumLoadValueInCent != null? maximumLoadValueInCent : SoapPrimitive.NullSkip;
        if(i == 4)
            return currentSaldoInCent != null? currentSaldoInCent : SoapPrimitive.NullSkip;
        if(i == 5)
            return isHceAllowed != null? isHceAllowed : SoapPrimitive.NullSkip;
        if(i == 6)
            return isChargingAllowed != null? isChargingAllowed : SoapPrimitive.NullSkip;
        if(i == 7)
            return cardPaymentType != null? cardPaymentType : SoapPrimitive.NullSkip;
        else
            return null;
    }

    /**
     * Bounds the indices at 0 to 7. Adding a field means changing this count, getProperty,
     * getPropertyInfo and loadProperty together.
     */
    public int getPropertyCount()
    {
        return 8;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyinfo)
    {
        // An index outside 0 to 7 leaves the supplied PropertyInfo exactly as the caller passed
        // it.
        if(i == 0)
        {
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "VpMob_GetLimtsByCardResult";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 1)
        {
            propertyinfo.type = PropertyInfo.INTEGER_CLASS;
            propertyinfo.name = "remainingMonthSumInCent";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 2)
        {
            propertyinfo.type = PropertyInfo.INTEGER_CLASS;
            propertyinfo.name = "consumedMonthSumInCent";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 3)
        {
            propertyinfo.type = PropertyInfo.INTEGER_CLASS;
            propertyinfo.name = "maximumLoadValueInCent";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 4)
        {
            propertyinfo.type = PropertyInfo.INTEGER_CLASS;
            propertyinfo.name = "currentSaldoInCent";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 5)
        {
            propertyinfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyinfo.name = "isHceAllowed";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 6)
        {
            propertyinfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyinfo.name = "isChargingAllowed";
            propertyinfo.namespace = "http://tempuri.org/";
        } else
        if(i == 7)
        {
            propertyinfo.type = PropertyInfo.STRING_CLASS;
            propertyinfo.name = "cardPaymentType";
            propertyinfo.namespace = "http://tempuri.org/";
        }
    }

    public void setProperty(int i, Object value)
    {
    }
}
