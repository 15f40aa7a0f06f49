/*
 * Wraps a list of NewsFeedItem_DTO objects as a KSOAP2 array. Reading records the source and then
 * adds one element per complex child, converted by the envelope. Writing lets the serializer walk
 * positions 0 to size minus one, fetching each element with getProperty and its tag and type from
 * getPropertyInfo.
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

public class ArrayOfNewsFeedItem_DTO extends Vector<NewsFeedItem_DTO> implements
		KvmSerializable, Serializable {
	private transient Object __source;

	public ArrayOfNewsFeedItem_DTO() {
	}

    public ArrayOfNewsFeedItem_DTO(int capacity) {
		super(capacity);
	}

    public ArrayOfNewsFeedItem_DTO(Collection<NewsFeedItem_DTO> c) {
		super(c);
	}

    public void loadFromSoap(Object source,
                             ExtendedSoapSerializationEnvelope __envelope) {
		if (source == null) {
			return;
		}

		// The source is recorded before this cast. Input that is not a SoapObject therefore throws
		// here but is still returned by getSourceObject.
		__source = source;
		SoapObject soapObject = (SoapObject) source;
		int size = soapObject.getPropertyCount();

		for (int i = 0; i < size; i++) {
			Object property = soapObject.getProperty(i);
			if (property != null && property instanceof AttributeContainer) {
				this.add(((NewsFeedItem_DTO) __envelope.get(
						(AttributeContainer) soapObject.getProperty(i),
                        NewsFeedItem_DTO.class, false)));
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
		// The count is the list size, so it matches exactly the indexes that getProperty accepts.
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		info.name = "NewsFeedItem_DTO";
		info.type = NewsFeedItem_DTO.class;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
