/*
 * A SOAP 1.1 client for a master-data service. Each public operation passes an anonymous
 * IWcfMethod to execute. Its CreateSoapEnvelope builds the request and its ProcessResult turns the
 * reply body into the operation's return type. For every call, execute makes a new transport from
 * url and timeOut, sends the request with the shared httpHeaders, logs the raw traffic when
 * enableLogging is set, and throws if the reply body is a SoapFault. The instance fields act as
 * configuration that is read afresh on each call, and no per-call state is kept on the instance.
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

public class BasicHttpBinding_ISelneraMasterDataService {

    /**
     * Endpoint used by the no-argument constructor; createTransport parses it again on every call,
     * so a later change affects all following requests.
     */
    String url = "http://devmobile.service.example/appservice_DEV/appservice.svc/basicmds";
    /**
     * Handed unchanged to whichever transport constructor createTransport picks.
     */
    int timeOut = 60000;
    /**
     * Sent with every request by sendRequest; each constructor starts it as an empty list, so
     * callers add headers after construction and before calling an operation.
     */
    public List<HeaderProperty> httpHeaders;
    /**
     * Copied into each new envelope by createEnvelope and into the transport's debug flag by
     * execute; when true, execute logs the request and response dumps.
     */
    public boolean enableLogging;
    /**
     * Copied into each envelope by createEnvelope; false unless the caller sets it.
     */
    public boolean createClassesForAny = false;

    public BasicHttpBinding_ISelneraMasterDataService() {
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    public BasicHttpBinding_ISelneraMasterDataService(String url) {
        this.url = url;
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    public BasicHttpBinding_ISelneraMasterDataService(String url, int timeOut) {
        this.url = url;
        this.timeOut = timeOut;
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    protected Transport createTransport() {

        URI uri = null;
        try {

            uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort returns -1 when the url names no port, so the check falls back to
                // the standard https port 443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();

                // getPath excludes the query, so the query is appended again to keep it in the
                // request path.
                if (uri.getQuery() != null && uri.getQuery() != "") {
                    path = path + "?" + uri.getQuery();

                }

                return new AdvancedHttpsTransportSE(uri.getHost(), port, path, timeOut);

            } else {
                return new AdvancedHttpTransportSE(url, timeOut);
            }

        } catch (URISyntaxException e) {
            // A url that cannot be parsed is reported with its parse error as the cause.
            throw new IllegalArgumentException("Invalid service url: " + url, e);
        }
    }


    /**
     * A new envelope is built for each request, so no body or mapping from one call carries over
     * to the next.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.enableLogging = enableLogging;

        envelope.createClassesForAny = createClassesForAny;

        return envelope;

    }

    /**
     * createTransport returns only these two transport types, so the else branch is the https
     * transport. execute ignores the returned list and reads the reply from envelope.bodyIn.
     */
    protected List sendRequest(String SoapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile ws_profile) throws Exception {
        if (transport instanceof AdvancedHttpTransportSE) {
            return ((AdvancedHttpTransportSE) transport).call(SoapAction, envelope, httpHeaders, null, ws_profile);
        } else {
            return ((AdvancedHttpsTransportSE) transport).call(SoapAction, envelope, httpHeaders, null, ws_profile);
        }
    }

    /**
     * Per-operation callbacks. execute calls CreateSoapEnvelope before sending, and calls
     * ProcessResult only after the reply has been checked for a fault.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception;
    }

    /**
     * Unwraps a reply body. A null source gives null. A primitive is converted only if its name
     * equals resultName. For an object, a child property named resultName is converted first; if
     * there is none, the object itself is converted when its own name matches. Every other case
     * gives null. Example: a body named "VpMds_UpdatePersonResponse" with no child of that name is
     * converted as a whole.
     */
    Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {
        if (source == null)
            return null;

        Object propertyVal = null;

        if (source instanceof SoapPrimitive) {
            SoapPrimitive soap = (SoapPrimitive) source;

            if (soap.getName().equals(resultName))
                return __envelope.get(source, destObj, false);
        } else {
            SoapObject soap = (SoapObject) source;

            if (soap.hasProperty(resultName)) {
                propertyVal = soap.getProperty(resultName);
                // The property exists but carries no value, so null is returned without attempting
                // a conversion.
                if (propertyVal == null)
                    return null;

                return __envelope.get(propertyVal, destObj, false);
            } else if (soap.getName().equals(resultName))
                return __envelope.get(source, destObj, false);
        }

        return null;
    }

    /**
     * Sends a restaurant id and a person list, and returns the converted response object, or null
     * when getResult finds no match.
     */
    public VpMds_UpdatePersonResponse VpMds_UpdatePerson(String restaurantId, ArrayOfPersonInformation_DTO personList) throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (VpMds_UpdatePersonResponse) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // Registers the personList element name with ArrayOfPersonInformation_DTO on this
                // call's envelope, so the list is serialized as that type.
                __envelope.addMapping("http://tempuri.org/", "personList", ArrayOfPersonInformation_DTO.class);


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_UpdatePerson");

                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo propInfo;

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "restaurantId";

                propInfo.type = PropertyInfo.STRING_CLASS;

                // A null argument is replaced by the NullSkip marker instead of being passed as
                // null.
                propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "personList";

                // The list is typed as a vector so that it is serialized as a sequence of items.
                propInfo.type = PropertyInfo.VECTOR_CLASS;

                propInfo.setValue(personList != null ? personList : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                obj = //VpMds_UpdatePerson return type
                        BasicHttpBinding_ISelneraMasterDataService.this.getResult(VpMds_UpdatePersonResponse.class, __result, "VpMds_UpdatePersonResponse", __envelope);


                return (VpMds_UpdatePersonResponse) obj;
            }

        }, "http://tempuri.org/ISelneraMasterDataService/VpMds_UpdatePerson", ws_profile);
    }

    /**
     * Takes no parameters and returns the service's boolean reply.
     */
    public Boolean VpMds_IsAlive() throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (Boolean) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_IsAlive");

                __envelope.setOutputSoapObject(__soapReq);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                // The cast assumes the reply body is a SoapObject carrying the VpMds_IsAliveResult
                // child.
                SoapObject inputSoapObject = (SoapObject) __result;

                Object tempObj = inputSoapObject.getProperty("VpMds_IsAliveResult");

                // Primitive text is parsed with Boolean.valueOf, so "true" in any letter case
                // gives TRUE and any other text gives FALSE. A missing child, or a value that is
                // neither a primitive nor a Boolean, leaves obj null.
                if (tempObj instanceof SoapPrimitive) {
                    Boolean j = Boolean.valueOf(((SoapPrimitive) tempObj).toString());
                    obj = j;
                } else if (tempObj != null) {
                    if (tempObj instanceof Boolean) {
                        obj = (Boolean) tempObj;
                    }
                }

                return (Boolean) obj;
            }

        }, "http://tempuri.org/ISelneraMasterDataService/VpMds_IsAlive", ws_profile);
    }

    /**
     * Sends the restaurant id together with a date range and returns the converted month-sums
     * response.
     */
    public VpMds_GetMonthSumsResponse VpMds_GetMonthSums(String restaurantId, java.util.Date fromDate, java.util.Date untilDate) throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (VpMds_GetMonthSumsResponse) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMds_GetMonthSums");

                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo propInfo;

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "restaurantId";

                propInfo.type = PropertyInfo.STRING_CLASS;

                propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "fromDate";

                propInfo.type = PropertyInfo.STRING_CLASS;

                // The date is formatted to text by the envelope's shared date-time converter
                // before sending; a null date is skipped.
                propInfo.setValue(fromDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate) : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "untilDate";

                propInfo.type = PropertyInfo.STRING_CLASS;

                propInfo.setValue(untilDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate) : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                obj = //VpMds_GetMonthSums return type
                        BasicHttpBinding_ISelneraMasterDataService.this.getResult(VpMds_GetMonthSumsResponse.class, __result, "VpMds_GetMonthSumsResponse", __envelope);


                return (VpMds_GetMonthSumsResponse) obj;
            }

        }, "http://tempuri.org/ISelneraMasterDataService/VpMds_GetMonthSums", ws_profile);
    }

    /**
     * Steps run in a fixed order: create the transport, set its debug flag, build the envelope,
     * send, then log. Logging sits in finally, so the dumps are written even when sending throws,
     * and the exception still propagates. Only a reply that arrives without a fault reaches
     * ProcessResult.
     */
    protected Object execute(IWcfMethod wcfMethod, String SoapAction, WS_Profile ws_profile) throws Exception {
        Transport transport = createTransport();
        transport.debug = enableLogging;
        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        try {
            sendRequest(SoapAction, envelope, transport, ws_profile);
        } finally {
            if (transport.debug) {
                if (transport.requestDump != null) {
                    Log.i("requestDump", transport.requestDump);
                }
                if (transport.responseDump != null) {
                    Log.i("responseDump", transport.responseDump);
                }
            }
        }
        // The transport call fills bodyIn with the parsed reply body.
        Object retObj = envelope.bodyIn;
        if (retObj instanceof SoapFault) {
            // A SoapFault is itself an Exception, so the fault is thrown in place of a result.
            throw convertToException((SoapFault) retObj, envelope);
        }
        return wcfMethod.ProcessResult(envelope, retObj);
    }

    /**
     * Returns the fault unchanged; a subclass can override this to map faults to other exception
     * types.
     */
    protected Exception convertToException(SoapFault soapFault, ExtendedSoapSerializationEnvelope envelope) {

        return soapFault;
    }


}
