/*
 * Keeps per-person app data in encrypted SharedPreferences files, each named by a prefix plus a
 * random UUID. It also reads and writes three SQLite databases: localized texts and languages,
 * branding images, and offline articles, orders and checkouts. A single instance runs a startup
 * sequence that migrates plaintext files and legacy default-preference data into encrypted
 * storages, deletes invalid storages and selects one. Almost every per-person getter and setter
 * goes through the static sSelectedPreferences, so switching, creating or removing a person
 * changes what they all see. A storage is valid only when its person, card and restaurant ids are
 * non-empty and it was finalized through updateValueForStorageId.
 */
package com.selnera.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.CreatePersonReason;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.ImageItem;
import com.selnera.core.interfaces.localstorage.JournalFilterKey;
import com.selnera.core.interfaces.localstorage.PersonDetail;
import com.selnera.core.interfaces.localstorage.TextItem;
import com.selnera.localstorage.sqlite.BrandingImageDbHelper;
import com.selnera.localstorage.sqlite.LocalizationDbHelper;
import com.selnera.localstorage.sqlite.OrderContract;
import com.selnera.localstorage.sqlite.OrderDbHelper;
import com.selnera.localstorage.util.CachedEncryptedSharedPreferences;
import com.selnera.localstorage.util.SQLiteDateParser;

import java.io.File;
import java.io.FilenameFilter;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Per-person values live under LocalStorageKeys names in the selected storage. The selected
 * storage id and a few device-wide settings live in the default SharedPreferences. SQL work goes
 * to helper singletons, and the SQL methods catch and log exceptions inside their try blocks
 * instead of throwing them.
 */
public class LocalStorageService implements ILocalStorageService {

    /**
     * Sentinel for no chosen language; getCurrentLanguageId returns it for a storage that never
     * had a language written.
     */
    public static final int INVALID_LANGUAGE_ID = -1;
    /**
     * Sentinel meaning no restaurant color was stored; getRestaurantColor(String) swaps it for a
     * fixed fallback color when it reads it back.
     */
    public static final int INVALID_COLOR = Integer.MIN_VALUE;

    /**
     * Prefix of plaintext storage file names; transitionToEncryptedStorage looks for files that
     * start with it.
     */
    public static final String LOCAL_STORAGE_PREFIX = "vp_";
    /**
     * Prepended to LOCAL_STORAGE_PREFIX to form encrypted storage keys, e.g. plaintext key vp_42
     * becomes encrypted_vp_42.
     */
    public static final String LOCAL_STORAGE_ENCRYPTION_PREFIX = "encrypted_";

    /**
     * Timestamp sentinels: -1 stands for no date, so the image and text modification getters
     * return null when they read it back.
     */
    private static final long LAST_IMAGE_MODIFIED_DEFAULT = -1;
    private static final long LAST_TEXT_MODIFIED_DEFAULT = -1;
    /**
     * Millisecond value written when setLastOnlineDate receives null.
     */
    private static final long DEFAULT_LAST_ONLINE_DATE = -1L;

    /**
     * Preferences of the currently selected storage, repointed in setSelectedStorageId and nulled
     * in removePerson. Most accessors use it without a null check, so a storage must be selected
     * before they are called.
     */
    private static SharedPreferences sSelectedPreferences;
    /**
     * App-wide default preferences that hold the selected storage id, legacy person data from
     * before the migration, and the ENC_DEC_* and DELIVER_* settings shared by all persons.
     */
    private static SharedPreferences sDefaultSharedPreferences;

    /**
     * Lazily created singleton; see getInstance.
     */
    private static LocalStorageService sInstance;

    /**
     * Cache of opened storages keyed by storage key, so each encrypted file is wrapped only once;
     * entries are added by getPreferencesForKey and never removed.
     */
    private Map<String, CachedEncryptedSharedPreferences> mCachedEncryptedSharedPreferences;

    /**
     * Key of the selected storage; null until the first successful setSelectedStorageId.
     */
    private String selectedStorageId;
    /**
     * Key that was selected before the latest switch, used by restorePreviousPerson and by
     * updateValueForStorageId when it discards the previous storage.
     */
    private String lastSelectedStorageId;

    private final Context mContext;

    /**
     * Reason passed to the latest createPerson call; updateValueForStorageId reads it, and it
     * stays set until createPerson runs again.
     */
    private CreatePersonReason mCreatePersonReason;


    /**
     * Returns the shared instance and creates it on the first call; the context from that first
     * call is kept, and later context arguments are ignored.
     */
    public static LocalStorageService getInstance(Context context) {
        if (sInstance == null)
            sInstance = new LocalStorageService(context);
        return sInstance;
    }

    private LocalStorageService(Context context) {
        this.mContext = context;

        // Without a context the preferences folder cannot be located, so init is skipped and the
        // static preferences stay unset.
        if (mContext == null) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Initialization of local storage failed. No context set.");
            return;
        }
        init();
    }

    /**
     * The order of the steps matters. Plaintext files are converted first, because every later
     * step lists only encrypted-prefix files. Invalid storages are deleted before the legacy
     * check, so leftovers do not count as existing data. Legacy data is migrated before selection,
     * so the migrated storage can be chosen. An exception in any step skips the remaining steps
     * and is only logged.
     */
    private void init() {
        try {
            mCachedEncryptedSharedPreferences = new HashMap<>();

            sDefaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

            transitionToEncryptedStorage();
            cleanupStorages();
            checkIfOldDataAvailable();
            setDefaultSelectedStorage();

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error init local storage", e.toString());
        }
    }

    /**
     * Converts each plaintext storage file into an encrypted storage with the same suffix, then
     * deletes the plaintext file. Example: shared_prefs/vp_42.xml gives key vp_42; its entries are
     * copied into a cleared encrypted_vp_42 storage, and vp_42.xml is removed.
     */
    private void transitionToEncryptedStorage() {
        try {
            final File[] sharedPreferenceFiles = listSharedPreferenceFiles(getPrefix());
            // listFiles returns null when the folder is missing or cannot be read, which leaves
            // nothing to migrate.
            if (sharedPreferenceFiles == null) {
                return;
            }

            for (File sharedPreferenceFile : sharedPreferenceFiles) {
                final String storageKey = getStorageKeyFromFileName(sharedPreferenceFile);
                // Keeps a name that already carries the encrypted marker from being converted
                // twice; an empty key arises only from a null file.
                if (storageKey.isEmpty() || storageKey.contains(LOCAL_STORAGE_ENCRYPTION_PREFIX)) {
                    continue;
                }

                // String.replace swaps every occurrence of vp_, turning vp_42 into
                // encrypted_vp_42; the target is opened through the cache, so later lookups reuse
                // it.
                final SharedPreferences encryptedPreferencesForKey = getPreferencesForKey(storageKey.replace(LOCAL_STORAGE_PREFIX, LOCAL_STORAGE_ENCRYPTION_PREFIX + LOCAL_STORAGE_PREFIX));
                final SharedPreferences preferencesForKey = mContext.getSharedPreferences(storageKey, Context.MODE_PRIVATE);

                // resetTo=true clears the encrypted target in the same edit, so the target ends up
                // holding exactly the plaintext file's entries.
                copySharedPreferences(preferencesForKey, encryptedPreferencesForKey, true);
                // If the copy throws, control jumps to the catch before this line, and the
                // plaintext file stays on disk.
                deleteSharedPreferences(storageKey);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error transition to encrypted storage", e.toString());
        }
    }

    /**
     * Copies all entries of one preferences file into another and writes them with commit, which
     * is synchronous, so the data is on disk when this returns. With resetTo set, the target's old
     * entries are cleared in the same edit, and the editor applies the clear before the copied
     * puts.
     */
    public static void copySharedPreferences(SharedPreferences from, SharedPreferences to, boolean resetTo) {
        SharedPreferences.Editor toEditor = to.edit();
        if (resetTo) {
            toEditor.clear();
        }

        copySharedPreferences(from, toEditor);

        toEditor.commit();
    }

    /**
     * Adds every entry of from to the given editor without writing; the caller decides when to
     * commit. Each value is put again with the typed method that matches its runtime class, which
     * covers the six types SharedPreferences can store; a value of any other class is skipped.
     */
    public static void copySharedPreferences(SharedPreferences from, SharedPreferences.Editor toEditor) {
        Object v;
        String k;
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            v = entry.getValue();
            k = entry.getKey();
            if (v instanceof String) {
                toEditor.putString(k, (String) v);
                continue;
            }
            if (v instanceof Set) {
                // Unchecked cast; SharedPreferences only store string sets, so a Set value here
                // holds Strings.
                toEditor.putStringSet(k, (Set<String>) v);
                continue;
            }
            if (v instanceof Integer) {
                toEditor.putInt(k, (Integer) v);
                continue;
            }
            if (v instanceof Long) {
                toEditor.putLong(k, (Long) v);
                continue;
            }
            if (v instanceof Float) {
                toEditor.putFloat(k, (Float) v);
                continue;
            }
            if (v instanceof Boolean) {
                toEditor.putBoolean(k, (Boolean) v);
            }
        }
    }

    /**
     * Picks the first storage from the valid ones. None creates a fresh unfinalized storage,
     * exactly one is selected directly, and several fall back to the id saved in the default
     * preferences. If that saved id is empty, setSelectedStorageId ignores it and no storage is
     * selected.
     */
    private void setDefaultSelectedStorage() {
        final Map<String, String> storages = loadAllValidStorages();
        if (storages.isEmpty()) {
            createNewStorage();
        } else if (storages.size() == 1) {
            final Map.Entry<String, String> entry = storages.entrySet().iterator().next();
            setSelectedStorageId(entry.getKey());
        } else {
            setSelectedStorageId(getLastSelectedStorageIdFromStorage());
        }
    }

    /**
     * Returns the cached storage for a key, creating and caching it on first use; a null or empty
     * key, or a construction failure, gives null. The storage-specific getters below use the
     * result without a null check.
     */
    private SharedPreferences getPreferencesForKey(String storageKey) {
        if (storageKey == null || storageKey.isEmpty()) {
            return null;
        }

        try {
            CachedEncryptedSharedPreferences sharedPreferences = mCachedEncryptedSharedPreferences.get(storageKey);
            if (sharedPreferences == null) {
                sharedPreferences = new CachedEncryptedSharedPreferences(storageKey, mContext);
                mCachedEncryptedSharedPreferences.put(storageKey, sharedPreferences);
            }
            return sharedPreferences;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error having access to encrypted shared preferences", e.toString());
            return null;
        }
    }

    /**
     * Legacy data means the person, card and restaurant ids in the default preferences. It is
     * migrated only when all three are non-empty and no encrypted storage exists at all, so an
     * existing storage is never overwritten.
     */
    private void checkIfOldDataAvailable() {
        final String personId = sDefaultSharedPreferences.getString(LocalStorageKeys.PERSON_ID.name(), "");
        final String cardId = sDefaultSharedPreferences.getString(LocalStorageKeys.CARD_ID.name(), "");
        final String restaurantId = sDefaultSharedPreferences.getString(LocalStorageKeys.RESTAURANT_ID.name(), "");

        final boolean oldDataAvailable = isDataValid(personId, cardId, restaurantId);
        final boolean newDataAvailable = !loadAllStorages().isEmpty();

        if (oldDataAvailable && !newDataAvailable) {
            moveGeneralDataToNewStorage();
        }
    }

    /**
     * Copies legacy values into a newly created storage and finalizes it. During init
     * sSelectedPreferences is still unset when createNewStorage runs, so the new storage starts
     * with sentinels, and the legacy values below are what fill it.
     */
    private void moveGeneralDataToNewStorage() {
        final String personId = sDefaultSharedPreferences.getString(LocalStorageKeys.PERSON_ID.name(), "");
        final String cardId = sDefaultSharedPreferences.getString(LocalStorageKeys.CARD_ID.name(), "");
        final String cardNumber = sDefaultSharedPreferences.getString(LocalStorageKeys.CARDNUMBER.name(), "");
        final String restaurantId = sDefaultSharedPreferences.getString(LocalStorageKeys.RESTAURANT_ID.name(), "");
        // These defaults match the sentinels the new storage uses, so a missing legacy color or
        // language also reads as unset there.
        final int restaurantColor = sDefaultSharedPreferences.getInt(LocalStorageKeys.RESTAURANT_COLOR.name(), INVALID_COLOR);
        final String restaurantImage = sDefaultSharedPreferences.getString(LocalStorageKeys.RESTAURANT_IMAGE.name(), "");
        final String restaurantName = sDefaultSharedPreferences.getString(LocalStorageKeys.RESTAURANT_NAME.name(), "");
        final int languageId = sDefaultSharedPreferences.getInt(LocalStorageKeys.LANGUAGE_ID.name(), INVALID_LANGUAGE_ID);

        if (!isDataValid(personId, cardId, restaurantId)) {
            return;
        }

        createNewStorage();

        setPersonId(personId);
        setCardId(cardId);
        setCardNumber(cardNumber);
        setRestaurantId(restaurantId);
        setRestaurantColor(restaurantColor);
        // The image is already Base64 text, so it is put directly instead of going through
        // setRestaurantImage, which expects raw bytes.
        if (!restaurantImage.isEmpty()) {
            sSelectedPreferences.edit().putString(LocalStorageKeys.RESTAURANT_IMAGE.name(), restaurantImage).apply();
        }
        setRestaurantName(restaurantName);
        setCurrentLanguageId(languageId);

        // With no other valid storage for this person, updateValueForStorageId finalizes the new
        // storage and returns true, and the legacy file is then cleared; a false return keeps the
        // legacy data and only logs.
        if (updateValueForStorageId(personId)) {
            removeOldStorageData();
        } else {
            ServiceProvider.getInstance().getLoggerService().logError("Transition to new storage not successful", "");
        }
    }

    /**
     * Returns the storageId for given personId. Note that if no storage by given person id is found, null is returned
     */
    private String getStorageId(String personId) {
        // Searches all storages, including unfinalized ones, unlike getValidStorageId.
        return getStorageId(loadAllStorages(), personId);
    }

    private String getValidStorageId(String personId) {
        return getStorageId(loadAllValidStorages(), personId);
    }

    /**
     * Linear scan that matches person ids case-insensitively. With several matches, the first in
     * HashMap iteration order wins, and that order is unspecified. Storages without a person id
     * have a null value and never match.
     */
    private String getStorageId(Map<String, String> storages, String personId) {

        if (personId == null || personId.isEmpty() || storages == null) {
            return null;
        }

        for (Map.Entry<String, String> entry : storages.entrySet()) {
            final String currentPersonId = entry.getValue();
            if (currentPersonId != null && currentPersonId.equalsIgnoreCase(personId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * clear() empties the whole default file, including the selected storage id and any ENC_DEC_*
     * or DELIVER_* value stored there.
     */
    private void removeOldStorageData() {
        sDefaultSharedPreferences.edit().clear().apply();
    }

    /**
     * Keys are encrypted_vp_ followed by a random UUID, so they match the prefix that
     * loadAllStorages lists.
     */
    private String generateStorageKey() {
        return getEncryptionPrefix() + UUID.randomUUID().toString();
    }

    /**
     * Creates and selects a new storage. If a storage was selected before, its language,
     * restaurant id, color, push token and branding are read first and written into the new one,
     * so they carry over. The person id, card id and finalized flag do not carry over, so the new
     * storage stays invalid until updateValueForStorageId finalizes it.
     */
    private void createNewStorage() {
        final String storageKey = generateStorageKey();
        int languageId = INVALID_LANGUAGE_ID;
        String restaurantId = null;
        int color = INVALID_COLOR;
        String tokenFromPushNotificationService = null;
        String branding = null;

        // Null during init and right after removePerson; then the values written below are the
        // sentinels and nulls declared above.
        if (sSelectedPreferences != null) {
            languageId = getCurrentLanguageId();
            restaurantId = getRestaurantId();
            color = getRestaurantColor();
            tokenFromPushNotificationService = getPushNotificationToken();
            branding = getBrandingData();
        }

        // Must come before the setters, because they write through sSelectedPreferences, which
        // this call repoints at the new storage.
        setSelectedStorageId(storageKey);

        setCurrentLanguageId(languageId);
        // The setters ignore a null restaurant id, token or branding, so those keys are simply
        // absent in the new storage.
        setRestaurantId(restaurantId);
        setRestaurantColor(color);
        setPushNotificationToken(tokenFromPushNotificationService);
        persistBrandingData(branding);
    }

    /**
     * Switches the selection. Null, empty and unchanged ids (compared case-insensitively) are
     * ignored. The old id moves to lastSelectedStorageId, the new id is saved in the default
     * preferences for the next launch, and sSelectedPreferences is repointed. The id is not
     * checked against the existing files.
     */
    private void setSelectedStorageId(String storageId) {

        if (storageId == null || storageId.isEmpty() || storageId.equalsIgnoreCase(selectedStorageId)) {
            return;
        }

        lastSelectedStorageId = selectedStorageId;
        selectedStorageId = storageId;

        final SharedPreferences.Editor defaultPreferences = sDefaultSharedPreferences.edit();
        defaultPreferences.putString(GlobalStorageKeys.SELECTED_STORAGE_ID.name(), selectedStorageId);
        // apply writes to disk asynchronously, but the new value is visible in memory at once.
        defaultPreferences.apply();

        sSelectedPreferences = getPreferencesForKey(selectedStorageId);
    }

    private String getLastSelectedStorageIdFromStorage() {
        return sDefaultSharedPreferences.getString(GlobalStorageKeys.SELECTED_STORAGE_ID.name(), "");
    }

    /**
     * Deletes every storage that is not valid, for example one created by createNewStorage but
     * never finalized before the app stopped.
     */
    private void cleanupStorages() {
        for (Map.Entry<String, String> entry : loadAllStorages().entrySet()) {
            if (isValidStorage(entry)) {
                continue;
            }
            deleteSharedPreferences(entry.getKey());
        }
    }

    /**
     * Removes a storage's XML file directly from disk; a missing file is ignored and errors are
     * only logged. Any cached preferences object for the key stays in
     * mCachedEncryptedSharedPreferences.
     */
    public void deleteSharedPreferences(String storageKey) {
        try {
            final File preferencesDir = getSharedPreferencesFolder();
            final File sharedPreferenceFileToDelete = new File(preferencesDir, storageKey + ".xml");
            if (sharedPreferenceFileToDelete.exists()) {
                sharedPreferenceFileToDelete.delete();
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting shared preferences", e.toString());
        }
    }

    /**
     * shared_prefs sits next to the files directory inside the app's data directory, which is
     * where the platform keeps SharedPreferences XML files.
     */
    private File getSharedPreferencesFolder() {
        return new File(mContext.getFilesDir().getParent() + "/shared_prefs/");
    }

    /**
     * Lists XML files whose names start with the given prefix. With vp_ this matches only
     * plaintext storages, since encrypted names begin with encrypted_. Returns null when the
     * folder cannot be listed.
     */
    private File[] listSharedPreferenceFiles(final String prefix) {
        return getSharedPreferencesFolder().listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.startsWith(prefix) && name.toLowerCase().endsWith(".xml");
            }
        });
    }

    /**
     * Strips the text after the last dot; listed files always end in .xml, so encrypted_vp_42.xml
     * becomes encrypted_vp_42.
     */
    private String getStorageKeyFromFileName(File file) {
        if (file == null) {
            return "";
        }

        final String fileName = file.getName();
        return fileName.substring(0, fileName.lastIndexOf('.'));
    }

    /**
     * Maps every encrypted storage key to its person id, or to null when that id is empty. Each
     * storage is opened through the cache to read the id. If an exception occurs, the storages
     * collected so far are returned.
     */
    private Map<String, String> loadAllStorages() {
        final Map<String, String> result = new HashMap<>();

        try {
            final File[] sharedPreferenceFiles = listSharedPreferenceFiles(getEncryptionPrefix());
            if (sharedPreferenceFiles == null) {
                return result;
            }

            String storageKey;
            String personId;
            for (File sharedPreferenceFile : sharedPreferenceFiles) {
                storageKey = getStorageKeyFromFileName(sharedPreferenceFile);
                if (storageKey.isEmpty()) {
                    continue;
                }

                personId = getPersonId(storageKey);
                if (personId.isEmpty()) {
                    personId = null;
                }

                result.put(storageKey, personId);
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error loading all storages", e.toString());
        }

        return result;
    }

    /**
     * Filters loadAllStorages through isValidStorage, so each storage's ids and finalized flag are
     * read a second time.
     */
    private Map<String, String> loadAllValidStorages() {
        final Map<String, String> result = new HashMap<>();
        try {
            for (Map.Entry<String, String> entry : loadAllStorages().entrySet()) {
                if (isValidStorage(entry)) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error loading all valid storages", e.toString());
        }
        return result;
    }

    @Override
    public void setRestaurantId(String restaurantId) {
        // A null id leaves the stored value unchanged, unlike several setters below that store an
        // empty string for null.
        if (restaurantId == null) {
            return;
        }

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.RESTAURANT_ID.name(), restaurantId);

        sharedPrefEditor.apply();
    }

    @Override
    public String getRestaurantId() {
        return getRestaurantId(selectedStorageId);
    }

    /**
     * Reads a given storage instead of the selected one, so getPersonDetails and the validity
     * checks can inspect storages without switching; returns an empty string when the value is
     * unset.
     */
    private String getRestaurantId(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        return sharedPreferences.getString(LocalStorageKeys.RESTAURANT_ID.name(), "");
    }

    @Override
    public void setRestaurantName(String restaurantName) {
        if (restaurantName == null) {
            return;
        }

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();

        sharedPrefEditor.putString(LocalStorageKeys.RESTAURANT_NAME.name(), restaurantName);

        sharedPrefEditor.apply();
    }

    @Override
    public String getRestaurantName() {
        return sSelectedPreferences.getString(LocalStorageKeys.RESTAURANT_NAME.name(), "");
    }

    @Override
    public Bitmap getRestaurantImage() {
        // Decodes the Base64 text written by setRestaurantImage into bytes and then into a Bitmap;
        // returns null when nothing is stored, and BitmapFactory also returns null for bytes that
        // are not an image.
        final String encodedImgString = sSelectedPreferences.getString(LocalStorageKeys.RESTAURANT_IMAGE.name(), "");

        if (encodedImgString == null || encodedImgString.length() <= 0)
            return null;

        final byte[] encodeByte = Base64.decode(encodedImgString, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        return bitmap;
    }

    @Override
    public void setRestaurantImage(byte[] image) {
        try {
            String encodedImgString = null;

            // Null or empty input stores nothing and leaves any earlier image in place, unlike
            // setPersonImage.
            if (image != null && image.length > 0) {
                // Base64.DEFAULT inserts line breaks into long output; the getters decode with the
                // same flag, which accepts them.
                encodedImgString = Base64.encodeToString(image, Base64.DEFAULT);
            }

            if (encodedImgString == null || image.length <= 0)
                return;

            final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
            sharedPrefEditor.putString(LocalStorageKeys.RESTAURANT_IMAGE.name(), encodedImgString);
            sharedPrefEditor.apply();

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting restaurant image", e.toString());
        }
    }

    @Override
    public String getCardId() {
        return getCardId(selectedStorageId);
    }

    private String getCardId(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        return sharedPreferences.getString(LocalStorageKeys.CARD_ID.name(), "");
    }

    @Override
    public void setCardId(String cardId) {
        if (cardId == null) {
            return;
        }

        final SharedPreferences.Editor sharedPreferencesEditor = sSelectedPreferences.edit();
        sharedPreferencesEditor.putString(LocalStorageKeys.CARD_ID.name(), cardId);
        sharedPreferencesEditor.apply();
    }

    /**
     * Stores the list as one JSON array string, e.g. ["A1","B2"]. The old key is removed and
     * committed first, then the new value is committed; both writes are synchronous.
     */
    @Override
    public void setValidCardIds(List<String> validCardIds) {
        try {
            JSONArray jsonArray = new JSONArray(validCardIds);

            SharedPreferences preferences = getPreferencesForKey(selectedStorageId);
            SharedPreferences.Editor sharedPreferencesEditor = preferences.edit();
            sharedPreferencesEditor.remove(LocalStorageKeys.VALID_CARD_IDS.name()).commit();
            sharedPreferencesEditor.putString(LocalStorageKeys.VALID_CARD_IDS.name(), jsonArray.toString());
            sharedPreferencesEditor.commit();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting valid card ids", e.toString());
        }
    }

    @Override
    public List<String> getValidCardIds() {
        final List<String> result = new ArrayList<>();
        try {
            if (selectedStorageId == null) {
                return result;
            }
            final SharedPreferences preferences = getPreferencesForKey(selectedStorageId);
            String string = preferences.getString(LocalStorageKeys.VALID_CARD_IDS.name(), new JSONObject().toString());
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error loading valid card ids", e.toString());
        }
        return result;
    }

    @Override
    public void setTickets(String ticketsAsJson) {
        try {
            final SharedPreferences.Editor editor = sSelectedPreferences.edit();
            // The JSON is stored unparsed; a null argument removes the key, after which getTickets
            // returns an empty string.
            editor.putString(LocalStorageKeys.TICKETS.name(), ticketsAsJson);
            editor.apply();

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting tickets json", e.toString());
        }
    }

    @Override
    public String getTickets() {
        try {
            return sSelectedPreferences.getString(LocalStorageKeys.TICKETS.name(), "");

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error loading tickets", e.toString());
        }
        return "";
    }

    @Override
    public boolean getIsHceAllowed() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.HCEALLOWED.name(), false);
    }

    @Override
    public void setIsHceAllowed(boolean isHceAllowed) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.HCEALLOWED.name(), isHceAllowed);

        sharedPrefEditor.apply();
    }

    @Override
    public String getCardPaymentType() {
        return sSelectedPreferences.getString(LocalStorageKeys.CARDPAYMENTTYPE.name(), "");
    }

    @Override
    public void setCardPaymentType(String paymentType) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.CARDPAYMENTTYPE.name(), paymentType);

        sharedPrefEditor.apply();
    }

    @Override
    public String getCardNumber() {
        return getCardNumber(selectedStorageId);
    }

    private String getCardNumber(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        return sharedPreferences.getString(LocalStorageKeys.CARDNUMBER.name(), "");
    }

    @Override
    public void setCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return;
        }
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.CARDNUMBER.name(), cardNumber);

        sharedPrefEditor.apply();
    }

    @Override
    public String getWebsiteURL() {
        return sSelectedPreferences.getString(LocalStorageKeys.WEBSITEURL.name(), "");
    }

    @Override
    public void setWebsiteURL(String websiteURL) {
        // Null is stored as an empty string, so the getter cannot tell a cleared value from one
        // never set; the name, email and person number setters below behave the same way.
        if (websiteURL == null)
            websiteURL = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.WEBSITEURL.name(), websiteURL);

        sharedPrefEditor.apply();
    }

    @Override
    public String getFirstName() {
        return sSelectedPreferences.getString(LocalStorageKeys.FIRSTNAME.name(), "");
    }

    @Override
    public void setFirstName(String firstName) {
        if (firstName == null)
            firstName = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.FIRSTNAME.name(), firstName);

        sharedPrefEditor.apply();
    }

    @Override
    public String getLastName() {
        return sSelectedPreferences.getString(LocalStorageKeys.LASTNAME.name(), "");
    }

    @Override
    public void setLastName(String lastName) {
        if (lastName == null)
            lastName = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.LASTNAME.name(), lastName);

        sharedPrefEditor.apply();
    }

    @Override
    public String getEmail() {
        return sSelectedPreferences.getString(LocalStorageKeys.EMAIL.name(), "");
    }

    @Override
    public void setEmail(String email) {
        if (email == null)
            email = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.EMAIL.name(), email);

        sharedPrefEditor.apply();
    }

    @Override
    public Boolean isSupportUser() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.SUPPORT_USER.name(), false);
    }

    @Override
    public void setIsSupportUser(Boolean isSupportUser) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.SUPPORT_USER.name(), isSupportUser);

        sharedPrefEditor.apply();
    }

    @Override
    public String getPersonNumber() {
        return sSelectedPreferences.getString(LocalStorageKeys.PERSON_NUMBER.name(), "");
    }

    @Override
    public void setPersonNumber(String personNumber) {
        if (personNumber == null)
            personNumber = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.PERSON_NUMBER.name(), personNumber);

        sharedPrefEditor.apply();
    }

    @Override
    public int getFavoriteBonusProgramId() {
        // Integer.MIN_VALUE means no favorite program, both as the read default and as the value
        // the setter stores for null.
        return sSelectedPreferences.getInt(LocalStorageKeys.FAVORITE_BONUS_PROGRAM.name(), Integer.MIN_VALUE);
    }

    @Override
    public void setFavoriteBonusProgramId(Integer favoriteBonusProgramId) {

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();

        sharedPrefEditor.putInt(LocalStorageKeys.FAVORITE_BONUS_PROGRAM.name(), favoriteBonusProgramId != null ? favoriteBonusProgramId : Integer.MIN_VALUE);

        sharedPrefEditor.apply();
    }

    @Override
    public int getRestaurantColor() {
        return getRestaurantColor(selectedStorageId);
    }

    private int getRestaurantColor(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        // A stored INVALID_COLOR, whether written explicitly or absent, is replaced by a fallback
        // color parsed from a fixed hex string.
        final int color = sharedPreferences.getInt(LocalStorageKeys.RESTAURANT_COLOR.name(), INVALID_COLOR);
        if (color == INVALID_COLOR) {
            final String defaultColorString = "#B79647";
            return Color.parseColor(defaultColorString);
        }
        return color;
    }

    @Override
    public void setRestaurantColor(int restaurantColor) {

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();

        // There is no sentinel check here; storing INVALID_COLOR makes reads fall back to the
        // default color.
        sharedPrefEditor.putInt(LocalStorageKeys.RESTAURANT_COLOR.name(), restaurantColor);

        sharedPrefEditor.apply();
    }

    @Override
    public void addFavoriteNutrientId(int nutrientId) {
        // Rewrites the whole set. Ids are stored as decimal strings, e.g. 17 becomes "17", and
        // adding an id that is already present leaves the set unchanged.
        final Set<String> favoriteNutrients = getFavoriteNutrientIds();
        favoriteNutrients.add(String.valueOf(nutrientId));
        sSelectedPreferences.edit().putStringSet(LocalStorageKeys.FAVORITE_NUTRIENTS.name(), favoriteNutrients).apply();
    }

    @Override
    public void removeFavoriteNutrientId(int nutrientId) {
        final Set<String> favoriteNutrients = getFavoriteNutrientIds();
        // Removing an id that is absent still writes the unchanged set back.
        favoriteNutrients.remove(String.valueOf(nutrientId));
        sSelectedPreferences.edit().putStringSet(LocalStorageKeys.FAVORITE_NUTRIENTS.name(), favoriteNutrients).apply();
    }

    @Override
    public Set<String> getFavoriteNutrientIds() {
        // The set returned by getStringSet must not be modified, so a copy is returned; add and
        // remove change that copy and write it back.
        final Set<String> set = sSelectedPreferences.getStringSet(LocalStorageKeys.FAVORITE_NUTRIENTS.name(), new HashSet<String>());
        return new HashSet<>(set);
    }

    @Override
    public boolean isFavoriteNutrient(int nutrientId) {
        return getFavoriteNutrientIds().contains(String.valueOf(nutrientId));
    }

    @Override
    public void setJournalFilter(JournalFilterKey filterKey) {
        // filterKey must not be null, since its name() is what gets stored.
        sSelectedPreferences.edit().putString(LocalStorageKeys.JOURNAL_FILTER.name(), filterKey.name()).apply();
    }

    @Override
    public JournalFilterKey getJournalFilter() {
        final String defaultJournalFilterValue = JournalFilterKey.DAY.name();
        final String journalFilterValue = sSelectedPreferences.getString(LocalStorageKeys.JOURNAL_FILTER.name(), defaultJournalFilterValue);
        // Defaults to DAY. valueOf throws IllegalArgumentException for a stored name that is not a
        // JournalFilterKey constant, and nothing here catches it.
        final JournalFilterKey filterKey = JournalFilterKey.valueOf(journalFilterValue);
        return filterKey;
    }

    /**
     * The storage is only valid if personId, cardId and restaurantId are available AND it was finalized
     */
    private void finalizeStorage() {
        // Marks the selected storage, so it has to run after the new storage is selected and its
        // ids are written; isValidStorage reads this flag through isFinalized.
        final SharedPreferences.Editor sharedPreferencesEditor = sSelectedPreferences.edit();
        sharedPreferencesEditor.putBoolean(LocalStorageKeys.FINALIZED.name(), true);
        sharedPreferencesEditor.apply();
        sharedPreferencesEditor.commit();
    }

    private boolean isFinalized(String storageId) {
        // An unset flag reads as false, so any storage that never went through finalizeStorage is
        // invalid and is removed by cleanupStorages at the next startup.
        return getPreferencesForKey(storageId).getBoolean(LocalStorageKeys.FINALIZED.name(), false);
    }

    @Override
    public void setPersonId(String personId) {
        // Null becomes empty, which makes the storage invalid; removePerson relies on this when it
        // blanks the ids.
        if (personId == null)
            personId = "";

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.PERSON_ID.name(), personId);

        sharedPrefEditor.apply();
    }

    @Override
    public String getPersonId() {
        return getPersonId(selectedStorageId);
    }

    private String getPersonId(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        return sharedPreferences.getString(LocalStorageKeys.PERSON_ID.name(), "");
    }

    @Override
    public void setUsername(final String username) {
        final String cleanedUsername = username == null ? "" : username;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.USERNAME.name(), cleanedUsername);

        sharedPrefEditor.apply();
    }

    @Override
    public Bitmap getPersonImage() {
        return getPersonImage(selectedStorageId);
    }

    /**
     * Decodes the picture of a given storage, so getPersonDetails can load every person's picture
     * without changing the selection; returns null when no image is stored.
     */
    private Bitmap getPersonImage(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);

        final String encodedImgString = sharedPreferences.getString(LocalStorageKeys.PERSON_IMAGE.name(), "");
        if (encodedImgString == null || encodedImgString.length() <= 0) {
            return null;
        }

        final byte[] encodeByte = Base64.decode(encodedImgString, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        return bitmap;
    }

    @Override
    public void setPersonImage(byte[] personImage) {
        try {
            String encodedImgString = null;

            // For null or empty input encodedImgString stays null, and putString with null removes
            // the key, so the stored picture is cleared.
            if (personImage != null && personImage.length > 0) {
                encodedImgString = Base64.encodeToString(personImage, Base64.DEFAULT);
            }

            final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
            sharedPrefEditor.putString(LocalStorageKeys.PERSON_IMAGE.name(), encodedImgString);
            sharedPrefEditor.apply();

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting person image", e.toString());
        }
    }

    @Override
    public String getUsername() {
        return getUsername(selectedStorageId);
    }

    private String getUsername(String storageId) {
        final SharedPreferences sharedPreferences = getPreferencesForKey(storageId);
        return sharedPreferences.getString(LocalStorageKeys.USERNAME.name(), "");
    }

    @Override
    public Date getLastImageModificationDate() {
        // -1 equals LAST_IMAGE_MODIFIED_DEFAULT, so a missing key and an explicitly cleared date
        // both read as null.
        long timestamp = sSelectedPreferences.getLong(LocalStorageKeys.LAST_IMAGE_MODIFICATION_DATE.name(), -1);
        if (timestamp == LAST_IMAGE_MODIFIED_DEFAULT) {
            return null;
        }
        return new Date(timestamp);
    }

    @Override
    public void setLastImageModificationDate(Date lastImageModificationDate) {
        // Null maps to the -1 sentinel instead of removing the key; the text date setter does the
        // same.
        Long lastImageModificationTimestamp = lastImageModificationDate != null ? lastImageModificationDate.getTime() : LAST_IMAGE_MODIFIED_DEFAULT;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putLong(LocalStorageKeys.LAST_IMAGE_MODIFICATION_DATE.name(), lastImageModificationTimestamp);
        sharedPrefEditor.apply();
    }

    @Override
    public Date getLastTextModificationDate() {
        long timestamp = sSelectedPreferences.getLong(LocalStorageKeys.LAST_TEXT_MODIFICIATION_DATE.name(), LAST_TEXT_MODIFIED_DEFAULT);
        if (timestamp == LAST_TEXT_MODIFIED_DEFAULT) {
            return null;
        }
        return new Date(timestamp);
    }

    @Override
    public void setLastTextModificationDate(Date lastTextModificationDate) {
        Long lastTextModificationTimestamp = lastTextModificationDate != null ? lastTextModificationDate.getTime() : LAST_TEXT_MODIFIED_DEFAULT;
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putLong(LocalStorageKeys.LAST_TEXT_MODIFICIATION_DATE.name(), lastTextModificationTimestamp);
        sharedPrefEditor.apply();
    }

    /**
     * Looks up a text by key, language and restaurant: LOV_Text maps the key to a text id, and
     * DAT_Text holds the value for that id. Returns null when no row matches and an empty string
     * after an error. Because setLocalizationText only inserts, several rows can match; the loop
     * keeps the value of the last row returned.
     */
    @Override
    public String getLocalizationText(String textKey, int languageId, String restaurantId) {

        if (textKey == null) {
            return null;
        }

        String localizedText = null;
        Cursor pointer = null;
        try {
            pointer = LocalizationDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT DAT_Text.Value FROM DAT_Text INNER JOIN LOV_Text ON LOV_Text._id=DAT_Text.Text_ID WHERE LOV_Text.Key = ? AND Language_ID = ?  AND Restaurant_ID = ?",
                    new String[]{textKey, String.valueOf(languageId), restaurantId});

            if (pointer.moveToFirst()) {
                do {
                    localizedText = pointer.getString(0);
                } while (pointer.moveToNext());
            }
            // Closes the cursor on success; the finally block closes it when an exception skipped
            // this line.
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting localization text", e.toString());
            return "";
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return localizedText;
    }

    /**
     * Inserts one DAT_Text row per item and takes the text id from the item's key in LOV_Text. The
     * keys must already exist there, which setTextKeys ensures; an unknown key gives a null
     * Text_ID that the lookup join never matches. All inserts share one transaction, so an
     * exception rolls back the whole batch.
     */
    @Override
    public void setLocalizationText(final List<TextItem> textItemList) {
        if (textItemList == null) {
            return;
        }

        Cursor pointer = null;
        SQLiteDatabase database = null;

        try {
            final SQLiteDatabase db = LocalizationDbHelper.getInstance().getReadableDatabase();
            database = LocalizationDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            for (TextItem textItem : textItemList) {
                if (textItem == null || textItem.getKey() == null) {
                    continue;
                }

                // Null text is replaced on the caller's item itself, so an empty string is stored.
                if (textItem.getText() == null) {
                    textItem.setText("");
                }

                // pointer is reassigned on each iteration and closed below before the next query;
                // the finally block only covers the last cursor.
                pointer = db.rawQuery("SELECT _id FROM LOV_Text WHERE Key = ?", new String[]{textItem.getKey()});

                String textId = null;
                if (pointer.moveToFirst()) {
                    do {
                        textId = pointer.getString(0);
                    } while (pointer.moveToNext());
                }

                pointer.close();

                // Existing values are not replaced; removeLocalizationTexts is how old rows for a
                // language and restaurant are dropped.
                database.execSQL("INSERT INTO DAT_Text (Text_ID, Language_ID, Restaurant_ID, Value, ModificationDate, Sys_DatabaseCreationDate) VALUES (?, ?, ?, ?, datetime('NOW'), datetime('NOW'))",
                        new String[]{textId, String.valueOf(textItem.getLanguageId()), textItem.getRestaurantId(), textItem.getText()});
            }

            // Without this call, endTransaction in the finally block rolls back everything
            // inserted above.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting localization text", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes every stored text for one language and restaurant; the keys in LOV_Text are kept.
     */
    @Override
    public void removeLocalizationTexts(int languageId, String restaurantId) {
        try {
            final SQLiteDatabase database = LocalizationDbHelper.getInstance().getWritableDatabase();
            database.execSQL("DELETE FROM DAT_Text WHERE Language_ID = ? AND Restaurant_ID = ?", new String[]{String.valueOf(languageId), restaurantId});
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error removing localization text", e.toString());
        }
    }

    // BRANDNINGIMAGE //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public ImageItem getBrandingImage(String key, String restaurantId) {
        // Returns the first image row for the key and restaurant, including its data, or null when
        // none matches or on error. createImageItem reads columns by position from SELECT *, so
        // the table columns must be in the order _id, Restaurant_ID, ImageKey, ImageUrl,
        // Timestamp, Image.
        if (key == null) {
            return null;
        }

        ImageItem brandingImage = null;

        Cursor pointer = null;
        try {
            pointer = BrandingImageDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT *  FROM DAT_Image WHERE ImageKey = ?  AND Restaurant_ID = ?",
                    new String[]{key, restaurantId});

            if (pointer.moveToFirst()) {
                brandingImage = createImageItem(pointer);
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting image item", e.toString());
            return null;
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return brandingImage;
    }

    @Override
    public List<ImageItem> getAllBrandingImagesWithoutData(String restaurantId) {
        // Lists the restaurant's images without the blob column, which keeps the rows small; the
        // explicit column list gives the same positions 0 to 4 that createImageItemWithoutData
        // expects.
        final List<ImageItem> result = new ArrayList<>();

        Cursor pointer = null;
        try {
            pointer = BrandingImageDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT _id, Restaurant_ID, ImageKey, ImageUrl, Timestamp FROM DAT_Image WHERE Restaurant_ID = ? ",
                    new String[]{restaurantId});

            if (pointer.moveToFirst()) {
                do {
                    final ImageItem imageItem = createImageItemWithoutData(pointer);
                    result.add(imageItem);
                } while (pointer.moveToNext());
            }

            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting image items without data", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }
        return result;
    }

    @Override
    public void deleteBrandingImages(List<ImageItem> imageItems) {
        // Deletes each item's row by key and restaurant in one transaction; items missing either
        // value are skipped, and an exception rolls back every delete.
        if (imageItems == null) {
            return;
        }

        SQLiteDatabase database = null;

        try {
            database = BrandingImageDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            for (ImageItem item : imageItems) {
                if (item == null || item.getKey() == null || item.getRestaurantId() == null) {
                    continue;
                }

                database.execSQL("DELETE FROM DAT_Image WHERE ImageKey = ? AND Restaurant_ID = ?",
                        new String[]{item.getKey(), item.getRestaurantId()});
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting branding images", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Adds the blob from column 5 to an item built from columns 1 to 4, so the cursor must come
     * from a SELECT * on DAT_Image.
     */
    public ImageItem createImageItem(Cursor pointer) throws ParseException {
        final ImageItem imageItem = createImageItemWithoutData(pointer);
        imageItem.setData(pointer.getBlob(5));
        return imageItem;
    }

    /**
     * Builds an item from columns 1 to 4, leaving out the row id in column 0;
     * SQLiteDateParser.parse turns the stored timestamp text into a date and can throw
     * ParseException, which the callers catch.
     */
    public ImageItem createImageItemWithoutData(Cursor pointer) throws ParseException {

        ImageItem imageItem = new ImageItem(pointer.getString(1), //restaurantId
                pointer.getString(2), //key
                pointer.getString(3), //imageUrl
                SQLiteDateParser.parse(pointer.getString(4))); //timestamp
        return imageItem;
    }

    @Override
    public void setBrandingImage(ImageItem imageItem) {
        if (imageItem == null) {
            return;
        }

        SQLiteDatabase database = null;

        try {
            BrandingImageDbHelper.getInstance().getReadableDatabase();
            database = BrandingImageDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            if (imageItem == null || imageItem.getKey() == null) {
                return;
            }

            // A delete followed by an insert, instead of an update, leaves exactly one row for the
            // key and restaurant once the transaction commits.
            database.execSQL("DELETE FROM DAT_Image WHERE ImageKey = ? AND Restaurant_ID = ?",
                    new String[]{imageItem.getKey(), imageItem.getRestaurantId()});

            database.execSQL("INSERT INTO DAT_Image (Restaurant_ID, ImageKey, ImageUrl, Timestamp, Image, Sys_DatabaseCreationDate) VALUES (?, ?, ?, ?, ?, datetime('NOW'))",
                    new Object[]{imageItem.getRestaurantId(), imageItem.getKey(), imageItem.getImageUrl(), imageItem.getTimestamp(), imageItem.getData()});

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting localization text", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public void setTextKeys(List<String> keys) {
        Cursor pointer = null;
        SQLiteDatabase database = null;

        try {
            final SQLiteDatabase db = LocalizationDbHelper.getInstance().getReadableDatabase();
            database = LocalizationDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            for (String key : keys) {
                if (key == null || key.isEmpty()) {
                    continue;
                }

                pointer = db.rawQuery("SELECT _id FROM LOV_Text WHERE Key = ?", new String[]{key});

                String textId = null;
                if (pointer.moveToFirst()) {
                    do {
                        textId = pointer.getString(0);
                    } while (pointer.moveToNext());
                }

                pointer.close();

                if (textId != null && !textId.isEmpty()) {
                    continue;
                }

                ContentValues values = new ContentValues();
                values.put("Key", key);
                // The creation date is stored as Date.toString() text, not in the SQLite datetime
                // format that DAT_Text rows get.
                values.put("Sys_DatabaseCreationDate", new Date().toString());
                database.insert("LOV_Text", null, values);
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting text keys", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /// LANGUAGE ///

    @Override
    public void addLanguage(Integer languageId, String languageName, String languageShortName, byte[] languageSymbol) {
        try {
            final SQLiteDatabase database = LocalizationDbHelper.getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("_id", languageId);
            values.put("Name", languageName);
            values.put("ShortName", languageShortName);
            values.put("Symbol", languageSymbol);
            values.put("Sys_DatabaseCreationDate", new Date().toString());
            database.insert("DAT_Language", null, values);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error adding language", e.toString());
        }
    }

    @Override
    public List<Object[]> getLanguages() {
        final List<Object[]> languages = new ArrayList<>();
        Cursor pointer = null;
        try {
            pointer = LocalizationDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM DAT_Language"
                    , null);

            if (pointer.moveToFirst()) {
                do {
                    languages.add(new Object[]{pointer.getString(0),
                            pointer.getString(1),
                            pointer.getString(2),
                            pointer.getBlob(3)});
                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting languages", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return languages;
    }

    @Override
    public void removeLanguages() {
        try {
            final SQLiteDatabase database = LocalizationDbHelper.getInstance().getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS DAT_Language");
            database.execSQL("CREATE TABLE DAT_Language(_id INTEGER PRIMARY KEY,Name TEXT,ShortName TEXT,Symbol BLOB,Sys_DatabaseCreationDate TEXT)");
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error removing languages", e.toString());
        }
    }

    @Override
    public String getLanguageShortName(int languageId) {
        Cursor pointer = null;
        String shortName = null;
        try {
            pointer = LocalizationDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT ShortName FROM DAT_Language WHERE _id = ?", new String[]{String.valueOf(languageId)});

            if (pointer.moveToFirst()) {
                do {
                    shortName = pointer.getString(0);
                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting languages", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }
        return shortName;
    }

    @Override
    public void setAssistantEnabled(boolean isEnabled) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.ASSISTANT_ENABLED.name(), isEnabled);
        sharedPrefEditor.apply();
    }

    @Override
    public boolean isAssistantEnabled() {
        // Unlike the other flags here, the assistant and weather forecast settings default to true
        // when never set.
        return sSelectedPreferences.getBoolean(LocalStorageKeys.ASSISTANT_ENABLED.name(), true);
    }

    @Override
    public void setWeatherForecastEnabled(boolean isEnabled) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.WEATHER_FORECAST_ENABLED.name(), isEnabled);
        sharedPrefEditor.apply();
    }

    @Override
    public boolean isWeatherForecastEnabled() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.WEATHER_FORECAST_ENABLED.name(), true);
    }

    @Override
    public int getCurrentLanguageId() {
        // Returns -1 (INVALID_LANGUAGE_ID) when no language was stored.
        return sSelectedPreferences.getInt(LocalStorageKeys.LANGUAGE_ID.name(), INVALID_LANGUAGE_ID);
    }

    @Override
    public void setCurrentLanguageId(int languageId) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putInt(LocalStorageKeys.LANGUAGE_ID.name(), languageId);
        sharedPrefEditor.apply();
    }

    @Override
    public void addFavoriteAreaId(int areaId) {
        // Same copy, change and write-back of a string set as the favorite nutrients, under its
        // own key.
        final Set<String> favoriteAreas = getFavoriteAreaIds();
        favoriteAreas.add(String.valueOf(areaId));
        sSelectedPreferences.edit().putStringSet(LocalStorageKeys.FAVORITE_AREAS.name(), favoriteAreas).apply();
    }

    @Override
    public void removeFavoriteAreaId(int areaId) {
        final Set<String> favoriteAreas = getFavoriteAreaIds();
        favoriteAreas.remove(String.valueOf(areaId));
        sSelectedPreferences.edit().putStringSet(LocalStorageKeys.FAVORITE_AREAS.name(), favoriteAreas).apply();
    }

    @Override
    public Set<String> getFavoriteAreaIds() {
        final Set<String> set = sSelectedPreferences.getStringSet(LocalStorageKeys.FAVORITE_AREAS.name(), new HashSet<String>());
        return new HashSet<>(set);
    }

    @Override
    public boolean isFavoriteArea(int areaId) {
        return getFavoriteAreaIds().contains(String.valueOf(areaId));
    }

    @Override
    public void setPushNotificationToken(String token) {
        // Null or empty tokens are ignored, so an earlier token survives; createNewStorage relies
        // on this when the previous storage had no token.
        if (token == null || token.isEmpty()) {
            return;
        }

        final SharedPreferences.Editor editor = sSelectedPreferences.edit();
        editor.putString(LocalStorageKeys.PUSH_NOTIFICATION_TOKEN.name(), token);
        editor.apply();
    }

    @Override
    public String getPushNotificationToken() {
        return sSelectedPreferences.getString(LocalStorageKeys.PUSH_NOTIFICATION_TOKEN.name(), "");
    }

    @Override
    public List<PersonDetail> getPersonDetails() {
        final List<PersonDetail> result = new ArrayList<>();

        try {
            final Map<String, String> validStorages = loadAllValidStorages();

            String storageId;
            for (Map.Entry<String, String> validStorage : validStorages.entrySet()) {
                storageId = validStorage.getKey();

                String personId = getPersonId(storageId);
                String username = getUsername(storageId);
                Bitmap image = getPersonImage(storageId);
                String cardId = getCardId(storageId);
                String cardNumber = getCardNumber(storageId);
                int color = getRestaurantColor(storageId);

                result.add(new PersonDetail(personId, username, image, cardId, cardNumber, color));
            }

            Collections.sort(result, new Comparator<PersonDetail>() {

                public int compare(PersonDetail v1, PersonDetail v2) {
                    return v1.getUsername().compareTo(v2.getUsername());
                }
            });

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting all person details", e.toString());
        }

        return result;
    }

    @Override
    public void switchPerson(String personId) {
        // Searches all storages, finalized or not; an unknown or empty person id gives null, which
        // setSelectedStorageId ignores, so the selection stays unchanged.
        setSelectedStorageId(getStorageId(personId));
    }

    @Override
    public void createPerson(CreatePersonReason reason) {
        // The reason is recorded before createNewStorage because updateValueForStorageId reads it
        // when the new storage is later finalized.
        mCreatePersonReason = reason;
        createNewStorage();
    }

    @Override
    public void removePerson(String personId) {
        if (personId == null || personId.isEmpty()) {
            return;
        }

        String storageId = getStorageId(personId);
        if (storageId == null || storageId.isEmpty()) {
            return;
        }

        if (selectedStorageId.equalsIgnoreCase(storageId)) {
            // With blank ids the storage fails isDataValid, even while its file still exists.
            setPersonId("");
            setCardId("");
            setRestaurantId("");

            sSelectedPreferences = null;

            createNewStorage();
        }

        deleteSharedPreferences(storageId);
    }

    @Override
    public void restorePreviousPerson() {
        try {
            final Map<String, String> validStorages = loadAllValidStorages();
            for (Map.Entry<String, String> validStorage : validStorages.entrySet()) {
                final String storageId = validStorage.getKey();

                if (storageId == null || !storageId.equalsIgnoreCase(lastSelectedStorageId) || !isValidStorage(validStorage)) {
                    continue;
                }

                setSelectedStorageId(lastSelectedStorageId);
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error restoring previous person", e.toString());
        }
    }

    @Override
    public boolean updateValueForStorageId(String personId) {
        try {
            String storageId = getValidStorageId(personId);
            if (storageId != null && !storageId.isEmpty()) {
                setSelectedStorageId(storageId); // Switch to an existing storage
                return false;
            }

            if (mCreatePersonReason == CreatePersonReason.OTHER && lastSelectedStorageId != null) {
                // lastSelectedStorageId is the storage selected before createNewStorage, so with
                // reason OTHER the new storage takes the previous one's place.
                deleteSharedPreferences(lastSelectedStorageId);
                finalizeStorage();
                return true;
            }

            finalizeStorage();
            return true;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error finalizing storage", e.toString());
        }

        return true;
    }

    /**
     * Valid means the key and the mapped person id are non-empty, the storage's own person, card
     * and restaurant ids are non-empty, and its finalized flag is set.
     */
    private boolean isValidStorage(final Map.Entry<String, String> entry) {
        if (entry.getKey() == null || entry.getKey().isEmpty() || entry.getValue() == null || entry.getValue().isEmpty()) {
            return false;
        }
        return hasValidStorageData(entry.getKey());
    }

    private boolean hasValidStorageData(String storage) {
        String personId = getPersonId(storage);
        String cardId = getCardId(storage);
        String restaurantId = getRestaurantId(storage);

        return isDataValid(personId, cardId, restaurantId) && isFinalized(storage);
    }

    /**
     * Null and empty count the same for each of the three ids.
     */
    private boolean isDataValid(String personId, String cardId, String restaurantId) {
        final boolean validData = personId != null && !personId.isEmpty() &&
                cardId != null && !cardId.isEmpty() &&
                restaurantId != null && !restaurantId.isEmpty();
        return validData;
    }

    private String getEncryptionPrefix() {
        return LOCAL_STORAGE_ENCRYPTION_PREFIX + LOCAL_STORAGE_PREFIX;
    }

    private String getPrefix() {
        return LOCAL_STORAGE_PREFIX;
    }

    @Override
    public void persistBrandingData(String brandingData) {
        // Null or empty branding is ignored, so createNewStorage writes nothing when there was
        // nothing to take over.
        if (brandingData == null || brandingData.isEmpty()) {
            return;
        }

        final SharedPreferences.Editor editor = sSelectedPreferences.edit();
        editor.putString(LocalStorageKeys.BRANDING_DATA.name(), brandingData);
        editor.apply();
    }

    @Override
    public String getBrandingData() {
        return sSelectedPreferences.getString(LocalStorageKeys.BRANDING_DATA.name(), "");
    }

    @Override
    public void setIsGuestUser(boolean isGuestUser) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.GUESTUSER.name(), isGuestUser);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isGuestUser() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.GUESTUSER.name(), false);
    }

    @Override
    public void setPaymentModuleAvailable(boolean isPaymentModuleAvailable) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.PAYMENTMODULEAVAILABLE.name(), isPaymentModuleAvailable);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isPaymentModuleAvailable() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.PAYMENTMODULEAVAILABLE.name(), false);
    }

    @Override
    public void setOrderModuleAvailable(boolean orderModuleAvailable) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.ORDERMODULEAVAILABLE.name(), orderModuleAvailable);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isOrderModuleAvailable() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.ORDERMODULEAVAILABLE.name(), false);
    }

    @Override
    public void setIsOutsideVATtoBeShownInOfflinebooking(boolean isOutsideVat) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING.name(), isOutsideVat);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isOutsideVATtoBeShownInOfflinebooking() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING.name(), false);
    }

    @Override
    public void setOrderArticleEANScanEnabled(boolean isEnabled) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.ORDER_ARTICLE_EAN_SCAN_ENABLED.name(), isEnabled);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isOrderArticleEANScanEnabled() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.ORDER_ARTICLE_EAN_SCAN_ENABLED.name(), false);
    }

    @Override
    public void setOrderArticleAIScanEnabled(boolean isEnabled) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putBoolean(LocalStorageKeys.ORDER_ARTICLE_AI_SCAN_ENABLED.name(), isEnabled);

        sharedPrefEditor.apply();
    }

    @Override
    public boolean isOrderArticleAIScanEnabled() {
        return sSelectedPreferences.getBoolean(LocalStorageKeys.ORDER_ARTICLE_AI_SCAN_ENABLED.name(), false);
    }

    @Override
    public void insertOrUpdateArticle(UUID articleUUID, Integer articleId, String name, String shortName, BigDecimal netPrice, BigDecimal vatValue, BigDecimal grossPrice, byte[] image, String classificationLabels, String EANCodes) {
        if (articleUUID == null) {
            return;
        }

        try {
            final SQLiteDatabase database = OrderDbHelper.getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ArticleNumber", articleId);
            values.put("Name", name);
            values.put("NetPrice", netPrice.doubleValue());
            values.put("VATValue", vatValue.doubleValue());
            values.put("GrossPrice", grossPrice.doubleValue());
            values.put("Image", image);
            // Each upsert marks the article bookable again after deleteNotBookedArticles cleared
            // the flag.
            values.put("IsBookable", true);
            values.put("ShortName", shortName);
            values.put("ClassificationLabels", classificationLabels);
            values.put("EANCodes", EANCodes);
            // update returns the number of changed rows; 0 means the UUID is new.
            int rows = database.update("DAT_Article", values, "_id = ?", new String[]{articleUUID.toString()});
            if (rows == 0) {
                values.put("_id", articleUUID.toString());
                values.put("Sys_DatabaseCreationDate", new Date().toString());
                database.insert("DAT_Article", null, values);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error inserting article", e.toString());
        }
    }

    @Override
    public List<Object[]> getArticles() {
        final List<Object[]> articles = new ArrayList<>();
        Cursor pointer = null;
        try {
            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM DAT_Article", null);

            if (pointer.moveToFirst()) {
                do {
                    articles.add(new Object[]{pointer.getString(0), //uuid
                            pointer.getInt(1), //articleId
                            pointer.getString(2), //name
                            pointer.getDouble(3), //netprice
                            pointer.getDouble(4), //vat
                            pointer.getDouble(5), //grossprice
                            pointer.getBlob(6), //image
                            pointer.getString(7),
                            pointer.getString(8),
                            pointer.getString(9),
                            pointer.getString(10),
                            pointer.getString(11)
                    });
                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting articles", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return articles;
    }

    @Override
    public List<String> getBookableArticleIdList() {
        List<String> idList = new ArrayList<>();
        Cursor pointer = null;
        try {
            // A Boolean true in ContentValues is written as the integer 1, so this query selects
            // rows whose flag equals 1.
            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT _id FROM DAT_Article WHERE IsBookable = ?", new String[]{"1"});

            if (pointer.moveToFirst()) {
                do {
                    idList.add(pointer.getString(0));
                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting bookable articles", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }
        return idList;
    }

    @Override
    public void deleteNotBookedArticles() {
        final SQLiteDatabase database = OrderDbHelper.getInstance().getWritableDatabase();
        try {
            database.beginTransaction();
            //delete articles that are not in orders
            database.execSQL("DELETE FROM DAT_Article WHERE _id NOT IN (SELECT ArticleId FROM DAT_Order GROUP BY ArticleId)");
            //set article "IsBookable" to false
            ContentValues values = new ContentValues();
            values.put("IsBookable", false);
            database.update("DAT_Article", values, null, null);
            //commit
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating sync status of checkout", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public void insertOrUpdateOrderForArticleOfCheckout(UUID articleUUID, BigDecimal amount, Integer quantity, UUID checkoutUUID) {
        if (articleUUID == null || checkoutUUID == null) {
            return;
        }

        Cursor pointer = null;
        SQLiteDatabase database = null;
        try {
            final SQLiteDatabase db = OrderDbHelper.getInstance().getReadableDatabase();
            database = OrderDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            pointer = db.rawQuery("SELECT _id, AmountInCent, Quantity FROM DAT_Order WHERE ArticleId = ? AND CheckoutId = ?", new String[]{articleUUID.toString(), checkoutUUID.toString()});
            final int count = pointer.getCount();

            if (count == 1) {
                if (pointer.moveToFirst()) {
                    final Integer presentOrderQuantity = pointer.getInt(2);
                    if (presentOrderQuantity.intValue() == 1 && quantity.intValue() == -1) {
                        // Runs its own transaction on the same connection; it nests inside the one
                        // opened above and commits with it.
                        deleteOrderForArticleOfCheckout(articleUUID, checkoutUUID);
                    } else {
                        final ContentValues values = new ContentValues();
                        values.put("Quantity", presentOrderQuantity.intValue() + quantity.intValue());
                        database.update("DAT_Order", values, "ArticleId = ? AND CheckoutId = ?", new String[]{articleUUID.toString(), checkoutUUID.toString()});
                    }
                }
            } else {
                // more than one order row for this article and checkout is an error
                if (pointer.moveToFirst()) {
                    throw new Exception();
                }

                final ContentValues values = new ContentValues();
                values.put("ArticleId", articleUUID.toString());
                values.put("CheckoutId", checkoutUUID.toString());
                values.put("AmountInCent", amount.intValue());
                values.put("Quantity", quantity);
                values.put("Sys_DatabaseCreationDate", new Date().toString());

                database.insert("DAT_Order", null, values);
            }

            pointer.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting inserting or updating order", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public void deleteOrderForArticleOfCheckout(UUID articleUUID, UUID checkoutUUID) {
        if (articleUUID == null || checkoutUUID == null) {
            return;
        }

        SQLiteDatabase database = null;
        try {
            database = OrderDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            database.execSQL("DELETE FROM DAT_Order WHERE ArticleId = ? AND CheckoutId = ?",
                    new String[]{articleUUID.toString(), checkoutUUID.toString()});

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting order for article", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public void updateOrderPriceForArticleOfCheckout(UUID articleUUID, BigDecimal amount, UUID checkoutUUID) {
        if (articleUUID == null || checkoutUUID == null) {
            return;
        }

        SQLiteDatabase database = null;
        try {
            database = OrderDbHelper.getInstance().getWritableDatabase();
            database.beginTransaction();

            final ContentValues values = new ContentValues();
            values.put("AmountInCent", amount.intValue());
            database.update("DAT_Order", values, "ArticleId = ? AND CheckoutId = ?", new String[]{articleUUID.toString(), checkoutUUID.toString()});

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating order price", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public List<Object[]> getOrdersForCheckout(UUID checkoutUUID) {
        if (checkoutUUID == null) {
            return null;
        }

        List<Object[]> orders = new ArrayList<>();
        Cursor pointer = null;
        try {
            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT *  FROM DAT_Order WHERE CheckoutId = ?", new String[]{checkoutUUID.toString()});

            if (pointer.moveToFirst()) {
                do {
                    orders.add(new Object[]{pointer.getInt(0), //id
                            pointer.getString(1), //articleUUID
                            pointer.getString(2), //checkoutUUID
                            pointer.getInt(3), //amountinCent
                            pointer.getInt(4), // quantiy

                    });
                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting orders for checkout", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return orders;
    }

    @Override
    public Object[] insertCheckout() {
        Cursor pointer = null;
        try {
            final UUID checkoutUUID = UUID.randomUUID();
            final String cardId = getCardId();
            final String restaurantId = getRestaurantId();

            final SQLiteDatabase database = OrderDbHelper.getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("_id", checkoutUUID.toString());
            values.put("CardId", cardId);
            values.put("RestaurantId", restaurantId);
            values.put("SyncStatus", OrderContract.SyncStatus.NEW.toString());
            values.put("Sys_DatabaseCreationDate", new Date().toString());
            values.put("IsOutsideVAT", false);

            long rowId = database.insert("DAT_Checkout", null, values);

            // insert reports a failure by returning -1 instead of throwing.
            if (rowId == -1) {
                return null;
            }

            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM DAT_Checkout WHERE _id = ?",
                    new String[]{checkoutUUID.toString()});

            if (!pointer.moveToFirst()) {
                return null;
            }

            //extract checkout
            return new Object[]{
                    pointer.getString(0),
                    pointer.getString(1),
                    pointer.getString(2),
                    pointer.getString(3),
                    pointer.getString(4),
                    pointer.getString(5),
                    pointer.getString(6)
            };
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error inserting checkout", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }
        return null;
    }

    @Override
    public List<Object[]> getCheckouts() {
        List<Object[]> checkouts = new ArrayList<>();
        Cursor pointer = null;
        try {
            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM DAT_Checkout", null);
            if (pointer.moveToFirst()) {
                do {
                    checkouts.add(new Object[]{
                            pointer.getString(0),
                            pointer.getString(1),
                            pointer.getString(2),
                            pointer.getString(3),
                            pointer.getString(4),
                            pointer.getString(5),
                            pointer.getString(6)
                    });

                } while (pointer.moveToNext());
            }
            pointer.close();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting checkouts", e.toString());
        } finally {
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }

        return checkouts;
    }

    @Override
    public Object[] updateSyncStatusOfCheckout(UUID checkoutUUID, String status, Boolean isOutsideVat) {
        Cursor pointer = null;
        SQLiteDatabase database = null;

        try {
            if (checkoutUUID == null || status == null) {
                return null;
            }

            database = OrderDbHelper.getInstance().getWritableDatabase();

            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("SyncStatus", OrderContract.SyncStatus.valueOf(status).toString());
            if (isOutsideVat != null) {
                values.put("IsOutsideVAT", isOutsideVat);
            }

            // BookingDate is written as Date.toString() text only for SYNCED; other statuses leave
            // it as it was.
            if (status.equals(OrderContract.SyncStatus.SYNCED.toString())) {
                values.put("BookingDate", new Date().toString());
            }

            final int rowsAffected = database.update(
                    "DAT_Checkout",
                    values,
                    "_id = ?",
                    new String[]{checkoutUUID.toString()}
            );

            // This is marked before the row count check, so the transaction commits even when no
            // row changed. The re-read below runs while the transaction is still open, on the same
            // connection, and sees the new values.
            database.setTransactionSuccessful();

            if (rowsAffected != 1) {
                return null;
            }

            pointer = OrderDbHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM DAT_Checkout WHERE _id = ?", new String[]{checkoutUUID.toString()});

            if (!pointer.moveToFirst()) {
                return null;
            }

            return new Object[]{
                    pointer.getString(0),
                    pointer.getString(1),
                    pointer.getString(2),
                    pointer.getString(3),
                    pointer.getString(4),
                    pointer.getString(5),
                    pointer.getString(6)
            };
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating sync status of checkout", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
            if (pointer != null && !pointer.isClosed()) {
                pointer.close();
            }
        }
        return null;
    }

    @Override
    public void deleteCheckout(UUID checkoutUUID) {
        if (checkoutUUID == null || checkoutUUID == null) {
            return;
        }

        SQLiteDatabase database = null;
        try {
            database = OrderDbHelper.getInstance().getWritableDatabase();

            database.beginTransaction();

            database.execSQL("DELETE FROM DAT_Checkout WHERE _id = ?", new String[]{checkoutUUID.toString()});

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting checkout", e.toString());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    @Override
    public String getPrivatraLoyaltyLinkingData() {
        return sSelectedPreferences.getString(LocalStorageKeys.PRIVATRA_LOYALTY_LINKING_DATA.name(), "");
    }

    @Override
    public void setPrivatraLoyaltyLinkingData(final String privatraLoyaltyLinkingData) {

        // Null is stored as an empty string, which matches the getter's default.
        final String linkingData = privatraLoyaltyLinkingData == null ? "" : privatraLoyaltyLinkingData;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.PRIVATRA_LOYALTY_LINKING_DATA.name(), linkingData);

        sharedPrefEditor.apply();
    }

    @Override
    public int getLoginCount() {
        // Zero when the counter was never written; the setter replaces the value and does not
        // increment it.
        return sSelectedPreferences.getInt(LocalStorageKeys.LOGIN_COUNT.name(), 0);
    }

    @Override
    public void setLoginCount(final int loginCount) {
        sSelectedPreferences.edit().putInt(LocalStorageKeys.LOGIN_COUNT.name(), loginCount).apply();
    }

    @Override
    public long getFirstLaunchTime() {
        // 0 means no launch time was stored.
        return sSelectedPreferences.getLong(LocalStorageKeys.FIRST_LAUNCH_TIME.name(), 0l);
    }

    @Override
    public void setFirstLaunchTime(final long firstLaunchTimeInMilliseconds) {
        sSelectedPreferences.edit().putLong(LocalStorageKeys.FIRST_LAUNCH_TIME.name(), firstLaunchTimeInMilliseconds).apply();
    }

    @Override
    public String getLedConfig() {
        return sSelectedPreferences.getString(LocalStorageKeys.LED_CONFIG.name(), "");
    }

    @Override
    public void setLedConfig(final String ledConfig) {
        final String configToSet = ledConfig == null ? "" : ledConfig;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.LED_CONFIG.name(), configToSet);

        sharedPrefEditor.apply();
    }

    @Override
    public String getSessionId() {
        return sSelectedPreferences.getString(LocalStorageKeys.SESSION_ID.name(), "");
    }

    @Override
    public void setSessionId(final String sessionId) {
        final String cleansedSessionId = sessionId == null ? "" : sessionId;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.SESSION_ID.name(), cleansedSessionId);

        sharedPrefEditor.apply();
    }

    @Override
    public int getOrderAllowedDaysOffline() {
        // Integer.MAX_VALUE is both the unset default and the value stored for a null argument.
        return sSelectedPreferences.getInt(LocalStorageKeys.ORDER_ALLOWED_DAYS_OFFLINE.name(), Integer.MAX_VALUE);
    }

    @Override
    public void setOrderAllowedDaysOffline(Integer days) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putInt(LocalStorageKeys.ORDER_ALLOWED_DAYS_OFFLINE.name(), days != null ? days : Integer.MAX_VALUE);
        sharedPrefEditor.apply();
    }

    @Override
    public Date getLastOnlineDate() {
        // The -1 default is not mapped to null; it yields a Date one millisecond before the epoch,
        // earlier than any real date.
        final long lastOnlineDateMilliseconds = sSelectedPreferences.getLong(LocalStorageKeys.LAST_ONLINE_DATE.name(), DEFAULT_LAST_ONLINE_DATE);
        return new Date(lastOnlineDateMilliseconds);
    }

    @Override
    public void setLastOnlineDate(Date date) {
        final long lastOnlineDateMilliseconds = date != null ? date.getTime() : DEFAULT_LAST_ONLINE_DATE;

        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        sharedPrefEditor.putLong(LocalStorageKeys.LAST_ONLINE_DATE.name(), lastOnlineDateMilliseconds);

        sharedPrefEditor.apply();
    }

    @Override
    public void setOfflineOrderCartInfoTextKey(final String textKey) {
        final SharedPreferences.Editor sharedPrefEditor = sSelectedPreferences.edit();
        // A null key removes the entry, after which the getter returns an empty string.
        sharedPrefEditor.putString(LocalStorageKeys.OFFLINE_ORDER_CART_INFO_TEXT_KEY.name(), textKey);

        sharedPrefEditor.apply();
    }

    @Override
    public String getOfflineOrderCartInfoTextKey() {
        return sSelectedPreferences.getString(LocalStorageKeys.OFFLINE_ORDER_CART_INFO_TEXT_KEY.name(), "");
    }

    @Override
    public void setEncDecConfig(final String encDecConfig) {
        // Written to the default preferences, not the selected storage, so this and the other
        // ENC_DEC and DELIVER settings are shared by all persons and survive switching;
        // removeOldStorageData's clear() wipes them too.
        final SharedPreferences.Editor sharedPrefEditor = sDefaultSharedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.ENC_DEC_CONFIG.name(), encDecConfig);

        sharedPrefEditor.apply();
    }

    @Override
    public String getEncDecConfig() {
        return sDefaultSharedPreferences.getString(LocalStorageKeys.ENC_DEC_CONFIG.name(), "");
    }

    @Override
    public void setEncDecCertConfig(final String encDecCertConfig) {
        final SharedPreferences.Editor sharedPrefEditor = sDefaultSharedPreferences.edit();
        sharedPrefEditor.putString(LocalStorageKeys.ENC_DEC_CERT_CONFIG.name(), encDecCertConfig);

        sharedPrefEditor.apply();
    }

    @Override
    public String getEncDecCertConfig() {
        return sDefaultSharedPreferences.getString(LocalStorageKeys.ENC_DEC_CERT_CONFIG.name(), "");
    }

    @Override
    public void setDeliverOriginalBonCreationDateOnlyAfterMinutes(int minutes) {
        final SharedPreferences.Editor sharedPrefEditor = sDefaultSharedPreferences.edit();
        sharedPrefEditor.putInt(LocalStorageKeys.DELIVER_ORIGINAL_BON_GREATION_DATE_ONLY_AFTER_MINUTES.name(), minutes);

        sharedPrefEditor.apply();
    }

    @Override
    public int getDeliverOriginalBonCreationDateOnlyAfterMinutes() {
        return sDefaultSharedPreferences.getInt(LocalStorageKeys.DELIVER_ORIGINAL_BON_GREATION_DATE_ONLY_AFTER_MINUTES.name(), 0);
    }

    /**
     * Per-storage preference keys. Each constant's name() is the stored key, so reordering the
     * constants changes nothing, but renaming one leaves values saved under the old name
     * unreachable.
     */
    private enum LocalStorageKeys {
        RESTAURANT_ID,
        RESTAURANT_NAME,
        RESTAURANT_IMAGE,
        RESTAURANT_COLOR,
        CARD_ID,
        FAVORITE_BONUS_PROGRAM,
        ENDPOINT_ADDRESS,
        CARDNUMBER,
        FIRSTNAME,
        LASTNAME,
        EMAIL,
        SUPPORT_USER,
        HCEALLOWED,
        CARDPAYMENTTYPE,
        WEBSITEURL,
        FAVORITE_NUTRIENTS,
        PERSON_NUMBER,
        JOURNAL_FILTER,
        TERMS_OF_USE,
        PERSON_ID,
        DYNAMIC_TEXT,
        ASSISTANT_ENABLED,
        LAST_IMAGE_MODIFICATION_DATE,
        LAST_TEXT_MODIFICIATION_DATE,
        LANGUAGE_ID,
        FAVORITE_AREAS,
        PUSH_NOTIFICATION_TOKEN,
        WEATHER_FORECAST_ENABLED,
        PERSON_IMAGE,
        USERNAME,
        VALID_CARD_IDS,
        TICKETS,
        BRANDING_DATA,
        FINALIZED,
        GUESTUSER,
        PAYMENTMODULEAVAILABLE,
        ORDERMODULEAVAILABLE,
        PRIVATRA_LOYALTY_LINKING_DATA,
        IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING,
        LOGIN_COUNT,
        FIRST_LAUNCH_TIME,
        LED_CONFIG,
        SESSION_ID,
        ORDER_ARTICLE_EAN_SCAN_ENABLED,
        ORDER_ARTICLE_AI_SCAN_ENABLED,
        ORDER_ALLOWED_DAYS_OFFLINE,
        LAST_ONLINE_DATE,
        OFFLINE_ORDER_CART_INFO_TEXT_KEY,
        ENC_DEC_CONFIG,
        ENC_DEC_CERT_CONFIG,
        DELIVER_ORIGINAL_BON_GREATION_DATE_ONLY_AFTER_MINUTES
    }

    /**
     * Keys in the default preferences, kept apart from the per-storage keys.
     */
    private enum GlobalStorageKeys {
        SELECTED_STORAGE_ID
    }
}
