/*
 * Carries the reply to a directory listing request: a list of strings and a version text.
 * loadFromSoap passes each property of a received SoapObject to loadProperty, which chooses the
 * target field by element name. getPropertyCount, getPropertyInfo and getProperty expose the same
 * two fields for writing, with the list at index 0 and the version at index 1. The input object is
 * kept for getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetFileListFromDirectoryResponse extends AttributeContainer
    implements KvmSerializable, Serializable
{

    public ArrayOfstring GetFileListFromDirectoryResult;
    public String versionInfo;
    /**
     * Transient: after Java deserialization this is null, and so is getOriginalXmlSource.
     */
    private transient Object __source;

    public GetFileListFromDirectoryResponse()
    {
    }

    /**
     * Null input returns without changes. Non-null input must be an AttributeContainer, and only a
     * SoapObject has its properties read.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object source = obj;
        if (source == null)
        {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;

        __source = source;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < (size); i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The result is ignored, so unknown element names are passed over without error.
                loadProperty(info,soapObject, envelope);
            }
        }
    }
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        if (propertyInfo.name.equals("GetFileListFromDirectoryResult"))
        {
            if (value != null)
            {
                // The envelope converts the nested value into an ArrayOfstring. A null value
                // leaves the previous list in place.
                GetFileListFromDirectoryResult = (ArrayOfstring)envelope.get(value, com.selnera.webservice.easywsdl.ArrayOfstring.class, false);
            }
            return true;
        } else
        if (propertyInfo.name.equals("versionInfo"))
        {
            if (value != null)
            {
                // A non-null value has three outcomes. A SoapPrimitive gives its text and a String
                // is used directly. Any other type, for example a nested SoapObject, sets
                // versionInfo to the empty string instead of leaving the old value.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        versionInfo = primitive.toString();
                    }
                } else if (value instanceof String){
                        versionInfo = (String)value;
                    }
                    else {
                    versionInfo = "";
                }
            }
            return true;
        } else
        {
            // false marks a name this class does not handle.
            return false;
        }
    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int i)
    {
        // A null field gives NullSkip so nothing is written for it. Indexes other than 0 and 1
        // give null.
        switch (i)
        {
        default:
            return null;

        case 0:
            return GetFileListFromDirectoryResult != null ? GetFileListFromDirectoryResult : SoapPrimitive.NullSkip;

        case 1:
            return versionInfo != null ? versionInfo : SoapPrimitive.NullSkip;
        }
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Without a default branch, an index other than 0 or 1 leaves propertyInfo exactly as the
        // caller passed it.
        switch (i)
        {
        case 0:
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "GetFileListFromDirectoryResult";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "versionInfo";
            propertyInfo.namespace = "http://tempuri.org/";
            return;
        }
    }

    /**
     * Empty: setter calls have no effect on the fields.
     */
    public void setProperty(int i, Object obj)
    {
    }
}
