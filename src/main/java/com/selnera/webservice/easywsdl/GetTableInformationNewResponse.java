/*
 * Holds the reply for table information: a routing result code read from
 * GetTableInformationNewResult, a table status and an estimated count of free chairs. loadFromSoap
 * walks a received SoapObject and loadProperty assigns each property by element name, parsing both
 * enums from text and the count with Integer.parseInt. For writing, the indexes are 0 for the
 * result, 1 for the status and 2 for the count, and getPropertyCount, getPropertyInfo and
 * getProperty must agree on them. Apart from the result element name, the handling is the same as
 * in GetTableInformationResponse.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetTableInformationNewResponse extends AttributeContainer
        implements KvmSerializable, Serializable

{
    public Enums.TableRoutingError GetTableInformationNewResult;
    public Enums.TableStatus tableStatus;
    /**
     * Boxed, so a reply without this element leaves null, which is skipped on writing, rather than
     * 0.
     */
    public Integer estimatedFreeChairs;
    /**
     * Transient, so a Java-deserialized instance returns null from getOriginalXmlSource.
     */
    private transient Object __source;
    public GetTableInformationNewResponse()
    {
    }

    /**
     * Null input returns with no change. Non-null input must be an AttributeContainer, and only a
     * SoapObject has its properties read, in their given order.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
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
                // The boolean result is not checked, so unrecognised names are skipped. A name
                // that occurs twice keeps the later value.
                loadProperty(info,soapObject, envelope);
            }
        }

    }

    /**
     * Returns true for the three known names even when the value was null or of an unhandled type.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        if (propertyInfo.name.equals("GetTableInformationNewResult"))
        {
            if (value != null)
            {
                // Text is passed to the enum's fromString, a TableRoutingError is taken directly,
                // and other types leave the field unchanged.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        GetTableInformationNewResult = Enums.TableRoutingError.fromString(primitive.toString());
                    }
                } else if (value instanceof Enums.TableRoutingError){
                        GetTableInformationNewResult = (Enums.TableRoutingError)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("tableStatus"))
        {
            if (value != null)
            {
                // Parsed the same way as the result code, but into TableStatus.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        tableStatus = Enums.TableStatus.fromString(primitive.toString());
                    }
                } else if (value instanceof Enums.TableStatus){
                        tableStatus = (Enums.TableStatus)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("estimatedFreeChairs"))
        {
            if (value != null)
            {
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        // Text such as "4" becomes 4. Non-numeric text or a value outside int
                        // range throws NumberFormatException out of loadFromSoap, so properties
                        // after this one are not read.
                        estimatedFreeChairs = Integer.parseInt(primitive.toString());
                    }
                } else if (value instanceof Integer){
                        estimatedFreeChairs = (Integer)value;
                    }
            }
            return true;
        } else
        {
            return false;
        }
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    @Override
    public Object getProperty(int i) {
        // Index 2 returns the Integer object itself, while indexes 0 and 1 return enum text. Null
        // fields give NullSkip, and other indexes give null.
        switch (i)
        {
        default:
            return null;

        case 0:
            return GetTableInformationNewResult != null ? GetTableInformationNewResult.toString() : SoapPrimitive.NullSkip;

        case 1:
            // The status is sent as text, matching the STRING_CLASS declared for index 1.
            return tableStatus != null ? tableStatus.toString() : SoapPrimitive.NullSkip;

        case 2:
            return estimatedFreeChairs != null ? estimatedFreeChairs : SoapPrimitive.NullSkip;

        }
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Indexes outside 0 to 2 hit default and leave propertyInfo unchanged.
        switch (i)
        {
        default:
            return;

        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "GetTableInformationNewResult";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "tableStatus";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 2:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "estimatedFreeChairs";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        }
    }

    /**
     * Empty: the setter discards its argument.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}
