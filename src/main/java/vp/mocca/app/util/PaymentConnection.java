/*
 * Holds one payment provider's settings and gives subclasses helpers to parse them from config
 * text. The settings are the minimum top-up amount in cents (kept as text), the redirect URL and
 * the Google Pay gateway details. The constructor sets defaults. Subclasses then parse a config
 * string with getKeyValueConfig and getListFrom and store the results through the protected
 * setters. Callers read the getters, use isGooglePayEnabled and read the fixed redirect state
 * strings. Parse errors are logged through the service provider's logger, not thrown.
 */
package vp.mocca.app.util;

import com.selnera.core.ServiceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentConnection
{
    private String mMinimumLoadValueInCent;
    private String mRedirectUrl;
    private String mGooglePayGateway;
    private String mGooglePayGatewayMerchantId;
    /**
     * Card network names; null until a subclass sets them, and isGooglePayEnabled reports false
     * while this is null or empty.
     */
    private List<String> mGooglePaySupportedCards;

    private final static String DEFAULT_MINIMUM_LOAD_VALUE_CENT = "0";
    private final static String REDIRECT_URL = "https://www.payment-vendor.example";

    private final static String CANCEL_STATE = "state=cancel";
    private final static String FAILURE_STATE = "state=failure";
    private final static String SUCCESS_STATE = "state=success";
    public final static String REGEX_URL_PROTOCOL = "^(http[s]?://www\\.|http[s]?://|www\\.)";

    public PaymentConnection()
    {
        setMinimumLoadValueInCent(DEFAULT_MINIMUM_LOAD_VALUE_CENT);
        setRedirectUrl(REDIRECT_URL);
    }


    public String getMinimumLoadValueInCent() { return mMinimumLoadValueInCent; }

    public String getGooglePayGateway() { return mGooglePayGateway; }

    public String getGooglePayGatewayMerchantId() { return mGooglePayGatewayMerchantId; }

    public List<String> getGooglePaySupportedCards() { return mGooglePaySupportedCards; }

    public String getRedirectTopLevelUrl()
    {
        try
        {
            return mRedirectUrl.replaceAll(REGEX_URL_PROTOCOL, "");
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error removing protocol from url", e.getMessage());
            return mRedirectUrl;
        }
    }

    public String getRedirectUrl()
    {
        return mRedirectUrl;
    }


    protected void setMinimumLoadValueInCent(String mMinimumLoadValueInCent) { this.mMinimumLoadValueInCent = mMinimumLoadValueInCent; }

    protected void setRedirectUrl(String mRedirectUrl) { this.mRedirectUrl = mRedirectUrl; }

    protected void setGooglePayGateway(String googlePayGateway) { mGooglePayGateway = googlePayGateway; }

    protected void setGooglePayGatewayMerchantId(String googlePayGatewayMerchantId) { mGooglePayGatewayMerchantId = googlePayGatewayMerchantId; }

    protected void setGooglePaySupportedCards(List<String> googlePaySupportedCards) { mGooglePaySupportedCards = googlePaySupportedCards; }

    /**
     * Builds a new map from "key=value" entries separated by ';', trimming keys and values.
     * Entries without '=' or with nothing after it are skipped, and a repeated key keeps its last
     * value. Example: "A = 5; B=;C" yields {A=5}. A null string gives an empty map.
     */
    protected Map<String, String> getKeyValueConfig(String configString)
    {
        Map<String, String> config = new HashMap<>();

        if (configString != null)
        {
            try
            {
                String[] configKeyValues = configString.split(";");

                for (String configKeyValue : configKeyValues)
                {
                    // Limit 2 splits only at the first '=', so a value may itself contain '='
                    // characters.
                    String[] configKeyValueSplit = configKeyValue.split("=", 2);
                    if (configKeyValueSplit.length == 2 && !configKeyValueSplit[1].isEmpty())
                    {
                        String value = configKeyValueSplit[1];
                        if (value != null) value = value.trim();

                        String key = configKeyValueSplit[0];
                        if (key != null) config.put(key.trim(), value);
                    }
                }
            }
            catch (Exception e)
            {
                ServiceProvider.getInstance().getLoggerService().logError("Error parsing config", e.getMessage());
            }
        }


        return config;
    }

    public boolean isGooglePayEnabled()
    {
        return getGooglePayGateway() != null && !getGooglePayGateway().isEmpty() &&
                getGooglePayGatewayMerchantId() != null && !getGooglePayGatewayMerchantId().isEmpty() &&
                getGooglePaySupportedCards() != null && !getGooglePaySupportedCards().isEmpty();
    }

    /**
     * The divider is a regular expression, as used by String.split, and Arrays.asList makes the
     * result fixed-size. A null listString makes split throw, which is logged and turned into an
     * empty list.
     */
    protected List<String> getListFrom(String listString, String divider)
    {
        try
        {
            return Arrays.asList(listString.split(divider));
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error splitting config string", e.getMessage());
            return new ArrayList<>();
        }
    }

    public String getCancelState() { return CANCEL_STATE; }

    public String getFailureState() { return FAILURE_STATE; }

    public String getSuccessState() { return SUCCESS_STATE; }
}
