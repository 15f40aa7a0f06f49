// Stand-in for org.ksoap2.serialization.KvmSerializable (ksoap2-android, not served by any
// registry). Written from the ~160 DTO and ArrayOf* classes in com.selnera.webservice.easywsdl that
// implement it; SoapSerializationEnvelope writes such an object as one child element per index.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object written as a list of indexed properties.
 */
public interface KvmSerializable {

    /**
     * The value at index; SoapPrimitive.NullSkip leaves the property out of the message.
     */
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /**
     * Fills info with the element name, namespace and declared type for index.
     */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
