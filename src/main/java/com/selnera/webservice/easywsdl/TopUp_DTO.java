/*
 * Holds one top-up record exchanged with a SOAP service through ksoap2: several UUID identifiers,
 * two dates, a description, a Boolean flag and an Integer ValueInCent. loadFromSoap walks the
 * children of a parsed SoapObject and passes each one to loadProperty. loadProperty matches the
 * child by name and converts its text with UUID.fromString, Boolean.valueOf, Integer.parseInt or
 * the envelope's date-time converter. For sending, the serializer uses getPropertyCount,
 * getPropertyInfo and getProperty, which must agree on the same 11 indices in the same order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Acts as a ksoap2 complex type through KvmSerializable, and Serializable allows plain Java
 * serialization of its public fields.
 */
public class TopUp_DTO extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * UUID fields are parsed from the element text, and getProperty hands the UUID object itself
     * back for sending.
     */
    public UUID Account_ID;
    public UUID CardId;
    public String Description;
    public Date ExecutionDate;
    public UUID ID;
    /**
     * Boxed so that an absent element stays null and is omitted on output instead of being written
     * as false.
     */
    public Boolean IsToReset;
    public UUID OrderId;
    public Date SendDate;
    public UUID TargetField_ID;
    public UUID TransactionType_ID;
    /**
     * Whole numbers only; a fractional value in the element text cannot be parsed into it.
     */
    public Integer ValueInCent;

    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    @SuppressWarnings("unused")
    private transient Object __source;

    /**
     * A null node leaves every field untouched; a node that is not an AttributeContainer throws
     * ClassCastException at the cast.
     */
    public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null)
        {
            return;
        }

        AttributeContainer __container = (AttributeContainer)__soap;
        __source = __container;

        // A non-SoapObject container has no named children, so only the source reference is
        // recorded.
        if ((__container instanceof SoapObject))
        {
            SoapObject __soapObject = (SoapObject)__container;

            int propertyCount = __soapObject.getPropertyCount();

            for (int i = 0; i < propertyCount; i++)
            {
                PropertyInfo __info = __soapObject.getPropertyInfo(i);

                // The boolean result is ignored, so unknown element names are skipped and absent
                // elements leave their fields at prior values.
                loadProperty(__info, __soapObject, __envelope);
            }
        }

    }

    /**
     * Matches one child element by exact, case-sensitive name, converts its value and returns
     * true, or returns false when no name matches. A null value is recognised but assigns nothing.
     */
    protected boolean loadProperty(PropertyInfo __info, SoapObject __soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object __return = __info.getValue();

        if (__info.name.equals("Account_ID"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // UUID.fromString expects five hyphen-separated hex groups in the
                        // 8-4-4-4-12 layout. Text it cannot parse throws IllegalArgumentException,
                        // which ends loadFromSoap part-way with earlier fields already set.
                        Account_ID = UUID.fromString( ( (SoapPrimitive)__return).toString() );
                    }
                }
                else if ((__return instanceof UUID))
                {
                    // A value that is neither a SoapPrimitive nor a UUID leaves the field
                    // unchanged.
                    Account_ID = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("CardId"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        CardId = UUID.fromString(((SoapPrimitive)__return).toString() );
                    }
                }
                else if ((__return instanceof UUID))
                {
                    CardId = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("Description"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        Description = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    Description = ((String)__return);
                }
                else
                {
                    // Any other non-null value type, such as a nested SoapObject, becomes an empty
                    // string.
                    Description = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("ExecutionDate"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // The envelope's converter turns the text into a Date; its handling of
                        // unreadable text decides what happens here.
                        ExecutionDate = __envelope.getDateTimeConverter().convertDateTime(( (SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Date))
                {
                    ExecutionDate = (Date)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("ID"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        ID = UUID.fromString(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof UUID))
                {
                    ID = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("IsToReset"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // Boolean.valueOf yields true only for the text "true" in any letter case.
                        // "1" or "true " with a trailing space become false rather than failing.
                        IsToReset = Boolean.valueOf(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Boolean))
                {
                    IsToReset = (Boolean)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("OrderId"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        OrderId = UUID.fromString(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof UUID))
                {
                    OrderId = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("SendDate"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        SendDate = __envelope.getDateTimeConverter().convertDateTime(( (SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Date))
                {
                    SendDate = (Date)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("TargetField_ID"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        TargetField_ID = UUID.fromString(((SoapPrimitive)__return).toString() );
                    }
                }
                else if ((__return instanceof UUID))
                {
                    TargetField_ID = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("TransactionType_ID"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        TransactionType_ID = UUID.fromString(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof UUID))
                {
                    TransactionType_ID = (UUID)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("ValueInCent"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // For example, "1250" gives 1250. "12.50" or text with spaces throws
                        // NumberFormatException out of loadFromSoap.
                        ValueInCent = Integer.parseInt(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Integer))
                {
                    ValueInCent = ((Integer)__return).intValue();
                }
            }
            return true;
        }


        // Reached only when the element name matches none of the 11 fields.
        return false;
    }

    /**
     * Returns the node last given to loadFromSoap, or null if none was given or after Java
     * deserialization.
     */
    public Object getOriginalXmlSource()
    {
        return __source;
    }

    /**
     * Returns the outgoing value for an index. The count++ chain tests 0, 1, 2 and so on in order,
     * so index 5 fails five comparisons and returns IsToReset on the sixth. Positions must match
     * getPropertyInfo.
     */
    public Object getProperty(int index)
    {
        int count = 0;

        if (index == count++) {
            // Null fields return SoapPrimitive.NullSkip, which ksoap2 uses to leave the element
            // out of the output.
            return (Account_ID == null) ? SoapPrimitive.NullSkip : Account_ID;
        }
        if (index == count++){
            return (CardId == null) ? SoapPrimitive.NullSkip : CardId;}
        if (index == count++){
            return (Description == null) ? SoapPrimitive.NullSkip : Description;}
        if (index == count++) {
            // Dates are formatted to text by the envelope's converter before sending, matching the
            // STRING_CLASS type declared for index 3.
            return (ExecutionDate != null) ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ExecutionDate) : SoapPrimitive.NullSkip;
        }
        if (index == count++){
            return (ID == null) ? SoapPrimitive.NullSkip : ID;}
        if (index == count++){
            return (IsToReset == null) ? SoapPrimitive.NullSkip : IsToReset;}
        if (index == count++){
            return (OrderId == null) ? SoapPrimitive.NullSkip : OrderId;}
        if (index == count++) {
            return (SendDate != null) ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(SendDate) : SoapPrimitive.NullSkip;
        }
        if (index == count++){
            return (TargetField_ID == null) ? SoapPrimitive.NullSkip : TargetField_ID;}
        if (index == count++){
            return (TransactionType_ID == null) ? SoapPrimitive.NullSkip : TransactionType_ID;}
        if (index == count++){
            return (ValueInCent == null) ? SoapPrimitive.NullSkip : ValueInCent;}

        // Any index outside 0 to 10 yields null.
        return null;
    }

    /**
     * Must equal the number of branches in getProperty and getPropertyInfo, since the serializer
     * iterates indices 0 to count minus 1.
     */
    public int getPropertyCount()
    {
        return 11;
    }

    /**
     * Fills the caller's PropertyInfo with name, type and namespace for an index. Every property
     * gets the same namespace string. The table argument is not read, and an unmatched index
     * leaves the PropertyInfo unchanged.
     */
    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo __info)
    {
        int count = 0;
        if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Account_ID";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "CardId";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Description";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "ExecutionDate";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "ID";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            // BOOLEAN_CLASS matches the Boolean that getProperty returns for index 5.
            __info.type = PropertyInfo.BOOLEAN_CLASS;
            __info.name = "IsToReset";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "OrderId";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "SendDate";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "TargetField_ID";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "TransactionType_ID";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else if (index == count++)
        {
            // INTEGER_CLASS matches the Integer that getProperty returns for index 10.
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "ValueInCent";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }

    }

    /**
     * Leaves the object unchanged for every index, so fields change only through loadFromSoap or
     * direct assignment.
     */
    public void setProperty(int index, Object value)
    {
    }
}
