/*
 * Implements the local storage interface as one shared instance that keeps only the restaurant id
 * and the card id: their setters store the value in a field and their getters return it. Every
 * other setter, insert, update and delete call discards its arguments, and every other
 * value-returning method gives a fixed result, mostly null, false or 0. A value written through
 * any of those other setters therefore cannot be read back, so code run against this class gets
 * the same answers whatever it stored before.
 */
package com.selnera.localstorage;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnera.core.interfaces.localstorage.CreatePersonReason;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.ImageItem;
import com.selnera.core.interfaces.localstorage.JournalFilterKey;
import com.selnera.core.interfaces.localstorage.PersonDetail;
import com.selnera.core.interfaces.localstorage.TextItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MockLocalStorageService implements ILocalStorageService {

  /**
   * Created lazily by getInstance and then reused, so the two stored ids are shared by every
   * caller for the life of the process.
   */
  private static MockLocalStorageService instance;

  /**
   * Stays null until setRestaurantId is called; no other method reads or writes it.
   */
  private String mRestaurantID;

  /**
   * Same rule as the restaurant id: null until setCardId stores a value.
   */
  private String mCardID;

  /**
   * Private so that getInstance is the only way to obtain an instance.
   */
  private MockLocalStorageService() {

  }

  /**
   * Returns the interface type; the first call creates the instance and later calls return that
   * same object.
   */
  public static ILocalStorageService getInstance() {
    if (instance == null) {
      instance = new MockLocalStorageService();
    }
    return instance;
  }

  @Override
  public List<String> getValidCardIds() {
    // Returns null rather than an empty list, so callers that iterate the result must check for
    // null first.
    return null;
  }

  /**
   * The given ids are dropped; a following getValidCardIds call still returns null.
   */
  @Override
  public void setValidCardIds(@Nullable List<String> cardIds) {

  }

  @Override
  public int getOrderAllowedDaysOffline() {
    // Always 0, whatever was passed to setOrderAllowedDaysOffline.
    return 0;
  }

  @Override
  public void setOrderAllowedDaysOffline(@Nullable Integer optInt) {

  }

  @Override
  public boolean isOutsideVATtoBeShownInOfflinebooking() {
    return false;
  }

  @Override
  public void setIsOutsideVATtoBeShownInOfflinebooking(boolean value) {

  }

  @Override
  public String getFirstName() {
    // Null for the first name, and likewise for last name, username and email, since their setters
    // keep nothing.
    return null;
  }

  @Override
  public void setFirstName(@Nullable String value) {

  }

  @Override
  public String getLastName() {
    return null;
  }

  @Override
  public void setLastName(@Nullable String value) {

  }

  @Override
  public String getOfflineOrderCartInfoTextKey() {
    return null;
  }

  @Override
  public void setOfflineOrderCartInfoTextKey(@Nullable String textKey) {

  }

  @Override
  public List<Object[]> getCheckouts() {
    // Null, not an empty list; the same holds for every other list and set getter in this class.
    return null;
  }

  @Override
  public void deleteOrderForArticleOfCheckout(@NonNull UUID guid, @NonNull UUID articleGuid) {

  }

  @Override
  public void deleteCheckout(@NonNull UUID guid) {

  }

  /**
   * Deletes nothing; the checkout and order delete methods above behave the same way.
   */
  @Override
  public void deleteNotBookedArticles() {

  }

  @Override
  public List<Object[]> getArticles() {
    return null;
  }

  @Override
  public List<String> getBookableArticleIdList() {
    return null;
  }

  @Override
  public List<Object[]> getOrdersForCheckout(@NonNull UUID guid) {
    return null;
  }

  /**
   * Every argument, including the image bytes, is ignored and nothing is stored, so getArticles is
   * unaffected.
   */
  @Override
  public void insertOrUpdateArticle(@NonNull UUID articleId, @Nullable Integer number, @NonNull String name, @Nullable String description, @NonNull BigDecimal price, @Nullable BigDecimal deposit, @Nullable BigDecimal vatRate, @Nullable byte[] image, @Nullable String articleNumber, @Nullable String encKey) {

  }

  @Override
  public Object[] insertCheckout() {
    return null;
  }

  @Override
  public void insertOrUpdateOrderForArticleOfCheckout(@NonNull UUID checkoutId, @NonNull BigDecimal price, @Nullable Integer quantity, @NonNull UUID articleId) {

  }

  @Override
  public void updateOrderPriceForArticleOfCheckout(@NonNull UUID checkoutID, @NonNull BigDecimal price, @NonNull UUID articleID) {

  }

  @Override
  public Object[] updateSyncStatusOfCheckout(@NonNull UUID checkoutId, @NonNull String status, Boolean isUserSupport) {
    // Returns null for any id and status, and isUserSupport is not read.
    return null;
  }

  @Override
  public void addFavoriteNutrientId(int nutrientId) {

  }

  @Override
  public void removeFavoriteNutrientId(int nutrientId) {

  }

  @Override
  public Set<String> getFavoriteNutrientIds() {
    return null;
  }

  @Override
  public boolean isFavoriteNutrient(int nutrientId) {
    // Always false, even after addFavoriteNutrientId with the same id, since that call keeps
    // nothing.
    return false;
  }

  @Override
  public void addFavoriteAreaId(int areaId) {

  }

  @Override
  public void removeFavoriteAreaId(int areaId) {

  }

  @Override
  public Set<String> getFavoriteAreaIds() {
    return null;
  }

  @Override
  public boolean isFavoriteArea(int areaId) {
    return false;
  }

  @Override
  public int getCurrentLanguageId() {
    // Always 0; setCurrentLanguageId does not change it.
    return 0;
  }

  @Override
  public void setCurrentLanguageId(int languageId) {

  }

  @Override
  public void setLocalizationText(List<TextItem> textItems) {

  }

  @Override
  public String getLocalizationText(String key, int languageId, String defaultValue) {
    // Returns null, not defaultValue, for every key and language, so callers wanting the fallback
    // must apply it themselves.
    return null;
  }

  @Override
  public void removeLocalizationTexts(int languageId, String maxLastModificationDate) {

  }

  @Override
  public void setTextKeys(List<String> textKeys) {

  }

  @Override
  public List<Object[]> getLanguages() {
    return null;
  }

  @Override
  public void addLanguage(Integer languageId, String shortName, String name, byte[] image) {

  }

  @Override
  public void removeLanguages() {

  }

  @Override
  public String getLanguageShortName(int languageId) {
    return null;
  }

  @Override
  public long getFirstLaunchTime() {
    return 0;
  }

  @Override
  public void setFirstLaunchTime(long firstLaunchTime) {

  }

  @Override
  public void setLoginCount(int loginCount) {

  }

  @Override
  public int getLoginCount() {
    return 0;
  }

  @Override
  public Date getLastOnlineDate() {
    return null;
  }

  @Override
  public void setLastOnlineDate(Date lastOnlineDate) {

  }

  @Override
  public boolean updateValueForStorageId(@NonNull String id) {
    // Reports false for any storage id.
    return false;
  }

  @Override
  public ImageItem getBrandingImage(@NonNull String fileName, String defaultLanguageIso) {
    // Returns null for any file name and language.
    return null;
  }

  @Override
  public void setBrandingImage(ImageItem imageItem) {

  }

  @Override
  public void deleteBrandingImages(List<ImageItem> imageItems) {

  }

  @Override
  public List<ImageItem> getAllBrandingImagesWithoutData(String storageIdPrefix) {
    return null;
  }

  @Override
  public void persistBrandingData(String data) {

  }

  @Override
  public String getBrandingData() {
    return null;
  }

  @Override
  public Date getLastImageModificationDate() {
    return null;
  }

  @Override
  public void setLastImageModificationDate(Date date) {

  }

  @Override
  public Date getLastTextModificationDate() {
    return null;
  }

  @Override
  public void setLastTextModificationDate(Date date) {

  }

  @Override
  public boolean isGuestUser() {
    return false;
  }

  @Override
  public void setIsGuestUser(boolean value) {

  }

  @Override
  public Boolean isSupportUser() {
    // Returns a null Boolean rather than false, so a caller that unboxes it without a null check
    // gets a NullPointerException.
    return null;
  }

  @Override
  public void setIsSupportUser(Boolean value) {

  }

  @Override
  public String getUsername() {
    return null;
  }

  @Override
  public void setUsername(@Nullable String value) {

  }

  @Override
  public String getEmail() {
    return null;
  }

  @Override
  public void setEmail(@Nullable String value) {

  }

  @Override
  public @NonNull String getEncDecConfig() {
    // Empty string rather than null, which satisfies the @NonNull annotation on the return type.
    return "";
  }

  @Override
  public void setEncDecConfig(String value) {

  }

  @Override
  public @NonNull String getEncDecCertConfig() {
    // Same empty-string result as getEncDecConfig.
    return "";
  }

  @Override
  public void setEncDecCertConfig(String value) {

  }

  @Override
  public String getSessionId() {
    return null;
  }

  @Override
  public void setSessionId(@Nullable String sessionId) {

  }

  @Override
  public int getDeliverOriginalBonCreationDateOnlyAfterMinutes() {
    return 0;
  }

  @Override
  public void setDeliverOriginalBonCreationDateOnlyAfterMinutes(int minutes) {

  }

  @Override
  public String getLedConfig() {
    return null;
  }

  @Override
  public void setLedConfig(String value) {

  }

  @Override
  public boolean getIsHceAllowed() {
    return false;
  }

  @Override
  public void setIsHceAllowed(boolean value) {

  }

  @Override
  public int getRestaurantColor() {
    return 0;
  }

  @Override
  public void setRestaurantColor(int value) {

  }

  @Override
  public boolean isAssistantEnabled() {
    return false;
  }

  @Override
  public void setAssistantEnabled(boolean enabled) {

  }

  @Override
  public String getTickets() {
    return null;
  }

  @Override
  public void setTickets(@Nullable String value) {

  }

  @Override
  public boolean isWeatherForecastEnabled() {
    return false;
  }

  @Override
  public void setWeatherForecastEnabled(boolean enabled) {

  }

  @Override
  public boolean isOrderArticleEANScanEnabled() {
    return false;
  }

  @Override
  public void setOrderArticleEANScanEnabled(boolean enabled) {

  }

  @Override
  public boolean isOrderArticleAIScanEnabled() {
    return false;
  }

  @Override
  public void setOrderArticleAIScanEnabled(boolean enabled) {

  }

  /**
   * Reports false regardless of setPaymentModuleAvailable.
   */
  @Override
  public boolean isPaymentModuleAvailable() {
    return false;
  }

  @Override
  public boolean isOrderModuleAvailable() {
    return false;
  }

  @Override
  public void setPaymentModuleAvailable(boolean available) {

  }

  @Override
  public void setOrderModuleAvailable(boolean available) {

  }

  @Override
  public String getPersonId() {
    return null;
  }

  @Override
  public void setPersonId(@Nullable String value) {

  }

  @Override
  public String getPersonNumber() {
    return null;
  }

  @Override
  public void setPersonNumber(@Nullable String value) {

  }

  @Override
  public Bitmap getPersonImage() {
    // No bitmap is produced; setPersonImage discards its bytes, so this stays null.
    return null;
  }

  @Override
  public void setPersonImage(@Nullable byte[] bytes) {

  }

  @Override
  public List<PersonDetail> getPersonDetails() {
    return null;
  }

  @Override
  public void removePerson(@NonNull String personId) {

  }

  /**
   * No person is created and the current person does not change; switchPerson, removePerson and
   * restorePreviousPerson likewise do nothing.
   */
  @Override
  public void createPerson(@Nullable CreatePersonReason reason) {

  }

  @Override
  public void switchPerson(@NonNull String personId) {

  }

  @Override
  public void restorePreviousPerson() {

  }

  @Override
  public JournalFilterKey getJournalFilter() {
    // Null, not a default filter key.
    return null;
  }

  @Override
  public void setJournalFilter(JournalFilterKey filterKey) {

  }

  @Override
  public String getWebsiteURL() {
    return null;
  }

  @Override
  public void setWebsiteURL(@Nullable String websiteUrl) {

  }

  @Override
  public String getPushNotificationToken() {
    // Returns null, so a token passed to setPushNotificationToken is not retained.
    return null;
  }

  @Override
  public void setPushNotificationToken(String token) {

  }

  @Override
  public String getPrivatraLoyaltyLinkingData() {
    return null;
  }

  @Override
  public void setPrivatraLoyaltyLinkingData(@Nullable String linkingData) {

  }

  @Override
  public int getFavoriteBonusProgramId() {
    // Returns Integer.MIN_VALUE instead of the 0 used by the other int getters, and
    // setFavoriteBonusProgramId cannot change it.
    return Integer.MIN_VALUE;
  }

  @Override
  public void setFavoriteBonusProgramId(@Nullable Integer bonusProgramId) {

  }

  @Override
  public String getRestaurantName() {
    return null;
  }

  @Override
  public void setRestaurantName(String name) {

  }

  @Override
  public String getCardNumber() {
    return null;
  }

  @Override
  public void setCardNumber(String cardNumber) {

  }

  @Override
  public String getCardPaymentType() {
    return null;
  }

  @Override
  public void setCardPaymentType(String cardPaymentType) {

  }

  @Override
  public void setRestaurantImage(@Nullable byte[] bytes) {

  }

  @Override
  public Bitmap getRestaurantImage() {
    return null;
  }

  @Override
  public String getRestaurantId() {
    // Returns whatever setRestaurantId last stored, or null before the first call.
    return mRestaurantID;
  }

  @Override
  public void setRestaurantId(String restaurantId) {
    // Stores the value as given, so passing null clears it; there is no validation.
    this.mRestaurantID = restaurantId;
  }

  @Override
  public String getCardId() {
    // Returns the last value from setCardId, or null if none was set.
    return mCardID;
  }

  @Override
  public void setCardId(String cardId) {
    // Overwrites any previous card id; null is accepted and clears it.
    this.mCardID = cardId;
  }
}
