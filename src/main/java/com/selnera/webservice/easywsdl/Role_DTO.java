/*
 * Holds a role's display name, id, name, restaurant id and short name, filled from a SOAP element
 * and written back through ksoap2's KvmSerializable methods. loadFromSoap passes each child
 * property in document order to loadProperty, which picks the field by element name and converts
 * the text: strings are copied as they are and the two ids go through UUID.fromString. For output,
 * getProperty, getPropertyInfo and getPropertyCount share the index order 0 to 4, so adding a
 * field means updating all three.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Role_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	public String DisplayName;
	public UUID ID;
	public String Name;
	public UUID RestaurantId;
	public String ShortName;
	public void loadFromSoap(Object _obj, ExtendedSoapSerializationEnvelope __envelope)
	{
		if (_obj==null) return;
		AttributeContainer inObj = (AttributeContainer)_obj;
		// The source is recorded even when the input is not a SoapObject; in that case no field is
		// touched.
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
	 * The return value marks whether the element name was recognised; unknown names fall through
	 * and return false.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	{
		boolean needSkip = false;
		Object obj = info.getValue();
		if (info.name.equals("DisplayName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					DisplayName = j.toString();
}				}
				else if (obj instanceof String){
					DisplayName=(String)obj;
				} 
				else {
					// Any other value type yields an empty string, while a null value leaves the
					// field unchanged.
					DisplayName="";
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("ID"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// UUID.fromString throws IllegalArgumentException for text that is not a valid UUID string.
// Nothing here catches it, so one bad id aborts loadFromSoap partway, with earlier fields already
// set.
if (j.toString() != null) {					ID = UUID.fromString(j.toString());
}				}
				else if (obj instanceof UUID){
					ID=(UUID)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("Name"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					Name = j.toString();
}				}
				else if (obj instanceof String){
					Name=(String)obj;
				} 
				else {
					Name="";
				}
				;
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
if (j.toString() != null) {					RestaurantId = UUID.fromString(j.toString());
}				}
				else if (obj instanceof UUID){
					RestaurantId=(UUID)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("ShortName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					ShortName = j.toString();
}				}
				else if (obj instanceof String){
					ShortName=(String)obj;
				} 
				else {
					ShortName="";
				}
				;
			}
			needSkip = true;
		}
		return needSkip;
	}

	/**
	 * Transient, so it is lost on Java serialization and getOriginalXmlSource then returns null.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource(){return __source;}
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
		return(DisplayName!=null?DisplayName:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1)
		{
		// The UUID object itself is returned, not its string form.
		return(ID!=null?ID:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2)
		{
		return(Name!=null?Name:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3)
		{
		return(RestaurantId!=null?RestaurantId:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==4)
		{
		return(ShortName!=null?ShortName:SoapPrimitive.NullSkip);
		}
		
		// Any index past 4 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("DisplayName");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		else if (propertyIndex==1)
		{
			// Both UUID fields are declared as STRING_CLASS, the same as the plain text
			// properties.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("ID");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		else if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("Name");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		else if (propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("RestaurantId");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
		else if (propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("ShortName");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
		}
	}

	/**
	 * A no-op: values set through this interface are discarded.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
