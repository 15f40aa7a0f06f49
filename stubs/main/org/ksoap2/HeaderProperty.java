// Stand-in for org.ksoap2.HeaderProperty (ksoap2-android, not served by any registry). Written from
// the bindings in com.selnera.webservice.easywsdl: their httpHeaders lists are sent as HTTP request
// headers, and the transports return the HTTP response headers as a list of these.
package org.ksoap2;

/**
 * One HTTP header: a key and its value.
 */
public class HeaderProperty {

    private String key;
    private String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
