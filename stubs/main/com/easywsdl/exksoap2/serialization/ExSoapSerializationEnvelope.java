// Stand-in for com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope (EasyWSDL runtime,
// not served by any registry). Written from its one subclass,
// com.selnera.webservice.easywsdl.ExtendedSoapSerializationEnvelope, which calls
// writeReferenceObject while writing and getReference while building objects from a reply.
package com.easywsdl.exksoap2.serialization;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * The serialization envelope with hooks for objects sent or received by reference. This runtime
 * writes every object in full and keeps no references, so neither hook ever takes over.
 */
public class ExSoapSerializationEnvelope extends SoapSerializationEnvelope {

    public ExSoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * Returns true when obj was written as a reference to an object written earlier. Objects are
     * always written in full here, so this writes nothing and returns false.
     */
    public boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        return false;
    }

    /**
     * Returns the object already built for a reply element that refers to another one, or null.
     * No such references are kept here, so the caller always builds the object itself.
     */
    public Object getReference(Object value) {
        return null;
    }
}
