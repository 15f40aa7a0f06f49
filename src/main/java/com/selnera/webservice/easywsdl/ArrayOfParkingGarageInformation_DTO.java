/*
 * Wraps a list of ParkingGarageInformation_DTO objects as a KSOAP2 array. Reading walks the
 * properties of a SoapObject in order and appends an envelope-built element for each complex one.
 * Writing reports the list size as the property count, returns elements by index with nulls as the
 * nil marker, and describes every index with the same element name and class.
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

public class ArrayOfParkingGarageInformation_DTO extends
		Vector<ParkingGarageInformation_DTO> implements KvmSerializable,
		Serializable {
	private transient Object __source;

	public ArrayOfParkingGarageInformation_DTO() {
	}

    public ArrayOfParkingGarageInformation_DTO(int capacity) {
		super(capacity);
	}

    public ArrayOfParkingGarageInformation_DTO(
            Collection<ParkingGarageInformation_DTO> c) {
		super(c);
	}

    public void loadFromSoap(Object source,
                             ExtendedSoapSerializationEnvelope __envelope) {
		if (source == null) {
			return;
		}

		// This keeps the input exactly as passed, so getSourceObject can return it even when no
		// elements were added.
		__source = source;
		SoapObject soapObject = (SoapObject) source;
		int size = soapObject.getPropertyCount();

		for (int i = 0; i < size; i++) {
			Object property = soapObject.getProperty(i);
			// The instanceof test already rules out null, so only complex children pass this
			// check. Text-only children are dropped without error.
			if (property != null && property instanceof AttributeContainer) {
				this.add(((ParkingGarageInformation_DTO) __envelope.get(
						(AttributeContainer) soapObject.getProperty(i),
                        ParkingGarageInformation_DTO.class, false)));
			}
		}
	}

	public Object getSourceObject() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		// An empty list reports zero properties, so the array is written with no items.
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		info.name = "ParkingGarageInformation_DTO";
		info.type = ParkingGarageInformation_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
