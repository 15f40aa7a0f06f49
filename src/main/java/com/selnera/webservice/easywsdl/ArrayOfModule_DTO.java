/*
 * Wraps a list of Module_DTO objects as a KSOAP2 array. loadFromSoap converts each complex child
 * of the given SoapObject into an element through the envelope and keeps the raw input for
 * getSourceObject. For writing, the element count and positions come straight from the Vector, and
 * each position shares one element description.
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

public class ArrayOfModule_DTO extends Vector<Module_DTO> implements
		KvmSerializable, Serializable {
	private transient Object __source;

	public ArrayOfModule_DTO() {
	}

    public ArrayOfModule_DTO(int capacity) {
		super(capacity);
	}

    public ArrayOfModule_DTO(Collection<Module_DTO> c) {
		super(c);
	}

    public void loadFromSoap(Object source,
                             ExtendedSoapSerializationEnvelope __envelope) {
		if (source == null) {
			return;
		}

		__source = source;
		SoapObject soapObject = (SoapObject) source;
		int size = soapObject.getPropertyCount();

		for (int i = 0; i < size; i++) {
			Object property = soapObject.getProperty(i);
			if (property != null && property instanceof AttributeContainer) {
				// The envelope result is cast to Module_DTO, so a conversion that yields another
				// type throws ClassCastException and stops the load partway.
				this.add(((Module_DTO) __envelope.get((AttributeContainer) soapObject.getProperty(i), Module_DTO.class, false)));
			}
		}
	}

	public Object getSourceObject() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		// An index outside the list throws from Vector.get. A null element is written as the nil
		// marker so that its position is kept.
		return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		info.name = "Module_DTO";
		info.type = Module_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
