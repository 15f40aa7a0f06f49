package com.selnera.webservice.easywsdl;

import android.util.Log;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * Client for the ISelneraMobileService operations. Each public method builds its request in a
 * CreateSoapEnvelope callback and parses the reply in a ProcessResult callback, and execute runs
 * both around a single transport call.
 */
public class BasicHttpBinding_ISelneraMobileService
{

	/**
	 * Off by default. When true, the transport records the raw request and response and execute
	 * logs them at info level under the tags "requestDump" and "responseDump".
	 */
	public boolean enableLogging;


	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_CancelPayment(final String restaurantId, final String cardId, final String cashpointId) throws Exception
	{
		// A new profile is created on every call, so no profile state is shared between calls.
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_CancelPayment");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				// A null argument is passed as the library's SoapPrimitive.NullSkip marker instead
				// of null. Properties are added in this order: restaurantId, cardId, cashpointId.
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				PropertyInfo prop__cashpointId = new PropertyInfo();
				prop__cashpointId.namespace = "http://tempuri.org/";
				prop__cashpointId.name = "cashpointId";
				prop__cashpointId.type = PropertyInfo.STRING_CLASS;
				prop__cashpointId.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cashpointId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// The result is read as a child named after the operation plus "Result". A body
				// that is not a SoapObject fails the cast with ClassCastException.
				Object inst = ((SoapObject)result).getProperty("VpMob_CancelPaymentResult");
				// A primitive reply carries the enum as text, so it is parsed with fromString.
				if (inst instanceof SoapPrimitive)
				{
					return com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(((SoapPrimitive)inst).toString());
				}
				else if (inst != null && inst instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)
				{
					return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)inst;
				}
				// Any other kind of value gives null, so callers must handle a null status.
				return null;
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment", wsProfile);
	}


	public VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive(final String restaurantId, final String cardId, final String cashpointId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_IsPaymentActiveResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_IsPaymentActive");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				PropertyInfo prop__cashpointId = new PropertyInfo();
				prop__cashpointId.namespace = "http://tempuri.org/";
				prop__cashpointId.name = "cashpointId";
				prop__cashpointId.type = PropertyInfo.STRING_CLASS;
				prop__cashpointId.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cashpointId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// Unlike the enum-returning operations, this passes the response element name
				// ("VpMob_IsPaymentActiveResponse") and the expected class to getResult instead of
				// reading a "...Result" child directly.
				return (VpMob_IsPaymentActiveResponse)getResult(VpMob_IsPaymentActiveResponse.class, result, "VpMob_IsPaymentActiveResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive", wsProfile);
	}


	/**
	 * Takes only restaurantId and bonId. Nulls are sent as the skip marker, the same as in every
	 * other operation.
	 */
	public VpMob_GetBonByBonIdResponse VpMob_GetBonByBonId(final String restaurantId, final String bonId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetBonByBonIdResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetBonByBonId");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__bonId = new PropertyInfo();
				prop__bonId.namespace = "http://tempuri.org/";
				prop__bonId.name = "bonId";
				prop__bonId.type = PropertyInfo.STRING_CLASS;
				prop__bonId.setValue(bonId != null ? bonId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__bonId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetBonByBonIdResponse)getResult(VpMob_GetBonByBonIdResponse.class, result, "VpMob_GetBonByBonIdResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId", wsProfile);
	}


	/**
	 * Takes only the restaurantId. The parsed reply is typed by VpMob_GetBrandingResponse.
	 */
	public VpMob_GetBrandingResponse VpMob_GetBranding(final String restaurantId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetBrandingResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetBranding");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetBrandingResponse)getResult(VpMob_GetBrandingResponse.class, result, "VpMob_GetBrandingResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBranding", wsProfile);
	}


	public VpMob_GetVersionsResponse VpMob_GetVersions(final String restaurantId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetVersionsResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetVersions");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetVersionsResponse)getResult(VpMob_GetVersionsResponse.class, result, "VpMob_GetVersionsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetVersions", wsProfile);
	}


	public VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations(final String restaurantId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetParkingGarageInformationsResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetParkingGarageInformations");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetParkingGarageInformationsResponse)getResult(VpMob_GetParkingGarageInformationsResponse.class, result, "VpMob_GetParkingGarageInformationsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations", wsProfile);
	}


	/**
	 * Returns a status enum instead of a response object. A null return means the reply held
	 * neither an enum text nor an enum instance.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions(final String restaurantId, final String cardId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// The same three-way parse as VpMob_CancelPayment, but under this operation's own
				// "...Result" name.
				Object inst = ((SoapObject)result).getProperty("VpMob_IsChargingCustomerGroupChangeAllowedByRestrictionsResult");
				if (inst instanceof SoapPrimitive)
				{
					return com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(((SoapPrimitive)inst).toString());
				}
				else if (inst != null && inst instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)
				{
					return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)inst;
				}
				return null;
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions", wsProfile);
	}


	public VpMob_GetTicketsResponse VpMob_GetTickets(final String restaurantId, final String cardId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetTicketsResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetTickets");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetTicketsResponse)getResult(VpMob_GetTicketsResponse.class, result, "VpMob_GetTicketsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetTickets", wsProfile);
	}


	public VpMob_GetArticlesResponse VpMob_GetArticles(final String restaurantId, final String cardId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (VpMob_GetArticlesResponse)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetArticles");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				return (VpMob_GetArticlesResponse)getResult(VpMob_GetArticlesResponse.class, result, "VpMob_GetArticlesResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetArticles", wsProfile);
	}


	/**
	 * The only operation here with a complex parameter. It needs a type mapping in addition to the
	 * string properties.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_Checkout(final String restaurantId, final String cardId, final Checkout_DTO checkout) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers Checkout_DTO under the "checkout" name in the tempuri namespace so the
				// envelope can serialize the object. The registration goes on this fresh envelope,
				// before the request is sent.
				envelope.addMapping("http://tempuri.org/", "checkout", Checkout_DTO.class);
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_Checkout");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				PropertyInfo prop__checkout = new PropertyInfo();
				prop__checkout.namespace = "http://tempuri.org/";
				prop__checkout.name = "checkout";
				// Typed as Checkout_DTO rather than STRING_CLASS, which is why the mapping above
				// is needed.
				prop__checkout.type = Checkout_DTO.class;
				// A null checkout is sent as the skip marker, the same as the string arguments.
				prop__checkout.setValue(checkout != null ? checkout : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__checkout);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				Object inst = ((SoapObject)result).getProperty("VpMob_CheckoutResult");
				if (inst instanceof SoapPrimitive)
				{
					return com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(((SoapPrimitive)inst).toString());
				}
				else if (inst != null && inst instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)
				{
					return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)inst;
				}
				return null;
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_Checkout", wsProfile);
	}


	/**
	 * Sends claimToken as a third string after restaurantId and cardId, and returns the status
	 * enum the same way as VpMob_Checkout.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_UpdatePrivatraLoyaltyStatus(final String restaurantId, final String cardId, final String claimToken) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_UpdatePrivatraLoyaltyStatus");
				envelope.setOutputSoapObject(rpc);
				PropertyInfo prop__restaurantId = new PropertyInfo();
				prop__restaurantId.namespace = "http://tempuri.org/";
				prop__restaurantId.name = "restaurantId";
				prop__restaurantId.type = PropertyInfo.STRING_CLASS;
				prop__restaurantId.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__restaurantId);
				PropertyInfo prop__cardId = new PropertyInfo();
				prop__cardId.namespace = "http://tempuri.org/";
				prop__cardId.name = "cardId";
				prop__cardId.type = PropertyInfo.STRING_CLASS;
				prop__cardId.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__cardId);
				PropertyInfo prop__claimToken = new PropertyInfo();
				prop__claimToken.namespace = "http://tempuri.org/";
				prop__claimToken.name = "claimToken";
				prop__claimToken.type = PropertyInfo.STRING_CLASS;
				prop__claimToken.setValue(claimToken != null ? claimToken : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__claimToken);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				Object inst = ((SoapObject)result).getProperty("VpMob_UpdatePrivatraLoyaltyStatusResult");
				if (inst instanceof SoapPrimitive)
				{
					return com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(((SoapPrimitive)inst).toString());
				}
				else if (inst != null && inst instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)
				{
					return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)inst;
				}
				return null;
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_UpdatePrivatraLoyaltyStatus", wsProfile);
	}


	/**
	 * Contract between an operation and execute. CreateSoapEnvelope is called once before sending,
	 * and ProcessResult only when the response body is not a SoapFault.
	 */
	interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}

	/**
	 * Runs one operation. The envelope is built before anything is sent, so an exception from
	 * CreateSoapEnvelope skips the transport call and the logging. The result is only read after
	 * sendRequest returns normally.
	 */
	protected Object execute(IWcfMethod wcfMethod, String action, WS_Profile wsProfile) throws Exception
	{
		// A new transport is created for every call. Its debug flag and dumps belong to this
		// request only.
		Transport transport = createTransport();
		// Copied on every call, so changing enableLogging takes effect on the next request.
		transport.debug = enableLogging;
		ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		try
		{
			// The action string selects the operation on the server and must match the element
			// built in CreateSoapEnvelope.
			sendRequest(action, envelope, transport, wsProfile);
		}
		finally
		{
			// Dumps are only captured when logging is enabled
			if (transport.debug)
			{
				if(transport.requestDump != null)
				{
					Log.i("requestDump", transport.requestDump);
				}
				if (transport.responseDump != null)
				{
					Log.i("responseDump", transport.responseDump);
				}
			}
		}
		// bodyIn is read only after a successful send. It is either a SoapFault or the response
		// body that ProcessResult parses.
		Object result = envelope.bodyIn;
		// A fault never reaches ProcessResult. It is turned into an exception here, so callers see
		// server faults as thrown exceptions rather than return values.
		if (result instanceof SoapFault)
		{
			throw convertToException((SoapFault)result, envelope);
		}
		// ProcessResult receives the envelope as well as the body, for parsers that need the
		// envelope's type mappings.
		return wcfMethod.ProcessResult(envelope, result);
	}

	/**
	 * Returns the fault itself, which is already an exception. The method is protected so a
	 * subclass can map faults to its own exception types; whatever it returns is thrown as is.
	 */
	protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
	{
		return fault;
	}
}
