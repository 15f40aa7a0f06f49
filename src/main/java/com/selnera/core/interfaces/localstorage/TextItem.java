/*
 * Mutable holder for one localized text together with its key, language id and restaurant id, the
 * same three values getLocalizationText uses for lookup. Lists of these are passed to
 * setLocalizationText.
 */
package com.selnera.core.interfaces.localstorage;

public class TextItem {
    public TextItem(String text, String key, int languageId, String restaurantId){
        this.text = text;
        this.key = key;
        this.languageId = languageId;
        this.restaurantId = restaurantId;
    }

    /**
     * The fields are package-private, so code in this package can change them without going
     * through the setters.
     */
    String text;
    String key;
    int languageId;
    String restaurantId;

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public int getLanguageId() {
        return languageId;
    }

    public  String getRestaurantId() {
        return restaurantId;
    }


    public void setText(String text) {
        this.text = text;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
