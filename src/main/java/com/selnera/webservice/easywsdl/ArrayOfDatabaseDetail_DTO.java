/*
 * Collects DatabaseDetail_DTO items for ksoap2. loadFromSoap turns each child of an incoming
 * SoapObject into a DatabaseDetail_DTO through the envelope. The KvmSerializable methods expose
 * the same items by index when the list is serialized.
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
public class ArrayOfDatabaseDetail_DTO
    extends Vector<DatabaseDetail_DTO>
    implements KvmSerializable, Serializable
{
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfDatabaseDetail_DTO() { }
    
    //	Additional Constructors
    public ArrayOfDatabaseDetail_DTO(int capacity) {
    	super(capacity);
    }
    public ArrayOfDatabaseDetail_DTO(Collection<DatabaseDetail_DTO> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        // On null input the method returns before storing a source, so an earlier source and any
        // loaded items remain.
        if (__soap == null) return;
        __source = __soap;
        // The input must be a SoapObject; any other object makes this cast throw
        // ClassCastException.
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((DatabaseDetail_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), DatabaseDetail_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        // The serializer takes this as the number of properties, one per element, so an empty list
        // gives zero.
        return this.size();
    }

    @SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
    	// The index is not consulted: every element shares this name, type and namespace.
    	info.name = "DatabaseDetail_DTO";
        info.type = DatabaseDetail_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
