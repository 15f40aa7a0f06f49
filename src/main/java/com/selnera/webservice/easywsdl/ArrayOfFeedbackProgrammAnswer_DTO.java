/*
 * Reads a SOAP array into FeedbackProgrammAnswer_DTO items and serves them back to ksoap2 by
 * index. It has only the implicit no-argument constructor. Its property info uses a different
 * namespace from the other array classes in this package.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class ArrayOfFeedbackProgrammAnswer_DTO
    extends Vector<com.selnera.webservice.easywsdl.FeedbackProgrammAnswer_DTO>
    implements KvmSerializable, Serializable
{
    /**
     * Set by loadFromSoap to its argument; it stays null for a list built directly.
     */
    private transient Object __source;

    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__soap == null) return;
        __source = __soap;
        // Throws ClassCastException if the argument is not a SoapObject.
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            // Only non-null AttributeContainer children are converted and appended, in child
            // order.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((FeedbackProgrammAnswer_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), FeedbackProgrammAnswer_DTO.class, false));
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
    	info.name = "FeedbackProgrammAnswer_DTO";
        info.type = FeedbackProgrammAnswer_DTO.class;
        // This namespace is written for every element of this list.
        info.namespace="http://schemas.datacontract.org/2004/07/Cde.Mocca.Core";
        }

    public void setProperty(int index, Object value) {
    }
}
