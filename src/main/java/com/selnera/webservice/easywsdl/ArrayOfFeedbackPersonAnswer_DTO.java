/*
 * Holds FeedbackPersonAnswer_DTO items read from a SOAP response and also implements
 * IArrayOfPersonAnswer_DTO, so callers can use it through that interface. Items come in through
 * loadFromSoap. They go out to the ksoap2 serializer through the indexed KvmSerializable methods,
 * which read the same vector.
 */
package com.selnera.webservice.easywsdl;

import com.selnera.core.interfaces.webservice.easywsdl.IArrayOfPersonAnswer_DTO;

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
public class ArrayOfFeedbackPersonAnswer_DTO
    extends Vector<com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO>
    implements KvmSerializable, Serializable, IArrayOfPersonAnswer_DTO
{
    /**
     * Keeps the object the list was last loaded from, for getSourceObject; it is transient and so
     * lost on Java serialization.
     */
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfFeedbackPersonAnswer_DTO() { }
    
    //	Additional Constructors
    public ArrayOfFeedbackPersonAnswer_DTO(int capacity) {
    	super(capacity);
    }
    public ArrayOfFeedbackPersonAnswer_DTO(Collection<com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null) return;
        // The source is stored before parsing, so it is set even when the SoapObject has no
        // children.
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            // Children that are null or not AttributeContainer instances are skipped without any
            // placeholder, so list indexes can differ from the child positions.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((FeedbackPersonAnswer_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), FeedbackPersonAnswer_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	// Each element, whatever its index, is described with this one name, type and namespace.
    	info.name = "FeedbackPersonAnswer_DTO";
        info.type = FeedbackPersonAnswer_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
