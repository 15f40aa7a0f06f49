/*
 * Converts a SOAP response into a status enum and a report held as raw bytes, and writes them back
 * out by index. loadFromSoap hands each child of the incoming SoapObject to loadProperty, which
 * matches by element name. On the way out, getProperty returns the bytes as Base64 text, matching
 * the string type getPropertyInfo declares for index 1.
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

@SuppressWarnings("serial")
public class VpMob_GetReportDataResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // Input that is not an AttributeContainer throws ClassCastException. A container that is not a
    // SoapObject is stored but fills nothing.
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

    if (kPropertyInfo.name.equals("VpMob_GetReportDataResult")) {
      if (obj != null) {
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          // fromString maps the primitive's text to the enum, and an enum value already produced
          // by the envelope is assigned directly.
          if (primitive.toString() != null) {
            VpMob_GetReportDataResult = Enums.CardStatusError_CS.fromString(primitive
                .toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetReportDataResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("binaryReport")) {
      if (obj != null) {
        // Helper.getBinary turns the raw value into the byte array, and a null value leaves
        // binaryReport unchanged.
        binaryReport = Helper.getBinary(obj, false);
      }
      return true;

    }

    return false;

  }

  /**
   * Transient: after Java deserialization getOriginalXmlSource returns null.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetReportDataResult;
  public byte[] binaryReport;

  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetReportDataResult
        Object result;
        if (VpMob_GetReportDataResult != null) {
          result = VpMob_GetReportDataResult.toString();
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // binaryReport, sent as Base64 text
        Object result;
        if (binaryReport != null) {
          // For example, the bytes 1, 2, 3 become the text AQID.
          result = Base64.encode(binaryReport);
        } else {
          // NullSkip makes the ksoap2 writer leave out a missing report instead of writing null.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    // Indices outside 0 and 1 yield null.
    return null;
  }

  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetReportDataResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "binaryReport";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  public int getPropertyCount () {
    return 2;
  }

  /**
   * Does nothing: values arrive only through loadFromSoap or direct assignment.
   */
  public void setProperty (int index, Object value) {
    // No setter Methods for Properties
  }
}
