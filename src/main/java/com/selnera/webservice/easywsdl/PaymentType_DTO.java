/*
 * Converts a payment type record between a ksoap2 SOAP tree and plain public fields. On input,
 * loadFromSoap walks each incoming property and passes it to loadProperty. There the element name
 * selects the field, and the value is either parsed from text or taken as an already typed object.
 * On output, getPropertyCount sets seven slots, getPropertyInfo names and types each slot, and
 * getProperty supplies its value. Slot indices in those methods must stay aligned. The node that
 * was read is kept for getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PaymentType_DTO extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable
{

	/**
	 * Every field stays null until a matching element is loaded, and getProperty turns a null
	 * field into SoapPrimitive.NullSkip.
	 */
	public UUID ID;
	public java.lang.Boolean IsChangeByOverpay;
	public java.lang.String Name;
	public UUID OverpayPaymentType_ID;
	public java.lang.Integer PaymentTypeNumber;
	public java.lang.String PrintText;
	public java.lang.String ShortName;

	/**
	 * Null input returns at once. Any other input must be an AttributeContainer or the cast throws
	 * ClassCastException. Properties are applied in document order, so if an element name repeats,
	 * the last one wins. A container that is not a SoapObject is stored as the source but fills no
	 * field.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{

		if (soapObject == null)
			return;
		// The node is stored before any parsing, so getOriginalXmlSource still returns it if a
		// later conversion throws.
		__source = (org.ksoap2.serialization.AttributeContainer) soapObject;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObj = (SoapObject) soapObject;
			int propertyCount =  soapObj.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) 
			{
					PropertyInfo property	= soapObj.getPropertyInfo(i);
					loadProperty(property, soapObj, envelope);
			}
		}

	
	}
	
	
	/**
	 * Returns true when the name is one of the seven handled elements, even if the value is null,
	 * which leaves the field as it was. Any other name returns false, and loadFromSoap ignores it.
	 * Parse errors propagate: "abc" for ID makes UUID.fromString throw IllegalArgumentException.
	 */
	protected boolean loadProperty(PropertyInfo property, SoapObject soapObj, ExtendedSoapSerializationEnvelope envelope)
	{
		Object value = property.getValue();
		if (property.name.equals("ID")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					ID = UUID.fromString(primitive.toString());
				}
				else if (value instanceof UUID) 
				{
      				ID = (UUID)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("IsChangeByOverpay")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			// Boolean.valueOf yields true only for the text "true" in any letter case, so
        			// "1" or "yes" become false.
        			if(primitive.toString() != null)
      					IsChangeByOverpay = Boolean.valueOf(primitive.toString());
				}
				else if (value instanceof Boolean) 
				{
      				IsChangeByOverpay = (Boolean)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("Name")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					Name = primitive.toString();
				}
				else if (value instanceof String) 
				{
      				Name = (String)value;
      			}
      			else
      			{
      				// A non-null value that is neither a SoapPrimitive nor a String, such as a
      				// nested SoapObject, sets the name to an empty string instead of leaving it
      				// null. PrintText and ShortName follow the same rule.
      				Name = "";
      			}
			}
  
			return true;
		}
		if (property.name.equals("OverpayPaymentType_ID")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					OverpayPaymentType_ID = UUID.fromString(primitive.toString());
				}
				else if (value instanceof UUID) 
				{
      				OverpayPaymentType_ID = (UUID)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("PaymentTypeNumber")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			// Integer.parseInt accepts only an optional sign and decimal digits, so "42"
        			// becomes 42 while "42.0" throws NumberFormatException.
        			if(primitive.toString() != null)
      					PaymentTypeNumber = Integer.parseInt(primitive.toString());
				}
				else if (value instanceof Integer) 
				{
      				PaymentTypeNumber = (Integer)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("PrintText")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					PrintText = primitive.toString();
				}
				else if (value instanceof String) 
				{
      				PrintText = (String)value;
      			}
				else
      			{
      				PrintText = "";
      			}
			}
  
			return true;
		}
		if (property.name.equals("ShortName")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					ShortName = primitive.toString();
				}
				else if (value instanceof String) 
				{
      				ShortName = (String)value;
      			}
      			else
      			{
      				ShortName = "";
      			}
			}
  
			return true;
		}
		
		return false;	
	}
	
	
	/**
	 * Marked transient, so the node is not carried through Java serialization, and a deserialized
	 * copy returns null from getOriginalXmlSource.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	


    /**
     * Slots 0 to 6 must mean the same field here as in getPropertyInfo. An index of 7 or more
     * returns plain null rather than a marker.
     */
    @Override
	public Object getProperty(int propertyIndex) {

		
		if (propertyIndex == 0)
        {
			return this.ID != null ? this.ID : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 1)
        {
			return this.IsChangeByOverpay != null ? this.IsChangeByOverpay : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 2)
        {
			return this.Name != null ? this.Name : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 3)
        {
			return this.OverpayPaymentType_ID != null ? this.OverpayPaymentType_ID : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 4)
        {
			return this.PaymentTypeNumber != null ? this.PaymentTypeNumber : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 5)
        {
			return this.PrintText != null ? this.PrintText : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 6)
        {
			return this.ShortName != null ? this.ShortName : SoapPrimitive.NullSkip;
        }

		return null;
	}

	@Override
	public int getPropertyCount() {

		// Must equal the number of slots that getProperty and getPropertyInfo handle. Raising it
		// without adding a slot leaves the new index undescribed.
		return 7;
	}

	/**
	 * Writes type, name and namespace into the caller's PropertyInfo in place. Indices outside 0
	 * to 6 leave it unchanged.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {

			if (propertyIndex == 0)
            {
				// Slots 0 and 3 are declared as strings, although getProperty hands back the UUID
				// object itself.
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "ID";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 1)
            {
				info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsChangeByOverpay";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 2)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 3)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "OverpayPaymentType_ID";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 4)
            {
				info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PaymentTypeNumber";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 5)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "PrintText";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
			else if (propertyIndex == 6)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "ShortName";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
            }
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {

	}
	
}
