/*
 * Maps a SOAP array of TopUp_DTO items onto a Vector that ksoap2 can serialize. loadFromSoap
 * appends a converted item for each usable child of the received SoapObject and stores the reply
 * for getSourceObject. When writing, the size is the element count, each element is fetched by
 * index, and all share one description.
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

public class ArrayOfTopUp_DTO extends Vector<TopUp_DTO> implements KvmSerializable, Serializable {
	/**
	 * Transient, so the reply is dropped on Java serialization.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfTopUp_DTO() {
		super();
	}

	public ArrayOfTopUp_DTO(Collection<TopUp_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfTopUp_DTO(int initialCapacity)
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
	 * Null input returns without touching the list. Otherwise items are appended to the existing
	 * contents, not put in their place.
	 */
	public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope paramEnvelope) {
		if (paramSoapObject == null) {
			return;
		}
		
		__source = paramSoapObject; /* save source */ 
		
		// A non-null argument that is not a SoapObject throws ClassCastException.
		SoapObject multiValues = (SoapObject)paramSoapObject;
		int propCount = multiValues.getPropertyCount();
		for (int i = 0; i < propCount; i++) {
			Object keo = multiValues.getProperty(i);
			// Null and non-AttributeContainer children are left out, so 4 children with 1 null
			// give 3 items.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			add((TopUp_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), TopUp_DTO.class, false));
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
		// A null element is written as NullNilElement; an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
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
		info.name = "TopUp_DTO";
		info.type = TopUp_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
	}
	
}
