package com.selnera.webservice.easywsdl;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A list of AppModule values that travel as their string forms, one element each.
 */
public class ArrayOfAppModule extends Vector<Enums.AppModule> implements java.io.Serializable, KvmSerializable {
	public ArrayOfAppModule() {
		super();
	}

	public ArrayOfAppModule(Collection<Enums.AppModule> c) {
		super(c);
	}

	public ArrayOfAppModule(int size) {
		super(size);
	}

    private transient Object __source;

	/** called by the ksoap2 serialization layer to fill the list with the entries from the soap object */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		this.__source = obj;

		// Values are appended to the existing ones. Input other than a SoapObject throws
		// ClassCastException.
		SoapObject inObj = (SoapObject)obj;
		int size = inObj.getPropertyCount();
		for (int i0=0; i0 < size; i0++) {
			Object __soapPrimitive = inObj.getProperty(i0);
			// Null and primitive children are skipped, so the list may hold fewer values than the
			// property count.
			if (__soapPrimitive != null && __soapPrimitive instanceof org.ksoap2.serialization.AttributeContainer) {
				// Each child's text is mapped back to an enum value through fromString.
				add(Enums.AppModule.fromString(((org.ksoap2.serialization.AttributeContainer)inObj.getProperty(i0)).toString()));
			}
		};
	}

	/** returns the source object of this list */
	public java.lang.Object getSourceObject() {
		return this.__source;
	}

	/** called by the ksoap2 serialization layer to return the property data */
	public java.lang.Object getProperty(int propertyIndex) {
		// Values go out as toString text, matching the STRING_CLASS type below. A null value
		// becomes a nil element.
		return (get(propertyIndex) != null) ? get(propertyIndex).toString() : SoapPrimitive.NullNilElement;
	}

	/** called by the ksoap2 serialization layer to retrieve the property count */
	public int getPropertyCount() {
		return this.size();
	}

	/** called by the ksoap2 serialization layer to return the property meta data */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
		info.name = "AppModule";
		info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
		info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
