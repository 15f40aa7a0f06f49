/*
 * Holds the response of a voucher top-up call: a card-status result and an integer amount named
 * valueInCent. loadFromSoap feeds each property of the incoming SoapObject, in order, to
 * loadProperty, which chooses the field by element name and converts the text. getPropertyCount,
 * getProperty and getPropertyInfo describe the same two fields to ksoap2 as index 0 (string) and
 * index 1 (integer). The input object is kept for getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_VoucherCardTopUpResponse extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable,Serializable
{

    public Enums.CardStatusError_CS VpMob_VoucherCardTopUpResult;
    public Integer valueInCent;

    public VpMob_VoucherCardTopUpResponse() {
    }


    /**
     * Transient, so it is lost in Java serialization and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object __source;

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // With null input nothing is loaded and the earlier state stays.
        if (paramObj == null)
            return;
        // Input that is not an AttributeContainer throws ClassCastException. A non-SoapObject
        // container is stored as the source but sets no fields.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        __source=inObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int net_i_zParam=soapObject.getPropertyCount();
            for (int i = 0; i < net_i_zParam; i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                // The result of loadProperty is ignored, so unknown element names are skipped.
                // Duplicate names leave the last value loaded.
                this.loadProperty(info,soapObject,envelope);
            }
        }
    }


    /**
     * Returns true for either known name, whether or not a value was assigned. Returns false
     * otherwise.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        boolean net_typeRefParam=false;
        Object value = info.getValue();
        if (info.name.equals("VpMob_VoucherCardTopUpResult"))
        {
            // A null value keeps the previous field value.
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                    {
                        // The text is mapped through Enums.CardStatusError_CS.fromString. Values
                        // that are neither SoapPrimitive nor the enum are ignored.
                        this.VpMob_VoucherCardTopUpResult = Enums.CardStatusError_CS.fromString(primitive.toString());
                    }
                }
                else if (value instanceof Enums.CardStatusError_CS)
                {
                    this.VpMob_VoucherCardTopUpResult  = (Enums.CardStatusError_CS) value;
                }
            }
            net_typeRefParam=true;
            return net_typeRefParam;
        }
        else if (info.name.equals("valueInCent"))
        {
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                    {
                        // Text such as "250" becomes 250. Non-numeric text, or a number outside
                        // the int range, throws NumberFormatException, which propagates out of
                        // loadFromSoap and leaves the remaining properties unloaded.
                        this.valueInCent=Integer.parseInt(primitive.toString());
                    }
                }
                else if (value instanceof java.lang.Integer)
                {
                    // An already-boxed Integer is taken as it is. Any other value type is ignored.
                    this.valueInCent =(Integer)value;
                }
            }
            net_typeRefParam=true;
            return net_typeRefParam;
        }

        return net_typeRefParam;

    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            // The enum goes out as its string form, consistent with STRING_CLASS at index 0. A
            // null field gives NullSkip.
            if (VpMob_VoucherCardTopUpResult != null)
            {
                return VpMob_VoucherCardTopUpResult.toString();
            }
            return SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            // A missing amount gives NullSkip. A present amount is passed as the boxed Integer,
            // matching INTEGER_CLASS in getPropertyInfo.
            if (valueInCent == null)
                return SoapPrimitive.NullSkip;
            return valueInCent;
        }
        // Indexes beyond the two counted by getPropertyCount yield null.
        return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void setProperty(int propertyIndex, java.lang.Object value)
    {
    }

    /**
     * Only indexes 0 and 1 fill in info. Any other index leaves it unchanged.
     */
    public void getPropertyInfo(int propertyIndex,
                                @SuppressWarnings("rawtypes") Hashtable properties, org.ksoap2.serialization.PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMob_VoucherCardTopUpResult";
            info.namespace = "http://tempuri.org/";
        }
        else if (propertyIndex == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "valueInCent";
            info.namespace = "http://tempuri.org/";
        }
    }

}
