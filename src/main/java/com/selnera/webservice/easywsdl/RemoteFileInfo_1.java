/*
 * Reads a response whose body is decoded by the envelope into a RemoteFileInfo, while the file
 * name and length are taken from headers. loadFromSoap stores the node and lets the envelope
 * convert that same node to RemoteFileInfo. It then looks up each header through
 * Helper.findOutHeader and reads it with GetHeader. On output, only the RemoteFileInfo body is
 * sent, as the single slot, and FileName and Length are not written.
 */
package com.selnera.webservice.easywsdl;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RemoteFileInfo_1 extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable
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
			// RemoteFileInfo is filled here from the whole node through the envelope, not by the
			// property loop above.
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
			// Long.valueOf throws NumberFormatException when the header text is not a whole
			// number, such as "12.5". A missing header leaves Length null, and FileName likewise.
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
			// A missing body becomes NullNilElement, so the element is kept and marked nil rather
			// than skipped.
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
				// Typed as the RemoteFileInfo class, so the slot carries a nested object rather
				// than text.
				info.type = RemoteFileInfo.class;
                info.name = "RemoteFileInfo";
                info.namespace= "http://tempuri.org/";
            }
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {

	}
	
}
