/*
 * Holds a list of CustomerGroupInformation_DTO items that ksoap2 can read from and write as SOAP.
 * loadFromSoap fills the list from the children of a SoapObject. The serializer reads the items
 * back out through getPropertyCount, getProperty and getPropertyInfo, one property per element.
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
public class ArrayOfCustomerGroupInformation_DTO
    extends Vector<com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO>
    implements KvmSerializable, Serializable
{
    /**
     * The raw object passed to the last non-null loadFromSoap call; it is null until then, and
     * Java serialization skips it because it is transient.
     */
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfCustomerGroupInformation_DTO() { }
    
    //	Additional Constructors
    public ArrayOfCustomerGroupInformation_DTO(int capacity) {
    	super(capacity);
    }
    public ArrayOfCustomerGroupInformation_DTO(Collection<com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO> c) {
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
		
            // Null children add nothing, so three children with the second one null grow the list
            // by two. New items are appended after any items already held.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        // A null element is reported as SoapPrimitive.NullNilElement instead of null.
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	info.name = "CustomerGroupInformation_DTO";
        info.type = CustomerGroupInformation_DTO.class;
        info.namespace="http://schemas.datacontract.org/2004/07/vp.mocca.common";
        }

    public void setProperty(int index, Object value) {
    }
}
