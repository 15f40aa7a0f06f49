/*
 * Maps a SOAP response element onto a status enum and a news feed list, and exposes both again by
 * index for writing. loadFromSoap passes each child property of the incoming SoapObject to
 * loadProperty, which matches it by element name. getProperty, getPropertyInfo and
 * getPropertyCount describe the same fields as indices 0 and 1, so the three must change together.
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
public class VpMob_GetNewsFeedResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // Input that is not an AttributeContainer throws ClassCastException here. Input that is not a
    // SoapObject is kept as the source but sets no field.
    AttributeContainer inst = (AttributeContainer) input;
    __source = inst;
    if (inst instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inst;
      int cnt = soapObject.getPropertyCount();
      for (int i = 0; i < cnt; i++) {
        PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
        // The boolean result is ignored, so unknown children are skipped, and a repeated name lets
        // the later value win.
        loadProperty(propertyInfo, soapObject, envelope);
      }
    }

  }

  protected boolean loadProperty (PropertyInfo kPropertyInfo, SoapObject soapObject,
      ExtendedSoapSerializationEnvelope envelope) {
    Object obj = kPropertyInfo.getValue();

    if (kPropertyInfo.name.equals("VpMob_GetNewsFeedResult")) {
      if (obj != null) {
        // Text arrives as a SoapPrimitive and goes through fromString. A value already mapped to
        // the enum is taken as is, and a null value leaves the field unchanged.
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          if (primitive.toString() != null) {
            VpMob_GetNewsFeedResult = Enums.CardStatusError_CS.fromString(primitive.toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetNewsFeedResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("newsFeedList")) {
      if (obj != null) {
        newsFeedList = (ArrayOfNewsFeedItem_DTO) envelope.get(obj,
            ArrayOfNewsFeedItem_DTO.class, false);
      }
      return true;

    }
    return false;
  }

  /**
   * Transient, so after Java deserialization getOriginalXmlSource returns null.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetNewsFeedResult;
  public ArrayOfNewsFeedItem_DTO newsFeedList;

  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetNewsFeedResult
        Object result;
        if (VpMob_GetNewsFeedResult != null) {
          result = VpMob_GetNewsFeedResult.toString();
        } else {
          // NullSkip is returned instead of null so the ksoap2 writer leaves the element out.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // newsFeedList
        Object result;
        if (newsFeedList != null) {
          result = newsFeedList;
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    // Any index but 0 or 1 yields null.
    return null;
  }

  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetNewsFeedResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "newsFeedList";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  public int getPropertyCount () {
    return 2;
  }

  public void setProperty (int index, Object value) {
    // No setter Methods for Properties
  }
}
