/*
 * Converts a record of four integers, a decimal and a UUID between a ksoap2 SOAP tree and public
 * fields. loadFromSoap walks the incoming properties in order and lets loadProperty match each
 * element name to a field, either parsing text or accepting an already typed value. For output,
 * getPropertyCount declares six slots and getPropertyInfo gives each slot its element name and
 * type. getProperty returns the value for the same index, so all three must change together. The
 * decimal is held as a BigDecimal and goes out as its text form.
 */
package com.selnera.webservice.easywsdl;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RatingValue_DTO extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable
{

	public java.lang.Integer ArticleNumber;
	public BigDecimal AverageRatingValue;
	public java.lang.Integer MaxRatingValue;
	public java.lang.Integer MinRatingValue;
	public java.lang.Integer RatingCount;
	public UUID RestaurantId;

	/**
	 * Null input is ignored. Any other input must be an AttributeContainer or the cast throws. A
	 * repeated element name overwrites the earlier value. A container that is not a SoapObject is
	 * kept as the source without filling any field.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{

		if (soapObject == null)
			return;
		__source = (org.ksoap2.serialization.AttributeContainer) soapObject;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObj = (SoapObject) soapObject;
			int propertyCount =  soapObj.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) 
			{
					PropertyInfo property	= soapObj.getPropertyInfo(i);
					loadProperty(property, soapObj, envelope);
			}
		}

	
	}
	
	
	/**
	 * Known names return true even when the value is null, which leaves the field unchanged.
	 * Unrecognized names return false and are skipped by loadFromSoap. Conversion failures
	 * propagate: "4,5" makes the BigDecimal constructor throw NumberFormatException, and "7.0"
	 * does the same in Integer.parseInt for the integer fields.
	 */
	protected boolean loadProperty(PropertyInfo property, SoapObject soapObj, ExtendedSoapSerializationEnvelope envelope)
	{
		Object value = property.getValue();
		if (property.name.equals("ArticleNumber")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					ArticleNumber = Integer.parseInt(primitive.toString());
				}
				else if (value instanceof Integer) 
				{
      				ArticleNumber = (Integer)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("AverageRatingValue")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			// The BigDecimal keeps the scale of the text, so "4.50" stays 4.50 with scale
        			// 2 and is not reduced to 4.5.
        			if(primitive.toString() != null)
      					AverageRatingValue = new BigDecimal(primitive.toString());
				}
				else if (value instanceof BigDecimal) 
				{
      				AverageRatingValue = (BigDecimal)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("MaxRatingValue")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					MaxRatingValue = Integer.parseInt(primitive.toString());
				}
				else if (value instanceof Integer) 
				{
      				MaxRatingValue = (Integer)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("MinRatingValue")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					MinRatingValue = Integer.parseInt(primitive.toString());
				}
				else if (value instanceof Integer) 
				{
      				MinRatingValue = (Integer)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("RatingCount")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					RatingCount = Integer.parseInt(primitive.toString());
				}
				else if (value instanceof Integer) 
				{
      				RatingCount = (Integer)value;
      			}
			}
  
			return true;
		}
		if (property.name.equals("RestaurantId")) 
		{
			if (value != null)
			{
				if (value instanceof SoapPrimitive) 
				{
					SoapPrimitive primitive =(SoapPrimitive) value;
        			if(primitive.toString() != null)
      					RestaurantId = UUID.fromString(primitive.toString());
				}
				else if (value instanceof UUID) 
				{
      				RestaurantId = (UUID)value;
      			}
			}
  
			return true;
		}
		
		// Reached for any element name other than the six handled above.
		return false;	
	}
	
	
	/**
	 * Transient, so a copy restored by Java serialization returns null from getOriginalXmlSource.
	 */
	private transient Object __source;
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	


    /**
     * Indices 0 to 5 follow getPropertyInfo, and any other index returns plain null. A null field
     * becomes the NullSkip marker.
     */
    @Override
	public Object getProperty(int propertyIndex) {

		
		if (propertyIndex == 0)
        {
			return this.ArticleNumber != null ? this.ArticleNumber : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 1)
        {
			// Sent as text through BigDecimal.toString, so 4.50 is written as "4.50". Some scales
			// give exponent form, such as "1E+3".
			return this.AverageRatingValue != null ? this.AverageRatingValue.toString() : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 2)
        {
			return this.MaxRatingValue != null ? this.MaxRatingValue : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 3)
        {
			return this.MinRatingValue != null ? this.MinRatingValue : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 4)
        {
			return this.RatingCount != null ? this.RatingCount : SoapPrimitive.NullSkip;
        }
		if (propertyIndex == 5)
        {
			return this.RestaurantId != null ? this.RestaurantId : SoapPrimitive.NullSkip;
        }

		return null;
	}

	@Override
	public int getPropertyCount() {

		// Six slots, matching the index branches in getProperty and getPropertyInfo.
		return 6;
	}

	/**
	 * Fills the caller's PropertyInfo in place, and indices outside 0 to 5 leave it untouched.
	 * Index 1 is typed as a string to match the text getProperty returns. Index 5 is also typed as
	 * a string, while getProperty returns the UUID object.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {

			if (propertyIndex == 0)
            {
				info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ArticleNumber";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
			else if (propertyIndex == 1)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "AverageRatingValue";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
			else if (propertyIndex == 2)
            {
				info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MaxRatingValue";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
			else if (propertyIndex == 3)
            {
				info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MinRatingValue";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
			else if (propertyIndex == 4)
            {
				info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "RatingCount";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
			else if (propertyIndex == 5)
            {
				info.type = PropertyInfo.STRING_CLASS;
                info.name = "RestaurantId";
                info.namespace= "http://schemas.datacontract.org/2004/07/vp.mocca.common";
            }
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {

	}
	
}
