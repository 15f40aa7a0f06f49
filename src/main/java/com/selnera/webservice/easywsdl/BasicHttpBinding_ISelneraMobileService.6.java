package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Service operations that build a SOAP request for each call, run it, and map the
 * result back to a type.
 */
public class BasicHttpBinding_ISelneraMobileService {
    /**
     * Each call runs in two steps: CreateSoapEnvelope builds the request, and ProcessResult turns
     * the reply into the return type. Each public method supplies a new anonymous instance that
     * captures its final arguments.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * The enum-returning operations cast the raw result to SoapObject themselves. The others
         * hand the result and the envelope to getResult with the expected class.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * dateFrom and dateUntil may be null independently of each other. Each null date is then
     * skipped rather than converted.
     */
    public VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse VpMob_GetBonlinesByPersonWithExcludedCashpoints(final String restaurantId, final String cardId, final Date dateFrom, final Date dateUntil, final String languageShortName) throws Exception {
        // A fresh WS_Profile, with no settings changed, is passed to execute for each call.
        WS_Profile profile = new WS_Profile();
        return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The namespace and operation name here, the parameter names below, and the action
                // string passed to execute must all agree. The action is the namespace plus
                // ISelneraMobileService plus the operation name.
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonlinesByPersonWithExcludedCashpoints");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null argument is replaced by SoapPrimitive.NullSkip rather than being set as
                // null. Every parameter in this class follows the same rule.
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                // ksoap2 writes child elements in the order they are added, so the order of these
                // addProperty calls is the element order in the request.
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "dateFrom";
                pi.type = PropertyInfo.STRING_CLASS;
                // Dates are sent as strings built by this envelope's own date-time converter, so
                // the wire format follows that converter. dateUntil below goes through the same
                // converter, so both bounds share one format.
                pi.setValue( null == dateFrom ? SoapPrimitive.NullSkip: ((ExtendedSoapSerializationEnvelope)envelope).getDateTimeConverter().getStringFromDateTime( dateFrom));
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "dateUntil";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == dateUntil ? SoapPrimitive.NullSkip: ((ExtendedSoapSerializationEnvelope)envelope).getDateTimeConverter().getStringFromDateTime( dateUntil));
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "languageShortName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == languageShortName ? SoapPrimitive.NullSkip:  languageShortName);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // The element name given to getResult is the operation name plus Response, the
                // same as the name of the returned class.
                return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) getResult(VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.class, result, "VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPersonWithExcludedCashpoints", profile);
    }

    /**
     * Returns the status read from VpMob_ChangePinResult, or null if that property is neither a
     * primitive nor a CardStatusError_CS.
     */
    public Enums.CardStatusError_CS VpMob_ChangePin(final String restaurantId, final String personId, final String newPin) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_ChangePin");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "personId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == personId ? SoapPrimitive.NullSkip:  personId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "newPin";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == newPin ? SoapPrimitive.NullSkip:  newPin);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // This cast throws ClassCastException if the reply is not a SoapObject.
                SoapObject ret = (SoapObject) result;
                Enums.CardStatusError_CS _VpMob_ChangePinResult = null;
                // The child is looked up by the name VpMob_ChangePinResult, which must match the
                // element the service returns for this operation.
                Object VpMob_ChangePinResultAsSoapObject = ret.getProperty("VpMob_ChangePinResult");
                // A primitive reply is parsed with fromString, and a value that is already a
                // CardStatusError_CS is used as is. Anything else leaves the result null, so
                // callers must handle a null status.
                if (VpMob_ChangePinResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_ChangePinResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_ChangePinResultAsSoapObject).toString());
                else if (VpMob_ChangePinResultAsSoapObject != null && VpMob_ChangePinResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_ChangePinResult = (Enums.CardStatusError_CS)VpMob_ChangePinResultAsSoapObject;
                return _VpMob_ChangePinResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ChangePin", profile);
    }

    /**
     * The result mapping is the same as in VpMob_ChangePin, except that the property read is
     * VpMob_LogResult.
     */
    public Enums.CardStatusError_CS VpMob_Log(final String restaurantId, final Log_DTO logDto) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers Log_DTO under the name logDto in the tempuri namespace on this
                // envelope. Each call builds a fresh envelope, so the mapping is added every time
                // before the DTO property is attached.
                envelope.addMapping("http://tempuri.org/", "logDto", Log_DTO.class);
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_Log");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "logDto";
                // Unlike the string and integer parameters, this one is typed as the DTO class,
                // matching the mapping registered above.
                pi.type = Log_DTO.class;
                pi.setValue( null == logDto ? SoapPrimitive.NullSkip:  logDto);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject ret = (SoapObject) result;
                Enums.CardStatusError_CS _VpMob_LogResult = null;
                Object VpMob_LogResultAsSoapObject = ret.getProperty("VpMob_LogResult");
                if (VpMob_LogResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_LogResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_LogResultAsSoapObject).toString());
                else if (VpMob_LogResultAsSoapObject != null && VpMob_LogResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_LogResult = (Enums.CardStatusError_CS)VpMob_LogResultAsSoapObject;
                return _VpMob_LogResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_Log", profile);
    }

    /**
     * saldoInCent is an amount in cents, so a balance of 12.50 is passed as 1250. A null amount is
     * skipped like the string fields, not sent as zero.
     */
    public Enums.CardStatusError_CS VpMob_PayoutSaldo(final String restaurantId, final String cardId, final String iban, final String bic, final String lastname, final Integer saldoInCent) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_PayoutSaldo");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "iban";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == iban ? SoapPrimitive.NullSkip:  iban);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "bic";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == bic ? SoapPrimitive.NullSkip:  bic);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "lastname";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == lastname ? SoapPrimitive.NullSkip:  lastname);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "saldoInCent";
                // Integer parameters are typed INTEGER_CLASS rather than STRING_CLASS, unlike the
                // other fields of this request.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == saldoInCent ? SoapPrimitive.NullSkip:  saldoInCent);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject ret = (SoapObject) result;
                Enums.CardStatusError_CS _VpMob_PayoutSaldoResult = null;
                Object VpMob_PayoutSaldoResultAsSoapObject = ret.getProperty("VpMob_PayoutSaldoResult");
                if (VpMob_PayoutSaldoResultAsSoapObject instanceof SoapPrimitive)
                    _VpMob_PayoutSaldoResult = Enums.CardStatusError_CS.fromString(((SoapPrimitive)VpMob_PayoutSaldoResultAsSoapObject).toString());
                else if (VpMob_PayoutSaldoResultAsSoapObject != null && VpMob_PayoutSaldoResultAsSoapObject instanceof
                        Enums.CardStatusError_CS) _VpMob_PayoutSaldoResult = (Enums.CardStatusError_CS)VpMob_PayoutSaldoResultAsSoapObject;
                return _VpMob_PayoutSaldoResult;

            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_PayoutSaldo", profile);
    }

    /**
     * amountInCent is in cents, so 7.90 is passed as 790. redirectUrl is passed through as a plain
     * string.
     */
    public VpMob_DoPaymentResponse VpMob_DoPayment(final String restaurantId, final String cardId, final Integer amountInCent, final String redirectUrl) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoPaymentResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoPayment");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "amountInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == amountInCent ? SoapPrimitive.NullSkip:  amountInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return (VpMob_DoPaymentResponse) getResult(VpMob_DoPaymentResponse.class, result, "VpMob_DoPaymentResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoPayment", profile);
    }

    /**
     * This takes the same parameters as VpMob_DoPayment plus paymentType and paymentToken. A null
     * paymentType is skipped before toString is ever called.
     */
    public VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(final String restaurantId, final String cardId, final Integer amountInCent, final String redirectUrl, final Enums.PaymentType_CS paymentType, final String paymentToken) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoMobilePaymentResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoMobilePayment");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "amountInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == amountInCent ? SoapPrimitive.NullSkip:  amountInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "paymentType";
                pi.type = PropertyInfo.STRING_CLASS;
                // The enum is sent as its toString() text. Renaming a PaymentType_CS constant or
                // overriding toString changes the value the service receives.
                pi.setValue( null == paymentType ? SoapPrimitive.NullSkip:  paymentType.toString());
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "paymentToken";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == paymentToken ? SoapPrimitive.NullSkip:  paymentToken);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return (VpMob_DoMobilePaymentResponse) getResult(VpMob_DoMobilePaymentResponse.class, result, "VpMob_DoMobilePaymentResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoMobilePayment", profile);
    }

    /**
     * Both amounts are in cents: a reloadValueInCent of 2000 stands for 20.00, and a
     * minimumSaldoInCent of 500 for 5.00. Either may be null and is then skipped.
     */
    public VpMob_DoAuthorizationResponse VpMob_DoAuthorization(final String restaurantId, final String cardId, final Integer reloadValueInCent, final Integer minimumSaldoInCent, final String redirectUrl) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (VpMob_DoAuthorizationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_DoAuthorization");
                envelope.setOutputSoapObject(request);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "restaurantId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == restaurantId ? SoapPrimitive.NullSkip:  restaurantId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "cardId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == cardId ? SoapPrimitive.NullSkip:  cardId);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "reloadValueInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == reloadValueInCent ? SoapPrimitive.NullSkip:  reloadValueInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "minimumSaldoInCent";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue( null == minimumSaldoInCent ? SoapPrimitive.NullSkip:  minimumSaldoInCent);
                request.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "http://tempuri.org/";
                pi.name = "redirectUrl";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue( null == redirectUrl ? SoapPrimitive.NullSkip:  redirectUrl);
                request.addProperty(pi);
                return envelope;

            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return (VpMob_DoAuthorizationResponse) getResult(VpMob_DoAuthorizationResponse.class, result, "VpMob_DoAuthorizationResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_DoAuthorization", profile);
    }

}
