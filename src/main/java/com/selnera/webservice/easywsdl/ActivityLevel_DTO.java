/*
 * Converts one SOAP complex value with five fields (a UUID identifier, a name, a binary picture, a
 * short name and a decimal value) to and from ksoap2. Reading starts in loadFromSoap, which walks
 * the properties of the incoming SoapObject and hands each one to loadProperty, where it is
 * matched by name. Writing goes the other way: the serializer calls getPropertyCount,
 * getPropertyInfo and getProperty by index 0 to 4, so those three methods must agree on the index
 * order. The received object is kept so that getOriginalXmlSource can return it.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ActivityLevel_DTO extends AttributeContainer implements KvmSerializable, Serializable{
	public UUID ID;
	public String Name;
	public byte[] Picture;
	public String ShortName;
	public BigDecimal Value;

	/**
	 * A null argument returns without touching any field. A non-null argument that is not an
	 * AttributeContainer fails the cast with a ClassCastException. Fields are never cleared first,
	 * so a property missing from the message keeps whatever value the object already held.
	 */
	public void loadFromSoap(Object paramObj,ExtendedSoapSerializationEnvelope __envelope)
	{
		if (paramObj == null)
			return;
		AttributeContainer inObj=(AttributeContainer)paramObj;
		__source=inObj;
		// A container that is not a SoapObject is still stored as the source, but no fields are
		// loaded from it.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i=0;i< size;i++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i);
				loadProperty(info,soapObject,__envelope);
			}
		}
	}
	/**
	 * Returns true when the name matches one of the five fields, even if the value is null and
	 * nothing is assigned. Any other name returns false. loadFromSoap ignores the result.
	 */
	protected boolean loadProperty(PropertyInfo info,SoapObject soapObject,ExtendedSoapSerializationEnvelope __envelope)
	{
		Object obj = info.getValue();
		if (info.name.equals("ID"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Text that is not a valid UUID makes UUID.fromString throw
						// IllegalArgumentException, and that exception escapes loadFromSoap.
						ID = UUID.fromString(primitive.toString());

					}

				}
				else if (obj instanceof UUID){
					ID = (UUID)obj;

				}

			}
			return true;
		}
		else if (info.name.equals("Name"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						Name = primitive.toString();

					}

				}
				else if (obj instanceof String){
					// Any other non-null value, such as a nested object, sets Name to the empty
					// string instead of leaving it unchanged.
					Name = (String)obj;

				}
				else {Name="";}

			}
			return true;
		}
		else if (info.name.equals("Picture"))
		{
			if (obj!=null)
				Picture=Helper.getBinary(obj, false);
			return true;
		}
		else if (info.name.equals("ShortName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						ShortName = primitive.toString();

					}

				}
				else if (obj instanceof String){
					ShortName = (String)obj;

				}
				else {ShortName="";}

			}
			return true;
		}
		else if (info.name.equals("Value"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Text such as "2.50" keeps its scale of two. Text that is not a decimal
						// number throws NumberFormatException.
						Value = new BigDecimal(primitive.toString());

					}

				}
				else if (obj instanceof BigDecimal){
					Value = (BigDecimal)obj;

				}

			}
			return true;
		}
		return false;
	}
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	/**
	 * Transient, so Java serialization drops it, and a deserialized copy returns null from
	 * getOriginalXmlSource.
	 */
	private transient Object __source;
	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex==0)
		{
			// A null field returns SoapPrimitive.NullSkip instead of null, which tells ksoap2 to
			// leave the element out rather than write it empty.
			return ID!=null?ID:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==1)
		{
			return Name!=null?Name:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==2)
		{
			// Picture is sent as a Base64 string and Value as its BigDecimal.toString text, the
			// same forms loadProperty reads back.
			return Picture!=null?Base64.encode(Picture):SoapPrimitive.NullSkip;
		}
		if (propertyIndex==3)
		{
			return ShortName!=null?ShortName:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==4)
		{
			return Value!=null?Value.toString():SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 4 returns null.
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

		if (propertyIndex==0)
		{
			// Every index is declared as STRING_CLASS, including ID, even though getProperty
			// returns the UUID object itself for it.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else

			if (propertyIndex==1)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Name";
				info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
			else

				if (propertyIndex==2)
				{
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Picture";
					info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
				}
				else

					if (propertyIndex==3)
					{
						info.type = PropertyInfo.STRING_CLASS;
						info.name = "ShortName";
						info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
					}
					else

						if (propertyIndex==4)
						{
							info.type = PropertyInfo.STRING_CLASS;
							info.name = "Value";
							info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
						}
	}
	@Override
	public int getPropertyCount() {
		// Must match the five indexes that getProperty and getPropertyInfo handle.
		return 5;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
