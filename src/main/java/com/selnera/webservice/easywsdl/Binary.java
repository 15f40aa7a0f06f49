/*
 * Wraps a byte array as a SOAP value with a single property, "Bytes". On the outgoing side,
 * getPropertyCount, getPropertyInfo and getProperty describe that property as a Base64 string in
 * the System.Data.Linq data-contract namespace. On the incoming side, loadFromSoap walks each
 * child of the reply and hands it to loadProperty, which decodes only the "Bytes" child. The
 * parsed reply is kept so that getOriginalXmlSource can return it.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//Base64
public class Binary extends AttributeContainer implements KvmSerializable, Serializable {

    public byte[] Bytes;
    /**
     * Transient, so Java serialization does not include the parsed reply.
     */
    private transient Object __source;

    public Binary() {
        super();
    }

    //deserialization
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj == null)
            return;

        // Any non-null input must be an AttributeContainer, or the cast throws; only a SoapObject
        // has children to read.
        AttributeContainer inObj = (AttributeContainer) paramObj;

        __source = inObj;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;

            int child;

            PropertyInfo info = null;

            int size = soapObject.getPropertyCount();

            for (child = 0; child < size; child++) {

                info = soapObject.getPropertyInfo(child);

                this.loadProperty(info, soapObject, __envelope);
            }

        }
    }

    /**
     * Returns true when it handled the property. loadFromSoap ignores the result, but it lets an
     * override tell handled names from unhandled ones.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        Object propertyValue = info.getValue();
        if (info.name.equals("Bytes")) {

            // A null child value leaves Bytes unchanged, so an earlier value stays in place.
            if (propertyValue != null) {
                this.Bytes = Helper.getBinary(propertyValue, false);
            }

            return true;
        } else {
            return false;
        }

    }

    public Object getOriginalXmlSource() {
        return this.__source;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // Bytes are Base64-encoded for sending; a null array becomes the NullSkip marker.
            return Bytes != null ? Base64.encode(Bytes) : SoapPrimitive.NullSkip;
        }

        return null;
    }

    @Override
    public void setProperty(int propertyIndex, Object arg1) {
    }

    @Override
    public int getPropertyCount() {

        return 1;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Only index 0 is described; any other index leaves info untouched.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Bytes";
            info.namespace = "http://schemas.datacontract.org/2004/07/System.Data.Linq";
        }
    }
}
