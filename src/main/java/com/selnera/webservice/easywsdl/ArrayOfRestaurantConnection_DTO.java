/*
 * Wraps a list of RestaurantConnection_DTO objects as a KSOAP2 array. loadFromSoap converts each
 * complex child of the given SoapObject into an element through the envelope and appends it, after
 * recording the input. Writing goes through getPropertyCount, getProperty and getPropertyInfo,
 * which read the list by index and give every element the same name, class and namespace.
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

public class ArrayOfRestaurantConnection_DTO extends
		Vector<RestaurantConnection_DTO> implements KvmSerializable,
		Serializable {
	private transient Object __source;

	public ArrayOfRestaurantConnection_DTO() {
	}

    public ArrayOfRestaurantConnection_DTO(int capacity) {
		super(capacity);
	}

    public ArrayOfRestaurantConnection_DTO(Collection<RestaurantConnection_DTO> c) {
		super(c);
	}

    public void loadFromSoap(Object source,
                             ExtendedSoapSerializationEnvelope __envelope) {
		// A null source is a no-op. Any other value must be a SoapObject, or the cast below
		// throws.
		if (source == null) {
			return;
		}

		__source = source;
		SoapObject soapObject = (SoapObject) source;
		int size = soapObject.getPropertyCount();

		for (int i = 0; i < size; i++) {
			Object property = soapObject.getProperty(i);
			if (property != null && property instanceof AttributeContainer) {
				// Loading appends rather than clears, so reusing one instance for several
				// responses accumulates elements from all of them.
				this.add(((RestaurantConnection_DTO) __envelope.get(
						(AttributeContainer) soapObject.getProperty(i),
                        RestaurantConnection_DTO.class, false)));
			}
		}
	}

	public Object getSourceObject() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws for an index outside the list. A null element yields the nil marker
		// instead of null.
		return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		info.name = "RestaurantConnection_DTO";
		info.type = RestaurantConnection_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
