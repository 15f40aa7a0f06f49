package com.selnera.webservice.easywsdl;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A list of AllergenInformation_DTO entries, written as one child element per entry in list order.
 */
public class ArrayOfAllergenInformation_DTO extends Vector<AllergenInformation_DTO> implements java.io.Serializable, KvmSerializable {
	public ArrayOfAllergenInformation_DTO() {
		super();
	}

	public ArrayOfAllergenInformation_DTO(Collection<AllergenInformation_DTO> c) {
		super(c);
	}

	public ArrayOfAllergenInformation_DTO(int size) {
		super(size);
	}

    private transient Object __source;

	/** called by the ksoap2 serialization layer to fill the list with the entries from the soap object */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		this.__source = obj;

		// Loading appends to the current contents and never clears them. A non-SoapObject input
		// throws ClassCastException.
		SoapObject inObj = (SoapObject)obj;
		int size = inObj.getPropertyCount();
		for (int i0=0; i0 < size; i0++) {
			Object __soapPrimitive = inObj.getProperty(i0);
			// Children that are null or not containers are skipped, so size can be less than the
			// property count.
			if (__soapPrimitive != null && __soapPrimitive instanceof org.ksoap2.serialization.AttributeContainer) {
				add((AllergenInformation_DTO)__envelope.get(((org.ksoap2.serialization.AttributeContainer)inObj.getProperty(i0)), AllergenInformation_DTO.class, false));
			}
		};
	}

	/** returns the source object of this list */
	public java.lang.Object getSourceObject() {
		return this.__source;
	}

	/** called by the ksoap2 serialization layer to return the property data */
	public java.lang.Object getProperty(int propertyIndex) {
		// A null entry becomes a nil element rather than being left out. Vector.get throws for an
		// index outside 0..size-1.
		return (get(propertyIndex) != null) ? get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	/** called by the ksoap2 serialization layer to retrieve the property count */
	public int getPropertyCount() {
		return this.size();
	}

	/** called by the ksoap2 serialization layer to return the property meta data */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
		// The same name, type and namespace apply to every index.
		info.name = "AllergenInformation_DTO";
		info.type = AllergenInformation_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs";
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
