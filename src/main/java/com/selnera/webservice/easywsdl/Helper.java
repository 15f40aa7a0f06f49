package com.selnera.webservice.easywsdl;

import java.util.HashMap;
import java.util.Map;

import org.kobjects.base64.Base64;
import org.kxml2.kdom.Element;

/**
 * Conversions shared by the generated DTOs and the envelope: binary element text to bytes,
 * response header lookup by name and the reverse lookup in the class name map.
 */
public class Helper {

    /**
     * Turns the value of a binary element into its bytes. A byte array is returned as it is; any
     * other value is read as its text, Base64 (xs:base64Binary) or, when isHex is set, two hex
     * digits per byte (xs:hexBinary). Empty text gives an empty array, null gives null.
     */
    public static byte[] getBinary(Object obj, boolean isHex) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof byte[]) {
            return (byte[]) obj;
        }
        String text = obj.toString().trim();
        if (text.length() == 0) {
            return new byte[0];
        }
        if (!isHex) {
            return Base64.decode(text);
        }
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hexBinary value: " + text);
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Invalid hexBinary value: " + text);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * Returns the first header element of the received envelope with the given local name, or
     * null if the response carried no such header.
     */
    public static Element findOutHeader(String name, ExtendedSoapSerializationEnvelope envelope) {
        if (envelope.headerIn == null) {
            return null;
        }
        for (Element header : envelope.headerIn) {
            if (header != null && name.equals(header.getName())) {
                return header;
            }
        }
        return null;
    }

    /**
     * Returns the first key that maps to the given class ("namespace^^localName" for the class
     * name map), or null if the class is not registered.
     */
    public static String getKeyByValue(HashMap<String, Class> map, Class value) {
        for (Map.Entry<String, Class> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
