package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * Generated SOAP 1.1 client for the ISelneraMobileService contract. Each public VpMob_ method
 * builds its request, passes it to execute together with its SOAP action, and casts whatever comes
 * back to the declared return type.
 */
public class BasicHttpBinding_ISelneraMobileService  {
	public boolean enableLogging;

	/**
	 * Default endpoint, used only by the no-argument constructor. The other constructors replace
	 * it before any transport is created.
	 */
	String url = "http://devmobile.payservice.example/appservice_DEV/mobileappservice.svc/basic";
	/**
	 * Passed unchanged to both transport types. At ksoap2's millisecond unit, 60000 is 60 seconds.
	 */
	int timeOut =  60000;


	/**
	 * Shared by every call on this instance. Headers added here go out on all later requests, not
	 * just the next one.
	 */
	public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

	public boolean createClassesForAny =  false;


	public BasicHttpBinding_ISelneraMobileService()
	{

	}

	public BasicHttpBinding_ISelneraMobileService(String url)
	{
		this.url = url;
	}


    public BasicHttpBinding_ISelneraMobileService(String url, int timeOut)
    {
        this.url = url;
        this.timeOut = timeOut;
    }


	/**
	 * Picks the transport from the url scheme. Each call parses the url again, so changing url
	 * affects the next transport created.
	 */
	protected Transport createTransport()
	{

		try {
		    URI uri = new URI(url);
		    if(uri.getScheme().equalsIgnoreCase("https")){
		        int port = uri.getPort()>0?uri.getPort():443;
		        String path = uri.getPath();
		        if(uri.getQuery()!=null && uri.getQuery()!=""){
		            path+="?"+uri.getQuery();
		        }
		        return new AdvancedHttpsTransportSE(uri.getHost(),port,path,timeOut);
		    }else{
		        // Any scheme other than https, compared case-insensitively, goes here with the
		        // whole url string, query included.
		        return new AdvancedHttpTransportSE(url,timeOut);
		    }
		} catch (URISyntaxException e) {
		// A url that fails to parse yields null instead of an exception.
		return null;
		}
		
	}

	/**
	 * Logging and createClassesForAny are copied when the envelope is created. Changing the fields
	 * later only affects envelopes created afterwards.
	 */
	protected ExtendedSoapSerializationEnvelope createEnvelope()
	{
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
		envelope.enableLogging = enableLogging;
		envelope.createClassesForAny = createClassesForAny; 
		return envelope;
	}

	/**
	 * Dispatches on the concrete transport type. Anything that is not an AdvancedHttpTransportSE
	 * is cast to AdvancedHttpsTransportSE, so any other Transport subclass throws
	 * ClassCastException.
	 */
	protected List sendRequest(String soapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile ws_Profile) throws Exception {
		if(transport instanceof  AdvancedHttpTransportSE){
			return ((AdvancedHttpTransportSE)transport).call(soapAction, envelope, httpHeaders, null,  ws_Profile);	
		}else{
			return ((AdvancedHttpsTransportSE)transport).call(soapAction, envelope, httpHeaders, null,ws_Profile);
		}
		
	}


	// One service operation: builds the request envelope and turns the response into the result.
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception;

	}


	/**
	 * Finds the named result in a response and converts it to destObj through the envelope.
	 * Returns null for a null source or when nothing matches resultName.
	 */
	Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope envelope) throws Exception {
		if (source == null)
			return null;

		if (source instanceof SoapPrimitive){

			SoapPrimitive soap = (SoapPrimitive) source;

			// A primitive is converted only when its own name matches. Any other name falls
			// through to null.
			if ( soap.getName().equals(resultName)){
				Object instance = envelope.get(source, destObj,false);
				return instance;
			}


		}else{
			SoapObject soap = (SoapObject) source;
			// A child property with the result name wins over the object's own name. If that
			// property exists but is null, the result is null and the own-name check is not tried.
			if (soap.hasProperty(resultName) ){
				Object j = soap.getProperty(resultName);
				if (j==null)
					return null;

				Object instance = envelope.get(j, destObj,false);
				return instance;
			}else if ( soap.getName().equals(resultName)){

				Object instance = envelope.get(source, destObj,false);
				return instance;
			}
		}

		return null;

	}





	/**
	 * Tops up a card by valueInCent, a whole number of cents, and returns the service's status
	 * enum. Any null argument is sent as NullSkip rather than as a value.
	 */
	public com.selnera.webservice.easywsdl.Enums.CardStatusError_CS  VpMob_CardTopUp(
			String restaurantId,
			Integer valueInCent,
			String cardId,
			com.selnera.webservice.easywsdl.Enums.PaymentType_CS  paymentType,
			String description,
			Boolean ignoreMaximumSaldo
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		// The action string passed with the method must stay paired with the operation name in the
		// body element below.
		Object result= (Object) execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
				// Body element name and namespace must match the operation the action string
				// names.
				__soapReqBody = new SoapObject("http://tempuri.org/","VpMob_CardTopUp");
				__envelope.setOutputSoapObject(__soapReqBody);
				PropertyInfo __info=null;
				// Properties are added in the order written, and that is the order they appear in
				// the request body. Reordering these blocks changes the element sequence sent.
				__soapReq = __soapReqBody;
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="restaurantId";

				Object __inst_restaurantId =  restaurantId;
				__info.type=PropertyInfo.STRING_CLASS;

				// A null argument is replaced by SoapPrimitive.NullSkip instead of being set as
				// the value.
				__info.setValue( (__inst_restaurantId==null)? SoapPrimitive.NullSkip : __inst_restaurantId) ;
				__soapReq.addProperty(__info);
				__info= new PropertyInfo();
				__info.namespace="http://tempuri.org/";
				__info.name="valueInCent";

				Object __inst_valueInCent =  valueInCent;
				__info.type=PropertyInfo.INTEGER_CLASS;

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

				// Enums go over the wire as their toString text, declared as a string.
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

				__info.setValue( (__inst_ignoreMaximumSaldo==null)? SoapPrimitive.NullSkip : __inst_ignoreMaximumSaldo) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// The response is assumed to be a SoapObject. A primitive src would throw
				// ClassCastException here.
				SoapObject soap = (SoapObject) src;
				Object j = soap.getProperty("VpMob_CardTopUpResult");

				// A primitive is parsed from its text with fromString. A value already
				// deserialized as the enum is passed through, and anything else, including a
				// missing property, gives null.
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

		return (Enums.CardStatusError_CS)   result;
	}


	/**
	 * Tops up a card with a voucher code. It has the same null handling as VpMob_CardTopUp but a
	 * structured response.
	 */
	public VpMob_VoucherCardTopUpResponse  VpMob_VoucherCardTopUp(
			String restaurantId,
			String cardId,
			String voucherCode,
			String description,
			Boolean ignoreMaximumSaldo
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= (Object) execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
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

				__info.setValue( (__inst_ignoreMaximumSaldo==null)? SoapPrimitive.NullSkip : __inst_ignoreMaximumSaldo) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				// Looks up the "...Response" name, not "...Result". getResult accepts either a
				// child with this name or src itself carrying it.
				__result = (VpMob_VoucherCardTopUpResponse) getResult( VpMob_VoucherCardTopUpResponse .class,src, "VpMob_VoucherCardTopUpResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_VoucherCardTopUp",ws_Profile); 

		return (VpMob_VoucherCardTopUpResponse)   result;
	}


	/**
	 * Fetches lines for one bon number. languageShortName is sent as given.
	 */
	public VpMob_GetBonlinesByBonNumberResponse  VpMob_GetBonlinesByBonNumber(
			String restaurantId,
			String bonNumber,
			String languageShortName
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= (Object) execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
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

				__info.setValue( (__inst_languageShortName==null)? SoapPrimitive.NullSkip : __inst_languageShortName) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				__result = (VpMob_GetBonlinesByBonNumberResponse) getResult( VpMob_GetBonlinesByBonNumberResponse .class,src, "VpMob_GetBonlinesByBonNumberResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByBonNumber",ws_Profile); 

		return (VpMob_GetBonlinesByBonNumberResponse)   result;
	}


	/**
	 * Queries bons for a card within optional date, cashpoint and product group ranges. Each bound
	 * left null is sent as NullSkip.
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




		Object result= (Object) execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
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

				// Dates are turned into text by the envelope's shared date-time converter, so the
				// property is declared as a string, not a date.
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
				__info.name="cashpointNumberFrom";

				Object __inst_cashpointNumberFrom =  cashpointNumberFrom;
				__info.type=PropertyInfo.INTEGER_CLASS;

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

				__info.setValue( (__inst_productgroupNumberUntil==null)? SoapPrimitive.NullSkip : __inst_productgroupNumberUntil) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				__result = (VpMob_GetBonsByPersonResponse) getResult( VpMob_GetBonsByPersonResponse .class,src, "VpMob_GetBonsByPersonResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonsByPerson",ws_Profile); 

		return (VpMob_GetBonsByPersonResponse)   result;
	}


	/**
	 * Like VpMob_GetBonsByPerson, but restricted by bonType and returning the last bon only, going
	 * by the response type.
	 */
	public VpMob_GetLastBonByPersonResponse  VpMob_GetLastBonByPerson(
			String restaurantId,
			String cardId,
			Date fromDate,
			Date untilDate,
			com.selnera.webservice.easywsdl.Enums.BonType_CS  bonType
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= (Object) execute( new IWcfMethod(){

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

				__info.setValue( (__inst_bonType!=null)? __inst_bonType.toString() : SoapPrimitive.NullSkip) ;
				__soapReq.addProperty(__info);
				return __envelope;   
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
				Object __result=null;

				__result = (VpMob_GetLastBonByPersonResponse) getResult( VpMob_GetLastBonByPersonResponse .class,src, "VpMob_GetLastBonByPersonResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastBonByPerson",ws_Profile); 

		return (VpMob_GetLastBonByPersonResponse)   result;
	}


	/**
	 * Fetches limits for one card. The operation name is used as it stands and must match the
	 * service exactly.
	 */
	public VpMob_GetLimtsByCardResponse  VpMob_GetLimtsByCard(
			String restaurantId,
			String cardId
			) throws Exception {

		WS_Profile ws_Profile = new WS_Profile();




		Object result= (Object) execute( new IWcfMethod(){

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				SoapObject __soapReq=null;
				SoapObject __soapReqBody;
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

				__result = (VpMob_GetLimtsByCardResponse) getResult( VpMob_GetLimtsByCardResponse .class,src, "VpMob_GetLimtsByCardResponse", __envelope);



				return __result;
			}

		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetLimtsByCard",ws_Profile); 

		return (VpMob_GetLimtsByCardResponse)   result;
	}


}
