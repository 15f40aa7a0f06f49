// Stand-in for com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE (EasyWSDL runtime, not
// served by any registry). Written from the bindings in com.selnera.webservice.easywsdl:
// createTransport makes one from the host, port and path (with query) of an https url,
// sendRequest calls call(soapAction, envelope, httpHeaders, null, profile).
package com.easywsdl.exksoap2.transport;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

/**
 * HTTPS transport to https://host:port/file that adds the WS-Addressing headers of a WS_Profile.
 * The TLS setup is HttpsURLConnection's default (the app may replace its socket factory).
 */
public class AdvancedHttpsTransportSE extends Transport {

    public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }

    /**
     * Sends the envelope as Transport.call does, after adding the profile's WS-Addressing
     * headers. outputFile is not supported (the bindings pass null).
     *
     * @return the HTTP response headers as HeaderProperty objects
     */
    public List call(String soapAction, SoapEnvelope envelope, List headers, File outputFile,
            WS_Profile profile) throws IOException, XmlPullParserException {
        AdvancedHttpTransportSE.addAddressingHeaders(soapAction, envelope, profile);
        return call(soapAction, envelope, headers);
    }
}
