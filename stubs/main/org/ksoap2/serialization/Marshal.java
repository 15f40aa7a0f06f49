// Stand-in for org.ksoap2.serialization.Marshal (ksoap2-android, not served by any registry).
// Written from its implementations: com.selnera.webservice.easywsdl.MarshalGuid and MarshalFloat.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Converts one Java type to and from element text. register adds it to an envelope with
 * addMapping(namespace, name, class, this).
 */
public interface Marshal {

    /**
     * The parser stands on the element's start tag and must be left on its end tag.
     */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /**
     * Writes the content of the already started element.
     */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
