package com.selnera.webservice.easywsdl;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A list of ContactInformation_DTO entries, with one child element per entry, in list order.
 */
public class ArrayOfContactInformation_DTO extends Vector<ContactInformation_DTO> implements java.io.Serializable, KvmSerializable {
	public ArrayOfContactInformation_DTO() {
		super();
	}

	public ArrayOfContactInformation_DTO(Collection<ContactInformation_DTO> c) {
		super(c);
	}

	public ArrayOfContactInformation_DTO(int size) {
		super(size);
	}

    private transient Object __source;

	/** called by the ksoap2 serialization layer to fill the list with the entries from the soap object */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		this.__source = obj;

		// Entries are appended without clearing, so a second load duplicates them. Input that is
		// not a SoapObject throws ClassCastException.
		SoapObject inObj = (SoapObject)obj;
		int size = inObj.getPropertyCount();
		for (int i0=0; i0 < size; i0++) {
			Object __soapPrimitive = inObj.getProperty(i0);
			// Null and primitive children are skipped, so the list can be shorter than the
			// property count.
			if (__soapPrimitive != null && __soapPrimitive instanceof org.ksoap2.serialization.AttributeContainer) {
				add((ContactInformation_DTO)__envelope.get(((org.ksoap2.serialization.AttributeContainer)inObj.getProperty(i0)), ContactInformation_DTO.class, false));
			}
		};
	}

	/** returns the source object of this list */
	public java.lang.Object getSourceObject() {
		return this.__source;
	}

	/** called by the ksoap2 serialization layer to return the property data */
	public java.lang.Object getProperty(int propertyIndex) {
		// A null entry is written as a nil element instead of being dropped. An index outside
		// 0..size-1 throws.
		return (get(propertyIndex) != null) ? get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	/** called by the ksoap2 serialization layer to retrieve the property count */
	public int getPropertyCount() {
		return this.size();
	}

	/** called by the ksoap2 serialization layer to return the property meta data */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
		// Every index gets the same metadata.
		info.name = "ContactInformation_DTO";
		info.type = ContactInformation_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
