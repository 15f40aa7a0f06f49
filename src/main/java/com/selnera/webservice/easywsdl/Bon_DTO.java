/*
 * Converts one record of 60 named values between a ksoap2 SOAP tree and this class's public
 * fields, in both directions. Incoming data goes through loadFromSoap, which hands each child
 * element to loadProperty; that method picks the matching field by the element's name and converts
 * the element's text into the field's Java type. Outgoing data is read by index: getPropertyCount
 * gives the size, getPropertyInfo gives the name, namespace and declared type for an index, and
 * getProperty gives the value for the same index. The "Field mit Index" numbering and the branches
 * of the two index methods must therefore stay aligned. The raw input object is also kept and can
 * be read back through getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is public and starts as null, because the constructor does nothing. On a fresh
 * instance each getProperty call for indices 0 to 59 therefore returns SoapPrimitive.NullSkip.
 * AttributeContainer is the ksoap2 base that carries XML attributes, and loadFromSoap relies on it
 * by casting its input to that type. The class is Serializable, but the one field that holds the
 * parsed source is transient.
 */
@SuppressWarnings("all")

public class Bon_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /** Field mit Index 0 */
    public Date BonCreationDate;

    /** Field mit Index 1 */
    public String BonEndText;

    /** Field mit Index 2 */
    public String BonNumber;

    /** Field mit Index 3 */
    public BigDecimal BonPaymentTypeBAAmount;

    /** Field mit Index 4 */
    public BigDecimal BonPaymentTypeCAAmount;

    /** Field mit Index 5 */
    public BigDecimal BonPaymentTypeCHAmount;

    /** Field mit Index 6 */
    public BigDecimal BonPaymentTypeCHOAmount;

    /** Field mit Index 7 */
    public BigDecimal BonPaymentTypeCSCAmount;

    /** Field mit Index 8 */
    public BigDecimal BonPaymentTypeIDAmount;

    /** Field mit Index 9 */
    public BigDecimal BonPaymentTypeOtherAmount;

    /** Field mit Index 10 */
    public BigDecimal BonPaymentTypeSAAmount;

    /** Field mit Index 11 */
    public BigDecimal BonPaymentTypeSUAmount;

    /** Field mit Index 12 */
    public BigDecimal BonPaymentTypeTOAmount;

    /** Field mit Index 13 */
    public BigDecimal BonPaymentTypeVOAmount;

    /** Field mit Index 14 */
    public BigDecimal BonTotal;

    /** Field mit Index 15 */
    public Enums.BonType_CS BonType;

    /** Field mit Index 16 */
    public UUID CancelBon_ID;

    /** Field mit Index 17 */
    public Date CancelDate;

    /** Field mit Index 18 */
    public BigInteger CardNumber;

    /** Field mit Index 19 */
    public String CardNumberString;

    /** Field mit Index 20 */
    public BigDecimal CardTransaction_SaldoNew;

    /** Field mit Index 21 */
    public BigDecimal CardTransaction_SaldoOld;

    /** Field mit Index 22 */
    public UUID CashPointId;

    /** Field mit Index 23 */
    public String CashPointName;

    /** Field mit Index 24 */
    public Integer CashPointNumber;

    /** Field mit Index 25 */
    public String CashPointTypeName;

    /** Field mit Index 26 */
    public BigDecimal ChargingTotal;

    /** Field mit Index 27 */
    public String City;

    /** Field mit Index 28 */
    public BigDecimal CurrentMonthSum;

    /** Field mit Index 29 */
    public String CustomerGroup_InvoiceAllocationTypeShortName;

    /** Field mit Index 30 */
    public Integer CustomerGroup_Number;

    /** Field mit Index 31 */
    public String CustomerGroup_PaymenttypeShortName;

    /** Field mit Index 32 */
    public String EMail;

    /** Field mit Index 33 */
    public String EmbeddedEcReceipt;

    /** Field mit Index 34 */
    public String EventName;

    /** Field mit Index 35 */
    public String EventNumber;

    /** Field mit Index 36 */
    public String FaxNumber;

    /** Field mit Index 37 */
    public String FreeText;

    /** Field mit Index 38 */
    public String ID;

    /** Field mit Index 39 */
    public Date Order_DeliveryDateAndTime;

    /** Field mit Index 40 */
    public Date OriginalBonCreationDate;

    /** Field mit Index 41 */
    public BigInteger PersonNumber;

    /** Field mit Index 42 */
    public String PersonNumberString;

    /** Field mit Index 43 */
    public String Person_FirstName;

    /** Field mit Index 44 */
    public String Person_LastName;

    /** Field mit Index 45 */
    public String PostalCode;

    /** Field mit Index 46 */
    public Integer PrintCounter;

    /** Field mit Index 47 */
    public String RestaurantName;

    /** Field mit Index 48 */
    public Integer RestaurantNumber;

    /** Field mit Index 49 */
    public String Signature;

    /** Field mit Index 50 */
    public byte[] SignatureImage;

    /** Field mit Index 51 */
    public String Street;

    /** Field mit Index 52 */
    public String TelephoneNumber;

    /** Field mit Index 53 */
    public String TopUpDescription;

    /** Field mit Index 54 */
    public String TopUp_Description;

    /** Field mit Index 55 */
    public String TopUp_TypeShortName;

    /** Field mit Index 56 */
    public TseTransaction_DTO TseTransaction;

    /** Field mit Index 57 */
    public String UID;

    /** Field mit Index 58 */
    public String User_FirstName;

    /** Field mit Index 59 */
    public String User_LastName;

    /**
     *  Konstruktor
     */
    public Bon_DTO()
    {
    }

    /**
     * Lädt alle Eigenschaften des übergebenen SOAP-Objekts über "loadProperty"
     * und merkt sich die originale Quelle.
     */
    public void loadFromSoap(Object baseInput, ExtendedSoapSerializationEnvelope __envelope)
    {
        // A null input returns before any state changes. Fields keep their values, and
        // originalSource keeps whatever an earlier call stored.
        if (baseInput == null)
            return;

        // Input that is not an AttributeContainer, such as a plain String, throws
        // ClassCastException here. Because this happens before the next line, originalSource is
        // left unchanged in that case.
        AttributeContainer input = (AttributeContainer) baseInput;
        // The source is recorded before any child is parsed. If a conversion further down throws,
        // the reference stays stored and the fields set so far keep their new values. A
        // SoapPrimitive input is an AttributeContainer but not a SoapObject, so it is stored here
        // while no field is set.
        originalSource = baseInput;

        // Only a SoapObject has child properties to walk. Any other AttributeContainer is kept as
        // the source but contributes no field values.
        if (input instanceof SoapObject)
        {
            SoapObject soap = (SoapObject)input;
            // The child count is read once before the loop. The loop then visits indices 0 to
            // count-1, and a SoapObject with no children leaves every field untouched.
            int count = soap.getPropertyCount();

            // Children are handled in document order, and loadFromSoap ignores the boolean that
            // loadProperty returns, so elements with unknown names are skipped without notice. If
            // a name occurs twice, the later element wins. For example, two BonNumber children
            // "A1" and then "A2" leave BonNumber as "A2". A conversion exception ends the loop,
            // and fields set before it stay set.
            for (int i = 0; i < count; i++)
                loadProperty(soap.getPropertyInfo(i), soap, __envelope);
        }
    }

    /**
     * Lädt eine einzelne Eigenschaft anhand ihres Namens.
     * Liefert false, wenn der Name unbekannt ist.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        // inner is the child's value. Every branch below tests it for null and then assigns
        // nothing. A nil or valueless element therefore does not clear a field that an earlier
        // load set, and loading into a reused instance can leave stale values behind.
        Object inner = info.getValue();

        // Dispatch uses exact, case-sensitive String.equals on the element name. A child named
        // "bonCreationDate" or "bonnumber" matches none of these branches, reaches the final else
        // and makes the method return false. The branches test distinct names, so their order does
        // not affect the result.
        if (info.name.equals("BonCreationDate")) {
             // Date branch: text from a SoapPrimitive is parsed by the envelope's shared date-time
             // converter, and a value that is already a Date is taken as is. Any other type leaves
             // the field unchanged. The same pattern is used for CancelDate,
             // Order_DeliveryDateAndTime and OriginalBonCreationDate.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     // The field is only overwritten when the primitive yields text. The converter
                     // is obtained statically from ExtendedSoapSerializationEnvelope, so the text
                     // format accepted here is whatever that converter accepts. Outgoing dates are
                     // formatted by the same converter in getProperty.
                     if (j.toString() != null)
                         BonCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());

                 } else if (inner instanceof Date)
                 {
                     // A Date value is stored by reference without copying. Later changes to that
                     // Date object through another reference are therefore visible in this field.
                     BonCreationDate = (Date) inner;
                 }
             }
        } else if (info.name.equals("BonEndText")) {
             // String branch with three outcomes: a SoapPrimitive gives its text, a String is
             // stored directly, and any other non-null value becomes the empty string. Every plain
             // text field in this method follows this pattern.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonEndText = j.toString();

                 } else if (inner instanceof String)
                 {
                     BonEndText = (String) inner;
                 } else
                 {
                     // Here a value of an unexpected type, for example a nested SoapObject,
                     // becomes "" rather than null. For this field getProperty then returns ""
                     // instead of NullSkip.
                     BonEndText = "";
                 }
             }
        } else if (info.name.equals("BonNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonNumber = j.toString();

                 } else if (inner instanceof String)
                 {
                     BonNumber = (String) inner;
                 } else
                 {
                     BonNumber = "";
                 }
             }
        } else if (info.name.equals("BonPaymentTypeBAAmount")) {
             // BigDecimal branch: new BigDecimal(text) keeps the scale written in the text.
             // "12.50" becomes 12.50 with scale 2, and getProperty later writes "12.50" again.
             // Text such as "12,50" throws NumberFormatException and aborts the load. Unlike the
             // string branches there is no fallback, so a value of another type leaves the field
             // unchanged. All thirteen amount, total and saldo fields use this pattern.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeBAAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeBAAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeCAAmount")) {
             // Each payment-type amount is parsed on its own. Nothing here checks these amounts
             // against one another or against BonTotal.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeCAAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeCAAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeCHAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeCHAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeCHAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeCHOAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeCHOAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeCHOAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeCSCAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeCSCAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeCSCAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeIDAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeIDAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeIDAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeOtherAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeOtherAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeOtherAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeSAAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeSAAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeSAAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeSUAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeSUAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeSUAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeTOAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeTOAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeTOAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonPaymentTypeVOAmount")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonPaymentTypeVOAmount = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonPaymentTypeVOAmount = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonTotal")) {
             // BonTotal is stored exactly as received and is not computed from the payment-type
             // amounts above. A response whose parts do not add up is kept as it is.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonTotal = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     BonTotal = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("BonType")) {
             // The text is handed to Enums.BonType_CS.fromString. What happens for text that names
             // no constant is decided by that method, not here. A value that is already a
             // BonType_CS is stored directly.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         BonType = Enums.BonType_CS.fromString(j.toString());

                 } else if (inner instanceof Enums.BonType_CS)
                 {
                     BonType = (Enums.BonType_CS) inner;
                 }
             }
        } else if (info.name.equals("CancelBon_ID")) {
             // UUID.fromString expects text in the usual dash-separated hexadecimal form. Text
             // such as "abc" throws IllegalArgumentException, which ends the loop in loadFromSoap.
             // CashPointId uses the same conversion.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CancelBon_ID = UUID.fromString(j.toString());

                 } else if (inner instanceof UUID)
                 {
                     CancelBon_ID = (UUID) inner;
                 }
             }
        } else if (info.name.equals("CancelDate")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CancelDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());

                 } else if (inner instanceof Date)
                 {
                     CancelDate = (Date) inner;
                 }
             }
        } else if (info.name.equals("CardNumber")) {
             // BigInteger parsing drops leading zeros, so "0042" becomes 42 and is written back as
             // "42". CardNumberString, the next branch, keeps the element's text exactly as
             // received. Non-numeric text throws NumberFormatException.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CardNumber = new BigInteger(j.toString());

                 } else if (inner instanceof BigInteger)
                 {
                     CardNumber = (BigInteger) inner;
                 }
             }
        } else if (info.name.equals("CardNumberString")) {
             // CardNumberString is filled independently of CardNumber. If only one of the two
             // elements is present, the other field keeps its previous value or null.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CardNumberString = j.toString();

                 } else if (inner instanceof String)
                 {
                     CardNumberString = (String) inner;
                 } else
                 {
                     CardNumberString = "";
                 }
             }
        } else if (info.name.equals("CardTransaction_SaldoNew")) {
             // The new and old saldo values are parsed separately. Their difference is not
             // computed or checked anywhere in this class.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CardTransaction_SaldoNew = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     CardTransaction_SaldoNew = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("CardTransaction_SaldoOld")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CardTransaction_SaldoOld = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     CardTransaction_SaldoOld = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("CashPointId")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CashPointId = UUID.fromString(j.toString());

                 } else if (inner instanceof UUID)
                 {
                     CashPointId = (UUID) inner;
                 }
             }
        } else if (info.name.equals("CashPointName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CashPointName = j.toString();

                 } else if (inner instanceof String)
                 {
                     CashPointName = (String) inner;
                 } else
                 {
                     CashPointName = "";
                 }
             }
        } else if (info.name.equals("CashPointNumber")) {
             // Integer.parseInt accepts an optional sign, so "+7" gives 7. Text beyond the int
             // range, such as "2147483648", throws NumberFormatException. Decimal text like "7.0"
             // also throws. The same rule applies to CustomerGroup_Number, PrintCounter and
             // RestaurantNumber.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CashPointNumber = Integer.parseInt(j.toString());

                 } else if (inner instanceof Integer)
                 {
                     CashPointNumber = (Integer) inner;
                 }
             }
        } else if (info.name.equals("CashPointTypeName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CashPointTypeName = j.toString();

                 } else if (inner instanceof String)
                 {
                     CashPointTypeName = (String) inner;
                 } else
                 {
                     CashPointTypeName = "";
                 }
             }
        } else if (info.name.equals("ChargingTotal")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         ChargingTotal = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     ChargingTotal = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("City")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         City = j.toString();

                 } else if (inner instanceof String)
                 {
                     City = (String) inner;
                 } else
                 {
                     City = "";
                 }
             }
        } else if (info.name.equals("CurrentMonthSum")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CurrentMonthSum = new BigDecimal(j.toString());

                 } else if (inner instanceof BigDecimal)
                 {
                     CurrentMonthSum = (BigDecimal) inner;
                 }
             }
        } else if (info.name.equals("CustomerGroup_InvoiceAllocationTypeShortName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CustomerGroup_InvoiceAllocationTypeShortName = j.toString();

                 } else if (inner instanceof String)
                 {
                     CustomerGroup_InvoiceAllocationTypeShortName = (String) inner;
                 } else
                 {
                     CustomerGroup_InvoiceAllocationTypeShortName = "";
                 }
             }
        } else if (info.name.equals("CustomerGroup_Number")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CustomerGroup_Number = Integer.parseInt(j.toString());

                 } else if (inner instanceof Integer)
                 {
                     CustomerGroup_Number = (Integer) inner;
                 }
             }
        } else if (info.name.equals("CustomerGroup_PaymenttypeShortName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         CustomerGroup_PaymenttypeShortName = j.toString();

                 } else if (inner instanceof String)
                 {
                     CustomerGroup_PaymenttypeShortName = (String) inner;
                 } else
                 {
                     CustomerGroup_PaymenttypeShortName = "";
                 }
             }
        } else if (info.name.equals("EMail")) {
             // Contact fields such as EMail, FaxNumber and TelephoneNumber are stored as free
             // text. Their format is not checked.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         EMail = j.toString();

                 } else if (inner instanceof String)
                 {
                     EMail = (String) inner;
                 } else
                 {
                     EMail = "";
                 }
             }
        } else if (info.name.equals("EmbeddedEcReceipt")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         EmbeddedEcReceipt = j.toString();

                 } else if (inner instanceof String)
                 {
                     EmbeddedEcReceipt = (String) inner;
                 } else
                 {
                     EmbeddedEcReceipt = "";
                 }
             }
        } else if (info.name.equals("EventName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         EventName = j.toString();

                 } else if (inner instanceof String)
                 {
                     EventName = (String) inner;
                 } else
                 {
                     EventName = "";
                 }
             }
        } else if (info.name.equals("EventNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         EventNumber = j.toString();

                 } else if (inner instanceof String)
                 {
                     EventNumber = (String) inner;
                 } else
                 {
                     EventNumber = "";
                 }
             }
        } else if (info.name.equals("FaxNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         FaxNumber = j.toString();

                 } else if (inner instanceof String)
                 {
                     FaxNumber = (String) inner;
                 } else
                 {
                     FaxNumber = "";
                 }
             }
        } else if (info.name.equals("FreeText")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         FreeText = j.toString();

                 } else if (inner instanceof String)
                 {
                     FreeText = (String) inner;
                 } else
                 {
                     FreeText = "";
                 }
             }
        } else if (info.name.equals("ID")) {
             // ID is kept as text, while CancelBon_ID and CashPointId are parsed as UUIDs.
             // Malformed text in ID therefore never throws.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         ID = j.toString();

                 } else if (inner instanceof String)
                 {
                     ID = (String) inner;
                 } else
                 {
                     ID = "";
                 }
             }
        } else if (info.name.equals("Order_DeliveryDateAndTime")) {
             // Delivery date and time go through the same converter as BonCreationDate. An input
             // type other than SoapPrimitive or Date is ignored.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         Order_DeliveryDateAndTime = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());

                 } else if (inner instanceof Date)
                 {
                     Order_DeliveryDateAndTime = (Date) inner;
                 }
             }
        } else if (info.name.equals("OriginalBonCreationDate")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         OriginalBonCreationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());

                 } else if (inner instanceof Date)
                 {
                     OriginalBonCreationDate = (Date) inner;
                 }
             }
        } else if (info.name.equals("PersonNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         PersonNumber = new BigInteger(j.toString());

                 } else if (inner instanceof BigInteger)
                 {
                     PersonNumber = (BigInteger) inner;
                 }
             }
        } else if (info.name.equals("PersonNumberString")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         PersonNumberString = j.toString();

                 } else if (inner instanceof String)
                 {
                     PersonNumberString = (String) inner;
                 } else
                 {
                     PersonNumberString = "";
                 }
             }
        } else if (info.name.equals("Person_FirstName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         Person_FirstName = j.toString();

                 } else if (inner instanceof String)
                 {
                     Person_FirstName = (String) inner;
                 } else
                 {
                     Person_FirstName = "";
                 }
             }
        } else if (info.name.equals("Person_LastName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         Person_LastName = j.toString();

                 } else if (inner instanceof String)
                 {
                     Person_LastName = (String) inner;
                 } else
                 {
                     Person_LastName = "";
                 }
             }
        } else if (info.name.equals("PostalCode")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         PostalCode = j.toString();

                 } else if (inner instanceof String)
                 {
                     PostalCode = (String) inner;
                 } else
                 {
                     PostalCode = "";
                 }
             }
        } else if (info.name.equals("PrintCounter")) {
             // A PrintCounter that arrives as an Integer object is boxed and stored as is. Text
             // goes through parseInt with the overflow rule described for CashPointNumber.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         PrintCounter = Integer.parseInt(j.toString());

                 } else if (inner instanceof Integer)
                 {
                     PrintCounter = (Integer) inner;
                 }
             }
        } else if (info.name.equals("RestaurantName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         RestaurantName = j.toString();

                 } else if (inner instanceof String)
                 {
                     RestaurantName = (String) inner;
                 } else
                 {
                     RestaurantName = "";
                 }
             }
        } else if (info.name.equals("RestaurantNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         RestaurantNumber = Integer.parseInt(j.toString());

                 } else if (inner instanceof Integer)
                 {
                     RestaurantNumber = (Integer) inner;
                 }
             }
        } else if (info.name.equals("Signature")) {
             // Signature is plain text. The binary signature image is handled separately by the
             // SignatureImage branch below.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         Signature = j.toString();

                 } else if (inner instanceof String)
                 {
                     Signature = (String) inner;
                 } else
                 {
                     Signature = "";
                 }
             }
        } else if (info.name.equals("SignatureImage")) {
             // The byte conversion is delegated to Helper.getBinary with the flag false, and no
             // type test is made here. Whatever that helper returns for the given value is stored.
             // getProperty encodes these bytes back to Base64 text.
             if (inner != null)
                 SignatureImage = Helper.getBinary(inner, false);
        } else if (info.name.equals("Street")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         Street = j.toString();

                 } else if (inner instanceof String)
                 {
                     Street = (String) inner;
                 } else
                 {
                     Street = "";
                 }
             }
        } else if (info.name.equals("TelephoneNumber")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         TelephoneNumber = j.toString();

                 } else if (inner instanceof String)
                 {
                     TelephoneNumber = (String) inner;
                 } else
                 {
                     TelephoneNumber = "";
                 }
             }
        } else if (info.name.equals("TopUpDescription")) {
             // TopUpDescription and TopUp_Description are different element names mapped to
             // separate fields. Each is filled only by an element with exactly its own name.
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         TopUpDescription = j.toString();

                 } else if (inner instanceof String)
                 {
                     TopUpDescription = (String) inner;
                 } else
                 {
                     TopUpDescription = "";
                 }
             }
        } else if (info.name.equals("TopUp_Description")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         TopUp_Description = j.toString();

                 } else if (inner instanceof String)
                 {
                     TopUp_Description = (String) inner;
                 } else
                 {
                     TopUp_Description = "";
                 }
             }
        } else if (info.name.equals("TopUp_TypeShortName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         TopUp_TypeShortName = j.toString();

                 } else if (inner instanceof String)
                 {
                     TopUp_TypeShortName = (String) inner;
                 } else
                 {
                     TopUp_TypeShortName = "";
                 }
             }
        }else if (info.name.equals("TseTransaction")) {
            // The nested object is built by the envelope's get method for TseTransaction_DTO, and
            // the result is cast back to that type. The field is only assigned when the element
            // has a non-null value.
            if (inner != null)
                TseTransaction = (TseTransaction_DTO) __envelope
                    .get(inner, TseTransaction_DTO.class, false);
        }
        else if (info.name.equals("UID")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         UID = j.toString();

                 } else if (inner instanceof String)
                 {
                     UID = (String) inner;
                 } else
                 {
                     UID = "";
                 }
             }
        } else if (info.name.equals("User_FirstName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         User_FirstName = j.toString();

                 } else if (inner instanceof String)
                 {
                     User_FirstName = (String) inner;
                 } else
                 {
                     User_FirstName = "";
                 }
             }
        } else if (info.name.equals("User_LastName")) {
             if (inner != null)
             {
                 if (inner instanceof SoapPrimitive)
                 {
                     SoapPrimitive j = (SoapPrimitive) inner;

                     if (j.toString() != null)
                         User_LastName = j.toString();

                 } else if (inner instanceof String)
                 {
                     User_LastName = (String) inner;
                 } else
                 {
                     User_LastName = "";
                 }
             }
        } else
        {
            // Any name not listed above ends up here. The method returns false and changes
            // nothing.
            return false;
        }

        // true means only that the name was recognised. It is also returned when the value was
        // null or of an unhandled type and no field changed.
        return true;
    }

    /**
     * Holds the last non-null object passed to loadFromSoap. Being transient, it is not written by
     * Java serialization and is null after deserialization. It is also not one of the 60 SOAP
     * properties.
     */
    private transient Object originalSource;

    /*
     * Diese Methode liest die originale Ausgangs XML aus
     */
    public Object getOriginalXmlSource()
    {
        // Returns the stored reference itself, not a copy. The result is null until loadFromSoap
        // has received a non-null input that passed the cast.
        return originalSource;
    }

    /**
     * Returns the outgoing value for an index, in the same order as the field index comments and
     * getPropertyInfo. A null field returns the SoapPrimitive.NullSkip marker, not null. Dates,
     * amounts, big integers and the enum are turned into text. Strings, Integers, UUIDs and the
     * nested DTO are returned unchanged.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // Each index is tested in turn, so the value for index 59 is found only after 59 failed
        // comparisons.
        if(propertyIndex == 0)
        {
            // A stored Date is formatted back to text with the same converter used when loading.
            return this.BonCreationDate != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.BonCreationDate) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 1)
        {
            Object toReturn = this.BonEndText;
            // Strings are returned unchanged, including the empty string. Only null is replaced by
            // NullSkip.
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 2)
        {
            Object toReturn = this.BonNumber;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 3)
        {
            // BigDecimal.toString can use exponent notation. A value parsed from "1E+3" is written
            // back as "1E+3". A value parsed from plain text such as "12.50" comes back as
            // "12.50".
            return this.BonPaymentTypeBAAmount != null? this.BonPaymentTypeBAAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 4)
        {
            return this.BonPaymentTypeCAAmount != null? this.BonPaymentTypeCAAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 5)
        {
            return this.BonPaymentTypeCHAmount != null? this.BonPaymentTypeCHAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 6)
        {
            return this.BonPaymentTypeCHOAmount != null? this.BonPaymentTypeCHOAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 7)
        {
            return this.BonPaymentTypeCSCAmount != null? this.BonPaymentTypeCSCAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 8)
        {
            return this.BonPaymentTypeIDAmount != null? this.BonPaymentTypeIDAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 9)
        {
            return this.BonPaymentTypeOtherAmount != null? this.BonPaymentTypeOtherAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 10)
        {
            return this.BonPaymentTypeSAAmount != null? this.BonPaymentTypeSAAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 11)
        {
            return this.BonPaymentTypeSUAmount != null? this.BonPaymentTypeSUAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 12)
        {
            return this.BonPaymentTypeTOAmount != null? this.BonPaymentTypeTOAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 13)
        {
            return this.BonPaymentTypeVOAmount != null? this.BonPaymentTypeVOAmount.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 14)
        {
            return this.BonTotal != null? this.BonTotal.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 15)
        {
            // The enum is written using its toString() text, which is produced by the enum type
            // itself.
            return this.BonType != null? this.BonType.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 16)
        {
            Object toReturn = this.CancelBon_ID;
            // The UUID is returned as an object, unlike the amounts, even though getPropertyInfo
            // declares STRING_CLASS for this index. The same applies to CashPointId at index 22.
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 17)
        {
            return this.CancelDate != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.CancelDate) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 18)
        {
            // The BigInteger is written in plain decimal digits. A card number stored as 42 is
            // written as "42", without any leading zeros the input had.
            return this.CardNumber != null? this.CardNumber.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 19)
        {
            Object toReturn = this.CardNumberString;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 20)
        {
            return this.CardTransaction_SaldoNew != null? this.CardTransaction_SaldoNew.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 21)
        {
            return this.CardTransaction_SaldoOld != null? this.CardTransaction_SaldoOld.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 22)
        {
            Object toReturn = this.CashPointId;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 23)
        {
            Object toReturn = this.CashPointName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 24)
        {
            Object toReturn = this.CashPointNumber;
            // The boxed Integer is returned unchanged. This matches the INTEGER_CLASS type that
            // getPropertyInfo declares for this index.
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 25)
        {
            Object toReturn = this.CashPointTypeName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 26)
        {
            return this.ChargingTotal != null? this.ChargingTotal.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 27)
        {
            Object toReturn = this.City;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 28)
        {
            return this.CurrentMonthSum != null? this.CurrentMonthSum.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 29)
        {
            Object toReturn = this.CustomerGroup_InvoiceAllocationTypeShortName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 30)
        {
            Object toReturn = this.CustomerGroup_Number;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 31)
        {
            Object toReturn = this.CustomerGroup_PaymenttypeShortName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 32)
        {
            Object toReturn = this.EMail;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 33)
        {
            Object toReturn = this.EmbeddedEcReceipt;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 34)
        {
            Object toReturn = this.EventName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 35)
        {
            Object toReturn = this.EventNumber;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 36)
        {
            Object toReturn = this.FaxNumber;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 37)
        {
            Object toReturn = this.FreeText;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 38)
        {
            Object toReturn = this.ID;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 39)
        {
            return this.Order_DeliveryDateAndTime != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.Order_DeliveryDateAndTime) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 40)
        {
            return this.OriginalBonCreationDate != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.OriginalBonCreationDate) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 41)
        {
            return this.PersonNumber != null? this.PersonNumber.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 42)
        {
            Object toReturn = this.PersonNumberString;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 43)
        {
            Object toReturn = this.Person_FirstName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 44)
        {
            Object toReturn = this.Person_LastName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 45)
        {
            Object toReturn = this.PostalCode;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 46)
        {
            Object toReturn = this.PrintCounter;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 47)
        {
            Object toReturn = this.RestaurantName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 48)
        {
            Object toReturn = this.RestaurantNumber;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 49)
        {
            Object toReturn = this.Signature;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 50)
        {
            // The bytes are Base64-encoded, so 3 bytes become 4 characters. An empty but non-null
            // array is encoded rather than replaced by NullSkip.
            return this.SignatureImage != null? Base64.encode(this.SignatureImage) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex == 51)
        {
            Object toReturn = this.Street;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 52)
        {
            Object toReturn = this.TelephoneNumber;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 53)
        {
            Object toReturn = this.TopUpDescription;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 54)
        {
            Object toReturn = this.TopUp_Description;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 55)
        {
            Object toReturn = this.TopUp_TypeShortName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 56)
        {
            Object toReturn = this.TseTransaction;
            // The nested TseTransaction_DTO is returned as an object, and getPropertyInfo gives
            // its class as the type for this index.
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 57)
        {
            Object toReturn = this.UID;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 58)
        {
            Object toReturn = this.User_FirstName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }
        if(propertyIndex == 59)
        {
            Object toReturn = this.User_LastName;
            return toReturn == null ? SoapPrimitive.NullSkip : toReturn;
        }

        // An index outside 0 to 59 returns null. That is distinct from NullSkip, which stands for
        // an empty field at a valid index.
        return null;
    }




    /**
     * The count must equal the number of index branches in both getProperty and getPropertyInfo.
     * Adding a field means changing this number, both index methods and loadProperty together.
     */
    @Override
    public int getPropertyCount() {
        return 60;
    }

    /**
     * Fills in the PropertyInfo passed in for one index, giving the name, namespace and declared
     * type of the value that getProperty returns for the same index.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        // The same namespace is set for every valid index. For an index outside 0 to 59 nothing is
        // written, so the caller's PropertyInfo stays as it was.
        if (propertyIndex >= 0 && propertyIndex < 60)
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        // Most indices are declared as STRING_CLASS, including the dates, amounts and big
        // integers, because getProperty hands those values over already converted to text.
        if(propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonCreationDate";
            return;
        }
        if(propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonEndText";
            return;
        }
        if(propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonNumber";
            return;
        }
        if(propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeBAAmount";
            return;
        }
        if(propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeCAAmount";
            return;
        }
        if(propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeCHAmount";
            return;
        }
        if(propertyIndex == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeCHOAmount";
            return;
        }
        if(propertyIndex == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeCSCAmount";
            return;
        }
        if(propertyIndex == 8)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeIDAmount";
            return;
        }
        if(propertyIndex == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeOtherAmount";
            return;
        }
        if(propertyIndex == 10)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeSAAmount";
            return;
        }
        if(propertyIndex == 11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeSUAmount";
            return;
        }
        if(propertyIndex == 12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeTOAmount";
            return;
        }
        if(propertyIndex == 13)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonPaymentTypeVOAmount";
            return;
        }
        if(propertyIndex == 14)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonTotal";
            return;
        }
        if(propertyIndex == 15)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BonType";
            return;
        }
        if(propertyIndex == 16)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CancelBon_ID";
            return;
        }
        if(propertyIndex == 17)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CancelDate";
            return;
        }
        if(propertyIndex == 18)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardNumber";
            return;
        }
        if(propertyIndex == 19)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardNumberString";
            return;
        }
        if(propertyIndex == 20)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardTransaction_SaldoNew";
            return;
        }
        if(propertyIndex == 21)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CardTransaction_SaldoOld";
            return;
        }
        if(propertyIndex == 22)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CashPointId";
            return;
        }
        if(propertyIndex == 23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CashPointName";
            return;
        }
        if(propertyIndex == 24)
        {
            // INTEGER_CLASS is declared only at indices 24, 30, 46 and 48, the four Integer
            // fields.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CashPointNumber";
            return;
        }
        if(propertyIndex == 25)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CashPointTypeName";
            return;
        }
        if(propertyIndex == 26)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChargingTotal";
            return;
        }
        if(propertyIndex == 27)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "City";
            return;
        }
        if(propertyIndex == 28)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentMonthSum";
            return;
        }
        if(propertyIndex == 29)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CustomerGroup_InvoiceAllocationTypeShortName";
            return;
        }
        if(propertyIndex == 30)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CustomerGroup_Number";
            return;
        }
        if(propertyIndex == 31)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CustomerGroup_PaymenttypeShortName";
            return;
        }
        if(propertyIndex == 32)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EMail";
            return;
        }
        if(propertyIndex == 33)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EmbeddedEcReceipt";
            return;
        }
        if(propertyIndex == 34)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EventName";
            return;
        }
        if(propertyIndex == 35)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EventNumber";
            return;
        }
        if(propertyIndex == 36)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FaxNumber";
            return;
        }
        if(propertyIndex == 37)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FreeText";
            return;
        }
        if(propertyIndex == 38)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
            return;
        }
        if(propertyIndex == 39)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Order_DeliveryDateAndTime";
            return;
        }
        if(propertyIndex == 40)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OriginalBonCreationDate";
            return;
        }
        if(propertyIndex == 41)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonNumber";
            return;
        }
        if(propertyIndex == 42)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonNumberString";
            return;
        }
        if(propertyIndex == 43)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Person_FirstName";
            return;
        }
        if(propertyIndex == 44)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Person_LastName";
            return;
        }
        if(propertyIndex == 45)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PostalCode";
            return;
        }
        if(propertyIndex == 46)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PrintCounter";
            return;
        }
        if(propertyIndex == 47)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RestaurantName";
            return;
        }
        if(propertyIndex == 48)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RestaurantNumber";
            return;
        }
        if(propertyIndex == 49)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Signature";
            return;
        }
        if(propertyIndex == 50)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SignatureImage";
            return;
        }
        if(propertyIndex == 51)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Street";
            return;
        }
        if(propertyIndex == 52)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TelephoneNumber";
            return;
        }
        if(propertyIndex == 53)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TopUpDescription";
            return;
        }
        if(propertyIndex == 54)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TopUp_Description";
            return;
        }
        if(propertyIndex == 55)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TopUp_TypeShortName";
            return;
        }
        if(propertyIndex == 56)
        {
            // The class object itself is declared as the type here, so the nested value at index
            // 56 is described as a TseTransaction_DTO rather than a string.
            info.type = TseTransaction_DTO.class;
            info.name = "TseTransaction";
            return;
        }
        if(propertyIndex == 57)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UID";
            return;
        }
        if(propertyIndex == 58)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "User_FirstName";
            return;
        }
        if(propertyIndex == 59)
        {
            info.type = PropertyInfo.STRING_CLASS;
            // This is the last index, so this branch needs no early return.
            info.name = "User_LastName";
        }
    }

    /**
     * The body is empty. Values written through this index interface are dropped, and the fields
     * change only through direct assignment or loadFromSoap.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

}
