/*
 * Converts one order line between a ksoap2 SOAP node and three public fields: an integer amount,
 * an article UUID and an integer quantity. loadFromSoap walks the node's child properties, and
 * loadProperty parses or copies each one by element name. For writing, ksoap2 asks
 * getPropertyCount, then calls getPropertyInfo and getProperty for indexes 0 to 2, which must stay
 * in the same order.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Order_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * originalSource holds the node from the last non-null loadFromSoap call and is skipped by
     * Java serialization. AmountInCent is read with Integer.parseInt, so "1250" loads as 1250
     * while "12.50" throws NumberFormatException.
     */
    private transient Object originalSource;    public Integer AmountInCent;
    public UUID ArticleId;
    public Integer Quantity;

    /**
     * A null argument changes nothing, a non-AttributeContainer argument throws
     * ClassCastException, and only SoapObject children are loaded. Fields missing from the node
     * keep their old values.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null) {
            return;
        }
        AttributeContainer source = (AttributeContainer) soapObject;
        this.originalSource = source;
        if (source instanceof SoapObject) {
            SoapObject rootSoap = (SoapObject) source;
            int numProperties = rootSoap.getPropertyCount();
            for (int propIndex = 0; propIndex < numProperties; propIndex++) {
                PropertyInfo pi = rootSoap.getPropertyInfo(propIndex);
                this.loadProperty(pi, rootSoap, __envelope);
            }
        }
    }
    /**
     * Returns true for the three known names, even when the value is null and the field is left as
     * it was. Parse errors from the integer or UUID text propagate to the caller, and fields
     * loaded earlier stay set.
     */
    protected boolean loadProperty(
            PropertyInfo curProp,
            SoapObject soapObject,
            ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = curProp.getValue();
        if (curProp.name.equals("AmountInCent")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.AmountInCent = Integer.parseInt(p.toString());
                    }
                } else if (obj instanceof java.lang.Integer) {
                    this.AmountInCent = (java.lang.Integer) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("ArticleId")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        // UUID.fromString expects the hyphenated five-group text form and throws
                        // IllegalArgumentException on other text.
                        this.ArticleId = UUID.fromString(p.toString());
                    }
                } else if (obj instanceof java.util.UUID) {
                    // A value of any other type is ignored and ArticleId keeps its previous value.
                    this.ArticleId = (java.util.UUID) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("Quantity")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.Quantity = Integer.parseInt(p.toString());
                    }
                } else if (obj instanceof java.lang.Integer) {
                    this.Quantity = (java.lang.Integer) obj;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Object getProperty(int fieldIndex) {
        if (fieldIndex == 0) {
            Object value = this.AmountInCent;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 1) {
            // The UUID object itself is returned, while getPropertyInfo declares this index as a
            // string.
            Object value = this.ArticleId;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 2) {
            Object value = this.Quantity;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the three indexes that getProperty and getPropertyInfo handle.
        return 3;
    }

    @Override
    public void getPropertyInfo(int fieldIndex, Hashtable __table, PropertyInfo info) {
        if (fieldIndex == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AmountInCent";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArticleId";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Quantity";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    @Override
    public void setProperty(int fieldIndex, Object value) {
    }

    /**
     * Returns null if no node was stored, or after Java deserialization of this object.
     */
    public Object getOriginalXmlSource() {
        return this.originalSource;
    }

}
