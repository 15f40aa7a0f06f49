/*
 * Maps one record between a ksoap2 SOAP message and 38 public Java fields, in both directions.
 * Reading goes through loadFromSoap. It keeps the incoming container and hands each property of a
 * SoapObject to loadProperty, which matches the element name and converts the value to String,
 * Integer, UUID, BigDecimal, Boolean or Date, or asks the envelope for list-valued elements.
 * Writing goes through the KvmSerializable methods: getPropertyCount fixes the count at 38,
 * getPropertyInfo gives each index its element name, ksoap2 type and namespace, and getProperty
 * returns the matching value or NullSkip for a null field. Those three methods share one fixed
 * index order, sorted by element name, so a field added or moved must change in all of them and in
 * loadProperty together.
 */
package com.selnera.webservice.easywsdl;

import com.selnera.core.interfaces.webservice.easywsdl.IBonline_DTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;


/**
 * Holds one record as public boxed fields, so null stands for an element that was never read, and
 * getProperty skips it on output. KvmSerializable is the interface through which ksoap2 asks for
 * the property count, the descriptors and the values by index.
 */
public class Bonline_DTO extends AttributeContainer implements KvmSerializable, Serializable, IBonline_DTO {
    
        
    /**
     * Index 0 in getProperty and getPropertyInfo. Like every String field here it is read from a
     * SoapPrimitive's text or a String, and any other non-null value becomes the empty string.
     */
    public String AdditionalArticleBonLineEndText;
    
        
    /**
     * Index 1; a String field, so a nested element in its place is stored as the empty string
     * rather than left null.
     */
    public String AdditionalArticleBonLineTextIdentifier;
    
        
    /**
     * Index 2, written out as text and skipped on output while null.
     */
    public String AdditionalBonLineEndText;
    
        
    /**
     * Index 3; read and written the same way as the other text fields.
     */
    public String AdditionalBonLineTextIdentifier;
    
        
    /**
     * Index 4, a list type. loadProperty hands it to the envelope with this class, and
     * getPropertyInfo marks it VECTOR_CLASS.
     */
    public ArrayOfAllergenInformation_DTO AllergenInfo;
    
        
    /**
     * Index 5, plain text with no format check on read or write.
     */
    public String ArticleDeliveryMailAddress;
    
        
    /**
     * Index 6, a text field.
     */
    public String ArticleDetailName;
    
        
    /**
     * Index 7, a text field; its content is copied as given, not decoded.
     */
    public String ArticleDocument;
    
        
    /**
     * Index 8; parsed with Integer.parseInt, so text such as 12.5 or a value above 2147483647
     * throws NumberFormatException out of loadFromSoap.
     */
    public Integer ArticleGroupTypeId;
    
        
    /**
     * Index 9, a text field.
     */
    public String ArticleGroupTypeName;
    
        
    /**
     * Index 10, a text field.
     */
    public String ArticleGroupTypeShortName;
    
        
    /**
     * Index 11; parsed with UUID.fromString and written back as the UUID object itself, under a
     * STRING_CLASS descriptor.
     */
    public UUID ArticleId;
    
        
    /**
     * Index 12, a text field.
     */
    public String ArticleName;
    
        
    /**
     * Index 13; same Integer parsing as ArticleGroupTypeId, and a non-null value that is neither a
     * SoapPrimitive nor an Integer leaves it unchanged.
     */
    public Integer ArticleNumber;
    
        
    /**
     * Index 14, a text field.
     */
    public String ArticleShortName;
    
        
    /**
     * Index 15; read through the envelope's date-time converter and written back as a string from
     * the same converter, so both directions share one format.
     */
    public Date BonCreationDate;
    
        
    /**
     * Index 16; kept as text, not a number, so leading zeros or letters pass through unchanged.
     */
    public String BonNumber;
    
        
    /**
     * Index 17; converted in both directions like BonCreationDate.
     */
    public Date BonlineCreationDate;
    
        
    /**
     * Index 18; its type is a list of this same DTO class, so a record can carry nested records,
     * which loadProperty obtains from the envelope.
     */
    public ArrayOfBonline_DTO ChildBonlies;
    
        
    /**
     * Index 19. BigDecimal keeps the exact decimal text, so 2.50 stays 2.50 with scale 2 instead
     * of becoming a binary double; getProperty writes it with toString.
     */
    public java.math.BigDecimal Discount;
    
        
    /**
     * Index 20, a list type handled like AllergenInfo.
     */
    public ArrayOfFeedbackProgram_DTO FeedbackPrograms;
    
        
    /**
     * Index 21, a text field.
     */
    public String FreeText;
    
        
    /**
     * Index 22; parsed and written like Discount.
     */
    public java.math.BigDecimal GrossPrice;
    
        
    /**
     * Index 23, a text field.
     */
    public String GuestDescription;
    
        
    /**
     * Index 24; a UUID handled like ArticleId.
     */
    public UUID ID;
    
        
    /**
     * Index 25. Boolean.valueOf gives true only for the text true in any letter case, so 1 or yes
     * read as false.
     */
    public Boolean IsAutomatedDiscount;
    
        
    /**
     * Index 26; read like IsAutomatedDiscount.
     */
    public Boolean IsBonusDiscount;
    
        
    /**
     * Index 27; a BigDecimal read and written like Discount.
     */
    public java.math.BigDecimal NutrientCorrectionFactor;
    
        
    /**
     * Index 28, a list type handled like AllergenInfo.
     */
    public ArrayOfNutrientInformation_DTO NutrientInfo;
    
        
    /**
     * Index 29; a UUID read like ArticleId, and null when the element is absent or has a null
     * value.
     */
    public UUID ParentBonLine_ID;
    
        
    /**
     * Index 30; an Integer read like ArticleGroupTypeId.
     */
    public Integer ProductGroupTypeId;
    
        
    /**
     * Index 31, a text field.
     */
    public String ProductGroupTypeName;
    
        
    /**
     * Index 32, a text field.
     */
    public String ProductGroupTypeShortName;
    
        
    /**
     * Index 33, a whole-number Integer. Text such as 1.5 parses for ScaleQuantity but throws
     * NumberFormatException here.
     */
    public Integer Quantity;
    
        
    /**
     * Index 34; a BigDecimal read and written like Discount.
     */
    public java.math.BigDecimal ScaleQuantity;
    
        
    /**
     * Index 35; a BigDecimal read and written like Discount.
     */
    public java.math.BigDecimal SingleItemGrossPrice;
    
        
    /**
     * Index 36; a BigDecimal read and written like Discount.
     */
    public java.math.BigDecimal Subsidy;
    
        
    /**
     * Index 37, the last index, which is why getPropertyCount returns 38.
     */
    public java.math.BigDecimal VATValue;
    
    /**
     * The container last passed to loadFromSoap, returned by getOriginalXmlSource. It is
     * transient, so Java serialization drops it and a deserialized copy reports null.
     */
    private transient Object __source;
    
    /**
     * Leaves all 38 fields null, so getProperty on a fresh object returns NullSkip for every
     * index.
     */
    public Bonline_DTO() {
            }
    
    /**
     * Fills fields from a parsed element. A null input is ignored; anything else must be an
     * AttributeContainer or the cast throws ClassCastException. Only a SoapObject has its
     * properties walked; for other containers only the source is kept. Properties are visited in
     * message order, so a repeated element name overwrites the earlier value, and fields whose
     * elements are missing keep their current values.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj == null) {
            return;
        }
    
        AttributeContainer inObj=(AttributeContainer)paramObj;
        
        
        // Stored before any parsing, so getOriginalXmlSource returns the input even if a later
        // conversion throws partway through.
        this.__source = inObj;
        
        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            // Read once before the loop; loadProperty only reads from the soap object and does not
            // change its property list.
            int size = soapObject.getPropertyCount();
            
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                               
                // The boolean result is not checked here, so unknown element names are dropped
                // without error.
                loadProperty(info, soapObject, __envelope);
            }
            
            
        }
    }
    
    /**
     * Matches info.name against the 38 element names and converts the value into the field of that
     * name. It returns true for every known name, even when the value is null and nothing is
     * assigned, and false for any other name. A subclass can override it, call this version and
     * use false to pick up extra elements. Each matching branch returns, so at most one field
     * changes per call.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        // Taken once; every branch tests it against null first, so a null value leaves the field
        // as it was.
        Object value = info.getValue();

        if (info.name.equals("AdditionalArticleBonLineEndText")) {
        if (value!=null)
        {
            // Text content arrives as a SoapPrimitive whose toString is the element text; an
            // element holding abc gives the string abc.
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                // Guards against a primitive with no text; the field is then left as it was.
                if(primitive.toString() != null) {
                    
                    this.AdditionalArticleBonLineEndText =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                // Covers the case where the element value is already a Java String.
                this.AdditionalArticleBonLineEndText = (String)value;
                
            }
            else {
                

                // Any other non-null value, such as a nested SoapObject, is stored as the empty
                // string rather than as its textual form.
                this.AdditionalArticleBonLineEndText = "";
                
            }
        }
        // Returns true even when value was null, reporting only that the name was recognised.
        return true;
        }

        if (info.name.equals("AdditionalArticleBonLineTextIdentifier")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.AdditionalArticleBonLineTextIdentifier =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.AdditionalArticleBonLineTextIdentifier = (String)value;
                
            }
            else {
                

                this.AdditionalArticleBonLineTextIdentifier = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("AdditionalBonLineEndText")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.AdditionalBonLineEndText =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.AdditionalBonLineEndText = (String)value;
                
            }
            else {
                

                this.AdditionalBonLineEndText = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("AdditionalBonLineTextIdentifier")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.AdditionalBonLineTextIdentifier =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.AdditionalBonLineTextIdentifier = (String)value;
                
            }
            else {
                

                this.AdditionalBonLineTextIdentifier = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("AllergenInfo")) {
        if (value!=null)
        {
           // Lists are not decoded here. The envelope receives the raw value and the expected
           // class, and the cast throws ClassCastException if it returns another type.
           this.AllergenInfo= (ArrayOfAllergenInformation_DTO)__envelope.get(value,ArrayOfAllergenInformation_DTO .class,false);

        }
        return true;
        }

        if (info.name.equals("ArticleDeliveryMailAddress")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleDeliveryMailAddress =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleDeliveryMailAddress = (String)value;
                
            }
            else {
                

                this.ArticleDeliveryMailAddress = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleDetailName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleDetailName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleDetailName = (String)value;
                
            }
            else {
                

                this.ArticleDetailName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleDocument")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleDocument =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleDocument = (String)value;
                
            }
            else {
                

                this.ArticleDocument = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleGroupTypeId")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Integer.parseInt accepts only an optional sign and decimal digits. 42 gives
                    // 42 and -7 gives -7, while 42.0, blank text or 3000000000 throw
                    // NumberFormatException and abort loadFromSoap with the later fields unread.
                    this.ArticleGroupTypeId =  Integer.parseInt(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Integer){
                
            // There is no else branch, unlike the String fields: a value of some other type leaves
            // the field unchanged instead of clearing it.
            this.ArticleGroupTypeId = (Integer)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleGroupTypeName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleGroupTypeName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleGroupTypeName = (String)value;
                
            }
            else {
                

                this.ArticleGroupTypeName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleGroupTypeShortName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleGroupTypeShortName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleGroupTypeShortName = (String)value;
                
            }
            else {
                

                this.ArticleGroupTypeShortName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleId")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // UUID.fromString expects hyphen-separated hex groups; malformed text throws
                    // IllegalArgumentException out of loadFromSoap.
                    this.ArticleId =  UUID.fromString(primitive.toString());
                    
                }

                

            }
            else if (value instanceof UUID){
                
            this.ArticleId = (UUID)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleName = (String)value;
                
            }
            else {
                

                this.ArticleName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleNumber")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleNumber =  Integer.parseInt(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Integer){
                
            this.ArticleNumber = (Integer)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ArticleShortName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ArticleShortName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ArticleShortName = (String)value;
                
            }
            else {
                

                this.ArticleShortName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("BonCreationDate")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Text dates go through the envelope's shared converter, the same one
                    // getProperty uses to write index 15.
                    this.BonCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Date){
                
            // A value already parsed into a Date is taken as is.
            this.BonCreationDate = (Date)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("BonNumber")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.BonNumber =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.BonNumber = (String)value;
                
            }
            else {
                

                this.BonNumber = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("BonlineCreationDate")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.BonlineCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Date){
                
            this.BonlineCreationDate = (Date)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ChildBonlies")) {
        if (value!=null)
        {
           // Nested records come back through the envelope as an ArrayOfBonline_DTO, by the same
           // path AllergenInfo uses.
           this.ChildBonlies= (ArrayOfBonline_DTO)__envelope.get(value,ArrayOfBonline_DTO .class,false);

        }
        return true;
        }

        if (info.name.equals("Discount")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // new BigDecimal keeps the text's scale, so 12.50 becomes unscaled 1250 with
                    // scale 2 and is written back as 12.50. Text like 1e3 is accepted as 1E+3,
                    // while blank text throws NumberFormatException.
                    this.Discount =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.Discount = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("FeedbackPrograms")) {
        if (value!=null)
        {
           // Handled like AllergenInfo, with ArrayOfFeedbackProgram_DTO as the expected class.
           this.FeedbackPrograms= (ArrayOfFeedbackProgram_DTO)__envelope.get(value,ArrayOfFeedbackProgram_DTO .class,false);

        }
        return true;
        }

        if (info.name.equals("FreeText")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.FreeText =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.FreeText = (String)value;
                
            }
            else {
                

                this.FreeText = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("GrossPrice")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.GrossPrice =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.GrossPrice = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("GuestDescription")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.GuestDescription =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.GuestDescription = (String)value;
                
            }
            else {
                

                this.GuestDescription = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ID")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ID =  UUID.fromString(primitive.toString());
                    
                }

                

            }
            else if (value instanceof UUID){
                
            this.ID = (UUID)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("IsAutomatedDiscount")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Boolean.valueOf yields true only for true in any letter case. false, 1, 0
                    // and any other text all give false, and no exception is thrown.
                    this.IsAutomatedDiscount =  Boolean.valueOf(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Boolean){
                
            this.IsAutomatedDiscount = (Boolean)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("IsBonusDiscount")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.IsBonusDiscount =  Boolean.valueOf(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Boolean){
                
            this.IsBonusDiscount = (Boolean)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("NutrientCorrectionFactor")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.NutrientCorrectionFactor =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.NutrientCorrectionFactor = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("NutrientInfo")) {
        if (value!=null)
        {
           // Handled like AllergenInfo, with ArrayOfNutrientInformation_DTO as the expected class.
           this.NutrientInfo= (ArrayOfNutrientInformation_DTO)__envelope.get(value,ArrayOfNutrientInformation_DTO .class,false);

        }
        return true;
        }

        if (info.name.equals("ParentBonLine_ID")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Parsed like ArticleId; the UUID is only stored, and no other record is
                    // looked up here.
                    this.ParentBonLine_ID =  UUID.fromString(primitive.toString());
                    
                }

                

            }
            else if (value instanceof UUID){
                
            this.ParentBonLine_ID = (UUID)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ProductGroupTypeId")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ProductGroupTypeId =  Integer.parseInt(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Integer){
                
            this.ProductGroupTypeId = (Integer)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ProductGroupTypeName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ProductGroupTypeName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ProductGroupTypeName = (String)value;
                
            }
            else {
                

                this.ProductGroupTypeName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("ProductGroupTypeShortName")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.ProductGroupTypeShortName =  primitive.toString();
                    
                }

                

            }
            else if (value instanceof String){
                
                this.ProductGroupTypeShortName = (String)value;
                
            }
            else {
                

                this.ProductGroupTypeShortName = "";
                
            }
        }
        return true;
        }

        if (info.name.equals("Quantity")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Parsed like ArticleGroupTypeId, so a fractional value here throws
                    // NumberFormatException.
                    this.Quantity =  Integer.parseInt(primitive.toString());
                    
                }

                

            }
            else if (value instanceof Integer){
                
            this.Quantity = (Integer)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("ScaleQuantity")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    // Parsed like Discount, keeping the scale of the incoming text.
                    this.ScaleQuantity =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.ScaleQuantity = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("SingleItemGrossPrice")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.SingleItemGrossPrice =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.SingleItemGrossPrice = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("Subsidy")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.Subsidy =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.Subsidy = (BigDecimal)value;
                
            }
        }
        return true;
        }

        if (info.name.equals("VATValue")) {
        if (value!=null)
        {
            if (value instanceof SoapPrimitive)
            {
                SoapPrimitive primitive=(SoapPrimitive)value;



                if(primitive.toString() != null) {
                    
                    this.VATValue =  new BigDecimal(primitive.toString());
                    
                }

                

            }
            else if (value instanceof BigDecimal){
                
            this.VATValue = (BigDecimal)value;
                
            }
        }
        return true;
        }
        // Reached only when no name matched, telling the caller that the property was not
        // consumed.
        return false;
            }
    
    /**
     * Returns the outgoing value for an index, in the order set by getPropertyInfo. Null fields
     * give SoapPrimitive.NullSkip, the ksoap2 marker for an element to leave out, so an unset
     * field produces no element rather than an empty one. Text, Integer, Boolean, UUID and list
     * fields go out as the objects themselves, dates as converter strings and BigDecimals as their
     * toString text. An index outside 0 to 37 returns null.
     */
    @Override
        public Object getProperty(int propertyIndex) {
        
        if (propertyIndex == 0)
        {
            // The null check is written out per field, not in a shared helper, so a new field
            // needs its own NullSkip check.
            return (this.AdditionalArticleBonLineEndText==null)?SoapPrimitive.NullSkip:this.AdditionalArticleBonLineEndText;
        }
        
        if (propertyIndex == 1)
        {
            return (this.AdditionalArticleBonLineTextIdentifier==null)?SoapPrimitive.NullSkip:this.AdditionalArticleBonLineTextIdentifier;
        }
        
        if (propertyIndex == 2)
        {
            return (this.AdditionalBonLineEndText==null)?SoapPrimitive.NullSkip:this.AdditionalBonLineEndText;
        }
        
        if (propertyIndex == 3)
        {
            return (this.AdditionalBonLineTextIdentifier==null)?SoapPrimitive.NullSkip:this.AdditionalBonLineTextIdentifier;
        }
        
        if (propertyIndex == 4)
        {
            // The list object itself is returned, matching the VECTOR_CLASS type at index 4 in
            // getPropertyInfo.
            return (this.AllergenInfo==null)?SoapPrimitive.NullSkip:this.AllergenInfo;
        }
        
        if (propertyIndex == 5)
        {
            return (this.ArticleDeliveryMailAddress==null)?SoapPrimitive.NullSkip:this.ArticleDeliveryMailAddress;
        }
        
        if (propertyIndex == 6)
        {
            return (this.ArticleDetailName==null)?SoapPrimitive.NullSkip:this.ArticleDetailName;
        }
        
        if (propertyIndex == 7)
        {
            return (this.ArticleDocument==null)?SoapPrimitive.NullSkip:this.ArticleDocument;
        }
        
        if (propertyIndex == 8)
        {
            return (this.ArticleGroupTypeId==null)?SoapPrimitive.NullSkip:this.ArticleGroupTypeId;
        }
        
        if (propertyIndex == 9)
        {
            return (this.ArticleGroupTypeName==null)?SoapPrimitive.NullSkip:this.ArticleGroupTypeName;
        }
        
        if (propertyIndex == 10)
        {
            return (this.ArticleGroupTypeShortName==null)?SoapPrimitive.NullSkip:this.ArticleGroupTypeShortName;
        }
        
        if (propertyIndex == 11)
        {
            // A UUID goes out as the object, while getPropertyInfo gives index 11 the STRING_CLASS
            // type.
            return (this.ArticleId==null)?SoapPrimitive.NullSkip:this.ArticleId;
        }
        
        if (propertyIndex == 12)
        {
            return (this.ArticleName==null)?SoapPrimitive.NullSkip:this.ArticleName;
        }
        
        if (propertyIndex == 13)
        {
            return (this.ArticleNumber==null)?SoapPrimitive.NullSkip:this.ArticleNumber;
        }
        
        if (propertyIndex == 14)
        {
            return (this.ArticleShortName==null)?SoapPrimitive.NullSkip:this.ArticleShortName;
        }
        
        if (propertyIndex == 15)
        {
            // Dates are turned into text here, which is why getPropertyInfo declares index 15 as
            // STRING_CLASS rather than a date type.
            if(this.BonCreationDate!=null)
            {
                String result = ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.BonCreationDate);
                return result;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }
        
        if (propertyIndex == 16)
        {
            return (this.BonNumber==null)?SoapPrimitive.NullSkip:this.BonNumber;
        }
        
        if (propertyIndex == 17)
        {
            if(this.BonlineCreationDate!=null)
            {
                String result = ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.BonlineCreationDate);
                return result;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }
        
        if (propertyIndex == 18)
        {
            return (this.ChildBonlies==null)?SoapPrimitive.NullSkip:this.ChildBonlies;
        }
        
        if (propertyIndex == 19)
        {
            // toString keeps trailing zeros, so 5.00 is sent as 5.00; a value parsed from 1e3 is
            // sent as 1E+3.
            return (this.Discount==null)?SoapPrimitive.NullSkip:this.Discount.toString();
        }
        
        if (propertyIndex == 20)
        {
            return (this.FeedbackPrograms==null)?SoapPrimitive.NullSkip:this.FeedbackPrograms;
        }
        
        if (propertyIndex == 21)
        {
            return (this.FreeText==null)?SoapPrimitive.NullSkip:this.FreeText;
        }
        
        if (propertyIndex == 22)
        {
            return (this.GrossPrice==null)?SoapPrimitive.NullSkip:this.GrossPrice.toString();
        }
        
        if (propertyIndex == 23)
        {
            return (this.GuestDescription==null)?SoapPrimitive.NullSkip:this.GuestDescription;
        }
        
        if (propertyIndex == 24)
        {
            // Like ArticleId, the UUID object itself is returned.
            return (this.ID==null)?SoapPrimitive.NullSkip:this.ID;
        }
        
        if (propertyIndex == 25)
        {
            // A Boolean goes out as the object, matching BOOLEAN_CLASS at index 25.
            return (this.IsAutomatedDiscount==null)?SoapPrimitive.NullSkip:this.IsAutomatedDiscount;
        }
        
        if (propertyIndex == 26)
        {
            return (this.IsBonusDiscount==null)?SoapPrimitive.NullSkip:this.IsBonusDiscount;
        }
        
        if (propertyIndex == 27)
        {
            return (this.NutrientCorrectionFactor==null)?SoapPrimitive.NullSkip:this.NutrientCorrectionFactor.toString();
        }
        
        if (propertyIndex == 28)
        {
            return (this.NutrientInfo==null)?SoapPrimitive.NullSkip:this.NutrientInfo;
        }
        
        if (propertyIndex == 29)
        {
            return (this.ParentBonLine_ID==null)?SoapPrimitive.NullSkip:this.ParentBonLine_ID;
        }
        
        if (propertyIndex == 30)
        {
            return (this.ProductGroupTypeId==null)?SoapPrimitive.NullSkip:this.ProductGroupTypeId;
        }
        
        if (propertyIndex == 31)
        {
            return (this.ProductGroupTypeName==null)?SoapPrimitive.NullSkip:this.ProductGroupTypeName;
        }
        
        if (propertyIndex == 32)
        {
            return (this.ProductGroupTypeShortName==null)?SoapPrimitive.NullSkip:this.ProductGroupTypeShortName;
        }
        
        if (propertyIndex == 33)
        {
            return (this.Quantity==null)?SoapPrimitive.NullSkip:this.Quantity;
        }
        
        if (propertyIndex == 34)
        {
            return (this.ScaleQuantity==null)?SoapPrimitive.NullSkip:this.ScaleQuantity.toString();
        }
        
        if (propertyIndex == 35)
        {
            return (this.SingleItemGrossPrice==null)?SoapPrimitive.NullSkip:this.SingleItemGrossPrice.toString();
        }
        
        if (propertyIndex == 36)
        {
            return (this.Subsidy==null)?SoapPrimitive.NullSkip:this.Subsidy.toString();
        }
        
        if (propertyIndex == 37)
        {
            // This last index must stay equal to getPropertyCount minus one.
            return (this.VATValue==null)?SoapPrimitive.NullSkip:this.VATValue.toString();
        }
        
        // Out-of-range indexes return plain null, not NullSkip.
        return null;
        }
    
    @Override
        public int getPropertyCount() {
            // Equals the number of index branches in getProperty and getPropertyInfo, 0 through
            // 37. ksoap2 asks for exactly this many properties, so a field left out of the count
            // is never written.
            return 38;
        }
    
    /**
     * Fills the caller's PropertyInfo with the element name, ksoap2 type and namespace for an
     * index; an index outside 0 to 37 leaves info untouched. The names here must match those
     * tested in loadProperty, so that a written record can be read back.
     */
    @Override
        public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info) {
        if(propertyIndex == 0)
        {
            // STRING_CLASS covers plain text here. The same type is also used for dates, UUIDs and
            // decimals, whose values getProperty turns into strings or passes through.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalArticleBonLineEndText";
            // Every index uses this same namespace string, so all child elements are written in
            // one namespace.
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalArticleBonLineTextIdentifier";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalBonLineEndText";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalBonLineTextIdentifier";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 4)
        {
            // VECTOR_CLASS marks the list-valued properties: indexes 4, 18, 20 and 28.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AllergenInfo";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleDeliveryMailAddress";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleDetailName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleDocument";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 8)
        {
            // INTEGER_CLASS is used for indexes 8, 13, 30 and 33, whose getProperty values are
            // Integer objects.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ArticleGroupTypeId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleGroupTypeName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 10)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleGroupTypeShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 13)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ArticleNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 14)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 15)
        {
            // BonCreationDate is declared as text because getProperty returns the converter's
            // string, not a Date.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonCreationDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 16)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 17)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonlineCreationDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 18)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ChildBonlies";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 19)
        {
            // Decimal fields are declared as text since getProperty sends BigDecimal.toString; the
            // same holds for indexes 22, 27 and 34 to 37.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Discount";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 20)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FeedbackPrograms";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 21)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FreeText";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 22)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "GrossPrice";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "GuestDescription";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 24)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 25)
        {
            // BOOLEAN_CLASS is used only for indexes 25 and 26.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsAutomatedDiscount";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 26)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsBonusDiscount";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 27)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NutrientCorrectionFactor";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 28)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "NutrientInfo";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 29)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ParentBonLine_ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 30)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ProductGroupTypeId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 31)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProductGroupTypeName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 32)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProductGroupTypeShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 33)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Quantity";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 34)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ScaleQuantity";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 35)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SingleItemGrossPrice";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 36)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Subsidy";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        else
        if(propertyIndex == 37)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VATValue";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            
        }
        }

    /**
     * Returns the very container the fields were read from in the last loadFromSoap call, or null
     * if nothing was loaded or the object was deserialized.
     */
    public Object getOriginalXmlSource() {
            return this.__source;
        }
    
	@Override
	public void setProperty(int index, Object value) {
		
	}
}
