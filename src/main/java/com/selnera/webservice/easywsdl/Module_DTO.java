/*
 * Holds one module record exchanged over SOAP through ksoap2 and converts it between the wire form
 * and typed public fields. On the way in, loadFromSoap walks each child property of a SoapObject
 * and hands it to loadProperty. loadProperty matches the element name and coerces the value:
 * primitive text, already-typed values, nested string lists through the envelope context, and
 * binary data through Helper.getBinary. On the way out, getPropertyCount reports 16 slots and
 * getProperty and getPropertyInfo describe each slot by index, so the two must keep the same index
 * order. setProperty does nothing, so fields are filled only by loadFromSoap or by direct
 * assignment.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The public fields mirror the element names exactly, and those names are repeated as string
 * literals in loadProperty and getPropertyInfo. Renaming a field without changing those literals
 * breaks the mapping.
 */
@SuppressWarnings("all")
public class Module_DTO extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * Filled by asking the envelope context to build an ArrayOfstring from the nested element. It
     * is declared as a vector at index 0 on output.
     */
    public ArrayOfstring CustomergroupNumbers;
    
    public java.lang.String Description;
    
    /**
     * Boxed rather than int so that an absent element stays null, and getProperty can then skip it
     * instead of sending zero.
     */
    public java.lang.Integer ID;
    
    /**
     * Like the other two flags, null means the element never arrived. That is different from
     * false.
     */
    public java.lang.Boolean IsAllowed;    
    
    public java.lang.Boolean IsTraining;    
    
    public java.lang.Boolean IsWebsiteToEmbed;    
    
    public java.lang.String LicenceState;
    
    public java.lang.String ModuleStateShortName;
    
    public java.lang.String Name;
    
    /**
     * Holds raw bytes in memory, but on the wire it is base64 text. Input goes through
     * Helper.getBinary, and output is encoded at index 9, which is declared as a string type.
     */
    public byte[] PDF;    
    
    public ArrayOfstring RoleShortNames;
    
    public java.lang.String ShortName;
    
    public java.lang.String SingleSignOnInformation;
    
    /**
     * Same byte handling as PDF, but at output index 13.
     */
    public byte[] Symbol;    
    
    public java.lang.String Title;
    
    public java.lang.String WebsiteUrl;
    
    /**
     * Marked transient, so Java serialization does not carry it. After a round trip through
     * Serializable, getOriginalXmlSource returns null until loadFromSoap runs again.
     */
    private transient Object __source;

    /**
     * A null argument returns at once and leaves every field as it was. A non-null argument must
     * be an AttributeContainer or the cast throws ClassCastException. Only a SoapObject has its
     * properties read; any other container is just stored as the source.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope context)
    {
        if( paramObj == null )
        {
            return;
        }
        AttributeContainer inObj=(AttributeContainer)paramObj;

        // The source is stored before any property is parsed. If a later parse throws, it still
        // points at this input while the fields may be only partly updated.
        __source = inObj;
        if( inObj instanceof SoapObject )
        {
           SoapObject soapObject=(SoapObject)inObj;
           // Properties are visited in document order. If an element name repeats, each call
           // assigns again, so the last occurrence wins.
           int size = soapObject.getPropertyCount();
           for(int i=0;i< size;i++)
           {
              PropertyInfo info=soapObject.getPropertyInfo(i);
              // The boolean from loadProperty is ignored here, so elements with unknown names are
              // dropped without error.
              loadProperty(info, soapObject, context);
           }
        }
        
    }

    /**
     * Returns true whenever the name matches one of the 16 fields, even when the value is null and
     * nothing is assigned. It returns false otherwise. Because the method is protected, an
     * override can call it and handle the names it reports as false.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope context) {
           Object value = info.getValue();
           // The match is an exact, case-sensitive comparison on the local name. The element's
           // namespace is not checked.
           if (info.name.equals("CustomergroupNumbers")) {
                if (value!= null){
                    // The cast assumes context.get returns an ArrayOfstring for this class
                    // argument; any other type would throw ClassCastException here.
                    this.CustomergroupNumbers = (ArrayOfstring) (context.get(value, ArrayOfstring.class, false));
                }
                return true;
            }
           if (info.name.equals("Description")) {
                if (value!= null){
                    // All string fields follow this pattern. A SoapPrimitive gives its text, and a
                    // String is taken as it is. Any other non-null value, such as a nested
                    // SoapObject, becomes the empty string. A null value leaves the previous field
                    // value in place.
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.Description = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.Description = (String) value;
                    }else{
                        this.Description = "";
                    }
                }
                return true;
            }
           if (info.name.equals("ID")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            // parseInt throws NumberFormatException for text such as "" or "12.5",
                            // and that exception leaves loadFromSoap. Text "42" gives 42.
                            this.ID = Integer.parseInt(primitive.toString());
                        }
                    }
                    else if (value instanceof Integer){
                        this.ID = (java.lang.Integer) value;
                    }
                }
                return true;
            }
           if (info.name.equals("IsAllowed")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            // Boolean.valueOf gives true only for "true" in any letter case. Text
                            // "1", "yes" or "" all give false.
                            this.IsAllowed = Boolean.valueOf(primitive.toString());
                        }
                    }
                    else if (value instanceof Boolean){
                        this.IsAllowed = (java.lang.Boolean) value;
                    }
                }
                return true;
            }
           if (info.name.equals("IsTraining")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.IsTraining = Boolean.valueOf(primitive.toString());
                        }
                    }
                    else if (value instanceof Boolean){
                        this.IsTraining = (java.lang.Boolean) value;
                    }
                }
                return true;
            }
           if (info.name.equals("IsWebsiteToEmbed")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.IsWebsiteToEmbed = Boolean.valueOf(primitive.toString());
                        }
                    }
                    else if (value instanceof Boolean){
                        this.IsWebsiteToEmbed = (java.lang.Boolean) value;
                    }
                }
                return true;
            }
           if (info.name.equals("LicenceState")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.LicenceState = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.LicenceState = (String) value;
                    }else{
                        this.LicenceState = "";
                    }
                }
                return true;
            }
           if (info.name.equals("ModuleStateShortName")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.ModuleStateShortName = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.ModuleStateShortName = (String) value;
                    }else{
                        this.ModuleStateShortName = "";
                    }
                }
                return true;
            }
           if (info.name.equals("Name")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.Name = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.Name = (String) value;
                    }else{
                        this.Name = "";
                    }
                }
                return true;
            }
           if (info.name.equals("PDF")) {
                if (value!= null){
                    Object raw = value;
                    // The raw element value is passed to Helper.getBinary and its result replaces
                    // the field. A null element leaves the previous bytes in place.
                    this.PDF = Helper.getBinary(raw, false);
                }
                return true;
            }
           if (info.name.equals("RoleShortNames")) {
                if (value!= null){
                    this.RoleShortNames = (ArrayOfstring) (context.get(value, ArrayOfstring.class, false));
                }
                return true;
            }
           if (info.name.equals("ShortName")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.ShortName = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.ShortName = (String) value;
                    }else{
                        this.ShortName = "";
                    }
                }
                return true;
            }
           if (info.name.equals("SingleSignOnInformation")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.SingleSignOnInformation = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.SingleSignOnInformation = (String) value;
                    }else{
                        this.SingleSignOnInformation = "";
                    }
                }
                return true;
            }
           if (info.name.equals("Symbol")) {
                if (value!= null){
                    Object raw = value;
                    this.Symbol = Helper.getBinary(raw, false);
                }
                return true;
            }
           if (info.name.equals("Title")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.Title = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.Title = (String) value;
                    }else{
                        this.Title = "";
                    }
                }
                return true;
            }
           if (info.name.equals("WebsiteUrl")) {
                if (value!= null){
                    if (value instanceof SoapPrimitive){
                        SoapPrimitive primitive = (SoapPrimitive) value;
                        if (primitive.toString()!= null){
                            this.WebsiteUrl = primitive.toString();
                        }
                    }
                    else if (value instanceof String){
                        this.WebsiteUrl = (String) value;
                    }else{
                        this.WebsiteUrl = "";
                    }
                }
                return true;
            }
            // Unmatched names fall through to here. loadFromSoap ignores the result.
            return false;        
    }

    /**
     * Returns the object passed to the most recent non-null loadFromSoap call. Before any load it
     * returns null.
     */
    public java.lang.Object getOriginalXmlSource()
    {
        return __source;
    }

    public Module_DTO()
    {
    }

    /**
     * Index order is CustomergroupNumbers 0 through WebsiteUrl 15. It must stay identical to
     * getPropertyInfo, or values are sent under the wrong element names. Indexes outside 0 to 15
     * return plain null.
     */
    public java.lang.Object getProperty(int __index)
    {
        if (__index == 0)
        {
            java.lang.Object value = this.CustomergroupNumbers;
            // A null field is returned as ksoap2's NullSkip marker instead of null. This applies
            // to every index.
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 1)
        {
            java.lang.Object value = this.Description;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 2)
        {
            java.lang.Object value = this.ID;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 3)
        {
            java.lang.Object value = this.IsAllowed;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 4)
        {
            java.lang.Object value = this.IsTraining;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 5)
        {
            java.lang.Object value = this.IsWebsiteToEmbed;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 6)
        {
            java.lang.Object value = this.LicenceState;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 7)
        {
            java.lang.Object value = this.ModuleStateShortName;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 8)
        {
            java.lang.Object value = this.Name;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 9)
        {
            // Bytes are turned into base64 text here. For example, 3 bytes become a 4-character
            // string. Null bytes become NullSkip.
            java.lang.Object value = this.PDF != null?Base64.encode(this.PDF):null;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 10)
        {
            java.lang.Object value = this.RoleShortNames;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 11)
        {
            java.lang.Object value = this.ShortName;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 12)
        {
            java.lang.Object value = this.SingleSignOnInformation;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 13)
        {
            java.lang.Object value = this.Symbol != null?Base64.encode(this.Symbol):null;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 14)
        {
            java.lang.Object value = this.Title;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        if (__index == 15)
        {
            java.lang.Object value = this.WebsiteUrl;
            return value==null?SoapPrimitive.NullSkip:value;
        }
        {
            // Reached only for an index outside 0 to 15.
            return null;
        }
    }

    /**
     * Fills the caller's PropertyInfo with the type, name and namespace for one index. The
     * hashtable argument is not used. An index outside 0 to 15 leaves the info object untouched.
     * Every slot uses the same data-contract namespace.
     */
    @SuppressWarnings("unchecked")	
    public void getPropertyInfo(int __index, Hashtable __table, org.ksoap2.serialization.PropertyInfo __info)
    {
        if (__index == 0)
        {
            // The two string-list fields, at 0 and 10, are the only slots declared as vectors.
            __info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            __info.name = "CustomergroupNumbers";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 1)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Description";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 2)
        {
            // Matches the Integer that getProperty returns for index 2.
            __info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            __info.name = "ID";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 3)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            __info.name = "IsAllowed";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 4)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            __info.name = "IsTraining";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 5)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            __info.name = "IsWebsiteToEmbed";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 6)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "LicenceState";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 7)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "ModuleStateShortName";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 8)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Name";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 9)
        {
            // Declared as a string because getProperty emits base64 text for this slot, not a byte
            // array. Symbol at 13 does the same.
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "PDF";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 10)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            __info.name = "RoleShortNames";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 11)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "ShortName";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 12)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "SingleSignOnInformation";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 13)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Symbol";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 14)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Title";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
        else
        if (__index == 15)
        {
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "WebsiteUrl";
            __info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
        }
    }

    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo. Adding a field
     * means updating the field list, loadProperty, both index methods and this count together.
     */
    public int getPropertyCount()
    {
        return 16;
    }

    /**
     * Values passed here are discarded, so any caller that fills the object by index leaves every
     * field unchanged.
     */
    public void setProperty(int index, java.lang.Object value)
    {
    }

}
