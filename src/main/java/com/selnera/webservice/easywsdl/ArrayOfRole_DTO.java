/*
 * Holds a SOAP array of Role_DTO items as a Vector that ksoap2 can serialize element by element.
 * loadFromSoap appends each usable child of a received SoapObject and remembers the reply for
 * getSourceObject. The KvmSerializable methods report the vector's size and elements and give
 * every element the same name, type and namespace.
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

public class ArrayOfRole_DTO extends Vector<Role_DTO> implements KvmSerializable, Serializable {
	/**
	 * Transient, so it does not survive Java serialization of the list.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfRole_DTO() {
		super();
	}

	public ArrayOfRole_DTO(Collection<Role_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfRole_DTO(int initialCapacity)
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
	 * Adds to the current contents without clearing them first. A null argument leaves both the
	 * list and __source unchanged.
	 */
	public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope paramEnvelope) {
		if (paramSoapObject == null) {
			return;
		}
		
		__source = paramSoapObject; /* save source */ 
		
		// A non-null argument that is not a SoapObject fails here with a ClassCastException.
		SoapObject multiValues = (SoapObject)paramSoapObject;
		int propCount = multiValues.getPropertyCount();
		for (int i = 0; i < propCount; i++) {
			Object keo = multiValues.getProperty(i);
			// Skipping nulls and non-AttributeContainer children means the list can end up shorter
			// than the reply's child count.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			add((Role_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), Role_DTO.class, false));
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
		// The index is ignored, because every element shares this one description.
		info.name = "Role_DTO";
		info.type = Role_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
	}
	
}
