/*
 * Client for a SOAP 1.1 file service that checks liveness, lists the files in a directory and
 * downloads a file. Each public operation wraps two callbacks in an IWcfMethod: one builds the
 * request envelope and the other turns the parsed response body into the return value. execute
 * runs every call in the same order: it creates a transport from url, builds the envelope, sends
 * it with httpHeaders, logs the dumps if enableLogging is set, and then either throws the SOAP
 * fault or passes the body to the result callback. The configuration fields are read again on each
 * call, so a change applies to the next request.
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
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class BasicHttpBinding_ISelneraFileService1
{

    /**
     * Endpoint kept by the no-argument constructor; it is parsed only inside createTransport, so a
     * malformed value fails on the first call and not at construction.
     */
    String url = "https://pentest.payservice.example/appservice_testing/appservice.svc/securefile";

    /**
     * Copied into the transport's debug flag and into each new envelope; when true, execute logs
     * the raw request and response dumps.
     */
    public boolean enableLogging;

    /**
     * Passed to each transport as its timeout; ksoap2 counts it in milliseconds, so the default is
     * 60 seconds.
     */
    int timeOut = 60000;

    /**
     * Sent as extra HTTP headers with every operation; the list belongs to this instance, so
     * headers added once stay for all later calls.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

    /**
     * Copied into every envelope that createEnvelope builds.
     */
    public boolean createClassesForAny = false;

    public BasicHttpBinding_ISelneraFileService1()
    {

    }

    public BasicHttpBinding_ISelneraFileService1(String url)
    {
        this.url = url;

    }

    public BasicHttpBinding_ISelneraFileService1(String url, int timeOut)
    {
        this.url = url;
        this.timeOut = timeOut;

    }

    /**
     * Picks the transport by url scheme: an https url is split into host, port and path-plus-query
     * for the HTTPS transport, and any other url goes whole to the HTTP transport. Example: an
     * https url with no port, path /a.svc and query k=1 gives port 443 and file /a.svc?k=1.
     */
    protected Transport createTransport()
    {
        try
        {
            URI uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort returns -1 when no port is written, which is why the default is 443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();
                String query = uri.getQuery();
                String file = path + (query == null | query == "" ? "" : "?" + query);
                return new AdvancedHttpsTransportSE(uri.getHost(), port, file, timeOut);

            } else {
                return new AdvancedHttpTransportSE(url, timeOut);
            }

        } catch (URISyntaxException e)
        {
            // A url that cannot be parsed as a URI is reported as an unchecked exception carrying
            // the parse error as its cause.
            throw new IllegalArgumentException("Invalid service url: " + url, e);
        }
    }

    /**
     * A fresh envelope is built for every call, so no request or response state carries over
     * between operations.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.enableLogging = enableLogging;
        envelope.createClassesForAny = this.createClassesForAny;
        return envelope;
    }

    /**
     * Sends through whichever transport createTransport built. execute ignores the returned list
     * and reads the response from envelope.bodyIn, which the call fills.
     */
    protected List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, final WS_Profile ws_profile) throws Exception
    {
        if (transport instanceof AdvancedHttpTransportSE)
        {
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, ws_profile);

        }
        else
        {
            return ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, httpHeaders, null, ws_profile);
        }
    }

    /**
     * Extracts a typed result from a response body. If the body is an object that has a child
     * named resultName, that child is deserialized; otherwise the body itself is deserialized when
     * its own name matches. For example, a body named GetFileListFromDirectoryResult with no
     * matching child falls through to null, as does a primitive with a different name.
     */
    @SuppressWarnings("rawtypes")
    Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope)
            throws Exception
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
                Object instance = __envelope.get(source, destObj, false);
                return instance;
            }
        } else
        {
            SoapObject soapObject = (SoapObject) source;
            if (soapObject.hasProperty(resultName))
            {
                Object property = soapObject.getProperty(resultName);
                // A child that is present but empty gives null instead of being passed to the
                // deserializer.
                if (property == null)
                {
                    return null;
                }
                Object instance = __envelope.get(property, destObj, false);
                return instance;
            } else if (soapObject.getName().equals(resultName))
            {
                Object instance = __envelope.get(source, destObj, false);
                return instance;
            }
        }
        return null;
    }

    /**
     * Sends an empty IsAlive request and reads the IsAliveResult child. Text goes through
     * Boolean.valueOf, so "True" gives true and "1" or "yes" give false; a missing or differently
     * typed property gives null.
     */
    public Boolean IsAlive() throws Exception
    {
        final WS_Profile ws_profile = new WS_Profile();
        IWcfMethod wcfMethod = new IWcfMethod()
        {


            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "IsAlive");
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception
            {
                // The body is cast directly, so this callback expects an object response, not a
                // primitive.
                SoapObject result = (SoapObject) inObj;
                Object property = result.getProperty("IsAliveResult");
                Boolean __return = null;
                if (property instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    __return = Boolean.valueOf(primitive.toString());
                } else if (property != null && property instanceof Boolean)
                {
                    __return = (Boolean) property;
                } else
                {
                    __return = null;
                }
                return __return;
            }


        };
        return (Boolean) this.execute(wcfMethod, "http://tempuri.org/ISelneraService/IsAlive", ws_profile);
    }

    /**
     * Sends the directory as a single string element and unwraps the reply through getResult by
     * the element name GetFileListFromDirectoryResponse.
     */
    public GetFileListFromDirectoryResponse GetFileListFromDirectory(final String directory) throws Exception
    {
        final WS_Profile ws_profile = new WS_Profile();
        IWcfMethod wcfMethod = new IWcfMethod()
        {


            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetFileListFromDirectory");
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "directory";
                    __info.type = PropertyInfo.STRING_CLASS;
                    Object value = directory;
                    // ksoap2 skips NullSkip values during serialization, so a null directory
                    // leaves the element out of the request instead of sending it empty.
                    if (value == null)
                    {
                        value = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(value);
                    __soapReq.addProperty(__info);
                }
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception
            {
                GetFileListFromDirectoryResponse result = (GetFileListFromDirectoryResponse) getResult(GetFileListFromDirectoryResponse.class,
                        inObj, "GetFileListFromDirectoryResponse", __envelope);
                return result;
            }


        };
        return (GetFileListFromDirectoryResponse) this.execute(wcfMethod, "http://tempuri.org/ISelneraFileService/GetFileListFromDirectory", ws_profile);
    }

    /**
     * The request element is named DownloadRequest while the SOAP action names DownloadFile; both
     * are sent as written.
     */
    public RemoteFileInfo_2 DownloadFile(final String FilePath) throws Exception
    {
        final WS_Profile ws_profile = new WS_Profile();
        IWcfMethod wcfMethod = new IWcfMethod()
        {


            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "DownloadRequest");
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "FilePath";
                    __info.type = PropertyInfo.STRING_CLASS;
                    Object value = FilePath;
                    if (value == null)
                    {
                        value = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(value);
                    __soapReq.addProperty(__info);
                }
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception
            {
                // Unlike the listing call, the whole body is deserialized here without looking for
                // a named child.
                RemoteFileInfo_2 result = (RemoteFileInfo_2) __envelope.get(inObj, RemoteFileInfo_2.class, true);
                return result;
            }


        };
        return (RemoteFileInfo_2) this.execute(wcfMethod, "http://tempuri.org/ISelneraFileService/DownloadFile", ws_profile);
    }

    /**
     * Runs one operation from start to end. The envelope is built only after the transport exists,
     * and the response is read from the envelope after sending, since the transport writes it
     * there.
     */
    protected Object execute(IWcfMethod wcfMethod, String SoapAction, final WS_Profile ws_profile) throws Exception
    {
        Transport __httpTransport = createTransport();
        __httpTransport.debug = enableLogging;
        final ExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
        try
        {
            sendRequest(SoapAction, __envelope, __httpTransport, ws_profile);
        } catch (Exception exception)
        {
            throw exception;
        } finally
        {
            // The finally block logs the dumps whether the send succeeds or throws, so a failed
            // exchange can still be inspected.
            if (__httpTransport.debug)
            {
                if (__httpTransport.requestDump != null)
                {
                    Log.i("requestDump", __httpTransport.requestDump);
                }
                if (__httpTransport.responseDump != null)
                {
                    Log.i("responseDump", __httpTransport.responseDump);
                }
            }
        }
        Object retObj = null;
        Object inObj = __envelope.bodyIn;

        // A SOAP fault arrives as the body, not as a thrown exception, so it must be checked
        // before the result callback runs.
        if (inObj instanceof SoapFault)
        {
            SoapFault fault = (SoapFault) inObj;
            throw convertToException(fault, __envelope);

        } else
        {
            retObj = wcfMethod.ProcessResult(__envelope, inObj);
        }
        return retObj;
    }

    /**
     * Returns the fault unchanged; because the method is protected, a subclass can map faults to
     * other exception types.
     */
    protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
    {
        return fault;
    }

    /**
     * Contract between the public operations and execute: CreateSoapEnvelope runs once before
     * sending, and ProcessResult runs once only if the body is not a fault.
     */
    interface IWcfMethod
    {


        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) throws Exception;

    }
}
