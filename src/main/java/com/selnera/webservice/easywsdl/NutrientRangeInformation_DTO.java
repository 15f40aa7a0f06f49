/*
 * Converts one range entry between a ksoap2 SOAP node and five public fields: a color code, two
 * decimal bounds and two names. loadFromSoap walks the node's child properties and passes each one
 * to loadProperty, which matches it by element name and parses or copies the value. For writing,
 * ksoap2 asks getPropertyCount for the count, then calls getPropertyInfo and getProperty for each
 * index. Those three methods share one index order, so a field change must touch all three. Every
 * element is declared a string, and the decimals are sent as text.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class NutrientRangeInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    private transient Object originalSource;
    /**
     * Holds a color code.
     */
    public String ColorCode;
    /**
     * Both bounds come from decimal text and go back out as BigDecimal.toString text. Nothing here
     * checks that the minimum is at or below the maximum, and either bound may be null.
     */
    public BigDecimal MaximumValue;
    public BigDecimal MinimumValue;
    /**
     * The name of this nutrient info.
     */
    public String Name;
    /**
     * A short name for this nutrient info
     */
    public String ShortName;

    /**
     * A null argument returns with no change. A non-AttributeContainer argument throws
     * ClassCastException. Only a SoapObject has its children walked, and fields with no matching
     * element keep their previous values.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null) {
            return;
        }
        AttributeContainer source = (AttributeContainer) soapObject;
        // Kept even when the node is not a SoapObject, so getOriginalXmlSource still returns it.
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
     * Returns true when the element name matches one of the five fields and false otherwise;
     * loadFromSoap discards that result. A null value counts as matched and leaves the field
     * unchanged.
     */
    protected boolean loadProperty(
            PropertyInfo curProp,
            SoapObject soapObject,
            ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = curProp.getValue();
        if (curProp.name.equals("ColorCode")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.ColorCode = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.ColorCode = (java.lang.String) obj;
                } else {
                    // A value of any other type resets the color code to an empty string, while an
                    // unexpected type for the bounds below leaves them unchanged.
                    this.ColorCode = "";
                }
            }
            return true;
        }
        if (curProp.name.equals("MaximumValue")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        // "0.75" loads as 0.75 with scale 2; text that is not a decimal number
                        // throws NumberFormatException out through loadFromSoap.
                        this.MaximumValue = new BigDecimal(p.toString());
                    }
                } else if (obj instanceof java.math.BigDecimal) {
                    this.MaximumValue = (java.math.BigDecimal) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("MinimumValue")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.MinimumValue = new BigDecimal(p.toString());
                    }
                } else if (obj instanceof java.math.BigDecimal) {
                    this.MinimumValue = (java.math.BigDecimal) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("Name")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.Name = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.Name = (java.lang.String) obj;
                } else {
                    this.Name = "";
                }
            }
            return true;
        }
        if (curProp.name.equals("ShortName")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.ShortName = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.ShortName = (java.lang.String) obj;
                } else {
                    this.ShortName = "";
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Indexes 0 to 4 follow the order in getPropertyInfo. A null field gives the
     * SoapPrimitive.NullSkip marker, which leaves the element out, and any other index returns
     * null.
     */
    @Override
    public Object getProperty(int fieldIndex) {
        if (fieldIndex == 0) {
            Object value = this.ColorCode;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 1) {
            if (this.MaximumValue != null) {
                BigDecimal value = this.MaximumValue;
                // Decimals are handed over as text, matching the string type that getPropertyInfo
                // declares for indexes 1 and 2.
                return value != null ? value.toString() : SoapPrimitive.NullSkip;
            } else {
                return SoapPrimitive.NullSkip;
            }
        }
        if (fieldIndex == 2) {
            if (this.MinimumValue != null) {
                BigDecimal value = this.MinimumValue;
                return value != null ? value.toString() : SoapPrimitive.NullSkip;
            } else {
                return SoapPrimitive.NullSkip;
            }
        }
        if (fieldIndex == 3) {
            Object value = this.Name;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 4) {
            Object value = this.ShortName;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the five indexes handled by getProperty and getPropertyInfo.
        return 5;
    }

    @Override
    public void getPropertyInfo(int fieldIndex, Hashtable __table, PropertyInfo info) {
        if (fieldIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ColorCode";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MaximumValue";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MinimumValue";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ShortName";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    @Override
    public void setProperty(int fieldIndex, Object value) {
    }

    /**
     * Returns null when loadFromSoap has not stored a node, including after Java deserialization,
     * because the field is transient.
     */
    public Object getOriginalXmlSource() {
        return this.originalSource;
    }
}
