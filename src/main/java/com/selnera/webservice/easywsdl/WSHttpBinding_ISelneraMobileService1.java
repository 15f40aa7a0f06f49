package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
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
     * Default endpoint, used only when a constructor does not supply a url. The addressing To
     * header of every request is set to this same value.
     */
    java.lang.String url = "https://devmobile.payservice.example/appservice_DEV/mobileappservice.svc/basicnoenc";
    /**
     * Timeout handed to the transport, in milliseconds (60000 = 60 s). It is read each time a
     * transport is created.
     */
    int timeOut = 60000;
    /**
     * Copied into each new envelope, so changing it affects only envelopes created afterwards.
     */
    public boolean enableLogging;
    /**
     * This one list is sent with every request from this instance. Headers added here apply to all
     * later calls.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<>();
    public boolean createClassesForAny = false;

    public WSHttpBinding_ISelneraMobileService1() {
    }

    public WSHttpBinding_ISelneraMobileService1(java.lang.String url) {
        this.url = url;
    }

    public WSHttpBinding_ISelneraMobileService1(java.lang.String url, int timeOut) {
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * For https the transport takes host, port and path separately, so the url is split here. Any
     * other scheme passes the whole url unchanged.
     */
    protected Transport createTransport() {
        try {
            URI uri = new URI(this.url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort() returns -1 when the url has no port, so 443 is used then.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();
                if (uri.getQuery() != null && uri.getQuery() != "") {
                    path += "?" + uri.getQuery();
                }
                return new AdvancedHttpsTransportSE(uri.getHost(), port, path, this.timeOut);
            } else {
                return new AdvancedHttpTransportSE(this.url, this.timeOut);
            }
        } catch (URISyntaxException e) {
            return null;
        }
    }

    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        // 120 is the ksoap2 version code for SOAP 1.2.
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(120);
        // The logging and any-class flags are copied at creation time, so each envelope keeps the
        // values current when it was built.
        envelope.enableLogging = this.enableLogging;
        envelope.createClassesForAny = this.createClassesForAny;
        return envelope;
    }

    /**
     * Only the two transport types from createTransport are handled. Any transport that is not an
     * AdvancedHttpTransportSE is cast to AdvancedHttpsTransportSE, and any other type fails that
     * cast.
     */
    protected List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile) throws Exception {
        if (transport instanceof AdvancedHttpTransportSE) {
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        } else {
            return ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        }
    }

    /**
     * The two steps each operation supplies to execute: build the request envelope, then turn the
     * response into the operation's return type.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception;
    }

    // Finds the named result in the response (as a property or as the object itself) and deserializes it.
    Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {
        // A missing response yields null, not an error.
        if (source == null) {
            return null;
        }
        if (source instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) source;
            // A primitive counts only when its element name equals resultName. A primitive with
            // any other name falls through to null.
            if (soapPrimitive.getName().equals(resultName)) {
                return __envelope.get(source, destObj, false);
            }
        } else {
            // Every non-primitive source is treated as a SoapObject here.
            SoapObject soapObject = (SoapObject) source;
            // A property named resultName is checked before the object's own name, so a child with
            // that name wins over the wrapper itself.
            if (soapObject.hasProperty(resultName)) {
                java.lang.Object j = soapObject.getProperty(resultName);
                if (j == null) {
                    return null;
                }
                return __envelope.get(j, destObj, false);
            } else if (((SoapObject) source).getName().equals(resultName)) {
                return __envelope.get(source, destObj, false);
            }
        }

        // No match by property or by name also gives null, so callers cannot tell this case from
        // an empty response.
        return null;
    }

    /**
     * Top-up of a card by an amount in cents. The result is a status enum read straight from the
     * response, not through getResult.
     */
    public Enums.CardStatusError_CS VpMob_CardTopUp(final java.lang.String restaurantId, final java.lang.Integer valueInCent, final java.lang.String cardId, final Enums.PaymentType_CS paymentType, final java.lang.String description, final java.lang.Boolean ignoreMaximumSaldo) throws Exception {

        // The action URI set here and the one passed to execute below must stay identical. Each
        // operation repeats both.
        WS_Profile addressing = new WS_Profile();
        addressing.Addressing = new WS_Addressing();
        addressing.Addressing.To = url;
        // The WS-Addressing anonymous address asks for the reply on the same HTTP connection.
        addressing.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        addressing.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_CardTopUp";
        addressing.Addressing.Enabled = true;
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = new SoapObject("http://tempuri.org/", "VpMob_CardTopUp");
                // ksoap2 writes properties in the order they are added, so the order of the
                // addProperty calls below is the order on the wire.
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __pi_restaurantId = new PropertyInfo();
                __pi_restaurantId.namespace = "http://tempuri.org/";
                __pi_restaurantId.name = "restaurantId";
                __pi_restaurantId.type = PropertyInfo.STRING_CLASS;
                // Null arguments are set to SoapPrimitive.NullSkip rather than passed as null. The
                // same pattern is used for every parameter in this class.
                __pi_restaurantId.setValue(restaurantId == null ? SoapPrimitive.NullSkip : restaurantId);
                __soapReq.addProperty(__pi_restaurantId);
                PropertyInfo __pi_valueInCent = new PropertyInfo();
                __pi_valueInCent.namespace = "http://tempuri.org/";
                __pi_valueInCent.name = "valueInCent";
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
                // Enum arguments are sent as their toString() text and typed as strings.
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
                __pi_ignoreMaximumSaldo.setValue(ignoreMaximumSaldo == null ? SoapPrimitive.NullSkip : ignoreMaximumSaldo);
                __soapReq.addProperty(__pi_ignoreMaximumSaldo);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // The result is read from the "VpMob_CardTopUpResult" property, whereas the other
                // operations look up their "...Response" name through getResult.
                Object __retObj = ((SoapObject) src).getProperty("VpMob_CardTopUpResult");
                // A raw primitive is parsed through fromString. A value already deserialized to
                // the enum is returned as is. Anything else, including a missing value, gives
                // null.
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
     * Top-up of a card with a voucher code. The response is deserialized to
     * VpMob_VoucherCardTopUpResponse.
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
                __pi_ignoreMaximumSaldo.setValue(ignoreMaximumSaldo == null ? SoapPrimitive.NullSkip : ignoreMaximumSaldo);
                __soapReq.addProperty(__pi_ignoreMaximumSaldo);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                // getResult matches either a property of that name or the response object itself
                // when it carries that name. Otherwise it returns null.
                return (VpMob_VoucherCardTopUpResponse) getResult(VpMob_VoucherCardTopUpResponse.class, src, "VpMob_VoucherCardTopUpResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_VoucherCardTopUp", addressing);

    }

    /**
     * Looks up Bonlines for one bon number. languageShortName is sent as given, with no check in
     * this method.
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
                __pi_languageShortName.setValue(languageShortName == null ? SoapPrimitive.NullSkip : languageShortName);
                __soapReq.addProperty(__pi_languageShortName);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                return (VpMob_GetBonlinesByBonNumberResponse) getResult(VpMob_GetBonlinesByBonNumberResponse.class, src, "VpMob_GetBonlinesByBonNumberResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByBonNumber", addressing);

    }

    /**
     * Bons for a card within a date range and a cashpoint number range. Any bound left null is
     * sent as NullSkip.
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
                // Dates are sent as text from the envelope's date-time converter, which is why the
                // property is typed as a string and not as a date. Both date bounds use the same
                // converter.
                __pi_fromDate.setValue(fromDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(fromDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_fromDate);
                PropertyInfo __pi_untilDate = new PropertyInfo();
                __pi_untilDate.namespace = "http://tempuri.org/";
                __pi_untilDate.name = "untilDate";
                __pi_untilDate.type = PropertyInfo.STRING_CLASS;
                __pi_untilDate.setValue(untilDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(untilDate) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__pi_untilDate);
                PropertyInfo __pi_cashpointNumberFrom = new PropertyInfo();
                __pi_cashpointNumberFrom.namespace = "http://tempuri.org/";
                __pi_cashpointNumberFrom.name = "cashpointNumberFrom";
                __pi_cashpointNumberFrom.type = PropertyInfo.INTEGER_CLASS;
                // The cashpoint bounds are sent as integers, and no order between them is checked
                // here.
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
                return (VpMob_GetBonsByPersonResponse) getResult(VpMob_GetBonsByPersonResponse.class, src, "VpMob_GetBonsByPersonResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonsByPerson", addressing);

    }

    /**
     * The last bon for a card within a date range, filtered by bonType. The enum is sent as its
     * toString() text.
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
                __pi_bonType.setValue(bonType == null ? SoapPrimitive.NullSkip : bonType.toString());
                __soapReq.addProperty(__pi_bonType);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object src) throws Exception {
                return (VpMob_GetLastBonByPersonResponse) getResult(VpMob_GetLastBonByPersonResponse.class, src, "VpMob_GetLastBonByPersonResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastBonByPerson", addressing);

    }

    /**
     * Limits for a card. The operation name and response type are spelled "Limts", and the action
     * URI, element name and result name must keep that exact spelling.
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
                // A response that matches neither by property nor by name returns null, not an
                // exception.
                return (VpMob_GetLimtsByCardResponse) getResult(VpMob_GetLimtsByCardResponse.class, src, "VpMob_GetLimtsByCardResponse", __envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLimtsByCard", addressing);

    }

}
