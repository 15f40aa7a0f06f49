/*
 * Declares one contract for reading and writing locally kept app state: the current user and
 * session, personalization values, settings, branding images, localized texts, checkouts with
 * their orders, articles, stored persons and languages. Most members are plain getter and setter
 * pairs. Several setters take a different type from what the matching getter returns, so an
 * implementation converts between the stored form and the returned form.
 */
package com.selnera.core.interfaces.localstorage;

import android.graphics.Bitmap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The interface for managing properties of local storage (i.e. Android preferences)
 */
public interface ILocalStorageService {
    //region User
    //getter
    Boolean isSupportUser();
    String getUsername();
    String getEmail();
    String getFirstName();
    String getLastName();
    boolean isGuestUser();
    boolean isPaymentModuleAvailable();
    boolean isOrderModuleAvailable();

    //setter
    void setIsSupportUser(Boolean isSupportUser);
    void setUsername(String username);
    void setEmail(String email);
    void setFirstName(String firstName);
    void setLastName(String lastName);
    void setIsGuestUser(boolean isGuestUser);
    void setPaymentModuleAvailable(boolean isPaymentModuleAvailable);
    void setOrderModuleAvailable(boolean isOrderModuleAvailable);
    //endregion

    //region Session
    //getter
    String getRestaurantId();
    String getSessionId();

    int getLoginCount();

    //setter
    void setRestaurantId(String restaurantId);
    void setSessionId(String sessionId);
    void setLoginCount(int loginCount);
    //endregion

    //region Personalization
    //getter
    String getPersonId();
    String getPersonNumber();

    String getTickets();
    String getCardId();
    String getCardNumber();
    String getPushNotificationToken();
    /**
     * Returns a Bitmap while setPersonImage accepts raw bytes, so an implementation decodes on
     * read; the restaurant image follows the same split.
     */
    Bitmap getPersonImage();

    List<String> getValidCardIds();

    int getRestaurantColor();

    JournalFilterKey getJournalFilter();

    boolean getIsHceAllowed();
    /**
     * Ids come back as strings although the add, remove and isFavoriteNutrient methods take an
     * int, so callers mixing the set with those methods must convert between the two forms.
     */
    Set<String> getFavoriteNutrientIds();

    /**
     * Same split as for nutrients: strings here, int ids in the area add, remove and check
     * methods.
     */
    Set<String> getFavoriteAreaIds();

    //setter
    void setPersonId(String personId);
    void setPersonNumber(String personNumber);

    void setTickets(String tickets);
    void setCardId(String cardId);
    void setCardNumber(String cardNumber);
    void setPushNotificationToken(String pushNotificationToken);
    void setPersonImage(byte[] personImage);
    void setValidCardIds(List<String> validCardIds);

    /**
     * An order is addressed by the checkout id plus the article id, the same pair used by
     * insertOrUpdateOrderForArticleOfCheckout and deleteOrderForArticleOfCheckout.
     */
    void updateOrderPriceForArticleOfCheckout(UUID id, BigDecimal price, UUID articleId);
    void deleteOrderForArticleOfCheckout(UUID id, UUID articleId);

    void setRestaurantColor(int restaurantColor);

    void setJournalFilter(JournalFilterKey journalFilter);

    void setIsHceAllowed(boolean isHceAllowed);
    void addFavoriteNutrientId(int nutrientId);

    void removeFavoriteNutrientId(int nutrientId);

    boolean isFavoriteNutrient(int nutrientId);

    void addFavoriteAreaId(int areaId);

    void removeFavoriteAreaId(int areaId);

    boolean isFavoriteArea(int areaId);

    //endregion

    //region Settings
    //getter
    Date getLastImageModificationDate();

    boolean isAssistantEnabled();

    String getBrandingData();

    int getCurrentLanguageId();

    String getRestaurantName();

    String getWebsiteURL();

    Bitmap getRestaurantImage();

    List<String> getBookableArticleIdList();

    boolean isOrderArticleAIScanEnabled();

    boolean isOrderArticleEANScanEnabled();

    /**
     * Returns a primitive int while setOrderAllowedDaysOffline accepts a boxed Integer, so null
     * can be passed in and the implementation decides what this getter then yields.
     */
    int getOrderAllowedDaysOffline();

    int getDeliverOriginalBonCreationDateOnlyAfterMinutes();

    String getOfflineOrderCartInfoTextKey();

    boolean isWeatherForecastEnabled();

    boolean isOutsideVATtoBeShownInOfflinebooking();

    Date getLastTextModificationDate();

    Date getLastOnlineDate();

    String getEncDecConfig();
    String getEncDecCertConfig();
    String getLedConfig();
    long getFirstLaunchTime();
    String getPrivatraLoyaltyLinkingData();

    /**
     * Same split as the offline days: setFavoriteBonusProgramId accepts a nullable Integer, but
     * this returns a primitive int.
     */
    int getFavoriteBonusProgramId();

    String getCardPaymentType();

    //setter
    void setAssistantEnabled(boolean newAssistantEnabled);

    void setCurrentLanguageId(int currentLanguageId);

    void setRestaurantName(String restaurantName);

    void setWebsiteURL(String websiteURL);

    void setRestaurantImage(byte[] restaurantImage);

    void setOrderArticleAIScanEnabled(boolean orderArticleAIScanEnabled);

    void setOrderArticleEANScanEnabled(boolean orderArticleEANScanEnabled);

    void setOrderAllowedDaysOffline(Integer orderAllowedDaysOffline);

    void setDeliverOriginalBonCreationDateOnlyAfterMinutes(int deliverOriginalBonCreationDateOnlyAfterMinutes);

    void setOfflineOrderCartInfoTextKey(String offlineOrderCartInfoTextKey);

    void setWeatherForecastEnabled(boolean weatherForecastEnabled);

    void setIsOutsideVATtoBeShownInOfflinebooking(boolean isOutSideVAT);
    void setEncDecConfig(String encDecConfig);
    void setEncDecCertConfig(String encDecCertConfig);
    void setLedConfig(String ledConfig);
    void setFirstLaunchTime(long firstLaunchTime);
    void setPrivatraLoyaltyLinkingData(String privatraLoyaltyLinkingData);
    public void setFavoriteBonusProgramId(Integer favoriteBonusProgramId);
    public void setCardPaymentType(String cardPaymentType);

    //endregion

    //region Branding
    ImageItem getBrandingImage(String imageAreaId, String networkId);
    void setBrandingImage(ImageItem imageItem);
    void deleteBrandingImages(List<ImageItem> imagesFromDb);

    boolean updateValueForStorageId(String storageId);

    List<ImageItem> getAllBrandingImagesWithoutData(String networkId);

    void persistBrandingData(String brandingResult);
    //endregion

    //region Localization
    void setLocalizationText(List<TextItem> textItems);

    void setTextKeys(List<String> texts);

    /**
     * A text is looked up by key, language id and restaurant id, the three values each TextItem
     * carries when stored through setLocalizationText, so a lookup must supply all three.
     */
    String getLocalizationText(String key, int languageId, String restaurantId);

    void removeLocalizationTexts(int currentLanguageId, String restaurantId);

    /**
     * The image and text modification date setters sit in this region, while their getters are
     * listed under Settings.
     */
    void setLastImageModificationDate(Date date);

    void setLastTextModificationDate(Date date);

    void setLastOnlineDate(Date date);
    //endregion

    //region Checkout
    Object[] insertCheckout();

    /**
     * Checkout rows are untyped Object arrays; this interface fixes neither their field order nor
     * their types, so callers must follow the layout the implementation uses.
     */
    List<Object[]> getCheckouts();

    /**
     * Takes a boxed Boolean, so null can be passed for the synced flag; the result is an untyped
     * row like the one from insertCheckout.
     */
    Object[] updateSyncStatusOfCheckout(UUID id, String status, Boolean synced);

    List<Object[]> getOrdersForCheckout(UUID id);

    void insertOrUpdateOrderForArticleOfCheckout(UUID id, BigDecimal price, Integer tax, UUID articleId);

    void deleteNotBookedArticles();

    void deleteCheckout(UUID id);
    //endregion

    //region Articles
    void insertOrUpdateArticle(UUID id, Integer categoryId, String categoryName, String barcode, BigDecimal price, BigDecimal amount, BigDecimal tax, byte[] image, String name, String description);

    List<Object[]> getArticles();
    //endregion

    //region Person
    void createPerson(CreatePersonReason reason);

    /**
     * switchPerson and removePerson take a person id, while the personalization getters above take
     * none.
     */
    void switchPerson(String personId);

    void removePerson(String personId);

    void restorePreviousPerson();

    /**
     * Each PersonDetail combines a person's id, username, picture, card id, card number and
     * restaurant color.
     */
    List<PersonDetail> getPersonDetails();
    //endregion

    //region Localization Languages
    String getLanguageShortName(int languageId);

    /**
     * The language id is a boxed Integer, so null can be passed; getLanguages returns untyped rows
     * like the checkout methods.
     */
    void addLanguage( Integer languageId, String shortName, String name, byte[] flagImage);

    void removeLanguages();

    List<Object[]> getLanguages();

    //endregion
}
