/*
 * Configures a payment connection from a semicolon-separated key=value string by mapping named
 * keys onto the inherited settings; init must run before the Google Pay getters return anything.
 */
package vp.mocca.app.util;

import java.util.Map;

public class ViveumAndSaferPayConnection extends PaymentConnection
{
    public ViveumAndSaferPayConnection()
    {
        super();
    }

    public void init(String connectionConfigString)
    {
        parseConfigString(connectionConfigString);
    }

    private void parseConfigString(String connectionConfigString)
    {
        Map<String, String> config = getKeyValueConfig(connectionConfigString);

        // A key absent from the string sets its field to null, replacing the constructor defaults;
        // card networks are split on commas.
        setMinimumLoadValueInCent(config.get("MinimumLoadValueInCent"));
        setRedirectUrl(config.get("TopUpRedirectUrl"));
        setGooglePayGateway(config.get("GooglePayGateway"));
        setGooglePayGatewayMerchantId(config.get("GooglePayMerchantId"));
        setGooglePaySupportedCards(getListFrom(config.get("GooglePayAllowedCardNetWorks"), ","));
    }
}
