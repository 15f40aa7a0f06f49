/*
 * Holds the reply to a limits query for a person: a status code and three integer amounts in
 * cents. loadFromSoap reads each property of a received SoapObject, and loadProperty routes it by
 * element name, parsing text into Integer or the enum. For writing, index 0 is the code and 1 to 3
 * are remainingMonthSumInCent, maximumLoadValueInCent and currentSaldoInCent. That index order
 * differs from the field declaration order, and getPropertyCount, getPropertyInfo and getProperty
 * must all agree on it. __source keeps the input for getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetLimtsByPersonResponse extends AttributeContainer
        implements KvmSerializable, Serializable
{

    /**
     * The boxed Integer types let an element missing from the reply stay null, which is then
     * skipped when writing, as distinct from an amount of 0.
     */
    public Integer maximumLoadValueInCent;
    public Integer remainingMonthSumInCent;
    public Enums.CardStatusError_CS GetLimtsByPersonResult;
    public Integer currentSaldoInCent;
    /**
     * Transient, so it is not carried across Java serialization.
     */
    private transient Object __source;

    public GetLimtsByPersonResponse()
    {
    }

    /**
     * A null argument changes nothing. A non-null argument must be an AttributeContainer, and only
     * a SoapObject has its properties walked.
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
                // Dispatch is by name, so the order of elements in the reply does not matter. The
                // return value is ignored, so unknown names are dropped.
                loadProperty(info,soapObject, envelope);
            }
        }
    }
    /**
     * Returns true for each of the four known names, even if no field was assigned, and false
     * otherwise.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        if (propertyInfo.name.equals("GetLimtsByPersonResult"))
        {
            if (value != null)
            {
                // Text goes through the enum's fromString. An existing CardStatusError_CS is used
                // directly, and other types leave the field unchanged.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        GetLimtsByPersonResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                } else if (value instanceof Enums.CardStatusError_CS){
                        GetLimtsByPersonResult = (Enums.CardStatusError_CS)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("remainingMonthSumInCent"))
        {
            if (value != null)
            {
                // Integer.parseInt turns text such as "2500" into 2500. Text like "25.00", text
                // with spaces, or a number beyond int range such as "2147483648" throws
                // NumberFormatException. That exception escapes loadFromSoap, so fields read
                // earlier keep their new values and later ones are not read.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        remainingMonthSumInCent = Integer.parseInt(primitive.toString());
                    }
                } else if (value instanceof Integer){
                        remainingMonthSumInCent = (Integer)value;
                }
            }
            return true;
        } else
        if (propertyInfo.name.equals("maximumLoadValueInCent"))
        {
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        maximumLoadValueInCent = Integer.parseInt(primitive.toString());
                    }
                } else if (value instanceof Integer){
                        maximumLoadValueInCent = (Integer)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("currentSaldoInCent"))
        {
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        currentSaldoInCent = Integer.parseInt(primitive.toString());
                    }
                } else if (value instanceof Integer){
                        currentSaldoInCent = (Integer)value;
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
        // Index 0 sends the code as text. Indexes 1 to 3 send the amounts, or NullSkip when an
        // amount is null. Index 4 and above give null.
        switch (i)
        {
        default:
            return null;

        case 0:
            return GetLimtsByPersonResult != null ? GetLimtsByPersonResult.toString() :  SoapPrimitive.NullSkip;

        case 1:
            return remainingMonthSumInCent != null ? remainingMonthSumInCent :  SoapPrimitive.NullSkip;

        case 2:
            return maximumLoadValueInCent != null ? maximumLoadValueInCent : SoapPrimitive.NullSkip;

        case 3:
            return currentSaldoInCent != null ? currentSaldoInCent : SoapPrimitive.NullSkip;
        }
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, which here is indexes 0
     * to 3.
     */
    public int getPropertyCount()
    {
        return 4;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
        default:
            return;

        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "GetLimtsByPersonResult";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 1:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "remainingMonthSumInCent";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 2:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "maximumLoadValueInCent";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 3:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "currentSaldoInCent";
            propertyInfo.namespace = "http://tempuri.org/";
            // break has the same effect as return here, because nothing follows the switch.
            break;
        }
    }

    /**
     * Empty: values given through the setter are not stored.
     */
    public void setProperty(int i, Object obj)
    {
    }
}
