/*
 * Carries the data for one checkout and converts it to and from ksoap2 SOAP objects. loadFromSoap
 * and loadProperty read it, and getPropertyCount, getPropertyInfo and getProperty write it using
 * one fixed six-slot index order. Identifiers and the date travel as text and the flag as a
 * boolean. The order list is handed to the envelope to build an ArrayOfOrder_DTO, so this is the
 * one class here whose loading calls the envelope instance. Unknown elements are skipped, and null
 * values leave fields untouched.
 */
package com.selnera.webservice.easywsdl;

import com.selnera.core.interfaces.webservice.easywsdl.ICheckout_DTO;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Wrapper preparing all information to checkout an order.
 */

public class Checkout_DTO extends AttributeContainer implements KvmSerializable, Serializable, ICheckout_DTO {

    /**
     * Optional reference to an attached card.
     */
    public UUID CardId;

    /**
     * The order ID used for checkout.
     */
    public UUID ID;

    /**
     * If yes, another VAT rate for bar house / counter sales is to be used.
     */
    public Boolean IsOuterHouseVatTypeToBeUsed;

    /**
     * The orders to be checked out for the same single restaurant
     */
    public ArrayOfOrder_DTO Orders;

    /**
     * This is the timestamp of the original bon creation.
     */
    public Date OriginalBonCreationDate;

    /**
     * References the restaurant.
     */
    public UUID RestaurantId;

    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null after
     * deserialization.
     */
    private transient Object __source;



    /**
     * Returns at once on null input, and anything that is not an AttributeContainer fails the
     * cast. Only a SoapObject has its child properties loaded, one by one in the order they
     * arrive.
     */
    public void loadFromSoap(Object xmlObj, ExtendedSoapSerializationEnvelope envelope){

        if (xmlObj == null) { return; }
        AttributeContainer soapObject = (AttributeContainer)xmlObj;
        // Stored before any property is converted, so it stays set even when a conversion below
        // throws.
        this.__source = soapObject;

        if (SoapObject.class.isInstance(soapObject)) {
            SoapObject obj = (SoapObject) soapObject;
            int cnt = obj.getPropertyCount();

            for (int i=0;i<cnt;i++) {
                PropertyInfo pi = obj.getPropertyInfo(i);
                // The result is discarded, so names without a branch in loadProperty are ignored.
                loadProperty(pi, obj, envelope);
            }
        }
    }

    /**
     * Returns true for the six known names whether or not a value was stored, and false for any
     * other name. A null value never changes a field.
     */
    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, ExtendedSoapSerializationEnvelope envelope){

        Object propertyValue = pi.getValue();

        if (pi.name.equals("CardId")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Text not in canonical UUID form makes UUID.fromString throw
                    // IllegalArgumentException. That stops the load and leaves later properties
                    // unread.
                    if (!(soapField.toString() == null))
                        this.CardId = UUID.fromString(soapField.toString());
                }  else if (UUID.class.isInstance(propertyValue)) {
                    // A value of a type other than SoapPrimitive or UUID matches neither branch
                    // and leaves CardId as it was.
                    this.CardId = (UUID) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("ID")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.ID = UUID.fromString(soapField.toString());
                }  else if (UUID.class.isInstance(propertyValue)) {
                    this.ID = (UUID) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("IsOuterHouseVatTypeToBeUsed")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // Boolean.valueOf yields true only for "true" in any letter case. Text such as
                    // "1" or "yes" is stored as false rather than rejected.
                    if (!(soapField.toString() == null))
                        this.IsOuterHouseVatTypeToBeUsed = Boolean.valueOf(soapField.toString());
                }  else if (Boolean.class.isInstance(propertyValue)) {
                    this.IsOuterHouseVatTypeToBeUsed = (Boolean) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("Orders")) {
            if ((propertyValue != null)) {
                // Unlike the other fields, conversion of the raw value is delegated to the
                // envelope, and the result is cast to ArrayOfOrder_DTO.
                this.Orders = (ArrayOfOrder_DTO) envelope.get(propertyValue, ArrayOfOrder_DTO.class, false);
            }
            return true;
        }

        if (pi.name.equals("OriginalBonCreationDate")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    // The envelope's shared converter parses the text, and getProperty formats the
                    // value back with the same converter.
                    if (!(soapField.toString() == null))
                        this.OriginalBonCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapField.toString());
                }  else if (Date.class.isInstance(propertyValue)) {
                    this.OriginalBonCreationDate = (Date) propertyValue;
                }
            }
            return true;
        }

        if (pi.name.equals("RestaurantId")) {
            if ((propertyValue != null)) {
                if (SoapPrimitive.class.isInstance(propertyValue)) {
                    SoapPrimitive soapField = (SoapPrimitive) propertyValue;
                    if (!(soapField.toString() == null))
                        this.RestaurantId = UUID.fromString(soapField.toString());
                }  else if (UUID.class.isInstance(propertyValue)) {
                    this.RestaurantId = (UUID) propertyValue;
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
     * The index order must match getPropertyInfo. Null fields become SoapPrimitive.NullSkip so the
     * serializer skips them, and the Orders object is returned as it is for the serializer to
     * write.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                Object objCardId = this.CardId;
                objCardId = (objCardId == null) ? SoapPrimitive.NullSkip : objCardId;
                return objCardId;
            case 1:
                Object objID = this.ID;
                objID = (objID == null) ? SoapPrimitive.NullSkip : objID;
                return objID;
            case 2:
                Object objIsOuterHouseVatTypeToBeUsed = this.IsOuterHouseVatTypeToBeUsed;
                objIsOuterHouseVatTypeToBeUsed = (objIsOuterHouseVatTypeToBeUsed == null) ? SoapPrimitive.NullSkip : objIsOuterHouseVatTypeToBeUsed;
                return objIsOuterHouseVatTypeToBeUsed;
            case 3:
                Object objOrders = this.Orders;
                objOrders = (objOrders == null) ? SoapPrimitive.NullSkip : objOrders;
                return objOrders;
            case 4:
                // The only slot converted here: the date goes out as text, matching the string
                // type declared for index 4.
                return (this.OriginalBonCreationDate != null)
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.OriginalBonCreationDate)
                        : SoapPrimitive.NullSkip;
            case 5:
                Object objRestaurantId = this.RestaurantId;
                objRestaurantId = (objRestaurantId == null) ? SoapPrimitive.NullSkip : objRestaurantId;
                return objRestaurantId;
            // Indexes outside 0 to 5 give plain null.
            default:
                return null;
        }
    }

    /**
     * Must stay equal to the number of slots in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 6;
    }

    /**
     * CardId, ID and RestaurantId are UUIDs but are declared as strings, and Orders is declared a
     * vector. An index outside 0 to 5 leaves info unchanged, and the properties table is not used.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 2) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsOuterHouseVatTypeToBeUsed";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 3) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Orders";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OriginalBonCreationDate";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RestaurantId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    /**
     * Does nothing; values arrive through loadFromSoap or by direct field assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
