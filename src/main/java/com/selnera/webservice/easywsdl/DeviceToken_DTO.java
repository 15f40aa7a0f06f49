/*
 * Holds one device token record and converts it to and from ksoap2 SOAP data. Incoming data starts
 * in loadFromSoap, which walks each child property of a SoapObject and hands it to loadProperty,
 * where the element name picks the field to set. Outgoing data goes through the KvmSerializable
 * methods: getPropertyCount reports six properties, getPropertyInfo names them by index, and
 * getProperty returns their values, so all three must keep the same index order. Both date fields
 * pass through the envelope's date-time converter in each direction.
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

public class DeviceToken_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    public java.lang.String DeviceID;
    
    public java.util.UUID PersonID;
    
    public java.lang.String Platform;
    
    public java.lang.String Token;
    
    public java.util.Date ValidFrom;
    
    public java.util.Date ValidUntil;
    

    /**
     * Keeps the object given to loadFromSoap for getOriginalXmlSource. Being transient, it is
     * dropped by Java serialization and reads back as null after deserializing.
     */
    private transient Object __source;

    /**
     * A null source leaves every field as it was. Any other source must be an AttributeContainer,
     * or the cast throws ClassCastException. A container that is not a SoapObject, such as a
     * SoapPrimitive, is stored as the source but sets no field.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }

        AttributeContainer soapObject = (AttributeContainer) source;
        __source = soapObject;

        if (soapObject instanceof SoapObject) {
            SoapObject so = (SoapObject) soapObject;
            final int numProperties = so.getPropertyCount();
            // Properties are applied in document order, so if an element name repeats, the later
            // value overwrites the earlier one. Names that loadProperty does not know are skipped.
            for (int ii = 0; ii < numProperties; ii++) {
                PropertyInfo propertyInfo = so.getPropertyInfo(ii);

                loadProperty(propertyInfo, so, envelope);
            }
        }

    }

    /**
     * Matches the property by exact, case-sensitive element name. It returns true when the name is
     * one of the six known names and false otherwise. A null value leaves the field untouched but
     * still counts as handled.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject so, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        if (propertyInfo.name.equals("DeviceID")) {

            if (value != null) {
                // For the text fields, a SoapPrimitive supplies its text and a String is used as
                // is. Any other value type stores an empty string instead of keeping the old
                // value.
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        this.DeviceID = sp.toString();
                        
                    }
                }
                else if (value instanceof String){
                    
                    this.DeviceID = (String)value;
                    
                }
                else {
                    
                    this.DeviceID = "";
                    
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("PersonID")) {

            if (value != null) {
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        // UUID.fromString throws IllegalArgumentException for text that is not in
                        // UUID form; the exception escapes loadFromSoap, and fields loaded before
                        // it keep their new values.
                        this.PersonID = UUID.fromString(sp.toString());
                        
                    }
                }
                else if (value instanceof UUID){
                    
                    this.PersonID = (UUID)value;
                    
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Platform")) {

            if (value != null) {
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        this.Platform = sp.toString();
                        
                    }
                }
                else if (value instanceof String){
                    
                    this.Platform = (String)value;
                    
                }
                else {
                    
                    this.Platform = "";
                    
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Token")) {

            if (value != null) {
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        this.Token = sp.toString();
                        
                    }
                }
                else if (value instanceof String){
                    
                    this.Token = (String)value;
                    
                }
                else {
                    
                    this.Token = "";
                    
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("ValidFrom")) {

            if (value != null) {
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        // Date text is parsed by the envelope's shared converter. A value that is
                        // already a Date is taken directly, and other types leave the field
                        // unchanged.
                        this.ValidFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(sp.toString());
                        
                    }
                }
                else if (value instanceof Date){
                    
                    this.ValidFrom = (Date)value;
                    
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("ValidUntil")) {

            if (value != null) {
                if (value instanceof SoapPrimitive) {
                    SoapPrimitive sp = (SoapPrimitive) value;
                    if(sp.toString() != null) {
                        
                        this.ValidUntil = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(sp.toString());
                        
                    }
                }
                else if (value instanceof Date){
                    
                    this.ValidUntil = (Date)value;
                    
                }
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Index order 0 to 5 matches getPropertyInfo. A null field yields SoapPrimitive.NullSkip
     * instead of null, and an index outside 0 to 5 returns null. Dates go out as text formatted by
     * the same converter that loadProperty parses with, e.g. ValidFrom at index 4.
     */
    @Override
    public Object getProperty(int arg0) {
        
        if (arg0 == 0) return this.DeviceID != null ? this.DeviceID : SoapPrimitive.NullSkip;
        
        if (arg0 == 1) return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
        
        if (arg0 == 2) return this.Platform != null ? this.Platform : SoapPrimitive.NullSkip;
        
        if (arg0 == 3) return this.Token != null ? this.Token : SoapPrimitive.NullSkip;
        
        if (arg0 == 4) return this.ValidFrom != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ValidFrom) : SoapPrimitive.NullSkip;
        
        if (arg0 == 5) return this.ValidUntil != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.ValidUntil) : SoapPrimitive.NullSkip;
        

        return null;
    }

    @Override
    public int getPropertyCount() {
        
        return 6;
    }

    /**
     * Fills the caller's info for index i. Every entry is declared as a string type in the same
     * namespace, including PersonID and both dates, and an index outside 0 to 5 leaves info
     * unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {

        if (i == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceID";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (i == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonID";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (i == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Platform";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (i == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Token";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (i == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidFrom";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        else if (i == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidUntil";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
        
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
