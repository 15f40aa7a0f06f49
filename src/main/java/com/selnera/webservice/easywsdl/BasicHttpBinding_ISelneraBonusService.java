/*
 * Calls a SOAP service over HTTP or HTTPS. Each public operation wraps a request builder and a
 * response parser in an anonymous IWcfMethod, then hands it to execute along with its SOAP action
 * string. execute creates a fresh transport from url and timeOut and asks the method for its
 * envelope. It sends the envelope with the shared httpHeaders and logs the request and response
 * dumps when enableLogging is set. A fault body is thrown as an exception; any other body goes to
 * ProcessResult. The fields are read again on every call, so changes made between calls apply to
 * the next request.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

@SuppressWarnings("all")
public class BasicHttpBinding_ISelneraBonusService {
	/**
	 * Default endpoint, used only by the no-argument constructor; the other constructors replace
	 * it.
	 */
	String url = "http://devmobile.bonus-service.example/appservice_DEV/appservice.svc/basicbonus";
	/**
	 * Passed unchanged to both transport types; 60000 here means a sixty-second limit in
	 * milliseconds.
	 */
	int timeOut = 60000;
	/**
	 * Sent with every request by sendRequest. Every constructor starts it as an empty list, and
	 * callers may add to it or replace it between calls.
	 */
	public List<HeaderProperty> httpHeaders;
	/**
	 * Copied into each new envelope and into the transport's debug flag. When true, execute writes
	 * the request and response dumps to the Android log.
	 */
	public boolean enableLogging;
	/**
	 * Copied into each envelope by createEnvelope; it has no other effect in this class.
	 */
	public boolean createClassesForAny = false;

	/**
	 * Keeps the default url and the 60000 timeout.
	 */
	public BasicHttpBinding_ISelneraBonusService() {
		httpHeaders = new ArrayList<HeaderProperty>();
	}

	public BasicHttpBinding_ISelneraBonusService(String url) {
		httpHeaders = new ArrayList<HeaderProperty>();
		this.url = url;
	}

	public BasicHttpBinding_ISelneraBonusService(String url, int timeOut) {
		httpHeaders = new ArrayList<HeaderProperty>();
		this.url = url;
		this.timeOut = timeOut;
	}

	/**
	 * Parses url again on every call; a malformed url becomes an IllegalArgumentException that
	 * wraps the URISyntaxException. For HTTPS the URL is split into host, port, and path plus
	 * query. A url with no port, path /a/b and query k=v yields port 443 and file "/a/b?k=v". Any
	 * other scheme, including http, passes the whole url string to the plain transport.
	 */
	protected Transport createTransport() {
		URI uri;
		try {
			uri = new URI(this.url);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		// The scheme is matched case-insensitively, so "HTTPS" also takes this branch.
		if (uri.getScheme().equalsIgnoreCase("https")) {
			// getPort returns -1 when the URL has no port, so the HTTPS default of 443 is used
			// then.
			int port = uri.getPort() > 0 ? uri.getPort() : 443;
			String file = uri.getPath();
			if (uri.getQuery() != null && uri.getQuery() != "") {
				file += "?" + uri.getQuery();
			}
			return new AdvancedHttpsTransportSE(uri.getHost(), port, file, this.timeOut);

		} else {
			return new AdvancedHttpTransportSE(this.url, this.timeOut);
		}

	}

	/**
	 * A new envelope is built per request; 110 is the ksoap2 version code for SOAP 1.1.
	 */
	protected ExtendedSoapSerializationEnvelope createEnvelope() {
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(110);
		envelope.enableLogging = this.enableLogging;
		envelope.createClassesForAny = this.createClassesForAny;
		return envelope;
	}

	/**
	 * Picks the call overload by the transport's concrete class. createTransport produces only
	 * these two types, so the cast in the else branch holds for its output. A subclass that
	 * overrides createTransport with another type would get a ClassCastException here.
	 */
	protected List sendRequest(String SoapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport,
			WS_Profile ws_profile) throws Exception {
		if (transport instanceof AdvancedHttpTransportSE) {
			return ((AdvancedHttpTransportSE) transport).call(SoapAction, envelope, this.httpHeaders, null,
					ws_profile);
		} else {
			return ((AdvancedHttpsTransportSE) transport).call(SoapAction, envelope, this.httpHeaders, null,
					ws_profile);
		}

	}

	/**
	 * Finds the value named resultName in a response and converts it to destObj through the
	 * envelope. For a primitive, the primitive's own name must match. For an object, a child
	 * property with that name wins over the object's own name. So a body named
	 * GetBonusLevelForCardResponse with no child of that name is converted whole. Returns null for
	 * a null source, a null child value, or no match.
	 */
	Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope)
			throws Exception {
		if (source == null) {
			return null;
		}
		if (source instanceof SoapPrimitive) {
			SoapPrimitive soap = (SoapPrimitive) source;
			if (soap.getName().equals(resultName)) {
				Object instance = __envelope.get(source, destObj, false);
				return instance;
			}

		} else {
			SoapObject soap = (SoapObject) source;
			// Checking for a child property first means a wrapper element is unwrapped when the
			// response nests the result inside it.
			if (soap.hasProperty(resultName)) {
				Object j = soap.getProperty(resultName);
				if (j == null) {
					return null;
				}
				Object instance = __envelope.get(j, destObj, false);
				return instance;
			} else {
				if (soap.getName().equals(resultName)) {
					Object instance = __envelope.get(source, destObj, false);
					return instance;
				}
			}
		}
		return null;

	}

	/**
	 * Returns TRUE or FALSE parsed from IsAliveResult, or null when that value is neither a
	 * primitive nor a Boolean.
	 */
	public Boolean IsAlive() throws Exception {
		WS_Profile ws_profile = new WS_Profile();
		// This action string uses the ISelneraService contract name, while the other operations
		// use ISelneraBonusService. It must match the action the server expects for IsAlive.
		return (Boolean) this.execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				SoapObject __soapReq = new SoapObject("http://tempuri.org/", "IsAlive");
				__envelope.setOutputSoapObject(__soapReq);
				return __envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception {
				// Assumes the body is a SoapObject; execute has already thrown for fault bodies.
				SoapObject __result = (SoapObject) inObj;
				Object __retObj = __result.getProperty("IsAliveResult");

				if (__retObj instanceof SoapPrimitive) {
					// Boolean.valueOf gives TRUE only for the text "true" in any letter case; any
					// other text, such as "1", gives FALSE.
					Boolean obj = Boolean.valueOf(__retObj.toString());
					return obj;
				} else if (__retObj instanceof Boolean) {
					Boolean obj = (Boolean) __retObj;
					return obj;
				}

				return null;
			}

		}, "http://tempuri.org/ISelneraService/IsAlive", ws_profile);
	}

	/**
	 * Sends one CardId element and returns the converted GetBonusLevelForCardResponse, or null
	 * when getResult finds no match.
	 */
	public GetBonusLevelForCardResponse GetBonusLevelForCard(final String CardId) throws Exception {
		WS_Profile ws_profile = new WS_Profile();

		return (GetBonusLevelForCardResponse) this.execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetBonusLevelForCard");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo CardIdInfo = new PropertyInfo();
				CardIdInfo.namespace = "http://tempuri.org/";
				CardIdInfo.name = "CardId";
				CardIdInfo.type = PropertyInfo.STRING_CLASS;
				// A null CardId is replaced by the NullSkip marker instead of being set as the
				// value.
				CardIdInfo.setValue((CardId == null) ? SoapPrimitive.NullSkip : CardId);
				__soapReq.addProperty(CardIdInfo);

				return __envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception {
				return (GetBonusLevelForCardResponse) getResult(GetBonusLevelForCardResponse.class, inObj,
						"GetBonusLevelForCardResponse", __envelope);
			}

		}, "http://tempuri.org/ISelneraBonusService/GetBonusLevelForCard", ws_profile);
	}

	/**
	 * Like GetBonusLevelForCard, but sends RestaurantId after CardId; element order follows the
	 * order of the addProperty calls.
	 */
	public GetBonusLevelForCardNewResponse GetBonusLevelForCardNew(final String CardId, final UUID RestaurantId)
			throws Exception {
		WS_Profile ws_profile = new WS_Profile();

		return (GetBonusLevelForCardNewResponse) this.execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetBonusLevelForCardNew");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo CardIdInfo = new PropertyInfo();
				CardIdInfo.namespace = "http://tempuri.org/";
				CardIdInfo.name = "CardId";
				CardIdInfo.type = PropertyInfo.STRING_CLASS;
				CardIdInfo.setValue((CardId == null) ? SoapPrimitive.NullSkip : CardId);
				__soapReq.addProperty(CardIdInfo);

				PropertyInfo RestaurantIdInfo = new PropertyInfo();
				RestaurantIdInfo.namespace = "http://tempuri.org/";
				RestaurantIdInfo.name = "RestaurantId";
				RestaurantIdInfo.type = PropertyInfo.STRING_CLASS;
				// The UUID object itself is set as the value, while remainingPoints in the
				// activation calls is converted with toString first.
				RestaurantIdInfo.setValue((RestaurantId == null) ? SoapPrimitive.NullSkip : RestaurantId);
				__soapReq.addProperty(RestaurantIdInfo);

				return __envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception {
				return (GetBonusLevelForCardNewResponse) getResult(GetBonusLevelForCardNewResponse.class, inObj,
						"GetBonusLevelForCardNewResponse", __envelope);
			}

		}, "http://tempuri.org/ISelneraBonusService/GetBonusLevelForCardNew", ws_profile);
	}

	/**
	 * Sends SyncId, CardId, BonusLevel_Id, ActivationDate and remainingPoints in that order.
	 * Returns the BonusAppError read from ActivateBonusResult, or null when that value has any
	 * other form.
	 */
	public Enums.BonusAppError ActivateBonus(final String SyncId, final String CardId, final String BonusLevel_Id,
			final Date ActivationDate, final BigDecimal remainingPoints) throws Exception {
		WS_Profile ws_profile = new WS_Profile();

		return (Enums.BonusAppError) this.execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				SoapObject __soapReq = new SoapObject("http://tempuri.org/", "ActivateBonus");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo SyncIdInfo = new PropertyInfo();
				SyncIdInfo.namespace = "http://tempuri.org/";
				SyncIdInfo.name = "SyncId";
				SyncIdInfo.type = PropertyInfo.STRING_CLASS;
				SyncIdInfo.setValue((SyncId == null) ? SoapPrimitive.NullSkip : SyncId);
				__soapReq.addProperty(SyncIdInfo);

				PropertyInfo CardIdInfo = new PropertyInfo();
				CardIdInfo.namespace = "http://tempuri.org/";
				CardIdInfo.name = "CardId";
				CardIdInfo.type = PropertyInfo.STRING_CLASS;
				CardIdInfo.setValue((CardId == null) ? SoapPrimitive.NullSkip : CardId);
				__soapReq.addProperty(CardIdInfo);

				PropertyInfo BonusLevel_IdInfo = new PropertyInfo();
				BonusLevel_IdInfo.namespace = "http://tempuri.org/";
				BonusLevel_IdInfo.name = "BonusLevel_Id";
				BonusLevel_IdInfo.type = PropertyInfo.STRING_CLASS;
				BonusLevel_IdInfo.setValue((BonusLevel_Id == null) ? SoapPrimitive.NullSkip : BonusLevel_Id);
				__soapReq.addProperty(BonusLevel_IdInfo);

				PropertyInfo ActivationDateInfo = new PropertyInfo();
				ActivationDateInfo.namespace = "http://tempuri.org/";
				ActivationDateInfo.name = "ActivationDate";
				ActivationDateInfo.type = PropertyInfo.STRING_CLASS;
				// The date is turned into text by the envelope's shared date-time converter before
				// sending; a null date becomes NullSkip.
				ActivationDateInfo.setValue((ActivationDate != null)
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter()
								.getStringFromDateTime(ActivationDate)
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(ActivationDateInfo);

				PropertyInfo remainingPointsInfo = new PropertyInfo();
				remainingPointsInfo.namespace = "http://tempuri.org/";
				remainingPointsInfo.name = "remainingPoints";
				remainingPointsInfo.type = PropertyInfo.STRING_CLASS;
				// BigDecimal.toString keeps the scale and can use exponent form, so a value built
				// from "1E+3" is sent as "1E+3" rather than "1000".
				remainingPointsInfo.setValue((remainingPoints != null) ? remainingPoints.toString() : SoapPrimitive.NullSkip);
				__soapReq.addProperty(remainingPointsInfo);

				return __envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception {
				SoapObject __result = (SoapObject) inObj;
				Object __retObj = __result.getProperty("ActivateBonusResult");

				if (__retObj instanceof SoapPrimitive) {
					// The primitive's text is mapped through BonusAppError.fromString.
					Enums.BonusAppError obj = Enums.BonusAppError.fromString(((SoapPrimitive)__retObj).toString());
					return obj;
				} else if (__retObj instanceof Enums.BonusAppError) {
					Enums.BonusAppError obj = (Enums.BonusAppError) __retObj;
					return obj;
				}

				return null;
			}

		}, "http://tempuri.org/ISelneraBonusService/ActivateBonus", ws_profile);
	}

	/**
	 * Same request as ActivateBonus, with RestaurantId placed between ActivationDate and
	 * remainingPoints, and with the result read from ActivateBonusNewResult.
	 */
	public Enums.BonusAppError ActivateBonusNew(final String SyncId, final String CardId, final String BonusLevel_Id,
			final Date ActivationDate, final UUID RestaurantId, final BigDecimal remainingPoints) throws Exception {
		WS_Profile ws_profile = new WS_Profile();

		return (Enums.BonusAppError) this.execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				SoapObject __soapReq = new SoapObject("http://tempuri.org/", "ActivateBonusNew");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo SyncIdInfo = new PropertyInfo();
				SyncIdInfo.namespace = "http://tempuri.org/";
				SyncIdInfo.name = "SyncId";
				SyncIdInfo.type = PropertyInfo.STRING_CLASS;
				SyncIdInfo.setValue((SyncId == null) ? SoapPrimitive.NullSkip : SyncId);
				__soapReq.addProperty(SyncIdInfo);

				PropertyInfo CardIdInfo = new PropertyInfo();
				CardIdInfo.namespace = "http://tempuri.org/";
				CardIdInfo.name = "CardId";
				CardIdInfo.type = PropertyInfo.STRING_CLASS;
				CardIdInfo.setValue((CardId == null) ? SoapPrimitive.NullSkip : CardId);
				__soapReq.addProperty(CardIdInfo);

				PropertyInfo BonusLevel_IdInfo = new PropertyInfo();
				BonusLevel_IdInfo.namespace = "http://tempuri.org/";
				BonusLevel_IdInfo.name = "BonusLevel_Id";
				BonusLevel_IdInfo.type = PropertyInfo.STRING_CLASS;
				BonusLevel_IdInfo.setValue((BonusLevel_Id == null) ? SoapPrimitive.NullSkip : BonusLevel_Id);
				__soapReq.addProperty(BonusLevel_IdInfo);

				PropertyInfo ActivationDateInfo = new PropertyInfo();
				ActivationDateInfo.namespace = "http://tempuri.org/";
				ActivationDateInfo.name = "ActivationDate";
				ActivationDateInfo.type = PropertyInfo.STRING_CLASS;
				ActivationDateInfo.setValue((ActivationDate != null)
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter()
								.getStringFromDateTime(ActivationDate)
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(ActivationDateInfo);

				PropertyInfo RestaurantIdInfo = new PropertyInfo();
				RestaurantIdInfo.namespace = "http://tempuri.org/";
				RestaurantIdInfo.name = "RestaurantId";
				RestaurantIdInfo.type = PropertyInfo.STRING_CLASS;
				RestaurantIdInfo.setValue((RestaurantId == null) ? SoapPrimitive.NullSkip : RestaurantId);
				__soapReq.addProperty(RestaurantIdInfo);

				PropertyInfo remainingPointsInfo = new PropertyInfo();
				remainingPointsInfo.namespace = "http://tempuri.org/";
				remainingPointsInfo.name = "remainingPoints";
				remainingPointsInfo.type = PropertyInfo.STRING_CLASS;
				remainingPointsInfo.setValue((remainingPoints != null) ? remainingPoints.toString() : SoapPrimitive.NullSkip);
				__soapReq.addProperty(remainingPointsInfo);

				return __envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception {
				SoapObject __result = (SoapObject) inObj;
				// The property name must match the server's response element for this operation; a
				// name with no match yields no enum value.
				Object __retObj = __result.getProperty("ActivateBonusNewResult");

				if (__retObj instanceof SoapPrimitive) {
					Enums.BonusAppError obj = Enums.BonusAppError.fromString(((SoapPrimitive) __retObj).toString());
					return obj;
				} else if (__retObj instanceof Enums.BonusAppError) {
					Enums.BonusAppError obj = (Enums.BonusAppError) __retObj;
					return obj;
				}

				return null;
			}

		}, "http://tempuri.org/ISelneraBonusService/ActivateBonusNew", ws_profile);
	}

	/**
	 * Runs one call in a fixed order: new transport, envelope from the method, send, log dumps,
	 * fault check, parse. Because a fresh transport and envelope are made each time, calls share
	 * no state beyond this object's fields.
	 */
	protected Object execute(IWcfMethod wcfMethod, String SOAP_ACTION, WS_Profile ws_profile) throws Exception {
		Transport __httpTransport = createTransport();
		// Must be set before sending, because the transport only records the dumps when debug is
		// on.
		__httpTransport.debug = enableLogging;
		ExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
		try {
			sendRequest(SOAP_ACTION, __envelope, __httpTransport, ws_profile);
		} finally {
			// Runs in finally so the dumps are logged even when sending throws, such as on a
			// timeout or HTTP error.
			if (__httpTransport.debug) {
				if (__httpTransport.requestDump != null) {
					Log.i("requestDump", __httpTransport.requestDump);
				}
				if (__httpTransport.responseDump != null) {
					Log.i("responseDump", __httpTransport.responseDump);
				}
			}
		}
		// The transport stores the parsed response body in the envelope, so the body is read only
		// after sendRequest returns.
		Object retObj = __envelope.bodyIn;

		// Checked before ProcessResult because SoapFault is not a SoapObject, and the parsers cast
		// the body to SoapObject.
		if (retObj instanceof SoapFault) {
			throw convertToException((SoapFault) retObj, __envelope);
		}
		return wcfMethod.ProcessResult(__envelope, retObj);
	}

	/**
	 * Returns the fault unchanged; a subclass can override this to map faults to its own exception
	 * types.
	 */
	protected Exception convertToException(SoapFault soapFault, ExtendedSoapSerializationEnvelope envelope) {
		return soapFault;
	}

	/**
	 * CreateSoapEnvelope is called once per execute before sending. ProcessResult is called
	 * afterwards, only when the body is not a fault.
	 */
	interface IWcfMethod {
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;

	}

}
