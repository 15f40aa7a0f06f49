/*
 * Maps a SOAP array of FeedbackProgramAnswer_DTO entries onto a Vector. loadFromSoap appends one
 * converted item per usable child of the incoming SoapObject. getPropertyCount, getProperty and
 * getPropertyInfo let ksoap2 write those items back out in vector order.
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
public class ArrayOfFeedbackProgramAnswer_DTO
    extends Vector<com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO>
    implements KvmSerializable, Serializable
{
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfFeedbackProgramAnswer_DTO() { }
    
    //	Additional Constructors
    public ArrayOfFeedbackProgramAnswer_DTO(int capacity) {
    	// The capacity is only a size hint; the size starts at zero.
    	super(capacity);
    }
    public ArrayOfFeedbackProgramAnswer_DTO(Collection<com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null) return;
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        // Taking the count first means the loop visits children 0 through count minus 1; a
        // SoapObject with no children leaves the list unchanged.
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                // Items are added, never replaced, so loading twice into the same list keeps the
                // first load's items ahead of the second's.
                this.add((FeedbackProgramAnswer_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), FeedbackProgramAnswer_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        // A null slot becomes SoapPrimitive.NullNilElement for the serializer.
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	info.name = "FeedbackProgramAnswer_DTO";
        info.type = FeedbackProgramAnswer_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
