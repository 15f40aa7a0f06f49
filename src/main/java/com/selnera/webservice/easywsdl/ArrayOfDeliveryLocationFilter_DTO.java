/*
 * Wraps a list of DeliveryLocationFilter_DTO items so ksoap2 can build it from a SOAP response and
 * write it into a request. Parsing goes through loadFromSoap and the envelope. Writing goes
 * through the indexed property methods, which read straight from the vector's current contents.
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

@SuppressWarnings("all")
public class ArrayOfDeliveryLocationFilter_DTO extends
		Vector<DeliveryLocationFilter_DTO> implements KvmSerializable,
		Serializable {
	private transient Object __source;

	// Parameterless Constructor
	public ArrayOfDeliveryLocationFilter_DTO() {
	}

	// Additional Constructors
	public ArrayOfDeliveryLocationFilter_DTO(int capacity) {
		// Sets only the initial storage size; the list still starts empty.
		super(capacity);
	}

	public ArrayOfDeliveryLocationFilter_DTO(
			Collection<DeliveryLocationFilter_DTO> c) {
		// Copies the collection's elements in its iterator order.
		super(c);
	}

	// / Additional Constructors

	@SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap,
			ExtendedSoapSerializationEnvelope __envelope) {
		if (__soap == null)
			return;
		__source = __soap;
		SoapObject __ic = (SoapObject) __soap;

		int __length0 = __ic.getPropertyCount();
		for (int i = 0; i < __length0; i++) {
			Object __obj0 = __ic.getProperty(i);

			// Each non-null AttributeContainer child is converted with the envelope into a
			// DeliveryLocationFilter_DTO, keeping the order of the SOAP children.
			if (__obj0 != null && __obj0 instanceof AttributeContainer) {
				this.add((DeliveryLocationFilter_DTO) __envelope
						.get(((AttributeContainer) __ic.getProperty(i)),
								DeliveryLocationFilter_DTO.class, false));
			}
		}
	}

	public Object getSourceObject() {
		return __source;
	}

	public Object getProperty(int index) {
		// An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from
		// Vector.get; a null element becomes SoapPrimitive.NullNilElement.
		return this.get(index) != null ? this.get(index)
				: SoapPrimitive.NullNilElement;
	}

	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable properties,
			PropertyInfo info) {
		info.name = "DeliveryLocationFilter_DTO";
		info.type = DeliveryLocationFilter_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}

	public void setProperty(int index, Object value) {
	}
}
