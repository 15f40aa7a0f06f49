/*
 * Client for a SOAP web service, built on ksoap2 transports and envelopes. Each public operation
 * fills a request element with its arguments, wraps the encoding and decoding steps in an
 * anonymous IWcfMethod, and passes it to execute together with a WS-Addressing profile for that
 * operation's action. execute builds a new transport from url and timeOut on every call, sends the
 * envelope with the shared httpHeaders, and writes the raw request and response dumps to the
 * Android log when enableLogging is set. A SOAP fault body is thrown; any other body is handed
 * back to the operation's callback. Decoding takes one of three forms: getResult deserializes a
 * whole response class, the status operations read one Result property into CardStatusError_CS,
 * and VpMob_IsAlive reads it into a Boolean. The instance keeps no state between calls other than
 * its public and package fields, which are read again on each call.
 */
package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.math.BigDecimal;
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
 * SOAP client for ISelneraMobileService. Every public operation builds its own WS-Addressing
 * profile and request envelope, then passes both to execute together with the operation's action
 * URI.
 */
public class WSHttpBinding_ISelneraMobileService1 {

    /**
     * Default endpoint, used when the no-argument constructor is chosen. Each operation also
     * copies it into the profile's Addressing.To, so the transport target and the addressed
     * recipient come from the same value. The field is package-private and not final, so code in
     * this package can point later calls at another endpoint without building a new client.
     */
    java.lang.String url = "https://devmobile.payservice.example/appservice_DEV/mobileappservice.svc/basicnoenc";
    /**
     * Timeout handed unchanged to both transport classes in createTransport. Apart from the
     * three-argument constructor, only code in this package can change it, because the field is
     * package-private. Its unit is whatever the transport constructors expect.
     */
    int timeOut = 60000;
    /**
     * When true, createEnvelope copies the flag into each new envelope and execute sets
     * transport.debug. As a result, execute writes the request and response dumps to the Android
     * log after each send, and it does so inside a finally block, so dumps from failed sends are
     * logged too.
     */
    public boolean enableLogging;
    /**
     * Extra HTTP headers that sendRequest hands by reference to every call. The one list is shared
     * by all requests from this instance, so a header added once goes out with each later call
     * until a caller removes it.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<>();
    /**
     * Copied into each new envelope by createEnvelope. Its effect on decoding is decided inside
     * ExtendedSoapSerializationEnvelope, not in this class.
     */
    public boolean createClassesForAny = false;

    /**
     * Keeps the built-in default endpoint and timeout.
     */
    public WSHttpBinding_ISelneraMobileService1() {
    }

    /**
     * Replaces only the endpoint and keeps the default timeout. The address is not parsed here, so
     * a malformed value first appears as an IllegalArgumentException from createTransport on the
     * first call.
     */
    public WSHttpBinding_ISelneraMobileService1(java.lang.String url) {
        this.url = url;
    }

    /**
     * Replaces both the endpoint and the timeout. No range check is made, so a zero or negative
     * timeout reaches the transport exactly as given.
     */
    public WSHttpBinding_ISelneraMobileService1(java.lang.String url, int timeOut) {
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * Called by execute once per request, so a change to url or timeOut takes effect on the next
     * call. The scheme of the address decides which of the two transport classes is built.
     */
    protected Transport createTransport() {
        try {
            // Parsing happens here rather than in the constructors. A URISyntaxException is
            // rethrown below as an unchecked IllegalArgumentException and reaches the caller of
            // the public operation through execute.
            URI uri = new URI(this.url);
            // The scheme is compared without regard to case, so HTTPS and https both take the
            // secure branch. Any other scheme, including http, falls through to the plain
            // transport, which gets the whole address string.
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort returns -1 when the address names no port, and the test for a
                // positive port then picks the HTTPS default of 443. An explicit port such as 8443
                // is kept as written.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                // The secure transport takes host, port and path as separate arguments, so the
                // path and query must be put back together by hand. Only the path and query are
                // carried over; a fragment is not.
                String path = uri.getPath();
                // When a query is present it is appended after a question mark. For example, a
                // path of /svc/basic with the query a=1&b=2 is passed on as /svc/basic?a=1&b=2.
                if (uri.getQuery() != null && uri.getQuery() != "") {
                    path += "?" + uri.getQuery();
                }
                return new AdvancedHttpsTransportSE(uri.getHost(), port, path, this.timeOut);
            } else {
                // The plain transport gets the full address string, so scheme, host, port, path
                // and query all come from url unchanged.
                return new AdvancedHttpTransportSE(this.url, this.timeOut);
            }
        } catch (URISyntaxException e) {
            // Wrapping the checked URISyntaxException keeps the method signature free of it. The
            // caller of the public operation receives it as an IllegalArgumentException whose
            // cause is the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A fresh envelope is made for each request. Mappings that one operation adds with addMapping
     * therefore never reach another operation's envelope, and the current values of enableLogging
     * and createClassesForAny are read at the moment of the call.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(120);
        // Both flags are copied by value at creation. Changing the client fields after this point
        // does not affect an envelope that is already in flight.
        envelope.enableLogging = this.enableLogging;
        envelope.createClassesForAny = this.createClassesForAny;
        return envelope;
    }

    /**
     * Invokes call through a cast to the concrete class that createTransport built. Anything that
     * is not an AdvancedHttpTransportSE takes the HTTPS cast. The returned list is ignored by
     * execute, which reads the response from envelope.bodyIn instead.
     */
    protected List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile) throws Exception {
        if (transport instanceof AdvancedHttpTransportSE) {
            // Passes the shared httpHeaders and the per-call WS-Addressing profile. Both branches
            // pass the same arguments and differ only in the cast.
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        } else {
            return ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        }
    }

    /**
     * Callback pair that lets one shared send path in execute serve every operation.
     * CreateSoapEnvelope runs before the send and builds the request. ProcessResult runs after it,
     * and only when the response body is not a SOAP fault.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Receives the envelope that CreateSoapEnvelope returned, together with that envelope's
         * bodyIn. Its return value becomes the return value of execute, which the public operation
         * then casts to its declared type.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception;
    }

    // Finds the named result in the response (as a property or as the object itself) and deserializes it.
    Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {
        // A missing body gives null rather than an exception, so an empty response decodes to null
        // for every caller of getResult.
        if (source == null) {
            return null;
        }
        // A primitive body counts only when its element name equals resultName. Any other
        // primitive falls through to the final null.
        if (source instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) source;
            if (soapPrimitive.getName().equals(resultName)) {
                // Converting into destObj is left to the envelope's get method, called with false
                // as its third argument.
                return __envelope.get(source, destObj, false);
            }
        } else {
            // Any source that is not a primitive is cast to SoapObject. The child property is
            // looked up before the element's own name is compared, so a child named resultName
            // takes priority over the body's own name.
            SoapObject soapObject = (SoapObject) source;
            if (soapObject.hasProperty(resultName)) {
                java.lang.Object j = soapObject.getProperty(resultName);
                // A property that is present but null returns null without calling the envelope at
                // all.
                if (j == null) {
                    return null;
                }
                return __envelope.get(j, destObj, false);
            } else if (((SoapObject) source).getName().equals(resultName)) {
                return __envelope.get(source, destObj, false);
            }
        }

        // Reached when neither a child nor the element name matches. A response under an
        // unexpected name therefore decodes to null instead of throwing.
        return null;
    }

    /**
     * Sends a card top-up with six arguments and returns a status enum read from
     * VpMob_CardTopUpResult. paymentType is sent as its toString text, and any null argument is
     * left out of the request rather than sent empty.
     */
    public Enums.CardStatusError_CS VpMob_CardTopUp(final java.lang.String restaurantId, final java.lang.Integer valueInCent, final java.lang.String cardId, final Enums.PaymentType_CS paymentType, final java.lang.String description, final java.lang.Boolean ignoreMaximumSaldo) throws Exception {

        // The profile is built per call from the current url. To repeats the endpoint, and ReplyTo
        // is the WS-Addressing anonymous address, which asks for the reply on the same HTTP
        // exchange.
        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        // The same action string is also passed to execute as the SOAP action. The header and the
        // transport therefore both name this operation, and the two copies must be changed
        // together.
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_CardTopUp";
        addressing.Addressing.Enabled = true;
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The element name and the namespace pick the remote operation. Properties added
                // afterwards become its children in the order they are added, which is the order
                // they appear on the wire.
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_CardTopUp");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                // SoapPrimitive.NullSkip marks an argument that should produce no element at all.
                // A null restaurantId therefore never reaches the service as an empty string.
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_valueInCent = new PropertyInfo();
                __pi_valueInCent.namespace = "http://tempuri.org/";
                __pi_valueInCent.name = "valueInCent";
                // INTEGER_CLASS makes the value go out as an integer. For example, 250 is sent as
                // 250, and a null valueInCent omits the element.
                __pi_valueInCent.type = PropertyInfo.INTEGER_CLASS;
                __pi_valueInCent.setValue(valueInCent == null ? SoapPrimitive.NullSkip : valueInCent);
                __soapReq.addProperty(__pi_valueInCent);
                PropertyInfo __pi_cardId = new PropertyInfo();
                __pi_cardId.namespace = "http://tempuri.org/";
                __pi_cardId.name = "cardId";
                __pi_cardId.type = PropertyInfo.STRING_CLASS;
                __pi_cardId.setValue(cardId == null ? SoapPrimitive.NullSkip : cardId);
                __soapReq.addProperty(__pi_cardId);
                PropertyInfo __pi_paymentType = new PropertyInfo();
                __pi_paymentType.namespace = "http://tempuri.org/";
                __pi_paymentType.name = "paymentType";
                __pi_paymentType.type = PropertyInfo.STRING_CLASS;
                // The enum goes out as its toString text under STRING_CLASS, so the text that
                // Enums produces is the wire value. Renaming an enum constant there can change
                // what this request sends.
                __pi_paymentType.setValue(paymentType == null ? SoapPrimitive.NullSkip : paymentType.toString());
                __soapReq.addProperty(__pi_paymentType);
                PropertyInfo __pi_description = new PropertyInfo();
                __pi_description.namespace = "http://tempuri.org/";
                __pi_description.name = "description";
                __pi_description.type = PropertyInfo.STRING_CLASS;
                __pi_description.setValue(description == null ? SoapPrimitive.NullSkip : description);
                __soapReq.addProperty(__pi_description);
                PropertyInfo __pi_ignoreMaximumSaldo = new PropertyInfo();
                __pi_ignoreMaximumSaldo.namespace = "http://tempuri.org/";
                __pi_ignoreMaximumSaldo.name = "ignoreMaximumSaldo";
                __pi_ignoreMaximumSaldo.type = PropertyInfo.BOOLEAN_CLASS;
                // A null ignoreMaximumSaldo leaves the element out instead of sending false, so
                // the request then carries no such flag.
                __pi_ignoreMaximumSaldo.setValue(ignoreMaximumSaldo == null ? SoapPrimitive.NullSkip : ignoreMaximumSaldo);
                __soapReq.addProperty(__pi_ignoreMaximumSaldo);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // Reads the Result child directly. A SoapPrimitive is turned into the enum through
                // fromString, a value the envelope already produced as the enum is returned as it
                // is, and anything else gives null.
                Object __retObj = ((SoapObject) src).getProperty("VpMob_CardTopUpResult");
                if (__retObj instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive) __retObj).toString());
                } else if (__retObj != null && __retObj instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS) __retObj;
                }
                return null;
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_CardTopUp", addressing);

    }

    /**
     * Tops up a card with a voucher code instead of an amount and payment type. It returns the
     * whole VpMob_VoucherCardTopUpResponse object rather than a single status value.
     */
    public VpMob_VoucherCardTopUpResponse VpMob_VoucherCardTopUp(final java.lang.String restaurantId, final java.lang.String cardId, final java.lang.String voucherCode, final java.lang.String description, final java.lang.Boolean ignoreMaximumSaldo) throws Exception {

        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_VoucherCardTopUp";
        addressing.Addressing.Enabled = true;
        return (VpMob_VoucherCardTopUpResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_VoucherCardTopUp");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                // The null test and NullSkip follow the same pattern for each of the five
                // arguments, so any subset of them can be left out of the request.
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_cardId = new PropertyInfo();
                __pi_cardId.namespace = "http://tempuri.org/";
                __pi_cardId.name = "cardId";
                __pi_cardId.type = PropertyInfo.STRING_CLASS;
                __pi_cardId.setValue(cardId == null ? SoapPrimitive.NullSkip : cardId);
                __soapReq.addProperty(__pi_cardId);
                PropertyInfo __pi_voucherCode = new PropertyInfo();
                __pi_voucherCode.namespace = "http://tempuri.org/";
                __pi_voucherCode.name = "voucherCode";
                __pi_voucherCode.type = PropertyInfo.STRING_CLASS;
                __pi_voucherCode.setValue(voucherCode == null ? SoapPrimitive.NullSkip : voucherCode);
                __soapReq.addProperty(__pi_voucherCode);
                PropertyInfo __pi_description = new PropertyInfo();
                __pi_description.namespace = "http://tempuri.org/";
                __pi_description.name = "description";
                __pi_description.type = PropertyInfo.STRING_CLASS;
                __pi_description.setValue(description == null ? SoapPrimitive.NullSkip : description);
                __soapReq.addProperty(__pi_description);
                PropertyInfo __pi_ignoreMaximumSaldo = new PropertyInfo();
                __pi_ignoreMaximumSaldo.namespace = "http://tempuri.org/";
                __pi_ignoreMaximumSaldo.name = "ignoreMaximumSaldo";
                __pi_ignoreMaximumSaldo.type = PropertyInfo.BOOLEAN_CLASS;
                // Boolean arguments are written under BOOLEAN_CLASS; a null leaves the element
                // out.
                __pi_ignoreMaximumSaldo.setValue(ignoreMaximumSaldo == null ? SoapPrimitive.NullSkip : ignoreMaximumSaldo);
                __soapReq.addProperty(__pi_ignoreMaximumSaldo);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // Looks for VpMob_VoucherCardTopUpResponse as a child of the body, or else as the
                // body's own name. It does not look for a ...Result child, so a differently named
                // response decodes to null.
                return (VpMob_VoucherCardTopUpResponse) getResult(VpMob_VoucherCardTopUpResponse.class, src, "VpMob_VoucherCardTopUpResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_VoucherCardTopUp", addressing);

    }

    /**
     * Sends three strings: restaurant, bon number and language. Each is passed through as given,
     * with no check of form on this side; languageShortName, for example, is sent exactly as
     * typed.
     */
    public VpMob_GetBonlinesByBonNumberResponse VpMob_GetBonlinesByBonNumber(final java.lang.String restaurantId, final java.lang.String bonNumber, final java.lang.String languageShortName) throws Exception {

        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByBonNumber";
        addressing.Addressing.Enabled = true;
        return (VpMob_GetBonlinesByBonNumberResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetBonlinesByBonNumber");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_bonNumber = new PropertyInfo();
                __pi_bonNumber.namespace = "http://tempuri.org/";
                __pi_bonNumber.name = "bonNumber";
                __pi_bonNumber.type = PropertyInfo.STRING_CLASS;
                __pi_bonNumber.setValue(bonNumber == null ? SoapPrimitive.NullSkip : bonNumber);
                __soapReq.addProperty(__pi_bonNumber);
                PropertyInfo __pi_languageShortName = new PropertyInfo();
                __pi_languageShortName.namespace = "http://tempuri.org/";
                __pi_languageShortName.name = "languageShortName";
                __pi_languageShortName.type = PropertyInfo.STRING_CLASS;
                // When languageShortName is null the element is omitted entirely, so the service
                // sees no language element rather than an empty one.
                __pi_languageShortName.setValue(languageShortName == null ? SoapPrimitive.NullSkip : languageShortName);
                __soapReq.addProperty(__pi_languageShortName);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // Gives null when the body is not named VpMob_GetBonlinesByBonNumberResponse and
                // holds no child of that name.
                return (VpMob_GetBonlinesByBonNumberResponse) getResult(VpMob_GetBonlinesByBonNumberResponse.class, src, "VpMob_GetBonlinesByBonNumberResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByBonNumber", addressing);

    }

    /**
     * Mixes string, date and integer arguments. Dates are turned into strings by the envelope's
     * shared date-time converter, and the two cashpoint bounds are sent as integers. Each argument
     * is left out when null.
     */
    public VpMob_GetBonsByPersonResponse VpMob_GetBonsByPerson(final java.lang.String restaurantId, final java.lang.String cardId, final java.util.Date fromDate, final java.util.Date untilDate, final java.lang.Integer cashpointNumberFrom, final java.lang.Integer cashpointNumberUntil) throws Exception {

        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonsByPerson";
        addressing.Addressing.Enabled = true;
        return (VpMob_GetBonsByPersonResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetBonsByPerson");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_cardId = new PropertyInfo();
                __pi_cardId.namespace = "http://tempuri.org/";
                __pi_cardId.name = "cardId";
                __pi_cardId.type = PropertyInfo.STRING_CLASS;
                __pi_cardId.setValue(cardId == null ? SoapPrimitive.NullSkip : cardId);
                __soapReq.addProperty(__pi_cardId);
                PropertyInfo __pi_fromDate = new PropertyInfo();
                __pi_fromDate.namespace = "http://tempuri.org/";
                __pi_fromDate.name = "fromDate";
                __pi_fromDate.type = PropertyInfo.STRING_CLASS;
                // The converter is reached through a static accessor, so every date in this client
                // is formatted the same way. A null date skips the element instead of calling the
                // converter.
                __pi_fromDate.setValue(fromDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_fromDate);
                PropertyInfo __pi_untilDate = new PropertyInfo();
                __pi_untilDate.namespace = "http://tempuri.org/";
                __pi_untilDate.name = "untilDate";
                __pi_untilDate.type = PropertyInfo.STRING_CLASS;
                // untilDate is formatted on its own. Sending only fromDate, with untilDate null,
                // produces a request that carries just the lower date.
                __pi_untilDate.setValue(untilDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_untilDate);
                PropertyInfo __pi_cashpointNumberFrom = new PropertyInfo();
                __pi_cashpointNumberFrom.namespace = "http://tempuri.org/";
                __pi_cashpointNumberFrom.name = "cashpointNumberFrom";
                __pi_cashpointNumberFrom.type = PropertyInfo.INTEGER_CLASS;
                // A null bound omits its element. Passing only cashpointNumberFrom as 3 sends
                // cashpointNumberFrom 3 and no upper bound.
                __pi_cashpointNumberFrom.setValue(cashpointNumberFrom == null ? SoapPrimitive.NullSkip : cashpointNumberFrom);
                __soapReq.addProperty(__pi_cashpointNumberFrom);
                PropertyInfo __pi_cashpointNumberUntil = new PropertyInfo();
                __pi_cashpointNumberUntil.namespace = "http://tempuri.org/";
                __pi_cashpointNumberUntil.name = "cashpointNumberUntil";
                __pi_cashpointNumberUntil.type = PropertyInfo.INTEGER_CLASS;
                __pi_cashpointNumberUntil.setValue(cashpointNumberUntil == null ? SoapPrimitive.NullSkip : cashpointNumberUntil);
                __soapReq.addProperty(__pi_cashpointNumberUntil);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // Decodes the whole VpMob_GetBonsByPersonResponse through getResult, which gives
                // null if no element of that name is found.
                return (VpMob_GetBonsByPersonResponse) getResult(VpMob_GetBonsByPersonResponse.class, src, "VpMob_GetBonsByPersonResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonsByPerson", addressing);

    }

    /**
     * Like VpMob_GetBonsByPerson, but a bon type enum replaces the cashpoint bounds. The same date
     * converter formats fromDate and untilDate.
     */
    public VpMob_GetLastBonByPersonResponse VpMob_GetLastBonByPerson(final java.lang.String restaurantId, final java.lang.String cardId, final java.util.Date fromDate, final java.util.Date untilDate, final Enums.BonType_CS bonType) throws Exception {

        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetLastBonByPerson";
        addressing.Addressing.Enabled = true;
        return (VpMob_GetLastBonByPersonResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetLastBonByPerson");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_cardId = new PropertyInfo();
                __pi_cardId.namespace = "http://tempuri.org/";
                __pi_cardId.name = "cardId";
                __pi_cardId.type = PropertyInfo.STRING_CLASS;
                __pi_cardId.setValue(cardId == null ? SoapPrimitive.NullSkip : cardId);
                __soapReq.addProperty(__pi_cardId);
                PropertyInfo __pi_fromDate = new PropertyInfo();
                __pi_fromDate.namespace = "http://tempuri.org/";
                __pi_fromDate.name = "fromDate";
                __pi_fromDate.type = PropertyInfo.STRING_CLASS;
                __pi_fromDate.setValue(fromDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_fromDate);
                PropertyInfo __pi_untilDate = new PropertyInfo();
                __pi_untilDate.namespace = "http://tempuri.org/";
                __pi_untilDate.name = "untilDate";
                __pi_untilDate.type = PropertyInfo.STRING_CLASS;
                __pi_untilDate.setValue(untilDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_untilDate);
                PropertyInfo __pi_bonType = new PropertyInfo();
                __pi_bonType.namespace = "http://tempuri.org/";
                __pi_bonType.name = "bonType";
                __pi_bonType.type = PropertyInfo.STRING_CLASS;
                // bonType is sent as its toString text. A null bonType omits the element instead
                // of sending the text null.
                __pi_bonType.setValue(bonType == null ? SoapPrimitive.NullSkip : bonType.toString());
                __soapReq.addProperty(__pi_bonType);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // getResult looks for VpMob_GetLastBonByPersonResponse as a child first and as the
                // body name second.
                return (VpMob_GetLastBonByPersonResponse) getResult(VpMob_GetLastBonByPersonResponse.class, src, "VpMob_GetLastBonByPersonResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastBonByPerson", addressing);

    }

    /**
     * The spelling Limts appears alike in the method name, the request element, the action and the
     * response class. Only the string literals reach the wire, so renaming the Java method leaves
     * the request unchanged.
     */
    public VpMob_GetLimtsByCardResponse VpMob_GetLimtsByCard(final java.lang.String restaurantId, final java.lang.String cardId) throws Exception {

        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetLimtsByCard";
        addressing.Addressing.Enabled = true;
        return (VpMob_GetLimtsByCardResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The element name is the literal used here. It has to agree with the action
                // string used below, since both identify the same remote operation.
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetLimtsByCard");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_cardId = new PropertyInfo();
                __pi_cardId.namespace = "http://tempuri.org/";
                __pi_cardId.name = "cardId";
                __pi_cardId.type = PropertyInfo.STRING_CLASS;
                __pi_cardId.setValue(cardId == null ? SoapPrimitive.NullSkip : cardId);
                __soapReq.addProperty(__pi_cardId);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // A missing or differently named response element gives null from getResult rather
                // than an exception.
                return (VpMob_GetLimtsByCardResponse) getResult(VpMob_GetLimtsByCardResponse.class, src, "VpMob_GetLimtsByCardResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLimtsByCard", addressing);

    }


	/**
	 * Asks for the bonus level of one card. It uses a single PropertyInfo variable that is
	 * reassigned for each argument.
	 */
	public VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(final String restaurantId, 
			final String cardId) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetBonusLevelForCardResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetBonusLevelForCard");
						__envelope.setOutputSoapObject(__soapReq);
                        
						// Each argument still gets its own object, because __info is reassigned to
						// a new PropertyInfo before each addProperty. Adding the same instance
						// twice would send one object under the name set last.
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						// The ternary is written the other way round from some operations here,
						// but the effect is the same: a null restaurantId becomes NullSkip.
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The local variable result only holds getResult's answer before it is
						// returned; no further checks are made.
						Object result = (VpMob_GetBonusLevelForCardResponse) getResult(VpMob_GetBonusLevelForCardResponse.class, response, "VpMob_GetBonusLevelForCardResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonusLevelForCard", profile);
	}

	/**
	 * Activates a bonus level and returns a status enum. Besides four strings, it sends a Date and
	 * a BigDecimal, and both are turned into strings before sending.
	 */
	public Enums.CardStatusError_CS VpMob_ActivateBonus(final String restaurantId, 
			final String syncId, 
			final String cardId, 
			final String bonusLevel_Id, 
			final Date activationDate, 
			final BigDecimal remainingPoints) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_ActivateBonus");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "syncId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (syncId != null ? syncId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "bonusLevel_Id";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (bonusLevel_Id != null ? bonusLevel_Id :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "activationDate";
                        __info.type = PropertyInfo.STRING_CLASS;
						// activationDate uses the same shared converter as every other date in
						// this client. A null activationDate omits the element.
						__info.setValue( (activationDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(activationDate) :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "remainingPoints";
                        __info.type = PropertyInfo.STRING_CLASS;
						// remainingPoints is sent as BigDecimal.toString, which keeps the scale.
						// For example, 12.50 goes out as 12.50 and not as 12.5.
						__info.setValue( (remainingPoints != null ? remainingPoints.toString() :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The service is expected to return the VpMob_ActivateBonusResult child.
						// getProperty is called directly here, without the hasProperty test that
						// getResult makes.
						Object result = ((SoapObject) response).getProperty("VpMob_ActivateBonusResult");
						if (result instanceof SoapPrimitive) {
							// The local result is overwritten in every branch, so it ends as the
							// decoded enum, the enum passed through as it is, or null.
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_ActivateBonus", profile);
	}


	/**
	 * Takes no arguments, so the request element goes out with no children. The element name and
	 * the action alone identify the call.
	 */
	public VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetRestaurantResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetRestaurant");
						__envelope.setOutputSoapObject(__soapReq);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The whole restaurant response is returned as
						// VpMob_GetRestaurantResponse, or null when no element of that name is
						// found.
						Object result = (VpMob_GetRestaurantResponse) getResult(VpMob_GetRestaurantResponse.class, response, "VpMob_GetRestaurantResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetRestaurant", profile);
	}


	/**
	 * Fetches the news feed for a card in a given language. All three strings are optional on this
	 * side, since a null simply omits its element.
	 */
	public VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(final String restaurantId, 
			final String cardId, 
			final String languageShortName) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetNewsFeedResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetNewsFeed");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "languageShortName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (languageShortName != null ? languageShortName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// Converted through getResult with the name VpMob_GetNewsFeedResponse.
						Object result = (VpMob_GetNewsFeedResponse) getResult(VpMob_GetNewsFeedResponse.class, response, "VpMob_GetNewsFeedResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetNewsFeed", profile);
	}


	/**
	 * Sends a complete person record as a complex object and returns a status enum read from
	 * VpMob_UpdatePersonDataResult.
	 */
	public Enums.CardStatusError_CS VpMob_UpdatePersonData(final String restaurantId, 
			final PersonInformation_DTO personInformationDto) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_UpdatePersonData";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
						// Registers PersonInformation_DTO for the element personInformationDto in
						// the service namespace. The envelope then knows how to write that object
						// when the request is serialized. The mapping is made on this call's
						// envelope only.
						__envelope.addMapping("http://tempuri.org/", "personInformationDto", PersonInformation_DTO.class);


						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_UpdatePersonData");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "personInformationDto";
                        // The type is the DTO class itself rather than a string constant, which
                        // matches the mapping registered above.
                        __info.type = PersonInformation_DTO.class;
						// A null DTO leaves the element out, so the service receives only
						// restaurantId.
						__info.setValue( (personInformationDto != null ? personInformationDto :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The status comes from the Result child. A text value is mapped through
						// fromString, and a complex or missing value gives null.
						Object result = ((SoapObject) response).getProperty("VpMob_UpdatePersonDataResult");
						if (result instanceof SoapPrimitive) {
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_UpdatePersonData", profile);
	}


	/**
	 * Loads person details for a card. The response is returned as the whole
	 * VpMob_GetPersonInformationResponse object.
	 */
	public VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(final String restaurantId, 
			final String cardId) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetPersonInformationResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetPersonInformation");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "cardId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (cardId != null ? cardId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// getResult checks hasProperty before reading the child, so a body without
						// that child falls back to a name comparison instead of throwing.
						Object result = (VpMob_GetPersonInformationResponse) getResult(VpMob_GetPersonInformationResponse.class, response, "VpMob_GetPersonInformationResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonInformation", profile);
	}


	/**
	 * Logs in with a user name and a passwordHash string. The value is sent exactly as passed; no
	 * hashing or encoding is done in this method.
	 */
	public VpMob_LoginResponse VpMob_Login(final String restaurantId, 
			final String userName, 
			final String passwordHash) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Login";
        profile.Addressing.Enabled = true;          
		return (VpMob_LoginResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_Login");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "userName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (userName != null ? userName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "passwordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						// A null passwordHash omits the element, so the request then carries only
						// restaurantId and userName.
						__info.setValue( (passwordHash != null ? passwordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// The login outcome is the whole VpMob_LoginResponse object, decoded by
						// getResult.
						Object result = (VpMob_LoginResponse) getResult(VpMob_LoginResponse.class, response, "VpMob_LoginResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_Login", profile);
	}


	/**
	 * Changes a password from an old hash to a new hash and returns a status enum. The Java
	 * parameter UserName is capitalized, and its element literal UserName is too.
	 */
	public Enums.CardStatusError_CS VpMob_ChangePassword(final String restaurantId, 
			final String personId, 
			final String UserName, 
			final String oldPasswordHash, 
			final String newPasswordHash) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ChangePassword";
        profile.Addressing.Enabled = true;          
		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_ChangePassword");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "personId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (personId != null ? personId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        // The wire name is this literal, not the Java parameter name. It differs
                        // in case from the userName element that VpMob_Login and
                        // VpMob_ResetPassword send.
                        __info.name = "UserName";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (UserName != null ? UserName :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "oldPasswordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (oldPasswordHash != null ? oldPasswordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "newPasswordHash";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (newPasswordHash != null ? newPasswordHash :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// Decodes the VpMob_ChangePasswordResult child into CardStatusError_CS.
						// Text goes through fromString, and anything else that is not already the
						// enum becomes null.
						Object result = ((SoapObject) response).getProperty("VpMob_ChangePasswordResult");
						if (result instanceof SoapPrimitive) {
							result = Enums.CardStatusError_CS.fromString(((SoapPrimitive) result).toString());
						} else if (result != null && result instanceof Enums.CardStatusError_CS) {
							result = (Enums.CardStatusError_CS) result;
						} else {
							result = null;
						}
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_ChangePassword", profile);
	}


	/**
	 * Fetches the menu for one restaurant. restaurantId is the only argument.
	 */
	public VpMob_GetMenuResponse VpMob_GetMenu(final String restaurantId) throws Exception {
		WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetMenu";
        profile.Addressing.Enabled = true;          
		return (VpMob_GetMenuResponse) execute(
				new IWcfMethod() {
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

						SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_GetMenu");
						__envelope.setOutputSoapObject(__soapReq);
                        
						PropertyInfo __info;
						__info = new PropertyInfo();
                        __info.namespace = "http://tempuri.org/";
                        __info.name = "restaurantId";
                        __info.type = PropertyInfo.STRING_CLASS;
						__info.setValue( (restaurantId != null ? restaurantId :  SoapPrimitive.NullSkip) );
						__soapReq.addProperty(__info);

						return __envelope;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object response)
							throws Exception {
						// Decodes VpMob_GetMenuResponse. This is the case where the body element
						// usually carries the response name itself, so the fallback branch of
						// getResult applies.
						Object result = (VpMob_GetMenuResponse) getResult(VpMob_GetMenuResponse.class, response, "VpMob_GetMenuResponse", __envelope);
						return result;
					}
				}, "http://tempuri.org/ISelneraMobileService/VpMob_GetMenu", profile);
	}

    /**
     * Health probe with no arguments that returns a Boolean. It returns null when the Result value
     * is neither a primitive nor a Boolean.
     */
    public Boolean VpMob_IsAlive() throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_IsAlive";
		profile.Addressing.Enabled=true;
		
		return (Boolean)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // These local constants name the element and namespace that are used only for this
                // one request.
                final String METHOD_NAME="VpMob_IsAlive";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
            	SoapObject bodyIn = (SoapObject)inputObject;
                // The property is read with getProperty directly, without the hasProperty test
                // that getResult makes.
                Object retObj =  bodyIn.getProperty("VpMob_IsAliveResult");

                Boolean rateResult = null;
        		// Boolean.valueOf gives TRUE only for the text true in any letter case. For
        		// example, True becomes TRUE, while 1 or yes become FALSE.
        		if (retObj != null && retObj instanceof SoapPrimitive) {
        			SoapPrimitive j = (SoapPrimitive) retObj;
        			String resultVariable = j.toString();
        			rateResult = Boolean.valueOf(resultVariable);
        		} else if (retObj != null && retObj instanceof Boolean) {
        			rateResult = (Boolean) retObj;        			
        			
        		} 
        		
                // There are three possible outcomes: TRUE, FALSE or null. A caller that unboxes to
                // boolean must test for null first or get a NullPointerException.
                return rateResult;
                
               
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_IsAlive",profile);
	
	}


    /**
     * Logs in with a card number. This group of operations uses setter calls and a separate brace
     * block for each argument.
     */
    public VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(final String restaurantId, final String cardNumber ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginByCardNumberResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginByCardNumber";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					// The braces scope the local pi to one argument, so the next block can declare
					// another variable with the same name.
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					// setType(String.class) gives the same type information that other operations
					// give through PropertyInfo.STRING_CLASS.
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardNumber");
					pi.setType(String.class);
					pi.setValue(cardNumber!=null?cardNumber:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                // Here the request is attached after its properties have been added. The order
                // makes no difference, because the envelope holds the same SoapObject that was
                // filled in above.
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Returns VpMob_LoginByCardNumberResponse, or null when the body carries neither a
                // child nor a name that matches.
                return (VpMob_LoginByCardNumberResponse)getResult(VpMob_LoginByCardNumberResponse.class,inputObject,"VpMob_LoginByCardNumberResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber",profile);
	
	}


    /**
     * Logs in with a card id instead of a card number. Everything else follows
     * VpMob_LoginByCardNumber.
     */
    public VpMob_LoginByCardIdResponse VpMob_LoginByCardId(final String restaurantId, final String cardId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginByCardIdResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginByCardId";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardId");
					pi.setType(String.class);
					// A null cardId leaves only restaurantId in the request.
					pi.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Decoded through getResult under the name VpMob_LoginByCardIdResponse.
                return (VpMob_LoginByCardIdResponse)getResult(VpMob_LoginByCardIdResponse.class,inputObject,"VpMob_LoginByCardIdResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId",profile);
	
	}


    /**
     * Same request shape as VpMob_LoginByCardId, but the element and action names select a
     * different remote operation.
     */
    public VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(final String restaurantId, final String cardId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginBySSOCardIdResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginBySSOCardId";
                final String NAMESPACE="http://tempuri.org/";
        		// Only the element name and the action string distinguish this request from the
        		// card-id login.
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardId");
					pi.setType(String.class);
					pi.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // The result class and the expected element name are both
                // VpMob_LoginBySSOCardIdResponse, so getResult matches on that name.
                return (VpMob_LoginBySSOCardIdResponse)getResult(VpMob_LoginBySSOCardIdResponse.class,inputObject,"VpMob_LoginBySSOCardIdResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId",profile);
	
	}


    /**
     * Guest login that sends only restaurantId. A null restaurantId produces an empty request
     * element.
     */
    public VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(final String restaurantId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginAsGuestResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginAsGuest";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Returns VpMob_LoginAsGuestResponse as decoded by the envelope, or null.
                return (VpMob_LoginAsGuestResponse)getResult(VpMob_LoginAsGuestResponse.class,inputObject,"VpMob_LoginAsGuestResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest",profile);
	
	}


    /**
     * Lists person records with an optional filter text and two Integer row indexes. No check is
     * made here that startRowIndex is not greater than endRowIndex.
     */
    public VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(final String restaurantId, final String personId, final String filterText, final Integer startRowIndex, final Integer endRowIndex ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetAllPersonInformationResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetAllPersonInformation";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("personId");
					pi.setType(String.class);
					pi.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("filterText");
					pi.setType(String.class);
					pi.setValue(filterText!=null?filterText:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("startRowIndex");
					// The index is typed Integer.class so it goes out as an integer. For example,
					// start 0 and end 49 send those two numbers unchanged.
					pi.setType(Integer.class);
					pi.setValue(startRowIndex!=null?startRowIndex:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("endRowIndex");
					pi.setType(Integer.class);
					pi.setValue(endRowIndex!=null?endRowIndex:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Decoded into VpMob_GetAllPersonInformationResponse by getResult.
                return (VpMob_GetAllPersonInformationResponse)getResult(VpMob_GetAllPersonInformationResponse.class,inputObject,"VpMob_GetAllPersonInformationResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation",profile);
	
	}


    /**
     * Reads one application setting by key. A null key omits the element, leaving the service to
     * decide what to return.
     */
    public VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(final String restaurantId, final String key) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting";
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetApplicationSettingResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetApplicationSetting";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("key");
					pi.setType(String.class);
					pi.setValue(key!=null?key:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Decoded into VpMob_GetApplicationSettingResponse, or null when no element
                // matches.
                return (VpMob_GetApplicationSettingResponse)getResult(VpMob_GetApplicationSettingResponse.class,inputObject,"VpMob_GetApplicationSettingResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting",profile);
	
	}


    /**
     * Lists customer groups. getSystemEntries is a Boolean that is omitted when null, not sent as
     * false.
     */
    public VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(final String restaurantId, final String personId, final String filterText, final Boolean getSystemEntries ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetAllCustomergroupInformationResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetAllCustomergroupInformation";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("personId");
					pi.setType(String.class);
					pi.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("filterText");
					pi.setType(String.class);
					pi.setValue(filterText!=null?filterText:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("getSystemEntries");
					// Boolean.class gives the same type information as PropertyInfo.BOOLEAN_CLASS
					// used elsewhere in this client.
					pi.setType(Boolean.class);
					pi.setValue(getSystemEntries!=null?getSystemEntries:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // Decoded into VpMob_GetAllCustomergroupInformationResponse.
                return (VpMob_GetAllCustomergroupInformationResponse)getResult(VpMob_GetAllCustomergroupInformationResponse.class,inputObject,"VpMob_GetAllCustomergroupInformationResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation",profile);
	
	}


    /**
     * Requests a password reset by mail address and user name and returns a status enum.
     */
    public Enums.CardStatusError_CS VpMob_ResetPassword(final String restaurantId, final String mailAddress, final String userName ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword";		
		profile.Addressing.Enabled=true;				
		
		return (Enums.CardStatusError_CS)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_ResetPassword";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("mailAddress");
					pi.setType(String.class);
					pi.setValue(mailAddress!=null?mailAddress:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("userName");
					pi.setType(String.class);
					pi.setValue(userName!=null?userName:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {

            	SoapObject bodyIn = (SoapObject)inputObject;
                // Reads VpMob_ResetPasswordResult with getProperty directly, without testing
                // hasProperty first.
                Object retObj =  bodyIn.getProperty("VpMob_ResetPasswordResult");

                Enums.CardStatusError_CS rateResult = null;
        		// instanceof is already false for null, so the extra null test does not change the
        		// result. Either way, text is mapped through fromString.
        		if (retObj != null && retObj instanceof SoapPrimitive) {
        			SoapPrimitive j = (SoapPrimitive) retObj;
        			String resultVariable = j.toString();
        			rateResult = Enums.CardStatusError_CS.fromString(resultVariable);
        		} else if (retObj != null && retObj instanceof Enums.CardStatusError_CS) {
        			rateResult = (Enums.CardStatusError_CS) retObj;
        			
        		} 
        		
                // rateResult stays null unless one of the two branches assigned it.
                return rateResult;

            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword",profile);
	
	}

    /**
     * Requests nutrient data for a card within a date range. Note that here the two dates come
     * before cardId in the argument list.
     */
    public VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(final String restaurantId, final java.util.Date dateFrom, final java.util.Date dateUntil, final String cardId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetNutrientInformationResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // request is declared as null and assigned on the next line; the result is the
                // same as a single declaration.
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetNutrientInformation");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateFrom";
                propInfo.type = PropertyInfo.STRING_CLASS;
                // dateFrom is formatted by the shared converter only when it is not null;
                // otherwise the element is left out.
                propInfo.setValue(dateFrom!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateUntil";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(dateUntil!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetNutrientInformationResponse.
            	return (VpMob_GetNutrientInformationResponse)getResult(VpMob_GetNutrientInformationResponse.class,result,"VpMob_GetNutrientInformationResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation",wsprofile);
    }

    /**
     * Lists bon lines for a card within a date range in a given language. The argument order on
     * the wire is restaurantId, cardId, dateFrom, dateUntil, languageShortName.
     */
    public VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(final String restaurantId, final String cardId, final java.util.Date dateFrom, final java.util.Date dateUntil, final String languageShortName) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetBonlinesByPersonResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetBonlinesByPerson");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateFrom";
                propInfo.type = PropertyInfo.STRING_CLASS;
                // Dates become strings before they are added, so PropertyInfo.STRING_CLASS is the
                // matching type.
                propInfo.setValue(dateFrom!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "dateUntil";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(dateUntil!=null?ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil):SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "languageShortName";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(languageShortName!=null?languageShortName:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetBonlinesByPersonResponse.
            	return (VpMob_GetBonlinesByPersonResponse)getResult(VpMob_GetBonlinesByPersonResponse.class,result,"VpMob_GetBonlinesByPersonResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson",wsprofile);
    }

    /**
     * Fetches contact information for a restaurant. restaurantId is the only argument.
     */
    public VpMob_GetContactInformationResponse VpMob_GetContactInformation(final String restaurantId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetContactInformationResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetContactInformation");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetContactInformationResponse.
            	return (VpMob_GetContactInformationResponse)getResult(VpMob_GetContactInformationResponse.class,result,"VpMob_GetContactInformationResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation",wsprofile);
    }

    /**
     * Sends a message with subject, body and reply details, and returns a status enum. Seven
     * arguments are sent, and contactInformationId is the only integer among them.
     */
    public Enums.CardStatusError_CS VpMob_SendMessage(final String restaurantId, final Integer contactInformationId, final String subject, final String message, final String replyEmailAddress, final String replyTelephoneNumber, final String personId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_SendMessage";
    	wsprofile.Addressing.Enabled = true;
    	
        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_SendMessage");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "contactInformationId";
                propInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null contactInformationId omits the element, while the string fields are still
                // sent.
                propInfo.setValue(contactInformationId!=null?contactInformationId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "subject";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(subject!=null?subject:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "message";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(message!=null?message:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "replyEmailAddress";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(replyEmailAddress!=null?replyEmailAddress:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "replyTelephoneNumber";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(replyTelephoneNumber!=null?replyTelephoneNumber:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "personId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
                SoapObject newMyResponseObject = (SoapObject) result;
                
                // The status is read from VpMob_SendMessageResult with getProperty directly.
                Object value = newMyResponseObject.getProperty("VpMob_SendMessageResult");             
                Enums.CardStatusError_CS returnObjectValue;
                
                // Text results go through fromString. An enum that is already decoded is passed
                // through, and anything else sets returnObjectValue to null.
                if(value instanceof SoapPrimitive)
                {
	               	returnObjectValue = Enums.CardStatusError_CS.fromString(((SoapPrimitive)value).toString());
                }
                else if(value != null && value instanceof Enums.CardStatusError_CS)
                {
                    returnObjectValue = (Enums.CardStatusError_CS)value;
                }
                else
                	returnObjectValue = null;
                
                return returnObjectValue;
            
            }        }, "http://tempuri.org/ISelneraMobileService/VpMob_SendMessage",wsprofile);
    }

    /**
     * Looks up activity levels. activityLevelId is a string id and is omitted when null.
     */
    public VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels(final String restaurantId, final String activityLevelId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetActivityLevelsResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetActivityLevels");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "activityLevelId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(activityLevelId!=null?activityLevelId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetActivityLevelsResponse.
            	return (VpMob_GetActivityLevelsResponse)getResult(VpMob_GetActivityLevelsResponse.class,result,"VpMob_GetActivityLevelsResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels",wsprofile);
    }

    /**
     * Lists the top-ups of one card.
     */
    public VpMob_GetTopUpsResponse VpMob_GetTopUps(final String restaurantId, final String cardId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetTopUpsResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetTopUps");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "cardId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetTopUpsResponse, or null.
            	return (VpMob_GetTopUpsResponse)getResult(VpMob_GetTopUpsResponse.class,result,"VpMob_GetTopUpsResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps",wsprofile);
    }

    /**
     * Fetches a picture by its id, which is sent as a string.
     */
    public VpMob_GetPersonPictureResponse VpMob_GetPersonPicture(final String restaurantId, final String pictureId) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture";
    	wsprofile.Addressing.Enabled = true;
    	
        return (VpMob_GetPersonPictureResponse)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_GetPersonPicture");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "pictureId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(pictureId!=null?pictureId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
            	// Decoded into VpMob_GetPersonPictureResponse, whose content depends on the
            	// generated class.
            	return (VpMob_GetPersonPictureResponse)getResult(VpMob_GetPersonPictureResponse.class,result,"VpMob_GetPersonPictureResponse",envelope);
            }

        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture",wsprofile);
    }

    /**
     * Uploads a person's picture as a Binary object and returns a status enum.
     */
    public Enums.CardStatusError_CS VpMob_SetPersonPicture(final String restaurantId, final String personId, final Binary picture) throws Exception 
    {
    	WS_Profile wsprofile;
    	wsprofile = new WS_Profile();  		
    	wsprofile.Addressing = new WS_Addressing();
    	wsprofile.Addressing.To = url;
    	wsprofile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
    	wsprofile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture";
    	wsprofile.Addressing.Enabled = true;
    	
        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() 
        {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers Binary under the element name picture so the envelope can write the
                // object. It is registered before the property that uses it.
                envelope.addMapping("http://tempuri.org/", "picture",Binary.class);
                SoapObject request = null; 
                request = new SoapObject("http://tempuri.org/","VpMob_SetPersonPicture");
                envelope.setOutputSoapObject(request);
                
                PropertyInfo propInfo;
                
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "restaurantId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "personId";
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
             
                propInfo = new PropertyInfo();
                propInfo.namespace = "http://tempuri.org/";
                propInfo.name = "picture";
                // The type is Binary.class, matching the mapping above. A null picture omits the
                // element.
                propInfo.type = Binary.class;
                propInfo.setValue(picture!=null?picture:SoapPrimitive.NullSkip);
                request.addProperty(propInfo);             
                                               
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception
            {
                SoapObject newMyResponseObject = (SoapObject) result;
                
                // The status is read from VpMob_SetPersonPictureResult and decoded like the other
                // status operations.
                Object value = newMyResponseObject.getProperty("VpMob_SetPersonPictureResult");             
                Enums.CardStatusError_CS returnObjectValue;
                
                if(value instanceof SoapPrimitive)
                {
	               	returnObjectValue = Enums.CardStatusError_CS.fromString(((SoapPrimitive)value).toString());
                }
                else if(value != null && value instanceof Enums.CardStatusError_CS)
                {
                    returnObjectValue = (Enums.CardStatusError_CS)value;
                }
                else
                	returnObjectValue = null;
                
                return returnObjectValue;
            
            }        }, "http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture",wsprofile);
    }


	/**
	 * Fetches allergens. The parameters are not declared final but are never reassigned, so the
	 * anonymous class can capture them as effectively final. Reassigning one would stop it
	 * compiling.
	 */
	public VpMob_GetAllergensResponse VpMob_GetAllergens(java.lang.String restaurantId , java.lang.Integer allergenId ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens";
		profile.Addressing.Enabled=true;
		return (VpMob_GetAllergensResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetAllergens");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "allergenId";
				pi.type       = PropertyInfo.INTEGER_CLASS;
				// A null allergenId omits the element, so the request then carries only
				// restaurantId.
				pi.setValue(allergenId==null?SoapPrimitive.NullSkip:allergenId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// Decoded into VpMob_GetAllergensResponse.
				return (VpMob_GetAllergensResponse)getResult(VpMob_GetAllergensResponse.class,result,"VpMob_GetAllergensResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens",profile);
	}

	/**
	 * Fetches the allergen legend for a restaurant.
	 */
	public VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend(java.lang.String restaurantId ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend";
		profile.Addressing.Enabled=true;
		return (VpMob_GetAllergenLegendResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetAllergenLegend");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// Decoded into VpMob_GetAllergenLegendResponse.
				return (VpMob_GetAllergenLegendResponse)getResult(VpMob_GetAllergenLegendResponse.class,result,"VpMob_GetAllergenLegendResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend",profile);
	}

	/**
	 * Fetches a feedback program for a card and an article in a given language. Each of the four
	 * strings is optional on this side.
	 */
	public VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram(java.lang.String restaurantId , java.lang.String cardId , java.lang.String articleId , java.lang.String languageShortName ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram";
		profile.Addressing.Enabled=true;
		return (VpMob_GetFeedbackProgramResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetFeedbackProgram");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cardId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "articleId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(articleId==null?SoapPrimitive.NullSkip:articleId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "languageShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// Decoded into VpMob_GetFeedbackProgramResponse.
				return (VpMob_GetFeedbackProgramResponse)getResult(VpMob_GetFeedbackProgramResponse.class,result,"VpMob_GetFeedbackProgramResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram",profile);
	}

	/**
	 * Submits feedback answers as a collection object and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_SetFeedbackAnswer(java.lang.String restaurantId , java.lang.String cardId , ArrayOfFeedbackPersonAnswer_DTO answer ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				// Ties the element answer to ArrayOfFeedbackPersonAnswer_DTO on this envelope, so
				// the collection is written with that class.
				envelope.addMapping("http://tempuri.org/", "answer", ArrayOfFeedbackPersonAnswer_DTO.class);
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_SetFeedbackAnswer");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cardId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "answer";
				// The type is VECTOR_CLASS rather than the DTO class, while the value is the
				// ArrayOfFeedbackPersonAnswer_DTO object itself.
				pi.type       = PropertyInfo.VECTOR_CLASS;
				pi.setValue(answer==null?SoapPrimitive.NullSkip:answer);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				SoapObject response =(SoapObject)result;
				// The status is read from VpMob_SetFeedbackAnswerResult.
				Object r=response.getProperty("VpMob_SetFeedbackAnswerResult");
				// Text goes through fromString and an enum that is already decoded is returned as
				// it is. The final line returns null for every other value.
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer",profile);
	}

	/**
	 * Merges one person into another by sending two person ids.
	 */
	public VpMob_MergeAccountsResponse VpMob_MergeAccounts(java.lang.String restaurantId , java.lang.String personId , java.lang.String personIdToBeMerged ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts";
		profile.Addressing.Enabled=true;
		return (VpMob_MergeAccountsResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_MergeAccounts");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personId==null?SoapPrimitive.NullSkip:personId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personIdToBeMerged";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personIdToBeMerged==null?SoapPrimitive.NullSkip:personIdToBeMerged);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// Decoded into VpMob_MergeAccountsResponse.
				return (VpMob_MergeAccountsResponse)getResult(VpMob_MergeAccountsResponse.class,result,"VpMob_MergeAccountsResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts",profile);
	}

	/**
	 * Resets one person's group and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(java.lang.String restaurantId , java.lang.String personId ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_ResetPersonToStandardGroup";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_ResetPersonToStandardGroup");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personId==null?SoapPrimitive.NullSkip:personId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				SoapObject response =(SoapObject)result;
				// Reads VpMob_ResetPersonToStandardGroupResult with getProperty directly.
				Object r=response.getProperty("VpMob_ResetPersonToStandardGroupResult");
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_ResetPersonToStandardGroup",profile);
	}

	/**
	 * Updates one bon line, sent as a Bonline_DTO.
	 */
	public Enums.CardStatusError_CS VpMob_UpdateBonline(java.lang.String restaurantId , Bonline_DTO bonline ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_UpdateBonline";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				// Registers Bonline_DTO under the element bonline before the request is filled in.
				envelope.addMapping("http://tempuri.org/", "bonline", Bonline_DTO.class);
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_UpdateBonline");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "bonline";
				pi.type       = Bonline_DTO.class;
				// A null bonline leaves only restaurantId in the request.
				pi.setValue(bonline==null?SoapPrimitive.NullSkip:bonline);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				SoapObject response =(SoapObject)result;
				// The status is decoded from VpMob_UpdateBonlineResult.
				Object r=response.getProperty("VpMob_UpdateBonlineResult");
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_UpdateBonline",profile);
	}

	/**
	 * Fetches a text by key for a language and a cash point type. The four strings go out in that
	 * order.
	 */
	public VpMob_GetTextResponse VpMob_GetText(java.lang.String restaurantId , java.lang.String languageShortName , java.lang.String cashPointTypeShortName , java.lang.String textKey ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetText";
		profile.Addressing.Enabled=true;
		return (VpMob_GetTextResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetText");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "languageShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cashPointTypeShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cashPointTypeShortName==null?SoapPrimitive.NullSkip:cashPointTypeShortName);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "textKey";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(textKey==null?SoapPrimitive.NullSkip:textKey);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// Decoded into VpMob_GetTextResponse.
				return (VpMob_GetTextResponse)getResult(VpMob_GetTextResponse.class,result,"VpMob_GetTextResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetText",profile);
	}

    /**
     * Marks a news feed entry as activated for a person and returns a status enum.
     */
    public Enums.CardStatusError_CS VpMob_ActivateNewsFeed(String restaurantId, Integer newsFeedId, String personId)
            throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ActivateNewsFeed";
        profile.Addressing.Enabled = true;
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                // The outer-class qualifier names the client instance whose createEnvelope is
                // called. The anonymous class would reach it without the qualifier too.
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_ActivateNewsFeed");
                envelope.setOutputSoapObject(object);
                // null arguments are left out of the request
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                // Copying the argument into Object o lets one ternary return either the argument
                // or NullSkip without a cast.
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "newsFeedId";
                info1.type = PropertyInfo.INTEGER_CLASS;
                // newsFeedId goes out as an integer under INTEGER_CLASS.
                Object o1 = newsFeedId;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                PropertyInfo info2 = new PropertyInfo();
                info2.namespace = "http://tempuri.org/";
                info2.name = "personId";
                info2.type = PropertyInfo.STRING_CLASS;
                Object o2 = personId;
                info2.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                Object property = ((SoapObject) o).getProperty("VpMob_ActivateNewsFeedResult");
                // Text is mapped through fromString. The second test returns an enum that is
                // already decoded, and anything else falls to null.
                if (property instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive) property).toString());
                }
                if (property != null && property instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS) property;
                }
                return null;
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ActivateNewsFeed", profile);
    }

    /**
     * Records whether a person accepted a named term on a device, with the device's own date, and
     * returns a status enum.
     */
    public Enums.CardStatusError_CS VpMob_ChangeTermsAcceptanceState(String restaurantId, String personId,
            String deviceId, Date deviceDate, String termShortName, Boolean isAccepted) throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ChangeTermsAcceptanceState";
        profile.Addressing.Enabled = true;
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_ChangeTermsAcceptanceState");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "personId";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = personId;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                PropertyInfo info2 = new PropertyInfo();
                info2.namespace = "http://tempuri.org/";
                info2.name = "deviceId";
                info2.type = PropertyInfo.STRING_CLASS;
                Object o2 = deviceId;
                info2.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info2);
                // dates are sent as formatted strings
                PropertyInfo info3 = new PropertyInfo();
                info3.namespace = "http://tempuri.org/";
                info3.name = "deviceDate";
                info3.type = PropertyInfo.STRING_CLASS;
                // A null deviceDate skips the converter call and leaves the element out.
                info3.setValue(deviceDate != null
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(deviceDate)
                        : SoapPrimitive.NullSkip);
                object.addProperty(info3);
                PropertyInfo info4 = new PropertyInfo();
                info4.namespace = "http://tempuri.org/";
                info4.name = "termShortName";
                info4.type = PropertyInfo.STRING_CLASS;
                Object o3 = termShortName;
                info4.setValue(o3 == null ? SoapPrimitive.NullSkip : o3);
                object.addProperty(info4);
                PropertyInfo info5 = new PropertyInfo();
                info5.namespace = "http://tempuri.org/";
                info5.name = "isAccepted";
                info5.type = PropertyInfo.BOOLEAN_CLASS;
                Object o4 = isAccepted;
                // A null isAccepted omits the element instead of sending false.
                info5.setValue(o4 == null ? SoapPrimitive.NullSkip : o4);
                object.addProperty(info5);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Reads VpMob_ChangeTermsAcceptanceStateResult with getProperty directly.
                Object property = ((SoapObject) o).getProperty("VpMob_ChangeTermsAcceptanceStateResult");
                if (property instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive) property).toString());
                }
                if (property != null && property instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS) property;
                }
                return null;
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ChangeTermsAcceptanceState", profile);
    }

    /**
     * Fetches the latest term states for a person on a device.
     */
    public VpMob_GetLastTermStatesByPersonResponse VpMob_GetLastTermStatesByPerson(String restaurantId, String personId,
            String deviceId) throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetLastTermStatesByPerson";
        profile.Addressing.Enabled = true;
        return (VpMob_GetLastTermStatesByPersonResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_GetLastTermStatesByPerson");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "personId";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = personId;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                PropertyInfo info2 = new PropertyInfo();
                info2.namespace = "http://tempuri.org/";
                info2.name = "deviceId";
                info2.type = PropertyInfo.STRING_CLASS;
                Object o2 = deviceId;
                info2.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Decoded into VpMob_GetLastTermStatesByPersonResponse through the outer class's
                // getResult.
                return (VpMob_GetLastTermStatesByPersonResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetLastTermStatesByPersonResponse.class,
                        o, "VpMob_GetLastTermStatesByPersonResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastTermStatesByPerson", profile);
    }

    /**
     * Logs in with a person number.
     */
    public VpMob_LoginByPersonNumberResponse VpMob_LoginByPersonNumber(String restaurantId, String personNumber)
            throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_LoginByPersonNumber";
        profile.Addressing.Enabled = true;
        return (VpMob_LoginByPersonNumberResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_LoginByPersonNumber");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "personNumber";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = personNumber;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Decoded into VpMob_LoginByPersonNumberResponse.
                return (VpMob_LoginByPersonNumberResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_LoginByPersonNumberResponse.class,
                        o, "VpMob_LoginByPersonNumberResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByPersonNumber", profile);
    }

    /**
     * Takes no arguments and returns the available languages.
     */
    public VpMob_GetAvailableLanguagesResponse VpMob_GetAvailableLanguages() throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetAvailableLanguages";
        profile.Addressing.Enabled = true;
        return (VpMob_GetAvailableLanguagesResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                // The empty request element is created and attached in one step, since no
                // properties follow.
                envelope.setOutputSoapObject(new SoapObject("http://tempuri.org/", "VpMob_GetAvailableLanguages"));
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Decoded into VpMob_GetAvailableLanguagesResponse.
                return (VpMob_GetAvailableLanguagesResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetAvailableLanguagesResponse.class,
                        o, "VpMob_GetAvailableLanguagesResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAvailableLanguages", profile);
    }

    /**
     * Asks for the activation mail to be sent again for a person and returns a status enum.
     */
    public Enums.CardStatusError_CS VpMob_ResendMailActivation(String restaurantId, String personId) throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ResendMailActivation";
        profile.Addressing.Enabled = true;
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_ResendMailActivation");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "personId";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = personId;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // The status is read from VpMob_ResendMailActivationResult.
                Object property = ((SoapObject) o).getProperty("VpMob_ResendMailActivationResult");
                if (property instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive) property).toString());
                }
                if (property != null && property instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS) property;
                }
                return null;
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ResendMailActivation", profile);
    }

    /**
     * Logs in by an account detail, sent as a name and value pair; for example, the attribute name
     * and the value to match are sent as two separate strings.
     */
    public VpMob_LoginByAccountDetailResponse VpMob_LoginByAccountDetail(String restaurantId,
            String personAccountDetailAttribute, String personAccountDetailAttributeValue) throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_LoginByAccountDetail";
        profile.Addressing.Enabled = true;
        return (VpMob_LoginByAccountDetailResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_LoginByAccountDetail");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "personAccountDetailAttribute";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = personAccountDetailAttribute;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                PropertyInfo info2 = new PropertyInfo();
                info2.namespace = "http://tempuri.org/";
                info2.name = "personAccountDetailAttributeValue";
                info2.type = PropertyInfo.STRING_CLASS;
                Object o2 = personAccountDetailAttributeValue;
                info2.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Decoded into VpMob_LoginByAccountDetailResponse.
                return (VpMob_LoginByAccountDetailResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_LoginByAccountDetailResponse.class,
                        o, "VpMob_LoginByAccountDetailResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByAccountDetail", profile);
    }

    /**
     * Same arguments as VpMob_GetBonlinesByPerson, sent to a separate operation with its own
     * response class.
     */
    public VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse VpMob_GetBonlinesByPersonWithExcludedCashpoints(String restaurantId,
            String cardId, Date dateFrom, Date dateUntil, String languageShortName) throws Exception {
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPersonWithExcludedCashpoints";
        profile.Addressing.Enabled = true;
        return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                SoapObject object = new SoapObject("http://tempuri.org/",
                        "VpMob_GetBonlinesByPersonWithExcludedCashpoints");
                envelope.setOutputSoapObject(object);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "cardId";
                info1.type = PropertyInfo.STRING_CLASS;
                Object o1 = cardId;
                info1.setValue(o1 == null ? SoapPrimitive.NullSkip : o1);
                object.addProperty(info1);
                PropertyInfo info2 = new PropertyInfo();
                info2.namespace = "http://tempuri.org/";
                info2.name = "dateFrom";
                info2.type = PropertyInfo.STRING_CLASS;
                // dateFrom is formatted by the shared converter, which gives it the same text form
                // as the other date arguments.
                info2.setValue(dateFrom != null
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom)
                        : SoapPrimitive.NullSkip);
                object.addProperty(info2);
                PropertyInfo info3 = new PropertyInfo();
                info3.namespace = "http://tempuri.org/";
                info3.name = "dateUntil";
                info3.type = PropertyInfo.STRING_CLASS;
                info3.setValue(dateUntil != null
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil)
                        : SoapPrimitive.NullSkip);
                object.addProperty(info3);
                PropertyInfo info4 = new PropertyInfo();
                info4.namespace = "http://tempuri.org/";
                info4.name = "languageShortName";
                info4.type = PropertyInfo.STRING_CLASS;
                Object o2 = languageShortName;
                info4.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info4);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // Decoded into VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.
                return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.class,
                        o, "VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPersonWithExcludedCashpoints", profile);
    }

	/**
	 * Sets a new PIN for a person and returns a status enum. newPin is sent as the string given.
	 */
	public Enums.CardStatusError_CS VpMob_ChangePin(final String restaurantId,
			final String personId, final String newPin) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ChangePin";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_ChangePin");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_personId = new PropertyInfo();
						pi_personId.namespace = "http://tempuri.org/";
						pi_personId.name = "personId";
						pi_personId.type = PropertyInfo.STRING_CLASS;
						Object input2 = personId;
						pi_personId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_personId);
						PropertyInfo pi_newPin = new PropertyInfo();
						pi_newPin.namespace = "http://tempuri.org/";
						pi_newPin.name = "newPin";
						pi_newPin.type = PropertyInfo.STRING_CLASS;
						// A null newPin omits the element, so the request carries only
						// restaurantId and personId.
						Object input3 = newPin;
						pi_newPin.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_newPin);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						Object responseObject = response
								.getProperty("VpMob_ChangePinResult");
						// The test order is inverted compared with other decoders: null or
						// non-enum values return null before the cast. The outcomes are the same
						// as in the other status operations.
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_ChangePin",
				profile);
	}

	/**
	 * Sends one log record as a Log_DTO and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_Log(final String restaurantId,
			final Log_DTO logDto) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Log";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers Log_DTO under logDto so the envelope writes the record as that class.
				envelope.addMapping("http://tempuri.org/", "logDto",
						Log_DTO.class);
				SoapObject request = new SoapObject("http://tempuri.org/",
						"VpMob_Log");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi_restaurantId = new PropertyInfo();
				pi_restaurantId.namespace = "http://tempuri.org/";
				pi_restaurantId.name = "restaurantId";
				pi_restaurantId.type = PropertyInfo.STRING_CLASS;
				Object input = restaurantId;
				pi_restaurantId.setValue(input != null ? input
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_restaurantId);
				PropertyInfo pi_logDto = new PropertyInfo();
				pi_logDto.namespace = "http://tempuri.org/";
				pi_logDto.name = "logDto";
				pi_logDto.type = Log_DTO.class;
				Object input2 = logDto;
				pi_logDto.setValue(input2 != null ? input2
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_logDto);
				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result)
					throws Exception {
				SoapObject response = (SoapObject) result;
				// The status is read from VpMob_LogResult.
				Object responseObject = response.getProperty("VpMob_LogResult");
				if (responseObject instanceof SoapPrimitive)
					return Enums.CardStatusError_CS
							.fromString(((SoapPrimitive) responseObject)
									.toString());
				else if (responseObject == null
						|| !(responseObject instanceof Enums.CardStatusError_CS))
					return null;
				return (Enums.CardStatusError_CS) responseObject;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_Log", profile);
	}

	/**
	 * Requests a payout of the card balance to a bank account and returns a status enum. iban, bic
	 * and lastname go out as strings without any check in this method.
	 */
	public Enums.CardStatusError_CS VpMob_PayoutSaldo(final String restaurantId,
			final String cardId, final String iban, final String bic,
			final String lastname, final Integer saldoInCent) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_PayoutSaldo");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_iban = new PropertyInfo();
						pi_iban.namespace = "http://tempuri.org/";
						pi_iban.name = "iban";
						pi_iban.type = PropertyInfo.STRING_CLASS;
						Object input3 = iban;
						pi_iban.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_iban);
						PropertyInfo pi_bic = new PropertyInfo();
						pi_bic.namespace = "http://tempuri.org/";
						pi_bic.name = "bic";
						pi_bic.type = PropertyInfo.STRING_CLASS;
						Object input4 = bic;
						pi_bic.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_bic);
						PropertyInfo pi_lastname = new PropertyInfo();
						pi_lastname.namespace = "http://tempuri.org/";
						pi_lastname.name = "lastname";
						pi_lastname.type = PropertyInfo.STRING_CLASS;
						Object input5 = lastname;
						pi_lastname.setValue(input5 != null ? input5
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_lastname);
						PropertyInfo pi_saldoInCent = new PropertyInfo();
						pi_saldoInCent.namespace = "http://tempuri.org/";
						pi_saldoInCent.name = "saldoInCent";
						pi_saldoInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input6 = saldoInCent;
						// saldoInCent goes out as an integer. For example, 1250 is sent as 1250,
						// and a null omits the element.
						pi_saldoInCent.setValue(input6 != null ? input6
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_saldoInCent);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						// The status is decoded from VpMob_PayoutSaldoResult.
						Object responseObject = response
								.getProperty("VpMob_PayoutSaldoResult");
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo",
				profile);
	}

	/**
	 * Starts a payment of an amount in cents for a card, with a redirect URL passed as a string.
	 */
	public VpMob_DoPaymentResponse VpMob_DoPayment(final String restaurantId,
			final String cardId, final Integer amountInCent,
			final String redirectUrl) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoPayment";
		profile.Addressing.Enabled = true;

		return (VpMob_DoPaymentResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/",
						"VpMob_DoPayment");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi_restaurantId = new PropertyInfo();
				pi_restaurantId.namespace = "http://tempuri.org/";
				pi_restaurantId.name = "restaurantId";
				pi_restaurantId.type = PropertyInfo.STRING_CLASS;
				Object input = restaurantId;
				pi_restaurantId.setValue(input != null ? input
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_restaurantId);
				PropertyInfo pi_cardId = new PropertyInfo();
				pi_cardId.namespace = "http://tempuri.org/";
				pi_cardId.name = "cardId";
				pi_cardId.type = PropertyInfo.STRING_CLASS;
				Object input2 = cardId;
				pi_cardId.setValue(input2 != null ? input2
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_cardId);
				PropertyInfo pi_amountInCent = new PropertyInfo();
				pi_amountInCent.namespace = "http://tempuri.org/";
				pi_amountInCent.name = "amountInCent";
				pi_amountInCent.type = PropertyInfo.INTEGER_CLASS;
				Object input3 = amountInCent;
				// A null amountInCent omits the element, and the other three arguments are still
				// sent.
				pi_amountInCent.setValue(input3 != null ? input3
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_amountInCent);
				PropertyInfo pi_redirectUrl = new PropertyInfo();
				pi_redirectUrl.namespace = "http://tempuri.org/";
				pi_redirectUrl.name = "redirectUrl";
				pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
				Object input4 = redirectUrl;
				pi_redirectUrl.setValue(input4 != null ? input4
						: SoapPrimitive.NullSkip);
				request.addProperty(pi_redirectUrl);
				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result)
					throws Exception {
				// Decoded into VpMob_DoPaymentResponse, or null when no element matches.
				VpMob_DoPaymentResponse result_instance = (VpMob_DoPaymentResponse) getResult(
						VpMob_DoPaymentResponse.class, result,
						"VpMob_DoPaymentResponse", envelope);
				return result_instance;
			}
		},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoPayment",
				profile);
	}

	/**
	 * Like VpMob_DoPayment, plus a payment type enum and a payment token string.
	 */
	public VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(
			final String restaurantId, final String cardId,
			final Integer amountInCent, final String redirectUrl,
			final Enums.PaymentType_CS paymentType, final String paymentToken)
			throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment";
		profile.Addressing.Enabled = true;

		return (VpMob_DoMobilePaymentResponse) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_DoMobilePayment");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_amountInCent = new PropertyInfo();
						pi_amountInCent.namespace = "http://tempuri.org/";
						pi_amountInCent.name = "amountInCent";
						pi_amountInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input3 = amountInCent;
						pi_amountInCent.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_amountInCent);
						PropertyInfo pi_redirectUrl = new PropertyInfo();
						pi_redirectUrl.namespace = "http://tempuri.org/";
						pi_redirectUrl.name = "redirectUrl";
						pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
						Object input4 = redirectUrl;
						pi_redirectUrl.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_redirectUrl);
						PropertyInfo pi_paymentType = new PropertyInfo();
						pi_paymentType.namespace = "http://tempuri.org/";
						pi_paymentType.name = "paymentType";
						pi_paymentType.type = PropertyInfo.STRING_CLASS;
						Object input5 = paymentType;
						// input5 is typed Object, but toString still reaches the enum's own
						// toString through the virtual call. A null becomes NullSkip.
						pi_paymentType.setValue(input5 != null ? input5
								.toString() : SoapPrimitive.NullSkip);
						request.addProperty(pi_paymentType);
						PropertyInfo pi_paymentToken = new PropertyInfo();
						pi_paymentToken.namespace = "http://tempuri.org/";
						pi_paymentToken.name = "paymentToken";
						pi_paymentToken.type = PropertyInfo.STRING_CLASS;
						Object input6 = paymentToken;
						pi_paymentToken.setValue(input6 != null ? input6
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_paymentToken);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						// Decoded into VpMob_DoMobilePaymentResponse.
						VpMob_DoMobilePaymentResponse result_instance = (VpMob_DoMobilePaymentResponse) getResult(
								VpMob_DoMobilePaymentResponse.class, result,
								"VpMob_DoMobilePaymentResponse", envelope);
						return result_instance;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment",
				profile);
	}

	/**
	 * Requests an authorization with a reload value and a minimum balance, both Integer values,
	 * plus a redirect URL.
	 */
	public VpMob_DoAuthorizationResponse VpMob_DoAuthorization(
			final String restaurantId, final String cardId,
			final Integer reloadValueInCent, final Integer minimumSaldoInCent,
			final String redirectUrl) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization";
		profile.Addressing.Enabled = true;

		return (VpMob_DoAuthorizationResponse) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_DoAuthorization");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_cardId = new PropertyInfo();
						pi_cardId.namespace = "http://tempuri.org/";
						pi_cardId.name = "cardId";
						pi_cardId.type = PropertyInfo.STRING_CLASS;
						Object input2 = cardId;
						pi_cardId.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_cardId);
						PropertyInfo pi_reloadValueInCent = new PropertyInfo();
						pi_reloadValueInCent.namespace = "http://tempuri.org/";
						pi_reloadValueInCent.name = "reloadValueInCent";
						pi_reloadValueInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input3 = reloadValueInCent;
						pi_reloadValueInCent.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_reloadValueInCent);
						PropertyInfo pi_minimumSaldoInCent = new PropertyInfo();
						pi_minimumSaldoInCent.namespace = "http://tempuri.org/";
						pi_minimumSaldoInCent.name = "minimumSaldoInCent";
						pi_minimumSaldoInCent.type = PropertyInfo.INTEGER_CLASS;
						Object input4 = minimumSaldoInCent;
						// minimumSaldoInCent is independent of reloadValueInCent. Either can be
						// null and so be left out on its own.
						pi_minimumSaldoInCent.setValue(input4 != null ? input4
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_minimumSaldoInCent);
						PropertyInfo pi_redirectUrl = new PropertyInfo();
						pi_redirectUrl.namespace = "http://tempuri.org/";
						pi_redirectUrl.name = "redirectUrl";
						pi_redirectUrl.type = PropertyInfo.STRING_CLASS;
						Object input5 = redirectUrl;
						pi_redirectUrl.setValue(input5 != null ? input5
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_redirectUrl);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						// Decoded into VpMob_DoAuthorizationResponse.
						VpMob_DoAuthorizationResponse result_instance = (VpMob_DoAuthorizationResponse) getResult(
								VpMob_DoAuthorizationResponse.class, result,
								"VpMob_DoAuthorizationResponse", envelope);
						return result_instance;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization",
				profile);
	}

	/**
	 * Registers a user from a person record and an optional picture, and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_RegisterUser(
			final String restaurantId,
			final PersonInformation_DTO personInformationDto,
			final Binary personPicture) throws Exception {

		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_RegisterUser";
		profile.Addressing.Enabled = true;

		return (Enums.CardStatusError_CS) execute(
				new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Two mappings are added, one for each complex argument, because the
						// envelope needs a class registered under each element name it writes as
						// an object.
						envelope.addMapping("http://tempuri.org/", "personInformationDto",
								PersonInformation_DTO.class);
						envelope.addMapping("http://tempuri.org/", "personPicture",
								Binary.class);
						SoapObject request = new SoapObject(
								"http://tempuri.org/", "VpMob_RegisterUser");
						envelope.setOutputSoapObject(request);
						PropertyInfo pi_restaurantId = new PropertyInfo();
						pi_restaurantId.namespace = "http://tempuri.org/";
						pi_restaurantId.name = "restaurantId";
						pi_restaurantId.type = PropertyInfo.STRING_CLASS;
						Object input = restaurantId;
						pi_restaurantId.setValue(input != null ? input
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_restaurantId);
						PropertyInfo pi_personInformationDto = new PropertyInfo();
						pi_personInformationDto.namespace = "http://tempuri.org/";
						pi_personInformationDto.name = "personInformationDto";
						pi_personInformationDto.type = PersonInformation_DTO.class;
						Object input2 = personInformationDto;
						pi_personInformationDto.setValue(input2 != null ? input2
								: SoapPrimitive.NullSkip);
						request.addProperty(pi_personInformationDto);
						PropertyInfo pi_personPicture = new PropertyInfo();
						pi_personPicture.namespace = "http://tempuri.org/";
						pi_personPicture.name = "personPicture";
						pi_personPicture.type = Binary.class;
						Object input3 = personPicture;
						pi_personPicture.setValue(input3 != null ? input3
								: SoapPrimitive.NullSkip);
						// A null personPicture leaves the picture out, while the person record is
						// still sent.
						request.addProperty(pi_personPicture);
						return envelope;
					}

					@Override
					public Object ProcessResult(
							ExtendedSoapSerializationEnvelope envelope,
							Object result) throws Exception {
						SoapObject response = (SoapObject) result;
						// The status is read from VpMob_RegisterUserResult.
						Object responseObject = response
								.getProperty("VpMob_RegisterUserResult");
						if (responseObject instanceof SoapPrimitive)
							return Enums.CardStatusError_CS
									.fromString(((SoapPrimitive) responseObject)
											.toString());
						else if (responseObject == null
								|| !(responseObject instanceof Enums.CardStatusError_CS))
							return null;
						return (Enums.CardStatusError_CS) responseObject;
					}
				},
				"http://tempuri.org/ISelneraMobileService/VpMob_RegisterUser",
				profile);
	}

	/**
	 * Requests report data for a person over a date range and a cashpoint range, in a given
	 * language. Seven arguments are sent in the order listed.
	 */
	public VpMob_GetReportDataResponse VpMob_GetReportData(final String restaurantId, final String personId,
			final Date dateFrom, final Date dateUntil, final String languageShortName,
			final Integer cashpointNumberFrom, final Integer cashpointNumberUntil) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetReportData";
		profile.Addressing.Enabled = true;
		return (VpMob_GetReportDataResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetReportData");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "personId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(personId != null ? personId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "dateFrom";
				propInfo.type = PropertyInfo.STRING_CLASS;
				// Both dates use the shared converter, and a null date omits its element.
				propInfo.setValue(dateFrom != null
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom)
						: SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "dateUntil";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(dateUntil != null
						? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil)
						: SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "languageShortName";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(languageShortName != null ? languageShortName : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointNumberFrom";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(cashpointNumberFrom != null ? cashpointNumberFrom : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointNumberUntil";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(cashpointNumberUntil != null ? cashpointNumberUntil : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Decoded into VpMob_GetReportDataResponse.
				return (VpMob_GetReportDataResponse) getResult(VpMob_GetReportDataResponse.class, result,
						"VpMob_GetReportDataResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetReportData", profile);
	}

	/**
	 * Sends a module notification to a list of customer groups, carried as an ArrayOfstring, with
	 * a title, a message and a module id.
	 */
	public VpMob_NotifyModuleResponse VpMob_NotifyModule(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer moduleId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyModuleResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers ArrayOfstring under customerGroupNumbers so the collection is written
				// with that class.
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyModule");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				// The type is VECTOR_CLASS while the value is the ArrayOfstring object itself. A
				// null list omits the element.
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "moduleId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(moduleId != null ? moduleId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Decoded into VpMob_NotifyModuleResponse.
				return (VpMob_NotifyModuleResponse) getResult(VpMob_NotifyModuleResponse.class, result,
						"VpMob_NotifyModuleResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyModule", profile);
	}

	/**
	 * Same shape as VpMob_NotifyModule, but the last argument is a newsfeedId.
	 */
	public VpMob_NotifyNewsfeedResponse VpMob_NotifyNewsfeed(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer newsfeedId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyNewsfeedResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyNewsfeed");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "newsfeedId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				// newsfeedId goes out as an integer; the lowercase f in the element name is part
				// of the literal.
				propInfo.setValue(newsfeedId != null ? newsfeedId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Decoded into VpMob_NotifyNewsfeedResponse.
				return (VpMob_NotifyNewsfeedResponse) getResult(VpMob_NotifyNewsfeedResponse.class, result,
						"VpMob_NotifyNewsfeedResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyNewsfeed", profile);
	}

	/**
	 * Same shape as the other notify operations, but with a feedbackId.
	 */
	public VpMob_NotifyFeedbackResponse VpMob_NotifyFeedback(final String restaurantId,
			final ArrayOfstring customerGroupNumbers, final String title, final String message,
			final Integer feedbackId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_NotifyFeedback";
		profile.Addressing.Enabled = true;
		return (VpMob_NotifyFeedbackResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping for customerGroupNumbers is repeated here because each call builds a
				// new envelope.
				envelope.addMapping("http://tempuri.org/", "customerGroupNumbers", ArrayOfstring.class);
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_NotifyFeedback");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "customerGroupNumbers";
				propInfo.type = PropertyInfo.VECTOR_CLASS;
				propInfo.setValue(customerGroupNumbers != null ? customerGroupNumbers : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "title";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(title != null ? title : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "message";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(message != null ? message : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "feedbackId";
				propInfo.type = PropertyInfo.INTEGER_CLASS;
				propInfo.setValue(feedbackId != null ? feedbackId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Decoded into VpMob_NotifyFeedbackResponse.
				return (VpMob_NotifyFeedbackResponse) getResult(VpMob_NotifyFeedbackResponse.class, result,
						"VpMob_NotifyFeedbackResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_NotifyFeedback", profile);
	}

	/**
	 * Lists the cashpoints that have BLE enabled for a card.
	 */
	public VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(final String restaurantId,
			final String cardId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBleEnabledCashpoints";
		profile.Addressing.Enabled = true;
		return (VpMob_GetBleEnabledCashpointsResponse) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBleEnabledCashpoints");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// Decoded into VpMob_GetBleEnabledCashpointsResponse.
				return (VpMob_GetBleEnabledCashpointsResponse) getResult(VpMob_GetBleEnabledCashpointsResponse.class,
						result, "VpMob_GetBleEnabledCashpointsResponse", __envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetBleEnabledCashpoints", profile);
	}

	/**
	 * Enables payment for a card at one cashpoint and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_EnablePayment(final String restaurantId, final String cardId,
			final String cashpointId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_EnablePayment";
		profile.Addressing.Enabled = true;
		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_EnablePayment");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// The status is read from VpMob_EnablePaymentResult, and the three branches give
				// the enum, the enum passed through as it is, or null.
				Object obj = ((SoapObject) result).getProperty("VpMob_EnablePaymentResult");
				if (obj instanceof SoapPrimitive) {
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
				} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
					return (Enums.CardStatusError_CS) obj;
				} else {
					return null;
				}
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_EnablePayment", profile);
	}

	/**
	 * The counterpart of VpMob_EnablePayment, with the same three arguments.
	 */
	public Enums.CardStatusError_CS VpMob_CancelPayment(final String restaurantId, final String cardId,
			final String cashpointId) throws Exception {
		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
		profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment";
		profile.Addressing.Enabled = true;
		return (Enums.CardStatusError_CS) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_CancelPayment");
				envelope.setOutputSoapObject(request);

				PropertyInfo propInfo;

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "restaurantId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(restaurantId != null ? restaurantId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cardId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cardId != null ? cardId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				propInfo = new PropertyInfo();
				propInfo.namespace = "http://tempuri.org/";
				propInfo.name = "cashpointId";
				propInfo.type = PropertyInfo.STRING_CLASS;
				propInfo.setValue(cashpointId != null ? cashpointId : SoapPrimitive.NullSkip);
				request.addProperty(propInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception {

				// The status is decoded from VpMob_CancelPaymentResult.
				Object obj = ((SoapObject) result).getProperty("VpMob_CancelPaymentResult");
				if (obj instanceof SoapPrimitive) {
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
				} else if (obj != null && obj instanceof Enums.CardStatusError_CS) {
					return (Enums.CardStatusError_CS) obj;
				} else {
					return null;
				}
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_CancelPayment", profile);
	}
	
	/**
	 * Checks whether payment is active for a card at a cashpoint.
	 */
	public VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive
	(
		final String restaurantId
		,
		final String cardId
		,
		final String cashpointId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive";
		profile.Addressing.Enabled = true;


			return (VpMob_IsPaymentActiveResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_IsPaymentActive");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						PropertyInfo pi7 = new PropertyInfo();
						pi7.namespace = "http://tempuri.org/";
						pi7.name = "cashpointId";
						pi7.type = PropertyInfo.STRING_CLASS;
						pi7.setValue(cashpointId == null? SoapPrimitive.NullSkip : cashpointId);
						request.addProperty(pi7);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_IsPaymentActiveResponse, or null when no element
							// matches.
							return (VpMob_IsPaymentActiveResponse)getResult(
								VpMob_IsPaymentActiveResponse.class, result, "VpMob_IsPaymentActiveResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_IsPaymentActive", profile);
	}
	
	/**
	 * Fetches one bon by its id.
	 */
	public VpMob_GetBonByBonIdResponse VpMob_GetBonByBonId
	(
		final String restaurantId
		,
		final String bonId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId";
		profile.Addressing.Enabled = true;


			return (VpMob_GetBonByBonIdResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonByBonId");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "bonId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(bonId == null? SoapPrimitive.NullSkip : bonId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetBonByBonIdResponse.
							return (VpMob_GetBonByBonIdResponse)getResult(
								VpMob_GetBonByBonIdResponse.class, result, "VpMob_GetBonByBonIdResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetBonByBonId", profile);
	}
	
	/**
	 * Fetches branding data for a restaurant.
	 */
	public VpMob_GetBrandingResponse VpMob_GetBranding
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetBranding";
		profile.Addressing.Enabled = true;


			return (VpMob_GetBrandingResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBranding");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetBrandingResponse.
							return (VpMob_GetBrandingResponse)getResult(
								VpMob_GetBrandingResponse.class, result, "VpMob_GetBrandingResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetBranding", profile);
	}
	
	/**
	 * Fetches version information for a restaurant.
	 */
	public VpMob_GetVersionsResponse VpMob_GetVersions
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetVersions";
		profile.Addressing.Enabled = true;


			return (VpMob_GetVersionsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetVersions");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetVersionsResponse.
							return (VpMob_GetVersionsResponse)getResult(
								VpMob_GetVersionsResponse.class, result, "VpMob_GetVersionsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetVersions", profile);
	}
	
	/**
	 * Fetches parking garage information for a restaurant.
	 */
	public VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations
	(
		final String restaurantId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations";
		profile.Addressing.Enabled = true;


			return (VpMob_GetParkingGarageInformationsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetParkingGarageInformations");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetParkingGarageInformationsResponse.
							return (VpMob_GetParkingGarageInformationsResponse)getResult(
								VpMob_GetParkingGarageInformationsResponse.class, result, "VpMob_GetParkingGarageInformationsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetParkingGarageInformations", profile);
	}
	
	/**
	 * Asks whether a customer group change is allowed for a card. The answer is a
	 * CardStatusError_CS status, not a Boolean.
	 */
	public Enums.CardStatusError_CS VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions";
		profile.Addressing.Enabled = true;


			return (Enums.CardStatusError_CS)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{

						SoapObject root = (SoapObject)result;
						// Reads the long Result name with getProperty directly. The element name
						// must match the literal exactly.
						Object obj = root.getProperty("VpMob_IsChargingCustomerGroupChangeAllowedByRestrictionsResult");

						if(obj instanceof SoapPrimitive)
						{

								return Enums.CardStatusError_CS.fromString(((SoapPrimitive)obj).toString());
							
						}
						else if(obj != null && obj instanceof Enums.CardStatusError_CS )
						{

								return (Enums.CardStatusError_CS )obj;
							
						}
						// Reached for missing or complex values, which decode to null.
						return null;
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_IsChargingCustomerGroupChangeAllowedByRestrictions", profile);
	}
	
	/**
	 * Lists the tickets of a card.
	 */
	public VpMob_GetTicketsResponse VpMob_GetTickets
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetTickets";
		profile.Addressing.Enabled = true;


			return (VpMob_GetTicketsResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetTickets");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetTicketsResponse.
							return (VpMob_GetTicketsResponse)getResult(
								VpMob_GetTicketsResponse.class, result, "VpMob_GetTicketsResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetTickets", profile);
	}
	
	/**
	 * Lists articles for a card.
	 */
	public VpMob_GetArticlesResponse VpMob_GetArticles
	(
		final String restaurantId
		,
		final String cardId
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_GetArticles";
		profile.Addressing.Enabled = true;


			return (VpMob_GetArticlesResponse)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetArticles");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{


							// Decoded into VpMob_GetArticlesResponse.
							return (VpMob_GetArticlesResponse)getResult(
								VpMob_GetArticlesResponse.class, result, "VpMob_GetArticlesResponse", envelope);
						
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_GetArticles", profile);
	}
	
	/**
	 * Submits a checkout as a Checkout_DTO and returns a status enum.
	 */
	public Enums.CardStatusError_CS VpMob_Checkout
	(
		final String restaurantId
		,
		final String cardId
		,
		final Checkout_DTO checkout
	) throws Exception
	{


		WS_Profile profile = new WS_Profile();
		profile.Addressing = new WS_Addressing();
		profile.Addressing.To = url;
                profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_Checkout";
		profile.Addressing.Enabled = true;


			return (Enums.CardStatusError_CS)execute(
				new IWcfMethod()
				{
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
					{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Registers Checkout_DTO under checkout on this envelope only.
						envelope.addMapping("http://tempuri.org/", "checkout", Checkout_DTO.class);
						SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_Checkout");
						envelope.setOutputSoapObject(request);



						PropertyInfo pi5 = new PropertyInfo();
						pi5.namespace = "http://tempuri.org/";
						pi5.name = "restaurantId";
						pi5.type = PropertyInfo.STRING_CLASS;
						pi5.setValue(restaurantId == null? SoapPrimitive.NullSkip : restaurantId);
						request.addProperty(pi5);

						PropertyInfo pi6 = new PropertyInfo();
						pi6.namespace = "http://tempuri.org/";
						pi6.name = "cardId";
						pi6.type = PropertyInfo.STRING_CLASS;
						pi6.setValue(cardId == null? SoapPrimitive.NullSkip : cardId);
						request.addProperty(pi6);

						PropertyInfo pi7 = new PropertyInfo();
						pi7.namespace = "http://tempuri.org/";
						pi7.name = "checkout";
						pi7.type = Checkout_DTO.class;
						// A null checkout leaves only restaurantId and cardId in the request.
						pi7.setValue(checkout == null? SoapPrimitive.NullSkip : checkout);
						request.addProperty(pi7);

						return envelope;
					}
			
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception
					{

						SoapObject root = (SoapObject)result;
						// The status is read from VpMob_CheckoutResult and decoded like the other
						// status operations.
						Object obj = root.getProperty("VpMob_CheckoutResult");

						if(obj instanceof SoapPrimitive)
						{

								return Enums.CardStatusError_CS.fromString(((SoapPrimitive)obj).toString());
							
						}
						else if(obj != null && obj instanceof Enums.CardStatusError_CS )
						{

								return (Enums.CardStatusError_CS )obj;
							
						}
						return null;
					}
				}
			,"http://tempuri.org/ISelneraMobileService/VpMob_Checkout", profile);
	}

		/**
		 * Shared send path for every operation. It builds the transport and envelope, sends, logs
		 * dumps if enabled, then throws a SOAP fault or passes the body to the operation's
		 * ProcessResult. Exceptions from the transport or from decoding reach the caller
		 * unchanged.
		 */
		protected Object execute(IWcfMethod wcfMethod, String soapAction, WS_Profile profile) throws Exception
		{
			// A new transport is created for every call, so no connection object is kept between
			// requests.
			Transport transport = createTransport();
			// transport.debug follows enableLogging, and the dump logging below checks that same
			// flag.
			transport.debug = enableLogging;

			Object retObj = null;

			// The envelope is built before anything is sent, so an exception from
			// CreateSoapEnvelope happens before any network traffic.
			ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
			// __htse is the same transport under a second name; the finally block reads its debug
			// flag and its dumps.
			org.ksoap2.transport.Transport __htse = transport;
			try
			{
				// The list returned by sendRequest is discarded. The response is read from
				// envelope.bodyIn afterwards.
				sendRequest(soapAction,  envelope,transport, profile); 

			}
			finally
			{
				// This runs even when sendRequest throws, so a failed call still leaves its
				// request dump in the log when logging is on.
				if (__htse.debug)
				{
					if (__htse.requestDump!= null)
					{
						// Logged at info level with the tag requestDump; the response uses the tag
						// responseDump. Each is skipped while null.
						android.util.Log.i("requestDump", __htse.requestDump);
					}
					if (__htse.responseDump!= null)
					{
						android.util.Log.i("responseDump", __htse.responseDump);
					}
				}
			}


			// bodyIn is filled by the transport call on the envelope that was sent.
			Object bodyIn = envelope.bodyIn;

			// A SOAP fault is thrown instead of being passed to ProcessResult, so the decoders
			// only see bodies that are not faults.
			if(bodyIn instanceof org.ksoap2.SoapFault)
			{
				throw convertToException((org.ksoap2.SoapFault)bodyIn, envelope);
			}
			else
			{   
				// Whatever ProcessResult returns, including null, becomes the result of execute
				// and is then cast by the public operation.
				retObj = wcfMethod.ProcessResult(envelope, bodyIn); 
			}
			return retObj;  



		}

		// Factory method for creating exceptions from the fault-message
		// derived proxies can override this method and return custom exceptions
		protected Exception convertToException(org.ksoap2.SoapFault fault, ExtendedSoapSerializationEnvelope envelope)
		{
			// SoapFault is itself an exception type, so by default the fault object is returned as
			// it is, and execute throws it.
			return fault;
		}
}
