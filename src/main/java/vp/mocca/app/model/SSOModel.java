/*
 * Builds the single sign-on request for the web login: a form-encoded body with an encrypted card
 * login string, the stored restaurant id and a desktop flag, plus the endpoint URL it is sent to.
 * The login string is the stored card id joined to the current time, encrypted with the enc/dec
 * config held in local storage and given a fixed prefix. getCardIdFromEanLoginString reverses
 * these steps. Failures while building or reading the string are printed and turned into an empty
 * string rather than thrown.
 */
package vp.mocca.app.model;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.responses.IResponse;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SSOModel extends BaseModel {

    public static final String LOGIN_PAGE_IDENTIFIER = "/login";

    private static final String URL_POSTFIX_LOGIN = "login";

    private static final String KEY_EAN_LOGIN_STRING = "EanLoginString";
    private static final String KEY_IS_DESKTOP_USER = "isDesktopUser";
    private static final String KEY_RESTAURANT_ID = "restaurantId";

    private static final String ENCRYPTION_PREFIX = "selnera_";

    @Override
    public boolean update(boolean forceUpdate) {
        return false;
    }

    @Override
    public void handleResponse(IResponse response) {
        resetBusy();
    }

    /**
     * The plaintext is "<cardId>_<timestamp>", so card "12345" encrypts "12345_" followed by the
     * time, and strings built in different seconds differ.
     */
    private String getEanLoginString() {

        try {
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            return ENCRYPTION_PREFIX + getEncDec().Encrypt(cardId + "_" + getCurrentTimeStamp());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Strips the prefix, decrypts, and keeps the text before the first underscore, which for
     * plaintext built by getEanLoginString is the card id.
     */
    public String getCardIdFromEanLoginString(String eanLoginString) {

        try {
            String encrypted = eanLoginString.replace(ENCRYPTION_PREFIX, "");
            String decryptedString = getEncDec().Decrypt(encrypted);
            return decryptedString.split("_")[0];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getCurrentTimeStamp() {

        // The pattern uses a 24-hour clock and the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        Date now = new Date();
        return dateFormat.format(now);
    }

    public String getSSOInformation() {

        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            final StringBuilder builder = new StringBuilder();
            // Only the login string is URL-encoded; the restaurant id is appended as stored, and
            // the body reads EanLoginString=...&restaurantId=...&isDesktopUser=false.
            builder.append(KEY_EAN_LOGIN_STRING)
                    .append("=")
                    .append(URLEncoder.encode(getEanLoginString(), "UTF-8"))
                    .append("&")
                    .append(KEY_RESTAURANT_ID)
                    .append("=")
                    .append(restaurantId)
                    .append("&")
                    .append(KEY_IS_DESKTOP_USER)
                    .append("=")
                    .append("false");

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Appends "login" with nothing in between, so baseUrl must already end with its path
     * separator.
     */
    public String getSSOEndpoint(String baseUrl) {
        return baseUrl + URL_POSTFIX_LOGIN;
    }

    /**
     * A new EncDec is built on each call, so it always uses the config currently held in local
     * storage, including one stored by StartModel after its download.
     */
    private EncDec getEncDec() {
        return new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig());
    }
}
