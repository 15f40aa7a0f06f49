/*
 * Lets a ksoap2 envelope read and write UUID values as element text under the type name "guid".
 */
package com.selnera.webservice.easywsdl;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal {
	@Override
	public Object readInstance(XmlPullParser parser, String namespace,
			String name, PropertyInfo expected) throws IOException,
			XmlPullParserException {
		// Takes the element's text content; malformed text makes UUID.fromString throw
		// IllegalArgumentException.
		return UUID.fromString(parser.nextText());
	}

	@Override
	public void register(SoapSerializationEnvelope cm) {
		// Binds the type name "guid" in the envelope's xsd namespace to UUID.class, with this
		// marshal handling both directions.
		cm.addMapping(cm.xsd, "guid", UUID.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object obj)
			throws IOException {
		// Writes the UUID's toString form, the hyphenated 36-character text that readInstance
		// parses back; a null obj throws NullPointerException.
		writer.text(obj.toString());
	}
}
