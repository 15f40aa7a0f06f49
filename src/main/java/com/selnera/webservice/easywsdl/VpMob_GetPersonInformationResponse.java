/*
 * Fills a status enum and a single person information object from a SOAP response, and returns
 * them to ksoap2 by index for writing. loadFromSoap feeds every child of the incoming SoapObject
 * to loadProperty, which matches by element name. getProperty, getPropertyInfo and
 * getPropertyCount keep index 0 for the status and 1 for the person object.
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
public class VpMob_GetPersonInformationResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // Non-AttributeContainer input throws ClassCastException. A container that is not a SoapObject
    // is stored as the source only.
    AttributeContainer inst = (AttributeContainer) input;
    __source = inst;

    if (inst instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inst;
      int cnt = soapObject.getPropertyCount();
      for (int i = 0; i < cnt; i++) {
        PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
        // Children are applied in document order, so a name that occurs twice keeps the later
        // value.
        loadProperty(propertyInfo, soapObject, envelope);
      }
    }

  }

  protected boolean loadProperty (PropertyInfo kPropertyInfo, SoapObject soapObject,
      ExtendedSoapSerializationEnvelope envelope) {
    Object obj = kPropertyInfo.getValue();

    if (kPropertyInfo.name.equals("VpMob_GetPersonInformationResult")) {
      if (obj != null) {
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          // The enum comes from the primitive's text via fromString, or is taken directly when the
          // envelope already produced one.
          if (primitive.toString() != null) {
            VpMob_GetPersonInformationResult = Enums.CardStatusError_CS.fromString(primitive
                .toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetPersonInformationResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("personInformationDto")) {
      // A null value skips the conversion but still reports the name as handled.
      if (obj != null) {
        personInformationDto = (PersonInformation_DTO) envelope.get(obj,
            PersonInformation_DTO.class, false);
      }
      return true;
    }

    // theres not known variable
    return false;

  }

  /**
   * Transient: Java serialization drops it, leaving getOriginalXmlSource null afterwards.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetPersonInformationResult;
  public PersonInformation_DTO personInformationDto;

  @Override
  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetPersonInformationResult
        Object result;
        if (VpMob_GetPersonInformationResult != null) {
          result = VpMob_GetPersonInformationResult.toString();
        } else {
          // NullSkip in place of null lets the ksoap2 writer leave the element out.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // personInformationDto
        Object result;
        if (personInformationDto != null) {
          result = personInformationDto;
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    // Indices other than 0 and 1 give null.
    return null;
  }

  @Override
  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetPersonInformationResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        // Declared with the DTO class itself rather than VECTOR_CLASS, as this field holds a
        // single object, not a list.
        info.type = PersonInformation_DTO.class;
        info.name = "personInformationDto";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  @Override
  public int getPropertyCount () {
    return 2;
  }

  @Override
  public void setProperty (int index, Object value) {
    // No setter methods for values
  }
}
