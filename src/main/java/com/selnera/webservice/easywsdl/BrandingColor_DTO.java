/*
 * Maps one SOAP complex value with the fields HexValue, ID and Key to and from public Java fields
 * for kSOAP2. On input, loadFromSoap passes each property of the incoming SoapObject to
 * loadProperty, which picks the field by element name. On output, getPropertyCount,
 * getPropertyInfo and getProperty must agree on the index order 0 HexValue, 1 ID, 2 Key.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BrandingColor_DTO  extends AttributeContainer implements KvmSerializable,Serializable
{

	/**
	 * Holds the raw object given to loadFromSoap, for getOriginalXmlSource. It is transient, so
	 * Java serialization drops it.
	 */
	private transient java.lang.Object __source;

public java.lang.String HexValue;

public java.lang.Integer ID;

public java.lang.String Key;

public BrandingColor_DTO(){
super();

}




	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope env){
			if(paramObj == null)
				return;
			// Any non-null input that is not an AttributeContainer throws ClassCastException here.
			// A container that is not a SoapObject is still kept as the source, but no fields are
			// loaded from it.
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
					// The boolean from loadProperty is discarded, so unknown property names are
					// skipped silently.
					loadProperty(info,soapObject,env);
				}
				}
			
	}

	
	/**
	 * Returns false only when the name matches none of the three fields. A matched property with a
	 * null value leaves its field unchanged.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope env){
		boolean retVal = true;
		Object obj = info.getValue();
			if (info.name.equals("HexValue")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	HexValue=j.toString();
	}
        }
				else if (obj instanceof java.lang.String){
					HexValue = (java.lang.String)obj;
				}else {
// A value that is neither a SoapPrimitive nor a String sets an empty string, not null.
HexValue = "";
}
				}
			}
			
		else
						if (info.name.equals("ID")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Text "42" becomes 42. Non-numeric text throws NumberFormatException, which ends loadFromSoap
	// and leaves later properties unread.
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
Key = "";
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
					// An unset field yields NullSkip rather than null. Any index outside 0 to 2
					// falls through to the null at the end.
					return HexValue != null ? HexValue: SoapPrimitive.NullSkip;
}
					if (propertyIndex==1){
					return ID != null ? ID: SoapPrimitive.NullSkip;
}
					if (propertyIndex==2){
					return Key != null ? Key: SoapPrimitive.NullSkip;
}
	return null;
}

	@Override
	public int getPropertyCount() {
				return 3;
	}

	@SuppressWarnings("rawtypes")
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	
			if (propertyIndex==0){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "HexValue";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==1){
					info.type = PropertyInfo.INTEGER_CLASS;
					info.name = "ID";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==2){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Key";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						}

	@Override
		public void setProperty(int propertyIndex, Object arg1) {
	
			
	
	}
	

}
