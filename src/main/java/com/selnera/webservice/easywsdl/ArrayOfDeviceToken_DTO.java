/*
 * Turns SOAP content into a list of DeviceToken_DTO items and presents that list back to ksoap2 as
 * indexed properties. The list itself is the only data that gets serialized; __source just keeps
 * the raw SOAP object from the last load.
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
public class ArrayOfDeviceToken_DTO
    extends Vector<com.selnera.webservice.easywsdl.DeviceToken_DTO>
    implements KvmSerializable, Serializable
{
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfDeviceToken_DTO() { }
    
    //	Additional Constructors
    public ArrayOfDeviceToken_DTO(int capacity) {
    	super(capacity);
    }
    public ArrayOfDeviceToken_DTO(Collection<com.selnera.webservice.easywsdl.DeviceToken_DTO> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        // Returning here keeps the current contents and source untouched.
        if (__soap == null) return;
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            // Children are read by position, from 0 up to the count taken once before the loop.
            Object __obj0 = __ic.getProperty(i);
		
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                // The envelope does the per-item conversion, and its result is cast to
                // DeviceToken_DTO, so any other type throws ClassCastException.
                this.add((DeviceToken_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), DeviceToken_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        // Equals the number of stored elements, including null ones, which getProperty reports as
        // SoapPrimitive.NullNilElement.
        return this.size();
    }

    @SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
    	info.name = "DeviceToken_DTO";
        info.type = DeviceToken_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
