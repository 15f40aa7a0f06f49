// Stand-in for org.ksoap2.serialization.SoapObject (ksoap2-android, not served by any registry).
// Written from its callers in com.selnera.webservice.easywsdl: the bindings build each request
// operation as a SoapObject of PropertyInfo parameters; parsed replies arrive as SoapObject trees
// that the DTOs' loadFromSoap walk with getPropertyCount/getPropertyInfo/getProperty.
package org.ksoap2.serialization;

import java.util.Vector;

/**
 * An element with child elements: namespace, name and the children as properties in document
 * order. A name may occur more than once.
 */
public class SoapObject extends AttributeContainer {

    protected String namespace;
    protected String name;
    protected Vector<PropertyInfo> properties = new Vector<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.addElement(propertyInfo);
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    /**
     * The stored PropertyInfo of child index (name, namespace, value).
     */
    public PropertyInfo getPropertyInfo(int index) {
        return properties.elementAt(index);
    }

    public Object getProperty(int index) {
        return properties.elementAt(index).getValue();
    }

    public boolean hasProperty(String name) {
        return indexOf(name) >= 0;
    }

    /**
     * The value of the first child with this name; a nil child gives null. A name that is not
     * there throws RuntimeException, so check with hasProperty where it may be missing.
     */
    public Object getProperty(String name) {
        int index = indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return getProperty(index);
    }

    private int indexOf(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (name.equals(properties.elementAt(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An element without children (an empty element) reads as empty text, like an empty
     * SoapPrimitive; otherwise name{child=value; …}.
     */
    @Override
    public String toString() {
        if (properties.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo property : properties) {
            sb.append(property.getName()).append('=').append(property.getValue()).append("; ");
        }
        return sb.append('}').toString();
    }
}
