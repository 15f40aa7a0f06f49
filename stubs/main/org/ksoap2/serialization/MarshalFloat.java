// Stand-in for org.ksoap2.serialization.MarshalFloat (ksoap2-android, not served by any registry).
// Written from its one caller, ExtendedSoapSerializationEnvelope, which registers it on each new
// envelope.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * xsd:float, xsd:double and xsd:decimal as Float, Double and BigDecimal.
 */
public class MarshalFloat implements Marshal {

    public Object readInstance(XmlPullParser parser, String namespace, String name,
            PropertyInfo expected) throws IOException, XmlPullParserException {
        String text = parser.nextText().trim();
        if (name.equals("float")) {
            return Float.valueOf(text);
        } else if (name.equals("double")) {
            return Double.valueOf(text);
        }
        return new BigDecimal(text);
    }

    /**
     * A BigDecimal is written without exponent, as xsd:decimal requires.
     */
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        if (instance instanceof BigDecimal) {
            writer.text(((BigDecimal) instance).toPlainString());
        } else {
            writer.text(instance.toString());
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "float", Float.class, this);
        envelope.addMapping(envelope.xsd, "double", Double.class, this);
        envelope.addMapping(envelope.xsd, "decimal", BigDecimal.class, this);
    }
}
