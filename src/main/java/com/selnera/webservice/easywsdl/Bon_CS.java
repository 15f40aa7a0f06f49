/*
 * Converts one SOAP record between ksoap2 objects and typed Java fields, in both directions. On
 * input, loadFromSoap walks each property of an incoming SoapObject and passes it to loadProperty,
 * which matches the property by name and turns SoapPrimitive text into a Date, BigDecimal,
 * BigInteger, Integer, enum, String or byte array. On output, getPropertyCount, getPropertyInfo
 * and getProperty describe 20 indexed properties, and the same index must mean the same field in
 * both index methods. setProperty ignores its arguments, so fields are filled only by
 * loadFromSoap/loadProperty or by direct assignment.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is public and nullable; null means "not set", and getProperty then returns
 * SoapPrimitive.NullSkip for it instead of a value.
 */
public class Bon_CS extends AttributeContainer implements KvmSerializable, Serializable {

/**
 * Read and written through the envelope's shared date-time converter, so the text format in both
 * directions depends on that converter.
 */
public Date BonCreationDate;
public String BonEndText;
public String BonNumber;
/**
 * Amount fields are parsed with new BigDecimal(text), which keeps the scale of the text, for
 * example "12.50" gives scale 2; non-numeric text throws NumberFormatException out of
 * loadFromSoap.
 */
public BigDecimal BonPaymentTypeBAAmount;
public BigDecimal BonPaymentTypeCAAmount;
public BigDecimal BonPaymentTypeCHAmount;
public BigDecimal BonPaymentTypeCHOAmount;
public BigDecimal BonPaymentTypeIDAmount;
public BigDecimal BonPaymentTypeOtherAmount;
public BigDecimal BonPaymentTypeSUAmount;
public BigDecimal BonPaymentTypeTOAmount;
public BigDecimal BonPaymentTypeVOAmount;
public BigDecimal BonTotal;
public Enums.BonType_CS BonType;
/**
 * BigInteger means arbitrarily long digit strings load without overflow, unlike CashPointNumber,
 * which is an int.
 */
public BigInteger CardNumber;
public Integer CashPointNumber;
public BigInteger PersonNumber;
public String PersonNumberString;
public String Signature;
/**
 * Sent as Base64 text by getProperty.
 */
public byte[] SignatureImage;

// / <summary>Loads the SOAP response into the local variables.</summary>
public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
if (obj == null) { return; }
AttributeContainer soapObject = (AttributeContainer)obj;
// The source is stored before the SoapObject check, so a container that is not a SoapObject is
// remembered but loads no fields.
__source = soapObject;
if (soapObject instanceof SoapObject) {
SoapObject soapProperty = (SoapObject)soapObject;
int cnt = soapProperty.getPropertyCount();
// Properties are applied in the order received; if a name appears twice, the later value
// overwrites the earlier one. Names loadProperty does not recognise return false and are skipped
// here.
for (int i0 = 0; i0 < cnt; i0 ++) {
PropertyInfo info = soapProperty.getPropertyInfo(i0);
loadProperty(info, soapProperty, envelope);
}

}
}

/**
 * Returns true whenever the name exactly (case-sensitively) matches one of the 20 fields, even
 * when the value was null or of an unexpected type and nothing was assigned; returns false only
 * for unknown names.
 */
protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
Object obj = info.getValue();
if (info.name.equals("BonCreationDate")) {
// A null value leaves the field's previous value in place rather than clearing it.
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			// The text is handed to the converter as is; whether unparsable text throws or yields
			// null depends on that converter.
			if(j.toString() != null) {
				BonCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
			}
					} else if (obj instanceof Date){
		BonCreationDate = (Date)obj;
		}
		}
return true;
}
else if (info.name.equals("BonEndText")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonEndText = j.toString();
			}
					} else if (obj instanceof String){
		BonEndText = (String)obj;
		} else {
		// String-typed fields receive an empty string when the value is neither a SoapPrimitive
		// nor a String, for example a nested SoapObject.
		BonEndText = "";
		}
		}
return true;
}
else if (info.name.equals("BonNumber")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonNumber = j.toString();
			}
					} else if (obj instanceof String){
		BonNumber = (String)obj;
		} else {
		BonNumber = "";
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeBAAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				// For example, the text "0.5" yields a BigDecimal with unscaled value 5 and scale
				// 1, and toString in getProperty gives back "0.5".
				BonPaymentTypeBAAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeBAAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeCAAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeCAAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeCAAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeCHAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeCHAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeCHAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeCHOAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeCHOAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeCHOAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeIDAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeIDAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeIDAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeOtherAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeOtherAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeOtherAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeSUAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeSUAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeSUAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeTOAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeTOAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeTOAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonPaymentTypeVOAmount")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonPaymentTypeVOAmount = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonPaymentTypeVOAmount = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonTotal")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				BonTotal = new BigDecimal(j.toString());
			}
					} else if (obj instanceof BigDecimal){
		BonTotal = (BigDecimal)obj;
		}
		}
return true;
}
else if (info.name.equals("BonType")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				// The enum's fromString decides how the text maps to a constant; getProperty
				// writes it back with BonType.toString().
				BonType = Enums.BonType_CS.fromString(j.toString());
			}
					} else if (obj instanceof Enums.BonType_CS){
		BonType = (Enums.BonType_CS)obj;
		}
		}
return true;
}
else if (info.name.equals("CardNumber")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				CardNumber = new BigInteger(j.toString());
			}
					} else if (obj instanceof BigInteger){
		CardNumber = (BigInteger)obj;
		}
		}
return true;
}
else if (info.name.equals("CashPointNumber")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				// parseInt accepts a leading sign and leading zeros, so "007" loads as 7; text
				// outside the int range or with a decimal point throws NumberFormatException.
				CashPointNumber = Integer.parseInt(j.toString());
			}
					} else if (obj instanceof Integer){
		CashPointNumber = (Integer)obj;
		}
		}
return true;
}
else if (info.name.equals("PersonNumber")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				PersonNumber = new BigInteger(j.toString());
			}
					} else if (obj instanceof BigInteger){
		PersonNumber = (BigInteger)obj;
		}
		}
return true;
}
else if (info.name.equals("PersonNumberString")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				PersonNumberString = j.toString();
			}
					} else if (obj instanceof String){
		PersonNumberString = (String)obj;
		} else {
		PersonNumberString = "";
		}
		}
return true;
}
else if (info.name.equals("Signature")) {
if(obj != null) {
		if (obj instanceof SoapPrimitive) {
			SoapPrimitive j = (SoapPrimitive)obj;
			if(j.toString() != null) {
				Signature = j.toString();
			}
					} else if (obj instanceof String){
		Signature = (String)obj;
		} else {
		Signature = "";
		}
		}
return true;
}
else if (info.name.equals("SignatureImage")) {
if(obj != null) {
		// Any non-null value, whatever its type, is handed to Helper.getBinary, and its result
		// becomes the field.
		SignatureImage = Helper.getBinary(obj, false);
		}
return true;
}
// Reached only for names outside the 20 known properties.
return false;
}

/**
 * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
 * deserialized copy.
 */
private transient Object __source;
public Object getOriginalXmlSource() {
return __source;
}

@Override
public Object getProperty(int index) {
if (index == 0) {
// Each branch returns the field in text form, except CashPointNumber, which stays an Integer.
// Unset fields return the NullSkip marker, so they can be told apart from an index out of range,
// which returns null.
return BonCreationDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(BonCreationDate) : SoapPrimitive.NullSkip;
}
else if (index == 1) {
return BonEndText != null ? BonEndText : SoapPrimitive.NullSkip;
}
else if (index == 2) {
return BonNumber != null ? BonNumber : SoapPrimitive.NullSkip;
}
else if (index == 3) {
return BonPaymentTypeBAAmount != null ? BonPaymentTypeBAAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 4) {
return BonPaymentTypeCAAmount != null ? BonPaymentTypeCAAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 5) {
return BonPaymentTypeCHAmount != null ? BonPaymentTypeCHAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 6) {
return BonPaymentTypeCHOAmount != null ? BonPaymentTypeCHOAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 7) {
return BonPaymentTypeIDAmount != null ? BonPaymentTypeIDAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 8) {
return BonPaymentTypeOtherAmount != null ? BonPaymentTypeOtherAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 9) {
return BonPaymentTypeSUAmount != null ? BonPaymentTypeSUAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 10) {
return BonPaymentTypeTOAmount != null ? BonPaymentTypeTOAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 11) {
return BonPaymentTypeVOAmount != null ? BonPaymentTypeVOAmount.toString() : SoapPrimitive.NullSkip;
}
else if (index == 12) {
return BonTotal != null ? BonTotal.toString() : SoapPrimitive.NullSkip;
}
else if (index == 13) {
return BonType != null ? BonType.toString() : SoapPrimitive.NullSkip;
}
else if (index == 14) {
return CardNumber != null ? CardNumber.toString() : SoapPrimitive.NullSkip;
}
else if (index == 15) {
// Returned as an Integer object to match the INTEGER_CLASS type that getPropertyInfo declares for
// index 15.
return CashPointNumber != null ? CashPointNumber : SoapPrimitive.NullSkip;
}
else if (index == 16) {
return PersonNumber != null ? PersonNumber.toString() : SoapPrimitive.NullSkip;
}
else if (index == 17) {
return PersonNumberString != null ? PersonNumberString : SoapPrimitive.NullSkip;
}
else if (index == 18) {
return Signature != null ? Signature : SoapPrimitive.NullSkip;
}
else if (index == 19) {
// Base64 text mirrors the binary decoding done on input by Helper.getBinary.
return SignatureImage != null ? Base64.encode(SignatureImage) : SoapPrimitive.NullSkip;
}
// Any index outside 0 to 19 gives null.
return null;
}

@Override
public int getPropertyCount() {
// Must equal the number of indexed branches in getProperty and getPropertyInfo; adding a field
// means updating this count, both index methods and loadProperty together.
return 20;
}

@Override
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
// The index-to-name mapping here must stay in step with getProperty, or values would be written
// under the wrong element names. Indexes outside 0 to 19 leave info unchanged.
if (index == 0) {
// Declared STRING_CLASS even for dates, decimals and big integers, because getProperty hands those
// back as text.
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonCreationDate";
// All 20 properties share this one namespace, so renaming it means changing every branch.
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 1) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonEndText";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 2) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonNumber";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 3) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeBAAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 4) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeCAAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 5) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeCHAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 6) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeCHOAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 7) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeIDAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 8) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeOtherAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 9) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeSUAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 10) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeTOAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 11) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonPaymentTypeVOAmount";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 12) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonTotal";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 13) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "BonType";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 14) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "CardNumber";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 15) {
// The only property declared as an integer type, matching the Integer value returned for index 15.
info.type = PropertyInfo.INTEGER_CLASS;
info.name = "CashPointNumber";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 16) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "PersonNumber";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 17) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "PersonNumberString";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 18) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "Signature";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
else if (index == 19) {
info.type = PropertyInfo.STRING_CLASS;
info.name = "SignatureImage";
info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
}
}

/**
 * Writes through the KvmSerializable interface are discarded, so no field changes here.
 */
@Override
public void setProperty(int index, Object arg1) {
}
}
