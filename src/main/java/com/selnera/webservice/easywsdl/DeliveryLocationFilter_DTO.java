/*
 * Maps a SOAP filter holding a delivery location number and a restaurant identifier to two public
 * fields for the ksoap2 serializer. loadFromSoap stores the source node and passes each child
 * property to loadProperty. That method finds the field by name and parses SoapPrimitive text into
 * an Integer or UUID, or takes a value that already has that type. For writing, getPropertyCount,
 * getPropertyInfo and getProperty share the index order DeliveryLocationId = 0 and RestaurantId =
 * 1. A null field comes back as a skip marker.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DeliveryLocationFilter_DTO extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Both fields stay null until loadProperty assigns them, and a null one is written as a skip
     * marker.
     */
    public Integer DeliveryLocationId;
    public java.util.UUID RestaurantId;

    
    
    /**
     * Transient, so it is null after Java deserialization; it holds the node last passed to
     * loadFromSoap.
     */
    private transient Object __source;

    public DeliveryLocationFilter_DTO()
    {
    }

    public void loadFromSoap(Object __source, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (__source == null)
        {
            return;
        }

        // A source that is not an AttributeContainer throws ClassCastException. The node is stored
        // before any property is read.
        AttributeContainer inObj = (AttributeContainer) __source;
        this.__source = inObj;

        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Properties are read in document order. A later non-null value for the same name
            // overwrites the earlier one, and names this class does not know are passed over.
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object obj = info.getValue();
        // Names are matched case-sensitively, and a null value leaves the matched field as it was.
        if (info.name.equals("DeliveryLocationId"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                    // Integer.parseInt throws NumberFormatException for text that is not a plain
                    // decimal int, such as "7.0" or "". The exception stops loading of the
                    // remaining properties.
                    DeliveryLocationId = Integer.parseInt(j1_0.toString());
                    }

                }
                else if (j0 instanceof Integer)
                {
                    Integer j1_t = (Integer)(j0);
                    DeliveryLocationId = j1_t;
                }
            }
            return true;
        }

        if (info.name.equals("RestaurantId"))
        {
            if (obj!= null)
            {
                Object j0 = obj;
                if (j0 instanceof SoapPrimitive)
                {
                    SoapPrimitive j1_0 = (SoapPrimitive) j0;
                    if (j1_0.toString() != null){
                        // UUID.fromString throws IllegalArgumentException for text that is not
                        // five hyphen-separated hexadecimal groups, for example "abc".
                        this.RestaurantId = UUID.fromString(j1_0.toString());
                    }

                }
                else if (j0 instanceof java.util.UUID)
                {
                    java.util.UUID j1_t = (java.util.UUID)(j0);
                    RestaurantId = j1_t;
                }
            }
            return true;
        }

        // No field matched this name, so nothing changed.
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
                // A null field comes back as SoapPrimitive.NullSkip, a marker, rather than null.
                return this.DeliveryLocationId != null ? this.DeliveryLocationId : SoapPrimitive.NullSkip;
            case 1:
                return this.RestaurantId != null ? this.RestaurantId : SoapPrimitive.NullSkip;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    public int getPropertyCount()
    {
        // Two properties. This count, getProperty and getPropertyInfo must change together if a
        // field is added.
        return 2;
    }

    public void setProperty(int index, Object value)
    {
    }

    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        // Fills the supplied info with the type, name and namespace for one index. The properties
        // table is not read, and an index outside 0 or 1 leaves info unchanged.
        switch (propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "DeliveryLocationId";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RestaurantId";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
                break;
            default:
                break;
        }
    }
}
