/*
 * Turns a SOAP array of TableStatus_DTO items into a Vector and back for ksoap2. loadFromSoap
 * walks the children of a received SoapObject, converts each usable one through the envelope and
 * appends it, keeping the reply for getSourceObject. For writing, the element count is the
 * vector's size, and each element is looked up by index with one shared name, type and namespace.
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

public class ArrayOfTableStatus_DTO extends Vector<TableStatus_DTO> implements KvmSerializable, Serializable {
	/**
	 * Transient, so it is lost if the list is Java-serialized.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfTableStatus_DTO() {
		super();
	}

	public ArrayOfTableStatus_DTO(Collection<TableStatus_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfTableStatus_DTO(int initialCapacity)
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
	 * Does not clear the list, so loading two replies into one instance concatenates them. Null
	 * input returns at once.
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
			// With 3 children of which one is null, 2 items are added.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			// Each child goes through the envelope's get, and the result is cast to
			// TableStatus_DTO. A result of another type throws ClassCastException.
			add((TableStatus_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), TableStatus_DTO.class, false));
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
		// An index outside the vector's range throws ArrayIndexOutOfBoundsException; a null
		// element becomes NullNilElement.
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
		info.name = "TableStatus_DTO";
		info.type = TableStatus_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}
	
}
