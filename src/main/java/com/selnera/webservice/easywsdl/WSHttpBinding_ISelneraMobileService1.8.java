package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * SOAP client for the ISelneraMobileService operations. Each public method builds its own
 * addressing profile, supplies an envelope builder and a result decoder, and hands both to
 * execute.
 */
public class WSHttpBinding_ISelneraMobileService1 {

	/**
	 * This field is read each time a call builds its profile. Reassigning it redirects later calls
	 * but not ones already running.
	 */
	String url = "https://mobile-api.example/appservice_DEV/appservice.svc/basicnoenc";

	/**
	 * Requests report data for a restaurant, person, date range and cashpoint number range. Any
	 * argument may be null, and that element is then omitted from the request.
	 */
	public VpMob_GetReportDataResponse VpMob_GetReportData(final String restaurantId, final String personId,
			final Date dateFrom, final Date dateUntil, final String languageShortName,
			final Integer cashpointNumberFrom, final Integer cashpointNumberUntil) throws Exception {
		// A new profile is built on every call, so the addressing headers of one operation never
		// leak into another.
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		// The WS-Addressing anonymous URI asks for the reply on the same HTTP connection instead
		// of a separate endpoint.
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		// This Action must equal the SOAP action string passed to execute below. The two are
		// written separately, so a rename has to touch both.
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetReportData";
		profile.Addressing.Enabled = true;
		// The cast assumes ProcessResult returns a VpMob_GetReportDataResponse. A decoder
		// returning anything else would throw ClassCastException here.
		return (VpMob_GetReportDataResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetReportData");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				// Properties are added in this order, and that order is the element order on the
				// wire. Keep it in step with the operation's parameter list when adding or moving
				// one.
				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				// A null argument is replaced by ksoap2's NullSkip marker, so the element is left
				// out of the request rather than sent as an empty or nil value. Every parameter in
				// this class follows this rule.
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "personId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(personId != null ? personId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "dateFrom";
				propInfo.type = PropertyInfo.STRING_CLASS;
				// Dates are sent as text, typed STRING_CLASS, and the envelope's shared date-time
				// converter decides the format. Changing that converter changes what the server
				// receives for both dateFrom and dateUntil.
				propInfo.setValue(dateFrom != null
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom)
						: SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "dateUntil";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(dateUntil != null
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil)
						: SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "languageShortName";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(languageShortName != null ? languageShortName : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointNumberFrom";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(cashpointNumberFrom != null ? cashpointNumberFrom : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointNumberUntil";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(cashpointNumberUntil != null ? cashpointNumberUntil : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// The element name passed to getResult must match the response element of this
				// operation, or the result will not be mapped to the response class.
				return (VpMob_GetReportDataResponse) getResult(VpMob_GetReportDataResponse.class, result,
						"VpMob_GetReportDataResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetReportData", profile);
	}

	/**
	 * Sends a module notification with a title and message to the given customer groups. Null
	 * arguments are omitted from the request.
	 */
	public VpMob_NotifyModuleResponse VpMob_NotifyModule(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer moduleId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyModuleResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping ties the customerGroupNumbers element to ArrayOfstring. It must be
				// registered on this envelope before it is serialized, because each call gets a
				// new envelope from createEnvelope.
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyModule");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				// VECTOR_CLASS matches the ArrayOfstring mapping above. An empty ArrayOfstring is
				// still sent; only null is skipped.
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "moduleId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(moduleId != null ? moduleId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				return (VpMob_NotifyModuleResponse) getResult(VpMob_NotifyModuleResponse.class, result,
						"VpMob_NotifyModuleResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule", profile);
	}

	/**
	 * Sends a newsfeed notification, built the same way as VpMob_NotifyModule but with newsfeedId
	 * as the last element.
	 */
	public VpMob_NotifyNewsfeedResponse VpMob_NotifyNewsfeed(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer newsfeedId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyNewsfeedResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyNewsfeed");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "newsfeedId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(newsfeedId != null ? newsfeedId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				return (VpMob_NotifyNewsfeedResponse) getResult(VpMob_NotifyNewsfeedResponse.class, result,
						"VpMob_NotifyNewsfeedResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed", profile);
	}

	/**
	 * Sends a feedback notification, built the same way as VpMob_NotifyModule but with feedbackId
	 * as the last element.
	 */
	public VpMob_NotifyFeedbackResponse VpMob_NotifyFeedback(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer feedbackId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyFeedback";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyFeedbackResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyFeedback");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "feedbackId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(feedbackId != null ? feedbackId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				return (VpMob_NotifyFeedbackResponse) getResult(VpMob_NotifyFeedbackResponse.class, result,
						"VpMob_NotifyFeedbackResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyFeedback", profile);
	}

	/**
	 * Asks for the cashpoints enabled for BLE for a restaurant and card. Null arguments are
	 * omitted.
	 */
	public VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(final String restaurantId,
			final String cardId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBleEnabledCashpoints";
		profile.Addressing.Enabled = true;
		return (VpMob_GetBleEnabledCashpointsResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBleEnabledCashpoints");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				return (VpMob_GetBleEnabledCashpointsResponse) getResult(VpMob_GetBleEnabledCashpointsResponse.class,
						result, "VpMob_GetBleEnabledCashpointsResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBleEnabledCashpoints", profile);
	}

	/**
	 * Enables payment for a card at one cashpoint and returns a CardStatusError_CS, which may be
	 * null when the reply holds no usable value.
	 */
	public Enums.CardStatusError_CS VpMob_EnablePayment(final String restaurantId, final String cardId,
			final String cashpointId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_EnablePayment";
		profile.Addressing.Enabled = true;
		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_EnablePayment");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// The raw result is cast to SoapObject, so any other result type throws
				// ClassCastException here. A SoapPrimitive holds the enum as text and is parsed
				// with fromString. A value the envelope has already mapped to the enum is returned
				// as it is. Anything else, including a null property, yields null, so callers of
				// VpMob_EnablePayment must handle a null status.
				Object obj = ((SoapObject) result).getProperty("VpMob_EnablePaymentResult");
				if (obj instanceof SoapPrimitive) {
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
				} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
					return (Enums.CardStatusError_CS) obj;
				} else {
					return null;
				}
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_EnablePayment", profile);
	}

	/**
	 * Cancels payment for a card at one cashpoint. The return value follows the same rules as
	 * VpMob_EnablePayment, including a possible null.
	 */
	public Enums.CardStatusError_CS VpMob_CancelPayment(final String restaurantId, final String cardId,
			final String cashpointId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment";
		profile.Addressing.Enabled = true;
		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_CancelPayment");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Same decoding as VpMob_EnablePayment. Text goes through fromString, an enum
				// instance is passed through, and every other value becomes null.
				Object obj = ((SoapObject) result).getProperty("VpMob_CancelPaymentResult");
				if (obj instanceof SoapPrimitive) {
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
				} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
					return (Enums.CardStatusError_CS) obj;
				} else {
					return null;
				}
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment", profile);
	}

	/**
	 * The per-operation callback given to execute. CreateSoapEnvelope builds the request, and
	 * ProcessResult turns the raw result into the typed value the public method casts and returns.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception;
	}
}
