/*
 * Reads a configuration string with the inherited key-value parser and keeps only its
 * WireCardMinimumLoadValueInCent entry as the minimum load value.
 */
package vp.mocca.app.util;

import java.util.Map;

public class WireCardV2Connection extends PaymentConnection {

    public void init(final String wireCardV2ConfigString){
        parseConfigString(wireCardV2ConfigString);
    }

    private void parseConfigString(final String wireCardV2ConfigString){
        Map<String, String> configValues = getKeyValueConfig(wireCardV2ConfigString);
        this.setMinimumLoadValueInCent(configValues.get("WireCardMinimumLoadValueInCent"));
    }
}
