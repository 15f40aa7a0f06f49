// Stand-in for org.ksoap2.serialization.PropertyInfo (ksoap2-android, not served by any registry).
// Written from its callers in com.selnera.webservice.easywsdl: the bindings fill one per request
// parameter, the DTOs fill one per property in getPropertyInfo, and loadFromSoap reads name and
// value of each child of a parsed SoapObject.
package org.ksoap2.serialization;

import java.util.Vector;

/**
 * Name, namespace, declared type and value of one property (one child element).
 */
public class PropertyInfo {

    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    /** Element local name. */
    public String name;
    /** Element namespace; null writes the element without a namespace. */
    public String namespace;
    /**
     * Declared type: a Class, or a String type name ("int", or "namespace^^Name").
     */
    public Object type = OBJECT_CLASS;
    /** Set when the property is to be written as a multi-ref; never set here. */
    public boolean multiRef;

    protected Object value;

    public PropertyInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
