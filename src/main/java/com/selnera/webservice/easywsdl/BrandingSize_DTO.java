/*
 * Carries a SOAP complex value with a string Key and a decimal Size between kSOAP2 and public Java
 * fields. loadFromSoap hands each incoming property to loadProperty for a name match.
 * getPropertyCount, getPropertyInfo and getProperty describe the value on output in the order 0
 * Key, 1 Size. Size is held as a BigDecimal but is sent as text.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BrandingSize_DTO  extends AttributeContainer implements KvmSerializable,Serializable
{

	/**
	 * Raw input kept for getOriginalXmlSource. It is transient, so Java serialization skips it.
	 */
	private transient java.lang.Object __source;

public java.lang.String Key;

public java.math.BigDecimal Size;

public BrandingSize_DTO(){
super();

}




	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope env){
			if(paramObj == null)
				return;
			// A non-AttributeContainer argument throws ClassCastException. Only a SoapObject has
			// its properties loaded.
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
					loadProperty(info,soapObject,env);
				}
				}
			
	}

	
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope env){
		boolean retVal = true;
		Object obj = info.getValue();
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
// An unexpected value type sets Key to an empty string.
Key = "";
}
				}
			}
			
		else
						if (info.name.equals("Size")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Text "12.50" becomes a BigDecimal of scale 2 that prints as "12.50" again. Text that is not
	// a number throws NumberFormatException and aborts the loading loop.
	Size= new BigDecimal (j.toString());
	}
        }
				else if (obj instanceof java.math.BigDecimal){
					Size = (java.math.BigDecimal)obj;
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
					return Key != null ? Key: SoapPrimitive.NullSkip;
}
					if (propertyIndex==1){
					// Sent as the BigDecimal string form, hence STRING_CLASS at index 1.
					return Size != null ? Size.toString(): SoapPrimitive.NullSkip;
}
	// Indices other than 0 and 1 return null.
	return null;
}

	@Override
	public int getPropertyCount() {
				return 2;
	}

	@SuppressWarnings("rawtypes")
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	
			if (propertyIndex==0){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Key";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==1){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Size";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						}

	@Override
		public void setProperty(int propertyIndex, Object arg1) {
	
			
	
	}
	

}
