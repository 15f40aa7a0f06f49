/*
 * Calls a SOAP 1.2 master-data web service over HTTP or HTTPS using ksoap2 types. Each public
 * operation fills a WS-Addressing profile with the endpoint URL and its own SOAP action. It then
 * hands execute an anonymous IWcfMethod: CreateSoapEnvelope builds the request body, and
 * ProcessResult turns the reply into a typed result. execute makes a fresh transport and envelope
 * for every call, sends through sendRequest, logs the raw traffic when enableLogging is set, and
 * throws a SOAP fault before ProcessResult can run. The url, timeOut, httpHeaders and the two
 * flags are read on each call, so changing them affects the next call.
 */
package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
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

public class WSHttpBinding_ISelneraMasterDataService {  
	

	  /**
	   * Serves both as the address the transport connects to and as the WS-Addressing To value of
	   * every operation. It must be an absolute URI with a scheme, because createTransport reads
	   * the scheme.
	   */
	  String url = "https://devmobile.example/appservice_DEV/appservice.svc/wsmds";
	  /**
	   * Handed to both transport kinds as their timeout in milliseconds, so 60000 waits one
	   * minute.
	   */
	  int timeOut = 60000;
	  
	  /**
	   * Sets the transport debug flag, whose request and response dumps execute writes to the
	   * Android log, and is also copied into each envelope.
	   */
	  public boolean enableLogging;

	  /**
	   * One list shared by all calls on this instance; sendRequest passes it with every request.
	   */
	  public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();
	  /**
	   * Copied into each new envelope by createEnvelope.
	   */
	  public boolean createClassesForAny = false;

	  public WSHttpBinding_ISelneraMasterDataService() {
	  }

	  public WSHttpBinding_ISelneraMasterDataService(String url) {
	    this.url = url;
	  }

	  public WSHttpBinding_ISelneraMasterDataService(String url, int timeOut) {
	    this.url = url;
	    this.timeOut = timeOut;
	  }

	  /**
	   * Builds a new transport for one call. An https URL is split into host, port and file for
	   * the HTTPS transport; any other scheme hands the whole URL string to the HTTP transport.
	   */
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
	      // A malformed URL surfaces as an unchecked exception from whichever operation was
	      // called.
	      throw new IllegalArgumentException(e);
	    }
	  }

	  /**
	   * A new SOAP 1.2 envelope per call keeps reply state from one call out of the next.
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
	   * Picks the call overload by transport class and passes the shared httpHeaders. execute
	   * ignores the returned list and reads the parsed reply from envelope.bodyIn instead.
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
	          // Anything that is not the HTTP transport is cast to the HTTPS one, the only other
	          // kind createTransport builds.
	          return ((AdvancedHttpsTransportSE)transport).call(SOAPAction,
	                  envelope, this.httpHeaders, null, wsProfile);
	      }
	  }

	  /**
	   * Converts the reply body into destObj by name, returning null when nothing matches, so
	   * operations never throw for a missing result.
	   */
	  Object getResult(Class<?> destObj, Object source,
			String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {

		if (source == null) {
			return null;
		}

		if (source instanceof SoapPrimitive) {
			SoapPrimitive soap = (SoapPrimitive) source;

			// A primitive body is converted only if its own name equals resultName.
			if (soap.getName().equals(resultName)) {
				Object instance = __envelope.get(source, destObj, false);
				return instance;
			}

		} else {
			SoapObject soap = (SoapObject) source;

			// A child element named resultName is preferred over the body itself. A child that is
			// present but null yields null.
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
	   * Sends one restaurant id and a person list and returns the converted response, or null when
	   * getResult finds no matching element.
	   */
	  public VpMds_UpdatePersonResponse VpMds_UpdatePerson( String restaurantId ,  ArrayOfPersonInformation_DTO personList ) throws Exception 
	  {
		  WS_Profile wsProfile = new WS_Profile();
		  
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  
		  String SOAPACTION = "http://tempuri.org/ISelneraMasterDataService/VpMds_UpdatePerson"; 
		  
		  
		  
		  wsProfile.Addressing.Action = SOAPACTION;
          wsProfile.Addressing.Enabled = true;
	  
          return (VpMds_UpdatePersonResponse)execute(new IWcfMethod() {
    		
        	
        	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
    			
        		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
    			
    			// Registers the array type under this namespace so the envelope serializes
    			// personList with the DTO class.
    			__envelope.addMapping("http://tempuri.org/", "personList", ArrayOfPersonInformation_DTO.class);
    			
    			SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_UpdatePerson");
    			__envelope.setOutputSoapObject(__soapReq);

    			PropertyInfo __pi;
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "restaurantId";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			// A null argument is set as SoapPrimitive.NullSkip instead of being passed as
    			// null. The same rule applies to every parameter below.
    			__pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
    			__soapReq.addProperty(__pi);
    			
    			__pi = new PropertyInfo();
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "personList";
    			__pi.type = PropertyInfo.VECTOR_CLASS;
    			__pi.setValue(personList==null?SoapPrimitive.NullSkip:personList);
    			__soapReq.addProperty(__pi);
    			
    			
    			return __envelope;
    		}

    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			
    			// The reply is looked up under the response element name, not a Result child name.
    			Object obj = getResult( com.selnera.webservice.easywsdl.VpMds_UpdatePersonResponse.class, result, "VpMds_UpdatePersonResponse", _envelope);						
    			 return (com.selnera.webservice.easywsdl.VpMds_UpdatePersonResponse) obj;		
    		}
    		
    	},SOAPACTION,wsProfile);
	  }
	  
	  
	  /**
	   * Sends an empty request and returns the service's boolean answer, or null when the answer
	   * is neither a primitive nor a Boolean.
	   */
	  public Boolean VpMds_IsAlive() throws Exception 
	  {
		  WS_Profile wsProfile = new WS_Profile();
		  
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  
		  String SOAPACTION = "http://tempuri.org/ISelneraMasterDataService/VpMds_IsAlive"; 
		  
		  
		  
		  wsProfile.Addressing.Action = SOAPACTION;
          wsProfile.Addressing.Enabled = true;
	  
          return (Boolean)execute(new IWcfMethod() {
    		
        	
        	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
    			
        		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
    			
        		
    			
    			SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_IsAlive");
    			__envelope.setOutputSoapObject(__soapReq);

    			return __envelope;
    		}

    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			
    			// Reads the reply directly rather than through getResult, so it assumes the body
    			// is a SoapObject with a VpMds_IsAliveResult property.
    			SoapObject result2 = (SoapObject)result;
    			Object obj = result2.getProperty("VpMds_IsAliveResult");
    			if (obj instanceof SoapPrimitive){
    				  SoapPrimitive j =(SoapPrimitive) obj;
    				  String resultVariable = j.toString();
    				  // Boolean.valueOf gives TRUE only for the text "true" in any letter case.
    				  // Any other text, such as "1", becomes FALSE.
    				  return Boolean.valueOf(resultVariable);
    			  }else if (obj instanceof Boolean){
    				  return (Boolean)obj;
    			  }
    			  return null;		
    		}
    		
    	},SOAPACTION,wsProfile);
	  }
	  
	  
	  /**
	   * Sends a restaurant id and an optional date range and returns the converted month sums, or
	   * null when nothing matches.
	   */
	  public VpMds_GetMonthSumsResponse  VpMds_GetMonthSums( String restaurantId , Date fromDate , Date untilDate ) throws Exception 
	  {
		  WS_Profile wsProfile = new WS_Profile();
		  
		  wsProfile.Addressing = new WS_Addressing();
		  wsProfile.Addressing.To = url;
		  wsProfile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		  
		  String SOAPACTION = "http://tempuri.org/ISelneraMasterDataService/VpMds_GetMonthSums"; 
		  
		  
		  
		  wsProfile.Addressing.Action = SOAPACTION;
          wsProfile.Addressing.Enabled = true;
	  
          return (VpMds_GetMonthSumsResponse)execute(new IWcfMethod() {
    		
        	
        	@Override
    		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
    			
        		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
    			
        		
    			
    			SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_GetMonthSums");
    			__envelope.setOutputSoapObject(__soapReq);

    			PropertyInfo __pi;
    			
    			__pi = new PropertyInfo();			
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "restaurantId";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			__pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
    			__soapReq.addProperty(__pi);
    			
    			__pi = new PropertyInfo();			
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "fromDate";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			// Dates are turned into text by the envelope's shared date-time converter and sent
    			// as string properties; null dates follow the NullSkip rule.
    			__pi.setValue(fromDate==null?SoapPrimitive.NullSkip:ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate));
    			__soapReq.addProperty(__pi);			
    			
    			__pi = new PropertyInfo();			
    			__pi.namespace = "http://tempuri.org/";
    			__pi.name = "untilDate";
    			__pi.type = PropertyInfo.STRING_CLASS;
    			__pi.setValue(untilDate==null?SoapPrimitive.NullSkip:ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate));
    			__soapReq.addProperty(__pi);
    			
    			return __envelope;
    		}

    		@Override
    		public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object result) throws Exception {
    			
    			Object obj = getResult( com.selnera.webservice.easywsdl.VpMds_GetMonthSumsResponse.class, result, "VpMds_GetMonthSumsResponse", _envelope);						
    			 return (com.selnera.webservice.easywsdl.VpMds_GetMonthSumsResponse) obj;		
    		}
    		
    	},SOAPACTION,wsProfile);
	  }
	  
	  
	  
	  /**
	   * Pairs the two steps of one operation. execute calls CreateSoapEnvelope before sending and
	   * ProcessResult only after a reply that is not a fault.
	   */
	  interface IWcfMethod {
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception; 
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception; 
		}

	  protected Object execute(IWcfMethod wcfMethod, String SOAPACTION, WS_Profile wsProfile) throws Exception
	  {
	        Transport transport = createTransport();    	  	
	        transport.debug = enableLogging;
	        // The envelope is built outside the try, so an error while building it propagates
	        // without any dump being logged.
	        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
	        try
	        {
	            sendRequest(SOAPACTION, envelope, transport, wsProfile);   
	        }
	        finally
	        {
	            // Runs in finally, so the dumps are still logged when the call throws, for example
	            // on a timeout.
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
            // A fault reply is thrown here, so ProcessResult only ever sees bodies that are not
            // faults.
            if(bodyIn instanceof org.ksoap2.SoapFault){
            	throw convertToException(((org.ksoap2.SoapFault)bodyIn),envelope);
            }
            else{
            	return wcfMethod.ProcessResult(envelope,bodyIn); 
            }
	   }
	  
	  /**
	   * As written, the SoapFault itself is what execute throws.
	   */
	  protected Exception convertToException(org.ksoap2.SoapFault fault,ExtendedSoapSerializationEnvelope envelope){
			// Subclasses may override this to map SOAP faults to other exceptions
			return fault;
	  } 
    
}
