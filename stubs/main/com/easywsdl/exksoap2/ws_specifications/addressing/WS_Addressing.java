// Stand-in for com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing (EasyWSDL runtime,
// not served by any registry). Written from the WSHttpBinding_* classes in
// com.selnera.webservice.easywsdl, which fill it per call; the transports write it as
// WS-Addressing 1.0 SOAP headers.
package com.easywsdl.exksoap2.ws_specifications.addressing;

/**
 * WS-Addressing values for one call. Nothing is written unless Enabled is set.
 */
public class WS_Addressing {

    public static final String NAMESPACE = "http://www.w3.org/2005/08/addressing";

    public boolean Enabled;
    /** wsa:Action; when null the SOAP action of the call is used. */
    public String Action;
    /** wsa:To, the endpoint address. */
    public String To;
    /** wsa:ReplyTo/wsa:Address; left out when null. */
    public String ReplyTo;

    public WS_Addressing() {
    }
}
