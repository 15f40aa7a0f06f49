/*
 * Sends SOAP 1.1 card operations over HTTP or HTTPS with ksoap2 and returns typed results. Each
 * public operation gives execute an anonymous IWcfMethod: CreateSoapEnvelope builds the request
 * body, and ProcessResult turns the reply body into the return value. For every call, execute
 * creates a new transport from url and timeOut and builds the envelope. It sends the envelope with
 * the operation's SOAP action and the shared httpHeaders, and logs the request and response dumps
 * when enableLogging is set. It then throws the reply if it is a SoapFault, or passes it to
 * ProcessResult. enableLogging and createClassesForAny are read again on each call, so changing
 * them affects only later calls.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.math.BigInteger;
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

public class BasicHttpBinding_ISelneraCardService
{
    /**
     * Holds the two steps of one operation. execute calls CreateSoapEnvelope once before sending.
     * It calls ProcessResult only after the reply body has been read into the envelope's bodyIn
     * and found not to be a SoapFault.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) throws Exception;
    }


    /**
     * Endpoint used when no url is given to the constructor. createTransport parses it again on
     * every call, so a change made from inside the package redirects later calls.
     */
    String url="http://mobile-dev.example/appservice_DEV/appservice.svc/basiccardservice";
    
    /**
     * Passed to whichever transport createTransport builds. ksoap2 transports take it in
     * milliseconds, so the default is 60 seconds.
     */
    int timeOut=60000;
    
    /**
     * Extra HTTP headers sent with every request from this instance. Every constructor starts it
     * as an empty list, and sendRequest hands the same list to each call.
     */
    public List<HeaderProperty> httpHeaders;
    
    /**
     * When true, execute turns on the transport's debug dumps and writes them to the Android log.
     * createEnvelope also copies the flag into each new envelope.
     */
    public boolean enableLogging;

    /**
     * Copied into each new envelope by createEnvelope; false unless changed.
     */
    public boolean createClassesForAny=false;

    /**
     * Keeps the default url and timeOut. Each constructor creates its own empty header list, so
     * two instances never share headers.
     */
    public BasicHttpBinding_ISelneraCardService()
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
    }

    public BasicHttpBinding_ISelneraCardService(String url)
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
        this.url = url;
    }
    
    public BasicHttpBinding_ISelneraCardService(String url, int timeOut)
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * Picks the transport from the URL scheme and throws IllegalArgumentException when the URL
     * cannot be parsed.
     */
    protected Transport createTransport() 
    {
        try {
            URI uri =new URI(this.url);  
            // Only the https scheme, in any letter case, gets the host, port and path transport.
            // Any other scheme, such as http, passes the whole URL string to the plain transport
            // unchanged.
            if(uri.getScheme().equalsIgnoreCase("https")){
            	int port=uri.getPort()>0?uri.getPort():443;
            	String path= uri.getPath();
            	// The https transport takes a path rather than a full URL. The query string is
            	// therefore added back here; otherwise it would not be sent. For example, /svc
            	// with query a=1 becomes /svc?a=1.
            	if(uri.getQuery()!=null && uri.getQuery()!="") {
            		path+= "?"+ uri.getQuery();
            	}
            	
            	return new AdvancedHttpsTransportSE(uri.getHost(), port, path,this.timeOut); 
            }
            else 
            	return new AdvancedHttpTransportSE(this.url,this.timeOut);  
            
        } catch (URISyntaxException e) {
            // Keeps the URISyntaxException as the cause, so the position of the parse error is
            // still available.
            throw new IllegalArgumentException("Invalid service URL: " + this.url, e);
        }
    }

    /**
     * Builds a fresh SOAP 1.1 envelope for each call. It copies the logging and any-type flags as
     * they are at that moment.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope  envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
        envelope.enableLogging=this.enableLogging;
        envelope.createClassesForAny=this.createClassesForAny;

        return envelope;
    }

    /**
     * Calls the matching transport with the shared headers and the profile. createTransport only
     * builds these two types, so the cast in the else branch holds for any transport it made.
     */
    protected List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport,WS_Profile profile) throws Exception
    {

        if(transport instanceof AdvancedHttpTransportSE)
        {
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders,null,profile);    
        }else
        {
            return ((AdvancedHttpsTransportSE)transport).call(methodName, envelope, httpHeaders,null,profile);
        }
    }
    
    /**
     * Converts a reply into one of the generated response types, trying three cases in order. A
     * primitive is converted only when its own name equals resultName. An object that has a child
     * named resultName has that child converted. Otherwise, an object itself named resultName is
     * converted whole. A null source, a null child, or a name that matches nothing returns null
     * instead of throwing.
     */
    Object getResult(Class destObj,Object source,String resultName,ExtendedSoapSerializationEnvelope __envelope) throws Exception
    {
        if (source == null)
        {
            return null;
        }
        
        if (source instanceof SoapPrimitive)
        {
            SoapPrimitive soap = (SoapPrimitive) source;
            if (soap.getName().equals(resultName))
            {
                Object instance = __envelope.get(source, destObj,false);
                return instance;
            }
        }else
        {
            SoapObject soap=(SoapObject)source;
            // The child lookup comes before the object's own name. As a result, a wrapper that
            // holds an element named resultName is unwrapped one level instead of being converted
            // itself.
            if (soap.hasProperty(resultName))
            {
                Object j = soap.getProperty(resultName);
                if (j == null)
                {
                    return null;
                }
                Object instance = __envelope.get(j, destObj,false);
                return instance;
            }else if( soap.getName().equals(resultName)){
            	Object instance = __envelope.get(source, destObj,false);
                return instance;
            }
        }

        return null;
    }

    
	/**
	 * Sends valueInCent, personNumber, paymentType and ignoreMaximumSaldo, in that order, to the
	 * CardTopUp action. It returns the status parsed from CardTopUpResult, or null when that
	 * result is neither a primitive nor already the enum type.
	 */
	public Enums.CardStatusError_CS CardTopUp(final Integer valueInCent, final BigInteger personNumber, final Enums.PaymentType_CS paymentType, final Boolean ignoreMaximumSaldo) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (Enums.CardStatusError_CS)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "CardTopUp");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="valueInCent";
                    __info.type =PropertyInfo.INTEGER_CLASS;
                    // A null argument is replaced by SoapPrimitive.NullSkip instead of a value, so
                    // building the request never fails on a missing argument.
                    __info.setValue(valueInCent==null?SoapPrimitive.NullSkip:valueInCent);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="personNumber";
                    __info.type =PropertyInfo.STRING_CLASS;
                    // The BigInteger is sent as its decimal text and declared as a string. For
                    // example, 12345 is sent as "12345", which keeps numbers wider than a long
                    // intact.
                    __info.setValue(personNumber==null?SoapPrimitive.NullSkip:personNumber.toString());
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="paymentType";
                    __info.type =PropertyInfo.STRING_CLASS;
                    // The enum is sent as the text its toString returns.
                    __info.setValue(paymentType==null?SoapPrimitive.NullSkip:paymentType.toString());
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="ignoreMaximumSaldo";
                    __info.type =PropertyInfo.BOOLEAN_CLASS;
                    __info.setValue(ignoreMaximumSaldo==null?SoapPrimitive.NullSkip:ignoreMaximumSaldo);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
            	// Expects the reply body to be a SoapObject and reads its CardTopUpResult child.
            	// Primitive text goes through CardStatusError_CS.fromString, a value that is
            	// already the enum is returned as it is, and anything else gives null.
            	SoapObject __result=(SoapObject)resultObj;   
                Object __retObj= __result.getProperty("CardTopUpResult");
                if (__retObj instanceof SoapPrimitive){
                    SoapPrimitive j= (SoapPrimitive)__retObj;
					return Enums.CardStatusError_CS.fromString(j.toString());}
                else if(__retObj!=null && __retObj instanceof Enums.CardStatusError_CS){
                	return (Enums.CardStatusError_CS)__retObj;}
                else
					return null;
            }
            


        }, "http://tempuri.org/ISelneraCardService/CardTopUp", profile);


    }


    /**
     * Sends the same request as CardTopUp with restaurantId added before ignoreMaximumSaldo. It
     * uses the CardTopUpNew action and reads the status from CardTopUpNewResult by the same
     * three-way check.
     */
    public Enums.CardStatusError_CS CardTopUpNew(final Integer valueInCent, final BigInteger personNumber, final Enums.PaymentType_CS paymentType, final UUID restaurantId, final Boolean ignoreMaximumSaldo) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (Enums.CardStatusError_CS)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "CardTopUpNew");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="valueInCent";
                    __info.type =PropertyInfo.INTEGER_CLASS;
                    __info.setValue(valueInCent==null?SoapPrimitive.NullSkip:valueInCent);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="personNumber";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(personNumber==null?SoapPrimitive.NullSkip:personNumber.toString());
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="paymentType";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(paymentType==null?SoapPrimitive.NullSkip:paymentType.toString());
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="restaurantId";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="ignoreMaximumSaldo";
                    __info.type =PropertyInfo.BOOLEAN_CLASS;
                    __info.setValue(ignoreMaximumSaldo==null?SoapPrimitive.NullSkip:ignoreMaximumSaldo);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
            	SoapObject __result=(SoapObject)resultObj;   
                Object __retObj= __result.getProperty("CardTopUpNewResult");
                if (__retObj instanceof SoapPrimitive){
                    SoapPrimitive j= (SoapPrimitive)__retObj;
					return Enums.CardStatusError_CS.fromString(j.toString());}
                else if(__retObj!=null && __retObj instanceof Enums.CardStatusError_CS){
                	return (Enums.CardStatusError_CS)__retObj;}
                else
					return null;
            }
            


        }, "http://tempuri.org/ISelneraCardService/CardTopUpNew", profile);


    }


    /**
     * Sends bonNumber and languageShortName as strings. getResult then looks for an element named
     * GetBonlinesByBonNumberResponse, either as a child of the reply body or as the body itself.
     */
    public GetBonlinesByBonNumberResponse GetBonlinesByBonNumber(final String bonNumber, final String languageShortName) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (GetBonlinesByBonNumberResponse)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "GetBonlinesByBonNumber");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="bonNumber";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(bonNumber==null?SoapPrimitive.NullSkip:bonNumber);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="languageShortName";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
                return (GetBonlinesByBonNumberResponse) BasicHttpBinding_ISelneraCardService.this.getResult(GetBonlinesByBonNumberResponse.class,resultObj, "GetBonlinesByBonNumberResponse",__envelope);
            }
            


        }, "http://tempuri.org/ISelneraCardService/GetBonlinesByBonNumber", profile);


    }


    /**
     * Sends personNumber as decimal text and the two dates as text. The reply is converted by
     * getResult under the name GetBonsByPersonResponse.
     */
    public GetBonsByPersonResponse GetBonsByPerson(final BigInteger personNumber, final Date fromDate, final Date untilDate) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (GetBonsByPersonResponse)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "GetBonsByPerson");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="personNumber";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(personNumber==null?SoapPrimitive.NullSkip:personNumber.toString());
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="fromDate";
                    __info.type =PropertyInfo.STRING_CLASS;
                    // Dates are formatted by the envelope's date-time converter, not by
                    // Date.toString. That converter therefore decides the text format and time
                    // zone the service receives.
                    __info.setValue(fromDate==null?SoapPrimitive.NullSkip:__envelope.getDateTimeConverter().getStringFromDateTime(fromDate));
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="untilDate";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(untilDate==null?SoapPrimitive.NullSkip:__envelope.getDateTimeConverter().getStringFromDateTime(untilDate));
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
                return (GetBonsByPersonResponse) BasicHttpBinding_ISelneraCardService.this.getResult(GetBonsByPersonResponse.class,resultObj, "GetBonsByPersonResponse",__envelope);
            }
            


        }, "http://tempuri.org/ISelneraCardService/GetBonsByPerson", profile);


    }


    /**
     * Sends only personNumber as decimal text. The reply is converted by getResult under the name
     * GetLimtsByPersonResponse.
     */
    public GetLimtsByPersonResponse GetLimtsByPerson(final BigInteger personNumber) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (GetLimtsByPersonResponse)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "GetLimtsByPerson");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="personNumber";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(personNumber==null?SoapPrimitive.NullSkip:personNumber.toString());
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
                return (GetLimtsByPersonResponse) BasicHttpBinding_ISelneraCardService.this.getResult(GetLimtsByPersonResponse.class,resultObj, "GetLimtsByPersonResponse",__envelope);
            }
            


        }, "http://tempuri.org/ISelneraCardService/GetLimtsByPerson", profile);


    }


    /**
     * Runs one operation from start to finish. A new transport is made for every call, so nothing
     * on the connection carries over between calls. The envelope must be built before sending. A
     * reply whose body is a SoapFault is thrown through convertToException; any other body goes to
     * ProcessResult.
     */
    protected Object execute(IWcfMethod wcfMethod,String action, WS_Profile profile) throws Exception
    {
        Transport __httpTransport=createTransport();
        // Must be set before sending, so that the transport records the request and response dumps
        // this call logs.
        __httpTransport.debug=enableLogging;
        
        ExtendedSoapSerializationEnvelope __envelope= wcfMethod.CreateSoapEnvelope();

        try
        {
	        this.sendRequest(action, __envelope, __httpTransport,profile);
        }
        finally {
            // Runs in finally, so the dumps are logged even when sending throws. Each dump is
            // checked for null on its own, because a failed send may leave only the request dump.
            if (__httpTransport.debug) {
                if (__httpTransport.requestDump != null) {
                    Log.i("requestDump", __httpTransport.requestDump);
                }
                if (__httpTransport.responseDump != null) {
                    Log.i("responseDump", __httpTransport.responseDump);
                }
            }
        }

        Object retObj = null;
         // After sendRequest returns, bodyIn holds the parsed reply body; execute reads it to
         // decide between a fault and a result.
         retObj = __envelope.bodyIn;
        if (retObj instanceof SoapFault){
			SoapFault fault = (SoapFault) retObj;
			Exception ex=convertToException(fault,__envelope);
    		   throw ex;
    	 }
         else{
        	return wcfMethod.ProcessResult(__envelope,retObj);
        }

    }


    
    /**
     * Subclasses can override this to map faults to their own exceptions. By default the SoapFault
     * itself is returned, which execute throws.
     */
    protected Exception convertToException(SoapFault fault,ExtendedSoapSerializationEnvelope envelope)
    {
         return fault;
    }


}
