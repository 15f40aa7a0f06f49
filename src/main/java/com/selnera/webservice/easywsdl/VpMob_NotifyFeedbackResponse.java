/*
 * Maps a SOAP reply onto a status of Enums.CardStatusError_CS and a token collection of type
 * ArrayOfDeviceToken_DTO. loadFromSoap keeps the raw object and sends each property to
 * loadProperty, which selects the field by element name. For writing, the index methods report the
 * status at 0 and the tokens at 1, and the tokens are described as a vector.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_NotifyFeedbackResponse extends AttributeContainer
		implements KvmSerializable, Serializable {

	public VpMob_NotifyFeedbackResponse() {
		super();
	}

	public Enums.CardStatusError_CS VpMob_NotifyFeedbackResult;
	public ArrayOfDeviceToken_DTO deviceTokens;

	// Unknown properties are skipped
	public void loadFromSoap(Object soap,
			ExtendedSoapSerializationEnvelope envelope) {
		if (soap == null)
			return;

		// The cast needs an AttributeContainer. Input that is not a SoapObject is stored without
		// loading anything.
		this.__source = (AttributeContainer) soap;
		if (soap instanceof SoapObject) {
			SoapObject soapObj = (SoapObject) soap;
			for (int i = 0, size = soapObj.getPropertyCount(); i < size; i++) {
				PropertyInfo info = soapObj.getPropertyInfo(i);
				this.loadProperty(info, soapObj, envelope);
			}
		}
	}

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObj,
			ExtendedSoapSerializationEnvelope envelope) {
		Object p = info.getValue();
		// The status follows the usual path: SoapPrimitive text goes through fromString, an enum
		// instance is assigned, and a null value leaves the field unchanged.
		if (info.name.equals("VpMob_NotifyFeedbackResult")) {
			if (p == null) {
			} else if (p instanceof SoapPrimitive) {
				if (((SoapPrimitive) p).toString() != null) {
					this.VpMob_NotifyFeedbackResult = Enums.CardStatusError_CS
							.fromString(((SoapPrimitive) p).toString());
				}
			} else if (p instanceof Enums.CardStatusError_CS) {
				this.VpMob_NotifyFeedbackResult = (Enums.CardStatusError_CS) p;
			}
			return true;
		}
		if (info.name.equals("deviceTokens")) {
			// The envelope builds ArrayOfDeviceToken_DTO only from a non-null value.
			if (p != null)
				this.deviceTokens = (ArrayOfDeviceToken_DTO) envelope.get(p,
						ArrayOfDeviceToken_DTO.class, false);
			return true;
		}
		return false;
	}

	/**
	 * Not carried through Java serialization, so the source is null on a deserialized copy.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return this.__source;
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return this.VpMob_NotifyFeedbackResult != null ? this.VpMob_NotifyFeedbackResult
					.toString() : SoapPrimitive.NullSkip;
		case 1:
			// Empty tokens become NullSkip, so the element is dropped rather than written as null.
			return this.deviceTokens == null ? SoapPrimitive.NullSkip
					: this.deviceTokens;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VpMob_NotifyFeedbackResult";
			info.namespace = "http://tempuri.org/";
			break;
		case 1:
			// Index 1 is declared with VECTOR_CLASS, not with ArrayOfDeviceToken_DTO.class, while
			// index 0 stays a string.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "deviceTokens";
			info.namespace = "http://tempuri.org/";
			break;
		}

	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
