/*
 * Maps one XML object of nine named child elements to and from public fields for ksoap2 SOAP
 * exchange. Reading goes through loadFromSoap, which keeps the raw input and passes each child
 * element to loadProperty; that method matches the element name and converts text values into
 * UUID, String, Date, Integer or Boolean fields. Writing goes the other way: the serializer reads
 * getPropertyCount, then getPropertyInfo and getProperty for each index 0 to 8. Those two methods
 * must keep the same index order for each element, and dates are turned back into strings by the
 * envelope's shared date-time converter.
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

public class CardAutomaticRecharge_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	    
    /**
     * Raw object last handed to loadFromSoap, returned by getOriginalXmlSource. Being transient,
     * it is not kept by Java serialization, so a deserialized copy returns null until loadFromSoap
     * runs again.
     */
    private transient Object __source;

    /**
     * Filled from the text form of the Id element; stays null when the element is absent, and
     * getProperty then sends the skip marker instead of a value.
     */
    public UUID Id;
    
    public String InitialTransactionId;
    
    public java.util.Date LastCheckDate;
    
    /**
     * Boxed rather than int, so an element that never arrived stays null and is left out on output
     * instead of being written as 0.
     */
    public Integer MinimumSaldoInCent;
    
    public String ParentTransactionId;
    
    public Integer RecurringStatus;
    
    public Integer ReloadValueInCent;
    
    public Integer RequestState_ID;
    
    /**
     * Null means the element was absent; a text value such as "1" loads as false, because only
     * "true" in any letter case gives true.
     */
    public Boolean isActive;
    
    public CardAutomaticRecharge_DTO()
    {
        super();
    }

    /**
     * A null source leaves every field unchanged. Fields are only overwritten for elements present
     * in the source, so calling this on an already filled object merges rather than resets.
     */
    public void loadFromSoap(Object paramSource, ExtendedSoapSerializationEnvelope envelope)
    {
        if (paramSource == null)
            return;
            
        // A source that is not an AttributeContainer fails here with ClassCastException, before
        // __source is set.
        AttributeContainer inObj = (AttributeContainer)paramSource;

        __source = inObj;
        
        // Only a SoapObject has child elements to walk; any other AttributeContainer is stored as
        // the source but sets no field.
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                // The boolean result is ignored, so elements with unknown names are skipped
                // silently.
                loadProperty(info, soapObject, envelope);
            }
        }
    }

    /**
     * Returns true when the name matched one of the nine elements, even if its value was null and
     * nothing was assigned, and false otherwise. Each branch accepts either a SoapPrimitive,
     * parsed from its text, or a value already of the field's Java type.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null value, as for an empty or nil element, leaves the matching field at its previous
        // value.
        Object obj = info.getValue();

        if (info.name.equals("Id"))
        {
            // Id 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        // Malformed text throws IllegalArgumentException out of loadFromSoap,
                        // leaving fields handled earlier already assigned.
                        Id = java.util.UUID.fromString(j.toString());
                    }
                }
                else if (obj instanceof java.util.UUID){
                    Id = (java.util.UUID) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("InitialTransactionId"))
        {
            // InitialTransactionId 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        InitialTransactionId = j.toString();
                    }
                }
                else if (obj instanceof String){
                    InitialTransactionId = (String) obj;
                }  else
                {
                    // A value that is neither SoapPrimitive nor String, for example a nested
                    // SoapObject, becomes the empty string rather than null.
                    InitialTransactionId = "";
                }
            }
            return true;
        }

        if (info.name.equals("LastCheckDate"))
        {
            // LastCheckDate 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        // Parsing is delegated to the envelope's static converter, so the accepted
                        // text format is whatever that converter supports.
                        LastCheckDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof java.util.Date){
                    LastCheckDate = (java.util.Date) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("MinimumSaldoInCent"))
        {
            // MinimumSaldoInCent 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        // Non-numeric text such as "12.5" or "" throws NumberFormatException;
                        // "500" loads as 500.
                        MinimumSaldoInCent = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer){
                    MinimumSaldoInCent = (Integer) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("ParentTransactionId"))
        {
            // ParentTransactionId 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        ParentTransactionId = j.toString();
                    }
                }
                else if (obj instanceof String){
                    ParentTransactionId = (String) obj;
                }  else
                {
                    ParentTransactionId = "";
                }
            }
            return true;
        }

        if (info.name.equals("RecurringStatus"))
        {
            // RecurringStatus 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        RecurringStatus = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer){
                    RecurringStatus = (Integer) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("ReloadValueInCent"))
        {
            // ReloadValueInCent 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        ReloadValueInCent = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer){
                    ReloadValueInCent = (Integer) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("RequestState_ID"))
        {
            // RequestState_ID 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        RequestState_ID = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer){
                    RequestState_ID = (Integer) obj;
                } 
            }
            return true;
        }

        if (info.name.equals("isActive"))
        {
            // isActive 
            if (obj!= null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null)
                    {
                        isActive = Boolean.valueOf(j.toString());
                    }
                }
                else if (obj instanceof Boolean){
                    isActive = (Boolean) obj;
                } 
            }
            return true;
        }

        // The name matched none of the nine elements.
        return false;
    }

    /**
     * @return returns the source xml of this object
     */
    public Object getOriginalXmlSource()
    {
        // Gives the raw object as received, so callers can read child elements or attributes that
        // the fields do not hold.
        return __source;
    }
        
    /**
     * The index order here must match getPropertyInfo: 0 Id, 1 InitialTransactionId, 2
     * LastCheckDate, 3 MinimumSaldoInCent, 4 ParentTransactionId, 5 RecurringStatus, 6
     * ReloadValueInCent, 7 RequestState_ID, 8 isActive. A null field returns
     * SoapPrimitive.NullSkip in place of null.
     */
    @Override
    public Object getProperty(int propertyIndex) 
    {
        if (propertyIndex==0)
        {
            Object obj = Id;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==1)
        {
            Object obj = InitialTransactionId;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==2)
        {
            if (LastCheckDate != null)
            {
                // The date leaves as a string produced by the same converter that parses it in
                // loadProperty, so both directions share one format.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(LastCheckDate);
            }
            return SoapPrimitive.NullSkip;
        }
        if (propertyIndex==3)
        {
            Object obj = MinimumSaldoInCent;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==4)
        {
            Object obj = ParentTransactionId;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==5)
        {
            Object obj = RecurringStatus;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==6)
        {
            Object obj = ReloadValueInCent;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==7)
        {
            Object obj = RequestState_ID;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        if (propertyIndex==8)
        {
            Object obj = isActive;
            if (obj == null)
            {
                obj = SoapPrimitive.NullSkip;
            }
            return obj;
        }
        // Any index outside 0 to 8.
        return null;
    }

    @Override
    public int getPropertyCount() 
    {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo; raising it
        // without adding both branches would send null entries.
        return 9;
    }

    /**
     * The Hashtable argument is unused. An index outside 0 to 8 leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
    {
        if (propertyIndex==0)
        {
            // Declared as a string type while getProperty returns the UUID object, whose text form
            // becomes the element content.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Id";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InitialTransactionId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastCheckDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MinimumSaldoInCent";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ParentTransactionId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RecurringStatus";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ReloadValueInCent";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==7)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RequestState_ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==8)
        {
            // isActive is the only Boolean-typed entry; the three dates and both strings share
            // STRING_CLASS above.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "isActive";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    /**
     * Writes by index are ignored; the fields are filled by loadFromSoap or by assigning the
     * public fields directly.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        return;
    }
}
