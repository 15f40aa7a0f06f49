/*
 * Carries one binary payload over SOAP, held in memory as a byte array. loadFromSoap hands each
 * incoming property to loadProperty, which turns the FileByteStream element into bytes through
 * Helper.getBinary. getProperty encodes the bytes as Base64 text whenever the object is written
 * out.
 */
package com.selnera.webservice.easywsdl;

import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RemoteFileInfo extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable
{

	public byte[] FileByteStream;

	/**
	 * Null input does nothing. Otherwise the node must be an AttributeContainer, and only a
	 * SoapObject has its properties read.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		__source = (org.ksoap2.serialization.AttributeContainer) soapObject;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObj = (SoapObject) soapObject;
			int propertyCount =  soapObj.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) 
			{
					PropertyInfo property	= soapObj.getPropertyInfo(i);
					loadProperty(property, soapObj, envelope);
			}
		}
	}
	
	
	protected boolean loadProperty(PropertyInfo property, SoapObject soapObj, ExtendedSoapSerializationEnvelope envelope)
	{
		Object value = property.getValue();
		if (property.name.equals("FileByteStream")) 
		{
			// A null value leaves FileByteStream as it was, and the method still reports the name
			// as handled.
			if (value != null)
			{
					FileByteStream = Helper.getBinary(value,false);
			}
  
			return true;
		}
		
		return false;	
	}
	
	
	/**
	 * Transient, so the node is lost when the object is Java-serialized.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	


    @Override
	public Object getProperty(int propertyIndex) {

		
		if (propertyIndex == 0)
        {
			// Base64 uses four characters for every three bytes, so a 300-byte payload goes out as
			// roughly 400 characters.
			return this.FileByteStream != null ? Base64.encode(this.FileByteStream) : SoapPrimitive.NullSkip;
        }

		return null;
	}

	@Override
	public int getPropertyCount() {

		return 1;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {

			if (propertyIndex == 0)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "FileByteStream";
                info.namespace= "http://tempuri.org/";
            }
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {

	}
	
}
