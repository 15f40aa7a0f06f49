/*
 * Maps a transaction record between ksoap2 SOAP nodes and fifteen public fields, in both
 * directions. Reading runs from loadFromSoap into loadProperty, which matches each incoming
 * element by name and turns its value into a String, Date, Boolean or byte[] field. Writing runs
 * through the KvmSerializable methods getPropertyCount, getPropertyInfo and getProperty, which an
 * envelope calls by index 0 to 14. The name table in getPropertyInfo and the value table in
 * getProperty must therefore list the fields in the same order. Both directions send dates through
 * the envelope's shared date-time converter, and the raw input node is kept for later inspection.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TseTransaction_DTO
    extends
        AttributeContainer
    implements
        KvmSerializable, Serializable
{
    /**
     * Each public field stays null until an element with the same name is read or a caller sets
     * it. A null field is left out of the output rather than written as an empty element.
     */
    public String ClientId;
    public Date FinishTransactionTimeStamp;
    /**
     * A boxed Boolean lets an absent element stay null, so it can be left out on output; a
     * primitive boolean could not express that.
     */
    public Boolean IsTseOutOfOrder;
    public String ProcessData;
    public String ProcessTypeName;
    public String PublicKey;
    public String QrData;
    public String SerialNumber;
    public String Signature;
    public String SignatureAlgorithm;
    public String SignatureCounter;
    /**
     * Held as raw bytes in memory; getProperty index 11 turns them into Base64 text on output.
     */
    public byte[] SignatureImage;
    public Date StartTransactionTimeStamp;
    public String TimeFormat;
    public String TransactionNumber;
    /**
     * Holds the object last passed to loadFromSoap. Because the field is transient, Java
     * serialization drops it, and a deserialized copy returns null from getOriginalXmlSource.
     */
    private transient Object __source;
    public TseTransaction_DTO() {}
    /**
     * Fills fields from a parsed SOAP node. Null input is ignored and leaves every field as it
     * was. Input that is not an AttributeContainer throws ClassCastException at the cast below,
     * before anything is stored.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null) {
            return;
        }
        AttributeContainer inObj=(AttributeContainer)paramObj;

        // This is stored before the SoapObject check, so a SoapPrimitive input is still kept as
        // the source even though it loads no fields.
        __source = inObj;

        if (paramObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)paramObj;

            int cnt=soapObject.getPropertyCount();

            // Children are handed over by position, and loadProperty's boolean result is ignored,
            // so an unknown element name is simply skipped. If a name appears twice, the later
            // element overwrites the value of the earlier one.
            for (int i0=0;i0<cnt;i0++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }
        }
    }
    /**
     * Dispatches on the element's local name only; the namespace is never compared. It returns
     * true when the name belongs to this type, even if the value was null and nothing changed, and
     * false for any other name. The string fields share one pattern: a SoapPrimitive supplies its
     * text, a String is taken as is, and any other non-null value, such as a nested SoapObject,
     * resets the field to an empty string.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object propObj = info.getValue();
        if (info.name.equals("ClientId")) {
            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					// If toString yields null, the field keeps its previous value. Example: an
					// element <ClientId>ABC-7</ClientId> arrives as a SoapPrimitive whose text is
					// ABC-7, so ClientId becomes "ABC-7".
					if (j.toString() != null) {
						this.ClientId = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.ClientId = (String)propObj;
				}
				else
				{
					this.ClientId = "";
				}
            }
            return true;

        } else if (info.name.equals("FinishTransactionTimeStamp")) {

            // Unlike the string fields, a value that is neither a SoapPrimitive nor a Date leaves
            // the timestamp unchanged instead of clearing it.
            if (propObj!= null) {
                if (propObj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) propObj;
                    if (j.toString() !=null) {
						// The text is parsed by the envelope's static date-time converter.
						// getProperty uses the same converter to write dates, so reading and
						// writing share one format.
						this.FinishTransactionTimeStamp = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (propObj instanceof Date)
                {
					this.FinishTransactionTimeStamp = (Date)propObj;
                }
            }
            return true;

        } else if (info.name.equals("IsTseOutOfOrder")) {

			if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						// Boolean.valueOf returns TRUE only for "true" in any letter case. Any
						// other text, for example "1" or "yes", becomes FALSE rather than null.
						this.IsTseOutOfOrder = Boolean.valueOf(j.toString());
					}
				}
				else if (propObj instanceof Boolean)
				{
					this.IsTseOutOfOrder = (Boolean)propObj;
				}
			}
            return true;

        } else if (info.name.equals("ProcessData")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.ProcessData = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.ProcessData = (String)propObj;
				}
				else
				{
					this.ProcessData = "";
				}
            }
            return true;

        } else if (info.name.equals("ProcessTypeName")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.ProcessTypeName = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.ProcessTypeName = (String)propObj;
				}
				else
				{
					this.ProcessTypeName = "";
				}
            }
            return true;

        } else if (info.name.equals("PublicKey")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.PublicKey = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.PublicKey = (String)propObj;
				}
				else
				{
					this.PublicKey = "";
				}
            }
            return true;

        } else if (info.name.equals("QrData")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.QrData = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.QrData = (String)propObj;
				}
				else
				{
					this.QrData = "";
				}
            }
            return true;

        } else if (info.name.equals("SerialNumber")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.SerialNumber = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.SerialNumber = (String)propObj;
				}
				else
				{
					this.SerialNumber = "";
				}
            }
            return true;

        } else if (info.name.equals("Signature")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.Signature = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.Signature = (String)propObj;
				}
				else
				{
					this.Signature = "";
				}
            }
            return true;

        } else if (info.name.equals("SignatureAlgorithm")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.SignatureAlgorithm = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.SignatureAlgorithm = (String)propObj;
				}
				else
				{
					this.SignatureAlgorithm = "";
				}
            }
            return true;

        } else if (info.name.equals("SignatureCounter")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.SignatureCounter = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.SignatureCounter = (String)propObj;
				}
				else
				{
					this.SignatureCounter = "";
				}
            }
            return true;

        } else if (info.name.equals("SignatureImage")) {

            if (propObj!= null) {
                // No type branch is used here. The raw value goes to Helper.getBinary whatever its
                // form, so how text or other values become bytes depends entirely on that call.
                this.SignatureImage = Helper.getBinary(propObj, false);
            }
            return true;

        } else if (info.name.equals("StartTransactionTimeStamp")) {

            if (propObj!= null) {
                if (propObj instanceof SoapPrimitive)
                {
                    SoapPrimitive j =(SoapPrimitive) propObj;
                    if (j.toString() !=null) {
						// This follows the same path as FinishTransactionTimeStamp. Text goes
						// through the shared converter, a Date is taken directly, and any other
						// value leaves the field as it was.
						this.StartTransactionTimeStamp = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
                    }
                }
                else if (propObj instanceof Date)
                {
					this.StartTransactionTimeStamp = (Date)propObj;
                }
            }
            return true;

        } else if (info.name.equals("TimeFormat")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.TimeFormat = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.TimeFormat = (String)propObj;
				}
				else
				{
					this.TimeFormat = "";
				}
            }
            return true;

        } else if (info.name.equals("TransactionNumber")) {

            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.TransactionNumber = j.toString();
					}
				}
				else if (propObj instanceof String)
				{
					this.TransactionNumber = (String)propObj;
				}
				else
				{
					this.TransactionNumber = "";
				}
            }
            return true;
        } else {

            // Returning false marks the element as not consumed. loadFromSoap does not act on
            // this, so the element is simply dropped.
            return false;
        }
    }
    /**
     * Returns the node last given to loadFromSoap. The result is null if nothing was loaded, or if
     * this instance came through Java deserialization.
     */
    public Object getOriginalXmlSource()
    {
        return __source;
    }
    @Override
    public Object getProperty(int arg0)
    {
        // The index order must match getPropertyInfo: index 0 is ClientId and 14 is
        // TransactionNumber. A null field returns ksoap2's SoapPrimitive.NullSkip marker, so its
        // element is omitted, and any index outside 0..14 returns null.
        if (arg0 == 0) {
            return (null != ClientId ? ClientId : SoapPrimitive.NullSkip);
        } else if (arg0 == 1) {
            // Dates are written as text from the shared converter. That is why getPropertyInfo
            // declares them as STRING_CLASS.
            return (null != FinishTransactionTimeStamp ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(FinishTransactionTimeStamp): SoapPrimitive.NullSkip);
        } else if (arg0 == 2) {
            // The Boolean object itself is returned, matching the BOOLEAN_CLASS type declared for
            // index 2.
            return (null != IsTseOutOfOrder ? IsTseOutOfOrder : SoapPrimitive.NullSkip);
        } else if (arg0 == 3) {
            return (null != ProcessData ? ProcessData : SoapPrimitive.NullSkip);
        } else if (arg0 == 4) {
            return (null != ProcessTypeName ? ProcessTypeName : SoapPrimitive.NullSkip);
        } else if (arg0 == 5) {
            return (null != PublicKey ? PublicKey : SoapPrimitive.NullSkip);
        } else if (arg0 == 6) {
            return (null != QrData ? QrData : SoapPrimitive.NullSkip);
        } else if (arg0 == 7) {
            return (null != SerialNumber ? SerialNumber : SoapPrimitive.NullSkip);
        } else if (arg0 == 8) {
            return (null != Signature ? Signature : SoapPrimitive.NullSkip);
        } else if (arg0 == 9) {
            return (null != SignatureAlgorithm ? SignatureAlgorithm : SoapPrimitive.NullSkip);
        } else if (arg0 == 10) {
            return (null != SignatureCounter ? SignatureCounter : SoapPrimitive.NullSkip);
        } else if (arg0 == 11) {
            // Base64.encode turns the bytes into text. For example, the three bytes 0x01 0x02 0x03
            // become "AQID".
            return (null != SignatureImage ? Base64.encode(SignatureImage) : SoapPrimitive.NullSkip);
        } else if (arg0 == 12) {
            return (null != StartTransactionTimeStamp ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(StartTransactionTimeStamp): SoapPrimitive.NullSkip);
        } else if (arg0 == 13) {
            return (null != TimeFormat ? TimeFormat : SoapPrimitive.NullSkip);
        } else if (arg0 == 14) {
            return (null != TransactionNumber ? TransactionNumber : SoapPrimitive.NullSkip);
        }
        return null;
    }
    @Override
    public int getPropertyCount()
    {
        // This is fixed at 15 to match indexes 0..14 in both getProperty and getPropertyInfo.
        // Adding or removing a field means changing all three methods together.
        return 15;
    }
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        // Fills the caller's PropertyInfo with the type, name and namespace for one index. All
        // fifteen entries share the same data-contract namespace, and an index outside 0..14
        // leaves info untouched.
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClientId";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FinishTransactionTimeStamp";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 2) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsTseOutOfOrder";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProcessData";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProcessTypeName";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PublicKey";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QrData";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SerialNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Signature";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SignatureAlgorithm";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SignatureCounter";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 11) {
            // This is declared as STRING_CLASS because getProperty hands out Base64 text, not the
            // byte array.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SignatureImage";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "StartTransactionTimeStamp";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TimeFormat";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        } else if (index == 14) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TransactionNumber";
            info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }
    }
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
