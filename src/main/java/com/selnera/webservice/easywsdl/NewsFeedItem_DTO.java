/*
 * Holds one news feed item exchanged over SOAP with ksoap2, and converts it in both directions. On
 * reading, loadFromSoap keeps the incoming node as the source and passes each child property to
 * loadProperty. loadProperty matches the property by element name and turns its SoapPrimitive
 * text, or an already typed value, into the matching public field. On writing, ksoap2 walks
 * indexes 0 to 18 through getPropertyCount, getPropertyInfo and getProperty. These three must list
 * the same properties in the same index order. Dates go out as converter strings, byte arrays go
 * out as Base64 text, and null fields are skipped.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * AttributeContainer lets the item carry XML attributes, KvmSerializable lets ksoap2 write it
 * property by property, and Serializable allows plain Java serialization of every field except the
 * transient source.
 */
public class NewsFeedItem_DTO extends AttributeContainer implements KvmSerializable, Serializable  {

	/**
	 * All fields start null, and getProperty turns each null field into NullSkip, so a freshly
	 * built item writes no elements at all.
	 */
	public NewsFeedItem_DTO()  {
    }

    /**
     * Returns the raw XML DomElement from which this object was serialized.
     * A null value is returned if the original xml source does not exist. 
     * @return The source reference.
     */
    public Object getOriginalXmlSource() {
        // Gives back whatever the last loadFromSoap call with a non-null argument stored, or null
        // if it was never called.
        return __source;
    }    
	/**
	 * Being transient, this reference is not kept through Java serialization, so a deserialized
	 * copy reports null here even if it was loaded from SOAP.
	 */
	private transient Object __source;

    /**
     * A null argument returns at once and leaves every field as it was. Any object that is not an
     * AttributeContainer fails the cast with a ClassCastException. An AttributeContainer that is
     * not a SoapObject is kept as the source but sets no fields.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) return;
        AttributeContainer inObj = (AttributeContainer)obj;

        // The source is stored before any property is parsed, so it stays set even if a later
        // parse throws part way through.
        __source = inObj;

        int i;

        if (inObj instanceof SoapObject) {
            SoapObject soap = (SoapObject)inObj;

            //Get the properties of the SoapObject
            int cnt = soap.getPropertyCount();
            // Properties are applied in document order, so a name that appears twice ends with the
            // later value. The boolean from loadProperty is ignored here, so unknown names are
            // passed over without error.
            for (i = 0; i < cnt; i++) {
                loadProperty(soap.getPropertyInfo(i), soap, envelope);
            }
        }
    }
    
	/**
	 * Matching is by exact, case-sensitive element name, and the namespace is not checked. The
	 * method returns true for each of the nineteen known names even when nothing is assigned, and
	 * false otherwise, so an overriding subclass can call this first and handle only the names it
	 * returns false for.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope envelope) {
        // The value is either a SoapPrimitive holding the raw text or an object the envelope
        // already mapped to a Java type. A null value leaves the field at its previous value.
        Object obj = info.getValue();
        if (info.name.equals("EnableInteraction")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    // Boolean.valueOf yields true only for the text "true" in any letter case, so
                    // for example "1" or "yes" becomes false rather than an error.
                    EnableInteraction = Boolean.valueOf(j.toString());
                    }
                }
                else if (obj instanceof Boolean) {
                    EnableInteraction = (Boolean)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("EnableScroll")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    EnableScroll = Boolean.valueOf(j.toString());
                    }
                }
                else if (obj instanceof Boolean) {
                    EnableScroll = (Boolean)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("HeaderText")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    // The text is stored as is, with no trimming.
                    HeaderText = j.toString();
                    }
                }
                else if (obj instanceof String) {
                    HeaderText = (String)obj;
                }
                else {
                    HeaderText = "";
                }
            }
        return true;
        }
        else if (info.name.equals("HeightInPx")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        // Integer.parseInt accepts only plain decimal text, so "12" gives 12,
                        // while " 12", "" or "12.0" throw NumberFormatException. That exception
                        // propagates out of loadFromSoap, leaving the fields parsed before it
                        // already set.
                        HeightInPx = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	HeightInPx = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("ID")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        ID = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	ID = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("InformationDate")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    // Date text is parsed by the converter that ExtendedSoapSerializationEnvelope
                    // provides statically, so every item shares the same date format. The same
                    // converter formats the date again in getProperty at index 5.
                    InformationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof Date) {
                	InformationDate = (Date)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("InformationText")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    InformationText = j.toString();
                    }
                }
                else if (obj instanceof String) {
                	InformationText = (String)obj;
                }
                else {
                	InformationText = "";
                }
            }
        return true;
        }
        else if (info.name.equals("IsToDeactivateOnSelection")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    IsToDeactivateOnSelection = Boolean.valueOf(j.toString());
                    }
                }
                else if (obj instanceof Boolean) {
                	IsToDeactivateOnSelection = (Boolean)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("LanguageId")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        LanguageId = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	LanguageId = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("ModuleId")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        ModuleId = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	ModuleId = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("ModuleName")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    ModuleName = j.toString();
                    }
                }
                else if (obj instanceof String) {
                	ModuleName = (String)obj;
                }
                else {
                	ModuleName = "";
                }
            }
        return true;
        }
        else if (info.name.equals("NewsFeedType_ShortName")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    NewsFeedType_ShortName = j.toString();
                    }
                }
                else if (obj instanceof String) {
                	NewsFeedType_ShortName = (String)obj;
                }
                else {
                	NewsFeedType_ShortName = "";
                }
            }
        return true;
        }
        else if (info.name.equals("PDF")) {
            if (obj!= null) {
            // The raw value is passed to Helper.getBinary with no type check of its own. This is
            // the read-side counterpart of the Base64 encoding at index 12 in getProperty.
            PDF = Helper.getBinary(obj,false);
            }
        return true;
        }
        else if (info.name.equals("Picture")) {
            if (obj!= null) {
            // This branch follows the same path as PDF and pairs with index 13 in getProperty.
            Picture = Helper.getBinary(obj,false);
            }
        return true;
        }
        else if (info.name.equals("RemainingItems")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        RemainingItems = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	RemainingItems = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("ShowInAppModuleId")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                        ShowInAppModuleId = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer) {
                	ShowInAppModuleId = (Integer)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("URL")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    URL = j.toString();
                    }
                }
                else if (obj instanceof String) {
                	URL = (String)obj;
                }
                else {
                	URL = "";
                }
            }
        return true;
        }
        else if (info.name.equals("ValidFrom")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    ValidFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof Date) {
                	ValidFrom = (Date)obj;
                }
            }
        return true;
        }
        else if (info.name.equals("ValidUntil")) {
            if (obj!= null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString()!=null){
                    ValidUntil = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (obj instanceof Date) {
                	ValidUntil = (Date)obj;
                }
            }
        return true;
        }

	    // Only names not matched above reach this line, so false means the property was not
	    // handled.
	    return false;
	}
	
	
	
	/**
	 * Public nullable fields, where null means absent and the element is omitted on write. Their
	 * declaration order matches indexes 0 to 18 in getProperty and getPropertyInfo.
	 */
	public Boolean EnableInteraction;
	public Boolean EnableScroll;
	public String HeaderText;
	public Integer HeightInPx;
	public Integer ID;
	public Date InformationDate;
	public String InformationText;
	public Boolean IsToDeactivateOnSelection;
	public Integer LanguageId;
	public Integer ModuleId;
	public String ModuleName;
	public String NewsFeedType_ShortName;
	public byte[] PDF;
	public byte[] Picture;
	public Integer RemainingItems;
	public Integer ShowInAppModuleId;
	public String URL;
	public Date ValidFrom;
	public Date ValidUntil;

	/**
	 * Returns the value for one index, or SoapPrimitive.NullSkip when the field is null so that
	 * ksoap2 omits the element. Most fields are returned directly, but dates become strings and
	 * byte arrays become Base64 text, consistent with the STRING_CLASS type declared for them in
	 * getPropertyInfo.
	 */
	public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            Object obj = EnableInteraction;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 1) {
            Object obj = EnableScroll;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 2) {
            Object obj = HeaderText;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 3) {
            Object obj = HeightInPx;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 4) {
            Object obj = ID;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 5) {
            // InformationDate is sent as converter-formatted text, not as a Date object, so the
            // envelope needs no date marshaller for it.
            return (InformationDate== null) ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(InformationDate);
        }
        if (propertyIndex == 6) {
            Object obj = InformationText;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 7) {
            Object obj = IsToDeactivateOnSelection;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 8) {
            Object obj = LanguageId;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 9) {
            Object obj = ModuleId;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 10) {
            Object obj = ModuleName;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 11) {
            Object obj = NewsFeedType_ShortName;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 12) {
            // The PDF bytes are sent as Base64 text. For example, the three bytes 1, 2, 3 encode
            // to the four characters "AQID".
            return (PDF == null) ? SoapPrimitive.NullSkip : Base64.encode(PDF);
        }
        if (propertyIndex == 13) {
            return (Picture == null) ? SoapPrimitive.NullSkip : Base64.encode(Picture);
        }
        if (propertyIndex == 14) {
            Object obj = RemainingItems;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 15) {
            Object obj = ShowInAppModuleId;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 16) {
            Object obj = URL;
            return (obj == null) ? SoapPrimitive.NullSkip : obj;
        }
        if (propertyIndex == 17) {
            // Both validity dates use the same converter as InformationDate at index 5.
            return (ValidFrom== null) ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ValidFrom);
        }
        if (propertyIndex == 18) {
            return (ValidUntil== null) ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ValidUntil);
        }
	// Any index outside 0 to 18, including negative ones, falls through to here and returns null.
	return null;
	}

	/**
	 * This count must equal the number of index branches in getProperty and getPropertyInfo.
	 * Adding a property means changing this number, both index chains and loadProperty together,
	 * keeping one shared index order.
	 */
	public int getPropertyCount() {
		return 19;
	}

	/**
	 * Fills in the name, type and namespace for one index; the Hashtable argument is not read. For
	 * an index outside 0 to 18, info is returned as the caller passed it.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "EnableInteraction";
			// Every property uses this same namespace, so elements written from this item all
			// share one XML namespace.
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 1)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "EnableScroll";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HeaderText";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HeightInPx";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ID";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 5)
		{
			// Although the field is a Date, the property is declared as a string because
			// getProperty hands it out as formatted text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InformationDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InformationText";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 7)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsToDeactivateOnSelection";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LanguageId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ModuleId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModuleName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NewsFeedType_ShortName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 12)
		{
			// The byte arrays are declared as strings because getProperty supplies them as Base64
			// text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PDF";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Picture";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 14)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "RemainingItems";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 15)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ShowInAppModuleId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 16)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "URL";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 17)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidFrom";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
		else if (propertyIndex == 18)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidUntil";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		
		}
	}
	
    /**
     * The body is empty, so values passed here are discarded. Incoming data reaches the fields
     * only through loadFromSoap and loadProperty.
     */
    public void setProperty(int arg0, Object arg1) {
    }


}
