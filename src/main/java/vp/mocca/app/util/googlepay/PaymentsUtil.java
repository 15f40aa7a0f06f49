package vp.mocca.app.util.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.selnera.core.ServiceProvider;
import com.selnera.webservice.responses.Restaurant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import vp.mocca.app.util.PaymentConnection;

/**
 * Builds the Google Pay requests (API version 2.0 JSON) for a card top-up and reads the gateway
 * token from the payment result. The card is charged by the payment gateway of the restaurant's
 * connection; the app only passes the token on to the web service.
 */
public class PaymentsUtil {

    private static final int API_VERSION = 2;
    private static final int API_VERSION_MINOR = 0;

    /**
     * Both card forms: the card number stored at Google and the device token (3-D Secure
     * cryptogram).
     */
    private static final String[] ALLOWED_AUTH_METHODS = {"PAN_ONLY", "CRYPTOGRAM_3DS"};

    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * Asks whether the user can pay with one of the supported card networks (e.g. "VISA",
     * "MASTERCARD"). Null when the request cannot be built.
     */
    public static JSONObject getIsReadyToPayRequest(List<String> supportedCards) {
        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            isReadyToPayRequest.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod(supportedCards)));
            return isReadyToPayRequest;
        } catch (JSONException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating google pay ready request", e.getMessage());
            return null;
        }
    }

    /**
     * The final price of priceCents in the restaurant's currency and country, tokenized for the
     * connection's gateway. Null when the request cannot be built.
     */
    public static PaymentDataRequest createPaymentDataRequest(int priceCents, PaymentConnection paymentConnection, Restaurant restaurant) {
        try {
            JSONObject cardPaymentMethod = getBaseCardPaymentMethod(paymentConnection.getGooglePaySupportedCards());
            cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(paymentConnection));

            JSONObject paymentDataRequest = getBaseRequest();
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(priceCents, restaurant));
            paymentDataRequest.put("merchantInfo", new JSONObject().put("merchantName", restaurant.getName()));

            return PaymentDataRequest.fromJson(paymentDataRequest.toString());
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating google pay payment request", e.getMessage());
            return null;
        }
    }

    /**
     * The gateway's token from paymentMethodData.tokenizationData; null when the result has none.
     */
    public static String getToken(PaymentData paymentData) {
        try {
            JSONObject paymentMethodData = new JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData");
            return paymentMethodData.getJSONObject("tokenizationData").getString("token");
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error reading google pay token", e.getMessage());
            return null;
        }
    }

    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", API_VERSION)
                .put("apiVersionMinor", API_VERSION_MINOR);
    }

    private static JSONObject getBaseCardPaymentMethod(List<String> supportedCards) throws JSONException {
        JSONArray allowedCardNetworks = new JSONArray();
        for (String card : supportedCards) {
            allowedCardNetworks.put(card.trim().toUpperCase(Locale.ROOT));
        }

        JSONArray allowedAuthMethods = new JSONArray();
        for (String authMethod : ALLOWED_AUTH_METHODS) {
            allowedAuthMethods.put(authMethod);
        }

        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", allowedAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks);

        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters);
    }

    private static JSONObject getGatewayTokenizationSpecification(PaymentConnection paymentConnection) throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("gateway", paymentConnection.getGooglePayGateway())
                .put("gatewayMerchantId", paymentConnection.getGooglePayGatewayMerchantId());

        return new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", parameters);
    }

    /**
     * Google Pay wants the price as a decimal string, e.g. 1050 cents gives "10.50".
     */
    private static JSONObject getTransactionInfo(int priceCents, Restaurant restaurant) throws JSONException {
        return new JSONObject()
                .put("totalPrice", BigDecimal.valueOf(priceCents, 2).toPlainString())
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", restaurant.getCurrencyShortName())
                .put("countryCode", restaurant.getCountryCode());
    }
}
