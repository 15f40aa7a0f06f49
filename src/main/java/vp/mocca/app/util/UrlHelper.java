/*
 * Normalizes URLs by adding a default scheme and fills bracketed id placeholders; both methods
 * return null or empty input unchanged.
 */
package vp.mocca.app.util;

public final class UrlHelper
{
    private final static String PERSON_ID_URL_PLACEHOLDER = "[personId]";
    private final static String CARD_ID_URL_PLACEHOLDER = "[cardId]";
    private final static String RESTAURANT_ID_URL_PLACEHOLDER = "[restaurantId]";

    public static String reformatUrl(String url)
    {
        if (url != null && !url.isEmpty())
        {
            url = url.trim();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
        }

        return url;
    }

    /**
     * Replaces every occurrence of each placeholder. A null or empty id leaves its placeholder in
     * place, e.g. "/r/[restaurantId]/p/[personId]" with "7" and null becomes "/r/7/p/[personId]".
     */
    public static String replaceUrl(String url, String restaurantId, String personId, String cardId)
    {
        if (url != null && !url.isEmpty())
        {
            if (restaurantId != null && !restaurantId.isEmpty())
                url = url.replace(RESTAURANT_ID_URL_PLACEHOLDER, restaurantId);

            if (personId != null && !personId.isEmpty())
                url = url.replace(PERSON_ID_URL_PLACEHOLDER, personId);

            if (cardId != null && !cardId.isEmpty())
                url = url.replace(CARD_ID_URL_PLACEHOLDER, cardId);
        }

        return url;
    }
}
