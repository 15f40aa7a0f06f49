/*
 * Calls a SOAP 1.2 service over HTTP or HTTPS through two operations, a feedback-rating query and
 * a liveness check. Each public operation builds a WS-Addressing profile and passes execute an
 * IWcfMethod. The IWcfMethod's CreateSoapEnvelope builds the request, and its ProcessResult turns
 * the response body into the return value. execute creates a new transport for every call through
 * createTransport and sends through sendRequest. It logs request and response dumps when logging
 * is on, and it throws a SOAP fault instead of calling ProcessResult. url, timeOut, httpHeaders
 * and the two flags are instance state read on each call, so a change applies to the next call.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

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
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class WSHttpBinding_ISelneraMMSService
{

    /**
     * Copied into the transport's debug flag and the envelope's enableLogging on each call. When
     * it is set, execute writes the request and response dumps to the Android log.
     */
    public boolean enableLogging;

    // e.g. http://YOURSERVERNAME/YOURWEBSEVICENAME.svc
    String url = "https://mobile.payservice.example/appservice_DEV/appservice.svc/wsmms";

    /**
     * Passed to whichever transport createTransport builds. It is replaced only through the
     * two-argument constructor or by direct assignment.
     */
    int timeOut = 60000;

    /**
     * Added to every request by sendRequest. The same list is shared by all calls made on this
     * instance.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

    /**
     * Copied into each new envelope by createEnvelope.
     */
    public boolean createClassesForAny = false;

    public WSHttpBinding_ISelneraMMSService()
    {
    }

    public WSHttpBinding_ISelneraMMSService(String url)
    {
        this.url = url;
    }

    public WSHttpBinding_ISelneraMMSService(String url, int timeOut)
    {
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * An https url is split into host, port and path for the HTTPS transport. Any other scheme
     * passes the whole url to the HTTP transport. A malformed url surfaces as
     * IllegalArgumentException wrapping the URISyntaxException. A url with no scheme makes
     * getScheme return null, so the scheme check throws NullPointerException.
     */
    protected Transport createTransport()
    {
        try
        {
            URI uri = new URI(this.url);
            if (uri.getScheme().equalsIgnoreCase("https"))
            {
                // getPort returns -1 when the URI has no explicit port, so that case falls back to
                // 443. For example, path /svc with query a=1 and no port gives port 443 and path
                // /svc?a=1.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();
                if (uri.getQuery() != null
                        && uri.getQuery() != "")
                {
                    path += "?" + uri.getQuery();
                }
                AdvancedHttpsTransportSE t = new AdvancedHttpsTransportSE(
                        uri.getHost(), port, path, this.timeOut);

                return t;
            }
            else
            {
                return new AdvancedHttpTransportSE(this.url, this.timeOut);
            }
        }
        catch (URISyntaxException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Builds a SOAP 1.2 envelope and copies both flags at creation time. A flag changed later
     * therefore affects only envelopes created afterwards.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(
                ExtendedSoapSerializationEnvelope.VER12);
        envelope.enableLogging = this.enableLogging;
        envelope.createClassesForAny = this.createClassesForAny;
        return (envelope);
    }

    /**
     * Any transport that is not an AdvancedHttpTransportSE is cast to AdvancedHttpsTransportSE. An
     * overriding createTransport must return one of these two types, or the cast throws
     * ClassCastException. execute reads the response from the envelope's bodyIn afterwards.
     */
    protected List sendRequest(String methodName,
                               ExtendedSoapSerializationEnvelope envelope, Transport transport,
                               WS_Profile ws)  throws Exception
    {
        List fds = null;
        if (transport instanceof AdvancedHttpTransportSE)
        {
            fds = ((AdvancedHttpTransportSE) transport).call(methodName,
                    envelope,this.httpHeaders, null, ws);
        }
        else
        {
            fds = ((AdvancedHttpsTransportSE) transport).call(methodName,
                    envelope,this.httpHeaders, null, ws);
        }
        return fds;
    }

    /**
     * Returns null for a null source or when nothing matches resultName. For a SoapObject, a child
     * property named resultName is converted first; failing that, the object itself is converted
     * when its own name equals resultName. For example, a body element named
     * VpMms_GetFeedbackRatingResponse that has no child of that name is converted whole. A source
     * that is neither SoapPrimitive nor SoapObject fails the cast.
     */
    Object getResult(Class destObj, Object source, String resultName,
                     ExtendedSoapSerializationEnvelope __envelope)  throws Exception
    {
        Object result = null;

        if (source == null)
        {
            return null;
        }
        if (source instanceof SoapPrimitive)
        {
            SoapPrimitive soap = (SoapPrimitive) source;

            if (soap.getName().equals(resultName))
            {
                result = __envelope.get(source, destObj, false);
            }
        }
        else
        {
            SoapObject soap = (SoapObject) source;
            if (soap.hasProperty(resultName))
            {
                Object property = soap.getProperty(resultName);
                // A child that is present but null yields null without calling the envelope.
                if (property == null)
                {
                    return null;
                }
                result = __envelope.get(property, destObj, false);
            }
            else if (soap.getName().equals(resultName))
            {
                result = __envelope.get(source, destObj, false);
            }

        }

        return result;
    }

    public VpMms_GetFeedbackRatingResponse VpMms_GetFeedbackRating(final String restaurantId,final Integer articleNumber,final Date fromDate,final Date untilDate) throws Exception
    {
        // The profile is rebuilt on every call so that To follows the current url. Action is kept
        // identical to the soapAction string that is passed to execute.
        WS_Profile ws= new WS_Profile();
        ws.Addressing = new WS_Addressing();
        ws.Addressing.To =url;
        ws.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        ws.Addressing.Action = "http://tempuri.org/ISelneraMMSService/VpMms_GetFeedbackRating";
        ws.Addressing.Enabled=true;
        return (VpMms_GetFeedbackRatingResponse) this.execute(
                new IWcfMethod()
                {

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()  throws Exception
                    {
                        ExtendedSoapSerializationEnvelope __envelope = createEnvelope();;
                        SoapObject __soapReq = new SoapObject(
                                "http://tempuri.org/", "VpMms_GetFeedbackRating");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo pi;

                        pi = new PropertyInfo();
                        pi.namespace = "http://tempuri.org/";
                        pi.name = "restaurantId";
                        pi.type = PropertyInfo.STRING_CLASS;
                        // Parameters are added in the order restaurantId, articleNumber, fromDate,
                        // untilDate. A null argument is sent as SoapPrimitive.NullSkip instead of
                        // a value.
                        pi.setValue(restaurantId != null ? restaurantId
                                : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(pi);

                        pi = new PropertyInfo();
                        pi.namespace = "http://tempuri.org/";
                        pi.name = "articleNumber";
                        pi.type = PropertyInfo.INTEGER_CLASS;
                        pi.setValue(articleNumber != null ? articleNumber
                                : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(pi);

                        pi = new PropertyInfo();
                        pi.namespace = "http://tempuri.org/";
                        pi.name = "fromDate";
                        pi.type = PropertyInfo.STRING_CLASS;
                        // Dates are sent as text produced by the envelope's date-time converter,
                        // which is why their type is STRING_CLASS.
                        pi.setValue(fromDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate)
                                : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(pi);

                        pi = new PropertyInfo();
                        pi.namespace = "http://tempuri.org/";
                        pi.name = "untilDate";
                        pi.type = PropertyInfo.STRING_CLASS;
                        pi.setValue(untilDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate)
                                : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(pi);

                        return __envelope;
                    }

                    @Override
                    public Object ProcessResult(
                            ExtendedSoapSerializationEnvelope __envelope,
                            Object __result)  throws Exception
                    {
                        Object obj = getResult(VpMms_GetFeedbackRatingResponse.class, __result,
                                "VpMms_GetFeedbackRatingResponse", __envelope);
                        // getResult gives null when the body matches neither way, so this
                        // operation can return null without throwing.
                        return (VpMms_GetFeedbackRatingResponse) obj;
                    }
                }, "http://tempuri.org/ISelneraMMSService/VpMms_GetFeedbackRating",ws);
    }

    public Boolean VpMms_IsAlive() throws Exception
    {
        WS_Profile ws= new WS_Profile();
        ws.Addressing = new WS_Addressing();
        ws.Addressing.To =url;
        ws.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        ws.Addressing.Action = "http://tempuri.org/ISelneraMMSService/VpMms_IsAlive";
        ws.Addressing.Enabled=true;
        return (Boolean) this.execute(
                new IWcfMethod()
                {

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()  throws  Exception
                    {
                        ExtendedSoapSerializationEnvelope __envelope = createEnvelope();;
                        SoapObject __soapReq = new SoapObject(
                                "http://tempuri.org/", "VpMms_IsAlive");
                        __envelope.setOutputSoapObject(__soapReq);

                        return __envelope;
                    }

                    @Override
                    public Object ProcessResult(
                            ExtendedSoapSerializationEnvelope __envelope,
                            Object __result)   throws Exception
                    {
                        // The body is cast to SoapObject and its VpMms_IsAliveResult property is
                        // read.
                        SoapObject __ret = (SoapObject) __result;
                        Object __retObj = __ret.getProperty("VpMms_IsAliveResult");
                        if (__retObj instanceof SoapPrimitive)
                        {
                            SoapPrimitive primitive = (SoapPrimitive) __retObj;
                            // Boolean.valueOf gives true only for the text "true" in any letter
                            // case. Any other text gives false.
                            return Boolean.valueOf(primitive.toString());
                        }
                        else if (__retObj instanceof Boolean)
                        {
                            return (Boolean) __retObj;
                        }

                        // A result that is neither a primitive nor a Boolean yields null.
                        return null;
                    }
                }, "http://tempuri.org/ISelneraMMSService/VpMms_IsAlive",ws);
    }

    protected Object execute(IWcfMethod externalCall, String soapAction,
                             WS_Profile ws)  throws Exception
    {

        Transport __httpTransport = this.createTransport();
        __httpTransport.debug = this.enableLogging;
        // The request is built before sending. The same envelope's bodyIn is read afterwards as
        // the response.
        ExtendedSoapSerializationEnvelope __envelope = externalCall.CreateSoapEnvelope();

        try
        {

            this.sendRequest(soapAction, __envelope, __httpTransport,ws);

        } finally
        {
            // This runs in finally, so the dumps are logged even when sending throws.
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

        Object __retResult = __envelope.bodyIn;

        // A fault body is turned into an exception and thrown, so ProcessResult runs only for a
        // non-fault response.
        if (__retResult instanceof SoapFault)
        {
            SoapFault __fault = (SoapFault) __retResult;
            Exception __result = this.convertToException(__fault, __envelope);
            throw __result;
        }
        else
        {
            return externalCall.ProcessResult(__envelope, __retResult);
        }
    }

    /**
     * Returns the fault unchanged, so callers of the public operations receive the SoapFault
     * itself. Because the method is protected, a subclass can override it to map faults to other
     * exception types.
     */
    protected Exception convertToException(SoapFault fault,
                                           ExtendedSoapSerializationEnvelope envelope)
    {
        Exception result = fault;
        return result;
    }

    /**
     * execute drives this pair of callbacks: CreateSoapEnvelope once before sending, and
     * ProcessResult only when the response body is not a SoapFault.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope()  throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
                             Object __result)  throws Exception;
    }

}
