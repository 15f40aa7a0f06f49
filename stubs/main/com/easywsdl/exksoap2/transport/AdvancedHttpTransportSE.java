// Stand-in for com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE (EasyWSDL runtime, not
// served by any registry). Written from the bindings in com.selnera.webservice.easywsdl:
// createTransport makes one for a plain http url, sendRequest calls
// call(soapAction, envelope, httpHeaders, null, profile).
package com.easywsdl.exksoap2.transport;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * HTTP transport that adds the WS-Addressing headers of a WS_Profile.
 */
public class AdvancedHttpTransportSE extends Transport {

    public AdvancedHttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    /**
     * Sends the envelope as Transport.call does, after adding the profile's WS-Addressing
     * headers. outputFile is not supported (the bindings pass null).
     *
     * @return the HTTP response headers as HeaderProperty objects
     */
    public List call(String soapAction, SoapEnvelope envelope, List headers, File outputFile,
            WS_Profile profile) throws IOException, XmlPullParserException {
        addAddressingHeaders(soapAction, envelope, profile);
        return call(soapAction, envelope, headers);
    }

    /**
     * When profile.Addressing is enabled, appends to envelope.headerOut (namespace
     * http://www.w3.org/2005/08/addressing, prefix a):
     * {@code <a:Action mustUnderstand="1">}, {@code <a:MessageID>urn:uuid:…},
     * {@code <a:ReplyTo><a:Address>} (when ReplyTo is set) and {@code <a:To mustUnderstand="1">}
     * (when To is set). Action defaults to the SOAP action.
     */
    static void addAddressingHeaders(String soapAction, SoapEnvelope envelope, WS_Profile profile) {
        if (profile == null || profile.Addressing == null || !profile.Addressing.Enabled) {
            return;
        }
        WS_Addressing addressing = profile.Addressing;
        Vector<Element> headers = new Vector<Element>();
        if (envelope.headerOut != null) {
            for (Element header : envelope.headerOut) {
                headers.addElement(header);
            }
        }
        headers.addElement(createHeader(envelope, "Action",
                addressing.Action != null ? addressing.Action : soapAction, true));
        headers.addElement(createHeader(envelope, "MessageID", "urn:uuid:" + UUID.randomUUID(), false));
        if (addressing.ReplyTo != null) {
            Element replyTo = createHeader(envelope, "ReplyTo", null, false);
            Element address = new Element().createElement(WS_Addressing.NAMESPACE, "Address");
            address.addChild(Node.TEXT, addressing.ReplyTo);
            replyTo.addChild(Node.ELEMENT, address);
            headers.addElement(replyTo);
        }
        if (addressing.To != null) {
            headers.addElement(createHeader(envelope, "To", addressing.To, true));
        }
        envelope.headerOut = new Element[headers.size()];
        headers.copyInto(envelope.headerOut);
    }

    private static Element createHeader(SoapEnvelope envelope, String name, String text,
            boolean mustUnderstand) {
        Element header = new Element().createElement(WS_Addressing.NAMESPACE, name);
        header.setPrefix("a", WS_Addressing.NAMESPACE);
        if (mustUnderstand) {
            header.setAttribute(envelope.env, "mustUnderstand", "1");
        }
        if (text != null) {
            header.addChild(Node.TEXT, text);
        }
        return header;
    }
}
