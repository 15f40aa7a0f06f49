/*
 * Maps a customer-group SOAP structure to and from fourteen public fields, so that the ksoap2
 * serializer can read and write it. Reading starts in loadFromSoap. It stores the source node and
 * passes each child property to loadProperty, which finds the field by element name. The value is
 * converted either from a SoapPrimitive's text or from an object that already has the field's Java
 * type. Writing works by index: the serializer calls getPropertyCount, then getPropertyInfo and
 * getProperty for each index, so all three must keep the same order 0 to 13. A field that is null
 * is handed back as a skip marker, never as null.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * AttributeContainer gives the object a place for XML attributes. KvmSerializable lets ksoap2 walk
 * the fields by index. Serializable allows Java serialization of the public fields.
 */
public class CustomerGroupInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Every field is a reference type, so it stays null until loadProperty assigns it, and
     * getProperty turns a null field into a skip marker.
     */
    public String AdditionalBonHeaderText;
    public Integer CustomerGroupNumber;
    public java.util.UUID ID;
    public Boolean IsBlePaymentAllowed;
    public Boolean IsNegativeChipSaldoAllowed;
    public Boolean IsOrderOnlyForEstimation;
    public Boolean IsSubsidyToBeShownWithinVATTableOnReceipt;
    /**
     * Although the name reads like a flag, this field is read and written as plain text and is
     * never parsed to a Boolean.
     */
    public String IsTaxDetailToShow;
    /**
     * Parsed from text with the BigDecimal constructor and written back with toString, so scale is
     * kept: "12.50" is stored as unscaled 1250 with scale 2 and goes out again as "12.50".
     */
    public java.math.BigDecimal MaxSubsidy;
    public Integer MinimumChipSaldo;
    public String Name;
    public String PaymentTypeShortName;
    public String SecondaryPaymentTypeShortName;
    public String ShortName;

    
    
    /**
     * Being transient, this field is not written by Java serialization and is null after
     * deserializing. It holds the node last given to loadFromSoap so that getOriginalXmlSource can
     * return it.
     */
    private transient Object __source;

    /**
     * Leaves every field null; values arrive through loadFromSoap or by direct assignment to the
     * public fields.
     */
    public CustomerGroupInformation_DTO()
    {
    }

    public void loadFromSoap(Object __source, ExtendedSoapSerializationEnvelope __envelope)
    {
        // A null source changes nothing: neither the fields nor the stored source are touched.
        if (__source == null)
        {
            return;
        }

        // The cast throws ClassCastException for anything that is not an AttributeContainer. The
        // source is stored before any property is read, so it stays available even if a later
        // conversion throws.
        AttributeContainer inObj = (AttributeContainer) __source;
        this.__source = inObj;

        // Only a SoapObject has child properties. Any other AttributeContainer, such as a
        // SoapPrimitive, is stored but sets no field.
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Properties are read in document order, so a repeated element name lets the later
            // non-null value overwrite the earlier one. Names this class does not know are passed
            // over, because the boolean returned by loadProperty is not checked here.
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }
        }
    }

    /**
     * Compares info.name with each field name in turn, case-sensitively, so "name" would not match
     * "Name". Returns true on the first match and false when no field matches. A null value leaves
     * the matched field as it was, which means an empty or nil element does not clear an earlier
     * value.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        // The value is either a SoapPrimitive that carries the element text or an object that
        // already has a Java type; each branch below tests for both.
        Object obj = info.getValue();
        if (info.name.equals("AdditionalBonHeaderText"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                   
                if (j1_0.toString() != null){
                  
                    this.AdditionalBonHeaderText = j1_0.toString();
                }
                    

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    AdditionalBonHeaderText = j1_t;
                }
                else{
                    // A value that is neither text nor a SoapPrimitive, such as a nested
                    // SoapObject, sets the string to the empty string rather than leaving it null.
                    this.AdditionalBonHeaderText  = "";
                    
                }
            }
            return true;
        }

        if (info.name.equals("CustomerGroupNumber"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    
                if (j1_0.toString() != null){
                    // Integer.parseInt accepts only a plain decimal int such as "42" or "-7". Text
                    // like "12.0", " 42", "" or "2147483648" throws NumberFormatException, which
                    // leaves loadFromSoap and stops reading of the remaining properties.
                    this.CustomerGroupNumber = Integer.parseInt(j1_0.toString());
                }
                   
                    
                }
                else if (j0 instanceof Integer)
                {
                    Integer j1_t = (Integer)(j0);
                    CustomerGroupNumber = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("ID"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    

                if (j1_0.toString() != null){
                    // UUID.fromString throws IllegalArgumentException when the text is not five
                    // hyphen-separated hexadecimal groups.
                    this.ID = UUID.fromString(j1_0.toString());
                    
                }

                }
                else if (j0 instanceof java.util.UUID)
                {
                    java.util.UUID j1_t = (java.util.UUID)(j0);
                    ID = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("IsBlePaymentAllowed"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    

                if (j1_0.toString() != null){
                    // Boolean.valueOf gives true only for "true" in any letter case. Every other
                    // text, "1" included, gives false and raises no error. The three Boolean
                    // fields below are read the same way.
                    this.IsBlePaymentAllowed = Boolean.valueOf(j1_0.toString());
                }
                    

                }
                else if (j0 instanceof Boolean)
                {
                    Boolean j1_t = (Boolean)(j0);
                    IsBlePaymentAllowed = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("IsNegativeChipSaldoAllowed"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    

               if (j1_0.toString() != null){                    
                    this.IsNegativeChipSaldoAllowed = Boolean.valueOf(j1_0.toString());
                }

                }
                else if (j0 instanceof Boolean)
                {
                    Boolean j1_t = (Boolean)(j0);
                    IsNegativeChipSaldoAllowed = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("IsOrderOnlyForEstimation"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    
                if (j1_0.toString() != null){
                    this.IsOrderOnlyForEstimation = Boolean.valueOf(j1_0.toString());    
                }
                    

                }
                else if (j0 instanceof Boolean)
                {
                    Boolean j1_t = (Boolean)(j0);
                    IsOrderOnlyForEstimation = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("IsSubsidyToBeShownWithinVATTableOnReceipt"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                    this.IsSubsidyToBeShownWithinVATTableOnReceipt = Boolean.valueOf(j1_0.toString());
                    }
                }
                else if (j0 instanceof Boolean)
                {
                    Boolean j1_t = (Boolean)(j0);
                    IsSubsidyToBeShownWithinVATTableOnReceipt = j1_t;
                }
                
            }
            return true;
        }

        if (info.name.equals("IsTaxDetailToShow"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    
                    if (j1_0.toString() != null){
                        // The text is kept exactly as received, whatever it contains.
                        this.IsTaxDetailToShow= j1_0.toString();
                    }

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    IsTaxDetailToShow = j1_t;
                }
                else
                {
                    IsTaxDetailToShow= "";
                }
            }
            return true;
        }

        if (info.name.equals("MaxSubsidy"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {    
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                        // new BigDecimal accepts forms such as "12.50", "-3" or "1E+3" and throws
                        // NumberFormatException for anything else, for example "12,50".
                        MaxSubsidy= new BigDecimal(j1_0.toString());
                    }
                    
                    
                }
                else if (j0 instanceof java.math.BigDecimal)
                {
                    java.math.BigDecimal j1_t = (java.math.BigDecimal)(j0);
                    MaxSubsidy = j1_t;
                }
            }
            return true; 
        }

        if (info.name.equals("MinimumChipSaldo"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                        // Read the same way as CustomerGroupNumber, so a negative value such as
                        // "-5" is accepted and text that is not an int throws.
                        MinimumChipSaldo = Integer.parseInt(j1_0.toString());
                    }
                    

                }
                else if (j0 instanceof Integer)
                {
                    Integer j1_t = (Integer)(j0);
                    MinimumChipSaldo = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("Name"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                    Name= j1_0.toString();
                }

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    Name = j1_t;
                }
                else
                {
                    // As with the other string fields, a value of an unexpected type becomes ""
                    // instead of staying null.
                    Name = "";
                }
            }
            return true;
        }

        if (info.name.equals("PaymentTypeShortName"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                            PaymentTypeShortName = j1_0.toString();
                    }

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    PaymentTypeShortName = j1_t;
                }
                else
                {
                    PaymentTypeShortName = "";
                }
            }
            return true;
        }

        if (info.name.equals("SecondaryPaymentTypeShortName"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                        SecondaryPaymentTypeShortName = j1_0.toString();
                    }
                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    SecondaryPaymentTypeShortName = j1_t;
                }
                else
                {
                    SecondaryPaymentTypeShortName = "";
                }
            }
            return true;
        }

        if (info.name.equals("ShortName"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    
                    if (j1_0.toString() != null){                    
                            ShortName = j1_0.toString();
                    }

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    ShortName = j1_t;
                }
                else
                {
                    ShortName = "";
                }
            }
            return true;
        }

        // No field has this name, so nothing changes; the caller can use the false result to tell
        // unknown elements apart.
        return false;
    }

    
    /**
     * Returns the node from the most recent loadFromSoap call with a non-null source. It is null
     * if the object was never loaded or has just been deserialized.
     */
    public Object getOriginalXmlSource()
    {
        return this.__source;
    }

    /**
     * Index order must match getPropertyInfo. An index outside 0 to 13 falls through the switch
     * and returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        switch (propertyIndex)
        {
            case 0:
                // A null field comes back as SoapPrimitive.NullSkip, a marker, rather than null;
                // every index below does the same.
                return this.AdditionalBonHeaderText != null ? this.AdditionalBonHeaderText : SoapPrimitive.NullSkip;
            case 1:
                return this.CustomerGroupNumber != null ? this.CustomerGroupNumber : SoapPrimitive.NullSkip;
            case 2:
                return this.ID != null ? this.ID : SoapPrimitive.NullSkip;
            case 3:
                return this.IsBlePaymentAllowed != null ? this.IsBlePaymentAllowed : SoapPrimitive.NullSkip;
            case 4:
                return this.IsNegativeChipSaldoAllowed != null ? this.IsNegativeChipSaldoAllowed : SoapPrimitive.NullSkip;
            case 5:
                return this.IsOrderOnlyForEstimation != null ? this.IsOrderOnlyForEstimation : SoapPrimitive.NullSkip;
            case 6:
                return this.IsSubsidyToBeShownWithinVATTableOnReceipt != null ? this.IsSubsidyToBeShownWithinVATTableOnReceipt : SoapPrimitive.NullSkip;
            case 7:
                return this.IsTaxDetailToShow != null ? this.IsTaxDetailToShow : SoapPrimitive.NullSkip;
            case 8:
                // Returned as text, not as a BigDecimal, which matches the STRING_CLASS type
                // declared for index 8 in getPropertyInfo.
                return this.MaxSubsidy != null ? this.MaxSubsidy.toString() : SoapPrimitive.NullSkip;
            case 9:
                return this.MinimumChipSaldo != null ? this.MinimumChipSaldo : SoapPrimitive.NullSkip;
            case 10:
                return this.Name != null ? this.Name : SoapPrimitive.NullSkip;
            case 11:
                return this.PaymentTypeShortName != null ? this.PaymentTypeShortName : SoapPrimitive.NullSkip;
            case 12:
                return this.SecondaryPaymentTypeShortName != null ? this.SecondaryPaymentTypeShortName : SoapPrimitive.NullSkip;
            case 13:
                return this.ShortName != null ? this.ShortName : SoapPrimitive.NullSkip;
        }
        return null;
    }

    /**
     * One count per public field. If a field is added, this number, getProperty and
     * getPropertyInfo must all change together.
     */
    public int getPropertyCount()
    {
        return 14;
    }

    public void setProperty(int index, Object value)
    {
    }

    /**
     * Fills the supplied info with the type, element name and namespace for one index. The
     * properties table is never read, and an index outside 0 to 13 leaves info unchanged.
     */
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch (propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AdditionalBonHeaderText";
                // All fourteen properties use the same namespace, so every element is written in
                // that one namespace.
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CustomerGroupNumber";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ID";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsBlePaymentAllowed";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsNegativeChipSaldoAllowed";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsOrderOnlyForEstimation";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsSubsidyToBeShownWithinVATTableOnReceipt";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "IsTaxDetailToShow";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MaxSubsidy";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MinimumChipSaldo";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PaymentTypeShortName";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SecondaryPaymentTypeShortName";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ShortName";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            default:
                break;
        }
    }
}
