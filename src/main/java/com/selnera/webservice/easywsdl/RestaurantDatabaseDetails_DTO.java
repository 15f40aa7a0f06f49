/*
 * Moves a restaurant record (nested database-detail list, active flag, id and name) between a SOAP
 * element and public fields through ksoap2's KvmSerializable contract. loadFromSoap walks each
 * child property in order and lets loadProperty match it by element name and convert it. Writing
 * goes through getPropertyCount, getPropertyInfo and getProperty, which must agree on the index
 * order 0 to 3.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RestaurantDatabaseDetails_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	public ArrayOfDatabaseDetail_DTO DatabaseDetails;
	public Boolean IsActive;
	public String RestaurantId;
	public String RestaurantName;
	/**
	 * Nothing is reset first, so fields absent from the incoming element keep their earlier
	 * values, and a repeated element name overwrites the earlier one. An argument that is not an
	 * AttributeContainer fails the cast with ClassCastException.
	 */
	public void loadFromSoap(Object _obj, ExtendedSoapSerializationEnvelope __envelope)
	{
		if (_obj==null) return;
		AttributeContainer inObj = (AttributeContainer)_obj;
		// The source is recorded before the SoapObject check, so even a non-object input is kept
		// here while no field changes.
		__source = inObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0; i0< size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				loadProperty(info, soapObject, __envelope);
			}
		}
	}

	/**
	 * Returns true only for the four known element names; loadFromSoap ignores the result.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	{
		boolean needSkip = false;
		Object obj = info.getValue();
		if (info.name.equals("DatabaseDetails"))
		{
			if (obj!=null)
			{
				// The nested list is resolved by the envelope's get with the target class, and a
				// null value leaves the field as it was.
				DatabaseDetails = (ArrayOfDatabaseDetail_DTO)__envelope.get(obj, ArrayOfDatabaseDetail_DTO.class,false);
			}
			needSkip = true;
		}
		else if (info.name.equals("IsActive"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Boolean.valueOf yields true only for case-insensitive "true", so text such as "1" sets false.
if (j.toString() != null) {					IsActive = Boolean.valueOf(j.toString());
}				}
				else if (obj instanceof Boolean){
					IsActive=(Boolean)obj;
				}
			}
			needSkip = true;
		}
		else if (info.name.equals("RestaurantId"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					RestaurantId = j.toString();
}				}
				else if (obj instanceof String){
					RestaurantId=(String)obj;
				} 
				else {
					// Any value that is neither a SoapPrimitive nor a String becomes the empty
					// string rather than null.
					RestaurantId="";
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("RestaurantName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					RestaurantName = j.toString();
}				}
				else if (obj instanceof String){
					RestaurantName=(String)obj;
				} 
				else {
					RestaurantName="";
				}
				;
			}
			needSkip = true;
		}
		return needSkip;
	}

	/**
	 * Transient, so a Java-serialized copy comes back with a null source.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource(){return __source;}
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
		// A null field returns ksoap2's NullSkip marker instead of null, so the element is left
		// out when written.
		return(DatabaseDetails!=null?DatabaseDetails:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1)
		{
		return(IsActive!=null?IsActive:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2)
		{
		return(RestaurantId!=null?RestaurantId:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3)
		{
		return(RestaurantName!=null?RestaurantName:SoapPrimitive.NullSkip);
		}
		
		// Indexes outside 0 to 3 yield null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0)
		{
			// Only the list is declared as a vector type; the other entries use scalar markers.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = new String("DatabaseDetails");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==1)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = new String("IsActive");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("RestaurantId");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("RestaurantName");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	/**
	 * Writes through this interface are dropped; fields change only through loadFromSoap or direct
	 * assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
