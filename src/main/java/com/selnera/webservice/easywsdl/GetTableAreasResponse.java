/*
 * Carries the reply to a table-areas request: a routing result code and a list of table status
 * entries. loadFromSoap feeds each property of a received SoapObject to loadProperty, which
 * selects the field by element name. The enum is parsed from text and the list is converted by the
 * envelope. For writing, index 0 is the code and index 1 is the list across getPropertyCount,
 * getPropertyInfo and getProperty, and the input object stays available through
 * getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetTableAreasResponse extends AttributeContainer
        implements KvmSerializable, Serializable
{

    public ArrayOfTableStatus_DTO tableStatus;
    public Enums.TableRoutingError GetTableAreasResult;
    /**
     * Transient: lost on Java serialization, after which getOriginalXmlSource returns null.
     */
    private transient Object __source;

    public GetTableAreasResponse()
    {
    }

    /**
     * Null input is ignored. Non-null input must be an AttributeContainer, and only a SoapObject
     * is read property by property.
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
                // Unknown element names make loadProperty return false, which is ignored here.
                loadProperty(info,soapObject, envelope);
            }
        }
    }
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject obj, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.getValue();
        // Each branch returns true once the name matches, whether or not the value was usable.
        if (propertyInfo.name.equals("GetTableAreasResult"))
        {
            if (value != null)
            {
                // Text is parsed with the enum's fromString. A TableRoutingError is taken
                // directly, and anything else leaves the field unchanged.
                if (value instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive)value;
                    if (primitive.toString() != null) {
                        GetTableAreasResult = Enums.TableRoutingError.fromString(primitive.toString());
                    }
                } else if (value instanceof Enums.TableRoutingError){
                        GetTableAreasResult = (Enums.TableRoutingError)value;
                    }
            }
            return true;
        } else
        if (propertyInfo.name.equals("tableStatus"))
        {
            if (value != null)
            {
                // The nested value is converted by the envelope into an ArrayOfTableStatus_DTO. A
                // null value keeps whatever list was there before.
                tableStatus = (ArrayOfTableStatus_DTO)envelope.get(value, com.selnera.webservice.easywsdl.ArrayOfTableStatus_DTO.class, false);
            }
            return true;
        } else
        {
            return false;
        }
    }

    public Object getOriginalXmlSource()
    {
        return __source;
    }

    public Object getProperty(int i)
    {
        // A null field yields NullSkip so that the element is left out. An index other than 0 or 1
        // yields null.
        switch (i)
        {
        default:
            return null;

        case 0:
            return GetTableAreasResult != null ? GetTableAreasResult.toString() : SoapPrimitive.NullSkip;

        case 1:
            return tableStatus != null ? tableStatus: SoapPrimitive.NullSkip;
        }
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // An index other than 0 or 1 leaves propertyInfo untouched, since there is no default
        // branch.
        switch (i)
        {
        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "GetTableAreasResult";
            propertyInfo.namespace = "http://tempuri.org/";
            return;

        case 1:
            // The list is declared as VECTOR_CLASS, while the result code is sent as a string.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "tableStatus";
            propertyInfo.namespace = "http://tempuri.org/";
            return;
        }
    }

    /**
     * Empty, so fields change only through loadFromSoap or direct assignment.
     */
    public void setProperty(int i, Object obj)
    {
    }
}
