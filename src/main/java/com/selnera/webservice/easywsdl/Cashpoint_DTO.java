/*
 * Holds the data of one cashpoint and converts it to and from ksoap2 SOAP objects. Incoming data
 * starts in loadFromSoap, which records the raw object and hands each child property to
 * loadProperty. loadProperty matches the property by element name and converts its text into a
 * String, Integer, UUID or Date field. Outgoing data goes through the KvmSerializable trio:
 * getPropertyCount fixes thirteen slots, getPropertyInfo names and types each slot, and
 * getProperty returns its value, so all three must agree on one index order. The public fields are
 * the only state shared between the two directions.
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

public class Cashpoint_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Like the other String fields, this is left untouched when the incoming property is null. It
     * is set to "" when the value arrives as something other than a SoapPrimitive or String.
     */
    public String BleSignature;
    /**
     * Parsed with Integer.parseInt, so incoming text "12" gives 12. A value of any other
     * non-Integer type leaves the field as it was.
     */
    public Integer CashpointNumber;
    public String CashpointTypeName;
    public String CashpointTypeShortName;
    public String Hostname;
    /**
     * Slot 5 is declared with a string type even though this field is a UUID. Incoming text must
     * be in the canonical form that UUID.fromString accepts.
     */
    public UUID ID;
    public String IP;
    /**
     * Travels as text in both directions. The envelope's shared date-time converter turns the text
     * into a Date when loading and turns the Date back into a string when writing.
     */
    public Date LastLogonDate;
    public String MAC;
    public String Name;
    public String RestaurantName;
    public String ShortName;
    public String Subnet;

    /**
     * The object this instance was last loaded from. Because it is transient, Java serialization
     * drops it and it comes back as null after deserialization.
     */
    private transient Object __source;



    /**
     * Entry point for reading a response element. It returns at once on null; otherwise it keeps
     * the element as the source and walks its child properties in order. Input that is not an
     * AttributeContainer fails with a ClassCastException. An AttributeContainer that is not a
     * SoapObject is stored but yields no field values.
     */
    public void loadFromSoap(Object xmlObj, ExtendedSoapSerializationEnvelope envelope){

        if (xmlObj == null) { return; }
        AttributeContainer soapObject = (AttributeContainer)xmlObj;
        // The source is stored before any field is read, so it is recorded even if a later
        // conversion throws.
        this.__source = soapObject;

        if (SoapObject.class.isInstance(soapObject)) {
            SoapObject obj = (SoapObject) soapObject;
            int cnt = obj.getPropertyCount();

            // When an element name appears twice, a later non-null occurrence overwrites the
            // earlier one, because each occurrence is loaded in turn into the same field.
            for (int i=0;i<cnt;i++) {
                PropertyInfo pi = obj.getPropertyInfo(i);
                // The boolean result is ignored, so elements whose names this class does not know
                // are skipped silently.
                loadProperty(pi, obj, envelope);
            }
        }
    }

    /**
     * Matches one incoming property by exact, case-sensitive name and stores it in the matching
     * field. Returns true when the name is known, even if the value was null and nothing changed,
     * and false otherwise.
     */
    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, ExtendedSoapSerializationEnvelope envelope){

        Object propertyValue = pi.getValue();

        if (pi.name.equals("BleSignature")) {
            // A null value means the element carried no content, so the field keeps whatever it
            // held before.
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.BleSignature = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.BleSignature = (String) propertyValue;
                } else {this.BleSignature = "";}
            }
            return true;
        }

        if (pi.name.equals("CashpointNumber")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Text such as "abc" makes Integer.parseInt throw NumberFormatException, which
                    // aborts loadFromSoap and leaves the element's later properties unread.
                    if (!(soapField.toString() == null))
                        this.CashpointNumber = Integer.parseInt(soapField.toString());
                }  else if (Integer.class.isInstance(propertyValue)) {
                    // A value already boxed as Integer is stored directly. Any other type falls
                    // through with no else branch, so the previous value stays.
                    this.CashpointNumber = (Integer) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("CashpointTypeName")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.CashpointTypeName = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.CashpointTypeName = (String) propertyValue;
                } else {this.CashpointTypeName = "";}
            }
            return true;
        }

        if (pi.name.equals("CashpointTypeShortName")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.CashpointTypeShortName = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.CashpointTypeShortName = (String) propertyValue;
                } else {this.CashpointTypeShortName = "";}
            }
            return true;
        }

        if (pi.name.equals("Hostname")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.Hostname = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.Hostname = (String) propertyValue;
                } else {this.Hostname = "";}
            }
            return true;
        }

        if (pi.name.equals("ID")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Malformed text makes UUID.fromString throw IllegalArgumentException, which
                    // also ends the whole load.
                    if (!(soapField.toString() == null))
                        this.ID = UUID.fromString(soapField.toString());
                }  else if (UUID.class.isInstance(propertyValue)) {
                    this.ID = (UUID) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("IP")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.IP = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.IP = (String) propertyValue;
                } else {this.IP = "";}
            }
            return true;
        }

        if (pi.name.equals("LastLogonDate")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Date parsing is delegated to the converter held by
                    // ExtendedSoapSerializationEnvelope, the same converter getProperty uses to
                    // format this field.
                    if (!(soapField.toString() == null))
                        this.LastLogonDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapField.toString());
                }  else if (Date.class.isInstance(propertyValue)) {
                    this.LastLogonDate = (Date) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("MAC")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.MAC = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.MAC = (String) propertyValue;
                } else {this.MAC = "";}
            }
            return true;
        }

        if (pi.name.equals("Name")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.Name = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.Name = (String) propertyValue;
                } else {this.Name = "";}
            }
            return true;
        }

        if (pi.name.equals("RestaurantName")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.RestaurantName = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.RestaurantName = (String) propertyValue;
                } else {this.RestaurantName = "";}
            }
            return true;
        }

        if (pi.name.equals("ShortName")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.ShortName = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.ShortName = (String) propertyValue;
                } else {this.ShortName = "";}
            }
            return true;
        }

        if (pi.name.equals("Subnet")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.Subnet = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.Subnet = (String) propertyValue;
                } else {this.Subnet = "";}
            }
            return true;
        }
        // Reached for any name not matched above.
        return false;
    }

    /**
     * Returns the object passed to the last non-null loadFromSoap call on this instance, or null
     * if no such call was made.
     */
    public Object getOriginalXmlSource() {
        return __source;
    }


    /**
     * Returns the value for one serialization slot, and its index order must match
     * getPropertyInfo. A null field is replaced by SoapPrimitive.NullSkip, ksoap2's marker for
     * skipping that element, instead of being sent as null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                Object objBleSignature = this.BleSignature;
                objBleSignature = (objBleSignature == null) ? SoapPrimitive.NullSkip : objBleSignature;
                return objBleSignature;
            case 1:
                Object objCashpointNumber = this.CashpointNumber;
                objCashpointNumber = (objCashpointNumber == null) ? SoapPrimitive.NullSkip : objCashpointNumber;
                return objCashpointNumber;
            case 2:
                Object objCashpointTypeName = this.CashpointTypeName;
                objCashpointTypeName = (objCashpointTypeName == null) ? SoapPrimitive.NullSkip : objCashpointTypeName;
                return objCashpointTypeName;
            case 3:
                Object objCashpointTypeShortName = this.CashpointTypeShortName;
                objCashpointTypeShortName = (objCashpointTypeShortName == null) ? SoapPrimitive.NullSkip : objCashpointTypeShortName;
                return objCashpointTypeShortName;
            case 4:
                Object objHostname = this.Hostname;
                objHostname = (objHostname == null) ? SoapPrimitive.NullSkip : objHostname;
                return objHostname;
            case 5:
                Object objID = this.ID;
                objID = (objID == null) ? SoapPrimitive.NullSkip : objID;
                return objID;
            case 6:
                Object objIP = this.IP;
                objIP = (objIP == null) ? SoapPrimitive.NullSkip : objIP;
                return objIP;
            case 7:
                // The date is the only slot converted before it is returned. It goes out as the
                // converter's string, which is why getPropertyInfo declares slot 7 as a string
                // type.
                return (this.LastLogonDate != null)
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.LastLogonDate)
                        : SoapPrimitive.NullSkip;
            case 8:
                Object objMAC = this.MAC;
                objMAC = (objMAC == null) ? SoapPrimitive.NullSkip : objMAC;
                return objMAC;
            case 9:
                Object objName = this.Name;
                objName = (objName == null) ? SoapPrimitive.NullSkip : objName;
                return objName;
            case 10:
                Object objRestaurantName = this.RestaurantName;
                objRestaurantName = (objRestaurantName == null) ? SoapPrimitive.NullSkip : objRestaurantName;
                return objRestaurantName;
            case 11:
                Object objShortName = this.ShortName;
                objShortName = (objShortName == null) ? SoapPrimitive.NullSkip : objShortName;
                return objShortName;
            case 12:
                Object objSubnet = this.Subnet;
                objSubnet = (objSubnet == null) ? SoapPrimitive.NullSkip : objSubnet;
                return objSubnet;
            // Indexes outside 0 to 12 return plain null rather than the skip marker.
            default:
                return null;
        }
    }

    /**
     * Must equal the number of slots handled by getProperty and getPropertyInfo. Raising it
     * without adding cases would hand null values and unfilled property info to the serializer.
     */
    @Override
    public int getPropertyCount() {
        return 13;
    }

    /**
     * Fills in the name, namespace and declared type for one slot, and all thirteen slots share
     * one data-contract namespace. The properties table is not read, and an index outside 0 to 12
     * leaves info as the caller passed it.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BleSignature";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 1) {
            // CashpointNumber is the only slot declared as an integer. Every other slot, including
            // ID and LastLogonDate, is declared a string.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CashpointNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CashpointTypeName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CashpointTypeShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Hostname";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IP";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastLogonDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MAC";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RestaurantName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ShortName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Subnet";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    /**
     * Does nothing: values reach this class only through loadFromSoap or by assigning the public
     * fields directly.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
