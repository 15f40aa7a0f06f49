/*
 * Converts one SOAP complex value with the fields ID, Key, LastModificationDate and Url between a
 * kSOAP2 SoapObject and public Java fields. loadFromSoap feeds each incoming property to
 * loadProperty, which matches it by element name and parses its text. The writer side reads
 * getPropertyCount, getPropertyInfo and getProperty, which share the index order 0 ID, 1 Key, 2
 * LastModificationDate, 3 Url. The date passes through the envelope's static date-time converter
 * in both directions.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BrandingIcon_DTO  extends AttributeContainer implements KvmSerializable,Serializable
{

	/**
	 * Raw input from the last loadFromSoap call, returned by getOriginalXmlSource. It is
	 * transient, so Java serialization does not keep it.
	 */
	private transient java.lang.Object __source;

public java.lang.Integer ID;

public java.lang.String Key;

public java.util.Date LastModificationDate;

public java.lang.String Url;

public BrandingIcon_DTO(){
super();

}




	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope env){
			if(paramObj == null)
				return;
			// A non-AttributeContainer argument throws ClassCastException. A container that is not
			// a SoapObject is stored as the source, but leaves every field as it was.
			AttributeContainer inObj = (AttributeContainer)paramObj;
			__source = inObj;
			SoapObject soapObject=null;
			if(inObj instanceof SoapObject)
			{
							soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i0);
					// Unmatched names make loadProperty return false, but the result is dropped
					// here.
					loadProperty(info,soapObject,env);
				}
				}
			
	}

	
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope env){
		boolean retVal = true;
		Object obj = info.getValue();
			if (info.name.equals("ID")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Text "7" gives 7. Empty or non-numeric text throws NumberFormatException, which stops the
	// loop and leaves the remaining properties unread.
	ID=Integer.parseInt(j.toString());
	}
        }
				else if (obj instanceof java.lang.Integer){
					ID = (java.lang.Integer)obj;
				}
				}
			}
			
		else
						if (info.name.equals("Key")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	Key=j.toString();
	}
        }
				else if (obj instanceof java.lang.String){
					Key = (java.lang.String)obj;
				}else {
// A value of any other type sets Key to an empty string.
Key = "";
}
				}
			}
			
		else
						if (info.name.equals("LastModificationDate")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Parsing uses the converter from the static getDateTimeConverter. getProperty formats with
	// the same converter, so a date that is read and then written passes through both.
	LastModificationDate=ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
	}
        }
				else if (obj instanceof java.util.Date){
					// A Date object that is already built is stored as given.
					LastModificationDate = (java.util.Date)obj;
				}
				}
			}
			
		else
						if (info.name.equals("Url")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	Url=j.toString();
	}
        }
				else if (obj instanceof java.lang.String){
					Url = (java.lang.String)obj;
				}else {
Url = "";
}
				}
			}
			
		else
						{ 
			retVal = false;
		}
		return retVal;
	
	}
		public java.lang.Object getOriginalXmlSource(){
			return __source;
}
				@Override
		public Object getProperty(int propertyIndex){
					if (propertyIndex==0){
					return ID != null ? ID: SoapPrimitive.NullSkip;
}
					if (propertyIndex==1){
					return Key != null ? Key: SoapPrimitive.NullSkip;
}
					if (propertyIndex==2){
					// The date is sent as converter-formatted text, which is why getPropertyInfo
					// declares index 2 as STRING_CLASS.
					return LastModificationDate != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(LastModificationDate) : SoapPrimitive.NullSkip;
}
					if (propertyIndex==3){
					return Url != null ? Url: SoapPrimitive.NullSkip;
}
	// Indices past 3 return null rather than NullSkip.
	return null;
}

	@Override
	public int getPropertyCount() {
				// Must equal the number of indices that getProperty and getPropertyInfo handle.
				return 4;
	}

	@SuppressWarnings("rawtypes")
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	
			if (propertyIndex==0){
					info.type = PropertyInfo.INTEGER_CLASS;
					info.name = "ID";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==1){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Key";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==2){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "LastModificationDate";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==3){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Url";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						}

	@Override
		public void setProperty(int propertyIndex, Object arg1) {
	
			
	
	}
	

}
