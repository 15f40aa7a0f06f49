/*
 * Binds the top-level SOAP value that groups two decimal button settings, a restaurant UUID and
 * four nested arrays of colors, icons, images and sizes. loadFromSoap stores the raw input and
 * passes each child property to loadProperty. That method parses scalar fields itself but hands
 * each array to the envelope's get, together with the array class to build. On output,
 * getPropertyCount, getPropertyInfo and getProperty share the index order 0 ButtonRadius, 1
 * ButtonShadow, 2 Colors, 3 Icons, 4 Images, 5 RestaurantId, 6 Sizes.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Branding_DTO  extends AttributeContainer implements KvmSerializable,Serializable
{

	/**
	 * Raw input of the last loadFromSoap call, returned by getOriginalXmlSource. It is transient,
	 * so Java serialization omits it.
	 */
	private transient java.lang.Object __source;

public java.math.BigDecimal ButtonRadius;

public java.math.BigDecimal ButtonShadow;

public ArrayOfBrandingColor_DTO Colors;

public ArrayOfBrandingIcon_DTO Icons;

public ArrayOfBrandingImage_DTO Images;

public java.util.UUID RestaurantId;

public ArrayOfBrandingSize_DTO Sizes;

public Branding_DTO(){
super();

}




	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope env){
			if(paramObj == null)
				return;
			// A non-null argument that is not an AttributeContainer throws ClassCastException. A
			// container that is not a SoapObject is kept as the source, but no fields are filled.
			AttributeContainer inObj = (AttributeContainer)paramObj;
			__source = inObj;
			SoapObject soapObject=null;
			if(inObj instanceof SoapObject)
			{
							soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i0);
					// Whether the name matched is ignored here, so unknown elements are skipped.
					loadProperty(info,soapObject,env);
				}
				}
			
	}

	
	/**
	 * Returns false only for names matching none of the seven fields. A null value on a known name
	 * is treated as matched but assigns nothing.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope env){
		boolean retVal = true;
		Object obj = info.getValue();
			if (info.name.equals("ButtonRadius")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// Text "4.5" becomes BigDecimal 4.5. Non-numeric text throws NumberFormatException, which
	// stops loading before the remaining properties.
	ButtonRadius= new BigDecimal (j.toString());
	}
        }
				else if (obj instanceof java.math.BigDecimal){
					ButtonRadius = (java.math.BigDecimal)obj;
				}
				}
			}
			
		else
						if (info.name.equals("ButtonShadow")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	ButtonShadow= new BigDecimal (j.toString());
	}
        }
				else if (obj instanceof java.math.BigDecimal){
					ButtonShadow = (java.math.BigDecimal)obj;
				}
				}
			}
			
		else
						if (info.name.equals("Colors")){
				        if (obj != null) {
			// The raw value and the target class go to the envelope's get, and the result is cast
			// to the array type. A null value leaves Colors unchanged.
			Colors = (ArrayOfBrandingColor_DTO)env.get(obj, ArrayOfBrandingColor_DTO.class, false);
				        }
			}
			
		else
						if (info.name.equals("Icons")){
				        if (obj != null) {
			Icons = (ArrayOfBrandingIcon_DTO)env.get(obj, ArrayOfBrandingIcon_DTO.class, false);
				        }
			}
			
		else
						if (info.name.equals("Images")){
				        if (obj != null) {
			Images = (ArrayOfBrandingImage_DTO)env.get(obj, ArrayOfBrandingImage_DTO.class, false);
				        }
			}
			
		else
						if (info.name.equals("RestaurantId")){
				        if (obj != null) {
        if (obj instanceof SoapPrimitive){
	SoapPrimitive j =(SoapPrimitive) obj;
	if(j.toString() != null){
	// UUID.fromString throws IllegalArgumentException for text that is not in the hyphenated
	// five-group form, which ends loadFromSoap.
	RestaurantId= UUID.fromString (j.toString());
	}
        }
				else if (obj instanceof java.util.UUID){
					RestaurantId = (java.util.UUID)obj;
				}
				}
			}
			
		else
						if (info.name.equals("Sizes")){
				        if (obj != null) {
			// Same delegation as Colors, with ArrayOfBrandingSize_DTO as the target.
			Sizes = (ArrayOfBrandingSize_DTO)env.get(obj, ArrayOfBrandingSize_DTO.class, false);
				        }
			}
			
		else
						{ 
			retVal = false;
		}
		return retVal;
	
	}
		public java.lang.Object getOriginalXmlSource(){
			return __source;
}
				@Override
		public Object getProperty(int propertyIndex){
					if (propertyIndex==0){
					// Both decimals leave as their BigDecimal string form, which is why indices 0
					// and 1 are declared STRING_CLASS.
					return ButtonRadius != null ? ButtonRadius.toString(): SoapPrimitive.NullSkip;
}
					if (propertyIndex==1){
					return ButtonShadow != null ? ButtonShadow.toString(): SoapPrimitive.NullSkip;
}
					if (propertyIndex==2){
					// Nested arrays are returned as objects for the serializer to write, and they
					// match the VECTOR_CLASS type given at indices 2, 3, 4 and 6.
					return Colors != null ? Colors: SoapPrimitive.NullSkip;
}
					if (propertyIndex==3){
					return Icons != null ? Icons: SoapPrimitive.NullSkip;
}
					if (propertyIndex==4){
					return Images != null ? Images: SoapPrimitive.NullSkip;
}
					if (propertyIndex==5){
					// RestaurantId is returned as the UUID object itself, not as its text.
					return RestaurantId != null ? RestaurantId: SoapPrimitive.NullSkip;
}
					if (propertyIndex==6){
					return Sizes != null ? Sizes: SoapPrimitive.NullSkip;
}
	// Indices outside 0 to 6 return null.
	return null;
}

	@Override
	public int getPropertyCount() {
				// Must equal the seven indices that getProperty and getPropertyInfo handle.
				return 7;
	}

	@SuppressWarnings("rawtypes")
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	
			if (propertyIndex==0){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ButtonRadius";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==1){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ButtonShadow";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==2){
					info.type = PropertyInfo.VECTOR_CLASS;
					info.name = "Colors";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==3){
					info.type = PropertyInfo.VECTOR_CLASS;
					info.name = "Icons";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==4){
					info.type = PropertyInfo.VECTOR_CLASS;
					info.name = "Images";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==5){
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "RestaurantId";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						else if (propertyIndex==6){
					info.type = PropertyInfo.VECTOR_CLASS;
					info.name = "Sizes";
					info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
			}
						}

	@Override
		public void setProperty(int propertyIndex, Object arg1) {
	
			
	
	}
	

}
