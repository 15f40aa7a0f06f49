// Stand-in for org.ksoap2.SoapFault (ksoap2-android, not served by any registry). Written from its
// callers in com.selnera.webservice.easywsdl: a fault reply ends up in envelope.bodyIn as one of
// these, and the bindings throw it (convertToException returns it as the Exception to throw).
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A SOAP Fault read from a reply body. Both forms are read: SOAP 1.1 (faultcode, faultstring,
 * faultactor, detail) and SOAP 1.2 (Code/Value, Reason/Text, Role, Detail); the 1.2 parts are
 * stored in the same fields.
 */
public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;
    public String faultactor;
    /**
     * The detail (1.1) or Detail (1.2) element as it came, or null.
     */
    public Element detail;

    public SoapFault() {
    }

    /**
     * The parser stands on the start tag of Fault; it is left on its end tag.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Fault");
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail") || name.equals("Detail")) {
                Element element = new Element().createElement(parser.getNamespace(), name);
                // Element.parse reads the whole element and moves past its end tag.
                element.parse(parser);
                detail = element;
                event = parser.getEventType();
                if (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
                    event = parser.nextTag();
                }
            } else {
                parseChild(parser);
                event = parser.nextTag();
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }

    private void parseChild(XmlPullParser parser) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (name.equals("faultcode")) {
            faultcode = parser.nextText();
        } else if (name.equals("faultstring")) {
            faultstring = parser.nextText();
        } else if (name.equals("faultactor") || name.equals("Role") || name.equals("Node")) {
            faultactor = parser.nextText();
        } else if (name.equals("Code")) {
            // SOAP 1.2: <Code><Value>s:Sender</Value><Subcode>...</Subcode></Code>
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("Value")) {
                    faultcode = parser.nextText();
                } else {
                    skip(parser);
                }
            }
        } else if (name.equals("Reason")) {
            // SOAP 1.2: <Reason><Text xml:lang="en">...</Text></Reason>; the first Text is kept.
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("Text") && faultstring == null) {
                    faultstring = parser.nextText();
                } else {
                    skip(parser);
                }
            }
        } else {
            skip(parser);
        }
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "' detail: " + detail;
    }
}
