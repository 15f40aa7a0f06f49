/*
 * Maps one restaurant connection record between ksoap2 SOAP data and plain Java fields, in both
 * directions. Reading goes through loadFromSoap, which walks every child property of an incoming
 * SoapObject and hands each one to loadProperty. That method matches the element name and converts
 * the value to the field's type: text for strings, and parsed values for the UUIDs, integers, the
 * boolean and the date. Writing goes through the KvmSerializable methods: getPropertyCount reports
 * 28, and for each index from 0 to 27 getPropertyInfo gives the element name, wire type and
 * namespace while getProperty gives the value. Both of those methods must map each index to the
 * same field, in the order the fields are declared.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extending AttributeContainer lets the object carry XML attributes as well as properties.
 * Implementing KvmSerializable lets a ksoap2 envelope write it out field by field, and
 * Serializable allows plain Java serialization of the public fields.
 */
public class RestaurantConnection_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Holds the container passed to the last loadFromSoap call that had non-null data. It is
     * transient, so Java serialization drops it and a deserialized copy returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source = null;
    /**
     * String fields get an empty string, not null, when the incoming value has an unexpected type.
     * They stay null when the element was absent or had no text.
     */
    public String AdvisorModuleUrl = null;
    public String AppName = null;
    /**
     * Filled from a nested SOAP node by the envelope's get call, and declared to the writer as a
     * vector type.
     */
    public ArrayOfModule_DTO AvailableModules = null;
    /**
     * Read and written as text. A malformed text value makes UUID.fromString throw during loading.
     */
    public UUID Cashpoint_ID = null;
    public String City = null;
    public String ConnectionString = null;
    public String CountryCode = null;
    public String CurrencyShortName = null;
    public String CurrencyString = null;
    public String CurrencySymbol = null;
    public String EMail = null;
    /**
     * Like AvailableModules, this is converted by the envelope rather than by field code, and it
     * is written with the vector type.
     */
    public ArrayOfAppModule EnabledModules = null;
    public String FaxNumber = null;
    /**
     * Boxed so that null can mean the element was absent. getProperty turns null into NullSkip
     * rather than writing zero.
     */
    public Integer ID = null;
    public String Info = null;
    /**
     * Boxed, and stays null when the element is missing, so callers must check for null before
     * unboxing it.
     */
    public Boolean IsConnectionActive = null;
    /**
     * Kept as a Date in memory but written as text produced by the envelope's date-time converter.
     */
    public java.util.Date LastTextModificationDate = null;
    /**
     * Raw bytes, sent as Base64 text and read back through Helper.getBinary.
     */
    public byte[] Logo = null;
    public String Name = null;
    public String PostalCode = null;
    public String ReportingConnectionString = null;
    /**
     * Same boxed handling as ID.
     */
    public Integer RestaurantNumber = null;
    /**
     * Same text-based UUID handling as Cashpoint_ID.
     */
    public UUID Restaurant_ID = null;
    public String SecondaryColor = null;
    public String Street = null;
    public String TelephoneNumber = null;
    public String UID = null;
    public String WebsiteUrl = null;

    /**
     * Every field starts at null; only loadFromSoap or direct assignment fills them.
     */
    public RestaurantConnection_DTO()
    {
    }

    /**
     * Fills this object from a parsed SOAP node. Fields whose elements are absent keep whatever
     * value they already had, so reusing an instance mixes old and new data. A container that is
     * not a SoapObject is recorded as the source but adds no field values.
     */
    public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
        // Null input leaves both the fields and the recorded source unchanged.
        if (soapData == null)
            return;
        // Any non-null input that is not an AttributeContainer fails here with a
        // ClassCastException before anything is stored.
        AttributeContainer inst = (AttributeContainer) soapData;
        // Stored before parsing, so the source is recorded even if a later property conversion
        // throws.
        __source = inst;


        // Only a SoapObject has child properties to read; a bare attribute container stops after
        // being recorded.
        if (inst instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inst;
            // The count is taken once before the loop; loadProperty only reads the node, so the
            // count stays valid.
            int size = soapObject.getPropertyCount();
            // Properties are visited in document order. If an element name repeats, the later
            // occurrence overwrites the earlier one.
            for (int i = 0; i < size; i++)
            {
                // The PropertyInfo carries both the element name used for matching and the value
                // already parsed by ksoap2.
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The boolean result is ignored, so elements with names this class does not know
                // are skipped silently.
                loadProperty(info, soapObject, soapEnvelope);
            }
        }

    }
    /**
     * Matches one property by its exact, case-sensitive element name and converts its value into
     * the matching field. It returns true for any of the 28 known names, even when the value was
     * null and nothing was assigned, and false for an unknown name. Being protected, it can be
     * overridden by a subclass that handles extra elements and falls back to this method.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
        // Null here means the element carried no value; every branch below then leaves its field
        // untouched.
        Object obj = info.getValue();
        // Every string field follows this pattern: a SoapPrimitive yields its text, a String is
        // taken as is, and any other non-null object yields an empty string.
        if (info.name.equals("AdvisorModuleUrl"))
        {
            if (obj != null)
            {
                // Parsed text normally arrives as a SoapPrimitive; a plain String is also
                // accepted.
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    // A primitive without text leaves the field at its earlier value.
                    if(primitive.toString() != null)
                    {
                        AdvisorModuleUrl = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    AdvisorModuleUrl = (String)obj;
                }
                else{
                    // Any other value type, such as a nested SoapObject, becomes an empty string
                    // rather than null.
                    AdvisorModuleUrl = "";
                }
            }
            // Returning true tells the caller the name was recognised, whether or not a value was
            // assigned.
            return true;
        }
        else if (info.name.equals("AppName"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        AppName = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    AppName = (String)obj;
                }
                else{
                    AppName = "";
                }
            }
            return true;
        }
        else if (info.name.equals("AvailableModules"))
        {
            if (obj != null)
            {
                // Conversion is left to the envelope, which builds the ArrayOfModule_DTO from the
                // nested node. The cast fails if the envelope returns any other type.
                AvailableModules = (ArrayOfModule_DTO)soapEnvelope.get(obj, ArrayOfModule_DTO.class, false);
            }
            return true;
        }
        else if (info.name.equals("Cashpoint_ID"))
        {
            if (obj != null)
            {
                // Unlike the string fields, an unrecognised value type here leaves the field
                // unchanged instead of setting a default.
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // Text must be in the standard hyphenated UUID form. For example,
                        // 123e4567-e89b-12d3-a456-426614174000 parses, while an empty or truncated
                        // value throws IllegalArgumentException and aborts the whole load.
                        Cashpoint_ID = UUID.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof UUID){
                    Cashpoint_ID = (UUID)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("City"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        City = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    City = (String)obj;
                }
                else{
                    City = "";
                }
            }
            return true;
        }
        else if (info.name.equals("ConnectionString"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        ConnectionString = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    ConnectionString = (String)obj;
                }
                else{
                    ConnectionString = "";
                }
            }
            return true;
        }
        else if (info.name.equals("CountryCode"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        CountryCode = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    CountryCode = (String)obj;
                }
                else{
                    CountryCode = "";
                }
            }
            return true;
        }
        else if (info.name.equals("CurrencyShortName"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        CurrencyShortName = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    CurrencyShortName = (String)obj;
                }
                else{
                    CurrencyShortName = "";
                }
            }
            return true;
        }
        else if (info.name.equals("CurrencyString"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        CurrencyString = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    CurrencyString = (String)obj;
                }
                else{
                    CurrencyString = "";
                }
            }
            return true;
        }
        else if (info.name.equals("CurrencySymbol"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        CurrencySymbol = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    CurrencySymbol = (String)obj;
                }
                else{
                    CurrencySymbol = "";
                }
            }
            return true;
        }
        else if (info.name.equals("EMail"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        EMail = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    EMail = (String)obj;
                }
                else{
                    EMail = "";
                }
            }
            return true;
        }
        else if (info.name.equals("EnabledModules"))
        {
            if (obj != null)
            {
                // Same delegation as AvailableModules, here targeting ArrayOfAppModule.
                EnabledModules = (ArrayOfAppModule)soapEnvelope.get(obj, ArrayOfAppModule.class, false);
            }
            return true;
        }
        else if (info.name.equals("FaxNumber"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        FaxNumber = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    FaxNumber = (String)obj;
                }
                else{
                    FaxNumber = "";
                }
            }
            return true;
        }
        else if (info.name.equals("ID"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // Parsed as a decimal int. The text 42 gives 42, while empty text, 4.2 or
                        // a value beyond the int range throws NumberFormatException out of
                        // loadFromSoap.
                        ID = Integer.parseInt(primitive.toString());
                    }
                }
                else if (obj instanceof Integer){
                    ID = (Integer)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("Info"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        Info = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    Info = (String)obj;
                }
                else{
                    Info = "";
                }
            }
            return true;
        }
        else if (info.name.equals("IsConnectionActive"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // Boolean.valueOf gives true only for the text true in any letter case.
                        // Every other text, including 1, yields false without an error.
                        IsConnectionActive = Boolean.valueOf(primitive.toString());
                    }
                }
                else if (obj instanceof Boolean){
                    IsConnectionActive = (Boolean)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("LastTextModificationDate"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // The envelope's shared date-time converter turns the text into a Date, so
                        // the accepted formats are whatever that converter handles.
                        LastTextModificationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                }
                else if (obj instanceof java.util.Date){
                    // A Date object is used directly; other types are ignored.
                    LastTextModificationDate = (java.util.Date)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("Logo"))
        {
            if (obj != null)
            {
                // Conversion from whatever form the value arrives in is left to Helper.getBinary;
                // no type check happens here.
                Logo = Helper.getBinary(obj, false);
            }
            return true;
        }
        else if (info.name.equals("Name"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        Name = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    Name = (String)obj;
                }
                else{
                    Name = "";
                }
            }
            return true;
        }
        else if (info.name.equals("PostalCode"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        PostalCode = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    PostalCode = (String)obj;
                }
                else{
                    PostalCode = "";
                }
            }
            return true;
        }
        else if (info.name.equals("ReportingConnectionString"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        ReportingConnectionString = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    ReportingConnectionString = (String)obj;
                }
                else{
                    ReportingConnectionString = "";
                }
            }
            return true;
        }
        else if (info.name.equals("RestaurantNumber"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // Same integer parsing and exceptions as ID.
                        RestaurantNumber = Integer.parseInt(primitive.toString());
                    }
                }
                else if (obj instanceof Integer){
                    RestaurantNumber = (Integer)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("Restaurant_ID"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        // Same UUID parsing and failure as Cashpoint_ID.
                        Restaurant_ID = UUID.fromString(primitive.toString());
                    }
                }
                else if (obj instanceof UUID){
                    Restaurant_ID = (UUID)obj;
                }
            }
            return true;
        }
        else if (info.name.equals("SecondaryColor"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        SecondaryColor = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    SecondaryColor = (String)obj;
                }
                else{
                    SecondaryColor = "";
                }
            }
            return true;
        }
        else if (info.name.equals("Street"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        Street = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    Street = (String)obj;
                }
                else{
                    Street = "";
                }
            }
            return true;
        }
        else if (info.name.equals("TelephoneNumber"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        TelephoneNumber = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    TelephoneNumber = (String)obj;
                }
                else{
                    TelephoneNumber = "";
                }
            }
            return true;
        }
        else if (info.name.equals("UID"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        UID = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    UID = (String)obj;
                }
                else{
                    UID = "";
                }
            }
            return true;
        }
        else if (info.name.equals("WebsiteUrl"))
        {
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive.toString() != null)
                    {
                        WebsiteUrl = primitive.toString();
                    }
                }
                else if (obj instanceof String){
                    WebsiteUrl = (String)obj;
                }
                else{
                    WebsiteUrl = "";
                }
            }
            return true;
        }
        // Reached only when the name matches none of the known fields.
        return false;
    }

    /**
     * Returns the node last passed to loadFromSoap. It is null if nothing was loaded, and also
     * after Java deserialization because the field is transient.
     */
    public Object getOriginalXmlSource() { return __source; }

    // Null fields are returned as NullSkip so they are left out of the serialized message.
    @Override
    public Object getProperty(int propertyIndex) {

        // Negative indexes return plain null rather than NullSkip.
        if (propertyIndex < 0)
        {
            return null;
        }
        else if (propertyIndex == 0)
        {
            // Indexes follow the field declaration order. They must match the names that
            // getPropertyInfo assigns for the same index, or values are written under the wrong
            // element.
            Object value = this.AdvisorModuleUrl;
            // NullSkip applies only to missing values; an empty string is still written as an
            // element.
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1)
        {
            Object value = this.AppName;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2)
        {
            Object value = this.AvailableModules;
            // The array object is returned as is; its own serialization is handled outside this
            // class.
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 3)
        {
            Object value = this.Cashpoint_ID;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 4)
        {
            Object value = this.City;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 5)
        {
            Object value = this.ConnectionString;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 6)
        {
            Object value = this.CountryCode;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 7)
        {
            Object value = this.CurrencyShortName;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 8)
        {
            Object value = this.CurrencyString;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 9)
        {
            Object value = this.CurrencySymbol;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 10)
        {
            Object value = this.EMail;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 11)
        {
            Object value = this.EnabledModules;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 12)
        {
            Object value = this.FaxNumber;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 13)
        {
            // Integers go out as boxed values, paired with the INTEGER_CLASS type from
            // getPropertyInfo.
            Object value = this.ID;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 14)
        {
            Object value = this.Info;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 15)
        {
            Object value = this.IsConnectionActive;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 16)
        {
            // The date is turned into text here with the same converter used for reading, so the
            // written form matches what loadProperty parses.
            String value = this.LastTextModificationDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.LastTextModificationDate) : null;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 17)
        {
            // The bytes are Base64-encoded; for example, the three bytes 1, 2, 3 become the text
            // AQID.
            String value = this.Logo != null ? Base64.encode(this.Logo) : null;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 18)
        {
            Object value = this.Name;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 19)
        {
            Object value = this.PostalCode;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 20)
        {
            Object value = this.ReportingConnectionString;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 21)
        {
            Object value = this.RestaurantNumber;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 22)
        {
            Object value = this.Restaurant_ID;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 23)
        {
            Object value = this.SecondaryColor;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 24)
        {
            Object value = this.Street;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 25)
        {
            Object value = this.TelephoneNumber;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 26)
        {
            Object value = this.UID;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 27)
        {
            Object value = this.WebsiteUrl;
            return (value != null) ? value : SoapPrimitive.NullSkip;
        }
        // Any index above 27 ends here with plain null.
        return null;
    }

    @Override
    public int getPropertyCount() {

        // Must equal the number of indexes handled by getProperty and getPropertyInfo. Adding a
        // field means updating this count and both index chains together.
        return 28;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info)
    {
        // Fills the caller's info object in place with the name, wire type and namespace for one
        // index. An index outside 0 to 27 leaves it as it was passed in.
        if (propertyIndex == 0)
        {
            // Every field shares one data-contract namespace, so changing it alters the qualified
            // name of every element on the wire.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdvisorModuleUrl";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AppName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 2)
        {
            // Array fields are declared as vectors; their element types are not given here.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AvailableModules";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 3)
        {
            // UUIDs are declared as strings, matching the text form used by both getProperty and
            // loadProperty.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Cashpoint_ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "City";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ConnectionString";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CountryCode";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 8)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyString";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencySymbol";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 10)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EMail";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 11)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "EnabledModules";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FaxNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 13)
        {
            // ID and RestaurantNumber are the only fields declared as integers.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 14)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Info";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 15)
        {
            // The only field declared as boolean.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsConnectionActive";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 16)
        {
            // Declared as a string because getProperty already converts the date to text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastTextModificationDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 17)
        {
            // Declared as a string because getProperty supplies Base64 text rather than bytes.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Logo";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 18)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 19)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PostalCode";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 20)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ReportingConnectionString";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 21)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RestaurantNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 22)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Restaurant_ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SecondaryColor";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 24)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Street";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 25)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TelephoneNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 26)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
        else if (propertyIndex == 27)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "WebsiteUrl";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
        }
    }
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
}
