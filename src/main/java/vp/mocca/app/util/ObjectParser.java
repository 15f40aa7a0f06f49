/*
 * Turns positional rows of Object arrays into Checkout, Order_DTO and Article_DTO objects, reading
 * each field from a fixed index with a cast. Any failed cast, index or parse is logged and yields
 * null, the same result as a null row, so callers cannot tell the two apart. JSON-array columns
 * become string lists through a shared helper.
 */
package vp.mocca.app.util;

import com.selnera.core.ServiceProvider;
import com.selnera.core.util.UUIDUtil;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.localstorage.sqlite.OrderContract;
import com.selnera.webservice.easywsdl.ArrayOfstring;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;

import java.math.BigDecimal;
import java.util.Date;

import org.json.JSONArray;

public class ObjectParser {

    private ObjectParser() {
    }

    /**
     * Every parsed checkout gets this sum, whatever the row holds.
     */
    private static final Integer DEFAULT_CHECKOUT_SUM = 0;

    public static Checkout parseToCheckout(Object[] checkoutObject) {
        if (checkoutObject == null) {
            return null;
        }

        try {

            // Indexes 0 to 2 are UUID strings, 3 is a SyncStatus constant name, and 4 is a date
            // string read by the Date(String) constructor. Index 5 is a flag that is true only for
            // "1", and 6 is an optional date string.
            Checkout checkout = new Checkout(UUIDUtil.getInstance().fromString((String) checkoutObject[0]),
                    UUIDUtil.getInstance().fromString((String) checkoutObject[1]),
                    UUIDUtil.getInstance().fromString((String) checkoutObject[2]),
                    OrderContract.SyncStatus.valueOf((String) checkoutObject[3]),
                    new Date((String) checkoutObject[4]),
                    DEFAULT_CHECKOUT_SUM,
                    "1".equals((String) checkoutObject[5]),
                    checkoutObject[6] != null ? new Date((String) checkoutObject[6]) : null);

            return checkout;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error parsing checkout", e.toString());
        }
        return null;
    }

    public static Order_DTO parseToOrder(Object[] orderObject) {
        if (orderObject == null) {
            return null;
        }

        try {

            // Reads only indexes 1, 3 and 4. Amount and quantity must already be Integer objects,
            // so a Long fails the cast and the whole order becomes null.
            Order_DTO order = new Order_DTO();
            order.ArticleId = UUIDUtil.getInstance().fromString((String) orderObject[1]);
            order.AmountInCent = (Integer) orderObject[3];
            order.Quantity = (Integer) orderObject[4];
            return order;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error parsing order", e.toString());
        }
        return null;
    }

    public static Article_DTO parseToArticle(Object[] articleObject) {
        if (articleObject == null) {
            return null;
        }

        try {

            Article_DTO article = new Article_DTO();
            article.ID = UUIDUtil.getInstance().fromString((String) articleObject[0]);
            article.ArticleNumber = (Integer) articleObject[1];
            article.Name = (String) articleObject[2];
            // The price columns must be Double. BigDecimal.valueOf goes through the double's
            // string form, so 1.1 becomes exactly 1.1. Indexes 7 and 9 are not read.
            article.NetPrice = BigDecimal.valueOf((Double) articleObject[3]);
            article.VATValue = BigDecimal.valueOf((Double) articleObject[4]);
            article.GrossPrice = BigDecimal.valueOf((Double) articleObject[5]);
            article.Image = (byte[]) articleObject[6];
            article.ShortName = (String) articleObject[8];
            // Both columns hold JSON array text. An empty array "[]" gives a null list, not an
            // empty one.
            article.LabelValues = getValuesFromJsonArray(new JSONArray((String) articleObject[10]));
            article.EANCodes = getValuesFromJsonArray((new JSONArray((String) articleObject[11])));

            return article;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error parsing article", e.toString());
        }
        return null;
    }

    /**
     * Returns null for a null or empty array. An element that getString rejects is logged and left
     * out, so the result can be shorter than the input.
     */
    private static ArrayOfstring getValuesFromJsonArray(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        int length = jsonArray.length();
        ArrayOfstring stringArray = new ArrayOfstring(length);

        for (int i = 0; i < length; i++) {
            try {
                stringArray.add(jsonArray.getString(i));
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error getting values from json array",
                        e.toString());
            }
        }

        return stringArray;
    }
}
