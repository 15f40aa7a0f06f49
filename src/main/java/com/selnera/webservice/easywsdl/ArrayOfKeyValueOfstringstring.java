/*
 * Holds ArrayOfKeyValueOfstringstring_KeyValueOfstringstring entries read from SOAP and lets
 * ksoap2 serialize them again. loadFromSoap turns each usable child into an entry through the
 * envelope. On output every entry is written under the element name KeyValueOfstringstring rather
 * than the Java class name, in a namespace of its own.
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
public class ArrayOfKeyValueOfstringstring
    extends Vector<com.selnera.webservice.easywsdl.ArrayOfKeyValueOfstringstring_KeyValueOfstringstring>
    implements KvmSerializable, Serializable
{
    /**
     * Stores the argument of the last non-null loadFromSoap call for getSourceObject; it is
     * transient, so Java serialization leaves it out.
     */
    private transient Object __source;

    //	Parameterless Constructor
    public ArrayOfKeyValueOfstringstring() { }
    
    //	Additional Constructors
    public ArrayOfKeyValueOfstringstring(int capacity) {
    	super(capacity);
    }
    public ArrayOfKeyValueOfstringstring(Collection<com.selnera.webservice.easywsdl.ArrayOfKeyValueOfstringstring_KeyValueOfstringstring> c) {
    	super(c);
    }
    //	/Additional Constructors
    
    @SuppressWarnings("unchecked")
	public void loadFromSoap(Object __soap, ExtendedSoapSerializationEnvelope __envelope)
    {
        // A null argument returns at once and changes nothing.
        if (__soap == null) return;
        __source = __soap;
        SoapObject __ic = (SoapObject) __soap;
        	
        int __length0 = __ic.getPropertyCount();
        for(int i = 0; i < __length0; i++){
            Object __obj0 = __ic.getProperty(i);
		
            // Example: a SoapObject with four children, one of them null, adds three entries in
            // their original order.
            if(__obj0 != null && __obj0 instanceof AttributeContainer)
            {
                this.add((ArrayOfKeyValueOfstringstring_KeyValueOfstringstring)
                    __envelope.get(((AttributeContainer)__ic.getProperty(i)), ArrayOfKeyValueOfstringstring_KeyValueOfstringstring.class, false));
            }
        }
    }
    public Object getSourceObject() { return __source; }
    
    public Object getProperty(int index) {
        // Null entries are passed to the serializer as SoapPrimitive.NullNilElement.
        return this.get(index)!=null ? this.get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
    	// The element name differs from the entry class's simple name, so the written tag is
    	// KeyValueOfstringstring for every index.
    	info.name = "KeyValueOfstringstring";
        info.type = ArrayOfKeyValueOfstringstring_KeyValueOfstringstring.class;
        info.namespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays";
        }

    public void setProperty(int index, Object value) {
    }
}
