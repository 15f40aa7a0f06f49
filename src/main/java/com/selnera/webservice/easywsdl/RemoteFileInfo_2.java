/*
 * Reads a reply whose body is decoded by the envelope into a RemoteFileInfo, and whose file name
 * and length come from headers. loadFromSoap keeps the node, asks the envelope to convert it to
 * RemoteFileInfo, and then reads each header that Helper.findOutHeader locates. For writing, the
 * one property slot is the RemoteFileInfo body; FileName and Length have no slot and are never
 * sent.
 */
package com.selnera.webservice.easywsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RemoteFileInfo_2 extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable
{

	public java.lang.String FileName;
	public java.lang.Long Length;
	public RemoteFileInfo RemoteFileInfo;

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
		if (soapObject!=null) 		{
			// The envelope converts the entire node into RemoteFileInfo, and this is the only
			// place the body field is set.
			Object result= envelope.get(soapObject,RemoteFileInfo.class,true);
			RemoteFileInfo = (RemoteFileInfo)result;
		}
		// file name and length arrive as SOAP headers
		if (Helper.findOutHeader("FileName", envelope) != null)
		{
			FileName = envelope.GetHeader(Helper.findOutHeader("FileName", envelope)).toString();
		}
		if (Helper.findOutHeader("Length", envelope) != null)
		{
			// A header that is not a whole number, such as "12.5", makes Long.valueOf throw
			// NumberFormatException. An absent header leaves the field null.
			Length = Long.valueOf(envelope.GetHeader(Helper.findOutHeader("Length", envelope)).toString());
		}
	
	}
	
	
	protected boolean loadProperty(PropertyInfo property, SoapObject soapObj, ExtendedSoapSerializationEnvelope envelope)
	{
		property.getValue();
			
		return false;	
	}
	
	
	private transient Object __source;
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	


    @Override
	public Object getProperty(int propertyIndex) {

		
		if (propertyIndex == 0)
        {
			// NullNilElement keeps the element in the output, marked nil, when no body is set.
			return this.RemoteFileInfo != null ? this.RemoteFileInfo : SoapPrimitive.NullNilElement;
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
				// The class itself is the slot type, so the value is a nested object rather than
				// text.
				info.type = RemoteFileInfo.class;
                info.name = "RemoteFileInfo";
                info.namespace= "http://tempuri.org/";
            }
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {

	}
	
}
