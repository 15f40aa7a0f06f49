/*
 * Moves term-acceptance data (change date, device id, accepted flag, person id, term id, name and
 * short name) between a SOAP element and public fields. loadFromSoap hands each child property in
 * order to loadProperty, which converts the text for each field: the shared date-time converter
 * for the date, Boolean.valueOf, UUID.fromString and Integer.parseInt for the others, and a plain
 * copy for strings. Writing uses getProperty, getPropertyInfo and getPropertyCount over the same
 * index order 0 to 6. The date is turned back to text by that same converter, so both directions
 * rely on its one format.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TermState_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
	public Date ChangeDate;
	public String DeviceId;
	public Boolean IsAccepted;
	public UUID PersonId;
	public Integer TermId;
	public String TermName;
	public String TermShortName;
	public void loadFromSoap(Object _obj, ExtendedSoapSerializationEnvelope __envelope)
	{
		// A null argument leaves every field as it was.
		if (_obj==null) return;
		AttributeContainer inObj = (AttributeContainer)_obj;
		// The source is stored before the SoapObject check, so a non-object input is still
		// recorded.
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

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	{
		boolean needSkip = false;
		Object obj = info.getValue();
		if (info.name.equals("ChangeDate"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Parsing goes through the envelope's static converter, so the accepted date text format is set
// there, not here.
if (j.toString() != null) {					ChangeDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
}				}
				else if (obj instanceof Date){
					ChangeDate=(Date)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("DeviceId"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					DeviceId = j.toString();
}				}
				else if (obj instanceof String){
					DeviceId=(String)obj;
				} 
				else {
					// An unexpected value type clears DeviceId to an empty string, whereas the
					// non-string fields stay unchanged in the same case.
					DeviceId="";
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("IsAccepted"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Only case-insensitive "true" maps to true; "1" or "yes" give false.
if (j.toString() != null) {					IsAccepted = Boolean.valueOf(j.toString());
}				}
				else if (obj instanceof Boolean){
					IsAccepted=(Boolean)obj;
				}
			}
			needSkip = true;
		}
		else if (info.name.equals("PersonId"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Malformed UUID text throws IllegalArgumentException out of loadFromSoap, and fields read earlier
// in this pass stay updated.
if (j.toString() != null) {					PersonId = UUID.fromString(j.toString());
}				}
				else if (obj instanceof UUID){
					PersonId=(UUID)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("TermId"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
// Integer.parseInt rejects empty text and values beyond the int range with NumberFormatException.
if (j.toString() != null) {					TermId = Integer.parseInt(j.toString());
}				}
				else if (obj instanceof Integer){
					TermId=(Integer)obj;
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("TermName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					TermName = j.toString();
}				}
				else if (obj instanceof String){
					TermName=(String)obj;
				} 
				else {
					TermName="";
				}
				;
			}
			needSkip = true;
		}
		else if (info.name.equals("TermShortName"))
		{
			if (obj!=null)
			{
				if (obj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) obj;
if (j.toString() != null) {					TermShortName = j.toString();
}				}
				else if (obj instanceof String){
					TermShortName=(String)obj;
				} 
				else {
					TermShortName="";
				}
				;
			}
			needSkip = true;
		}
		// Returns whether the name was one of the seven known elements; loadFromSoap discards the
		// result.
		return needSkip;
	}

	/**
	 * Transient, so it does not survive Java serialization.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource(){return __source;}
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
		// Returns the converted date string rather than the Date, matching the STRING_CLASS
		// declared at index 0.
		return(ChangeDate!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(ChangeDate):SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1)
		{
		return(DeviceId!=null?DeviceId:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2)
		{
		return(IsAccepted!=null?IsAccepted:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3)
		{
		// The UUID object is returned as it is, while index 3 is declared STRING_CLASS.
		return(PersonId!=null?PersonId:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==4)
		{
		return(TermId!=null?TermId:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==5)
		{
		return(TermName!=null?TermName:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==6)
		{
		return(TermShortName!=null?TermShortName:SoapPrimitive.NullSkip);
		}
		
		// Any index above 6 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 7;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("ChangeDate");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("DeviceId");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==2)
		{
			// Only IsAccepted and TermId carry non-string type markers; the date and the UUID are
			// declared as strings.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = new String("IsAccepted");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("PersonId");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = new String("TermId");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("TermName");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = new String("TermShortName");
			info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	/**
	 * Ignored: this KvmSerializable setter does nothing.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
