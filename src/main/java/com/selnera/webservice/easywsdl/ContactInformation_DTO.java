/*
 * Maps one customer contact record between ksoap2 SOAP objects and four public fields: text for
 * Description, Name and ReceiverAddress, and an integer ID. loadFromSoap walks the incoming
 * element's properties, and loadProperty assigns each one by exact name. getPropertyCount,
 * getPropertyInfo and getProperty expose the same four fields for writing, in one shared index
 * order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Contact information on a customer, e.g. a hotel guest.
 */
public class ContactInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * An additional description.
     */
    public String Description;

    /**
     * A unique identifier.
     */
    public Integer ID;

    /**
     * The customer name.
     */
    public String Name;

    /**
     * If a voucher and/or bon should be sent to the customer directly, this is its (digital) address.
     */
    public String ReceiverAddress;

    /**
     * Kept only for getOriginalXmlSource. Because it is transient, it is null after Java
     * deserialization.
     */
    private transient Object __source;



    /**
     * Does nothing on null and throws ClassCastException for input that is not an
     * AttributeContainer. Fields are loaded only when the input is a SoapObject, and the source is
     * recorded before any field is converted.
     */
    public void loadFromSoap(Object xmlObj, ExtendedSoapSerializationEnvelope envelope){

        if (xmlObj == null) { return; }
        AttributeContainer soapObject = (AttributeContainer)xmlObj;
        this.__source = soapObject;

        if (SoapObject.class.isInstance(soapObject)) {
            SoapObject obj = (SoapObject) soapObject;
            int cnt = obj.getPropertyCount();

            for (int i=0;i<cnt;i++) {
                PropertyInfo pi = obj.getPropertyInfo(i);
                // Unknown names make loadProperty return false, which is ignored here.
                loadProperty(pi, obj, envelope);
            }
        }
    }

    /**
     * A null value leaves the field as it was. A String field that receives a value that is
     * neither SoapPrimitive nor String is set to the empty string. Returns true for the four known
     * names.
     */
    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, ExtendedSoapSerializationEnvelope envelope){

        Object propertyValue = pi.getValue();

        if (pi.name.equals("Description")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.Description = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.Description = (String) propertyValue;
                } else {this.Description = "";}
            }
            return true;
        }

        if (pi.name.equals("ID")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Text such as "42" becomes 42, while non-numeric text throws
                    // NumberFormatException and ends the load. A value of an unrecognised type
                    // leaves ID unchanged.
                    if (!(soapField.toString() == null))
                        this.ID = Integer.parseInt(soapField.toString());
                }  else if (Integer.class.isInstance(propertyValue)) {
                    this.ID = (Integer) propertyValue;
                }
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

        if (pi.name.equals("ReceiverAddress")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.ReceiverAddress = soapField.toString();
                }  else if (String.class.isInstance(propertyValue)) {
                    this.ReceiverAddress = (String) propertyValue;
                } else {this.ReceiverAddress = "";}
            }
            return true;
        }
        // Returned for any name other than the four above.
        return false;
    }

    /**
     * Returns the object from the last non-null loadFromSoap call, or null if there was none.
     */
    public Object getOriginalXmlSource() {
        return __source;
    }


    /**
     * Null fields are returned as SoapPrimitive.NullSkip so the serializer leaves them out.
     * Indexes beyond 3 return null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                Object objDescription = this.Description;
                objDescription = (objDescription == null) ? SoapPrimitive.NullSkip : objDescription;
                return objDescription;
            case 1:
                Object objID = this.ID;
                objID = (objID == null) ? SoapPrimitive.NullSkip : objID;
                return objID;
            case 2:
                Object objName = this.Name;
                objName = (objName == null) ? SoapPrimitive.NullSkip : objName;
                return objName;
            case 3:
                Object objReceiverAddress = this.ReceiverAddress;
                objReceiverAddress = (objReceiverAddress == null) ? SoapPrimitive.NullSkip : objReceiverAddress;
                return objReceiverAddress;
            default:
                return null;
        }
    }

    /**
     * Must match the four slots of getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * ID is declared an integer and the rest are strings, all under one data-contract namespace.
     * Other indexes leave info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ReceiverAddress";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    /**
     * Does nothing; fields are set by loadFromSoap or assigned directly.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
