package com.selnera.webservice.easywsdl;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.math.BigDecimal;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Each public method sends one operation of ISelneraMobileService. It builds a WS-Addressing
 * profile and an IWcfMethod, hands both to execute together with the action URI, and casts the
 * returned object to the method's declared type.
 */
public class WSHttpBinding_ISelneraMobileService1 {

	/**
	 * CreateSoapEnvelope builds the outgoing request, and ProcessResult turns the raw response
	 * into the typed return value of the public method.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception;
	}

	/**
	 * Every operation sends this address as its WS-Addressing To header, so changing it redirects
	 * all calls made through this class.
	 */
	String url = "https://devmobile.mobileservice.example/appservice_DEV/appservice.svc/basicnoenc";

	/**
	 * Parameters are final because the anonymous IWcfMethod below captures them when it builds the
	 * request.
	 */
	public VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(final String restaurantId, 
			final String cardId) throws Exception {
		// A fresh profile is built for every call, so header values set here never carry over to
		// another operation.
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        // The WS-Addressing anonymous address asks for the reply on the same HTTP connection
        // instead of at a separate endpoint.
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		// The same action URI is passed to execute at the end of this call, and the two copies
		// must stay identical.
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetBonusLevelForCardResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// The element name and namespace must match the operation named in the
						// action URI.
						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetBonusLevelForCard");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						// A null argument is replaced by SoapPrimitive.NullSkip instead of being
						// set as null. Every parameter in this class follows the same rule.
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						// Properties are written in the order they are added, so this sequence
						// fixes the element order in the request body.
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// getResult receives both the expected class and the response element
						// name, and both must name this operation's response type.
						Object result = (VpMob_GetBonusLevelForCardResponse) getResult(VpMob_GetBonusLevelForCardResponse.class, response, "VpMob_GetBonusLevelForCardResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard", profile);
	}

	/**
	 * All six values go out as string elements in the order shown. The date and the amount are
	 * converted to text first.
	 */
	public Enums.CardStatusError_CS VpMob_ActivateBonus(final String restaurantId, 
			final String syncId, 
			final String cardId, 
			final String bonusLevel_Id, 
			final Date activationDate, 
			final BigDecimal remainingPoints) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_ActivateBonus");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "syncId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (syncId != null ? syncId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "bonusLevel_Id";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (bonusLevel_Id != null ? bonusLevel_Id :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "activationDate";
                        __info.type = PropertyInfo.STRING_CLASS;
						// The envelope's shared converter turns the date into text, which is why
						// the element is typed as a string.
						__info.setValue( (activationDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(activationDate) :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "remainingPoints";
                        __info.type = PropertyInfo.STRING_CLASS;
						// BigDecimal.toString keeps the scale, so a value of 12.50 is sent as
						// "12.50", not "12.5".
						__info.setValue( (remainingPoints != null ? remainingPoints.toString() :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The response must be a SoapObject, or this cast fails. A SoapPrimitive
						// result is parsed by CardStatusError_CS.fromString, and a value already
						// of type CardStatusError_CS is kept. Anything else, including null,
						// yields null, so callers must handle a null status.
						Object result = ((SoapObject) response).getProperty("VpMob_ActivateBonusResult");
						if (result instanceof SoapPrimitive) {
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus", profile);
	}


	public VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetRestaurantResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						// This operation takes no parameters, so the request is an empty
						// VpMob_GetRestaurant element.
						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetRestaurant");
						__envelope.setOutputSoapObject(__soapReq);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						Object result = (VpMob_GetRestaurantResponse) getResult(VpMob_GetRestaurantResponse.class, response, "VpMob_GetRestaurantResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant", profile);
	}


	public VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(final String restaurantId, 
			final String cardId, 
			final String languageShortName) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetNewsFeedResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetNewsFeed");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "languageShortName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (languageShortName != null ? languageShortName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						Object result = (VpMob_GetNewsFeedResponse) getResult(VpMob_GetNewsFeedResponse.class, response, "VpMob_GetNewsFeedResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed", profile);
	}


	public Enums.CardStatusError_CS VpMob_UpdatePersonData(final String restaurantId, 
			final PersonInformation_DTO personInformationDto) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_UpdatePersonData";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
						// The mapping ties the personInformationDto element in the tempuri.org
						// namespace to PersonInformation_DTO so this envelope can write the
						// object. It is registered on this envelope before the property that uses
						// it is added.
						__envelope.addMapping("http://tempuri.org/", "personInformationDto", PersonInformation_DTO.class);


						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_UpdatePersonData");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "personInformationDto";
                        // Unlike the other parameters, this one is typed as PersonInformation_DTO
                        // rather than a string, so it is written as a nested object through the
                        // mapping above.
                        __info.type = PersonInformation_DTO.class;
						__info.setValue( (personInformationDto != null ? personInformationDto :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The result is converted the same way as in VpMob_ActivateBonus: a
						// SoapPrimitive is parsed, an existing CardStatusError_CS is kept, and
						// anything else becomes null.
						Object result = ((SoapObject) response).getProperty("VpMob_UpdatePersonDataResult");
						if (result instanceof SoapPrimitive) {
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_UpdatePersonData", profile);
	}


	public VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(final String restaurantId, 
			final String cardId) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetPersonInformationResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetPersonInformation");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						Object result = (VpMob_GetPersonInformationResponse) getResult(VpMob_GetPersonInformationResponse.class, response, "VpMob_GetPersonInformationResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation", profile);
	}


	public VpMob_LoginResponse VpMob_Login(final String restaurantId, 
			final String userName, 
			final String passwordHash) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Login";
        profile.Addressing.Enabled = true;          
		return (VpMob_LoginResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_Login");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "userName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (userName != null ? userName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "passwordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						// The value is sent exactly as passed in, since no hashing happens here,
						// so callers must supply the finished string.
						__info.setValue( (passwordHash != null ? passwordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						Object result = (VpMob_LoginResponse) getResult(VpMob_LoginResponse.class, response, "VpMob_LoginResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_Login", profile);
	}


	public Enums.CardStatusError_CS VpMob_ChangePassword(final String restaurantId, 
			final String personId, 
			final String UserName, 
			final String oldPasswordHash, 
			final String newPasswordHash) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ChangePassword";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_ChangePassword");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "personId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (personId != null ? personId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        // This element name starts with a capital U, unlike userName in
                        // VpMob_Login. XML names are case-sensitive, so it must stay as written.
                        __info.name = "UserName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (UserName != null ? UserName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "oldPasswordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (oldPasswordHash != null ? oldPasswordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "newPasswordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (newPasswordHash != null ? newPasswordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// A null result here is possible and must be handled, with the same
						// conversion rules as the other CardStatusError_CS operations.
						Object result = ((SoapObject) response).getProperty("VpMob_ChangePasswordResult");
						if (result instanceof SoapPrimitive) {
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_ChangePassword", profile);
	}


	public VpMob_GetMenuResponse VpMob_GetMenu(final String restaurantId) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetMenu";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetMenuResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetMenu");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						Object result = (VpMob_GetMenuResponse) getResult(VpMob_GetMenuResponse.class, response, "VpMob_GetMenuResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetMenu", profile);
	}


}
