/*
 * Reads and writes a SOAP array of integers as a Vector of Integer. loadFromSoap parses the text
 * of each usable child of the received SoapObject, appends the value, and keeps the reply for
 * getSourceObject. For writing, the vector's size and elements are exposed, and every element is
 * declared as an integer under one shared name and namespace.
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

public class ArrayOfint extends Vector<Integer> implements KvmSerializable, Serializable {
	/**
	 * Transient, so it is lost on Java serialization.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfint() {
		super();
	}

	public ArrayOfint(Collection<Integer> instance) {
		super(instance);
	}
	

	public ArrayOfint(int initialCapacity)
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
	 * Adds to the existing contents, and a null argument returns before anything changes.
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
			// Null and non-AttributeContainer children are dropped.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			// Parses the child's text in base 10: "12" becomes 12, while "abc" or a value outside
			// the int range throws NumberFormatException and stops the load partway.
			add(Integer.parseInt(((AttributeContainer)multiValues.getProperty(i)).toString()));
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
		// A null element goes out as NullNilElement; an out-of-range index throws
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
		info.name = "int";
		info.type = PropertyInfo.INTEGER_CLASS;
		
		info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}
	
}
