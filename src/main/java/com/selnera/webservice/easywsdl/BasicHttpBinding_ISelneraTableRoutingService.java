/*
 * A SOAP 1.1 client for a table-routing service that reads table areas and table information. Each
 * public operation hands an anonymous IWcfMethod to execute. That callback fills a new envelope
 * with the operation's parameters and later unwraps the reply through getResult. execute creates a
 * new transport for each call from url and timeOut, attaches the shared httpHeaders, logs the
 * traffic when enableLogging is on, and turns a SoapFault reply into a thrown exception. The
 * fields are plain configuration that is read anew on each call.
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
import java.util.UUID;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class BasicHttpBinding_ISelneraTableRoutingService {

    /**
     * Default endpoint for the no-argument constructor; it is re-parsed by createTransport for
     * every request.
     */
    String url = "http://pentest.service.example:8060/appservice_testing/appservice.svc/tablerouting";
    /**
     * Passed as-is to the chosen transport.
     */
    int timeOut = 60000;
    /**
     * Attached to every outgoing request in sendRequest; each constructor initializes it as empty.
     */
    public List<HeaderProperty> httpHeaders;
    /**
     * Drives both the envelope's logging flag and the transport debug flag; when set, execute logs
     * both dumps after each call.
     */
    public boolean enableLogging;
    /**
     * Copied into each envelope that createEnvelope builds.
     */
    public boolean createClassesForAny = false;

    public BasicHttpBinding_ISelneraTableRoutingService() {
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    public BasicHttpBinding_ISelneraTableRoutingService(String url) {
        this.url = url;
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    public BasicHttpBinding_ISelneraTableRoutingService(String url, int timeOut) {
        this.url = url;
        this.timeOut = timeOut;
        this.httpHeaders = new ArrayList<HeaderProperty>();

    }

    protected Transport createTransport() {

        URI uri = null;
        try {

            uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // getPort is -1 when no port appears in the url, which selects 443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();

                // The query is not part of getPath, so it is rejoined with "?".
                if (uri.getQuery() != null && uri.getQuery() != "") {
                    path = path + "?" + uri.getQuery();

                }

                return new AdvancedHttpsTransportSE(uri.getHost(), port, path, timeOut);

            } else {
                return new AdvancedHttpTransportSE(url, timeOut);
            }

        } catch (URISyntaxException e) {
            // A malformed url surfaces as an unchecked exception that wraps the parse error.
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * Returns a fresh envelope per call, so one call's request and mappings never reach another.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.enableLogging = enableLogging;

        envelope.createClassesForAny = createClassesForAny;

        return envelope;

    }

    /**
     * Only the two transport types from createTransport reach this method. The list it returns is
     * not used, because execute reads envelope.bodyIn instead.
     */
    protected List sendRequest(String SoapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile ws_profile) throws Exception {
        if (transport instanceof AdvancedHttpTransportSE) {
            return ((AdvancedHttpTransportSE) transport).call(SoapAction, envelope, httpHeaders, null, ws_profile);
        } else {
            return ((AdvancedHttpsTransportSE) transport).call(SoapAction, envelope, httpHeaders, null, ws_profile);
        }
    }

    /**
     * execute calls CreateSoapEnvelope to build the request, and calls ProcessResult only on a
     * reply that is not a fault.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception;
    }

    /**
     * A null source gives null. A primitive is converted only when its name equals resultName. An
     * object yields its child named resultName, or failing that itself if it carries that name.
     * Otherwise the result is null.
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
                // The child is present but empty, so null is returned and no conversion is done.
                if (propertyVal == null)
                    return null;

                return __envelope.get(propertyVal, destObj, false);
            } else if (soap.getName().equals(resultName))
                return __envelope.get(source, destObj, false);
        }

        return null;
    }

    /**
     * Requests information for a table area and returns the converted response, or null when the
     * reply holds no matching element.
     */
    public GetTableInformationResponse GetTableInformation(Integer tableArea) throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (GetTableInformationResponse) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableInformation");

                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo propInfo;

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "tableArea";

                propInfo.type = PropertyInfo.INTEGER_CLASS;

                // A null tableArea is sent as the NullSkip marker rather than as null.
                propInfo.setValue(tableArea != null ? tableArea : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                obj = //GetTableInformation return type
                        BasicHttpBinding_ISelneraTableRoutingService.this.getResult(GetTableInformationResponse.class, __result, "GetTableInformationResponse", __envelope);


                return (GetTableInformationResponse) obj;
            }

        }, "http://tempuri.org/ISelneraTableRoutingService/GetTableInformation", ws_profile);
    }

    /**
     * Like GetTableInformation, but also sends a restaurant id.
     */
    public GetTableInformationNewResponse GetTableInformationNew(Integer tableArea, java.util.UUID restaurantId) throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (GetTableInformationNewResponse) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableInformationNew");

                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo propInfo;

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "tableArea";

                propInfo.type = PropertyInfo.INTEGER_CLASS;

                propInfo.setValue(tableArea != null ? tableArea : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "restaurantId";

                // The UUID object itself is set as the value under a string type, and is not
                // converted to text here.
                propInfo.type = PropertyInfo.STRING_CLASS;

                propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                obj = //GetTableInformationNew return type
                        BasicHttpBinding_ISelneraTableRoutingService.this.getResult(GetTableInformationNewResponse.class, __result, "GetTableInformationNewResponse", __envelope);


                return (GetTableInformationNewResponse) obj;
            }

        }, "http://tempuri.org/ISelneraTableRoutingService/GetTableInformationNew", ws_profile);
    }

    /**
     * Requests the table areas of a restaurant identified by a string id.
     */
    public GetTableAreasResponse GetTableAreas(String restaurantId) throws Exception {
        WS_Profile ws_profile = new WS_Profile();
        return (GetTableAreasResponse) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();


                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "GetTableAreas");

                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo propInfo;

                propInfo = new PropertyInfo();

                propInfo.namespace = "http://tempuri.org/";

                propInfo.name = "restaurantId";

                propInfo.type = PropertyInfo.STRING_CLASS;

                propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);

                __soapReq.addProperty(propInfo);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = null;

                obj = //GetTableAreas return type
                        BasicHttpBinding_ISelneraTableRoutingService.this.getResult(GetTableAreasResponse.class, __result, "GetTableAreasResponse", __envelope);


                return (GetTableAreasResponse) obj;
            }

        }, "http://tempuri.org/ISelneraTableRoutingService/GetTableAreas", ws_profile);
    }

    /**
     * The order is: build the transport and set its debug flag, build the envelope, send, then log
     * in finally so that the dumps appear even if sending throws. After that the reply is checked
     * for a fault, and only then is ProcessResult called.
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
        // bodyIn holds the reply body that the transport call parsed.
        Object retObj = envelope.bodyIn;
        if (retObj instanceof SoapFault) {
            // A SoapFault extends Exception, so a fault reply is thrown and no result is produced.
            throw convertToException((SoapFault) retObj, envelope);
        }
        return wcfMethod.ProcessResult(envelope, retObj);
    }

    /**
     * Returns the fault unchanged; overriding this lets a subclass throw a different exception for
     * faults.
     */
    protected Exception convertToException(SoapFault soapFault, ExtendedSoapSerializationEnvelope envelope) {

        return soapFault;
    }


}
