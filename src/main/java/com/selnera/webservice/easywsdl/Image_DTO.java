/*
 * Maps a SOAP object to three string fields and back for the ksoap2 serializer. loadFromSoap
 * records the incoming object, then passes each of its properties to loadProperty, which matches
 * the property by name and copies the text into a field. For writing, ksoap2 asks getPropertyCount
 * for the count, then calls getPropertyInfo and getProperty for each index, so the three methods
 * must agree on the order ImageUrl, Key, Timestamp. setProperty is empty, so loadFromSoap or
 * direct assignment are the only ways these fields get filled.
 */
package com.selnera.webservice.easywsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Image_DTO extends AttributeContainer implements KvmSerializable{

	/**
	 * The exact object last passed to loadFromSoap, returned unchanged by getOriginalXmlSource; it
	 * stays null until a non-null object is loaded.
	 */
	private transient Object __source;

	
	/**
	* Web service: String
	* Android: String
	* mapped
	*/
	public String ImageUrl;
	
	/**
	* Web service: String
	* Android: String
	* mapped
	*/
	public String Key;
	
	/**
	* Web service: String
	* Android: String
	* mapped
	*/
	public String Timestamp;
	
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope){
		// A null argument leaves every field and __source as they were.
		if (obj == null) return;
		// Any argument that is not an AttributeContainer throws ClassCastException here, before
		// __source is set.
		AttributeContainer inObj = (AttributeContainer)obj;
		__source = inObj;
		
		// An AttributeContainer that is not a SoapObject, such as a SoapPrimitive, is only
		// recorded in __source; no field changes.
		if(inObj instanceof SoapObject){
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0<size;i0++){
				PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
				// The boolean result is ignored, so unknown names are skipped; if a name appears
				// twice, the later value overwrites the earlier one.
				this.loadProperty(propertyInfo, soapObject, envelope);
			}
		}
	}
	
	/**
	 * Returns true whenever the name is one of the three known ones, even if the value was null
	 * and nothing was assigned; returns false for any other name.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope){
		Object obj = propertyInfo.getValue();
		// The name match is exact and case-sensitive, so "imageUrl" falls through to the false
		// return.
		if (propertyInfo.name.equals("ImageUrl")){
			if (obj!=null){
				// A null value leaves the field unchanged; a SoapPrimitive contributes its text
				// and a String is used as is.
				if (obj instanceof SoapPrimitive){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null){
						this.ImageUrl = j.toString();
					}
				}
				else if (obj instanceof String){
					this.ImageUrl = (String)obj;
				}
				else
					this.ImageUrl = "";				
			}
			
			return true;
		}
		if (propertyInfo.name.equals("Key")){
			if (obj!=null){
				if (obj instanceof SoapPrimitive){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null){
						this.Key = j.toString();
					}
				}
				else if (obj instanceof String){
					this.Key = (String)obj;
				}
				else
					this.Key = "";				
			}
			
			return true;
		}
		if (propertyInfo.name.equals("Timestamp")){
			if (obj!=null){
				if (obj instanceof SoapPrimitive){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null){
						this.Timestamp = j.toString();
					}
				}
				else if (obj instanceof String){
					this.Timestamp = (String)obj;
				}
				else
					this.Timestamp = "";				
			}
			
			return true;
		}
		return false;
	}	
	
	public Object getOriginalXmlSource(){
		return 	__source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// A null field is returned as the SoapPrimitive.NullSkip marker rather than null.
		if (propertyIndex==0){
			Object obj = this.ImageUrl;
			return obj==null?SoapPrimitive.NullSkip:obj;
		}
		if (propertyIndex==1){
			Object obj = this.Key;
			return obj==null?SoapPrimitive.NullSkip:obj;
		}
		if (propertyIndex==2){
			Object obj = this.Timestamp;
			return obj==null?SoapPrimitive.NullSkip:obj;
		}
		// Any index outside 0 to 2 yields null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indices that getProperty and getPropertyInfo handle; raising it
		// without adding both branches would leave the extra index undescribed.
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
		if (propertyIndex==0){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ImageUrl";
			propertyInfo.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex==1){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Key";
			propertyInfo.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex==2){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Timestamp";
			propertyInfo.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	/**
	 * Ignores all input, so values ksoap2 passes through setProperty are dropped.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
