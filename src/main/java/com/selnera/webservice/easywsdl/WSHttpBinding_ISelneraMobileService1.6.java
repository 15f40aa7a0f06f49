package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the mobile payment SOAP service. Each public method wraps one operation: it builds a
 * WS-Addressing profile, builds the request body, and hands both to execute together with the
 * operation's SOAP action string.
 */
public class WSHttpBinding_ISelneraMobileService1 {
    /**
     * Every method copies this value into the addressing To header when it is called, so a change
     * here affects every request built afterwards.
     */
    String url = "https://devmobile.payservice.example/appservice_DEV/appservice.svc/basicnoenc";

    /**
     * Callbacks that execute receives for one operation. CreateSoapEnvelope builds the request
     * envelope, and ProcessResult turns the reply object it is given into the method's return
     * value.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Returns a CardStatusError_CS parsed from the VpMob_ActivateNewsFeedResult element. It
     * returns null when that element is neither a primitive nor an already deserialized enum.
     */
    public Enums.CardStatusError_CS VpMob_ActivateNewsFeed(String restaurantId, Integer newsFeedId, String personId)
            throws Exception {
        // A new profile is built on every call, so no addressing state is shared between calls.
        WS_Profile profile = new WS_Profile();
        profile.Addressing = new WS_Addressing();
        profile.Addressing.To = url;
        // This is the WS-Addressing anonymous address, which asks for the reply on the same HTTP
        // connection rather than at a separate endpoint.
        profile.Addressing.ReplyTo = "http://www.w3.org/2005/08/addressing/anonymous";
        // This Action must stay identical to the action string passed to execute below, or the
        // addressing header and the SOAP action will disagree.
        profile.Addressing.Action = "http://tempuri.org/ISelneraMobileService/VpMob_ActivateNewsFeed";
        profile.Addressing.Enabled = true;
        // The cast relies on ProcessResult returning a CardStatusError_CS or null. A null result
        // passes through the cast unchanged.
        return (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = WSHttpBinding_ISelneraMobileService1.this.createEnvelope();
                // The element name and namespace must match the operation name the service
                // expects. The parameters below become its child elements.
                SoapObject object = new SoapObject("http://tempuri.org/", "VpMob_ActivateNewsFeed");
                envelope.setOutputSoapObject(object);
                // null arguments are left out of the request
                PropertyInfo info = new PropertyInfo();
                info.namespace = "http://tempuri.org/";
                info.name = "restaurantId";
                info.type = PropertyInfo.STRING_CLASS;
                Object o = restaurantId;
                info.setValue(o == null ? SoapPrimitive.NullSkip : o);
                // Parameters are written in the order they are added, which follows the method's
                // parameter order. Keep the two in step when adding or reordering arguments.
                object.addProperty(info);
                PropertyInfo info1 = new PropertyInfo();
                info1.namespace = "http://tempuri.org/";
                info1.name = "newsFeedId";
                // The Integer wrapper allows null, which drops the element instead of sending
                // zero.
                info1.type = PropertyInfo.INTEGER_CLASS;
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
                // The reply object is cast to SoapObject without a check. A reply of any other
                // type throws ClassCastException here.
                Object property = ((SoapObject) o).getProperty("VpMob_ActivateNewsFeedResult");
                // A primitive result carries the enum name as text, and fromString maps that text
                // to a constant.
                if (property instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive) property).toString());
                }
                // This covers the case where the envelope has already mapped the result to the
                // enum type.
                if (property != null && property instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS) property;
                }
                // A missing element or an unexpected type both end here, so callers must treat
                // null as a possible result.
                return null;
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ActivateNewsFeed", profile);
    }

    /**
     * Sends the acceptance state for one term, identified by termShortName. The result is handled
     * the same way as in VpMob_ActivateNewsFeed, so null is possible.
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
                // The date is formatted by the envelope's shared converter. A null date is left
                // out of the request, like the other null arguments.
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
                // The Boolean wrapper lets a null isAccepted omit the element entirely rather than
                // send false.
                info5.type = PropertyInfo.BOOLEAN_CLASS;
                Object o4 = isAccepted;
                info5.setValue(o4 == null ? SoapPrimitive.NullSkip : o4);
                object.addProperty(info5);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // The element name here must match this operation's result element. Copying it
                // from another operation would silently yield null.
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
     * Returns the response object built by getResult, with no enum handling.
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
                // getResult is given the target class and the response element name. Both must
                // name the same response type, or the cast on the return fails.
                return (VpMob_GetLastTermStatesByPersonResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetLastTermStatesByPersonResponse.class,
                        o, "VpMob_GetLastTermStatesByPersonResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetLastTermStatesByPerson", profile);
    }

    /**
     * Sends a login request made of restaurantId and personNumber only. A null personNumber is
     * omitted, not sent as empty.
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
                return (VpMob_LoginByPersonNumberResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_LoginByPersonNumberResponse.class,
                        o, "VpMob_LoginByPersonNumberResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByPersonNumber", profile);
    }

    /**
     * This operation takes no arguments, so the request body is an empty element.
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
                // Without properties there is no ordering to keep; only the element name and
                // namespace matter.
                envelope.setOutputSoapObject(new SoapObject("http://tempuri.org/", "VpMob_GetAvailableLanguages"));
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                return (VpMob_GetAvailableLanguagesResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetAvailableLanguagesResponse.class,
                        o, "VpMob_GetAvailableLanguagesResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAvailableLanguages", profile);
    }

    /**
     * Returns a CardStatusError_CS, or null when the result element is neither a primitive nor the
     * enum.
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
                // This is the same three-way handling as the other enum-returning methods: a
                // primitive is parsed, an enum is passed through, and anything else yields null.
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
     * personAccountDetailAttribute names the detail to match and personAccountDetailAttributeValue
     * holds its value. Each one is sent, or skipped when null, independently of the other.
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
                return (VpMob_LoginByAccountDetailResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_LoginByAccountDetailResponse.class,
                        o, "VpMob_LoginByAccountDetailResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByAccountDetail", profile);
    }

    /**
     * dateFrom and dateUntil are formatted separately. Either may be null, which leaves that bound
     * out of the request while the other is still sent.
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
                // The operation name is split across two lines only for length. It must still
                // equal the action's final path segment.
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
                // The declared type is STRING_CLASS because the value is already a formatted
                // string, not a Date.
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
                // This local reuses the name o2 for languageShortName; it does not hold dateFrom,
                // which is set directly above without a local.
                Object o2 = languageShortName;
                info4.setValue(o2 == null ? SoapPrimitive.NullSkip : o2);
                object.addProperty(info4);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) throws Exception {
                // The response element name passed here is the operation name with "Response"
                // appended, matching the class being requested.
                return (VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse) WSHttpBinding_ISelneraMobileService1.this.getResult(VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.class,
                        o, "VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse", envelope);
            }
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPersonWithExcludedCashpoints", profile);
    }
}
