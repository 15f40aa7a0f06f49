/*
 * Reads and writes a SOAP array of GUID values as a Vector of UUID. loadFromSoap parses the text
 * of each usable child of the received SoapObject into a UUID, appends it, and keeps the reply for
 * getSourceObject. For writing, each element is described as a string, so the UUIDs are sent as
 * text under one shared element name.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfguid extends Vector<UUID> implements KvmSerializable, Serializable {
	/**
	 * Transient, so it does not survive Java serialization.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfguid() {
		super();
	}

	public ArrayOfguid(Collection<UUID> instance) {
		super(instance);
	}
	

	public ArrayOfguid(int initialCapacity)
	{
		super(initialCapacity);
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	public void setProperty(int index, Object value)
	{
	}

	/**
	 * Appends without clearing, and null input returns at once.
	 */
	public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope paramEnvelope) {
		if (paramSoapObject == null) {
			return;
		}
		
		__source = paramSoapObject; /* save source */ 
		
		SoapObject multiValues = (SoapObject)paramSoapObject;
		int propCount = multiValues.getPropertyCount();
		for (int i = 0; i < propCount; i++) {
			Object keo = multiValues.getProperty(i);
			// Null and non-AttributeContainer children are skipped.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			// Text not in UUID form makes UUID.fromString throw IllegalArgumentException, which
			// ends the load and leaves the items parsed before it in the list.
			add(java.util.UUID.fromString(((AttributeContainer)multiValues.getProperty(i)).toString()));
		}
	}


	/**
	 * Get source description for object. 
	 * 
	 * @return source description, or null (if object was not sent from server)
	 */
	public Object getSourceObject() {
		return __source;
	}		

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	public Object getProperty(int index) {
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	public int getPropertyCount() {
		return size();
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		info.name = "guid";
		// The declared type is string, not UUID, so elements are written as their text form.
		info.type = PropertyInfo.STRING_CLASS;
		
		info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}
	
}
