/*
 * Loads a status enum and a list of restaurant connections from a SOAP response, and hands both
 * back to ksoap2 by index. loadFromSoap sends every child of the incoming SoapObject to
 * loadProperty, which selects the field by element name. getProperty, getPropertyInfo and
 * getPropertyCount number the status 0 and the list 1, so all three change together.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class VpMob_GetRestaurantResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // Casting fails with ClassCastException for input that is not an AttributeContainer. Input
    // that is not a SoapObject is saved as the source and loads nothing.
    AttributeContainer inst = (AttributeContainer) input;
    __source = inst;

    if (inst instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inst;
      int cnt = soapObject.getPropertyCount();
      for (int i = 0; i < cnt; i++) {
        PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
        // The false that loadProperty returns for unknown names is ignored, and a repeated name
        // overwrites the earlier value.
        loadProperty(propertyInfo, soapObject, envelope);
      }
    }

  }

  protected boolean loadProperty (PropertyInfo kPropertyInfo, SoapObject soapObject,
      ExtendedSoapSerializationEnvelope envelope) {
    Object obj = kPropertyInfo.getValue();

    if (kPropertyInfo.name.equals("VpMob_GetRestaurantResult")) {
      if (obj != null) {
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          // The status is parsed from the primitive's text. A null child leaves it unchanged but
          // still counts as handled.
          if (primitive.toString() != null) {
            VpMob_GetRestaurantResult = Enums.CardStatusError_CS.fromString(primitive
                .toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetRestaurantResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("restConnections")) {
      if (obj != null) {
        // The envelope converts the raw child into the connection list type.
        restConnections = (ArrayOfRestaurantConnection_DTO) envelope.get(obj,
            ArrayOfRestaurantConnection_DTO.class, false);
      }
      return true;

    }

    return false;

  }

  /**
   * Transient, so it is not kept through Java serialization.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetRestaurantResult;
  public ArrayOfRestaurantConnection_DTO restConnections;

  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetRestaurantResult
        Object result;
        if (VpMob_GetRestaurantResult != null) {
          result = VpMob_GetRestaurantResult.toString();
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // restConnections
        Object result;
        if (restConnections != null) {
          result = restConnections;
        } else {
          // NullSkip in place of null lets the ksoap2 writer omit a missing list.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    return null;
  }

  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    // An index other than 0 or 1 leaves info as passed in.
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetRestaurantResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "restConnections";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  public int getPropertyCount () {
    return 2;
  }

  public void setProperty (int index, Object value) {
    // No setter methods for values
  }
}
