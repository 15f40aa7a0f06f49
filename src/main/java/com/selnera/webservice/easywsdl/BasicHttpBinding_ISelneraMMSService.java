/*
 * Client for a SOAP 1.1 service that fetches feedback ratings for a restaurant article over a date
 * range and checks whether the service is alive. Each public method pairs a request builder with a
 * response reader in an anonymous IWcfMethod and passes it to execute. execute creates a transport
 * from url, sends the built envelope with the shared httpHeaders, logs the traffic when
 * enableLogging is on, and then throws a SOAP fault or calls the reader. The fields are consulted
 * on every call, so changes to them affect later requests on the same instance.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class BasicHttpBinding_ISelneraMMSService
{

    /**
     * Default endpoint with an http scheme, so createTransport hands it unchanged to the plain
     * HTTP transport.
     */
    String url = "http://devmobile.payservice.example/appservice_DEV/appservice.svc/basicmms";

    /**
     * Drives logging at two points: it sets the transport's debug flag in execute and the
     * envelope's logging flag in createEnvelope.
     */
    public boolean enableLogging;

    /**
     * Milliseconds before a transport gives up; the default of 60000 is one minute.
     */
    int timeOut = 60000;

    /**
     * Extra HTTP headers attached to every request from this instance; entries are never cleared
     * by the class, so they apply to every later call.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

    /**
     * Passed into each envelope when createEnvelope builds it.
     */
    public boolean createClassesForAny = false;

    public BasicHttpBinding_ISelneraMMSService()
    {

    }

    public BasicHttpBinding_ISelneraMMSService(String url)
    {
        this.url = url;

    }

    public BasicHttpBinding_ISelneraMMSService(String url, int timeOut)
    {
        this.url = url;
        this.timeOut = timeOut;

    }

    /**
     * Builds a new transport for each call. For https the url is taken apart so the port and the
     * path with its query can be given separately; for any other scheme the original url string is
     * used as it is.
     */
    protected Transport createTransport()
    {
        try
        {
            URI uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // getPort is -1 when the url names no port, so an https url without one connects
                // on 443.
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
            // An unparsable url is reported with its syntax error as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Each call gets its own envelope, so the reply parsed into one call's envelope cannot leak
     * into another.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.enableLogging = enableLogging;
        envelope.createClassesForAny = this.createClassesForAny;
        return envelope;
    }

    /**
     * The boolean response of the transport call is not used here; the parsed reply ends up in
     * envelope.bodyIn, which execute reads next.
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
     * Turns a response body into destObj by name. It prefers a child property named resultName,
     * then the body itself if it carries that name, and otherwise returns null. Example: a body
     * named VpMms_GetFeedbackRatingResponse with no child of that name is deserialized whole.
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
                // A matching child with no value yields null without calling the deserializer.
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
     * Builds a request with four elements in the order restaurantId, articleNumber, fromDate,
     * untilDate. Each null argument is replaced by NullSkip, which ksoap2 omits when writing the
     * request. The reply is unwrapped through getResult using the element name
     * VpMms_GetFeedbackRatingResponse.
     */
    public VpMms_GetFeedbackRatingResponse VpMms_GetFeedbackRating(final String restaurantId, final Integer articleNumber, final Date fromDate, final Date untilDate) throws Exception
    {
        final WS_Profile ws_profile = new WS_Profile();
        IWcfMethod wcfMethod = new IWcfMethod()
        {


            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMms_GetFeedbackRating");
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "restaurantId";
                    __info.type = PropertyInfo.STRING_CLASS;
                    Object value = restaurantId;
                    if (value == null)
                    {
                        value = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(value);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "articleNumber";
                    // The article number is typed as an integer property, unlike the other three
                    // elements, which are strings.
                    __info.type = PropertyInfo.INTEGER_CLASS;
                    Object articleValue = articleNumber;
                    if (articleValue == null)
                    {
                        articleValue = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(articleValue);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "fromDate";
                    __info.type = PropertyInfo.STRING_CLASS;
                    Object fromValue = fromDate;
                    if (fromValue != null)
                    {
                        // Dates are turned into text by the envelope's date-time converter and
                        // sent as strings, so the wire format depends on that converter.
                        fromValue = __envelope.getDateTimeConverter().getStringFromDateTime((Date) fromValue);
                    } else
                    {
                        fromValue = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(fromValue);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://tempuri.org/";
                    __info.name = "untilDate";
                    __info.type = PropertyInfo.STRING_CLASS;
                    Object untilValue = untilDate;
                    if (untilValue != null)
                    {
                        untilValue = __envelope.getDateTimeConverter().getStringFromDateTime((Date) untilValue);
                    } else
                    {
                        untilValue = SoapPrimitive.NullSkip;
                    }
                    __info.setValue(untilValue);
                    __soapReq.addProperty(__info);
                }
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception
            {
                VpMms_GetFeedbackRatingResponse result = (VpMms_GetFeedbackRatingResponse) getResult(VpMms_GetFeedbackRatingResponse.class,
                        inObj, "VpMms_GetFeedbackRatingResponse", __envelope);
                return result;
            }


        };
        return (VpMms_GetFeedbackRatingResponse) this.execute(wcfMethod, "http://tempuri.org/ISelneraMMSService/VpMms_GetFeedbackRating", ws_profile);
    }

    /**
     * Sends an empty VpMms_IsAlive request and reads VpMms_IsAliveResult. Text is parsed with
     * Boolean.valueOf, which accepts "true" in any letter case and treats any other text as false;
     * a missing or unexpected property gives null.
     */
    public Boolean VpMms_IsAlive() throws Exception
    {
        final WS_Profile ws_profile = new WS_Profile();
        IWcfMethod wcfMethod = new IWcfMethod()
        {


            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
            {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMms_IsAlive");
                __envelope.setOutputSoapObject(__soapReq);
                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object inObj) throws Exception
            {
                // Casts the body directly, so a primitive body would raise a ClassCastException
                // here.
                SoapObject result = (SoapObject) inObj;
                Object property = result.getProperty("VpMms_IsAliveResult");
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
        return (Boolean) this.execute(wcfMethod, "http://tempuri.org/ISelneraMMSService/VpMms_IsAlive", ws_profile);
    }

    /**
     * Single path for both operations: transport first, then the envelope from the builder
     * callback, then the send, logging and result handling. The caller's SOAP action string is
     * passed to the transport unchanged.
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
            // Logging sits in finally so the request and response dumps appear even when the send
            // throws.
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
        // The transport puts either the parsed body or a SoapFault here; which one it is decides
        // between throwing and processing.
        Object inObj = __envelope.bodyIn;

        if (inObj instanceof SoapFault)
        {
            SoapFault fault = (SoapFault) inObj;
            // The fault passes through convertToException before being thrown, so a subclass can
            // change which exception callers see.
            throw convertToException(fault, __envelope);

        } else
        {
            retObj = wcfMethod.ProcessResult(__envelope, inObj);
        }
        return retObj;
    }

    /**
     * The default keeps the SoapFault itself as the thrown exception.
     */
    protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
    {
        return fault;
    }

    /**
     * The pair of callbacks each operation gives execute: the first builds the request, and the
     * second reads a body only if it is not a fault.
     */
    interface IWcfMethod
    {


        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) throws Exception;

    }
}
