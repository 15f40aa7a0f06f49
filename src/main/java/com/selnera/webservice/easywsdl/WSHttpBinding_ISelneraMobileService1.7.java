package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * SOAP client for the mobile service. Each public method sets up a WS-Addressing profile and wraps
 * request building and reply parsing in an IWcfMethod. It hands both, with the operation's SOAP
 * action, to execute.
 */
public class WSHttpBinding_ISelneraMobileService1 {
	/**
	 * Every operation copies this field into Addressing.To when it is called, not when the object
	 * is built. Reassigning it therefore redirects all later calls made through this instance.
	 */
	String url = "https://devmobile.payservice.example/appservice_DEV/appservice.svc/basicnoenc";

	/**
	 * Per-call callback pair. CreateSoapEnvelope builds the outgoing body and ProcessResult turns
	 * the reply body into the method's return type.
	 */
	interface IWcfMethod {
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				throws Exception;

		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception;
	}

	/**
	 * Sends restaurant, person and new PIN as strings and returns the status code. It returns null
	 * when ProcessResult cannot read one.
	 */
	public Enums.CardStatusError_CS VpMob_ChangePin(final String restaurantId,
			final String personId, final String newPin) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		// The WS-Addressing anonymous address asks for the reply on the same HTTP connection
		// rather than at a separate endpoint.
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		// This action string must match the one passed to execute below. The two copies are
		// separate literals and have to be changed together; the same holds in every method here.
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ChangePin";
		// Addressing headers are built from this profile only while Enabled is set.
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Namespace and operation name form the body element, and must match the
						// service contract exactly.
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_ChangePin");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						// A null argument is replaced by ksoap2's NullSkip marker, which leaves
						// the element out of the request entirely instead of sending an empty or
						// nil element. Every parameter in this class follows the same rule.
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						// Elements are written in the order they are added, so keep this order in
						// line with the operation's parameter list.
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_personId = new PropertyInfo();
						pi_personId.namespace = "http://tempuri.org/";
						pi_personId.name = "personId";
						pi_personId.type = PropertyInfo.STRING_CLASS;
						Object input2 = personId;
						pi_personId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_personId);
						PropertyInfo pi_newPin = new PropertyInfo();
						pi_newPin.namespace = "http://tempuri.org/";
						pi_newPin.name = "newPin";
						pi_newPin.type = PropertyInfo.STRING_CLASS;
						Object input3 = newPin;
						pi_newPin.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_newPin);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						Object responseObject = response
								.getProperty("VpMob_ChangePinResult");
						// The status can arrive as a plain SoapPrimitive, whose text is mapped
						// through fromString. A value already deserialized as the enum is passed
						// through. Null or any other type yields null, so callers of every
						// status-returning method must handle a null result.
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						// Reached only when the reply was already deserialized as the enum itself.
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ChangePin",
				profile);
	}

	/**
	 * Sends a log entry for a restaurant and returns the status code, or null.
	 */
	public Enums.CardStatusError_CS VpMob_Log(final String restaurantId,
			final Log_DTO logDto) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Log";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers Log_DTO under the logDto element so the envelope can serialize the
				// DTO. It is added inside CreateSoapEnvelope, before the request is built, on
				// every call.
				envelope.addMapping("http://tempuri.org/", "logDto",
						Log_DTO.class);
				SoapObject request = new SoapObject("http://tempuri.org/",
						"VpMob_Log");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi_restaurantId = new PropertyInfo();
				pi_restaurantId.namespace = "http://tempuri.org/";
				pi_restaurantId.name = "restaurantId";
				pi_restaurantId.type = PropertyInfo.STRING_CLASS;
				Object input = restaurantId;
				pi_restaurantId.setValue(input != null ? input
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_restaurantId);
				PropertyInfo pi_logDto = new PropertyInfo();
				pi_logDto.namespace = "http://tempuri.org/";
				pi_logDto.name = "logDto";
				// Typed as the DTO class rather than a string, so it is written as a complex
				// element through the mapping above.
				pi_logDto.type = Log_DTO.class;
				Object input2 = logDto;
				pi_logDto.setValue(input2 != null ? input2
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_logDto);
				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result)
					throws Exception {
				SoapObject response = (SoapObject) result;
				Object responseObject = response.getProperty("VpMob_LogResult");
				if (responseObject instanceof SoapPrimitive)
					return Enums.CardStatusError_CS
							.fromString(((SoapPrimitive) responseObject)
									.toString());
				else if (responseObject == null
						|| !(responseObject instanceof Enums.CardStatusError_CS))
					return null;
				return (Enums.CardStatusError_CS) responseObject;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_Log", profile);
	}

	/**
	 * Amounts are whole cents as an Integer, so 12.50 goes as 1250. A null amount is left out of
	 * the request like any other null argument. Returns the status code or null.
	 */
	public Enums.CardStatusError_CS VpMob_PayoutSaldo(final String restaurantId,
			final String cardId, final String iban, final String bic,
			final String lastname, final Integer saldoInCent) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_PayoutSaldo");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_iban = new PropertyInfo();
						pi_iban.namespace = "http://tempuri.org/";
						pi_iban.name = "iban";
						pi_iban.type = PropertyInfo.STRING_CLASS;
						Object input3 = iban;
						pi_iban.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_iban);
						PropertyInfo pi_bic = new PropertyInfo();
						pi_bic.namespace = "http://tempuri.org/";
						pi_bic.name = "bic";
						pi_bic.type = PropertyInfo.STRING_CLASS;
						Object input4 = bic;
						pi_bic.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_bic);
						PropertyInfo pi_lastname = new PropertyInfo();
						pi_lastname.namespace = "http://tempuri.org/";
						pi_lastname.name = "lastname";
						pi_lastname.type = PropertyInfo.STRING_CLASS;
						Object input5 = lastname;
						pi_lastname.setValue(input5 != null ? input5
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_lastname);
						PropertyInfo pi_saldoInCent = new PropertyInfo();
						pi_saldoInCent.namespace = "http://tempuri.org/";
						pi_saldoInCent.name = "saldoInCent";
						// Integer type, so the value is written as a number rather than text.
						pi_saldoInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input6 = saldoInCent;
						pi_saldoInCent.setValue(input6 != null ? input6
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_saldoInCent);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						Object responseObject = response
								.getProperty("VpMob_PayoutSaldoResult");
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo",
				profile);
	}

	/**
	 * Returns the response object produced by getResult. The reply is not read field by field
	 * here, unlike the status-returning methods.
	 */
	public VpMob_DoPaymentResponse VpMob_DoPayment(final String restaurantId,
			final String cardId, final Integer amountInCent,
			final String redirectUrl) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoPayment";
		profile.Addressing.Enabled = true;

		return (VpMob_DoPaymentResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/",
						"VpMob_DoPayment");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi_restaurantId = new PropertyInfo();
				pi_restaurantId.namespace = "http://tempuri.org/";
				pi_restaurantId.name = "restaurantId";
				pi_restaurantId.type = PropertyInfo.STRING_CLASS;
				Object input = restaurantId;
				pi_restaurantId.setValue(input != null ? input
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_restaurantId);
				PropertyInfo pi_cardId = new PropertyInfo();
				pi_cardId.namespace = "http://tempuri.org/";
				pi_cardId.name = "cardId";
				pi_cardId.type = PropertyInfo.STRING_CLASS;
				Object input2 = cardId;
				pi_cardId.setValue(input2 != null ? input2
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_cardId);
				PropertyInfo pi_amountInCent = new PropertyInfo();
				pi_amountInCent.namespace = "http://tempuri.org/";
				pi_amountInCent.name = "amountInCent";
				pi_amountInCent.type = PropertyInfo.INTEGER_CLASS;
				Object input3 = amountInCent;
				pi_amountInCent.setValue(input3 != null ? input3
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_amountInCent);
				PropertyInfo pi_redirectUrl = new PropertyInfo();
				pi_redirectUrl.namespace = "http://tempuri.org/";
				pi_redirectUrl.name = "redirectUrl";
				pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
				Object input4 = redirectUrl;
				pi_redirectUrl.setValue(input4 != null ? input4
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_redirectUrl);
				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result)
					throws Exception {
				// The class and the element name given here identify the reply body to read. Both
				// must name the same response type.
				VpMob_DoPaymentResponse result_instance = (VpMob_DoPaymentResponse) getResult(
						VpMob_DoPaymentResponse.class, result,
						"VpMob_DoPaymentResponse", envelope);
				return (VpMob_DoPaymentResponse) result_instance;
			}
		},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoPayment",
				profile);
	}

	/**
	 * Same request as VpMob_DoPayment with paymentType and paymentToken appended in that order.
	 */
	public VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(
			final String restaurantId, final String cardId,
			final Integer amountInCent, final String redirectUrl,
			final Enums.PaymentType_CS paymentType, final String paymentToken)
			throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment";
		profile.Addressing.Enabled = true;

		return (VpMob_DoMobilePaymentResponse) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_DoMobilePayment");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_amountInCent = new PropertyInfo();
						pi_amountInCent.namespace = "http://tempuri.org/";
						pi_amountInCent.name = "amountInCent";
						pi_amountInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input3 = amountInCent;
						pi_amountInCent.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_amountInCent);
						PropertyInfo pi_redirectUrl = new PropertyInfo();
						pi_redirectUrl.namespace = "http://tempuri.org/";
						pi_redirectUrl.name = "redirectUrl";
						pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
						Object input4 = redirectUrl;
						pi_redirectUrl.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_redirectUrl);
						PropertyInfo pi_paymentType = new PropertyInfo();
						pi_paymentType.namespace = "http://tempuri.org/";
						pi_paymentType.name = "paymentType";
						pi_paymentType.type = PropertyInfo.STRING_CLASS;
						Object input5 = paymentType;
						// The null check runs before toString, so a null type is omitted instead
						// of throwing.
						pi_paymentType.setValue(input5 != null ? input5
								.toString() : SoapPrimitive.NullSkip);
						request.addProperty(pi_paymentType);
						PropertyInfo pi_paymentToken = new PropertyInfo();
						pi_paymentToken.namespace = "http://tempuri.org/";
						pi_paymentToken.name = "paymentToken";
						pi_paymentToken.type = PropertyInfo.STRING_CLASS;
						Object input6 = paymentToken;
						pi_paymentToken.setValue(input6 != null ? input6
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_paymentToken);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						VpMob_DoMobilePaymentResponse result_instance = (VpMob_DoMobilePaymentResponse) getResult(
								VpMob_DoMobilePaymentResponse.class, result,
								"VpMob_DoMobilePaymentResponse", envelope);
						return (VpMob_DoMobilePaymentResponse) result_instance;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment",
				profile);
	}

	/**
	 * Both reloadValueInCent and minimumSaldoInCent are in cents, so 20.00 is sent as 2000. Either
	 * may be null and is then omitted from the request.
	 */
	public VpMob_DoAuthorizationResponse VpMob_DoAuthorization(
			final String restaurantId, final String cardId,
			final Integer reloadValueInCent, final Integer minimumSaldoInCent,
			final String redirectUrl) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization";
		profile.Addressing.Enabled = true;

		return (VpMob_DoAuthorizationResponse) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_DoAuthorization");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_reloadValueInCent = new PropertyInfo();
						pi_reloadValueInCent.namespace = "http://tempuri.org/";
						pi_reloadValueInCent.name = "reloadValueInCent";
						pi_reloadValueInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input3 = reloadValueInCent;
						pi_reloadValueInCent.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_reloadValueInCent);
						PropertyInfo pi_minimumSaldoInCent = new PropertyInfo();
						pi_minimumSaldoInCent.namespace = "http://tempuri.org/";
						pi_minimumSaldoInCent.name = "minimumSaldoInCent";
						pi_minimumSaldoInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input4 = minimumSaldoInCent;
						pi_minimumSaldoInCent.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_minimumSaldoInCent);
						PropertyInfo pi_redirectUrl = new PropertyInfo();
						pi_redirectUrl.namespace = "http://tempuri.org/";
						pi_redirectUrl.name = "redirectUrl";
						pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
						Object input5 = redirectUrl;
						pi_redirectUrl.setValue(input5 != null ? input5
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_redirectUrl);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						VpMob_DoAuthorizationResponse result_instance = (VpMob_DoAuthorizationResponse) getResult(
								VpMob_DoAuthorizationResponse.class, result,
								"VpMob_DoAuthorizationResponse", envelope);
						return (VpMob_DoAuthorizationResponse) result_instance;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization",
				profile);
	}

	/**
	 * Registers a user with personal details and an optional picture, and returns the status code
	 * or null.
	 */
	public Enums.CardStatusError_CS VpMob_RegisterUser(
			final String restaurantId,
			final PersonInformation_DTO personInformationDto,
			final Binary personPicture) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_RegisterUser";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// The DTO and the picture are each registered under their element names
						// before the request is built, so both complex parameters can be
						// serialized.
						envelope.addMapping("http://tempuri.org/", "personInformationDto",
								PersonInformation_DTO.class);
						envelope.addMapping("http://tempuri.org/", "personPicture",
								Binary.class);
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_RegisterUser");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_personInformationDto = new PropertyInfo();
						pi_personInformationDto.namespace = "http://tempuri.org/";
						pi_personInformationDto.name = "personInformationDto";
						pi_personInformationDto.type = PersonInformation_DTO.class;
						Object input2 = personInformationDto;
						pi_personInformationDto.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_personInformationDto);
						PropertyInfo pi_personPicture = new PropertyInfo();
						pi_personPicture.namespace = "http://tempuri.org/";
						pi_personPicture.name = "personPicture";
						// Typed as Binary so the picture uses the mapping registered above rather
						// than being sent as a string.
						pi_personPicture.type = Binary.class;
						Object input3 = personPicture;
						pi_personPicture.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_personPicture);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						Object responseObject = response
								.getProperty("VpMob_RegisterUserResult");
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_RegisterUser",
				profile);
	}
}
