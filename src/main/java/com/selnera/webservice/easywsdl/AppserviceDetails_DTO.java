/*
 * Converts a container with two nested DTOs and a version string to and from ksoap2. On input,
 * loadProperty passes each nested value to the envelope's get method, together with the target
 * class, and reads Version as text. On output, getProperty returns the nested objects themselves,
 * so ksoap2 serializes them through their own KvmSerializable methods. Indexes 0 to 2 must line up
 * across getProperty, getPropertyInfo and getPropertyCount.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AppserviceDetails_DTO extends AttributeContainer implements KvmSerializable, Serializable{
	public DatabaseDetail_DTO DatabaseDetail;
	public ArrayOfRestaurantDatabaseDetails_DTO RestaurantDetails;
	public String Version;

	/**
	 * Null input is a no-op. Non-AttributeContainer input throws ClassCastException. Existing
	 * field values survive when a property is missing from the message.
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
	 * Returns true for the three known names, even when the value is null, and false for any other
	 * name.
	 */
	protected boolean loadProperty(PropertyInfo info,SoapObject soapObject,ExtendedSoapSerializationEnvelope __envelope)
	{
		Object obj = info.getValue();
		if (info.name.equals("DatabaseDetail"))
		{
			if (obj!=null)
			{
				// The envelope builds the nested DatabaseDetail_DTO from the raw value. The result
				// is cast without a check, so a mismatched return type throws ClassCastException.
				DatabaseDetail = (DatabaseDetail_DTO)__envelope.get(obj,DatabaseDetail_DTO.class,false);

			}
			return true;
		}
		else if (info.name.equals("RestaurantDetails"))
		{
			if (obj!=null)
			{
				// The restaurant details list is built the same way, typed as its array DTO.
				RestaurantDetails = (ArrayOfRestaurantDatabaseDetails_DTO)__envelope.get(obj,ArrayOfRestaurantDatabaseDetails_DTO.class,false);

			}
			return true;
		}
		else if (info.name.equals("Version"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive primitive=(SoapPrimitive) obj;
					if (primitive.toString() != null)
					{
						Version = primitive.toString();

					}

				}
				else if (obj instanceof String){
					Version = (String)obj;

				}
				else {Version="";}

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
	 * Transient, so it is lost when the object goes through Java serialization.
	 */
	private transient Object __source;
	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex==0)
		{
			// Nested objects are returned directly, not converted to strings. Null fields become
			// SoapPrimitive.NullSkip and are left out of the output.
			return DatabaseDetail!=null?DatabaseDetail:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==1)
		{
			return RestaurantDetails!=null?RestaurantDetails:SoapPrimitive.NullSkip;
		}
		if (propertyIndex==2)
		{
			return Version!=null?Version:SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 2 returns null.
		return null;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

		if (propertyIndex==0)
		{
			// DatabaseDetail is declared with its own DTO class.
			info.type =DatabaseDetail_DTO.class;
			info.name = "DatabaseDetail";
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else

			if (propertyIndex==1)
			{
				// RestaurantDetails is declared as VECTOR_CLASS rather than its DTO class.
				info.type =PropertyInfo.VECTOR_CLASS ;
				info.name = "RestaurantDetails";
				info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
			else

				if (propertyIndex==2)
				{
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Version";
					info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
				}
	}
	@Override
	public int getPropertyCount() {
		// Three properties, matching indexes 0 to 2.
		return 3;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
