/*
 * Calls a SOAP 1.2 table-routing web service and exposes its operations through the implemented
 * interface. Each operation fills a WS-Addressing profile with url and its own SOAP action, then
 * passes execute an anonymous IWcfMethod. Its CreateSoapEnvelope builds the request element and
 * parameters, and after the exchange its ProcessResult pulls out the typed response through
 * getResult. execute opens a new transport per call, logs the request and response dumps when
 * enableLogging is set, and throws a returned SOAP fault instead of processing it. All operations
 * share url, timeOut and httpHeaders, so these must be set before the first call.
 */
package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.selnera.webservice.IWSHttpBinding_ISelneraTableRoutingService;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class WSHttpBinding_ISelneraTableRoutingService implements IWSHttpBinding_ISelneraTableRoutingService
{
	  /**
	   * Empty by default. An absolute URL with a scheme must be supplied through a constructor
	   * before any operation runs, because createTransport reads the scheme and also copies url
	   * into the addressing profile.
	   */
	  String url = "";
	  /**
	   * Transport timeout in milliseconds, applied to every call unless the two-argument
	   * constructor replaces it.
	   */
	  int timeOut = 60000;
	  public boolean enableLogging;
	  /**
	   * Shared by every call on this instance and sent with each request by sendRequest.
	   */
	  public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();
	  public boolean createClassesForAny = false;
	  public WSHttpBinding_ISelneraTableRoutingService() {
	  }
	  public WSHttpBinding_ISelneraTableRoutingService(String url) {
	    this.url = url;
	  }
	  public WSHttpBinding_ISelneraTableRoutingService(String url, int timeOut) {
	    this.url = url;
	    this.timeOut = timeOut;
	  }
	  protected Transport createTransport() {
	    try {
	      URI uri = new URI(this.url);
	      if (uri.getScheme().equalsIgnoreCase("https")) {
	        int port = uri.getPort() > 0 ? uri.getPort() : 443;
	        String file = uri.getPath();
	        if (uri.getQuery() != null && uri.getQuery() != "") {
	          file += "?" + uri.getQuery();
	        }
	        return new AdvancedHttpsTransportSE(uri.getHost(), port, file, timeOut);
	      } else {
	        return new AdvancedHttpTransportSE(this.url , timeOut);
	      }
	    } catch (URISyntaxException e) {
	      // URL syntax errors reach callers as IllegalArgumentException wrapping the original
	      // cause.
	      throw new IllegalArgumentException(e);
	    }
	  }
	  /**
	   * A fresh envelope per call, carrying the current logging and createClassesForAny settings.
	   */
	  protected ExtendedSoapSerializationEnvelope createEnvelope()
	  {
	    ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(
	            ExtendedSoapSerializationEnvelope.VER12);
	    envelope.enableLogging = enableLogging;
	    envelope.createClassesForAny = createClassesForAny;
	    return envelope;
	  }
	  /**
	   * The returned list is not used by execute; the parsed reply ends up in envelope.bodyIn.
	   */
	  protected java.util.List sendRequest(String SOAPAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile wsProfile) throws Exception
	  {
	      if(transport instanceof AdvancedHttpTransportSE)
	      {
	          return ((AdvancedHttpTransportSE)transport).call(SOAPAction,
	                  envelope, this.httpHeaders, null ,wsProfile);
	      }
	      else
	      {
	          return ((AdvancedHttpsTransportSE)transport).call(SOAPAction,
	                  envelope, this.httpHeaders, null, wsProfile);
	      }
	  }
	  /**
	   * Matches the reply by element name. For a SoapObject, a child named resultName wins over
	   * the body itself. Any mismatch, or a null source or child, returns null rather than
	   * throwing.
	   */
	  Object getResult(Class<?> destObj, Object source,
			String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {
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
			if (soap.hasProperty(resultName)) {
				Object j = soap.getProperty(resultName);
				if (j == null) {
					return null;
				}
				Object instance = __envelope.get(j, destObj, false);
				return instance;
			} else if (soap.getName().equals(resultName)) {
				Object instance = __envelope.get(source, destObj, false);
				return instance;
			}
		}
		return null;
	}
	/**
	 * tableArea is final so the anonymous IWcfMethod can read it when the envelope is built.
	 */
	public GetTableInformationResponse GetTableInformation(final Integer tableArea) throws Exception
	{
		  WS_Profile wsProfile = new WS_Profile();
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  String SOAPACTION = "http://tempuri.org/ISelneraTableRoutingService/GetTableInformation";
		  wsProfile.Addressing.Action = SOAPACTION;
		  wsProfile.Addressing.Enabled = true;
	      return (GetTableInformationResponse)execute(new IWcfMethod() {
	    	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	    		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	    		SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableInformation");
    			__envelope.setOutputSoapObject(__soapReq);
    			PropertyInfo __pi;
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "tableArea";
    			__pi.type = PropertyInfo.INTEGER_CLASS;
    			// A null tableArea is sent as SoapPrimitive.NullSkip rather than as a null value.
    			__pi.setValue(tableArea==null?SoapPrimitive.NullSkip:tableArea);
    			__soapReq.addProperty(__pi);
    			return __envelope;
    		}
    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			// Returns null when neither a child nor the body is named
    			// GetTableInformationResponse.
    			Object obj = getResult( com.selnera.webservice.easywsdl.GetTableInformationResponse.class, result, "GetTableInformationResponse", _envelope);
    			 return (com.selnera.webservice.easywsdl.GetTableInformationResponse) obj;
    		}
    	},SOAPACTION,wsProfile);
	  }

	/**
	 * Like GetTableInformation, but it also sends the restaurant id.
	 */
	public GetTableInformationNewResponse GetTableInformationNew(final Integer tableArea, final UUID restaurantId
	) throws Exception
	{
		  WS_Profile wsProfile = new WS_Profile();
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  String SOAPACTION = "http://tempuri.org/ISelneraTableRoutingService/GetTableInformationNew";
		  wsProfile.Addressing.Action = SOAPACTION;
		  wsProfile.Addressing.Enabled = true;
	      return (GetTableInformationNewResponse)execute(new IWcfMethod() {
	    	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	    		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	    		SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableInformationNew");
    			__envelope.setOutputSoapObject(__soapReq);
    			PropertyInfo __pi;
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "tableArea";
    			__pi.type = PropertyInfo.INTEGER_CLASS;
    			__pi.setValue(tableArea==null?SoapPrimitive.NullSkip:tableArea);
    			__soapReq.addProperty(__pi);
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "restaurantId";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			// The UUID object itself is set as the value of a property typed as a string.
    			__pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
    			__soapReq.addProperty(__pi);
    			return __envelope;
    		}
    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			Object obj = getResult( com.selnera.webservice.easywsdl.GetTableInformationNewResponse.class, result, "GetTableInformationNewResponse", _envelope);
    			 return (com.selnera.webservice.easywsdl.GetTableInformationNewResponse) obj;
    		}
    	},SOAPACTION,wsProfile);
	  }

	/**
	 * The only operation marked as overriding the interface; its result comes from getResult like
	 * the others.
	 */
	@Override
	public GetTableAreasResponse GetTableAreas(final String restaurantId
	) throws Exception
	{
		  WS_Profile wsProfile = new WS_Profile();
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  String SOAPACTION = "http://tempuri.org/ISelneraTableRoutingService/GetTableAreas";
		  wsProfile.Addressing.Action = SOAPACTION;
		  wsProfile.Addressing.Enabled = true;
	      return (GetTableAreasResponse)execute(new IWcfMethod() {
	    	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	    		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	    		SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableAreas");
    			__envelope.setOutputSoapObject(__soapReq);
    			PropertyInfo __pi;
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "restaurantId";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			__pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
    			__soapReq.addProperty(__pi);
    			return __envelope;
    		}
    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			Object obj = getResult( com.selnera.webservice.easywsdl.GetTableAreasResponse.class, result, "GetTableAreasResponse", _envelope);
    			 return (com.selnera.webservice.easywsdl.GetTableAreasResponse) obj;
    		}
    	},SOAPACTION,wsProfile);
	  }

	  /**
	   * execute calls CreateSoapEnvelope first and ProcessResult only after a reply that is not a
	   * fault, so ProcessResult can assume a normal body.
	   */
	  interface IWcfMethod {
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		}
	  /**
	   * Each call runs in order: new transport, fresh envelope, send, dump logging, then a fault
	   * check on bodyIn before ProcessResult.
	   */
	  protected Object execute(IWcfMethod wcfMethod, String SOAPACTION, WS_Profile wsProfile) throws Exception
	  {
	        Transport transport = createTransport();
	        transport.debug = enableLogging;
	        // Built before the try, so an exception while building the envelope skips the dump
	        // logging.
	        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
	        try
	        {
	            sendRequest(SOAPACTION, envelope, transport, wsProfile);
	        }
	        finally
	        {
	            // In finally so the dumps are logged even when sendRequest throws.
	            if (transport.debug)
	            {
	                if (transport.requestDump != null)
	                {
	                    android.util.Log.i("requestDump", transport.requestDump);
	                }
	                if (transport.responseDump != null)
	                {
	                    android.util.Log.i("responseDump", transport.responseDump);
	                }
	            }
	        }
            Object bodyIn = envelope.bodyIn;
            // A SOAP fault body becomes an exception instead of being passed to ProcessResult.
            if(bodyIn instanceof org.ksoap2.SoapFault){
            	throw convertToException(((org.ksoap2.SoapFault)bodyIn),envelope);
            }
            else{
            	return wcfMethod.ProcessResult(envelope,bodyIn);
            }
	   }
	  /**
	   * Returns the fault unchanged, so callers receive the SoapFault itself unless a subclass
	   * maps it to another exception.
	   */
	  protected Exception convertToException(org.ksoap2.SoapFault fault,ExtendedSoapSerializationEnvelope envelope){
			return fault;
	  }
}
