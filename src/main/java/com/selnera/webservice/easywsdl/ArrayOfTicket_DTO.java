/*
 * Holds a SOAP array of Ticket_DTO items as a Vector for ksoap2 to read and write. loadFromSoap
 * appends one converted item for each usable child of a received SoapObject and keeps the reply
 * for getSourceObject. getPropertyCount and getProperty expose the vector's contents, while
 * getPropertyInfo gives each element one shared description.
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

public class ArrayOfTicket_DTO extends Vector<Ticket_DTO> implements KvmSerializable, Serializable {
	/**
	 * Transient, so it is not kept through Java serialization.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfTicket_DTO() {
		super();
	}

	public ArrayOfTicket_DTO(Collection<Ticket_DTO> instance) {
		super(instance);
	}
	

	public ArrayOfTicket_DTO(int initialCapacity)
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
	 * Existing items stay in place and new ones follow them, so reusing an instance duplicates
	 * data. Null input is ignored.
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
			// Null or non-AttributeContainer children are skipped, so the list can be shorter than
			// the reply.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			// The envelope's get result is cast to Ticket_DTO; a value of another type throws
			// ClassCastException.
			add((Ticket_DTO)paramEnvelope.get((AttributeContainer)multiValues.getProperty(i), Ticket_DTO.class, false));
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
		// NullNilElement stands in for a null element; an index past the end throws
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
		info.name = "Ticket_DTO";
		info.type = Ticket_DTO.class;
		
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}
	
}
