/*
 * Reads a SOAP response into a status enum and a parking garage information list held in the field
 * versions, and presents both back to ksoap2 by index. loadFromSoap sends each child of the
 * incoming SoapObject to loadProperty, which chooses the field by element name. getProperty,
 * getPropertyInfo and getPropertyCount use index 0 for the status and 1 for versions.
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
public class VpMob_GetParkingGarageInformationsResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // The cast throws ClassCastException for input that is not an AttributeContainer. A container
    // that is not a SoapObject is stored but fills no field.
    AttributeContainer inst = (AttributeContainer) input;
    __source = inst;

    if (inst instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inst;
      int cnt = soapObject.getPropertyCount();
      for (int i = 0; i < cnt; i++) {
        PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
        loadProperty(propertyInfo, soapObject, envelope);
      }
    }

  }

  protected boolean loadProperty (PropertyInfo kPropertyInfo, SoapObject soapObject,
      ExtendedSoapSerializationEnvelope envelope) {
    Object obj = kPropertyInfo.getValue();

    // Names are matched exactly and case-sensitively. The child element for the list is named
    // versions, not after the DTO type.
    if (kPropertyInfo.name.equals("VpMob_GetParkingGarageInformationsResult")) {
      if (obj != null) {
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          if (primitive.toString() != null) {
            // A SoapPrimitive is parsed through fromString on its text, and an already-typed enum
            // value is assigned directly.
            VpMob_GetParkingGarageInformationsResult = Enums.CardStatusError_CS.fromString(primitive
                .toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetParkingGarageInformationsResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("versions")) {
      if (obj != null) {
        versions = (ArrayOfParkingGarageInformation_DTO) envelope.get(obj,
            ArrayOfParkingGarageInformation_DTO.class, false);
      }
      // True is returned even when the value is null, so the field keeps what it held.
      return true;
    }

    // False marks an unknown name. loadFromSoap ignores it, so such children are dropped.
    return false;

  }

  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetParkingGarageInformationsResult;
  public ArrayOfParkingGarageInformation_DTO versions;

  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetParkingGarageInformationsResult
        Object result;
        if (VpMob_GetParkingGarageInformationsResult != null) {
          result = VpMob_GetParkingGarageInformationsResult.toString();
        } else {
          // NullSkip tells the ksoap2 writer to omit the element instead of writing null.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // versions
        Object result;
        if (versions != null) {
          result = versions;
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    return null;
  }

  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetParkingGarageInformationsResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "versions";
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
