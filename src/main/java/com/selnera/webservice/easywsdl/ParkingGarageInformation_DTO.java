/*
 * Maps one parking-garage record between a ksoap2 SOAP message and plain Java fields, in both
 * directions. Reading starts at loadFromSoap, which walks the child properties of a SoapObject and
 * hands each one to loadProperty. There the element name picks the field, and the value is
 * converted to String, Integer, Date or BigDecimal. Writing goes through the KvmSerializable
 * methods: the serializer asks getPropertyCount for 25 slots, then getPropertyInfo for each slot's
 * name, type and namespace, and getProperty for its value. The index order in getProperty and
 * getPropertyInfo must stay the same, and the element names there must match the ones loadProperty
 * tests.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so the element's XML attributes can be carried with the object, and
 * implements KvmSerializable so ksoap2 can write it as a complex type. Serializable lets the field
 * values pass through Java serialization; the transient source reference does not.
 */
public class ParkingGarageInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Holds the object passed to the last loadFromSoap call, which getOriginalXmlSource returns.
     * It is transient, so a copy made by Java serialization has null here and keeps only the
     * parsed fields.
     */
    private transient Object __source;
	/**
	 * Each public field is filled from the element whose name is the same text. The names compared
	 * in loadProperty and set in getPropertyInfo are literals, so renaming a field alone does not
	 * change what is read or written. A field stays null when its element is absent.
	 */
	public String	 AdditionalInfo1;
	public String	 AdditionalInfo2;
	public String	 AdditionalInfo3;
	public String	 AdressName;
	public String	 City;
	public String	 Country;
	public String	 DisplayName;
	public String	 EMail;
	/**
	 * Integer fields use the boxed type so null can mean the value was never received. A null is
	 * then written as an omitted element rather than a zero.
	 */
	public Integer	 ExternalId;
	public Integer	 FreePlaces;
	public Integer	 Id;
	public String	 Key;
	/**
	 * Parsed from text and written back as text through the envelope's shared date-time converter,
	 * so both directions use the same format.
	 */
	public Date	 LastUpdatedTimeStamp;
	/**
	 * Coordinates are kept as BigDecimal built from the element's text, which keeps the decimal
	 * digits exactly as sent. For example, "48.1374" is stored with scale 4 and written back as
	 * "48.1374".
	 */
	public BigDecimal	 Latitude;
	public BigDecimal	 Longitude;
	public Integer	 MaxPlaces;
	public String	 Name;
	public Integer	 OccupiedPlaces;
	public String	 OpeningHours;
	public String	 ShortName;
	public String	 Status;
	public String	 Street;
	public String	 Telephone;
	public String	 WebsiteUrl;
	public String	 ZIP;
    /**
     * Fills this object from a parsed SOAP node. Fields whose element is missing from the node
     * keep the value they already had, so loading a second node into the same instance can leave
     * values from the first; a fresh instance starts with every field null.
     */
    public void loadFromSoap(java.lang.Object source, ExtendedSoapSerializationEnvelope __envelope)
    {
        // A null source is ignored completely: neither the fields nor the stored source change.
        if( source == null) {
            return;
        }
        // A source that is not an AttributeContainer makes this cast throw ClassCastException
        // before anything is stored.
        AttributeContainer inObj = (AttributeContainer) source;
        // The source is recorded before the type check. A non-SoapObject container such as a
        // SoapPrimitive is therefore still returned by getOriginalXmlSource, even though no field
        // is set from it.
        this.__source = inObj;
        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Properties are visited in document order but matched by name, so their order in the
            // message does not matter. If one name appears twice, a later non-null value
            // overwrites the earlier one.
            for (int i0=0; i0< size; i0++)
            {
                // The PropertyInfo carries the child's name together with its value, which is all
                // loadProperty needs to pick and fill a field.
                PropertyInfo info = soapObject.getPropertyInfo(i0);                
                // The boolean from loadProperty is not checked, so elements with unknown names are
                // skipped silently. An exception thrown while converting one property stops the
                // loop and leaves the later properties unread.
                loadProperty(info, soapObject, __envelope);                
            }
    	}
	}    
	
    
    /**
     * Sets the one field whose name equals info.name and returns true, or returns false when no
     * field matches. Each branch accepts either a SoapPrimitive, whose text is converted, or a
     * value that is already of the field's Java type.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        // The value may be null, a SoapPrimitive carrying the element's text, or an object already
        // of some other class; the branches below test for each case.
        java.lang.Object obj = info.getValue();
        
        // String branches share one pattern. A null value leaves the field unchanged, a
        // SoapPrimitive or String is stored as text, and any other value type sets the field to
        // the empty string.
        if (info.name.equals("AdditionalInfo1")) {
            boolean isnull = false;
            // A null value is not treated as empty: isnull stays false, so the field keeps its
            // earlier value, which is null on a fresh object.
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.AdditionalInfo1 = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.AdditionalInfo1 = (String)obj;
				} else {
					// Reached when the value is neither a SoapPrimitive nor a String, for example
					// a nested SoapObject. The field then becomes "" rather than null, which
					// callers cannot tell apart from an element whose text was empty.
					isnull = true;
				}
            }
            if(isnull) {
			this.AdditionalInfo1 = "" ;
			}             
            
            // Returning as soon as a name matches means at most one branch runs per property.
            return true;
        } 
        if (info.name.equals("AdditionalInfo2")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.AdditionalInfo2 = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.AdditionalInfo2 = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.AdditionalInfo2 = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("AdditionalInfo3")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.AdditionalInfo3 = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.AdditionalInfo3 = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.AdditionalInfo3 = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("AdressName")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.AdressName = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.AdressName = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.AdressName = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("City")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.City = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.City = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.City = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("Country")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Country = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Country = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Country = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("DisplayName")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.DisplayName = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.DisplayName = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.DisplayName = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("EMail")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.EMail = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.EMail = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.EMail = "" ;
			}             
            
            return true;
        } 
        // Numeric branches differ from the string ones. A value that is neither a SoapPrimitive
        // nor an Integer is ignored, and the field keeps its previous value instead of being
        // reset.
        if (info.name.equals("ExternalId")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          // Integer.parseInt reads the element text as a signed decimal, so "42"
                          // gives 42 and "-3" gives -3. Input such as "", "4.0" or " 42" with a
                          // leading space throws NumberFormatException, which leaves loadProperty
                          // and ends loadFromSoap's loop.
                          this.ExternalId = Integer.parseInt( j.toString() );
                    }
                } else if (obj instanceof Integer) {
					// An already-typed Integer is stored without parsing.
					this.ExternalId = (Integer)obj;                             
				}
            }       
            
            return true;
        } 
        // The free, maximum and occupied counts follow the same parsing rules. No check ties
        // FreePlaces to MaxPlaces minus OccupiedPlaces, so all three are stored exactly as
        // received.
        if (info.name.equals("FreePlaces")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          this.FreePlaces = Integer.parseInt( j.toString() );
                    }
                } else if (obj instanceof Integer) {
					this.FreePlaces = (Integer)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("Id")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          this.Id = Integer.parseInt( j.toString() );
                    }
                } else if (obj instanceof Integer) {
					this.Id = (Integer)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("Key")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Key = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Key = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Key = "" ;
			}             
            
            return true;
        } 
        // Dates come only from a SoapPrimitive's text or an existing Date; any other value type is
        // ignored, and the field stays unchanged.
        if (info.name.equals("LastUpdatedTimeStamp")) {
            
            if (obj != null)
            {         
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          // The text is turned into a Date by the converter that the envelope
                          // class provides statically. getProperty uses the same converter to
                          // write the value back, so the accepted text format is set there and not
                          // in this class.
                          this.LastUpdatedTimeStamp = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime( j.toString() );         
                    }
                } else if(obj instanceof Date) {
					// A value that is already a Date is stored as the same reference.
					this.LastUpdatedTimeStamp = (Date)obj;                                             

				}
            }       
            
            return true;
        } 
        if (info.name.equals("Latitude")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          // The BigDecimal string constructor keeps the exact digits and scale:
                          // "7.5" and "7.50" give values of scale 1 and 2. Text that is not a
                          // decimal number, including an empty string, throws
                          // NumberFormatException.
                          this.Latitude = new BigDecimal( j.toString() );
                    }
                } else if (obj instanceof BigDecimal) {
					// A value that is already a BigDecimal is stored directly, keeping its own
					// scale.
					this.Latitude = (BigDecimal)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("Longitude")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          this.Longitude = new BigDecimal( j.toString() );
                    }
                } else if (obj instanceof BigDecimal) {
					this.Longitude = (BigDecimal)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("MaxPlaces")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          this.MaxPlaces = Integer.parseInt( j.toString() );
                    }
                } else if (obj instanceof Integer) {
					this.MaxPlaces = (Integer)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("Name")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Name = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Name = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Name = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("OccupiedPlaces")) {
            
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                          this.OccupiedPlaces = Integer.parseInt( j.toString() );
                    }
                } else if (obj instanceof Integer) {
					this.OccupiedPlaces = (Integer)obj;                             
				}
            }       
            
            return true;
        } 
        if (info.name.equals("OpeningHours")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.OpeningHours = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.OpeningHours = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.OpeningHours = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("ShortName")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.ShortName = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.ShortName = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.ShortName = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("Status")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Status = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Status = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Status = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("Street")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Street = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Street = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Street = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("Telephone")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.Telephone = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.Telephone = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.Telephone = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("WebsiteUrl")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.WebsiteUrl = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.WebsiteUrl = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.WebsiteUrl = "" ;
			}             
            
            return true;
        } 
        if (info.name.equals("ZIP")) {
            boolean isnull = false;
            if (obj != null)
            {
                if (obj instanceof SoapPrimitive) {
                	SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null) {
                    	this.ZIP = j.toString();
                    }
                } else if (obj instanceof String)
				{
                    this.ZIP = (String)obj;
				} else {
					isnull = true;
				}
            }
            if(isnull) {
			this.ZIP = "" ;
			}             
            
            return true;
        } 
        // False tells a caller that the property name was not recognised; no field has been
        // touched in that case.
        return false;
    }

	/**
	 * Returns the node last given to loadFromSoap. It is null if nothing was loaded or if the
	 * object came through Java serialization. The node still holds any elements and attributes
	 * this class does not map to fields.
	 */
	public java.lang.Object getOriginalXmlSource() {
	    
	    return this.__source;
	}
	
	/**
	 * Gives the value to write for slot propertyIndex. Slots 0 to 24 must stay in the same order
	 * as in getPropertyInfo, because the serializer pairs this value with the name and type from
	 * that method by index alone.
	 */
	@Override
	public Object getProperty(int propertyIndex)
	{
		switch(propertyIndex)
		{
			// 0 = AdditionalInfo1
			case 0:
            {
			    java.lang.Object obj = this.AdditionalInfo1;
                // A null field is returned as the SoapPrimitive.NullSkip marker rather than null,
                // so the element can be left out of the written message instead of being written
                // empty.
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 1 = AdditionalInfo2
            case 1:
            {
                java.lang.Object obj = this.AdditionalInfo2;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 2 = AdditionalInfo3
            case 2:
            {
                java.lang.Object obj = this.AdditionalInfo3;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 3 = AdressName
            case 3:
            {
                java.lang.Object obj = this.AdressName;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 4 = City
            case 4:
            {
                java.lang.Object obj = this.City;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 5 = Country
            case 5:
            {
                java.lang.Object obj = this.Country;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 6 = DisplayName
            case 6:
            {
                java.lang.Object obj = this.DisplayName;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 7 = EMail
            case 7:
            {
                java.lang.Object obj = this.EMail;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 8 = ExternalId
            case 8:
            {
                // Integer fields are returned as the boxed object, matching the INTEGER_CLASS type
                // declared for this slot.
                java.lang.Object obj = this.ExternalId;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 9 = FreePlaces
            case 9:
            {
                java.lang.Object obj = this.FreePlaces;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 10 = Id
            case 10:
            {
                java.lang.Object obj = this.Id;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 11 = Key
            case 11:
            {
                java.lang.Object obj = this.Key;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 12 = LastUpdatedTimeStamp
            case 12:
            {
                java.lang.Object obj = this.LastUpdatedTimeStamp;
                // Dates are written as text produced by the envelope's converter, which is why
                // slot 12 is declared STRING_CLASS in getPropertyInfo.
                return (obj != null)? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((java.util.Date)obj) : SoapPrimitive.NullSkip;
            }
            // 13 = Latitude
            case 13:
            {
                java.lang.Object obj = this.Latitude;
                // Coordinates go out as BigDecimal.toString text. Very small or very large values
                // can come out in exponent form; for instance, 0.0000001 is written as 1E-7.
                return (obj != null)? obj.toString() : SoapPrimitive.NullSkip;
            }
            // 14 = Longitude
            case 14:
            {
                java.lang.Object obj = this.Longitude;
                return (obj != null)? obj.toString() : SoapPrimitive.NullSkip;
            }
            // 15 = MaxPlaces
            case 15:
            {
                java.lang.Object obj = this.MaxPlaces;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 16 = Name
            case 16:
            {
                java.lang.Object obj = this.Name;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 17 = OccupiedPlaces
            case 17:
            {
                java.lang.Object obj = this.OccupiedPlaces;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 18 = OpeningHours
            case 18:
            {
                java.lang.Object obj = this.OpeningHours;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 19 = ShortName
            case 19:
            {
                java.lang.Object obj = this.ShortName;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 20 = Status
            case 20:
            {
                java.lang.Object obj = this.Status;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 21 = Street
            case 21:
            {
                java.lang.Object obj = this.Street;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 22 = Telephone
            case 22:
            {
                java.lang.Object obj = this.Telephone;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 23 = WebsiteUrl
            case 23:
            {
                java.lang.Object obj = this.WebsiteUrl;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // 24 = ZIP
            case 24:
            {
                java.lang.Object obj = this.ZIP;
                return (obj != null)? obj : SoapPrimitive.NullSkip;
            }
            // Indexes outside 0 to 24 fall through to the null below.
            default: break;
		}
		
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of slots handled in getProperty and getPropertyInfo; the
		// serializer asks for indexes from 0 up to this value minus one.
		return 25;
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}

	/**
	 * Describes slot propertyIndex by writing into the caller's PropertyInfo; the properties table
	 * is not used. Every slot gets the same namespace, and an index outside 0 to 24 leaves info
	 * unchanged.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		if (propertyIndex==0)
		{
            // String slots are declared STRING_CLASS, so their values are written as plain text
            // elements.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalInfo1";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalInfo2";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdditionalInfo3";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AdressName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "City";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Country";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DisplayName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EMail";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==8)
        {
            // Integer slots are declared INTEGER_CLASS to match the boxed Integer that getProperty
            // returns for them.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ExternalId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==9)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FreePlaces";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==10)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Key";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==12)
        {
            // Slots 12 to 14 are declared as strings even though the fields are Date and
            // BigDecimal, because getProperty already converts them to text. Changing the type
            // here without changing getProperty would describe a value of a different class.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastUpdatedTimeStamp";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==13)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Latitude";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==14)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Longitude";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==15)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MaxPlaces";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==16)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==17)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "OccupiedPlaces";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==18)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpeningHours";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==19)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==20)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==21)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Street";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==22)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Telephone";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "WebsiteUrl";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (propertyIndex==24)
        {
            // This is the last slot. Adding a field means a new index 25 here, a new case in
            // getProperty, a larger count in getPropertyCount and a matching branch in
            // loadProperty.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ZIP";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
	}

}
