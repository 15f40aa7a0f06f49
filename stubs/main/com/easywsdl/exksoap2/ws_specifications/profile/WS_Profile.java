// Stand-in for com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile (EasyWSDL runtime, not
// served by any registry). Written from the bindings in com.selnera.webservice.easywsdl, which
// make one per call and hand it to the transport's call.
package com.easywsdl.exksoap2.ws_specifications.profile;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;

/**
 * The WS-* settings of one call. Only addressing is supported.
 */
public class WS_Profile {

    /** Starts disabled; the WSHttpBinding_* classes replace it with an enabled one. */
    public WS_Addressing Addressing = new WS_Addressing();

    public WS_Profile() {
    }
}
