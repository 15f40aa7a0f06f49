package com.selnera.webservice.easywsdl;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.math.BigDecimal;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the mobile SOAP service. Each public method builds one request, sends it through
 * execute under its SOAP action, and turns the reply into a typed value.
 */
public class BasicHttpBinding_ISelneraMobileService {

	/**
	 * Two-step contract for each operation: build the request envelope, then interpret the reply.
	 * Every public method supplies one anonymous implementation of it.
	 */
	interface IWcfMethod{
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception ;
	}
	

	public VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(final String restaurantId, final String cardId) throws Exception {

		// A new profile per call, so calls never share profile state.
		WS_Profile wsProfile = new WS_Profile();
		
		// ProcessResult here returns only this type or null, so the cast of execute's result
		// holds.
		return (VpMob_GetBonusLevelForCardResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						// The operation name and namespace must match the service contract
						// exactly, or the server will not find the operation.
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetBonusLevelForCard");
						envelope.setOutputSoapObject(rpc);

						{	
							// Properties are written in the order they are added. Keep this order
							// matching the operation's declared parameter order.
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							// A null argument becomes the NullSkip marker instead of a Java null,
							// so the parameter is left out rather than sent as a value.
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("cardId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(cardId  != null ? cardId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_GetBonusLevelForCardResponse)getResult(
								VpMob_GetBonusLevelForCardResponse.class,
								result,
								"VpMob_GetBonusLevelForCardResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard",wsProfile);

	}


	/**
	 * Returns the status parsed from the reply, or null when the result property holds neither
	 * text nor an already-built status.
	 */
	public Enums.CardStatusError_CS VpMob_ActivateBonus(final String restaurantId, final String syncId, final String cardId, final String bonusLevel_Id, final Date activationDate, final BigDecimal remainingPoints) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_ActivateBonus");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("syncId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(syncId  != null ? syncId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("cardId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(cardId  != null ? cardId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("bonusLevel_Id");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(bonusLevel_Id  != null ? bonusLevel_Id : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("activationDate");
							piP.setType(PropertyInfo.STRING_CLASS);
							// Dates go out as text produced by the envelope's shared converter, so
							// the wire format is set in one place for every date parameter.
							piP.setValue(activationDate  != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(activationDate) : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("remainingPoints");
							piP.setType(PropertyInfo.STRING_CLASS);
							// BigDecimal.toString keeps the scale: 12.50 is sent as "12.50", not
							// "12.5".
							piP.setValue(remainingPoints  != null ? remainingPoints.toString() : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// For this operation the reply body is a SoapObject that carries the
						// result as a named property, rather than a mapped response class.
						SoapObject resultsRequestSOAP = (SoapObject) result;

					Object obj = resultsRequestSOAP
                        .getProperty("VpMob_ActivateBonusResult");

                    // A plain text result is parsed by name into the enum constant.
                    if (obj instanceof SoapPrimitive) {
						return Enums.CardStatusError_CS.fromString((obj.toString()));

					} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
						return (Enums.CardStatusError_CS) obj;
					} 

					// Callers must handle null when the result is neither text nor a parsed
					// status.
					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus",wsProfile);

	}


	/**
	 * Takes no parameters; the request is only the empty operation element.
	 */
	public VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_GetRestaurantResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetRestaurant");
						envelope.setOutputSoapObject(rpc);

						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_GetRestaurantResponse)getResult(
								VpMob_GetRestaurantResponse.class,
								result,
								"VpMob_GetRestaurantResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant",wsProfile);

	}


	public VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(final String restaurantId, final String cardId, final String languageShortName) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_GetNewsFeedResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetNewsFeed");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("cardId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(cardId  != null ? cardId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("languageShortName");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(languageShortName  != null ? languageShortName : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_GetNewsFeedResponse)getResult(
								VpMob_GetNewsFeedResponse.class,
								result,
								"VpMob_GetNewsFeedResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed",wsProfile);

	}


	/**
	 * The status comes back the same way as in VpMob_ActivateBonus: parsed from text, or null.
	 */
	public Enums.CardStatusError_CS VpMob_UpdatePersonData(final String restaurantId, final PersonInformation_DTO personInformationDto) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// This mapping must be registered before the envelope is serialized, so
						// the DTO is written as a complex type under this element name.
						envelope.addMapping("http://tempuri.org/","personInformationDto",PersonInformation_DTO.class);
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_UpdatePersonData");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("personInformationDto");
							// The type here is the DTO class, not STRING_CLASS, so the object is
							// serialized through the mapping added above.
							piP.setType(PersonInformation_DTO.class);
							// A null DTO is skipped just like a null string parameter.
							piP.setValue(personInformationDto  != null ? personInformationDto : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						SoapObject resultsRequestSOAP = (SoapObject) result;

					Object obj = resultsRequestSOAP
                        .getProperty("VpMob_UpdatePersonDataResult");

                    if (obj instanceof SoapPrimitive) {
						return Enums.CardStatusError_CS.fromString((obj.toString()));

					} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
						return (Enums.CardStatusError_CS) obj;
					} 

					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_UpdatePersonData",wsProfile);

	}


	public VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(final String restaurantId, final String cardId) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_GetPersonInformationResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetPersonInformation");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("cardId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(cardId  != null ? cardId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_GetPersonInformationResponse)getResult(
								VpMob_GetPersonInformationResponse.class,
								result,
								"VpMob_GetPersonInformationResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation",wsProfile);

	}


	/**
	 * The password hash is sent exactly as the caller gives it; this method does no hashing.
	 */
	public VpMob_LoginResponse VpMob_Login(final String restaurantId, final String userName, final String passwordHash) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_LoginResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_Login");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("userName");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(userName  != null ? userName : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							// The parameter name must stay passwordHash, because the server binds
							// parameters by element name.
							piP.setName("passwordHash");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(passwordHash  != null ? passwordHash : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_LoginResponse)getResult(
								VpMob_LoginResponse.class,
								result,
								"VpMob_LoginResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_Login",wsProfile);

	}


	/**
	 * Sends both the old and new hash as given. The result status is parsed the same way as in the
	 * other status-returning operations.
	 */
	public Enums.CardStatusError_CS VpMob_ChangePassword(final String restaurantId, final String personId, final String UserName, final String oldPasswordHash, final String newPasswordHash) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_ChangePassword");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("personId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(personId  != null ? personId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							// The element name is UserName with a capital U, unlike userName in
							// VpMob_Login. It must match this operation's contract as written.
							piP.setName("UserName");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(UserName  != null ? UserName : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("oldPasswordHash");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(oldPasswordHash  != null ? oldPasswordHash : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("newPasswordHash");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(newPasswordHash  != null ? newPasswordHash : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						SoapObject resultsRequestSOAP = (SoapObject) result;

					Object obj = resultsRequestSOAP
                        .getProperty("VpMob_ChangePasswordResult");

                    if (obj instanceof SoapPrimitive) {
						return Enums.CardStatusError_CS.fromString((obj.toString()));

					} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
						return (Enums.CardStatusError_CS) obj;
					} 

					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_ChangePassword",wsProfile);

	}


	public VpMob_GetMenuResponse VpMob_GetMenu(final String restaurantId) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_GetMenuResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetMenu");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_GetMenuResponse)getResult(
								VpMob_GetMenuResponse.class,
								result,
								"VpMob_GetMenuResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetMenu",wsProfile);

	}


	/**
	 * Returns TRUE or FALSE as parsed from the reply, or null when the result property holds
	 * neither text nor a Boolean.
	 */
	public Boolean VpMob_IsAlive() throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Boolean) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_IsAlive");
						envelope.setOutputSoapObject(rpc);

						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						SoapObject resultsRequestSOAP = (SoapObject) result;

					Object obj = resultsRequestSOAP
                        .getProperty("VpMob_IsAliveResult");

                    if (obj instanceof SoapPrimitive) {
						// Boolean.valueOf accepts only "true", in any letter case. Any other text,
						// such as "1", gives FALSE, not an error.
						return Boolean.valueOf(obj.toString());

					} else if (obj != null && obj instanceof Boolean) {
						return (Boolean) obj;
					} 

					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_IsAlive",wsProfile);

	}


	/**
	 * Same request shape as VpMob_GetBonusLevelForCard, but the second parameter is named
	 * cardNumber, not cardId.
	 */
	public VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(final String restaurantId, final String cardNumber) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_LoginByCardNumberResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_LoginByCardNumber");
						envelope.setOutputSoapObject(rpc);

						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(restaurantId  != null ? restaurantId : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("cardNumber");
							piP.setType(PropertyInfo.STRING_CLASS);
							piP.setValue(cardNumber  != null ? cardNumber : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						return (VpMob_LoginByCardNumberResponse)getResult(
								VpMob_LoginByCardNumberResponse.class,
								result,
								"VpMob_LoginByCardNumberResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber",wsProfile);

	}



}
