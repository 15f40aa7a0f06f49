/*
 * Wraps a SOAP array of RestaurantDatabaseDetails_DTO items in a Vector so that ksoap2 can read
 * and write it one element at a time. loadFromSoap fills the list from a received SoapObject and
 * keeps that object for getSourceObject. getPropertyCount, getProperty and getPropertyInfo then
 * describe each element for writing, all under one element name and namespace.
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

public class ArrayOfRestaurantDatabaseDetails_DTO extends Vector<RestaurantDatabaseDetails_DTO> implements KvmSerializable, Serializable {
	/**
	 * Marked transient, so the stored reply is dropped when the list goes through Java
	 * serialization.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfRestaurantDatabaseDetails_DTO() {
		super();
	}

	public ArrayOfRestaurantDatabaseDetails_DTO(Collection<RestaurantDatabaseDetails_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfRestaurantDatabaseDetails_DTO(int initialCapacity)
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
	 * Appends to what the list already holds and does not clear it, so a second call on the same
	 * instance duplicates the items. A null argument returns before __source is set.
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
			// Null children and children that are not AttributeContainer instances are dropped. A
			// reply with 5 children, one of them null, yields 4 items.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			add((RestaurantDatabaseDetails_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), RestaurantDatabaseDetails_DTO.class, false));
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
		// A null element is written as the NullNilElement marker. An index outside 0..size()-1
		// throws ArrayIndexOutOfBoundsException from Vector.get.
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
		info.name = "RestaurantDatabaseDetails_DTO";
		info.type = RestaurantDatabaseDetails_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	
}
