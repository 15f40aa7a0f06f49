// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2-android, not served by
// any registry). Written from its callers: com.selnera.webservice.easywsdl.
// ExtendedSoapSerializationEnvelope (which overrides writeBody/writeProperty and calls getInfo,
// writeElement, readSerializable and the private multiRef field by reflection), MarshalGuid,
// MockHttpBinding_ISelneraMobileService (parse) and the DTOs' loadFromSoap, which read the
// SoapObject/SoapPrimitive trees built here.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes objects into the Body as plain XML (element name = property name, text = value, nil
 * values as xsi:nil="true") and reads the reply Body back into SoapObject/SoapPrimitive trees.
 *
 * <p>Reading: an element with child elements becomes a SoapObject (named after its xsi:type when
 * it has one, else after the element); an element with text only becomes a SoapPrimitive; an
 * element with xsi:nil="true" becomes null; an element with neither children nor text becomes an
 * empty SoapObject (an empty list or object; it reads as empty text). An element whose xsi:type is
 * mapped to a Marshal is read by that Marshal.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    private static final String QNAME_SEPARATOR = "^^";

    /**
     * When false, every property is written with an xsi:type attribute.
     */
    public boolean implicitTypes;
    /**
     * This writer adds no multi-ref id/root attributes either way; the flag is only kept.
     */
    protected boolean addAdornments = true;

    /**
     * The objects to write into the Body, in order; writeBody seeds it with bodyOut.
     */
    private Vector multiRef;

    /** Class to {namespace, name, null, marshal} as given to addMapping. */
    protected Hashtable classToQName = new Hashtable();
    /** "namespace^^name" of a mapped type to its Marshal, for reading xsi:typed elements. */
    protected Hashtable qNameToMarshal = new Hashtable();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    /**
     * Maps a class to a qualified type name; with a marshal, values of that class are written by
     * it and elements of that xsi:type are read by it.
     */
    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        classToQName.put(clazz, new Object[]{namespace, name, null, marshal});
        if (marshal != null) {
            qNameToMarshal.put(namespace + QNAME_SEPARATOR + name, marshal);
        }
    }

    /**
     * Describes how instance is written: {namespace, name, textClass, marshal}. Index 0 and 1 are
     * its type name, index 2 is non-null (the value's class) for values written as plain text
     * (strings, numbers, booleans, byte arrays as base64, SoapPrimitives, anything else by
     * toString), index 3 is the Marshal mapped to its class. The type argument is used only
     * when instance is null.
     */
    public Object[] getInfo(Object type, Object instance) {
        Object value = instance != null ? instance : type;
        Class clazz = value instanceof Class ? (Class) value : value.getClass();
        Object[] mapped = (Object[]) classToQName.get(clazz);
        if (mapped != null) {
            return new Object[]{mapped[0], mapped[1], null, mapped[3]};
        }
        if (value instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) value;
            return new Object[]{soapObject.getNamespace(), soapObject.getName(), null, null};
        }
        if (value instanceof SoapPrimitive) {
            SoapPrimitive primitive = (SoapPrimitive) value;
            return new Object[]{primitive.getNamespace(), primitive.getName(), clazz, null};
        }
        if (value instanceof KvmSerializable || value instanceof Vector) {
            return new Object[]{null, clazz.getSimpleName(), null, null};
        }
        return new Object[]{xsd, xsdName(clazz), clazz, null};
    }

    private static String xsdName(Class clazz) {
        if (clazz == Integer.class) {
            return "int";
        } else if (clazz == Long.class) {
            return "long";
        } else if (clazz == Short.class) {
            return "short";
        } else if (clazz == Byte.class) {
            return "byte";
        } else if (clazz == Boolean.class) {
            return "boolean";
        } else if (clazz == Float.class) {
            return "float";
        } else if (clazz == Double.class) {
            return "double";
        } else if (clazz == BigDecimal.class) {
            return "decimal";
        } else if (clazz == byte[].class) {
            return "base64Binary";
        } else if (clazz == String.class) {
            return "string";
        }
        return "anyType";
    }

    /**
     * Writes the body object as one element (its namespace and name from getInfo) holding its
     * properties.
     */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null) {
            return;
        }
        multiRef = new Vector();
        multiRef.addElement(bodyOut);
        for (int i = 0; i < multiRef.size(); i++) {
            Object element = multiRef.elementAt(i);
            Object[] qName = getInfo(null, element);
            String namespace = qName[0] != null ? (String) qName[0] : "";
            writer.startTag(namespace, (String) qName[1]);
            writeElement(writer, element, null, qName[3]);
            writer.endTag(namespace, (String) qName[1]);
        }
    }

    /**
     * Writes the content of an already started element: with a marshal through it, a SoapObject
     * or KvmSerializable as one child element per property, anything else as text.
     */
    public void writeElement(XmlSerializer writer, Object element, PropertyInfo type,
            Object marshal) throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
        } else if (element instanceof SoapObject) {
            writeObjectBody(writer, (SoapObject) element);
        } else if (element instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) element);
        } else if (element instanceof byte[]) {
            writer.text(Base64.encode((byte[]) element));
        } else {
            String text = element.toString();
            if (text != null) {
                writer.text(text);
            }
        }
    }

    /**
     * Properties whose value is SoapPrimitive.NullSkip are left out.
     */
    protected void writeObjectBody(XmlSerializer writer, SoapObject element) throws IOException {
        int count = element.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo info = element.getPropertyInfo(i);
            writeChild(writer, info.getValue(), info);
        }
    }

    /**
     * Properties whose value is SoapPrimitive.NullSkip are left out.
     */
    protected void writeObjectBody(XmlSerializer writer, KvmSerializable element)
            throws IOException {
        int count = element.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo info = new PropertyInfo();
            element.getPropertyInfo(i, null, info);
            writeChild(writer, element.getProperty(i), info);
        }
    }

    private void writeChild(XmlSerializer writer, Object value, PropertyInfo info)
            throws IOException {
        if (value == SoapPrimitive.NullSkip) {
            return;
        }
        String namespace = info.namespace != null ? info.namespace : "";
        writer.startTag(namespace, info.name);
        writeProperty(writer, value, info);
        writer.endTag(namespace, info.name);
    }

    /**
     * Writes the attributes and content of the property element started by the caller. Null and
     * SoapPrimitive.NullNilElement are written as xsi:nil="true".
     */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type)
            throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, "nil", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes && qName[0] != null) {
            String prefix = writer.getPrefix((String) qName[0], true);
            writer.attribute(xsi, "type", prefix + ":" + qName[1]);
        }
        writeElement(writer, obj, type, qName[3]);
    }

    /**
     * bodyIn becomes the first element in the Body read as described for the class, or a
     * SoapFault for a Fault element; further Body elements are skipped.
     */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean first = true;
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            if (!first) {
                skip(parser);
            } else if (parser.getName().equals("Fault")) {
                SoapFault fault = new SoapFault();
                fault.parse(parser);
                bodyIn = fault;
            } else {
                bodyIn = read(parser);
            }
            first = false;
            event = parser.nextTag();
        }
    }

    /**
     * Reads the attributes and child elements of the element whose start tag the parser stands
     * on into obj; text is ignored. The parser is left on the element's end tag.
     */
    protected void readSerializable(XmlPullParser parser, SoapObject obj)
            throws IOException, XmlPullParserException {
        applyAttributes(readAttributes(parser), obj);
        readChildren(parser, obj);
    }

    /**
     * Reads the element whose start tag the parser stands on; the parser is left on its end tag.
     */
    protected Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();

        String nil = parser.getAttributeValue(xsi, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(xsi, "null");
        }
        if ("true".equals(nil) || "1".equals(nil)) {
            skip(parser);
            return null;
        }

        String typeNamespace = null;
        String typeName = null;
        String type = parser.getAttributeValue(xsi, "type");
        if (type != null) {
            int colon = type.indexOf(':');
            typeName = type.substring(colon + 1);
            typeNamespace = parser.getNamespace(colon > 0 ? type.substring(0, colon) : "");
            Marshal marshal = (Marshal) qNameToMarshal.get(typeNamespace + QNAME_SEPARATOR + typeName);
            if (marshal != null) {
                return marshal.readInstance(parser, typeNamespace, typeName, null);
            }
        }

        String[][] attributes = readAttributes(parser);
        SoapObject object = typeName != null
                ? new SoapObject(typeNamespace, typeName) : new SoapObject(namespace, name);
        String text = readChildren(parser, object);

        AttributeContainer result = object;
        if (object.getPropertyCount() == 0
                && (text.trim().length() > 0 || xsd.equals(typeNamespace))) {
            result = new SoapPrimitive(namespace, name, text);
        }
        applyAttributes(attributes, result);
        return result;
    }

    /**
     * Adds each child element as a property (name, namespace, value read by read) and returns the
     * text found between them. The parser is left on the end tag.
     */
    private String readChildren(XmlPullParser parser, SoapObject obj)
            throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo child = new PropertyInfo();
                child.name = parser.getName();
                child.namespace = parser.getNamespace();
                child.setValue(read(parser));
                obj.addProperty(child);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        return text.toString();
    }

    private static String[][] readAttributes(XmlPullParser parser) {
        String[][] attributes = new String[parser.getAttributeCount()][];
        for (int i = 0; i < attributes.length; i++) {
            attributes[i] = new String[]{parser.getAttributeNamespace(i),
                    parser.getAttributeName(i), parser.getAttributeValue(i)};
        }
        return attributes;
    }

    private static void applyAttributes(String[][] attributes, AttributeContainer target) {
        for (String[] attribute : attributes) {
            target.addAttribute(attribute[0], attribute[1], attribute[2]);
        }
    }

    /**
     * Moves from a start tag to its matching end tag.
     */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }
}
