/*
 * Wraps a list of NutrientRangeInformation_DTO objects as a KSOAP2 array. loadFromSoap keeps the
 * raw SoapObject and fills the list from its complex children, each converted through the
 * envelope. Writing relies on the Vector for the element count and values, and on one shared
 * element description for every position.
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

public class ArrayOfNutrientRangeInformation_DTO extends
		Vector<NutrientRangeInformation_DTO> implements KvmSerializable,
		Serializable {
	private transient Object __source;

	public ArrayOfNutrientRangeInformation_DTO() {
	}

    public ArrayOfNutrientRangeInformation_DTO(int capacity) {
		super(capacity);
	}

    public ArrayOfNutrientRangeInformation_DTO(Collection<NutrientRangeInformation_DTO> c) {
		super(c);
	}

    public void loadFromSoap(Object source,
                             ExtendedSoapSerializationEnvelope __envelope) {
		if (source == null) {
			return;
		}

		// The raw input is kept only as a transient field, so it is lost when this list is
		// serialized with Java serialization, while the loaded elements remain.
		__source = source;
		SoapObject soapObject = (SoapObject) source;
		int size = soapObject.getPropertyCount();

		for (int i = 0; i < size; i++) {
			Object property = soapObject.getProperty(i);
			if (property != null && property instanceof AttributeContainer) {
				this.add(((NutrientRangeInformation_DTO) __envelope.get(
						(AttributeContainer) soapObject.getProperty(i),
                        NutrientRangeInformation_DTO.class, false)));
			}
		}
	}

	public Object getSourceObject() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		// A null element is sent as the nil marker rather than null, which keeps the item count
		// and order intact on the wire.
		return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		info.name = "NutrientRangeInformation_DTO";
		info.type = NutrientRangeInformation_DTO.class;
		// Every position gets this same namespace and element name, since the index argument is
		// not used.
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
