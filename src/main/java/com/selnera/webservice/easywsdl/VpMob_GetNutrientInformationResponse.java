/*
 * Turns a SOAP response into a status enum plus nutrient and allergen lists, and offers the three
 * back to ksoap2 by index. loadFromSoap hands every child of the incoming SoapObject to
 * loadProperty, which picks the field by element name. getProperty, getPropertyInfo and
 * getPropertyCount number the fields 0, 1 and 2, so a new field needs a case in all three and a
 * higher count.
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
public class VpMob_GetNutrientInformationResponse extends AttributeContainer implements KvmSerializable,
	Serializable {

  public void loadFromSoap (Object input, ExtendedSoapSerializationEnvelope envelope) {
    if (input == null) {
      return;
    }

    // A non-AttributeContainer input raises ClassCastException. Other containers that are not a
    // SoapObject are remembered but load nothing.
    AttributeContainer inst = (AttributeContainer) input;
    __source = inst;

    if (inst instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inst;
      int cnt = soapObject.getPropertyCount();
      for (int i = 0; i < cnt; i++) {
        PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
        // Children whose name matches no field make loadProperty return false, which is ignored
        // here.
        loadProperty(propertyInfo, soapObject, envelope);
      }
    }

  }

  protected boolean loadProperty (PropertyInfo kPropertyInfo, SoapObject soapObject,
      ExtendedSoapSerializationEnvelope envelope) {
    Object obj = kPropertyInfo.getValue();

    if (kPropertyInfo.name.equals("VpMob_GetNutrientInformationResult")) {
      if (obj != null) {
        if (obj instanceof SoapPrimitive) {
          SoapPrimitive primitive = (SoapPrimitive) obj;
          // The status is parsed from the primitive's text, and an element seen twice keeps the
          // value read last.
          if (primitive.toString() != null) {
            VpMob_GetNutrientInformationResult = Enums.CardStatusError_CS.fromString(primitive.toString());
          }
        } else if (obj instanceof Enums.CardStatusError_CS) {
          VpMob_GetNutrientInformationResult = (Enums.CardStatusError_CS) obj;
        }
      }
      return true;

    } else if (kPropertyInfo.name.equals("nutrientInformationDto")) {
      // A null value still returns true, leaving the list as it was before the call.
      if (obj != null) {
        nutrientInformationDto = (ArrayOfNutrientInformation_DTO) envelope.get(obj,
            ArrayOfNutrientInformation_DTO.class, false);
      }
      return true;

    } else if (kPropertyInfo.name.equals("allergenInfo")) {
      if (obj != null) {
        allergenInfo = (ArrayOfAllergenInformation_DTO) envelope.get(obj,
            ArrayOfAllergenInformation_DTO.class, false);
      }
      return true;

    }

    return false;

  }

  /**
   * Held only in memory: it is transient, so it is not carried through Java serialization.
   */
  private transient Object __source;

  public Object getOriginalXmlSource () {
    return __source;
  }

  public Enums.CardStatusError_CS VpMob_GetNutrientInformationResult;
  public ArrayOfNutrientInformation_DTO nutrientInformationDto;
  public ArrayOfAllergenInformation_DTO allergenInfo;

  public Object getProperty (int kPropertyNo) {
    switch (kPropertyNo) {
      case 0: {
        // VpMob_GetNutrientInformationResult
        Object result;
        if (VpMob_GetNutrientInformationResult != null) {
          // The status is written as its toString text to match the STRING_CLASS type given in
          // getPropertyInfo.
          result = VpMob_GetNutrientInformationResult.toString();
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 1: {
        // nutrientInformationDto
        Object result;
        if (nutrientInformationDto != null) {
          result = nutrientInformationDto;
        } else {
          // NullSkip rather than null makes the ksoap2 writer skip an absent list.
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
      case 2: {
        // allergenInfo
        Object result;
        if (allergenInfo != null) {
          result = allergenInfo;
        } else {
          result = SoapPrimitive.NullSkip;
        }
        return result;
      }
    }
    // Index 3 or higher, or a negative one, gives null.
    return null;
  }

  public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
    // Both lists are declared as VECTOR_CLASS. An index outside 0 to 2 leaves info untouched.
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "VpMob_GetNutrientInformationResult";
        info.namespace = "http://tempuri.org/";
        break;
      case 1:
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "nutrientInformationDto";
        info.namespace = "http://tempuri.org/";
        break;
      case 2:
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "allergenInfo";
        info.namespace = "http://tempuri.org/";
        break;
    }
  }

  public int getPropertyCount () {
    return 3;
  }

  /**
   * Ignores its arguments, so fields change only through loadFromSoap or direct assignment.
   */
  public void setProperty (int index, Object value) {
    // No setter methods for values
  }
}
