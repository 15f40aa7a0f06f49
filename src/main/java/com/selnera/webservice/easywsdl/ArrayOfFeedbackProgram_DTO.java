/*
 * Provides a FeedbackProgram_DTO list that ksoap2 fills from a SoapObject and can serialize again.
 * Reading runs through loadFromSoap and one envelope get call per child. Writing asks for the
 * count, then for each element and its property info by index.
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
public class ArrayOfFeedbackProgram_DTO
    extends Vector<com.selnera.webservice.easywsdl.FeedbackProgram_DTO>
    implements KvmSerializable, Serializable
{
    /**
     * Left out of Java serialization because it is transient; only loadFromSoap sets it.
     */
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfFeedbackProgram_DTO() { }
    
    //	Additional Constructors
    public ArrayOfFeedbackProgram_DTO(int capacity) {
    	super(capacity);
    }
    public ArrayOfFeedbackProgram_DTO(Collection<com.selnera.webservice.easywsdl.FeedbackProgram_DTO> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        // Null input is ignored and does not clear the list.
        if (__soap == null) return;
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            // Example: children [item, null, item] give two new elements, both converted to
            // FeedbackProgram_DTO through the envelope.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((FeedbackProgram_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), FeedbackProgram_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        // Null entries are swapped for SoapPrimitive.NullNilElement; non-null ones are returned as
        // stored.
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        // Returns the vector's size, so the serializer visits indexes 0 through size minus 1.
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	info.name = "FeedbackProgram_DTO";
        info.type = FeedbackProgram_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
