/*
 * Converts one nutrient record between a ksoap2 SOAP tree and typed public fields, in both
 * directions. Reading starts at loadFromSoap, which walks the child properties of a SoapObject and
 * passes each one to loadProperty. There the element name picks the field, and the value is either
 * parsed from text or taken as an already typed object. Writing goes through the KvmSerializable
 * methods: ksoap2 asks getPropertyCount for the number of fields, then calls getPropertyInfo for
 * each index to get the element name and type, and getProperty to get the value. Those three
 * methods share one index order, so adding, removing or moving a field means changing all three
 * together.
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

public class NutrientInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * The SOAP object this instance was loaded from.
     */
    private transient Object originalSource;
    public ArrayOfNutrientRangeInformation_DTO AlertLevels;
    /**
     * Read and written through the envelope's shared date-time converter, so both directions use
     * the text format that converter defines.
     */
    public Date CalculationDate;
    /**
     * Kept as BigDecimal so the exact digits and scale of the text survive; "12.50" loads with
     * scale 2 and is written back as "12.50".
     */
    public BigDecimal CurrentValue;
    /**
     * Read with Integer.parseInt, so text such as "7" loads, but "7.0" or a number outside the int
     * range throws NumberFormatException.
     */
    public Integer NutrientID;
    public String NutrientName;
    public String NutrientShortName;
    public BigDecimal SuggestedLunchValue;
    public String UnitName;
    public String UnitShortName;

    /**
     * Copies each child property of the node into the matching field, in the node's order, so a
     * later non-null value for a repeated name overwrites an earlier one. A null argument returns
     * with nothing changed. Any other object that is not an AttributeContainer fails the cast with
     * ClassCastException. Fields missing from the node keep their previous values, so reusing an
     * instance can mix old and new data.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null) {
            return;
        }
        AttributeContainer source = (AttributeContainer) soapObject;
        // Stored before the SoapObject check, so getOriginalXmlSource returns the node even when
        // no field could be loaded from it.
        this.originalSource = source;
        if (source instanceof SoapObject) {
            SoapObject rootSoap = (SoapObject) source;
            int numProperties = rootSoap.getPropertyCount();
            for (int propIndex = 0; propIndex < numProperties; propIndex++) {
                PropertyInfo pi = rootSoap.getPropertyInfo(propIndex);
                // The boolean result is ignored, so elements with names no field matches are
                // skipped without error.
                this.loadProperty(pi, rootSoap, __envelope);
            }
        }
    }
    /**
     * Sets the one field whose name equals the element name and returns true, or returns false
     * when no field matches. A null value still counts as matched but leaves the field unchanged.
     * A parse failure throws out of this method and out of loadFromSoap, and fields handled
     * earlier in the loop stay set. The soapObject parameter is not read.
     */
    protected boolean loadProperty(
            PropertyInfo curProp,
            SoapObject soapObject,
            ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = curProp.getValue();
        if (curProp.name.equals("AlertLevels")) {
            if (obj != null) {
                // The nested array node is converted by the envelope. The result is cast to the
                // array type, so a result of any other type throws ClassCastException.
                this.AlertLevels = (ArrayOfNutrientRangeInformation_DTO) __envelope.get(
                        obj,
                        ArrayOfNutrientRangeInformation_DTO.class,
                        false);
            }
            return true;
        }
        if (curProp.name.equals("CalculationDate")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.CalculationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(p.toString());
                    }
                } else if (obj instanceof java.util.Date) {
                    this.CalculationDate = (java.util.Date) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("CurrentValue")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.CurrentValue = new BigDecimal(p.toString());
                    }
                } else if (obj instanceof java.math.BigDecimal) {
                    this.CurrentValue = (java.math.BigDecimal) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("NutrientID")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.NutrientID = Integer.parseInt(p.toString());
                    }
                } else if (obj instanceof java.lang.Integer) {
                    this.NutrientID = (java.lang.Integer) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("NutrientName")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.NutrientName = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.NutrientName = (java.lang.String) obj;
                } else {
                    this.NutrientName = "";
                }
            }
            return true;
        }
        if (curProp.name.equals("NutrientShortName")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.NutrientShortName = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.NutrientShortName = (java.lang.String) obj;
                } else {
                    this.NutrientShortName = "";
                }
            }
            return true;
        }
        if (curProp.name.equals("SuggestedLunchValue")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.SuggestedLunchValue = new BigDecimal(p.toString());
                    }
                } else if (obj instanceof java.math.BigDecimal) {
                    this.SuggestedLunchValue = (java.math.BigDecimal) obj;
                }
            }
            return true;
        }
        if (curProp.name.equals("UnitName")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.UnitName = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.UnitName = (java.lang.String) obj;
                } else {
                    this.UnitName = "";
                }
            }
            return true;
        }
        if (curProp.name.equals("UnitShortName")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive p = (SoapPrimitive) obj;
                    if (p.toString() != null) {
                        this.UnitShortName = p.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.UnitShortName = (java.lang.String) obj;
                } else {
                    this.UnitShortName = "";
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the value ksoap2 writes for an index, in the order that getPropertyInfo names. A
     * null field yields SoapPrimitive.NullSkip, the ksoap2 marker for leaving that element out. An
     * index outside 0 to 8 returns null.
     */
    @Override
    public Object getProperty(int fieldIndex) {
        if (fieldIndex == 0) {
            Object value = this.AlertLevels;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 1) {
            if (this.CalculationDate != null) {
                Date value = this.CalculationDate;
                // The date is sent as text from the shared converter, which is why getPropertyInfo
                // declares this index as a string.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(value);
            } else {
                return SoapPrimitive.NullSkip;
            }
        }
        if (fieldIndex == 2) {
            if (this.CurrentValue != null) {
                BigDecimal value = this.CurrentValue;
                // Sent as BigDecimal.toString text, which keeps any exponent form; a value parsed
                // from "1E+3" is written back as "1E+3", not "1000".
                return value != null ? value.toString() : SoapPrimitive.NullSkip;
            } else {
                return SoapPrimitive.NullSkip;
            }
        }
        if (fieldIndex == 3) {
            Object value = this.NutrientID;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 4) {
            Object value = this.NutrientName;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 5) {
            Object value = this.NutrientShortName;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 6) {
            if (this.SuggestedLunchValue != null) {
                BigDecimal value = this.SuggestedLunchValue;
                return value != null ? value.toString() : SoapPrimitive.NullSkip;
            } else {
                return SoapPrimitive.NullSkip;
            }
        }
        if (fieldIndex == 7) {
            Object value = this.UnitName;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        if (fieldIndex == 8) {
            Object value = this.UnitShortName;
            return value != null ? value : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes that getProperty and getPropertyInfo handle; ksoap2
        // walks indexes 0 through this count minus one.
        return 9;
    }

    @Override
    public void getPropertyInfo(int fieldIndex, Hashtable __table, PropertyInfo info) {
        if (fieldIndex == 0) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AlertLevels";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CalculationDate";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentValue";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NutrientID";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NutrientName";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NutrientShortName";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SuggestedLunchValue";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UnitName";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (fieldIndex == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UnitShortName";
            info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }

    @Override
    public void setProperty(int fieldIndex, Object value) {
    }

    /**
     * Returns the node from the last loadFromSoap call that had a non-null argument, or null if
     * there was none. The field is transient, so it is also null after Java deserialization.
     */
    public Object getOriginalXmlSource() {
        return this.originalSource;
    }
}
