package com.selnera.webservice.easywsdl;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WSHttpBinding_ISelneraMobileService1 {
	/**
	 * Endpoint for every operation in this class. It is not final, and each method copies it into
	 * the WS-Addressing To header when called, so a change affects only later calls.
	 */
	String url = "https://devmobile.service.example/appservice_DEV/mobileappservice.svc/basicnoenc";
	
    /**
     * The pair of callbacks handed to execute for one operation: one builds the request envelope,
     * the other turns the raw result into the typed value the method returns.
     */
    interface IWcfMethod 
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    } 

    /**
     * Sends restaurantId, dateFrom, dateUntil and cardId, and returns the typed response. The
     * parameters are final so the anonymous IWcfMethod can read them, and any of them may be null.
     * A new WS_Profile is built per call, so calls never share addressing headers.
     */
    public VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(final String restaurantId, final java.util.Date dateFrom, final java.util.Date dateUntil, final String cardId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	// The WS-Addressing anonymous address asks for the reply on the same HTTP connection, not
    	// at a separate endpoint.
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	// This Action must equal the SOAP action string passed to execute at the end of the
    	// method. The two are written out separately, so renaming the operation means changing
    	// both.
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetNutrientInformationResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                // The request element is the operation name in the tempuri namespace, the same
                // name that ends the Action URI.
                request = new SoapObject("http://tempuri.org/","VpMob_GetNutrientInformation");
                // The request is attached before its properties are added. They go into the same
                // object afterwards, so they still end up in the envelope's body.
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                // The addProperty calls set the order of the child elements in the request. The
                // order follows this operation's parameter list, which differs between operations,
                // so check it against the operation itself when editing.
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                // A null argument is sent as SoapPrimitive.NullSkip rather than null, and the
                // property is still added, so every call adds the same properties in the same
                // order whatever is null.
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateFrom";
                propInfo.type = PropertyInfo.STRING_CLASS;
                // Dates go over the wire as strings made by the envelope's shared date-time
                // converter, which is why the type is STRING_CLASS and not a date class.
                propInfo.setValue(dateFrom!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateUntil";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(dateUntil!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// The element name is the operation name plus "Response", and the class passed
            	// here must match the cast on the outer return.
            	return (VpMob_GetNutrientInformationResponse)getResult(VpMob_GetNutrientInformationResponse.class,result,"VpMob_GetNutrientInformationResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation",wsprofile);
    }

    /**
     * Same pattern as VpMob_GetNutrientInformation, with a languageShortName added and cardId
     * moved ahead of the dates.
     */
    public VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(final String restaurantId, final String cardId, final java.util.Date dateFrom, final java.util.Date dateUntil, final String languageShortName) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetBonlinesByPersonResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetBonlinesByPerson");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                // Here cardId is the second element, whereas in VpMob_GetNutrientInformation it
                // comes last. Each request keeps its own operation's order.
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateFrom";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(dateFrom!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateUntil";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(dateUntil!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "languageShortName";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(languageShortName!=null?languageShortName:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	return (VpMob_GetBonlinesByPersonResponse)getResult(VpMob_GetBonlinesByPersonResponse.class,result,"VpMob_GetBonlinesByPersonResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson",wsprofile);
    }

    /**
     * Takes only restaurantId, so the request has a single child element.
     */
    public VpMob_GetContactInformationResponse VpMob_GetContactInformation(final String restaurantId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetContactInformationResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetContactInformation");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	return (VpMob_GetContactInformationResponse)getResult(VpMob_GetContactInformationResponse.class,result,"VpMob_GetContactInformationResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation",wsprofile);
    }

    /**
     * Returns the status enum instead of a response object. The result is null whenever the
     * service value is neither a primitive nor an already built enum.
     */
    public Enums.CardStatusError_CS VpMob_SendMessage(final String restaurantId, final Integer contactInformationId, final String subject, final String message, final String replyEmailAddress, final String replyTelephoneNumber, final String personId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_SendMessage";
    	wsprofile.Addressing.Enabled = true;
    	
        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_SendMessage");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "contactInformationId";
                // contactInformationId is the only non-string parameter here. It is boxed so that
                // null can be passed and sent as NullSkip.
                propInfo.type = PropertyInfo.INTEGER_CLASS;
                propInfo.setValue(contactInformationId!=null?contactInformationId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "subject";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(subject!=null?subject:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "message";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(message!=null?message:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "replyEmailAddress";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(replyEmailAddress!=null?replyEmailAddress:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "replyTelephoneNumber";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(replyTelephoneNumber!=null?replyTelephoneNumber:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "personId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
                // The raw result is cast straight to SoapObject. Any other type throws
                // ClassCastException here, before the status is read.
                SoapObject newMyResponseObject = (SoapObject) result;
                
                // The status sits in the child element named after the operation plus "Result".
                Object value = newMyResponseObject.getProperty("VpMob_SendMessageResult");             
                Enums.CardStatusError_CS returnObjectValue;
                
                // A primitive carries the status as text and is turned into the enum through
                // fromString. An enum that is already deserialized is used as it is.
                if(value instanceof SoapPrimitive)
                {
	               	returnObjectValue = Enums.CardStatusError_CS.fromString(((SoapPrimitive)value).toString());
                }
                else if(value != null && value instanceof Enums.CardStatusError_CS)
                {
                    returnObjectValue = (Enums.CardStatusError_CS)value;
                }
                else
                	returnObjectValue = null;
                
                // Any other value, including null, gives null, so callers have to handle a null
                // status as well as the enum values.
                return returnObjectValue;
            
            }        }, "http://tempuri.org/ISelneraMobileService/VpMob_SendMessage",wsprofile);
    }

    /**
     * Sends restaurantId and activityLevelId, and either may be null.
     */
    public VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels(final String restaurantId, final String activityLevelId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetActivityLevelsResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetActivityLevels");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "activityLevelId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(activityLevelId!=null?activityLevelId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	return (VpMob_GetActivityLevelsResponse)getResult(VpMob_GetActivityLevelsResponse.class,result,"VpMob_GetActivityLevelsResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels",wsprofile);
    }

    /**
     * Sends restaurantId and cardId in that order.
     */
    public VpMob_GetTopUpsResponse VpMob_GetTopUps(final String restaurantId, final String cardId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetTopUpsResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetTopUps");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	return (VpMob_GetTopUpsResponse)getResult(VpMob_GetTopUpsResponse.class,result,"VpMob_GetTopUpsResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps",wsprofile);
    }

    /**
     * Sends restaurantId and pictureId, and returns the typed picture response built by getResult.
     */
    public VpMob_GetPersonPictureResponse VpMob_GetPersonPicture(final String restaurantId, final String pictureId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetPersonPictureResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetPersonPicture");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "pictureId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(pictureId!=null?pictureId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	return (VpMob_GetPersonPictureResponse)getResult(VpMob_GetPersonPictureResponse.class,result,"VpMob_GetPersonPictureResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture",wsprofile);
    }

    /**
     * Uploads a picture and returns the same status enum as VpMob_SendMessage, with the same null
     * result for values it cannot read.
     */
    public Enums.CardStatusError_CS VpMob_SetPersonPicture(final String restaurantId, final String personId, final Binary picture) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture";
    	wsprofile.Addressing.Enabled = true;
    	
        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers Binary under the picture element name in the tempuri namespace, on
                // every envelope this method builds. The picture property below declares
                // Binary.class as its type and pairs with this mapping.
                envelope.addMapping("http://tempuri.org/", "picture",Binary.class);
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_SetPersonPicture");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "personId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "picture";
                // The only property here whose type is a class of its own and not a ksoap2
                // primitive class. Changing it means changing the mapping above too.
                propInfo.type = Binary.class;
                // A null picture is sent as NullSkip like the string arguments, so the element
                // order stays restaurantId, personId, picture.
                propInfo.setValue(picture!=null?picture:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
                // Same handling as in VpMob_SendMessage: a result that is not a SoapObject throws
                // here.
                SoapObject newMyResponseObject = (SoapObject) result;
                
                // The status is read from VpMob_SetPersonPictureResult, the operation name plus
                // "Result".
                Object value = newMyResponseObject.getProperty("VpMob_SetPersonPictureResult");             
                Enums.CardStatusError_CS returnObjectValue;
                
                if(value instanceof SoapPrimitive)
                {
	               	returnObjectValue = Enums.CardStatusError_CS.fromString(((SoapPrimitive)value).toString());
                }
                else if(value != null && value instanceof Enums.CardStatusError_CS)
                {
                    returnObjectValue = (Enums.CardStatusError_CS)value;
                }
                else
                	returnObjectValue = null;
                
                // Null when the value was neither a primitive nor an enum, so callers must check
                // for it.
                return returnObjectValue;
            
            }        }, "http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture",wsprofile);
    }
	
}
