/*
 * Holds one ticket record received from or sent to a SOAP service through ksoap2. It has public
 * fields for event details, three dates, two integer codes and two nested array objects. Reading
 * runs loadFromSoap, then loadProperty once per child element, which matches the element by name
 * and converts its text into the field's type. Dates go through the envelope's date-time converter
 * and numbers through Integer.parseInt. Writing runs the other way: the serializer asks
 * getPropertyCount, then getPropertyInfo and getProperty for each index, so those three must agree
 * on the same 15 positions in the same order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets the ksoap2 envelope treat an instance as a complex element
 * with indexed properties, while Serializable allows plain Java serialization of the public
 * fields.
 */
public class Ticket_DTO extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * Nested array object built by the envelope from the matching child element; reported as
     * property index 0 with VECTOR_CLASS type.
     */
    public ArrayOfBackField_DTO BackFiedls;
    public ArrayOfBarcode_DTO Barcodes;
    public String Category;
    /**
     * Date fields are parsed from text and written back to text through the envelope's date-time
     * converter, so their wire format is whatever that converter reads and produces.
     */
    public Date EventDate;
    public String EventId;
    public String EventName;
    public String EventSeriesName;
    public String Id;
    public Date LastChange;
    public String Number;
    public String PassbookJson;
    public Date RequestDate;
    /**
     * Boxed so that null can mean the element never arrived; getProperty then omits it instead of
     * writing 0.
     */
    public Integer State;
    public Integer Type;
    public String VenueName;

    /**
     * Transient, so Java serialization drops it and a deserialized copy returns null from
     * getOriginalXmlSource; only loadFromSoap assigns it.
     */
    @SuppressWarnings("unused")
    private transient Object __source;

    /**
     * Populates the fields from a parsed node. A null node returns at once and leaves every field
     * untouched. A node that is not an AttributeContainer throws ClassCastException at the cast
     * below.
     */
    public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null)
        {
            return;
        }

        AttributeContainer __container = (AttributeContainer)__soap;
        // Stored before the SoapObject check, so even a node without child elements becomes the
        // original source.
        __source = __container;

        // Only a SoapObject carries named child elements; any other container contributes nothing
        // but the source reference.
        if ((__container instanceof SoapObject))
        {
            SoapObject __soapObject = (SoapObject)__container;

            int propertyCount = __soapObject.getPropertyCount();

            for (int i = 0; i < propertyCount; i++)
            {
                PropertyInfo __info = __soapObject.getPropertyInfo(i);

                // The boolean result is ignored, so child elements with unrecognised names are
                // skipped without error. Fields whose element does not appear keep whatever value
                // they had before the call.
                loadProperty(__info, __soapObject, __envelope);
            }
        }

    }

    /**
     * Routes one child element to its field by exact, case-sensitive name. It returns true when
     * the name is recognised and false otherwise. A null value leaves the field unchanged but
     * still counts as recognised. Being protected, it can be overridden to accept further element
     * names.
     */
    protected boolean loadProperty(PropertyInfo __info, SoapObject __soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object __return = __info.getValue();

        if (__info.name.equals("BackFiedls"))
        {
            if (__return != null)
            {
                // The envelope turns the raw value into the nested array type, and the result is
                // cast, so the envelope must return that exact class or a ClassCastException
                // follows.
                BackFiedls = ((ArrayOfBackField_DTO)__envelope.get(__return, ArrayOfBackField_DTO.class, false));
            }
            return true;
        }

        else if (__info.name.equals("Barcodes"))
        {
            if (__return != null)
            {
                Barcodes = ((ArrayOfBarcode_DTO)__envelope.get(__return, ArrayOfBarcode_DTO.class, false));
            }
            return true;
        }

        else if (__info.name.equals("Category"))
        {
            if (__return != null)
            {
                // A SoapPrimitive carries the element text; the String branch covers a value that
                // is already plain text.
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        Category = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    Category = ((String)__return);
                }
                else
                {
                    // Any other non-null value, such as a nested SoapObject, is not text, so the
                    // field becomes an empty string rather than keeping its old value.
                    Category = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("EventDate"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // The converter turns the element text into a Date; how it treats text it
                        // cannot read is up to that converter.
                        EventDate = __envelope.getDateTimeConverter().convertDateTime(( (SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Date))
                {
                    // Unlike the string fields, a date value of any other type leaves the field as
                    // it was instead of resetting it.
                    EventDate = (Date)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("EventId"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        EventId = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    EventId = ((String)__return);
                }
                else
                {
                    // Same rule as Category: an unexpected non-null value type yields an empty
                    // string.
                    EventId = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("EventName"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        EventName = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    EventName = ((String)__return);
                }
                else
                {
                    EventName = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("EventSeriesName"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        EventSeriesName = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    EventSeriesName = ((String)__return);
                }
                else
                {
                    EventSeriesName = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("Id"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        Id = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    Id = ((String)__return);
                }
                else
                {
                    Id = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("LastChange"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // Parsed the same way as EventDate, so the same converter rules apply.
                        LastChange = __envelope.getDateTimeConverter().convertDateTime(( (SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Date))
                {
                    LastChange = (Date)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("Number"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        Number = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    Number = ((String)__return);
                }
                else
                {
                    Number = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("PassbookJson"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        PassbookJson = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    PassbookJson = ((String)__return);
                }
                else
                {
                    PassbookJson = "";
                }
            }
            return true;
        }

        else if (__info.name.equals("RequestDate"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        RequestDate = __envelope.getDateTimeConverter().convertDateTime(( (SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Date))
                {
                    RequestDate = (Date)__return;
                }
            }
            return true;
        }

        else if (__info.name.equals("State"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // Integer.parseInt accepts only an optional sign and decimal digits. Text
                        // "2" gives 2, while "2.0" or surrounding spaces throw
                        // NumberFormatException, which propagates out of loadFromSoap and leaves
                        // earlier fields already assigned.
                        State = Integer.parseInt(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Integer))
                {
                    // intValue() is autoboxed straight back into the Integer field, so the stored
                    // value equals the incoming one.
                    State = ((Integer)__return).intValue();
                }
            }
            return true;
        }

        else if (__info.name.equals("Type"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        // Same parsing and failure behaviour as State.
                        Type = Integer.parseInt(((SoapPrimitive)__return).toString());
                    }
                }
                else if ((__return instanceof Integer))
                {
                    Type = ((Integer)__return).intValue();
                }
            }
            return true;
        }

        else if (__info.name.equals("VenueName"))
        {
            if (__return != null)
            {
                if ((__return instanceof SoapPrimitive))
                {
                    if (((SoapPrimitive)__return).toString() != null){
                        VenueName = ((SoapPrimitive)__return).toString();
                    }
                }
                else if ((__return instanceof String))
                {
                    VenueName = ((String)__return);
                }
                else
                {
                    VenueName = "";
                }
            }
            return true;
        }


        // Reached only for an element name not matched above; the field set is left unchanged.
        return false;
    }

    /**
     * Returns the node last passed to loadFromSoap. It is null if that method was never called
     * with a non-null node, or after Java deserialization.
     */
    public Object getOriginalXmlSource()
    {
        return __source;
    }

    /**
     * Supplies the outgoing value for a property index during serialization. The count++ chain
     * compares index with 0, 1, 2 and so on in turn. For index 3, three tests fail (count becomes
     * 1, 2, 3) and the fourth matches, returning the EventDate text. These positions must line up
     * with getPropertyInfo.
     */
    public Object getProperty(int index)
    {
        int count = 0;
        if (index == count++){
            // Null fields return SoapPrimitive.NullSkip, which ksoap2 treats as the signal to
            // leave the element out of the output rather than write an empty or nil element.
            return (BackFiedls == null) ? SoapPrimitive.NullSkip : BackFiedls;}
        if (index == count++){
            return (Barcodes == null) ? SoapPrimitive.NullSkip : Barcodes;}
        if (index == count++){
            return (Category == null) ? SoapPrimitive.NullSkip : Category;}
        if (index == count++) {
            // Dates are sent as text from the same converter used for parsing, matching the
            // STRING_CLASS type that getPropertyInfo declares for index 3.
            return (EventDate != null) ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(EventDate) : SoapPrimitive.NullSkip;
        }
        if (index == count++){
            return (EventId == null) ? SoapPrimitive.NullSkip : EventId;}
        if (index == count++){
            return (EventName == null) ? SoapPrimitive.NullSkip : EventName;}
        if (index == count++){
            return (EventSeriesName == null) ? SoapPrimitive.NullSkip : EventSeriesName;}
        if (index == count++){
            return (Id == null) ? SoapPrimitive.NullSkip : Id;}
        if (index == count++) {
            return (LastChange != null) ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(LastChange) : SoapPrimitive.NullSkip;
        }
        if (index == count++){
            return (Number == null) ? SoapPrimitive.NullSkip : Number;}
        if (index == count++){
            return (PassbookJson == null) ? SoapPrimitive.NullSkip : PassbookJson;}
        if (index == count++) {
            return (RequestDate != null) ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(RequestDate) : SoapPrimitive.NullSkip;
        }
        if (index == count++){
            // State and Type go out as Integer objects, matching INTEGER_CLASS in getPropertyInfo.
            return (State == null) ? SoapPrimitive.NullSkip : State;}
        if (index == count++){
            return (Type == null) ? SoapPrimitive.NullSkip : Type;}
        if (index == count++){
            return (VenueName == null) ? SoapPrimitive.NullSkip : VenueName;}

        // Any index outside 0 to 14 yields null.
        return null;
    }

    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo, because the
     * serializer walks indices 0 to count minus 1.
     */
    public int getPropertyCount()
    {
        return 15;
    }

    /**
     * Fills the caller's PropertyInfo with the element name, type and namespace for an index, so
     * the serializer knows how to write the value from getProperty. The table argument is not
     * read, and an index outside 0 to 14 leaves the PropertyInfo as it was.
     */
    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo __info)
    {
        int count = 0;
        if (index == count++)
        {
            // VECTOR_CLASS marks the two nested array properties as list content rather than
            // simple text.
            __info.type = PropertyInfo.VECTOR_CLASS;
            __info.name = "BackFiedls";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.VECTOR_CLASS;
            __info.name = "Barcodes";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Category";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            // Declared as text because getProperty sends dates already formatted as strings.
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "EventDate";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "EventId";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "EventName";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "EventSeriesName";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Id";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "LastChange";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Number";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "PassbookJson";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "RequestDate";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            // INTEGER_CLASS lets the envelope write the Integer returned by getProperty as a
            // number.
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "State";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "Type";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (index == count++)
        {
            // Last branch, index 14; adding a property means extending this chain, getProperty,
            // loadProperty and getPropertyCount together.
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "VenueName";
            __info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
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
