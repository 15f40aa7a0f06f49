/*
 * Converts an allergen entry with five fields (an Integer ID, a name, a short name, a binary
 * symbol and a text key) to and from ksoap2. loadFromSoap walks the properties of an incoming
 * SoapObject and passes each to loadProperty, which parses the value by field name. For output,
 * getPropertyCount, getPropertyInfo and getProperty expose the same fields as indexes 0 to 4, and
 * the three methods must stay in step. This class uses a different namespace string from the other
 * DTOs in this package.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AllergenInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable{
	public Integer ID;
	public String Name;
	public String ShortName;
	public byte[] Symbol;
	public String TextKey;

	/**
	 * Returns at once on null. Throws ClassCastException if given an object that is not an
	 * AttributeContainer. Fields absent from the message keep their previous values.
	 */
	public void loadFromSoap(Object paramObj,ExtendedSoapSerializationEnvelope __envelope)
	{
		if (paramObj == null)
			return;
		AttributeContainer inObj=(AttributeContainer)paramObj;
		__source=inObj;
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
	 * Returns true for the five known names whether or not a value was assigned, and false
	 * otherwise. The caller ignores the return value.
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
						// Text such as "7" becomes 7. Text that is not an integer, including an
						// empty string, throws NumberFormatException.
						ID = Integer.parseInt(primitive.toString());

					}

				}
				else if (obj instanceof Integer){
					// A value already decoded as an Integer is taken directly. Any other non-null
					// type leaves ID unchanged, unlike the String fields, which fall back to the
					// empty string.
					ID = (Integer)obj;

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
					Name = (String)obj;

				}
				else {Name="";}

			}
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
		else if (info.name.equals("Symbol"))
		{
			if (obj!=null)
				Symbol=Helper.getBinary(obj, false);
			return true;
		}
		else if (info.name.equals("TextKey"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						TextKey = primitive.toString();

					}

				}
				else if (obj instanceof String){
					TextKey = (String)obj;

				}
				else {TextKey="";}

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
	 * Not kept by Java serialization because it is transient.
	 */
	private transient Object __source;
	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex==0)
		{
			// ID is returned as the Integer itself, which matches its INTEGER_CLASS declaration in
			// getPropertyInfo. A null field becomes SoapPrimitive.NullSkip so that ksoap2 skips
			// the element.
			return ID!=null?ID:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==1)
		{
			return Name!=null?Name:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==2)
		{
			return ShortName!=null?ShortName:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==3)
		{
			// Symbol bytes are Base64-encoded to a string before sending.
			return Symbol!=null?Base64.encode(Symbol):SoapPrimitive.NullSkip;
		}
		if (propertyIndex==4)
		{
			return TextKey!=null?TextKey:SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 4 returns null.
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

		if (propertyIndex==0)
		{
			// ID is the only property here declared as INTEGER_CLASS. The other four are declared
			// as strings, Symbol included, because it is sent as Base64 text.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ID";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		else

			if (propertyIndex==1)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Name";
				info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
			}
			else

				if (propertyIndex==2)
				{
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ShortName";
					info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
				}
				else

					if (propertyIndex==3)
					{
						info.type = PropertyInfo.STRING_CLASS;
						info.name = "Symbol";
						info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
					}
					else

						if (propertyIndex==4)
						{
							info.type = PropertyInfo.STRING_CLASS;
							info.name = "TextKey";
							info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
						}
	}
	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
