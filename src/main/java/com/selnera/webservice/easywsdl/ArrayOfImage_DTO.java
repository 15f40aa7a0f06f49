/*
 * Keeps Image_DTO items loaded from SOAP and hands them back to ksoap2 as numbered properties. It
 * implements only KvmSerializable, not Serializable, unlike the other array classes here.
 */
package com.selnera.webservice.easywsdl;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class ArrayOfImage_DTO
    extends Vector<com.selnera.webservice.easywsdl.Image_DTO>
    implements KvmSerializable
{
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfImage_DTO() { }
    
    //	Additional Constructors
    public ArrayOfImage_DTO(int capacity) {
    	// Presizes the internal array without adding elements.
    	super(capacity);
    }
    public ArrayOfImage_DTO(Collection<com.selnera.webservice.easywsdl.Image_DTO> c) {
    	// The new list holds the collection's elements in iteration order.
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null) return;
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            // A child is used only when it is non-null and an AttributeContainer; each one becomes
            // an Image_DTO through the envelope and is appended.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((Image_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), Image_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        // An out-of-range index throws from Vector.get; a stored null is reported as
        // SoapPrimitive.NullNilElement.
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	// One fixed description covers all indexes: each element is written as Image_DTO.
    	info.name = "Image_DTO";
        info.type = Image_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
