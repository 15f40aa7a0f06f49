/*
 * Maps a SOAP structure holding a database type and a version string to two public fields for the
 * ksoap2 serializer. loadFromSoap stores the source node and passes each child property to
 * loadProperty. That method finds the field by name and converts either the text of a
 * SoapPrimitive or a value that is already typed. For writing, getPropertyCount, getPropertyInfo
 * and getProperty all use the index order Type = 0 and Version = 1. A null field comes back as a
 * skip marker.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DatabaseDetail_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * The enum is read through its fromString method and written as its toString text.
     */
    public Enums.DatabaseType_CS Type;
    public String Version;

    
    
    /**
     * Transient, so Java serialization does not carry it; it holds the node last passed to
     * loadFromSoap.
     */
    private transient Object __source;

    public DatabaseDetail_DTO()
    {
    }

    public void loadFromSoap(Object __source, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__source == null)
        {
            return;
        }

        // A source that is not an AttributeContainer throws ClassCastException. The node is stored
        // before its properties are read, and only a SoapObject has properties to read.
        AttributeContainer inObj = (AttributeContainer) __source;
        this.__source = inObj;

        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                // Unknown element names are passed over because the result is not checked; a
                // repeated name lets the later non-null value win.
                loadProperty(info, soapObject, __envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object obj = info.getValue();
        // Element names are matched case-sensitively, and a null value leaves the matched field
        // unchanged.
        if (info.name.equals("Type"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                        // The text goes to Enums.DatabaseType_CS.fromString, and how unknown text
                        // is handled is decided there.
                        Type = Enums.DatabaseType_CS.fromString(j1_0.toString());
                    }
                    

                }
                else if (j0 instanceof Enums.DatabaseType_CS)
                {
                    Enums.DatabaseType_CS j1_t = (Enums.DatabaseType_CS)(j0);
                    Type = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("Version"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                    Version = j1_0.toString();
                    }

                }
                else if (j0 instanceof String)
                {
                    String j1_t = (String)(j0);
                    Version = j1_t;
                }
                else
                {
                    // A value that is neither text nor a SoapPrimitive sets Version to "" instead
                    // of leaving it null.
                    Version = "";
                }
            }
            return true;
        }

        // No field matched, so nothing changed.
        return false;
    }

    
    public Object getOriginalXmlSource()
    {
        return this.__source;
    }

    public Object getProperty(int propertyIndex)
    {
        switch (propertyIndex)
        {
            case 0:
                // Type goes out as its text form, which matches the STRING_CLASS type declared for
                // index 0.
                return this.Type != null ? this.Type.toString() : SoapPrimitive.NullSkip;
            case 1:
                return this.Version != null ? this.Version : SoapPrimitive.NullSkip;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void setProperty(int index, Object value)
    {
    }

    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch (propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Type";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Version";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            // An index outside 0 or 1 leaves info unchanged.
            default:
                break;
        }
    }
}
