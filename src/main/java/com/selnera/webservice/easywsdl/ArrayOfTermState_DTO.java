/*
 * Represents a SOAP array of TermState_DTO items as a Vector that ksoap2 can serialize.
 * loadFromSoap converts each usable child of a received SoapObject through the envelope, appends
 * it, and stores the reply for getSourceObject. The KvmSerializable methods expose the vector's
 * size and elements and describe all elements alike.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfTermState_DTO extends Vector<TermState_DTO> implements KvmSerializable, Serializable {
	/**
	 * Transient, so Java serialization of the list leaves it null.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfTermState_DTO() {
		super();
	}

	public ArrayOfTermState_DTO(Collection<TermState_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfTermState_DTO(int initialCapacity)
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
	 * Appends and never clears. Null input returns before __source is assigned, so an earlier
	 * reply stays recorded.
	 */
	public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope paramEnvelope) {
		if (paramSoapObject == null) {
			return;
		}
		
		__source = paramSoapObject; /* save source */ 
		
		// Throws ClassCastException for a non-null argument that is not a SoapObject.
		SoapObject multiValues = (SoapObject)paramSoapObject;
		int propCount = multiValues.getPropertyCount();
		for (int i = 0; i < propCount; i++) {
			Object keo = multiValues.getProperty(i);
			// Null children and non-AttributeContainer children are skipped silently.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			add((TermState_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), TermState_DTO.class, false));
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
		// Null elements go out as NullNilElement; an out-of-range index throws from Vector.get.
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
		// The index is unused: every element gets the same name, type and namespace.
		info.name = "TermState_DTO";
		info.type = TermState_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	
}
