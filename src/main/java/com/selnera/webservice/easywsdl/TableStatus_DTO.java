/*
 * Carries a table's area, estimated free chairs and status between a SOAP element and public
 * fields. loadFromSoap feeds every child property to loadProperty, which matches element names and
 * converts each value: the nested area goes through the envelope's get, the count through
 * Integer.parseInt and the status through the enum's fromString. getProperty, getPropertyInfo and
 * getPropertyCount expose the three values for writing in index order 0 to 2.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TableStatus_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	public Area_DTO AreaInformation;
	public Integer EstimatedFreeChairs;
	public Enums.TableStatus TableStatus_2;
	public void loadFromSoap(Object _obj, ExtendedSoapSerializationEnvelope __envelope)
	{
		if (_obj==null) return;
		AttributeContainer inObj = (AttributeContainer)_obj;
		__source = inObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0; i0< size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				// Properties are applied in incoming order; fields missing from the element keep
				// their previous values.
				loadProperty(info, soapObject, __envelope);
			}
		}
	}

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	{
		boolean needSkip = false;
		Object obj = info.getValue();
		if (info.name.equals("AreaInformation"))
		{
			if (obj!=null)
			{
				AreaInformation = (Area_DTO)__envelope.get(obj, Area_DTO.class,false);
			}
			needSkip = true;
		}
		else if (info.name.equals("EstimatedFreeChairs"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Integer.parseInt throws NumberFormatException on empty or non-numeric text such as "3.0", and it
// escapes loadFromSoap uncaught.
if (j.toString() != null) {					EstimatedFreeChairs = Integer.parseInt(j.toString());
}				}
				else if (obj instanceof Integer){
					EstimatedFreeChairs=(Integer)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("TableStatus"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					TableStatus_2 = Enums.TableStatus.fromString(j.toString());
}				}
				else if (obj instanceof Enums.TableStatus){
					TableStatus_2=(Enums.TableStatus)obj;
				}
				;
			}
			needSkip = true;
		}
		// Returns true for the three recognised names and false for anything else.
		return needSkip;
	}

	/**
	 * Transient, so it is null after Java deserialization.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource(){return __source;}
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
		return(AreaInformation!=null?AreaInformation:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1)
		{
		return(EstimatedFreeChairs!=null?EstimatedFreeChairs:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2)
		{
		// The enum goes out as its toString text, matching the STRING_CLASS type declared for
		// index 2.
		return(TableStatus_2!=null?TableStatus_2.toString():SoapPrimitive.NullSkip);
		}
		
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0)
		{
			// Unlike the other entries, the type here is the concrete Area_DTO class rather than a
			// primitive marker.
			info.type = Area_DTO.class;
			info.name = new String("AreaInformation");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		}
		else if (propertyIndex==1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = new String("EstimatedFreeChairs");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		}
		else if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("TableStatus");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		}
	}

	/**
	 * A no-op; values passed in are discarded.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
