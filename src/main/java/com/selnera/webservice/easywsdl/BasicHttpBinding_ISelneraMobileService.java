/*
 * Sends SOAP 1.1 requests to a remote service and turns the replies into Java objects, with one
 * public VpMob_ method per operation. Each operation wraps two callbacks in an anonymous
 * IWcfMethod. CreateSoapEnvelope builds a fresh envelope through createEnvelope and adds the
 * arguments in a fixed order. ProcessResult maps the decoded body to the return value, either
 * through getResult or by reading a single Result property. execute ties them together: it builds
 * a new transport from url and timeOut, builds the envelope, sends it with sendRequest and the
 * shared httpHeaders, logs dumps when enableLogging is set, throws a SOAP fault as an exception,
 * and otherwise hands envelope.bodyIn to ProcessResult.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;
import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.selnera.webservice.IWSHttpBinding_ISelneraMobileService;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * Generated SOAP 1.1 client for the ISelneraMobileService contract. Each public VpMob_ method
 * builds its request, passes it to execute together with its SOAP action, and casts whatever comes
 * back to the declared return type.
 */
public class BasicHttpBinding_ISelneraMobileService implements IWSHttpBinding_ISelneraMobileService {
	/**
	 * Read again on each call. createEnvelope copies it into the new envelope, and execute copies
	 * it into transport.debug, which decides whether dumps are written to the Android log under
	 * the tags requestDump and responseDump. Changing it affects only calls started afterwards.
	 */
	public boolean enableLogging;

	/**
	 * Endpoint kept by the no-argument constructor. createTransport parses it again on every call,
	 * so a malformed value is not noticed at construction but at the first operation, where it
	 * surfaces as an IllegalArgumentException.
	 */
	String url = "http://devmobile.payservice.example/appservice_DEV/mobileappservice.svc/basic";
	/**
	 * Passed unchanged as the timeout argument of whichever transport createTransport builds. It
	 * stays 60000 unless the two-argument constructor replaces it.
	 */
	int timeOut =  60000;


	/**
	 * Extra HTTP headers for every request. sendRequest hands this same list to the transport on
	 * each call, so a header added once goes out with all later operations of this instance until
	 * it is removed from the list. It starts empty.
	 */
	public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

	/**
	 * Copied into each new envelope by createEnvelope. This class reads it nowhere else, so it
	 * only forwards the setting to ExtendedSoapSerializationEnvelope.
	 */
	public boolean createClassesForAny =  false;


	/**
	 * Keeps the default url and the default timeout of 60000.
	 */
	public BasicHttpBinding_ISelneraMobileService()
	{

	}

	/**
	 * Replaces only the endpoint and leaves timeOut at 60000. The string is not parsed here, so a
	 * bad URL fails later, inside createTransport.
	 */
	public BasicHttpBinding_ISelneraMobileService(String url)
	{
		this.url = url;
	}


    /**
     * Sets both the endpoint and the timeout. Neither value is checked at construction.
     */
    public BasicHttpBinding_ISelneraMobileService(String url, int timeOut)
    {
        this.url = url;
        this.timeOut = timeOut;
    }


	/**
	 * Builds a new transport for each call from the current url. For https, the host, port and
	 * path are split out because the secure transport takes them separately. Any other scheme
	 * passes the whole URL string to the plain transport. Example: an https URL with no port, path
	 * /svc and query a=1 gives getPort() of -1, so the port becomes 443 and the path becomes
	 * /svc?a=1.
	 */
	protected Transport createTransport()
	{

		try {
		    URI uri = new URI(url);
		    // The scheme test ignores case, so HTTPS and https both select the secure transport.
		    if(uri.getScheme().equalsIgnoreCase("https")){
		        // getPort() returns -1 when the URL names no port, and the greater-than-zero test
		        // turns that into 443. An explicit port such as 8443 is kept as it is.
		        int port = uri.getPort()>0?uri.getPort():443;
		        String path = uri.getPath();
		        // The query is appended back onto the path because only host, port and path reach
		        // the secure transport. Without this step, any query parameters would be dropped
		        // from the request.
		        if(uri.getQuery()!=null && uri.getQuery()!=""){
		            path+="?"+uri.getQuery();
		        }
		        // The secure transport receives the rebuilt path and the same timeOut as the plain
		        // branch.
		        return new AdvancedHttpsTransportSE(uri.getHost(),port,path,timeOut);
		    }else{
		        // The plain transport takes the full URL string, so its path and query need no
		        // reassembly.
		        return new AdvancedHttpTransportSE(url,timeOut);
		    }
		} catch (URISyntaxException e) {
			// A malformed URL is rethrown as an unchecked exception with the URISyntaxException as
			// its cause, so it reaches the caller from whichever operation was invoked.
			throw new IllegalArgumentException(e);
		}
		
	}

	/**
	 * Starts a fresh SOAP 1.1 envelope for each request and copies the current logging and
	 * createClassesForAny flags into it. Every operation calls this inside its CreateSoapEnvelope,
	 * so mappings added with addMapping stay on that one envelope and never build up across calls.
	 */
	protected ExtendedSoapSerializationEnvelope createEnvelope()
	{
		// VER11 fixes the SOAP version. The action string that execute passes along travels with
		// this envelope on every operation.
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
		envelope.enableLogging = enableLogging;
		envelope.createClassesForAny = createClassesForAny; 
		return envelope;
	}

	/**
	 * Calls the call method of the concrete transport with the action, the envelope, the shared
	 * httpHeaders list, a null fourth argument and the profile. Anything that is not an
	 * AdvancedHttpTransportSE is cast to AdvancedHttpsTransportSE, which covers the two types
	 * createTransport can build. execute ignores the returned list and reads the decoded body from
	 * the envelope instead.
	 */
	protected List sendRequest(String soapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile ws_Profile) throws Exception {
		// instanceof selects the branch because call is declared separately on the two transport
		// classes, and the Transport parameter type does not expose this overload.
		if(transport instanceof  AdvancedHttpTransportSE){
			return ((AdvancedHttpTransportSE)transport).call(soapAction, envelope, httpHeaders, null,  ws_Profile);	
		}else{
			return ((AdvancedHttpsTransportSE)transport).call(soapAction, envelope, httpHeaders, null,ws_Profile);
		}
		
	}


	// One service operation: builds the request envelope and turns the response into the result.
	interface IWcfMethod {
		/**
		 * execute calls this once, before anything is sent. It must return an envelope whose
		 * output object is the request element with all its parameters already added.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		/**
		 * Called only when the decoded body is not a SOAP fault. It receives the same envelope and
		 * envelope.bodyIn, and the public method casts its return value to the declared type, so
		 * it must return that type or null.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception;

	}


	/**
	 * Finds the part of a decoded body that holds the answer and hands it with destObj to
	 * envelope.get. A null source gives null. A SoapPrimitive is converted only when its name
	 * equals resultName. A SoapObject is first searched for a child named resultName, whose null
	 * value gives null; failing that, the object itself is converted when its own name equals
	 * resultName. Every other case returns null, and a source of any other kind fails the
	 * SoapObject cast.
	 */
	Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope envelope) throws Exception {
		if (source == null)
			return null;

		if (source instanceof SoapPrimitive){

			SoapPrimitive soap = (SoapPrimitive) source;

			// A primitive with any other name is not converted; it falls through to the final
			// return null.
			if ( soap.getName().equals(resultName)){
				Object instance = envelope.get(source, destObj,false);
				return instance;
			}


		}else{
			SoapObject soap = (SoapObject) source;
			// The child lookup runs first. An element that both carries resultName and contains a
			// child of that name therefore yields the child.
			if (soap.hasProperty(resultName) ){
				Object j = soap.getProperty(resultName);
				if (j==null)
					return null;

				Object instance = envelope.get(j, destObj,false);
				return instance;
			}else if ( soap.getName().equals(resultName)){

				// The callers pass the response element name, such as VpMob_GetMenuResponse. A
				// body whose root element has that name, and no child of the same name, is
				// converted whole in this branch.
				Object instance = envelope.get(source, destObj,false);
				return instance;
			}
		}

		// Reached when neither the element nor a child matches. The caller then returns null
		// without raising an error.
		return null;

	}





	/**
	 * Sends a card top-up with six parameters and returns the status enum decoded from the
	 * VpMob_CardTopUpResult property. Any argument may be null; a null argument is replaced by the
	 * SoapPrimitive.NullSkip marker rather than passed on as null.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS  VpMob_CardTopUp(
			String restaurantId,
			Integer valueInCent,
			String cardId,
			com.selnera.webservice.easywsdl.Enums.PaymentType_CS  paymentType,
			String description,
			Boolean ignoreMaximumSaldo
			) throws Exception {

		// A new profile for this call. It is passed to execute and from there to the transport's
		// call method, and is not changed here.
		WS_Profile ws_Profile = new WS_Profile();




		// The anonymous IWcfMethod captures the method's arguments, so its callbacks can read
		// them. execute runs both callbacks before it returns, on the same thread.
		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// The request element takes the operation's name in the request namespace. Its
				// children appear in the order in which the addProperty calls below add them.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_CardTopUp");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				// restaurantId goes first and is typed as a string. A null value becomes NullSkip
				// instead of a null value.
				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="valueInCent";

				Object __inst_valueInCent =  valueInCent;
				__info.type=PropertyInfo.INTEGER_CLASS;

				// The amount is sent exactly as given: 1250 stays the integer 1250. Nothing here
				// scales it or checks its sign or range.
				__info.setValue( (__inst_valueInCent==null)? SoapPrimitive.NullSkip : __inst_valueInCent) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cardId";

				Object __inst_cardId =  cardId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_cardId==null)? SoapPrimitive.NullSkip : __inst_cardId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="paymentType";

				Object __inst_paymentType =  paymentType;
				__info.type=PropertyInfo.STRING_CLASS;

				// The enum is sent as its toString() text and typed as a string. The null test
				// comes first, so toString() is never called on a null enum.
				__info.setValue( (__inst_paymentType!=null)? __inst_paymentType.toString() : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="description";

				Object __inst_description =  description;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_description==null)? SoapPrimitive.NullSkip : __inst_description) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="ignoreMaximumSaldo";

				Object __inst_ignoreMaximumSaldo =  ignoreMaximumSaldo;
				__info.type=PropertyInfo.BOOLEAN_CLASS;

				// A Boolean object rather than a primitive, so null is allowed and becomes
				// NullSkip. true and false are sent as boolean-typed values.
				__info.setValue( (__inst_ignoreMaximumSaldo==null)? SoapPrimitive.NullSkip : __inst_ignoreMaximumSaldo) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// The cast assumes the body is a SoapObject. execute has already turned a
				// SoapFault body into an exception before this point.
				SoapObject soap = (SoapObject) src;
				Object j = soap.getProperty("VpMob_CardTopUpResult");

				// A primitive result is turned into the enum by passing its text to fromString. An
				// object that is already the enum is returned as it is. Anything else, including a
				// missing or null value, leaves the result null.
				if (j instanceof SoapPrimitive){
					Enums.CardStatusError_CS instance = Enums.CardStatusError_CS.fromString(j.toString());
					__result=instance;
				}else  if ((j!=null) && (j instanceof Enums.CardStatusError_CS)){
					Enums.CardStatusError_CS instance = (Enums.CardStatusError_CS)j;
					__result=instance;
				}  else{
					__result = null;
				}
				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_CardTopUp",ws_Profile); 

		// Casting null does not fail, so a missing status reaches the caller as null rather than
		// as an exception.
		return (Enums.CardStatusError_CS)   result;
	}


	/**
	 * Sends a voucher top-up with five parameters. It returns the decoded
	 * VpMob_VoucherCardTopUpResponse, or null when getResult finds no element of that name.
	 */
	public VpMob_VoucherCardTopUpResponse  VpMob_VoucherCardTopUp(
			String restaurantId,
			String cardId,
			String voucherCode,
			String description,
			Boolean ignoreMaximumSaldo
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// Built like VpMob_CardTopUp but with no amount. voucherCode is the third child,
				// between cardId and description.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_VoucherCardTopUp");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cardId";

				Object __inst_cardId =  cardId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_cardId==null)? SoapPrimitive.NullSkip : __inst_cardId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="voucherCode";

				Object __inst_voucherCode =  voucherCode;
				__info.type=PropertyInfo.STRING_CLASS;

				// The voucher code is sent as given. Only null is replaced by NullSkip; no
				// trimming or format check happens here.
				__info.setValue( (__inst_voucherCode==null)? SoapPrimitive.NullSkip : __inst_voucherCode) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="description";

				Object __inst_description =  description;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_description==null)? SoapPrimitive.NullSkip : __inst_description) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="ignoreMaximumSaldo";

				Object __inst_ignoreMaximumSaldo =  ignoreMaximumSaldo;
				__info.type=PropertyInfo.BOOLEAN_CLASS;

				// ignoreMaximumSaldo comes last, as it does in VpMob_CardTopUp.
				__info.setValue( (__inst_ignoreMaximumSaldo==null)? SoapPrimitive.NullSkip : __inst_ignoreMaximumSaldo) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// getResult is asked for the element named VpMob_VoucherCardTopUpResponse, either
				// as a child of the body or as the body itself, and converts it into the response
				// class.
				__result = (VpMob_VoucherCardTopUpResponse) getResult( VpMob_VoucherCardTopUpResponse .class,src, "VpMob_VoucherCardTopUpResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_VoucherCardTopUp",ws_Profile); 

		return (VpMob_VoucherCardTopUpResponse)   result;
	}


	/**
	 * Requests the bonlines for one bonNumber. It sends restaurantId, bonNumber and
	 * languageShortName as strings, in that order, and returns the decoded response or null.
	 */
	public VpMob_GetBonlinesByBonNumberResponse  VpMob_GetBonlinesByBonNumber(
			String restaurantId,
			String bonNumber,
			String languageShortName
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// Three string parameters follow, each typed STRING_CLASS and each guarded by the
				// same null-to-NullSkip rule.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_GetBonlinesByBonNumber");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="bonNumber";

				Object __inst_bonNumber =  bonNumber;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_bonNumber==null)? SoapPrimitive.NullSkip : __inst_bonNumber) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="languageShortName";

				Object __inst_languageShortName =  languageShortName;
				__info.type=PropertyInfo.STRING_CLASS;

				// languageShortName is sent as given. When it is null no default language is
				// filled in; the parameter is only marked NullSkip.
				__info.setValue( (__inst_languageShortName==null)? SoapPrimitive.NullSkip : __inst_languageShortName) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// If neither the body nor a child of it carries the name
				// VpMob_GetBonlinesByBonNumberResponse, the caller gets null.
				__result = (VpMob_GetBonlinesByBonNumberResponse) getResult( VpMob_GetBonlinesByBonNumberResponse .class,src, "VpMob_GetBonlinesByBonNumberResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByBonNumber",ws_Profile); 

		return (VpMob_GetBonlinesByBonNumberResponse)   result;
	}


	/**
	 * Queries the bons of one card within a date range and optional cashpoint and productgroup
	 * number ranges. All eight arguments may be null, and they go out in the order they are
	 * declared.
	 */
	public VpMob_GetBonsByPersonResponse  VpMob_GetBonsByPerson(
			String restaurantId,
			String cardId,
			Date fromDate,
			Date untilDate,
			Integer cashpointNumberFrom,
			Integer cashpointNumberUntil,
			Integer productgroupNumberFrom,
			Integer productgroupNumberUntil
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// Eight children are added below, first two strings, then two dates, then four
				// integers.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_GetBonsByPerson");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cardId";

				Object __inst_cardId =  cardId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_cardId==null)? SoapPrimitive.NullSkip : __inst_cardId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="fromDate";

				Date __inst_fromDate =  fromDate;
				__info.type=PropertyInfo.STRING_CLASS;

				// Dates are not sent as Date objects. The envelope's static date-time converter
				// renders them as text, and the property is typed as a string. A null date becomes
				// NullSkip without the converter being called.
				__info.setValue( (__inst_fromDate!=null)? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(__inst_fromDate) : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="untilDate";

				Date __inst_untilDate =  untilDate;
				__info.type=PropertyInfo.STRING_CLASS;

				// untilDate is converted the same way as fromDate. Nothing here checks that it
				// comes after fromDate, so an inverted range is sent as it is.
				__info.setValue( (__inst_untilDate!=null)? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(__inst_untilDate) : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cashpointNumberFrom";

				Object __inst_cashpointNumberFrom =  cashpointNumberFrom;
				__info.type=PropertyInfo.INTEGER_CLASS;

				// Each range bound is an independent Integer. For example, a lower bound of 1 with
				// a null upper bound sends only the lower bound and marks the upper one NullSkip.
				__info.setValue( (__inst_cashpointNumberFrom==null)? SoapPrimitive.NullSkip : __inst_cashpointNumberFrom) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cashpointNumberUntil";

				Object __inst_cashpointNumberUntil =  cashpointNumberUntil;
				__info.type=PropertyInfo.INTEGER_CLASS;

				__info.setValue( (__inst_cashpointNumberUntil==null)? SoapPrimitive.NullSkip : __inst_cashpointNumberUntil) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="productgroupNumberFrom";

				Object __inst_productgroupNumberFrom =  productgroupNumberFrom;
				__info.type=PropertyInfo.INTEGER_CLASS;

				__info.setValue( (__inst_productgroupNumberFrom==null)? SoapPrimitive.NullSkip : __inst_productgroupNumberFrom) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="productgroupNumberUntil";

				Object __inst_productgroupNumberUntil =  productgroupNumberUntil;
				__info.type=PropertyInfo.INTEGER_CLASS;

				// The last bound closes the productgroup range. Its position after
				// productgroupNumberFrom matches the parameter order of the method.
				__info.setValue( (__inst_productgroupNumberUntil==null)? SoapPrimitive.NullSkip : __inst_productgroupNumberUntil) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// The decoded VpMob_GetBonsByPersonResponse, or null when no such element is
				// found, becomes this call's result.
				__result = (VpMob_GetBonsByPersonResponse) getResult( VpMob_GetBonsByPersonResponse .class,src, "VpMob_GetBonsByPersonResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonsByPerson",ws_Profile); 

		return (VpMob_GetBonsByPersonResponse)   result;
	}


	/**
	 * Asks for the latest bon of a card, narrowed by two dates and a BonType_CS value, and returns
	 * the decoded response or null.
	 */
	public VpMob_GetLastBonByPersonResponse  VpMob_GetLastBonByPerson(
			String restaurantId,
			String cardId,
			Date fromDate,
			Date untilDate,
			com.selnera.webservice.easywsdl.Enums.BonType_CS  bonType
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_GetLastBonByPerson");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cardId";

				Object __inst_cardId =  cardId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_cardId==null)? SoapPrimitive.NullSkip : __inst_cardId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="fromDate";

				Date __inst_fromDate =  fromDate;
				__info.type=PropertyInfo.STRING_CLASS;

				// fromDate goes through the shared date-time converter; the text format is
				// whatever that converter produces, not Date.toString().
				__info.setValue( (__inst_fromDate!=null)? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(__inst_fromDate) : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="untilDate";

				Date __inst_untilDate =  untilDate;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_untilDate!=null)? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(__inst_untilDate) : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="bonType";

				Object __inst_bonType =  bonType;
				__info.type=PropertyInfo.STRING_CLASS;

				// bonType goes out as its toString() text, typed as a string, in the same way as
				// paymentType in VpMob_CardTopUp.
				__info.setValue( (__inst_bonType!=null)? __inst_bonType.toString() : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// The response class is looked up by the element name
				// VpMob_GetLastBonByPersonResponse.
				__result = (VpMob_GetLastBonByPersonResponse) getResult( VpMob_GetLastBonByPersonResponse .class,src, "VpMob_GetLastBonByPersonResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastBonByPerson",ws_Profile); 

		return (VpMob_GetLastBonByPersonResponse)   result;
	}


	/**
	 * Sends restaurantId and cardId and decodes the element named VpMob_GetLimtsByCardResponse.
	 */
	public VpMob_GetLimtsByCardResponse  VpMob_GetLimtsByCard(
			String restaurantId,
			String cardId
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// The operation name is written into the request exactly as given here and must
				// agree with the action string passed to execute.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_GetLimtsByCard");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="cardId";

				Object __inst_cardId =  cardId;
				__info.type=PropertyInfo.STRING_CLASS;

				__info.setValue( (__inst_cardId==null)? SoapPrimitive.NullSkip : __inst_cardId) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// getResult needs the element name exactly as it appears in the response, so this
				// string stays spelled as the operation is.
				__result = (VpMob_GetLimtsByCardResponse) getResult( VpMob_GetLimtsByCardResponse .class,src, "VpMob_GetLimtsByCardResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetLimtsByCard",ws_Profile); 

		return (VpMob_GetLimtsByCardResponse)   result;
	}


	

	/**
	 * Reads the bonus level data for a card. It returns execute's value cast once, with no
	 * intermediate local.
	 */
	public VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(final String restaurantId, final String cardId) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		// The anonymous class reads restaurantId and cardId, which are declared final for that
		// purpose.
		return (VpMob_GetBonusLevelForCardResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetBonusLevelForCard");
						envelope.setOutputSoapObject(rpc);

						{	
							// Each parameter is built in its own block, so the name piP can be
							// reused. The setters fill the same namespace, name and type that
							// other methods assign through fields.
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("restaurantId");
							piP.setType(PropertyInfo.STRING_CLASS);
							// A null restaurantId becomes NullSkip. The ternary here is the
							// reverse of the null test used elsewhere, with the same effect.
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

						// Returns null when no VpMob_GetBonusLevelForCardResponse element is
						// found, and otherwise the converted response.
						return (VpMob_GetBonusLevelForCardResponse)getResult(
								VpMob_GetBonusLevelForCardResponse.class,
								result,
								"VpMob_GetBonusLevelForCardResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard",wsProfile);

	}


	/**
	 * Activates a bonus level for a card and returns the status enum from
	 * VpMob_ActivateBonusResult. All six arguments are final so the anonymous class can read them.
	 */
	public Enums.CardStatusError_CS VpMob_ActivateBonus(final String restaurantId, final String syncId, final String cardId, final String bonusLevel_Id, final Date activationDate, final BigDecimal remainingPoints) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						// Six children follow in this order: restaurantId, syncId, cardId,
						// bonusLevel_Id, activationDate, remainingPoints.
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
							// activationDate is rendered as text by the shared date-time converter
							// and typed as a string, like the dates in VpMob_GetBonsByPerson.
							piP.setValue(activationDate  != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(activationDate) : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						{	
							PropertyInfo piP = new PropertyInfo();
							piP.setNamespace("http://tempuri.org/");
							piP.setName("remainingPoints");
							piP.setType(PropertyInfo.STRING_CLASS);
							// remainingPoints is sent as BigDecimal.toString() text, so its scale
							// is kept: 12.50 goes out as 12.50, not 12.5. A value with negative
							// scale, such as 1E+3, is written in that exponent form.
							piP.setValue(remainingPoints  != null ? remainingPoints.toString() : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// The body is read as a SoapObject, and its VpMob_ActivateBonusResult
						// property holds the status.
						SoapObject resultsRequestSOAP = (SoapObject) result;

					Object obj = resultsRequestSOAP
                        .getProperty("VpMob_ActivateBonusResult");

                    // Text is passed to fromString; an object that is already the enum is
                    // returned; anything else reaches the final return null.
                    if (obj instanceof SoapPrimitive) {
						return Enums.CardStatusError_CS.fromString((obj.toString()));

					} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
						return (Enums.CardStatusError_CS) obj;
					} 

					// Reached for a null property or any unexpected type; the caller sees null
					// rather than an exception.
					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus",wsProfile);

	}


	/**
	 * Takes no arguments. The request element is sent empty, and the answer is decoded from
	 * VpMob_GetRestaurantResponse.
	 */
	public VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (VpMob_GetRestaurantResponse) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_GetRestaurant");
						// No addProperty calls follow, so the body contains only the empty
						// operation element.
						envelope.setOutputSoapObject(rpc);

						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// A missing response element gives null, as in the other getResult-based
						// operations.
						return (VpMob_GetRestaurantResponse)getResult(
								VpMob_GetRestaurantResponse.class,
								result,
								"VpMob_GetRestaurantResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant",wsProfile);

	}


	/**
	 * Fetches the news feed for a restaurant, a card and a language, all passed as nullable
	 * strings.
	 */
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
							// languageShortName is the third child. As in
							// VpMob_GetBonlinesByBonNumber, it is sent as given.
							piP.setValue(languageShortName  != null ? languageShortName : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// Converts the element named VpMob_GetNewsFeedResponse, or returns null
						// when there is none.
						return (VpMob_GetNewsFeedResponse)getResult(
								VpMob_GetNewsFeedResponse.class,
								result,
								"VpMob_GetNewsFeedResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed",wsProfile);

	}


	/**
	 * Sends a PersonInformation_DTO and returns the status from VpMob_UpdatePersonDataResult.
	 */
	public Enums.CardStatusError_CS VpMob_UpdatePersonData(final String restaurantId, final PersonInformation_DTO personInformationDto) throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// The mapping is registered on this call's envelope before the property is
						// added. It ties the name personInformationDto in the request namespace to
						// the DTO class, so that name must match the property name set below.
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
							// The property type is the DTO class rather than a string, so the
							// envelope serialises the value through the mapping registered above.
							piP.setType(PersonInformation_DTO.class);
							// A null DTO becomes NullSkip like any other argument; the object is
							// not checked further here.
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

					// The status is read from the property VpMob_UpdatePersonDataResult and
					// decoded with the same three branches as VpMob_ActivateBonus.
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


	/**
	 * Returns the decoded person information for restaurantId and cardId, or null if no element
	 * named VpMob_GetPersonInformationResponse is found.
	 */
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

						// The element name passed here must match the response element, or the
						// caller gets null.
						return (VpMob_GetPersonInformationResponse)getResult(
								VpMob_GetPersonInformationResponse.class,
								result,
								"VpMob_GetPersonInformationResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation",wsProfile);

	}


	/**
	 * Sends restaurantId, userName and passwordHash as plain string parameters. No hashing happens
	 * in this method, so the caller supplies the final value.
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
							piP.setName("passwordHash");
							piP.setType(PropertyInfo.STRING_CLASS);
							// passwordHash is copied into the request unchanged. When
							// enableLogging is on, the request dump logged by execute contains it
							// like any other parameter.
							piP.setValue(passwordHash  != null ? passwordHash : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// The login result is the element VpMob_LoginResponse converted by
						// getResult, or null.
						return (VpMob_LoginResponse)getResult(
								VpMob_LoginResponse.class,
								result,
								"VpMob_LoginResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_Login",wsProfile);

	}


	/**
	 * Sends restaurantId, personId, UserName and the old and new password hashes, and returns the
	 * status enum from VpMob_ChangePasswordResult.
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
							// The property name UserName is capitalised, unlike userName in
							// VpMob_Login. The name is written into the request exactly as set
							// here.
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
							// The old hash comes before the new one; swapping these two blocks
							// would swap the values in the request.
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

					// The status is decoded from VpMob_ChangePasswordResult by the same three-way
					// check used for the other status results.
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


	/**
	 * Fetches the menu for one restaurant. The single restaurantId parameter may be null and is
	 * then marked NullSkip.
	 */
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

						// Converts the element VpMob_GetMenuResponse through getResult.
						return (VpMob_GetMenuResponse)getResult(
								VpMob_GetMenuResponse.class,
								result,
								"VpMob_GetMenuResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_GetMenu",wsProfile);

	}


	/**
	 * Probes the service with an empty request. It returns the Boolean decoded from
	 * VpMob_IsAliveResult, or null when that property holds neither a primitive nor a Boolean.
	 */
	public Boolean VpMob_IsAlive() throws Exception {

		WS_Profile wsProfile = new WS_Profile();
		
		return (Boolean) this.execute(new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						
						SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_IsAlive");
						// No parameters are added; the empty operation element is the whole
						// request.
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

                    // Boolean.valueOf gives true only for the text true in any letter case. Any
                    // other text, such as 1, gives false rather than an error.
                    if (obj instanceof SoapPrimitive) {
						return Boolean.valueOf(obj.toString());

					} else if (obj != null && obj instanceof Boolean) {
						return (Boolean) obj;
					} 

					// Reached for a null property or an unexpected type. The caller's Boolean is
					// then null, and unboxing it would throw.
					return null;


					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_IsAlive",wsProfile);

	}


	/**
	 * Logs in with a card number instead of a user name. restaurantId and cardNumber are sent as
	 * strings.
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
							// cardNumber is sent as given. Only a null value is replaced by
							// NullSkip.
							piP.setValue(cardNumber  != null ? cardNumber : SoapPrimitive.NullSkip);
							rpc.addProperty(piP);
						}
						
						
						return envelope;

					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {

						// Converts VpMob_LoginByCardNumberResponse, or gives null.
						return (VpMob_LoginByCardNumberResponse)getResult(
								VpMob_LoginByCardNumberResponse.class,
								result,
								"VpMob_LoginByCardNumberResponse",
								envelope);

					}
				},"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber",wsProfile);

	}

    /**
     * Logs in by card id. The parameters are not declared final, but the anonymous class may still
     * read them because they are never reassigned.
     */
    public VpMob_LoginByCardIdResponse VpMob_LoginByCardId(String restaurantId, String cardId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		// The cast is applied to execute's return value and held in a final local before it is
		// returned.
		final VpMob_LoginByCardIdResponse result = (VpMob_LoginByCardIdResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginByCardId");
				envelope.setOutputSoapObject(request);
					
		    // One PropertyInfo variable is reused, but a new instance is created for each
		    // parameter before addProperty, so the entries already added are not overwritten.
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    // String.class is the same type that STRING_CLASS names in the other methods.
			    pi.setType(String.class);
			    // The if and else spell out the same null-to-NullSkip rule the ternaries use
			    // elsewhere.
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   // A new PropertyInfo is needed here. Changing the one already added would alter
				   // restaurantId's entry instead of adding cardId.
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_LoginByCardIdResponse) getResult(VpMob_LoginByCardIdResponse.class, result, "VpMob_LoginByCardIdResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId",profile);
		
		// A null from getResult passes straight through to the caller.
		return result;
	}		

    /**
     * Same request shape as VpMob_LoginByCardId, two string parameters, under the operation name
     * VpMob_LoginBySSOCardId.
     */
    public VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(String restaurantId, String cardId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_LoginBySSOCardIdResponse result = (VpMob_LoginBySSOCardIdResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginBySSOCardId");
				envelope.setOutputSoapObject(request);
					
		    // The first PropertyInfo carries restaurantId; the second one, created afresh, carries
		    // cardId.
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// The expected element name is VpMob_LoginBySSOCardIdResponse.
				return (VpMob_LoginBySSOCardIdResponse) getResult(VpMob_LoginBySSOCardIdResponse.class, result, "VpMob_LoginBySSOCardIdResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId",profile);
		
		return result;
	}		

    /**
     * Logs in as a guest with only restaurantId, and returns the decoded
     * VpMob_LoginAsGuestResponse or null.
     */
    public VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(String restaurantId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_LoginAsGuestResponse result = (VpMob_LoginAsGuestResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginAsGuest");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// getResult converts the guest login element, or returns null when it is missing.
				return (VpMob_LoginAsGuestResponse) getResult(VpMob_LoginAsGuestResponse.class, result, "VpMob_LoginAsGuestResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest",profile);
		
		return result;
	}		

    /**
     * Pages through person records with a filter. startRowIndex and endRowIndex are sent as
     * Integer values, so a request for rows 0 to 49 sends 0 and 49 unchanged.
     */
    public VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(String restaurantId, String personId, String filterText, Integer startRowIndex, Integer endRowIndex) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetAllPersonInformationResponse result = (VpMob_GetAllPersonInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllPersonInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("personId");
			    pi.setType(String.class);
			    if (personId != null)
			    	pi.setValue(personId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    // filterText is sent as given; null means the parameter is marked NullSkip, not
			    // replaced by a default text.
			    pi.setName("filterText");
			    pi.setType(String.class);
			    if (filterText != null)
			    	pi.setValue(filterText);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("startRowIndex");
			    // Integer.class is the same type that INTEGER_CLASS names elsewhere, so the index
			    // is sent as an integer value.
			    pi.setType(Integer.class);
			    if (startRowIndex != null)
			    	pi.setValue(startRowIndex);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("endRowIndex");
			    pi.setType(Integer.class);
			    // Nothing here checks that endRowIndex is at least startRowIndex; both bounds go
			    // out as given.
			    if (endRowIndex != null)
			    	pi.setValue(endRowIndex);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// The response is converted from VpMob_GetAllPersonInformationResponse.
				return (VpMob_GetAllPersonInformationResponse) getResult(VpMob_GetAllPersonInformationResponse.class, result, "VpMob_GetAllPersonInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation",profile);
		
		return result;
	}		

    /**
     * Reads one application setting by key for a restaurant.
     */
    public VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(String restaurantId, String key) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetApplicationSettingResponse result = (VpMob_GetApplicationSettingResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetApplicationSetting");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    // key is the second child. As a nullable string, a null key is marked NullSkip.
			    pi.setName("key");
			    pi.setType(String.class);
			    if (key != null)
			    	pi.setValue(key);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// The decoded setting response, or null when the element is missing.
				return (VpMob_GetApplicationSettingResponse) getResult(VpMob_GetApplicationSettingResponse.class, result, "VpMob_GetApplicationSettingResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting",profile);
		
		return result;
	}		

    /**
     * Lists customer group information, optionally including system entries. It sends three
     * strings and one Boolean.
     */
    public VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(String restaurantId, String personId, String filterText, Boolean getSystemEntries) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetAllCustomergroupInformationResponse result = (VpMob_GetAllCustomergroupInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllCustomergroupInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("personId");
			    pi.setType(String.class);
			    if (personId != null)
			    	pi.setValue(personId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("filterText");
			    pi.setType(String.class);
			    if (filterText != null)
			    	pi.setValue(filterText);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("getSystemEntries");
			    // Boolean.class types the flag as a boolean value. A null flag is marked NullSkip
			    // rather than treated as false.
			    pi.setType(Boolean.class);
			    if (getSystemEntries != null)
			    	pi.setValue(getSystemEntries);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// Converts VpMob_GetAllCustomergroupInformationResponse.
				return (VpMob_GetAllCustomergroupInformationResponse) getResult(VpMob_GetAllCustomergroupInformationResponse.class, result, "VpMob_GetAllCustomergroupInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation",profile);
		
		return result;
	}		

    /**
     * Requests a password reset by mailAddress and userName. It returns the status enum from
     * VpMob_ResetPasswordResult.
     */
    public Enums.CardStatusError_CS VpMob_ResetPassword(String restaurantId, String mailAddress, String userName) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final Enums.CardStatusError_CS result = (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_ResetPassword");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    // mailAddress is sent as a plain string; no format check is made here.
			    pi.setName("mailAddress");
			    pi.setType(String.class);
			    if (mailAddress != null)
			    	pi.setValue(mailAddress);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("userName");
			    pi.setType(String.class);
			    if (userName != null)
			    	pi.setValue(userName);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				SoapObject response = (SoapObject)result;
                Object obj = response.getProperty("VpMob_ResetPasswordResult");
                // A primitive result is decoded from its text with fromString.
                if (obj instanceof SoapPrimitive){
                	return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
                }
                else if (obj == null || !(obj instanceof Enums.CardStatusError_CS))
                {
                    // A null value or one of any other type gives null. The check is written as a
                    // negated test, with the same outcome as the other status decoders.
                    return null;
                }
                else {
                    // The value is already the enum, so it is returned without conversion.
                    return (Enums.CardStatusError_CS)obj;
                }
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword",profile);
		
		return result;
	}		

    /**
     * Reads nutrient information for a card between two dates. The date parameters precede cardId
     * in the request.
     */
    public VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(String restaurantId, Date dateFrom, Date dateUntil, String cardId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetNutrientInformationResponse result = (VpMob_GetNutrientInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetNutrientInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateFrom");
			    pi.setType(String.class);
			    // dateFrom is converted to text by the shared converter before being set; a null
			    // date skips the converter and becomes NullSkip.
			    if (dateFrom != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateUntil");
			    pi.setType(String.class);
			    // dateUntil follows the same rule, and no ordering between the two dates is
			    // enforced.
			    if (dateUntil != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// Converts VpMob_GetNutrientInformationResponse, or returns null.
				return (VpMob_GetNutrientInformationResponse) getResult(VpMob_GetNutrientInformationResponse.class, result, "VpMob_GetNutrientInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation",profile);
		
		return result;
	}		

    /**
     * Lists bonlines of a card within a date range, in a given language.
     */
    public VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(String restaurantId, String cardId, Date dateFrom, Date dateUntil, String languageShortName) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetBonlinesByPersonResponse result = (VpMob_GetBonlinesByPersonResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonlinesByPerson");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateFrom");
			    pi.setType(String.class);
			    // The date is sent as converter text typed as a string, like the other date
			    // parameters in this class.
			    if (dateFrom != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateUntil");
			    pi.setType(String.class);
			    if (dateUntil != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("languageShortName");
			    pi.setType(String.class);
			    if (languageShortName != null)
			    	pi.setValue(languageShortName);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// Converts the element VpMob_GetBonlinesByPersonResponse.
				return (VpMob_GetBonlinesByPersonResponse) getResult(VpMob_GetBonlinesByPersonResponse.class, result, "VpMob_GetBonlinesByPersonResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson",profile);
		
		return result;
	}		

    /**
     * Reads contact information for a restaurant with a single string parameter.
     */
    public VpMob_GetContactInformationResponse VpMob_GetContactInformation(String restaurantId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetContactInformationResponse result = (VpMob_GetContactInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetContactInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// Returns the converted VpMob_GetContactInformationResponse or null.
				return (VpMob_GetContactInformationResponse) getResult(VpMob_GetContactInformationResponse.class, result, "VpMob_GetContactInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation",profile);
		
		return result;
	}		

    /**
     * Sends a message with seven parameters and returns the status from VpMob_SendMessageResult.
     */
    public Enums.CardStatusError_CS VpMob_SendMessage (final String restaurantId,final Integer contactInformationId,final String subject,final String message,final String replyEmailAddress,final String replyTelephoneNumber,final String personId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            // The callbacks have no @Override annotation but still implement IWcfMethod, because
            // their signatures match the interface.
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SendMessage");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                // The single prop variable is pointed at a new PropertyInfo before each parameter,
                // so each added entry stays separate.
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="contactInformationId";
                prop.type=PropertyInfo.INTEGER_CLASS;
                // contactInformationId is an Integer, typed INTEGER_CLASS; for example 7 is sent
                // as the integer 7.
                prop.setValue(contactInformationId==null?SoapPrimitive.NullSkip:contactInformationId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="subject";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(subject==null?SoapPrimitive.NullSkip:subject);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="message";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(message==null?SoapPrimitive.NullSkip:message);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="replyEmailAddress";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(replyEmailAddress==null?SoapPrimitive.NullSkip:replyEmailAddress);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="replyTelephoneNumber";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(replyTelephoneNumber==null?SoapPrimitive.NullSkip:replyTelephoneNumber);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);


                return envelope;
            }

            // The body is cast to SoapObject; fault bodies never reach this point because execute
            // throws them first.
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                SoapObject rootElement=(SoapObject)result;

                Object resultVariable=rootElement.getProperty("VpMob_SendMessageResult");
                // Text results go through fromString.
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                // A value already decoded to the enum is returned as it is.
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                // Every other value, including null, becomes a null status.
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SendMessage",profile) ;
    }

    /**
     * Reads activity levels for a restaurant, optionally narrowed by activityLevelId.
     */
    public VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels (final String restaurantId,final String activityLevelId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetActivityLevelsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetActivityLevels");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="activityLevelId";
                prop.type=PropertyInfo.STRING_CLASS;
                // activityLevelId is a string here, not an integer, and is sent as given.
                prop.setValue(activityLevelId==null?SoapPrimitive.NullSkip:activityLevelId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Converts VpMob_GetActivityLevelsResponse.
                return (VpMob_GetActivityLevelsResponse)getResult(VpMob_GetActivityLevelsResponse.class,result,"VpMob_GetActivityLevelsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels",profile) ;
    }

    /**
     * Lists top-ups of a card. It sends restaurantId and cardId.
     */
    public VpMob_GetTopUpsResponse VpMob_GetTopUps (final String restaurantId,final String cardId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetTopUpsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetTopUps");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Converts VpMob_GetTopUpsResponse, or returns null.
                return (VpMob_GetTopUpsResponse)getResult(VpMob_GetTopUpsResponse.class,result,"VpMob_GetTopUpsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps",profile) ;
    }

    /**
     * Fetches a person picture by pictureId.
     */
    public VpMob_GetPersonPictureResponse VpMob_GetPersonPicture (final String restaurantId,final String pictureId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetPersonPictureResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetPersonPicture");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="pictureId";
                prop.type=PropertyInfo.STRING_CLASS;
                // pictureId is the second string child, after restaurantId.
                prop.setValue(pictureId==null?SoapPrimitive.NullSkip:pictureId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // The picture response is converted by getResult; how its content is decoded
                // depends on the response class.
                return (VpMob_GetPersonPictureResponse)getResult(VpMob_GetPersonPictureResponse.class,result,"VpMob_GetPersonPictureResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture",profile) ;
    }

    /**
     * Uploads a picture for a person and returns the status from VpMob_SetPersonPictureResult.
     */
    public Enums.CardStatusError_CS VpMob_SetPersonPicture (final String restaurantId,final String personId,final Binary picture) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();
                // The Binary mapping is added to this call's envelope under the name picture, the
                // same name the property uses below.
                envelope.addMapping("http://tempuri.org/","picture", Binary.class);

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SetPersonPicture");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="picture";
                // The type is the Binary class, so the envelope serialises the value through the
                // mapping above instead of as a string.
                prop.type=Binary.class;
                prop.setValue(picture==null?SoapPrimitive.NullSkip:picture);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                SoapObject rootElement=(SoapObject)result;

                // The status is decoded from VpMob_SetPersonPictureResult with the usual three
                // branches.
                Object resultVariable=rootElement.getProperty("VpMob_SetPersonPictureResult");
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture",profile) ;
    }

    /**
     * Reads allergens, optionally for one allergenId.
     */
    public VpMob_GetAllergensResponse VpMob_GetAllergens (final String restaurantId,final Integer allergenId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetAllergensResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllergens");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="allergenId";
                // allergenId is an Integer typed INTEGER_CLASS. A null id is marked NullSkip.
                prop.type=PropertyInfo.INTEGER_CLASS;
                prop.setValue(allergenId==null?SoapPrimitive.NullSkip:allergenId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Converts VpMob_GetAllergensResponse.
                return (VpMob_GetAllergensResponse)getResult(VpMob_GetAllergensResponse.class,result,"VpMob_GetAllergensResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens",profile) ;
    }

    /**
     * Reads the allergen legend for one restaurant.
     */
    public VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend (final String restaurantId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetAllergenLegendResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllergenLegend");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Returns the converted legend response or null.
                return (VpMob_GetAllergenLegendResponse)getResult(VpMob_GetAllergenLegendResponse.class,result,"VpMob_GetAllergenLegendResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend",profile) ;
    }

    /**
     * Reads a feedback program for a card and an article, in a given language.
     */
    public VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram (final String restaurantId,final String cardId,final String articleId,final String languageShortName) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetFeedbackProgramResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetFeedbackProgram");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                // articleId is a string placed between cardId and languageShortName.
                prop.name="articleId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(articleId==null?SoapPrimitive.NullSkip:articleId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="languageShortName";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Converts VpMob_GetFeedbackProgramResponse.
                return (VpMob_GetFeedbackProgramResponse)getResult(VpMob_GetFeedbackProgramResponse.class,result,"VpMob_GetFeedbackProgramResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram",profile) ;
    }

    /**
     * Sends a set of feedback answers and returns the status from VpMob_SetFeedbackAnswerResult.
     */
    public Enums.CardStatusError_CS VpMob_SetFeedbackAnswer (final String restaurantId,final String cardId,final ArrayOfFeedbackPersonAnswer_DTO answer) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();
                // The array class is mapped under the name answer on this call's envelope before
                // the property is added.
                envelope.addMapping("http://tempuri.org/","answer", ArrayOfFeedbackPersonAnswer_DTO.class);

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SetFeedbackAnswer");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="answer";
                // VECTOR_CLASS types the answer as a list value, unlike the single DTOs elsewhere,
                // which use their own class as type.
                prop.type=PropertyInfo.VECTOR_CLASS;
                prop.setValue(answer==null?SoapPrimitive.NullSkip:answer);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                SoapObject rootElement=(SoapObject)result;

                // The status is decoded from VpMob_SetFeedbackAnswerResult.
                Object resultVariable=rootElement.getProperty("VpMob_SetFeedbackAnswerResult");
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer",profile) ;
    }

    /**
     * Asks to merge personIdToBeMerged into personId and returns the decoded response.
     */
    public VpMob_MergeAccountsResponse VpMob_MergeAccounts (final String restaurantId,final String personId,final String personIdToBeMerged) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_MergeAccountsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_MergeAccounts");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                // The id to be merged is the third child, after the target personId; swapping the
                // two blocks would reverse the merge in the request.
                prop.name="personIdToBeMerged";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personIdToBeMerged==null?SoapPrimitive.NullSkip:personIdToBeMerged);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // Converts VpMob_MergeAccountsResponse.
                return (VpMob_MergeAccountsResponse)getResult(VpMob_MergeAccountsResponse.class,result,"VpMob_MergeAccountsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts",profile) ;
    }

	/**
	 * Resets a person to the standard group and returns the status from
	 * VpMob_ResetPersonToStandardGroupResult.
	 */
	public Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(
			String restaurantId, String personId) throws Exception {
		// The fully qualified names here refer to the same WS_Profile and SoapObject types as the
		// imports.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
							throws Exception {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Two children follow, restaurantId and personId, each in its own block.
						org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject(
								"http://tempuri.org/",
								"VpMob_ResetPersonToStandardGroup");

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

						// The raw property is read by exact name and then decoded.
						Object VpMob_ResetPersonToStandardGroupResultRaw = response
								.getProperty("VpMob_ResetPersonToStandardGroupResult");

						// Text goes through fromString, an existing enum is returned, and anything
						// else falls to the return null.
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
	 * Sends one Bonline_DTO for update and returns the status from VpMob_UpdateBonlineResult.
	 */
	public Enums.CardStatusError_CS VpMob_UpdateBonline(String restaurantId,
			Bonline_DTO bonline) throws Exception {
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (Enums.CardStatusError_CS) this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping name bonline matches the property name below, so the envelope can
				// serialise the DTO.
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
					// The DTO class is the property type; a null bonline becomes NullSkip.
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

				// The status is decoded from VpMob_UpdateBonlineResult.
				Object VpMob_UpdateBonlineResultRaw = response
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
	 * Reads a text by textKey for a language and a cashpoint type, using four string parameters.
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
					// textKey comes last; a null key is marked NullSkip rather than rejected here.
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

				// Converts VpMob_GetTextResponse, or returns null.
				return (VpMob_GetTextResponse) getResult(
						VpMob_GetTextResponse.class, result,
						"VpMob_GetTextResponse", env);

			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetText", profile);
	}

	/**
	 * Activates a news feed entry for a person and returns the status from
	 * VpMob_ActivateNewsFeedResult.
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
							// newsFeedId is typed as an integer, between two string parameters.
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

						// The status is decoded from VpMob_ActivateNewsFeedResult.
						Object VpMob_ActivateNewsFeedResultRaw = response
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
	 * Records whether a person accepted a term on a device. It sends six parameters and returns a
	 * status.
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
							pi.type = PropertyInfo.STRING_CLASS;
							// deviceDate is rendered by the shared date-time converter; the
							// ternary tests for null first, so the converter never sees null.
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
							// isAccepted is typed as a boolean. A null value is marked NullSkip,
							// not sent as false.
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

						// The status is decoded from VpMob_ChangeTermsAcceptanceStateResult.
						Object VpMob_ChangeTermsAcceptanceStateResultRaw = response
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
	 * Reads the last term states for a person and a device.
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
							// deviceId is the third child, after personId.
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

						// Converts VpMob_GetLastTermStatesByPersonResponse.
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
	 * Logs in with a person number, sent as a string.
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

						// Converts VpMob_LoginByPersonNumberResponse, or returns null.
						return (VpMob_LoginByPersonNumberResponse) getResult(
								VpMob_LoginByPersonNumberResponse.class, result,
								"VpMob_LoginByPersonNumberResponse", env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_LoginByPersonNumber",
				profile);
	}

	/**
	 * Lists available languages. It takes no arguments and sends an empty request element.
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

						// No parameters follow the output object.
						envelope.setOutputSoapObject(request);

						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope env,
							Object result) throws Exception {

						// Converts VpMob_GetAvailableLanguagesResponse.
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
	 * Asks for the activation mail to be sent again and returns the status from
	 * VpMob_ResendMailActivationResult.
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

						// The status is decoded from VpMob_ResendMailActivationResult.
						Object VpMob_ResendMailActivationResultRaw = response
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
	 * Logs in by one named account detail and its value, both sent as strings.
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
							// The attribute name is the second child; the service receives it as
							// given.
							pi.setValue((personAccountDetailAttribute == null) ? SoapPrimitive.NullSkip
									: personAccountDetailAttribute);
							request.addProperty(pi);
						}
						{
							PropertyInfo pi = new PropertyInfo();
							pi.namespace = "http://tempuri.org/";
							pi.name = "personAccountDetailAttributeValue";
							pi.type = PropertyInfo.STRING_CLASS;
							// The attribute value is the third child and is paired with the name
							// only by position.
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

						// Converts VpMob_LoginByAccountDetailResponse.
						return (VpMob_LoginByAccountDetailResponse) getResult(
								VpMob_LoginByAccountDetailResponse.class,
								result, "VpMob_LoginByAccountDetailResponse",
								env);

					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_LoginByAccountDetail",
				profile);
	}

    /**
     * Lists bonlines of a card in a date range under the operation
     * VpMob_GetBonlinesByPersonWithExcludedCashpoints. The parameters match
     * VpMob_GetBonlinesByPerson.
     */
    public VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse VpMob_GetBonlinesByPersonWithExcludedCashpoints(final String restaurantId, final String cardId, final Date dateFrom, final Date dateUntil, final String languageShortName) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The namespace and operation name here, the parameter names below, and the action
                // string passed to execute must all agree. The action is the namespace plus
                // ISelneraMobileService plus the operation name.
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonlinesByPersonWithExcludedCashpoints");
                envelope.setOutputSoapObject(request);
                // A single pi variable is given a new PropertyInfo before each parameter.
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "dateFrom";
                pi.type = PropertyInfo.STRING_CLASS;
                // The converter is reached through the envelope instance, but it is the same
                // static converter the other methods call on the class.
                pi.setValue( null == dateFrom ? SoapPrimitive.NullSkip: envelope.getDateTimeConverter().getStringFromDateTime( dateFrom));
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "dateUntil";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == dateUntil ? SoapPrimitive.NullSkip: envelope.getDateTimeConverter().getStringFromDateTime( dateUntil));
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "languageShortName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == languageShortName ? SoapPrimitive.NullSkip:  languageShortName);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Converts the element whose name ends in WithExcludedCashpointsResponse.
                return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) getResult(VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.class, result, "VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPersonWithExcludedCashpoints", profile);
    }

    /**
     * Changes the pin of a person and returns the status from VpMob_ChangePinResult.
     */
    public Enums.CardStatusError_CS VpMob_ChangePin(final String restaurantId, final String personId, final String newPin) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_ChangePin");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "personId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == personId ? SoapPrimitive.NullSkip:  personId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "newPin";
                pi.type = PropertyInfo.STRING_CLASS;
                // newPin is sent as a plain string. Like the password hashes, it appears in logged
                // dumps when enableLogging is on.
                pi.setValue( null == newPin ? SoapPrimitive.NullSkip:  newPin);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject ret = (SoapObject) result;
                // Starts as null, so any value that is neither text nor the enum leaves it null.
                Enums.CardStatusError_CS _VpMob_ChangePinResult = null;
                Object VpMob_ChangePinResultAsSoapObject = ret.getProperty("VpMob_ChangePinResult");
                if (VpMob_ChangePinResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_ChangePinResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_ChangePinResultAsSoapObject).toString());
                else if (VpMob_ChangePinResultAsSoapObject != null && VpMob_ChangePinResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_ChangePinResult = (Enums.CardStatusError_CS)VpMob_ChangePinResultAsSoapObject;
                // The local holds the status decoded by the branch above, or null.
                return _VpMob_ChangePinResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ChangePin", profile);
    }

    /**
     * Sends one Log_DTO entry to the service and returns the status from VpMob_LogResult.
     */
    public Enums.CardStatusError_CS VpMob_Log(final String restaurantId, final Log_DTO logDto) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The name logDto is mapped to Log_DTO on this call's envelope before the property
                // is added.
                envelope.addMapping("http://tempuri.org/", "logDto", Log_DTO.class);
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_Log");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "logDto";
                // The DTO class is the property type, so the mapping above drives its
                // serialisation.
                pi.type = Log_DTO.class;
                pi.setValue( null == logDto ? SoapPrimitive.NullSkip:  logDto);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject ret = (SoapObject) result;
                Enums.CardStatusError_CS _VpMob_LogResult = null;
                Object VpMob_LogResultAsSoapObject = ret.getProperty("VpMob_LogResult");
                if (VpMob_LogResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_LogResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_LogResultAsSoapObject).toString());
                else if (VpMob_LogResultAsSoapObject != null && VpMob_LogResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_LogResult = (Enums.CardStatusError_CS)VpMob_LogResultAsSoapObject;
                // The decoded status, or null.
                return _VpMob_LogResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_Log", profile);
    }

    /**
     * Requests a payout of saldoInCent to the given iban and bic for lastname. It returns the
     * status from VpMob_PayoutSaldoResult.
     */
    public Enums.CardStatusError_CS VpMob_PayoutSaldo(final String restaurantId, final String cardId, final String iban, final String bic, final String lastname, final Integer saldoInCent) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_PayoutSaldo");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "iban";
                pi.type = PropertyInfo.STRING_CLASS;
                // iban is sent as given; no format check or normalisation happens here.
                pi.setValue( null == iban ? SoapPrimitive.NullSkip:  iban);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "bic";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == bic ? SoapPrimitive.NullSkip:  bic);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "lastname";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == lastname ? SoapPrimitive.NullSkip:  lastname);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "saldoInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // saldoInCent is an Integer sent unchanged, for example 2500 stays 2500.
                pi.setValue( null == saldoInCent ? SoapPrimitive.NullSkip:  saldoInCent);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject ret = (SoapObject) result;
                Enums.CardStatusError_CS _VpMob_PayoutSaldoResult = null;
                Object VpMob_PayoutSaldoResultAsSoapObject = ret.getProperty("VpMob_PayoutSaldoResult");
                if (VpMob_PayoutSaldoResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_PayoutSaldoResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_PayoutSaldoResultAsSoapObject).toString());
                else if (VpMob_PayoutSaldoResultAsSoapObject != null && VpMob_PayoutSaldoResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_PayoutSaldoResult = (Enums.CardStatusError_CS)VpMob_PayoutSaldoResultAsSoapObject;
                // The decoded payout status, or null.
                return _VpMob_PayoutSaldoResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo", profile);
    }

    /**
     * Starts a payment of amountInCent for a card and passes redirectUrl. It returns the decoded
     * VpMob_DoPaymentResponse.
     */
    public VpMob_DoPaymentResponse VpMob_DoPayment(final String restaurantId, final String cardId, final Integer amountInCent, final String redirectUrl) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoPaymentResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoPayment");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "amountInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // The amount is an Integer, typed INTEGER_CLASS and not scaled.
                pi.setValue( null == amountInCent ? SoapPrimitive.NullSkip:  amountInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                // redirectUrl goes out as a string; it is not parsed or checked here.
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Converts VpMob_DoPaymentResponse, or returns null.
                return (VpMob_DoPaymentResponse) getResult(VpMob_DoPaymentResponse.class, result, "VpMob_DoPaymentResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoPayment", profile);
    }

    /**
     * Like VpMob_DoPayment, with a PaymentType_CS and a paymentToken added after redirectUrl.
     */
    public VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(final String restaurantId, final String cardId, final Integer amountInCent, final String redirectUrl, final Enums.PaymentType_CS paymentType, final String paymentToken) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoMobilePaymentResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoMobilePayment");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "amountInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == amountInCent ? SoapPrimitive.NullSkip:  amountInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "paymentType";
                pi.type = PropertyInfo.STRING_CLASS;
                // paymentType is sent as its toString() text. The null check comes first, so
                // toString() is not called on null.
                pi.setValue( null == paymentType ? SoapPrimitive.NullSkip:  paymentType.toString());
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "paymentToken";
                pi.type = PropertyInfo.STRING_CLASS;
                // paymentToken is the last child and is sent unchanged.
                pi.setValue( null == paymentToken ? SoapPrimitive.NullSkip:  paymentToken);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Converts VpMob_DoMobilePaymentResponse.
                return (VpMob_DoMobilePaymentResponse) getResult(VpMob_DoMobilePaymentResponse.class, result, "VpMob_DoMobilePaymentResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment", profile);
    }

    /**
     * Requests an authorization with a reload value and a minimum saldo in cents, and returns the
     * decoded response.
     */
    public VpMob_DoAuthorizationResponse VpMob_DoAuthorization(final String restaurantId, final String cardId, final Integer reloadValueInCent, final Integer minimumSaldoInCent, final String redirectUrl) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoAuthorizationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoAuthorization");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "reloadValueInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // reloadValueInCent is sent as given, for example 2000.
                pi.setValue( null == reloadValueInCent ? SoapPrimitive.NullSkip:  reloadValueInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "minimumSaldoInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // minimumSaldoInCent follows it. The two amounts are not compared with each other
                // here.
                pi.setValue( null == minimumSaldoInCent ? SoapPrimitive.NullSkip:  minimumSaldoInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Converts VpMob_DoAuthorizationResponse.
                return (VpMob_DoAuthorizationResponse) getResult(VpMob_DoAuthorizationResponse.class, result, "VpMob_DoAuthorizationResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization", profile);
    }

	/**
	 * Registers a user with a PersonInformation_DTO and an optional picture, and returns the
	 * status from VpMob_RegisterUserResult.
	 */
	public Enums.CardStatusError_CS VpMob_RegisterUser(
			String restaurantId,
			PersonInformation_DTO personInformationDto, Binary personPicture)
			throws Exception {
		// The profile is passed to execute like the others; the capitalised local name makes no
		// difference.
		WS_Profile Profile = new WS_Profile();
		return (Enums.CardStatusError_CS) this
				.execute(
						new IWcfMethod() {
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								// Both complex parameters need a mapping on this call's envelope,
								// and the names must match the property names set below.
								envelope.addMapping("http://tempuri.org/",
										"personInformationDto",
										PersonInformation_DTO.class);
								// The second mapping ties personPicture to Binary, as the picture
								// mapping in VpMob_SetPersonPicture does.
								envelope.addMapping("http://tempuri.org/",
										"personPicture", Binary.class);
								SoapObject request = new SoapObject(
										"http://tempuri.org/",
										"VpMob_RegisterUser");
								envelope.setOutputSoapObject(request);
								{
									PropertyInfo propInfo = new PropertyInfo();
									propInfo.namespace = "http://tempuri.org/";
									propInfo.name = "restaurantId";
									propInfo.type = PropertyInfo.STRING_CLASS;
									// The value is copied into an Object local first; the null
									// rule is the same as in the other methods.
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
									// Binary as the type lets the mapping serialise the picture. A
									// null picture is marked NullSkip.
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
								SoapObject soapResult = (SoapObject) result;
								Object wsResult = soapResult
										.getProperty("VpMob_RegisterUserResult");
								// Text is decoded with fromString, an existing enum is returned,
								// and anything else gives null.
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
	 * Reads report data for a person with nine filters: dates, language, and cashpoint and
	 * productgroup number ranges.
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
									// The value is held as an Object so the same setValue form
									// serves every parameter type.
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
									// For dates the null test is inverted and the value is cast
									// back to Date before conversion, giving converter text or
									// NullSkip.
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
									propInfo.type = PropertyInfo.INTEGER_CLASS;
									// Cashpoint and productgroup bounds are typed as integers, and
									// each bound is independent of the others.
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
								// Converts VpMob_GetReportDataResponse, or returns null.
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
	 * Sends a module notification to the listed customer groups with a title, a message and a
	 * moduleId.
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
								// customerGroupNumbers is mapped to ArrayOfstring on this call's
								// envelope before the list property is added.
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
									// VECTOR_CLASS types the group numbers as a list value.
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
								// Converts VpMob_NotifyModuleResponse.
								return (VpMob_NotifyModuleResponse) getResult(
										VpMob_NotifyModuleResponse.class,
										result, "VpMob_NotifyModuleResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule",
						Profile);
	}

	/**
	 * Same shape as VpMob_NotifyModule, with newsfeedId in place of moduleId.
	 */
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
									// The group list uses the mapping and VECTOR_CLASS type in the
									// same way as the module notification.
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
									// newsfeedId is the last child, typed as an integer.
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
								// Converts VpMob_NotifyNewsfeedResponse.
								return (VpMob_NotifyNewsfeedResponse) getResult(
										VpMob_NotifyNewsfeedResponse.class,
										result, "VpMob_NotifyNewsfeedResponse",
										envelope);
							}
						},
						"http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed",
						Profile);
	}

	/**
	 * Same shape again, with feedbackId as the final integer parameter.
	 */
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
									// The list is typed VECTOR_CLASS and relies on the
									// ArrayOfstring mapping added above.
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
									// feedbackId is sent unchanged; a null id is marked NullSkip.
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
								// Converts VpMob_NotifyFeedbackResponse.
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
	 * Lists the cashpoints with Ble enabled for a card, sending restaurantId and cardId.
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
								// Converts VpMob_GetBleEnabledCashpointsResponse, or returns null.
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
	 * Enables payment for a card at one cashpoint and returns the status from
	 * VpMob_EnablePaymentResult.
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
									// cashpointId is a string and the third child.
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
								// The result property is read from the body cast to SoapObject.
								SoapObject soapResult = (SoapObject) result;
								Object wsResult = soapResult
										.getProperty("VpMob_EnablePaymentResult");
								// A text value goes through fromString; an existing enum is
								// returned; anything else gives null.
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


	/**
	 * Cancels payment for a card at a cashpoint and returns the status from
	 * VpMob_CancelPaymentResult. Its parameters mirror VpMob_EnablePayment.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_CancelPayment(final String restaurantId, final String cardId, final String cashpointId) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject rpc = new SoapObject("http://tempuri.org/", "VpMob_CancelPayment");
				envelope.setOutputSoapObject(rpc);
				// Each parameter has its own named PropertyInfo local, added in the order
				// restaurantId, cardId, cashpointId.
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
				
				// The body is cast and its result property read in one expression.
				Object inst = ((SoapObject)result).getProperty("VpMob_CancelPaymentResult");
				if (inst instanceof SoapPrimitive)
				{
					return com.selnera.webservice.easywsdl.Enums.CardStatusError_CS.fromString(((SoapPrimitive)inst).toString());
				}
				else if (inst != null && inst instanceof com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)
				{
					return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)inst;
				}
				// Reached when the property is null or of another type.
				return null;
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment", wsProfile);
	}


	/**
	 * Asks whether payment is active for a card at a cashpoint and returns the decoded response.
	 */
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
				
				// Converts VpMob_IsPaymentActiveResponse.
				return (VpMob_IsPaymentActiveResponse)getResult(VpMob_IsPaymentActiveResponse.class, result, "VpMob_IsPaymentActiveResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive", wsProfile);
	}


	/**
	 * Reads one bon by its bonId.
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
				// bonId is sent as a string, after restaurantId.
				prop__bonId.setValue(bonId != null ? bonId : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__bonId);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// Converts VpMob_GetBonByBonIdResponse, or returns null.
				return (VpMob_GetBonByBonIdResponse)getResult(VpMob_GetBonByBonIdResponse.class, result, "VpMob_GetBonByBonIdResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId", wsProfile);
	}


	/**
	 * Reads branding data for a restaurant.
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
				
				// Converts VpMob_GetBrandingResponse.
				return (VpMob_GetBrandingResponse)getResult(VpMob_GetBrandingResponse.class, result, "VpMob_GetBrandingResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBranding", wsProfile);
	}


	/**
	 * Reads version data for a restaurant.
	 */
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
				
				// Converts VpMob_GetVersionsResponse, or returns null.
				return (VpMob_GetVersionsResponse)getResult(VpMob_GetVersionsResponse.class, result, "VpMob_GetVersionsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetVersions", wsProfile);
	}


	/**
	 * Reads the information of the parking garages for a restaurant.
	 */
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
				
				// Converts VpMob_GetParkingGarageInformationsResponse.
				return (VpMob_GetParkingGarageInformationsResponse)getResult(VpMob_GetParkingGarageInformationsResponse.class, result, "VpMob_GetParkingGarageInformationsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations", wsProfile);
	}


	/**
	 * Asks whether a charging customer group change is allowed for a card, and returns the status
	 * enum.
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
				
				// The status property name is long but is read exactly as written; the same three
				// branches as VpMob_CancelPayment decode it.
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


	/**
	 * Lists the tickets of a card.
	 */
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
				
				// Converts VpMob_GetTicketsResponse.
				return (VpMob_GetTicketsResponse)getResult(VpMob_GetTicketsResponse.class, result, "VpMob_GetTicketsResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetTickets", wsProfile);
	}


	/**
	 * Lists the articles for a card.
	 */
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
				
				// Converts VpMob_GetArticlesResponse, or returns null.
				return (VpMob_GetArticlesResponse)getResult(VpMob_GetArticlesResponse.class, result, "VpMob_GetArticlesResponse", envelope);
				
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetArticles", wsProfile);
	}


	/**
	 * Sends a Checkout_DTO for a card and returns the status from VpMob_CheckoutResult.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS VpMob_Checkout(final String restaurantId, final String cardId, final Checkout_DTO checkout) throws Exception
	{
		final WS_Profile wsProfile = new WS_Profile();
		return (com.selnera.webservice.easywsdl.Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The name checkout is mapped to Checkout_DTO on this call's envelope, matching
				// the property name below.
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
				// The DTO class as the type makes the envelope use the mapping. A null checkout is
				// marked NullSkip.
				prop__checkout.type = Checkout_DTO.class;
				prop__checkout.setValue(checkout != null ? checkout : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__checkout);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// The status is read from VpMob_CheckoutResult and decoded as in the other status
				// operations.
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
	 * Sends a claimToken for a card under VpMob_UpdatePrivatraLoyaltyStatus and returns the status
	 * enum.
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
				// claimToken is the third child and is sent unchanged.
				prop__claimToken.setValue(claimToken != null ? claimToken : SoapPrimitive.NullSkip);
				rpc.addProperty(prop__claimToken);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
			{
				
				// The status is decoded from the property of the same operation name with Result
				// appended.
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
	 * Runs one operation end to end: a new transport, the envelope from CreateSoapEnvelope, the
	 * send, optional dump logging, the fault check, then ProcessResult. An exception from
	 * CreateSoapEnvelope stops the call before any request is sent. A transport exception still
	 * passes through the finally block, which logs whatever dumps exist.
	 */
	protected Object execute(IWcfMethod wcfMethod, String action, WS_Profile wsProfile) throws Exception
	{
		// The transport is new for each call, so a changed url or timeOut takes effect on the next
		// operation.
		Transport transport = createTransport();
		// Set before sending. The finally block below tests this same flag.
		transport.debug = enableLogging;
		// Built outside the try, so a failure here skips the dump logging entirely.
		ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		try
		{
			// The list this returns is ignored. The decoded body is read back from the envelope
			// after the call.
			sendRequest(action, envelope, transport, wsProfile);
		}
		finally
		{
			// Dumps are only captured when logging is enabled
			if (transport.debug)
			{
				// Each dump is logged only when present, so a missing response dump does not
				// prevent the request dump from being logged.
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
		// bodyIn holds the decoded body, or a SoapFault when the service answered with a fault.
		Object result = envelope.bodyIn;
		if (result instanceof SoapFault)
		{
			// A fault ends processing here, so ProcessResult never sees one and its casts to
			// SoapObject need not handle it.
			throw convertToException((SoapFault)result, envelope);
		}
		// Whatever ProcessResult returns, including null, is returned for the public method to
		// cast.
		return wcfMethod.ProcessResult(envelope, result);
	}

	/**
	 * Returns the fault unchanged, which compiles because SoapFault is itself an exception. Being
	 * protected, it can be overridden in a subclass to translate faults, and the envelope is
	 * passed in as well.
	 */
	protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
	{
		// The fault keeps its own message and stack, and is thrown by execute as it is.
		return fault;
	}
}
