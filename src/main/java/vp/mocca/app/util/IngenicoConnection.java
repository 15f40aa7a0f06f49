/*
 * Builds an HTML form that, once loaded, posts a payment order to a hosted payment page. The
 * constructor fills defaults: German language, the app currency, a random UUID order id and fixed
 * redirect URLs. init then overrides these from a ';'-separated "key=value" string and records the
 * restaurant and card ids, and setAmount adds the amount. getPOST gathers the non-empty parameters
 * into a key-sorted TreeMap and signs them with SHA-512 over each "KEY=value" followed by the
 * SHA-IN secret. It adds the result as SHASIGN and writes every entry as an escaped hidden input
 * in a form whose action is the test or production URL.
 */
package vp.mocca.app.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.common.hash.Hashing;
import com.selnera.core.ServiceProvider;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import vp.mocca.app.BuildConfig;

public class IngenicoConnection {

    private static final String TAG = IngenicoConnection.class.getSimpleName();
    /**
     * Fixed once per process from the build type: debug builds post to the test endpoint and
     * release builds to the production one.
     */
    private static Environment environment = BuildConfig.DEBUG ? Environment.Test : Environment.Production;
    private static final String BACKENDURL_TEST = "https://secure.ogone.com/ncol/test/orderstandard_utf8.asp";
    private static final String BACKENDURL_PRODUCTION = "https://secure.ogone.com/ncol/prod/orderstandard_utf8.asp";
    private static final String HOMEURL = "https://payments.shop.example/home";
    private static final String BACKURL = "https://payments.shop.example/back";
    private static final String ACCEPTURL = "https://payments.shop.example/success";
    private static final String CANCELURL = "https://payments.shop.example/cancel";
    private static final String DECLINEURL = "https://payments.shop.example/decline";
    private static final String EXCEPTIONURL = "https://payments.shop.example/exception";
    private String currency;
    private String amount;
    private String logoUrl;
    private String pspid;
    /**
     * Secret taken from the "SHA-IN" config key. It is appended after every parameter when the
     * signature is computed and is never put in the form itself.
     */
    private String shaIn;
    private String shaOut;
    private String orderId;
    private String language;
    private String acceptUrl;
    private String declineUrl;
    private String cancelUrl;
    private String backUrl;
    private String homeUrl;
    private String exceptionUrl;
    private String vpRestaurantId;
    private String vpCardId;
    /**
     * Stays null unless the config contains IngenicoMinimumLoadValueInCent with a non-empty value.
     * It is read back only through its getter and is not part of the posted form.
     */
    private String minimumLoadValueInCent;

    /**
     * Every new instance gets its own random order id, so two connections share one only if the
     * config sets IngenicoOrderId. The language and currency set here are defaults that init may
     * replace.
     */
    public IngenicoConnection() {
        language = IngenicoLanguage.de_DE.toString();
        currency = StringFormatHelper.getCurrencyShortName();
        orderId = UUID.randomUUID().toString();

        setHomeUrl(HOMEURL);
        setAcceptUrl(ACCEPTURL);
        setBackUrl(BACKURL);
        setExceptionUrl(EXCEPTIONURL);
        setDeclineUrl(DECLINEURL);
        setCancelUrl(CANCELURL);
    }

    /**
     * The string must be non-null, since it is split without a check. Keys missing from it keep
     * the constructor defaults, and a key repeated in it ends with its last value.
     */
    public void init(String configurationString, String vpRestaurantId, String vpCardId) {
        // configurationString: "key=value" pairs separated by ';'
        parseConfigString(configurationString);
        setVpRestaurantId(vpRestaurantId);
        setVpCardId(vpCardId);
    }

    private void parseConfigString(String configurationString) {
        String[] lines = configurationString.split(";");

        for (String line : lines) {
            // A limit of 2 keeps any further '=' in the value: " SHA-IN=ab=cd" splits into "
            // SHA-IN" and "ab=cd", and both parts are trimmed below. A segment without '=' gives a
            // single element and is skipped.
            String[] property = line.split("=", 2);

            // An empty value, as in "IngenicoAcceptUrl=", is skipped and keeps the default.
            if (property.length == 2 && !property[1].isEmpty()) {
                String value = property[1];
                if (value != null) {
                    value = value.trim();
                }
                String key = property[0];
                if (key != null) {
                    key = key.trim();
                    // Keys are matched case-sensitively after trimming; a key not listed here is
                    // only logged and changes nothing.
                    switch (key) {
                        case "PSPID":
                            setPspid(value);
                            break;
                        case "SHA-IN":
                            setShaIn(value);
                            break;
                        case "SHA-OUT":
                            setShaOut(value);
                            break;
                        case "IngenicoLanguage":
                            setLanguage(value);
                            break;
                        case "IngenicoExceptionUrl":
                            setExceptionUrl(value);
                            break;
                        case "IngenicoImageUrl":
                            setLogoUrl(value);
                            break;
                        case "IngenicoHomeUrl":
                            setHomeUrl(value);
                            break;
                        case "IngenicoCancelUrl":
                            setCancelUrl(value);
                            break;
                        case "IngenicoDeclineUrl":
                            setDeclineUrl(value);
                            break;
                        case "IngenicoBackUrl":
                            setBackUrl(value);
                            break;
                        case "IngenicoCurrency":
                            setCurrency(value);
                            break;
                        case "IngenicoAcceptUrl":
                            setAcceptUrl(value);
                            break;
                        case "IngenicoOrderId":
                            setOrderId(value);
                            break;
                        case "IngenicoMinimumLoadValueInCent":
                            setMinimumLoadValueInCent(value);
                            break;
                        default:
                            ServiceProvider.getInstance().getLoggerService().logDebug("unknown key found");
                    }
                }
            }
        }
    }

    /**
     * With AMOUNT=1000, CURRENCY=EUR and secret S, the string starts "AMOUNT=1000SCURRENCY=EURS…".
     * Keys come in TreeMap order (AMOUNT, BACKURL, CURRENCY, HOMEURL, LANGUAGE, LOGO, ORDERID,
     * PARAMPLUS, PSPID), and parameters dropped as empty are not signed. The SHA-512 digest is
     * returned as 128 lowercase hex characters.
     */
    private String getShaOrder() {
        //Requested Parameters for SHA Generation
        StringBuilder stringBuilder = new StringBuilder();

        Map<String, String> parameterAsSortedMap = getAllParameter();

        for (Map.Entry<String, String> entry : parameterAsSortedMap.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
            stringBuilder.append(shaIn);
        }

        String allParameter = stringBuilder.toString();

        return Hashing.sha512()
                .hashString(allParameter, StandardCharsets.UTF_8)
                .toString();
    }

    /**
     * Returns the form markup only; nothing is sent from here, and the post happens when the
     * markup's script runs where it is displayed.
     */
    public String getPOST() {
        return renderHtmlForm();
    }

    /**
     * Copies the same sorted parameters that are signed and adds SHASIGN. The signature comes from
     * a second getAllParameter call, so the fields must not change between the two calls.
     */
    private Map<String, String> parametersToSend() {
        Map<String, String> sHashMap = new TreeMap<>();

        Map<String, String> parameterAsSortedMap = getAllParameter();

        for (Map.Entry<String, String> entry : parameterAsSortedMap.entrySet()) {
            sHashMap.put(entry.getKey(), entry.getValue());
        }

        sHashMap.put(IngenicoParameters.SHASIGN.toString(), getShaOrder());

        return sHashMap;
    }

    /**
     * For card id "7" and restaurant id "3" this yields
     * "CardId=7&RestaurantId=3&Platform=Android". The value is never empty, so PARAMPLUS is always
     * posted and signed.
     */
    private String getParamPlus() {
        //Requested Parameters for SHA Generation
        String paramPlus = "CardId=" + getVpCardId();
        paramPlus += "&RestaurantId=" + getVpRestaurantId();
        paramPlus += "&Platform=Android";
        return paramPlus;
    }

    /**
     * Only these nine fields can be sent. Entries whose value is null or empty are dropped, so an
     * unset logo or amount is neither posted nor signed.
     */
    private Map<String, String> getAllParameter() {
        Map<String, String> parameterAsMap = new TreeMap<>();
        Map<String, String> cleanParameterAsSortedMap = new TreeMap<>();

        try {
            parameterAsMap.put(IngenicoParameters.AMOUNT.toString(), amount);
            parameterAsMap.put(IngenicoParameters.CURRENCY.toString(), currency);
            parameterAsMap.put(IngenicoParameters.LANGUAGE.toString(), language);
            parameterAsMap.put(IngenicoParameters.LOGO.toString(), logoUrl);
            parameterAsMap.put(IngenicoParameters.ORDERID.toString(), orderId);
            parameterAsMap.put(IngenicoParameters.PSPID.toString(), pspid);

            parameterAsMap.put(IngenicoParameters.PARAMPLUS.toString(), getParamPlus());

            parameterAsMap.put(IngenicoParameters.HOMEURL.toString(), getHomeUrl());
            parameterAsMap.put(IngenicoParameters.BACKURL.toString(), getBackUrl());

            for (Map.Entry<String, String> entry : parameterAsMap.entrySet()) {
                if (entry != null && entry.getKey() != null && entry.getValue() != null
                        && !entry.getKey().isEmpty() && !entry.getValue().isEmpty()) {
                    cleanParameterAsSortedMap.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            // After an exception the method returns whatever clean entries were copied before it,
            // possibly none.
            Log.e(TAG, "Exception in IngenicoConnection getAllParameters: " + e.getMessage());
        }
        return cleanParameterAsSortedMap;
    }

    /**
     * Both names and values pass through TextUtils.htmlEncode, so the '&' in PARAMPLUS becomes
     * "&amp;" and a quote cannot end a value attribute early. The script after the form refers to
     * it as document.form1, so formName and the script must stay in step.
     */
    private String renderHtmlForm() {

        StringBuilder stringBuilder = new StringBuilder();
        String formName = "form1";
        stringBuilder.append("<form id=\"" + formName + "\" name=\"" + formName + "\" action=\"" + getBackendUrl() + "\" method=\"post\">");

        Map<String, String> params = parametersToSend();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            stringBuilder.append("<input type=\"hidden\" name=\"" + TextUtils.htmlEncode(entry.getKey()) + "\" value=\"" + TextUtils.htmlEncode(entry.getValue()) + "\" />");
        }

        //onload
        String script = "<script language='javascript'> var v" + formName + "=document." + formName + ".submit();</script>";
        stringBuilder.append("</form>" + script);

        Log.d(TAG, stringBuilder.toString());

        return stringBuilder.toString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPspid(String pspid) {
        this.pspid = pspid;
    }

    public void setVpRestaurantId(String vpRestaurantId) {
        this.vpRestaurantId = vpRestaurantId;
    }

    public void setVpCardId(String vpCardId) {
        this.vpCardId = vpCardId;
    }

    /**
     * A null or empty argument is stored as "-1"; from parseConfigString it only ever receives a
     * non-empty value.
     */
    public void setMinimumLoadValueInCent(String minimumLoadValueInCent) {
        this.minimumLoadValueInCent = minimumLoadValueInCent == null || minimumLoadValueInCent.isEmpty() ? "-1" : minimumLoadValueInCent;
    }

    public void setShaIn(String shaIn) {
        this.shaIn = shaIn;
    }

    /**
     * Private, so SHA-OUT can only be set from the config string.
     */
    private void setShaOut(String shaOut) {
        this.shaOut = shaOut;
    }

    public void setHomeUrl(String url) {
        this.homeUrl = url;
    }

    public void setBackUrl(String url) {
        this.backUrl = url;
    }

    public void setAcceptUrl(String url) {
        this.acceptUrl = url;
    }

    public void setCancelUrl(String url) {
        this.cancelUrl = url;
    }

    public void setDeclineUrl(String url) {
        this.declineUrl = url;
    }

    public void setExceptionUrl(String url) {
        this.exceptionUrl = url;
    }

    public String getMinimumLoadValueInCent() {
        return this.minimumLoadValueInCent;
    }

    /**
     * environment is assigned only from the build flag, so one of the two URLs is returned.
     */
    public String getBackendUrl() {
        if (environment == Environment.Test) {
            return BACKENDURL_TEST;
        }
        if (environment == Environment.Production) {
            return BACKENDURL_PRODUCTION;
        }
        return null;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getAcceptUrl() {
        return acceptUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getDeclineUrl() {
        return declineUrl;
    }

    public String getExceptionUrl() {
        return exceptionUrl;
    }

    public String getVpCardId() {
        return this.vpCardId;
    }

    public String getVpRestaurantId() {
        return this.vpRestaurantId;
    }

    private enum Environment {Test, Production}

    /**
     * The constants are spelled as the language codes themselves, so de_DE.toString() yields
     * "de_DE" for the LANGUAGE field.
     */
    private enum IngenicoLanguage {de_DE, en_US}

    /**
     * Each constant's text is the exact form field name. These strings are the TreeMap keys, so
     * they fix both the posted names and the order in which parameters are signed.
     */
    public enum IngenicoParameters {
        AMOUNT("AMOUNT"),
        CURRENCY("CURRENCY"),
        LANGUAGE("LANGUAGE"), //language code like de_DE
        ORDERID("ORDERID"),
        PSPID("PSPID"),

        PARAMPLUS("PARAMPLUS"), //user data - which user

        SHASIGN("SHASIGN"),

        HOMEURL("HOMEURL"),
        BACKURL("BACKURL"),

        CANCELURL("CANCELURL"),
        ACCEPTURL("ACCEPTURL"),
        DECLINEURL("DECLINEURL"),
        EXCEPTIONURL("EXCEPTIONURL"),

        LOGO("LOGO");


        private final String text;

        IngenicoParameters(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
