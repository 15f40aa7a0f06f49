package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * SOAP client for the ISelneraMobileService operations. Every public method follows one pattern:
 * build a WS-Addressing profile, describe the request and how to read the reply in an IWcfMethod,
 * then hand both to execute.
 */
public class WSHttpBinding_ISelneraMobileService1
{
	/**
	 * Copied into transport.debug on every call. When true, the raw request and response are
	 * logged after each call, including calls that throw.
	 */
	public boolean enableLogging;

        /**
         * Read when each call starts and used as the WS-Addressing To value, so a change here
         * affects only calls made afterwards.
         */
        String url = "https://devmobile.payservice.example/appservice_DEV/appservice.svc/basicnoenc";
	
	/**
	 * Sends restaurantId, cardId and cashpointId. Any null id is left out of the request instead
	 * of being sent as an empty value.
	 */
	public VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive
	(
		final String restaurantId
		,
		final String cardId
		,
		final String cashpointId
	) throws Exception
	{


		// A new profile is built on every call, so no addressing state is shared between calls.
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                // The WS-Addressing anonymous address asks the service to send the reply back on
                // the same HTTP connection.
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		// Must stay identical to the soapAction passed to execute at the end of this method.
		// Change both together.
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive";
		profile.Addressing.Enabled = true;


			return (VpMob_IsPaymentActiveResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						// The wrapper element carries the operation name in the tempuri.org
						// namespace. The parameters below become its children.
						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_IsPaymentActive");
						envelope.setOutputSoapObject(request);



						// Properties are written in the order they are added. Keep this order in
						// line with the operation's parameter order.
						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						// ksoap2 does not write a property whose value is SoapPrimitive.NullSkip,
						// so a null argument drops the element entirely.
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						PropertyInfo pi7 = new PropertyInfo();
						pi7.namespace = "http://tempuri.org/";
						pi7.name = "cashpointId";
						pi7.type = PropertyInfo.STRING_CLASS;
						pi7.setValue(cashpointId == null? SoapPrimitive.NullSkip : cashpointId);
						request.addProperty(pi7);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// The element name passed here must match the response wrapper name,
							// or no typed response is built.
							return (VpMob_IsPaymentActiveResponse)getResult(
								VpMob_IsPaymentActiveResponse.class, result, "VpMob_IsPaymentActiveResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive", profile);
	}
	
	/**
	 * Fetches one bon by restaurantId and bonId. A null argument is omitted from the request.
	 */
	public VpMob_GetBonByBonIdResponse VpMob_GetBonByBonId
	(
		final String restaurantId
		,
		final String bonId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId";
		profile.Addressing.Enabled = true;


			return (VpMob_GetBonByBonIdResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonByBonId");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "bonId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(bonId == null? SoapPrimitive.NullSkip : bonId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetBonByBonIdResponse)getResult(
								VpMob_GetBonByBonIdResponse.class, result, "VpMob_GetBonByBonIdResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId", profile);
	}
	
	/**
	 * Needs only restaurantId. If it is null, the request body is an empty wrapper element.
	 */
	public VpMob_GetBrandingResponse VpMob_GetBranding
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBranding";
		profile.Addressing.Enabled = true;


			return (VpMob_GetBrandingResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBranding");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetBrandingResponse)getResult(
								VpMob_GetBrandingResponse.class, result, "VpMob_GetBrandingResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetBranding", profile);
	}
	
	/**
	 * Needs only restaurantId. If it is null, the request body is an empty wrapper element.
	 */
	public VpMob_GetVersionsResponse VpMob_GetVersions
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetVersions";
		profile.Addressing.Enabled = true;


			return (VpMob_GetVersionsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetVersions");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetVersionsResponse)getResult(
								VpMob_GetVersionsResponse.class, result, "VpMob_GetVersionsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetVersions", profile);
	}
	
	/**
	 * Needs only restaurantId. If it is null, the request body is an empty wrapper element.
	 */
	public VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations";
		profile.Addressing.Enabled = true;


			return (VpMob_GetParkingGarageInformationsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetParkingGarageInformations");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetParkingGarageInformationsResponse)getResult(
								VpMob_GetParkingGarageInformationsResponse.class, result, "VpMob_GetParkingGarageInformationsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations", profile);
	}
	
	/**
	 * Returns an enum parsed from the result element instead of a response object. It returns null
	 * when that element is neither text nor already an enum.
	 */
	public Enums.CardStatusError_CS VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions";
		profile.Addressing.Enabled = true;


			return (Enums.CardStatusError_CS)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{

						// This cast assumes the body is a SoapObject. Faults never reach this
						// point, because execute throws for them first.
						SoapObject root = (SoapObject)result;
						Object obj = root.getProperty("VpMob_IsChargingCustomerGroupChangeAllowedByRestrictionsResult");

						// A plain text value is mapped by name through fromString. If the envelope
						// already deserialized the value as the enum, it is returned unchanged.
						if(obj instanceof SoapPrimitive)
						{

								return Enums.CardStatusError_CS.fromString(((SoapPrimitive)obj).toString());
							
						}
						else if(obj != null && obj instanceof Enums.CardStatusError_CS )
						{

								return (Enums.CardStatusError_CS )obj;
							
						}
						// Any other shape of result yields null, so callers must handle a null
						// status.
						return null;
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions", profile);
	}
	
	/**
	 * Sends restaurantId and cardId. A null argument is omitted from the request.
	 */
	public VpMob_GetTicketsResponse VpMob_GetTickets
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetTickets";
		profile.Addressing.Enabled = true;


			return (VpMob_GetTicketsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetTickets");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetTicketsResponse)getResult(
								VpMob_GetTicketsResponse.class, result, "VpMob_GetTicketsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetTickets", profile);
	}
	
	/**
	 * Sends restaurantId and cardId. A null argument is omitted from the request.
	 */
	public VpMob_GetArticlesResponse VpMob_GetArticles
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetArticles";
		profile.Addressing.Enabled = true;


			return (VpMob_GetArticlesResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetArticles");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							return (VpMob_GetArticlesResponse)getResult(
								VpMob_GetArticlesResponse.class, result, "VpMob_GetArticlesResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetArticles", profile);
	}
	
	/**
	 * Sends a Checkout_DTO along with the ids. The reply is read as a status enum in the same way
	 * as the restriction check.
	 */
	public Enums.CardStatusError_CS VpMob_Checkout
	(
		final String restaurantId
		,
		final String cardId
		,
		final Checkout_DTO checkout
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Checkout";
		profile.Addressing.Enabled = true;


			return (Enums.CardStatusError_CS)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Registers the DTO type for the element name "checkout" on this envelope
						// only. It must happen before the request is serialized.
						envelope.addMapping("http://tempuri.org/", "checkout", Checkout_DTO.class);
						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_Checkout");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						PropertyInfo pi7 = new PropertyInfo();
						pi7.namespace = "http://tempuri.org/";
						pi7.name = "checkout";
						// The type is Checkout_DTO rather than STRING_CLASS, so the mapping
						// registered above is used for this property.
						pi7.type = Checkout_DTO.class;
						// A null checkout is omitted like the string ids, not sent as an empty
						// DTO.
						pi7.setValue(checkout == null? SoapPrimitive.NullSkip : checkout);
						request.addProperty(pi7);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{

						SoapObject root = (SoapObject)result;
						Object obj = root.getProperty("VpMob_CheckoutResult");

						if(obj instanceof SoapPrimitive)
						{

								return Enums.CardStatusError_CS.fromString(((SoapPrimitive)obj).toString());
							
						}
						else if(obj != null && obj instanceof Enums.CardStatusError_CS )
						{

								return (Enums.CardStatusError_CS )obj;
							
						}
						return null;
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_Checkout", profile);
	}
	
		
		
		/**
		 * Splits one call into two steps. The first builds the envelope before anything is sent.
		 * The second turns the reply body into the method's return value, and runs only when the
		 * reply is not a fault.
		 */
		interface IWcfMethod
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
		}

		/**
		 * Runs one SOAP call. Order matters: build the envelope, send it, log the dumps, then
		 * check for a fault before the result is processed.
		 */
		protected Object execute(IWcfMethod wcfMethod, String soapAction, WS_Profile profile) throws Exception
		{
			Transport transport = createTransport();
			// Set before sending, so the dumps for this call are captured.
			transport.debug = enableLogging;

			Object retObj = null;

			// Built before the try block. An exception here skips both sending and logging.
			ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
			org.ksoap2.transport.Transport __htse = transport;
			// The finally block logs the dumps even when sendRequest throws. The exception still
			// propagates, and the result is never processed.
			try
			{
				sendRequest(soapAction,  envelope,transport, profile); 

			}
			finally
			{
				// Each dump is checked for null, because it may be missing if the call failed
				// before or during the exchange.
				if (__htse.debug)
				{
					if (__htse.requestDump!= null)
					{
						android.util.Log.i("requestDump", __htse.requestDump);
					}
					if (__htse.responseDump!= null)
					{
						android.util.Log.i("responseDump", __htse.responseDump);
					}
				}
			}


			// This holds the parsed reply body, which is either a fault or the response to pass
			// on.
			Object bodyIn = envelope.bodyIn;

			// A fault is thrown rather than returned, so callers never get a fault as a normal
			// result.
			if(bodyIn instanceof org.ksoap2.SoapFault)
			{
				throw convertToException((org.ksoap2.SoapFault)bodyIn, envelope);
			}
			else
			{   
				// ProcessResult receives the same envelope, so it can use the mappings registered
				// when the request was built.
				retObj = wcfMethod.ProcessResult(envelope, bodyIn); 
			}
			return retObj;  



		}

		// Factory method for creating exceptions from the fault-message
		// derived proxies can override this method and return custom exceptions
		protected Exception convertToException(org.ksoap2.SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
		{
			// By default the SoapFault itself is thrown, unchanged.
			return fault;
		}
	
	
}
