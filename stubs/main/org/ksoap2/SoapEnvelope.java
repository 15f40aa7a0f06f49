// Stand-in for org.ksoap2.SoapEnvelope (ksoap2-android, not served by any registry). Written from
// its callers in com.selnera.webservice.easywsdl (ExtendedSoapSerializationEnvelope, the bindings,
// Helper) and MockHttpBinding_ISelneraMobileService: version constants, bodyOut/bodyIn, the header
// element arrays, and write/parse of the SOAP Envelope, Header and Body elements.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * A SOAP message: Envelope with optional Header and a Body. Subclasses write and read the body
 * content; this class handles the frame around it.
 */
public class SoapEnvelope {

    /** SOAP 1.1 envelope, envelope namespace {@link #ENV}. */
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    /** SOAP 1.2 envelope, envelope namespace {@link #ENV2003}. */
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The body read by parse: the first element in the Body, a SoapFault, or null. */
    public Object bodyIn;
    /** The object written into the Body by write. */
    public Object bodyOut;
    /** Header child elements read by parse; empty when the reply has no Header. */
    public Element[] headerIn = new Element[0];
    /** Header child elements written by write; may be null. */
    public Element[] headerOut;

    public int version;
    /** Envelope namespace for the version. */
    public String env;
    /** XML Schema instance namespace (xsi:type, xsi:nil). */
    public String xsi;
    /** XML Schema namespace (xsd type names). */
    public String xsd;

    public SoapEnvelope(int version) {
        this.version = version;
        this.env = version >= VER12 ? ENV2003 : ENV;
        this.xsi = XSI;
        this.xsd = XSD;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * Writes {@code <v:Envelope xmlns:v=env xmlns:i=xsi xmlns:d=xsd><v:Header>…</v:Header>
     * <v:Body>…</v:Body></v:Envelope>}; the Header is left out when there is no header element.
     */
    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        if (headerOut != null && headerOut.length > 0) {
            writer.startTag(env, "Header");
            writeHeader(writer);
            writer.endTag(env, "Header");
        }
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    public void writeHeader(XmlSerializer writer) throws IOException {
        for (int i = 0; i < headerOut.length; i++) {
            headerOut[i].write(writer);
        }
    }

    /**
     * Writes the content of the Body. Here only a kdom node is written; the serialization
     * envelope writes objects.
     */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut instanceof Node) {
            ((Node) bodyOut).write(writer);
        }
    }

    /**
     * Reads a whole reply. The parser should process namespaces; if it has not started yet and
     * does not, namespace processing is switched on here.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() == XmlPullParser.START_DOCUMENT
                && !parser.getFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES)) {
            try {
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            } catch (XmlPullParserException e) {
                // The parser keeps its setting; names are then compared as they come.
            }
        }
        bodyIn = null;
        headerIn = new Element[0];
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        // The reply's own envelope namespace is used, whatever version was asked for.
        env = parser.getNamespace();
        int event = parser.nextTag();
        if (event == XmlPullParser.START_TAG && parser.getName().equals("Header")) {
            parseHeader(parser);
            parser.require(XmlPullParser.END_TAG, null, "Header");
            event = parser.nextTag();
        }
        if (event == XmlPullParser.START_TAG && parser.getName().equals("Body")) {
            parseBody(parser);
            parser.require(XmlPullParser.END_TAG, null, "Body");
        }
    }

    /**
     * The parser stands on the Header start tag and is left on its end tag. Every child element
     * is kept whole in headerIn.
     */
    public void parseHeader(XmlPullParser parser) throws IOException, XmlPullParserException {
        java.util.Vector<Element> headers = new java.util.Vector<Element>();
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            Element element = new Element().createElement(parser.getNamespace(), parser.getName());
            // Element.parse reads the whole element and moves past its end tag.
            element.parse(parser);
            headers.addElement(element);
            event = parser.getEventType();
            if (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
                event = parser.nextTag();
            }
        }
        headerIn = new Element[headers.size()];
        headers.copyInto(headerIn);
    }

    /**
     * The parser stands on the Body start tag and is left on its end tag. Here the body is kept
     * as a kdom element, or as a SoapFault; the serialization envelope reads objects.
     */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.nextTag();
        if (event != XmlPullParser.START_TAG) {
            return;
        }
        if (parser.getName().equals("Fault")) {
            SoapFault fault = new SoapFault();
            fault.parse(parser);
            bodyIn = fault;
            parser.nextTag();
            return;
        }
        Element element = new Element().createElement(parser.getNamespace(), parser.getName());
        element.parse(parser);
        bodyIn = element;
        if (parser.getEventType() != XmlPullParser.END_TAG) {
            parser.nextTag();
        }
    }
}
