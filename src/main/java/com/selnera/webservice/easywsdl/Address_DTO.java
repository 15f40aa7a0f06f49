/*
 * Converts a ten-field record of string contact and address data to and from ksoap2. On input,
 * loadFromSoap iterates over the properties of the received SoapObject, and loadProperty copies
 * each one into the field with the same name. On output, ksoap2 asks getPropertyCount for the size
 * and then calls getPropertyInfo and getProperty for each index from 0 to 9. Each index maps to
 * the same field in both methods, and the fields run in alphabetical order. The incoming container
 * is kept for getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Address_DTO extends AttributeContainer implements KvmSerializable, Serializable{
	public String Person_City;
	public String Person_Door;
	public String Person_Email;
	public String Person_FirstName;
	public String Person_HouseNumber;
	public String Person_LastName;
	public String Person_Phone;
	public String Person_Stair;
	public String Person_Street;
	public String Person_Zip;

	/**
	 * Null input is ignored. Non-null input must be an AttributeContainer, or the cast throws
	 * ClassCastException. The fields are not reset before loading, so loading into a reused
	 * instance merges the new values over the old ones.
	 */
	public void loadFromSoap(Object paramObj,ExtendedSoapSerializationEnvelope __envelope)
	{
		if (paramObj == null)
			return;
		AttributeContainer inObj=(AttributeContainer)paramObj;
		__source=inObj;
		// Only a SoapObject has child properties to walk. Any other container is stored in
		// __source and leaves the fields untouched.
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
	 * Matches info.name exactly and case-sensitively against the ten field names, so "person_city"
	 * matches nothing and returns false. A matched name returns true even when its value is null.
	 */
	protected boolean loadProperty(PropertyInfo info,SoapObject soapObject,ExtendedSoapSerializationEnvelope __envelope)
	{
		Object obj = info.getValue();
		if (info.name.equals("Person_City"))
		{
			// A null value leaves Person_City unchanged rather than clearing it.
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// A SoapPrimitive is stored as its text form.
						Person_City = primitive.toString();

					}

				}
				else if (obj instanceof String){
					// Any value that is neither a SoapPrimitive nor a String makes the field the
					// empty string. Every field below follows this same rule.
					Person_City = (String)obj;

				}
				else {Person_City="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Door"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_Door follows the same three cases: primitive text, a plain
						// String, or the empty string for anything else.
						Person_Door = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Door = (String)obj;

				}
				else {Person_Door="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Email"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_Email is stored as received. No format check is made here.
						Person_Email = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Email = (String)obj;

				}
				else {Person_Email="";}

			}
			return true;
		}
		else if (info.name.equals("Person_FirstName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_FirstName and Person_LastName are filled independently, each from
						// the property with its own name.
						Person_FirstName = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_FirstName = (String)obj;

				}
				else {Person_FirstName="";}

			}
			return true;
		}
		else if (info.name.equals("Person_HouseNumber"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_HouseNumber is kept as text, so a value such as "12a" loads
						// without any number parsing.
						Person_HouseNumber = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_HouseNumber = (String)obj;

				}
				else {Person_HouseNumber="";}

			}
			return true;
		}
		else if (info.name.equals("Person_LastName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						Person_LastName = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_LastName = (String)obj;

				}
				else {Person_LastName="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Phone"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_Phone is stored verbatim as text.
						Person_Phone = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Phone = (String)obj;

				}
				else {Person_Phone="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Stair"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_Stair uses the same String handling as the fields above.
						Person_Stair = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Stair = (String)obj;

				}
				else {Person_Stair="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Street"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						Person_Street = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Street = (String)obj;

				}
				else {Person_Street="";}

			}
			return true;
		}
		else if (info.name.equals("Person_Zip"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						// Person_Zip stays a String, so a leading zero, as in "01010", is
						// preserved.
						Person_Zip = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Person_Zip = (String)obj;

				}
				else {Person_Zip="";}

			}
			return true;
		}
		// An unknown property name assigns nothing and returns false.
		return false;
	}
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	/**
	 * Transient, so it is not written by Java serialization and is null after deserialization.
	 */
	private transient Object __source;
	@Override
	public Object getProperty(int propertyIndex) {
		// Every null field returns SoapPrimitive.NullSkip, so ksoap2 omits that element. A
		// non-null String, even an empty one, is written as is.
		if (propertyIndex==0)
		{
			return Person_City!=null?Person_City:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==1)
		{
			return Person_Door!=null?Person_Door:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==2)
		{
			return Person_Email!=null?Person_Email:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==3)
		{
			return Person_FirstName!=null?Person_FirstName:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==4)
		{
			return Person_HouseNumber!=null?Person_HouseNumber:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==5)
		{
			return Person_LastName!=null?Person_LastName:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==6)
		{
			return Person_Phone!=null?Person_Phone:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==7)
		{
			return Person_Stair!=null?Person_Stair:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==8)
		{
			return Person_Street!=null?Person_Street:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==9)
		{
			return Person_Zip!=null?Person_Zip:SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 9 returns null.
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

		// All ten entries set the type to STRING_CLASS and use one shared namespace string. The
		// name set here must match the field that getProperty returns for the same index.
		if (propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Person_City";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else

			if (propertyIndex==1)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Person_Door";
				info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
			else

				if (propertyIndex==2)
				{
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Person_Email";
					info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
				}
				else

					if (propertyIndex==3)
					{
						info.type = PropertyInfo.STRING_CLASS;
						info.name = "Person_FirstName";
						info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
					}
					else

						if (propertyIndex==4)
						{
							info.type = PropertyInfo.STRING_CLASS;
							info.name = "Person_HouseNumber";
							info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
						}
						else

							if (propertyIndex==5)
							{
								info.type = PropertyInfo.STRING_CLASS;
								info.name = "Person_LastName";
								info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
							}
							else

								if (propertyIndex==6)
								{
									info.type = PropertyInfo.STRING_CLASS;
									info.name = "Person_Phone";
									info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
								}
								else

									if (propertyIndex==7)
									{
										info.type = PropertyInfo.STRING_CLASS;
										info.name = "Person_Stair";
										info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
									}
									else

										if (propertyIndex==8)
										{
											info.type = PropertyInfo.STRING_CLASS;
											info.name = "Person_Street";
											info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
										}
										else

											if (propertyIndex==9)
											{
												info.type = PropertyInfo.STRING_CLASS;
												info.name = "Person_Zip";
												info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
											}
	}
	@Override
	public int getPropertyCount() {
		// Ten properties, matching indexes 0 to 9 in getProperty and getPropertyInfo.
		return 10;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
