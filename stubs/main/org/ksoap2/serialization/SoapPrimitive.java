// Stand-in for org.ksoap2.serialization.SoapPrimitive (ksoap2-android, not served by any registry).
// Written from its callers in com.selnera.webservice.easywsdl: parsed text elements arrive as
// SoapPrimitives whose toString() is the text; NullSkip and NullNilElement are the markers the
// request code uses for "leave the element out" and "write it as nil".
package org.ksoap2.serialization;

/**
 * A text-only element: namespace, name and its text value.
 */
public class SoapPrimitive extends AttributeContainer {

    /** As a property value: the element is not written at all. */
    public static final SoapPrimitive NullSkip = new SoapPrimitive(null, "skip", null);
    /** As a property value: the element is written empty with xsi:nil="true". */
    public static final SoapPrimitive NullNilElement = new SoapPrimitive(null, "nil", null);

    protected String namespace;
    protected String name;
    protected Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The text of the element; null only for the two markers.
     */
    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
