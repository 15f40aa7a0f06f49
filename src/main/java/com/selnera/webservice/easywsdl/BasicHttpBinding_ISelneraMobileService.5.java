package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the ISelneraMobileService operations. Each public method builds one request, runs it
 * through execute with its SOAP action, and casts the returned Object to its own result type.
 */
public class BasicHttpBinding_ISelneraMobileService {

	/**
	 * One implementation per operation. CreateSoapEnvelope builds the outgoing request, and
	 * ProcessResult turns the parsed response body into the value the public method returns.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception;
	}

	/**
	 * Returns a status enum parsed from the VpMob_ResetPersonToStandardGroupResult element.
	 * Returns null when that element is neither a primitive nor already the enum.
	 */
	public Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(
			String restaurantId, String personId) throws Exception {
		// A fresh profile is created on every call and handed to execute with the action string.
		// No state is shared between calls through it.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		// The cast must name the same type that ProcessResult returns. A mismatch fails with
		// ClassCastException here, not inside ProcessResult.
		return (Enums.CardStatusError_CS) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// The request namespace and element name must match the service contract.
						// The same namespace is repeated on every parameter below.
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_ResetPersonToStandardGroup");

						// Parameters are added after the request is set on the envelope, each in
						// its own block so pi stays local. ksoap2 writes properties in the order
						// they are added, so reordering the blocks reorders the request elements.
						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							// A null argument is sent as the SoapPrimitive.NullSkip marker, never
							// as a plain null value. Every optional parameter in this class
							// follows the same rule.
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personId == null) ? SoapPrimitive.NullSkip
									: personId);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						// The result is assumed to be a SoapObject. Any other type fails here with
						// ClassCastException.
						org.ksoap2.serialization.SoapObject response = (org.ksoap2.serialization.SoapObject) result;

						// The element name is the operation name plus "Result". It must stay in
						// step with the request element name above.
						Object VpMob_ResetPersonToStandardGroupResultRaw = (Object) response
								.getProperty("VpMob_ResetPersonToStandardGroupResult");

						// A primitive is parsed from its text with fromString. An already typed
						// enum is returned as it is. Anything else, including a missing value,
						// gives null.
						if (VpMob_ResetPersonToStandardGroupResultRaw instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) VpMob_ResetPersonToStandardGroupResultRaw)
											.toString());
						else if (VpMob_ResetPersonToStandardGroupResultRaw != null
								&& VpMob_ResetPersonToStandardGroupResultRaw instanceof Enums.CardStatusError_CS)
							return (Enums.CardStatusError_CS) VpMob_ResetPersonToStandardGroupResultRaw;
						return null;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ResetPersonToStandardGroup",
				profile);
	}

	/**
	 * Sends a Bonline_DTO as a complex parameter next to the restaurant id and returns the status
	 * enum from VpMob_UpdateBonlineResult.
	 */
	public Enums.CardStatusError_CS VpMob_UpdateBonline(String restaurantId,
			Bonline_DTO bonline) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers the Bonline_DTO class under the "bonline" name in the tempuri
				// namespace. This must happen before the envelope is used, so the DTO is written
				// as that complex type.
				envelope.addMapping("http://tempuri.org/", "bonline",
						Bonline_DTO.class);
				org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
						"http://tempuri.org/", "VpMob_UpdateBonline");

				envelope.setOutputSoapObject(request);
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "restaurantId";
					pi.type = PropertyInfo.STRING_CLASS;
					pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
							: restaurantId);
					request.addProperty(pi);
				}
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "bonline";
					// The property type is the DTO class rather than a string. It pairs with the
					// mapping added above.
					pi.type = Bonline_DTO.class;
					pi.setValue((bonline == null) ? SoapPrimitive.NullSkip
							: bonline);
					request.addProperty(pi);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope env,
					Object result) throws Exception {

				org.ksoap2.serialization.SoapObject response = (org.ksoap2.serialization.SoapObject) result;

				Object VpMob_UpdateBonlineResultRaw = (Object) response
						.getProperty("VpMob_UpdateBonlineResult");

				if (VpMob_UpdateBonlineResultRaw instanceof SoapPrimitive)
					return Enums.CardStatusError_CS
							.fromString(((SoapPrimitive) VpMob_UpdateBonlineResultRaw)
									.toString());
				else if (VpMob_UpdateBonlineResultRaw != null
						&& VpMob_UpdateBonlineResultRaw instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS) VpMob_UpdateBonlineResultRaw;
				return null;
			}
		},
				"http://tempuri.org/ISelneraMobileService/VpMob_UpdateBonline",
				profile);
	}

	/**
	 * Takes four string keys, each of which may be null. The whole response comes back as a
	 * VpMob_GetTextResponse object instead of a single enum.
	 */
	public VpMob_GetTextResponse VpMob_GetText(String restaurantId,
			String languageShortName, String cashPointTypeShortName,
			String textKey) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (VpMob_GetTextResponse) this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
						"http://tempuri.org/", "VpMob_GetText");

				envelope.setOutputSoapObject(request);
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "restaurantId";
					pi.type = PropertyInfo.STRING_CLASS;
					pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
							: restaurantId);
					request.addProperty(pi);
				}
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "languageShortName";
					pi.type = PropertyInfo.STRING_CLASS;
					pi.setValue((languageShortName == null) ? SoapPrimitive.NullSkip
							: languageShortName);
					request.addProperty(pi);
				}
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "cashPointTypeShortName";
					pi.type = PropertyInfo.STRING_CLASS;
					pi.setValue((cashPointTypeShortName == null) ? SoapPrimitive.NullSkip
							: cashPointTypeShortName);
					request.addProperty(pi);
				}
				{
					PropertyInfo pi = new PropertyInfo();
					pi.namespace = "http://tempuri.org/";
					pi.name = "textKey";
					pi.type = PropertyInfo.STRING_CLASS;
					pi.setValue((textKey == null) ? SoapPrimitive.NullSkip
							: textKey);
					request.addProperty(pi);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope env,
					Object result) throws Exception {

				// The result is read through getResult with the wrapper name
				// "VpMob_GetTextResponse". The class, the name and both casts must all refer to
				// the same response type.
				return (VpMob_GetTextResponse) getResult(
						VpMob_GetTextResponse.class, result,
						"VpMob_GetTextResponse", env);

			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetText", profile);
	}

	/**
	 * newsFeedId is a boxed Integer, so it can be null, in which case it is sent as NullSkip like
	 * the strings.
	 */
	public Enums.CardStatusError_CS VpMob_ActivateNewsFeed(
			String restaurantId, Integer newsFeedId, String personId)
			throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/", "VpMob_ActivateNewsFeed");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "newsFeedId";
							// Typed as INTEGER_CLASS, not a string, so the value is written as an
							// integer.
							pi.type = PropertyInfo.INTEGER_CLASS;
							pi.setValue((newsFeedId == null) ? SoapPrimitive.NullSkip
									: newsFeedId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personId == null) ? SoapPrimitive.NullSkip
									: personId);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						org.ksoap2.serialization.SoapObject response = (org.ksoap2.serialization.SoapObject) result;

						Object VpMob_ActivateNewsFeedResultRaw = (Object) response
								.getProperty("VpMob_ActivateNewsFeedResult");

						if (VpMob_ActivateNewsFeedResultRaw instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) VpMob_ActivateNewsFeedResultRaw)
											.toString());
						else if (VpMob_ActivateNewsFeedResultRaw != null
								&& VpMob_ActivateNewsFeedResultRaw instanceof Enums.CardStatusError_CS)
							return (Enums.CardStatusError_CS) VpMob_ActivateNewsFeedResultRaw;
						return null;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ActivateNewsFeed",
				profile);
	}

	/**
	 * Six parameters, including a Date and a Boolean. Returns the status enum read from
	 * VpMob_ChangeTermsAcceptanceStateResult.
	 */
	public Enums.CardStatusError_CS VpMob_ChangeTermsAcceptanceState(
			String restaurantId, String personId, String deviceId,
			Date deviceDate, String termShortName, Boolean isAccepted)
			throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_ChangeTermsAcceptanceState");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personId == null) ? SoapPrimitive.NullSkip
									: personId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "deviceId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((deviceId == null) ? SoapPrimitive.NullSkip
									: deviceId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "deviceDate";
							// The Date is not sent as a date type. It is turned into text with the
							// envelope's shared date-time converter and typed as a string. A null
							// date still goes out as NullSkip.
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((deviceDate == null) ? SoapPrimitive.NullSkip
									: ExtendedSoapSerializationEnvelope.getDateTimeConverter()
											.getStringFromDateTime(deviceDate));
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "termShortName";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((termShortName == null) ? SoapPrimitive.NullSkip
									: termShortName);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "isAccepted";
							// isAccepted is a boxed Boolean, so null is possible. A null value
							// goes out as NullSkip rather than as false.
							pi.type = PropertyInfo.BOOLEAN_CLASS;
							pi.setValue((isAccepted == null) ? SoapPrimitive.NullSkip
									: isAccepted);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						org.ksoap2.serialization.SoapObject response = (org.ksoap2.serialization.SoapObject) result;

						Object VpMob_ChangeTermsAcceptanceStateResultRaw = (Object) response
								.getProperty("VpMob_ChangeTermsAcceptanceStateResult");

						if (VpMob_ChangeTermsAcceptanceStateResultRaw instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) VpMob_ChangeTermsAcceptanceStateResultRaw)
											.toString());
						else if (VpMob_ChangeTermsAcceptanceStateResultRaw != null
								&& VpMob_ChangeTermsAcceptanceStateResultRaw instanceof Enums.CardStatusError_CS)
							return (Enums.CardStatusError_CS) VpMob_ChangeTermsAcceptanceStateResultRaw;
						return null;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ChangeTermsAcceptanceState",
				profile);
	}

	/**
	 * Returns the full VpMob_GetLastTermStatesByPersonResponse object, built through getResult.
	 */
	public VpMob_GetLastTermStatesByPersonResponse VpMob_GetLastTermStatesByPerson(
			String restaurantId, String personId, String deviceId)
			throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (VpMob_GetLastTermStatesByPersonResponse) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_GetLastTermStatesByPerson");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personId == null) ? SoapPrimitive.NullSkip
									: personId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "deviceId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((deviceId == null) ? SoapPrimitive.NullSkip
									: deviceId);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						// The wrapper name passed here must equal the response class name used in
						// the cast on both sides.
						return (VpMob_GetLastTermStatesByPersonResponse) getResult(
								VpMob_GetLastTermStatesByPersonResponse.class,
								result,
								"VpMob_GetLastTermStatesByPersonResponse", env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_GetLastTermStatesByPerson",
				profile);
	}

	/**
	 * Logs in with a person number as a string. The response object comes back from getResult
	 * unchanged.
	 */
	public VpMob_LoginByPersonNumberResponse VpMob_LoginByPersonNumber(
			String restaurantId, String personNumber) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (VpMob_LoginByPersonNumberResponse) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_LoginByPersonNumber");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personNumber";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personNumber == null) ? SoapPrimitive.NullSkip
									: personNumber);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						return (VpMob_LoginByPersonNumberResponse) getResult(
								VpMob_LoginByPersonNumberResponse.class, result,
								"VpMob_LoginByPersonNumberResponse", env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_LoginByPersonNumber",
				profile);
	}

	/**
	 * Takes no arguments, so the request element carries no child properties.
	 */
	public VpMob_GetAvailableLanguagesResponse VpMob_GetAvailableLanguages()
			throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (VpMob_GetAvailableLanguagesResponse) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_GetAvailableLanguages");

						// With no parameters, setting the empty request is the only step needed
						// before returning the envelope.
						envelope.setOutputSoapObject(request);

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						return (VpMob_GetAvailableLanguagesResponse) getResult(
								VpMob_GetAvailableLanguagesResponse.class,
								result, "VpMob_GetAvailableLanguagesResponse",
								env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_GetAvailableLanguages",
				profile);
	}

	/**
	 * Same shape as VpMob_ResetPersonToStandardGroup: two string ids, and the status enum is
	 * parsed from VpMob_ResendMailActivationResult.
	 */
	public Enums.CardStatusError_CS VpMob_ResendMailActivation(
			String restaurantId, String personId) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_ResendMailActivation");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personId == null) ? SoapPrimitive.NullSkip
									: personId);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						org.ksoap2.serialization.SoapObject response = (org.ksoap2.serialization.SoapObject) result;

						Object VpMob_ResendMailActivationResultRaw = (Object) response
								.getProperty("VpMob_ResendMailActivationResult");

						if (VpMob_ResendMailActivationResultRaw instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) VpMob_ResendMailActivationResultRaw)
											.toString());
						else if (VpMob_ResendMailActivationResultRaw != null
								&& VpMob_ResendMailActivationResultRaw instanceof Enums.CardStatusError_CS)
							return (Enums.CardStatusError_CS) VpMob_ResendMailActivationResultRaw;
						return null;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ResendMailActivation",
				profile);
	}

	/**
	 * The attribute name and its value are sent as two separate strings. Either may be null and is
	 * then sent as NullSkip.
	 */
	public VpMob_LoginByAccountDetailResponse VpMob_LoginByAccountDetail(
			String restaurantId, String personAccountDetailAttribute,
			String personAccountDetailAttributeValue) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (VpMob_LoginByAccountDetailResponse) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_LoginByAccountDetail");

						envelope.setOutputSoapObject(request);
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "restaurantId";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((restaurantId == null) ? SoapPrimitive.NullSkip
									: restaurantId);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personAccountDetailAttribute";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personAccountDetailAttribute == null) ? SoapPrimitive.NullSkip
									: personAccountDetailAttribute);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personAccountDetailAttributeValue";
							pi.type = PropertyInfo.STRING_CLASS;
							pi.setValue((personAccountDetailAttributeValue == null) ? SoapPrimitive.NullSkip
									: personAccountDetailAttributeValue);
							request.addProperty(pi);
						}

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						return (VpMob_LoginByAccountDetailResponse) getResult(
								VpMob_LoginByAccountDetailResponse.class,
								result, "VpMob_LoginByAccountDetailResponse",
								env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_LoginByAccountDetail",
				profile);
	}

}
