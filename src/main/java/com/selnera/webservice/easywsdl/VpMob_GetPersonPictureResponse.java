/*
 * Reads a status enum and a picture of type Binary from a SOAP response, and lists both again by
 * index for the ksoap2 writer. loadFromSoap passes each child of the incoming SoapObject to
 * loadProperty, which picks the field by element name. getProperty, getPropertyInfo and
 * getPropertyCount place the status at 0 and the picture at 1.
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
public class VpMob_GetPersonPictureResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // A ClassCastException is thrown for input that is not an AttributeContainer. Containers that
    // are not a SoapObject are kept but load nothing.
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

    if (kPropertyInfo.name.equals("VpMob_GetPersonPictureResult")) {
      if (obj != null) {
        // Text is turned into the enum with fromString. A value the envelope already typed as the
        // enum is assigned straight in.
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          if (primitive.toString() != null) {
            VpMob_GetPersonPictureResult = Enums.CardStatusError_CS.fromString(primitive
                .toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetPersonPictureResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("picture")) {
      if (obj != null) {
        // The envelope's get builds the Binary from the raw child, and a null child leaves picture
        // unchanged.
        picture = (Binary) envelope.get(obj, Binary.class, false);
      }
      return true;
    }

    // theres not known variable
    return false;

  }

  /**
   * Transient, so it does not survive Java serialization.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetPersonPictureResult;
  public Binary picture;

  @Override
  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetPersonPictureResult
        Object result;
        if (VpMob_GetPersonPictureResult != null) {
          result = VpMob_GetPersonPictureResult.toString();
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // picture
        Object result;
        if (picture != null) {
          result = picture;
        } else {
          // NullSkip, not null, makes the ksoap2 writer omit an absent picture.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    return null;
  }

  @Override
  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetPersonPictureResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        // Typed as Binary.class here, unlike the string type used for the status at index 0.
        info.type = Binary.class;
        info.name = "picture";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  @Override
  public int getPropertyCount () {
    return 2;
  }

  /**
   * Has no effect: the fields are set only by loadFromSoap or by direct assignment.
   */
  @Override
  public void setProperty (int index, Object value) {
    // No setter methods for values
  }
}
