package com.selnera.webservice.easywsdl;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BasicHttpBinding_ISelneraMobileService {

	/**
	 * This is the callback pair passed to execute. CreateSoapEnvelope builds the outgoing
	 * envelope, and ProcessResult turns the raw response body into the value the public method
	 * returns.
	 */
	interface IWcfMethod {
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				throws Exception;

		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception;
	}

	/**
	 * Registers a user with personal data and an optional picture. The result is a
	 * CardStatusError_CS value, or null when the response holds nothing that maps to one.
	 */
	public Enums.CardStatusError_CS VpMob_RegisterUser(
			String restaurantId,
			PersonInformation_DTO personInformationDto, Binary personPicture)
			throws Exception {
		// Each call creates its own WS_Profile, so no profile state is shared between calls.
		WS_Profile Profile = new WS_Profile();
		return (Enums.CardStatusError_CS) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								// Complex parameter types are registered under their element names
								// before the request is built. This operation registers two, while
								// operations that take only strings, integers and dates register
								// none.
								envelope.addMapping("http://tempuri.org/",
										"personInformationDto",
										PersonInformation_DTO.class);
								envelope.addMapping("http://tempuri.org/",
										"personPicture", Binary.class);
								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_RegisterUser");
								// Properties are serialized in the order they are added.
								// Reordering these blocks reorders the elements in the request
								// body.
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "personInformationDto";
									propInfo.type = PersonInformation_DTO.class;
									Object value = personInformationDto;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "personPicture";
									propInfo.type = Binary.class;
									Object value = personPicture;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								// The response body must be a SoapObject; any other type fails
								// here with a ClassCastException.
								SoapObject soapResult = (SoapObject) result;
								Object wsResult = (Object) soapResult
										.getProperty("VpMob_RegisterUserResult");
								// The result is read by element name. A SoapPrimitive is parsed
								// with CardStatusError_CS.fromString, and a value already
								// deserialized as CardStatusError_CS is returned unchanged.
								// Anything else, including a null value, becomes null, so callers
								// must handle a null status.
								if (wsResult instanceof SoapPrimitive)
									return Enums.CardStatusError_CS
											.fromString(((SoapPrimitive) wsResult)
													.toString());
								else if ((wsResult instanceof Enums.CardStatusError_CS)
										&& (wsResult != null))
									return (Enums.CardStatusError_CS) wsResult;
								else
									return null;
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_RegisterUser",
						Profile);
	}

	/**
	 * Fetches report data for one person over a date range. The cashpoint and product group
	 * filters come as From/Until pairs, and any bound may be null to leave it out of the request.
	 */
	public VpMob_GetReportDataResponse VpMob_GetReportData(
			String restaurantId, String personId,
			Date dateFrom, Date dateUntil, String languageShortName,
			Integer cashpointNumberFrom, Integer cashpointNumberUntil,
			Integer productgroupNumberFrom, Integer productgroupNumberUntil)
			throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (VpMob_GetReportDataResponse) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();

								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_GetReportData");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "personId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = personId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "dateFrom";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = dateFrom;
									propInfo
											.setValue((value != null) ? ExtendedSoapSerializationEnvelope
													.getDateTimeConverter()
													.getStringFromDateTime(
															(Date) value)
													: SoapPrimitive.NullSkip);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "dateUntil";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = dateUntil;
									propInfo
											.setValue((value != null) ? ExtendedSoapSerializationEnvelope
													.getDateTimeConverter()
													.getStringFromDateTime(
															(Date) value)
													: SoapPrimitive.NullSkip);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "languageShortName";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = languageShortName;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "cashpointNumberFrom";
									// Range bounds are boxed Integers, so a null bound is left
									// out, which the service can tell apart from an explicit 0.
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = cashpointNumberFrom;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "cashpointNumberUntil";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = cashpointNumberUntil;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "productgroupNumberFrom";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = productgroupNumberFrom;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "productgroupNumberUntil";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = productgroupNumberUntil;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								// The element name passed to getResult must match this operation's
								// response, here VpMob_GetReportDataResponse. A copied method that
								// keeps the old name would look for the wrong element.
								return (VpMob_GetReportDataResponse) getResult(
										VpMob_GetReportDataResponse.class,
										result, "VpMob_GetReportDataResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_GetReportData",
						Profile);
	}

	/**
	 * VpMob_NotifyModule, VpMob_NotifyNewsfeed and VpMob_NotifyFeedback send the same shape of
	 * request. They differ only in the operation name and the name of the final id parameter, so a
	 * change to one usually belongs in all three.
	 */
	public VpMob_NotifyModuleResponse VpMob_NotifyModule(
			String restaurantId, ArrayOfstring customerGroupNumbers,
			String title, String message, Integer moduleId) throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (VpMob_NotifyModuleResponse) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								envelope.addMapping("http://tempuri.org/",
										"customerGroupNumbers",
										ArrayOfstring.class);
								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_NotifyModule");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "customerGroupNumbers";
									// The ArrayOfstring list is sent as a vector-typed property.
									// It pairs with the addMapping call for the same element name
									// above, so a rename must change both.
									propInfo.type = PropertyInfo.VECTOR_CLASS;
									Object value = customerGroupNumbers;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "title";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = title;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "message";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = message;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "moduleId";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = moduleId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								return (VpMob_NotifyModuleResponse) getResult(
										VpMob_NotifyModuleResponse.class,
										result, "VpMob_NotifyModuleResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule",
						Profile);
	}

	public VpMob_NotifyNewsfeedResponse VpMob_NotifyNewsfeed(
			String restaurantId, ArrayOfstring customerGroupNumbers,
			String title, String message, Integer newsfeedId) throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (VpMob_NotifyNewsfeedResponse) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								envelope.addMapping("http://tempuri.org/",
										"customerGroupNumbers",
										ArrayOfstring.class);
								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_NotifyNewsfeed");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "customerGroupNumbers";
									propInfo.type = PropertyInfo.VECTOR_CLASS;
									Object value = customerGroupNumbers;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "title";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = title;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "message";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = message;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "newsfeedId";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = newsfeedId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								return (VpMob_NotifyNewsfeedResponse) getResult(
										VpMob_NotifyNewsfeedResponse.class,
										result, "VpMob_NotifyNewsfeedResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed",
						Profile);
	}

	public VpMob_NotifyFeedbackResponse VpMob_NotifyFeedback(
			String restaurantId, ArrayOfstring customerGroupNumbers,
			String title, String message, Integer feedbackId) throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (VpMob_NotifyFeedbackResponse) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								envelope.addMapping("http://tempuri.org/",
										"customerGroupNumbers",
										ArrayOfstring.class);
								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_NotifyFeedback");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "customerGroupNumbers";
									propInfo.type = PropertyInfo.VECTOR_CLASS;
									Object value = customerGroupNumbers;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "title";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = title;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "message";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = message;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "feedbackId";
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									Object value = feedbackId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								return (VpMob_NotifyFeedbackResponse) getResult(
										VpMob_NotifyFeedbackResponse.class,
										result, "VpMob_NotifyFeedbackResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_NotifyFeedback",
						Profile);
	}

	/**
	 * Both identifiers are plain strings. The typed response is built by getResult from the
	 * VpMob_GetBleEnabledCashpointsResponse element.
	 */
	public VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(
			String restaurantId, String cardId) throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (VpMob_GetBleEnabledCashpointsResponse) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();

								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_GetBleEnabledCashpoints");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "cardId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = cardId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								return (VpMob_GetBleEnabledCashpointsResponse) getResult(
										VpMob_GetBleEnabledCashpointsResponse.class,
										result,
										"VpMob_GetBleEnabledCashpointsResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_GetBleEnabledCashpoints",
						Profile);
	}

	/**
	 * Asks the service to enable payment for a card at one cashpoint. The status handling is the
	 * same as in VpMob_RegisterUser.
	 */
	public Enums.CardStatusError_CS VpMob_EnablePayment(String restaurantId,
			String cardId, String cashpointId) throws Exception {
		WS_Profile Profile = new WS_Profile();
		return (Enums.CardStatusError_CS) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();

								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_EnablePayment");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = restaurantId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "cardId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = cardId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "cashpointId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									Object value = cashpointId;
									propInfo
											.setValue((value == null) ? SoapPrimitive.NullSkip
													: value);
									request.addProperty(propInfo);
								}
								return envelope;
							}

							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) throws Exception {
								SoapObject soapResult = (SoapObject) result;
								Object wsResult = (Object) soapResult
										.getProperty("VpMob_EnablePaymentResult");
								// This result handling is the same as in VpMob_RegisterUser. If
								// the way CardStatusError_CS values are read changes, change both
								// places together.
								if (wsResult instanceof SoapPrimitive)
									return Enums.CardStatusError_CS
											.fromString(((SoapPrimitive) wsResult)
													.toString());
								else if ((wsResult instanceof Enums.CardStatusError_CS)
										&& (wsResult != null))
									return (Enums.CardStatusError_CS) wsResult;
								else
									return null;
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_EnablePayment",
						Profile);
	}
}
