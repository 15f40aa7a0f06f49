/*
 * Binds one SOAP complex value with the fields ID, Key, LastModificationDate and Url to public
 * Java fields for kSOAP2. Reading starts at loadFromSoap, which records the raw source and sends
 * each child property to loadProperty for a name-based match and type conversion. Writing goes
 * through getPropertyCount, getPropertyInfo and getProperty, indexed 0 ID, 1 Key, 2
 * LastModificationDate, 3 Url. The date is parsed and formatted by the envelope's shared date-time
 * converter.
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

public class BrandingImage_DTO  extends AttributeContainer implements KvmSerializable,Serializable
{

	/**
	 * Last object passed to loadFromSoap, exposed by getOriginalXmlSource. It is transient, so it
	 * is lost on Java serialization.
	 */
	private transient java.lang.Object __source;

public java.lang.Integer ID;

public java.lang.String Key;

public java.util.Date LastModificationDate;

public java.lang.String Url;

public BrandingImage_DTO(){
super();

}




	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope env){
			if(paramObj == null)
				return;
			// Throws ClassCastException for a non-null argument that is not an AttributeContainer.
			// A non-SoapObject container is recorded as the source but loads nothing.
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
					// The match result is ignored, so properties with unknown names leave no
					// trace.
					loadProperty(info,soapObject,env);
				}
				}
			
	}

	
	/**
	 * Returns true for any of the four known names, even when the value is null and nothing is
	 * assigned. It returns false otherwise.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope env){
		boolean retVal = true;
		Object obj = info.getValue();
			if (info.name.equals("ID")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Text "15" yields 15. Malformed text throws NumberFormatException out of loadFromSoap, so
	// later properties are not loaded.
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
// Values of any other type become an empty string.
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
	// Uses the same static converter that getProperty uses for output, so read and write formats
	// stay paired.
	LastModificationDate=ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j.toString());
	}
        }
				else if (obj instanceof java.util.Date){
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
// As with Key, an unexpected value type gives an empty Url.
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
					// Sent as formatted text, matching the STRING_CLASS type declared at index 2.
					return LastModificationDate != null? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(LastModificationDate) : SoapPrimitive.NullSkip;
}
					if (propertyIndex==3){
					return Url != null ? Url: SoapPrimitive.NullSkip;
}
	// Any index other than 0 to 3 returns null.
	return null;
}

	@Override
	public int getPropertyCount() {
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
