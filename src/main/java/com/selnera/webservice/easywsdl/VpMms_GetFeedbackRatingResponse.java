/*
 * Holds a two-part service reply: a result code of type Enums.MMSERROR_CS and a single
 * RatingValue_DTO. loadFromSoap walks the children of a SoapObject and passes each one to
 * loadProperty, which assigns it by element name. For writing, getPropertyCount, getPropertyInfo
 * and getProperty expose the same two values as indexes 0 and 1 in matching order. The raw input
 * node is kept in a transient field and returned by getOriginalXmlSource.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMms_GetFeedbackRatingResponse
    extends
        AttributeContainer
    implements
        KvmSerializable, Serializable
{
    public Enums.MMSERROR_CS VpMms_GetFeedbackRatingResult;
    public RatingValue_DTO ratingDto;
    private transient Object __source;
    public VpMms_GetFeedbackRatingResponse() {}
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null) {
            return;
        }
        // Non-null input that is not an AttributeContainer throws ClassCastException here, before
        // __source is set.
        AttributeContainer inObj=(AttributeContainer)paramObj;

        __source = inObj;

        if (paramObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)paramObj;

            int cnt=soapObject.getPropertyCount();

            for (int i0=0;i0<cnt;i0++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i0);
                // The return value is ignored, so unknown element names are skipped and a repeated
                // name overwrites the earlier value.
                loadProperty(info, soapObject, __envelope);
            }
        }
    }
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object propObj = info.getValue();
        // Text is turned into a value by Enums.MMSERROR_CS.fromString, and a value already of the
        // enum type is taken directly. Any other non-null type leaves the field as it was.
        if (info.name.equals("VpMms_GetFeedbackRatingResult")) {
            if (propObj!= null) {
				if (propObj instanceof SoapPrimitive)
				{
					SoapPrimitive j =(SoapPrimitive) propObj;
					if (j.toString() != null) {
						this.VpMms_GetFeedbackRatingResult = Enums.MMSERROR_CS.fromString(j.toString());
					}
				}
				else if (propObj instanceof Enums.MMSERROR_CS)
				{
					this.VpMms_GetFeedbackRatingResult = (Enums.MMSERROR_CS)propObj;
				}
            }
            return true;

        } else if (info.name.equals("ratingDto")) {

            if (propObj!= null) {
				// The envelope converts the raw node into a RatingValue_DTO. If it returns any
				// other type, the cast throws ClassCastException.
				this.ratingDto = (RatingValue_DTO)__envelope.get( propObj , RatingValue_DTO.class ,false);
            }
            return true;
        } else {

            return false;
        }
    }
    public Object getOriginalXmlSource()
    {
        return __source;
    }
    @Override
    public Object getProperty(int arg0)
    {
        if (arg0 == 0) {
            // The enum is written as its toString text. A null field yields NullSkip, so its
            // element is omitted, and indexes other than 0 and 1 return null.
            return (null != VpMms_GetFeedbackRatingResult ? VpMms_GetFeedbackRatingResult.toString() : SoapPrimitive.NullSkip);
        } else if (arg0 == 1) {
            return (null != ratingDto ? ratingDto : SoapPrimitive.NullSkip);
        }
        return null;
    }
    @Override
    public int getPropertyCount()
    {
        return 2;
    }
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VpMms_GetFeedbackRatingResult";
            info.namespace= "http://tempuri.org/";
        } else if (index == 1) {
            // Unlike the list-valued replies, index 1 is declared with the concrete
            // RatingValue_DTO class, matching the object that getProperty returns at that index.
            info.type = RatingValue_DTO.class;
            info.name = "ratingDto";
            info.namespace= "http://tempuri.org/";
        }
    }
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
