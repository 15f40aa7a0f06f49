/*
 * Collects payment request settings, fills most of them from a semicolon-separated Key=Value
 * configuration string, and turns them into a URL-encoded POST body carrying an HMAC-SHA512
 * request fingerprint. Callers run init with the configuration string and the card and restaurant
 * ids, set the amount and any overrides through the setters, then call getPOST. getPOST reads the
 * fields and calls getFingerprintOrder and getRequestFingerprint. Those two apply the same shopId
 * null check, so the hashed data and the declared field order list the same fields. The backend
 * URL and minimum load value are kept out of the POST body and are only exposed through getters.
 */
package vp.mocca.app.util;

import com.selnera.core.ServiceProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class WireCardConnection {

    private static final String REQUEST_DESCRIPTION = "Android-App load at ";
    private static final String REQUEST_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SUCCESSURL = "https://pay.example/success";
    private static final String CANCELURL = "https://pay.example/cancel";
    private static final String FAILUREURL = "https://pay.example/failure";
    private static final String SERVICEURL = "https://pay.example/service";
    private static final String CHAR_ENCODING = "UTF-8";
    private static final String HMAC_ALGORITHM_512 = "HmacSHA512";
    private static final String PAYMENT_TYPE = "SELECT";
    private static final String LANGUAGE_DE = "de";

    /**
     * Maps each request parameter to its wire name; toString returns that name, which getPOST
     * writes as the form key, so SHOP_ID yields "shopId=".
     */
    public enum WireCardParameters{
        AMOUNT("amount"),
        CANCEL_URL("cancelUrl"),
        CONFIRM_URL("confirmUrl"),
        CURRENCY("currency"),
        CUSTOMER_ID("customerId"),
        DISPLAY_TEXT("displayText"),
        FAILURE_URL("failureUrl"),
        IMAGE_URL("imageUrl"),
        LANGUAGE("language"),
        ORDER_DESCRIPTION("orderDescription"),
        PAYMENT_TYPE("paymentType"),
        REQUEST_FINGERPRINT("requestFingerprint"),
        REQUEST_FINGERPRINT_ORDER("requestFingerprintOrder"),
        SECRET("secret"),
        SERVICE_URL("serviceUrl"),
        SHOP_ID("shopId"),
        SUCCESS_URL("successUrl"),
        ORDER_ID("orderId"),
        CARD_ID("cardId"),
        RESTAURANT_ID("restaurantId"),
        DESCRIPTION("description");

        private final String text;

        WireCardParameters(final String text){this.text = text;}

        @Override
        public String toString(){return this.text;}
    }

    /**
     * Stays null until setMinimumLoadValueInCent runs, so a configuration without that key leaves
     * the getter returning null rather than "-1".
     */
    private String minimumLoadValueInCent;
    private String backendUrl;

    //mandatory parameters (set on init or later by user)
    private String language = LANGUAGE_DE;
    private String currency = StringFormatHelper.getCurrencyShortName();
    private String amount;
    private String orderDescription;
    private String confirmUrl;
    /**
     * These four URLs start at the class constants and change only through their setters, because
     * parseConfigString has no key for them.
     */
    private String successUrl = SUCCESSURL;
    private String cancelUrl = CANCELURL;
    private String failureUrl = FAILUREURL;
    private String serviceUrl = SERVICEURL;
        //wirecard
    private String displayText;
    private String imageUrl;
    private String customerId;
    private String secret;
        //optional
    private String shopId;
    private String paymentType = PAYMENT_TYPE;
        //selnera data
    private String vpCardId;
    private String vpRestaurantId;

    /**
     * Parsing runs before the ids are stored, and it only assigns fields whose keys appear. A
     * second init therefore keeps earlier values for any keys the new string omits.
     */
    public void init(String wireCardConfigString, String restaurantId, String cardId){

        parseConfigString(wireCardConfigString);
        this.setVpRestaurantId(restaurantId);
        this.setVpCardId(cardId);
    }

    private void parseConfigString(final String wireCardConfigString){

        // An empty segment such as the one between ";;" has no "=", so it splits to a single
        // element and the length check below skips it.
        String[] wireCardConfig = wireCardConfigString.split(";");
        for(final String key : wireCardConfig){
            final String[] keyValue = key.split("=", 2);

            // Only the first "=" splits, so a value may itself contain "=". "Key=" with an empty
            // value is skipped.
            if((keyValue.length == 2) && !keyValue[1].isEmpty()) {
                String value = keyValue[1];
                if(value != null)
                    value = value.trim();

                if(keyValue[0] != null) {
                    // Keys are trimmed, then matched case-sensitively. Unknown keys are only
                    // logged. For example, " WireCardShopId = 42 " sets shopId to "42".
                    switch(keyValue[0].trim()){
                        case "WireCardDisplayText":
                            setDisplayText(value);
                            break;
                        case "WireCardQPayCustomerId":
                            setCustomerId(value);
                            break;
                        case "WireCardOrderDescription":
                            setOrderDescription(value);
                            break;
                        case "WireCardShopId":
                            setShopId(value);
                            break;
                        case "WireCardConfirmUrl":
                            setConfirmUrl(value);
                            break;
                        case "WireCardImageUrl":
                            setImageUrl(value);
                            break;
                        case "WireCardQPayCustomerSecret":
                            setSecret(value);
                            break;
                        case "WireCardBackendUrl":
                            setBackendUrl(value);
                            break;
                        // A value of only spaces passes the emptiness check, trims to "", and the
                        // setter then stores "-1".
                        case "WireCardMinimumLoadValueInCent":
                            setMinimumLoadValueInCent(value);
                            break;
                        default:
                            ServiceProvider.getInstance().getLoggerService().logDebug("unknown key found");
                            break;
                    }
                }
            }
        }
    }

    public String getSuccessUrl(){
        return this.successUrl;
    }

    public String getCancelUrl(){
        return this.cancelUrl;
    }

    public String getFailureUrl(){
        return this.failureUrl;
    }

    public String getServiceUrl(){
        return this.serviceUrl;
    }

    /**
     * Concatenates the fields with no separators in the order getFingerprintOrder declares, HMACs
     * the result keyed by the secret, and returns lowercase hex. Every appended field except
     * shopId should be set first, because StringBuilder writes a null field as the text "null". A
     * null secret makes the key construction throw NullPointerException.
     */
    public String getRequestFingerprint() throws NoSuchAlgorithmException, InvalidKeyException {

        final StringBuilder dataBuffer = new StringBuilder();
        dataBuffer.append(this.secret);
        dataBuffer.append(this.customerId);
        // The shopId guard must match the one in getFingerprintOrder, or the hashed data and the
        // declared order would disagree.
        if(this.shopId != null)
            dataBuffer.append(this.shopId);
        dataBuffer.append(this.language);
        dataBuffer.append(this.amount);
        dataBuffer.append(this.currency);
        dataBuffer.append(this.orderDescription);
        dataBuffer.append(this.successUrl);
        dataBuffer.append(this.confirmUrl);
        // The final "requestFingerprintOrder" entry in the order string stands for the order
        // string itself, which is why it is hashed here as the last piece.
        dataBuffer.append(this.getFingerprintOrder());

        final Mac mac = Mac.getInstance(HMAC_ALGORITHM_512);
        final SecretKeySpec key = new SecretKeySpec(this.secret.getBytes(), HMAC_ALGORITHM_512);
        mac.init(key);

        final byte[] hmacData = mac.doFinal(dataBuffer.toString().getBytes());

        // HMAC-SHA512 produces 64 bytes, so the returned string is always 128 hex characters.
        return toHexString(hmacData);
    }

    /**
     * Formatter treats a negative byte as unsigned for %x, so -1 becomes "ff" and 10 becomes "0a",
     * giving exactly two characters per byte.
     */
    private static String toHexString(byte[] array) {
        Formatter formatter = new Formatter();
        for (byte b : array) {
            formatter.format("%02x", b);
        }

        return formatter.toString();
    }

    /**
     * Lists the field names in the exact order getRequestFingerprint appends their values. This
     * list is also sent as the requestFingerprintOrder parameter.
     */
    public String getFingerprintOrder(){
        if(this.shopId != null)
            return "secret,customerId,shopId,language,amount,currency,orderDescription,successUrl,confirmUrl,requestFingerprintOrder";

        return "secret,customerId,language,amount,currency,orderDescription,successUrl,confirmUrl,requestFingerprintOrder";
    }

    /**
     * Builds an application/x-www-form-urlencoded body in a fixed parameter order. It throws the
     * fingerprint's crypto exceptions. Every field passed to URLEncoder.encode must be non-null,
     * since encode throws NullPointerException on null. That covers amount, orderDescription,
     * confirmUrl, imageUrl, displayText and both ids.
     */
    public String getPOST() throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        final StringBuilder dataBuffer = new StringBuilder();

        // customerId and shopId are appended as they are, while every later value goes through
        // URLEncoder.
        dataBuffer.append(WireCardParameters.CUSTOMER_ID.toString());
        dataBuffer.append("=");
        dataBuffer.append(this.customerId);

        // Same shopId condition as in the fingerprint, so the sent parameters match what was
        // hashed.
        if(this.shopId != null) {
            dataBuffer.append("&");
            dataBuffer.append(WireCardParameters.SHOP_ID.toString());
            dataBuffer.append("=");
            dataBuffer.append(this.shopId);
        }

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.LANGUAGE.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.language, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.AMOUNT.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.amount, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.CURRENCY.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.currency, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.ORDER_DESCRIPTION.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.orderDescription, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.SUCCESS_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.successUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.CANCEL_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.cancelUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.FAILURE_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.failureUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.SERVICE_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.serviceUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.CONFIRM_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.confirmUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.REQUEST_FINGERPRINT_ORDER.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.getFingerprintOrder(), CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.PAYMENT_TYPE.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.paymentType, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.REQUEST_FINGERPRINT.toString());
        dataBuffer.append("=");
        // The fingerprint is computed from the current field values at this point. Changing a
        // field between getPOST calls changes it.
        dataBuffer.append(URLEncoder.encode(this.getRequestFingerprint(), CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.IMAGE_URL.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.imageUrl, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.DISPLAY_TEXT.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.displayText, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.ORDER_ID.toString());
        dataBuffer.append("=");
        // A new random UUID is drawn on every call, so two getPOST calls never produce the same
        // body even with identical fields.
        dataBuffer.append(URLEncoder.encode(UUID.randomUUID().toString(), CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.CARD_ID.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.vpCardId, CHAR_ENCODING));

        dataBuffer.append("&");
        dataBuffer.append(WireCardParameters.RESTAURANT_ID.toString());
        dataBuffer.append("=");
        dataBuffer.append(URLEncoder.encode(this.vpRestaurantId, CHAR_ENCODING));

        dataBuffer.append("&");
        // A fresh local SimpleDateFormat avoids sharing that non-thread-safe class. It formats in
        // the default time zone, and URLEncoder turns the space into "+" and each ":" into "%3A".
        SimpleDateFormat formatter = new SimpleDateFormat(REQUEST_DATE_FORMAT);
        String date = formatter.format(new Date());
        dataBuffer.append(WireCardParameters.DESCRIPTION.toString());
        dataBuffer.append("=");
        // The constant prefix is appended without encoding, so its spaces are sent literally. Only
        // the date part is encoded.
        dataBuffer.append(REQUEST_DESCRIPTION);
        dataBuffer.append(URLEncoder.encode(date, CHAR_ENCODING));

        return dataBuffer.toString();
    }

    public void setBackendUrl(final String backendUrl){
        this.backendUrl = backendUrl;
    }

    public void setCustomerId(final String customerId){
        this.customerId = customerId;
    }

    public void setSecret(final String secret){
        this.secret = secret;
    }

    public void setLanguage(final String language){
        this.language = language;
    }

    public void setAmount(final String amount){
        this.amount = amount;
    }

    public void setCurrency(final String currency){
        this.currency = currency;
    }

    public void setOrderDescription(final String orderDescription){
        this.orderDescription = orderDescription;
    }

    public void setSuccessUrl(final String successUrl){
        this.successUrl = successUrl;
    }

    public void setCancelUrl(final String cancelUrl){
        this.cancelUrl = cancelUrl;
    }

    public void setFailureUrl(final String failureUrl){
        this.failureUrl = failureUrl;
    }

    public void setServiceUrl(final String serviceUrl){
        this.serviceUrl = serviceUrl;
    }

    public void setConfirmUrl(final String confirmUrl){
        this.confirmUrl = confirmUrl;
    }

    public void setImageUrl(final String imageUrl){
        this.imageUrl = imageUrl;
    }

    public void setDisplayText(final String displayText){
        this.displayText = displayText;
    }

    public void setPaymentType(final String paymentType){
        this.paymentType = paymentType;
    }

    public void setShopId(final String shopId){
        this.shopId = shopId;
    }

    public void setVpCardId(final String vpCardId){
        this.vpCardId = vpCardId;
    }

    public void setVpRestaurantId(final String vpRestaurantId) { this.vpRestaurantId = vpRestaurantId; }

    /**
     * A null or empty argument is stored as "-1". Any other string, numeric or not, is stored
     * unchanged.
     */
    public void setMinimumLoadValueInCent(final String minimumLoadValueInCent){
        if (minimumLoadValueInCent == null || minimumLoadValueInCent.isEmpty()){
            this.minimumLoadValueInCent = "-1";
        } else {
            this.minimumLoadValueInCent = minimumLoadValueInCent;
        }
    }

    public String getBackendUrl(){
        return this.backendUrl;
    }

    public String getMinimumLoadValueInCent(){
        return this.minimumLoadValueInCent;
    }
}
