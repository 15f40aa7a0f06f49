/*
 * Sends SOAP 1.1 file-service operations with ksoap2 and returns typed results. Each public
 * operation gives execute an anonymous IWcfMethod that builds the request envelope and later turns
 * the reply body into a result. For every call, execute creates a new transport from url and
 * timeOut and sends the envelope with the SOAP action and the shared httpHeaders. It logs the
 * dumps when enableLogging is set, and throws the reply if it is a SoapFault. The three operations
 * read their results in three ways: a primitive child, getResult's name lookup, and a direct
 * mapping of the whole body.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class BasicHttpBinding_ISelneraFileService
{
    /**
     * execute calls CreateSoapEnvelope before sending, and calls ProcessResult only when the reply
     * body is not a SoapFault.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) throws Exception;
    }


    /**
     * Endpoint used when no url is given to the constructor. It is parsed again on every call.
     */
    String url="http://mobile-dev.example/appservice_DEV/appservice.svc/basicfile";
    
    /**
     * Timeout handed to the transport. ksoap2 takes it in milliseconds, so the default is 60
     * seconds.
     */
    int timeOut=60000;
    
    /**
     * Headers added to every request from this instance. Every constructor starts it as its own
     * empty list.
     */
    public List<HeaderProperty> httpHeaders;
    
    /**
     * Turns on transport dumps and their logging in execute, and is copied into each new envelope.
     */
    public boolean enableLogging;

    public boolean createClassesForAny=false;

    public BasicHttpBinding_ISelneraFileService()
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
    }

    public BasicHttpBinding_ISelneraFileService(String url)
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
        this.url = url;
    }
    
    public BasicHttpBinding_ISelneraFileService(String url, int timeOut)
    {
        httpHeaders = new ArrayList<HeaderProperty> ();
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * Throws IllegalArgumentException when the URL cannot be parsed. An https URL without a port uses 443, and any
     * query is appended to the path, for example /basicfile?x=1.
     */
    protected Transport createTransport() 
    {
        try {
            URI uri =new URI(this.url);  
            // Any scheme other than https, in any case, goes to the plain transport with the URL
            // string unchanged.
            if(uri.getScheme().equalsIgnoreCase("https")){
            	int port=uri.getPort()>0?uri.getPort():443;
            	String path= uri.getPath();
            	if(uri.getQuery()!=null && uri.getQuery()!="") {
            		path+= "?"+ uri.getQuery();
            	}
            	
            	return new AdvancedHttpsTransportSE(uri.getHost(), port, path,this.timeOut); 
            }
            else 
            	return new AdvancedHttpTransportSE(this.url,this.timeOut);  
            
        } catch (URISyntaxException e) {
            // Keeps the URISyntaxException as the cause, with no added message.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Creates a new envelope for each call, taking the flag values as they are at that moment.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope  envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
        envelope.enableLogging=this.enableLogging;
        envelope.createClassesForAny=this.createClassesForAny;

        return envelope;
    }

    /**
     * The shared header list and the profile go with every call. The else branch assumes the https
     * transport, which is the only other type createTransport builds.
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
     * Tries three cases in order: a primitive whose own name is resultName, a child property named
     * resultName, and then an object itself named resultName. A null source, a null child, or a
     * name that matches nothing returns null.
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
	 * Sends an empty IsAlive element. Unlike the other operations here, its action is under
	 * ISelneraService.
	 */
	public Boolean IsAlive() throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (Boolean)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "IsAlive");
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
            	// The body is cast to SoapObject before its IsAliveResult child is read.
            	SoapObject __result=(SoapObject)resultObj;   
                Object __retObj= __result.getProperty("IsAliveResult");
                if (__retObj instanceof SoapPrimitive){
                    SoapPrimitive j= (SoapPrimitive)__retObj;
					// Boolean.valueOf returns true only for the text "true", ignoring case. Any
					// other text, such as "1" or "yes", gives false, not null.
					return Boolean.valueOf(j.toString());}
                else if(__retObj!=null && __retObj instanceof Boolean){
                	return (Boolean)__retObj;}
                else
					return null;
            }
            


        }, "http://tempuri.org/ISelneraService/IsAlive", profile);


    }


    /**
     * Sends the directory string. The reply is converted by getResult under the name
     * GetFileListFromDirectoryResponse.
     */
    public GetFileListFromDirectoryResponse GetFileListFromDirectory(final String directory) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (GetFileListFromDirectoryResponse)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "GetFileListFromDirectory");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="directory";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(directory==null?SoapPrimitive.NullSkip:directory);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
                return (GetFileListFromDirectoryResponse) BasicHttpBinding_ISelneraFileService.this.getResult(GetFileListFromDirectoryResponse.class,resultObj, "GetFileListFromDirectoryResponse",__envelope);
            }
            


        }, "http://tempuri.org/ISelneraFileService/GetFileListFromDirectory", profile);


    }


    /**
     * The request element is named DownloadRequest rather than after the method.
     */
    public RemoteFileInfo_1 DownloadFile(final String FilePath) throws Exception
    {
         WS_Profile profile = new WS_Profile();

        return (RemoteFileInfo_1)  execute(new IWcfMethod()
        {

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // Add the soap body
                SoapObject __soapReq;
                __soapReq = new SoapObject("http://tempuri.org/", "DownloadRequest");
                __envelope.setOutputSoapObject(__soapReq);
                // Create class instances for each parameter and add the soap body
                {
                    PropertyInfo __info=new PropertyInfo();
                    __info.namespace ="http://tempuri.org/";
                    __info.name ="FilePath";
                    __info.type =PropertyInfo.STRING_CLASS;
                    __info.setValue(FilePath==null?SoapPrimitive.NullSkip:FilePath);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object resultObj) throws Exception
            {
                // Maps the whole reply body straight onto RemoteFileInfo_1 without a name lookup.
                // It passes true as the last argument, whereas getResult always passes false.
                return (RemoteFileInfo_1) __envelope.get(resultObj, RemoteFileInfo_1.class,true);
            }
            


        }, "http://tempuri.org/ISelneraFileService/DownloadFile", profile);


    }


    /**
     * A new transport per call means no connection state is kept between calls. The envelope is
     * built before sending. A SoapFault body is thrown through convertToException; any other body
     * goes to ProcessResult.
     */
    protected Object execute(IWcfMethod wcfMethod,String action, WS_Profile profile) throws Exception
    {
        Transport __httpTransport=createTransport();
        // Must be set before sending, or the transport records no dumps to log.
        __httpTransport.debug=enableLogging;
        
        ExtendedSoapSerializationEnvelope __envelope= wcfMethod.CreateSoapEnvelope();

        try
        {
	        this.sendRequest(action, __envelope, __httpTransport,profile);
        }
        finally {
            // Logged in finally, so the dumps appear even when sending throws. Each dump is
            // null-checked separately.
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
     * Override point for turning faults into other exceptions. By default execute throws the
     * SoapFault itself.
     */
    protected Exception convertToException(SoapFault fault,ExtendedSoapSerializationEnvelope envelope)
    {
         return fault;
    }


}
