/*
 * Reads and writes a SOAP array of strings as a Vector of String. loadFromSoap appends the text of
 * each usable child of the received SoapObject and keeps the reply for getSourceObject. For
 * writing, the vector's size and elements are exposed, and all elements are declared as strings
 * under one shared name and namespace.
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

public class ArrayOfstring extends Vector<String> implements KvmSerializable, Serializable {
	/**
	 * Transient, so Java serialization does not keep it.
	 */
	private transient Object __source; /* SOAP source description */ 
	public ArrayOfstring() {
		super();
	}

	public ArrayOfstring(Collection<String> instance) {
		super(instance);
	}
	

	public ArrayOfstring(int initialCapacity)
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
	 * Appends and never clears, so reloading one instance duplicates entries. Null input is
	 * ignored.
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
			// Null and non-AttributeContainer children are left out, so the list can be shorter
			// than the reply.
			if (keo == null || !(keo instanceof AttributeContainer)) {
				continue;
			}
			// Stores the child's toString() text as is, with no trimming or type check.
			add(((AttributeContainer)multiValues.getProperty(i)).toString());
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
		// NullNilElement replaces a null entry; an index past the end throws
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
		info.name = "string";
		info.type = PropertyInfo.STRING_CLASS;
		
		info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}
	
}
