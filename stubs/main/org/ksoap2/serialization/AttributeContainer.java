// Stand-in for org.ksoap2.serialization.AttributeContainer (ksoap2-android, not served by any
// registry). Written from its callers in com.selnera.webservice.easywsdl: the DTOs extend it, and
// loadFromSoap takes SoapObject and SoapPrimitive values as AttributeContainers. The envelope puts
// the XML attributes of each parsed element here.
package org.ksoap2.serialization;

import java.util.Vector;

/**
 * The XML attributes of an element, in document order.
 */
public class AttributeContainer {

    private Vector<String[]> attributes = new Vector<String[]>();

    public void addAttribute(String namespace, String name, String value) {
        attributes.addElement(new String[]{namespace, name, value});
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    /**
     * The value of the first attribute with this local name, in any namespace, or null.
     */
    public String getAttribute(String name) {
        for (String[] attribute : attributes) {
            if (attribute[1].equals(name)) {
                return attribute[2];
            }
        }
        return null;
    }
}
