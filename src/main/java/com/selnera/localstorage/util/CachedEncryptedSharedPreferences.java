package com.selnera.localstorage.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Custom implementation of SharedPreferences.
 * Values are stored in a local map first and get accessed from there.
 */
public class CachedEncryptedSharedPreferences implements SharedPreferences {
    SharedPreferences mEncryptedSharedPreferences;
    Map<String, ? super Object> mCachedValues;

    public CachedEncryptedSharedPreferences(@NonNull String sharedPreferencesName,
                                            Context context) throws GeneralSecurityException, IOException {
        // Retrieve the master key alias
        String masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        // Create the encrypted shared preferences
        mEncryptedSharedPreferences = EncryptedSharedPreferences.create(
                sharedPreferencesName,  // Name of the shared preferences file
                masterKey,              // Master key used for encryption
                context,                // Application context
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,   // Key encryption scheme
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM  // Value encryption scheme
        );

        // Initialize the cache
        mCachedValues = new HashMap<>();
    }

    /**
     * Checks for a key in the cache and retrieves the value from the underlying EncryptedSharedPreferences
     * if the key was not found.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @param <T>          Type of the preference value
     * @return            Returns the preference value if it exists, or defaultValue.
     */
    @Nullable
    private <T> T cachedValue(@NonNull String key, T defaultValue) {
        Object value = null;
        if (mCachedValues.get(key) == null || !mCachedValues.get(key).getClass().isInstance(defaultValue)) {
            if (defaultValue instanceof String) {
                value = mEncryptedSharedPreferences.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Set<?>) {
                value = mEncryptedSharedPreferences.getStringSet(key, (Set<String>) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = mEncryptedSharedPreferences.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = mEncryptedSharedPreferences.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = mEncryptedSharedPreferences.getFloat(key, (Float) defaultValue);
            } else if(defaultValue instanceof Boolean) {
                value = mEncryptedSharedPreferences.getBoolean(key, (Boolean) defaultValue);
            }

            if (mEncryptedSharedPreferences.contains(key)) {
                mCachedValues.put(key, value);
            }
            return (T) value;
        }

        return (T) mCachedValues.get(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return mEncryptedSharedPreferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        if (defValue == null) return mEncryptedSharedPreferences.getString(key, null);
        return cachedValue(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        if (defValues == null) return mEncryptedSharedPreferences.getStringSet(key, null);
        return cachedValue(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return cachedValue(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return cachedValue(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return cachedValue(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return cachedValue(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mEncryptedSharedPreferences.contains(key);
    }

    @Override
    public Editor edit() {
        return new CachedEncryptedSharedPreferences.Editor(this, mEncryptedSharedPreferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mEncryptedSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mEncryptedSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private static final class Editor implements SharedPreferences.Editor {
        private final CachedEncryptedSharedPreferences mCachedEncryptedSharedPreferences;
        private final SharedPreferences.Editor mEditor;

        Editor(CachedEncryptedSharedPreferences cachedEncryptedSharedPreferences, final SharedPreferences.Editor editor) {
            mCachedEncryptedSharedPreferences = cachedEncryptedSharedPreferences;
            mEditor = editor;
        }

        @Override
        public SharedPreferences.Editor putString(String key, @Nullable String value) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, value);
            mEditor.putString(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, values);
            mEditor.putStringSet(key, values);
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, value);
            mEditor.putInt(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, value);
            mEditor.putLong(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, value);
            mEditor.putFloat(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            // add the entry to the local cache and set the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.put(key, value);
            mEditor.putBoolean(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            // remove the entry from the local cache and the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.remove(key);
            mEditor.remove(key);
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            // remove all the entries from the local cache and the local shared preferences
            mCachedEncryptedSharedPreferences.mCachedValues.clear();
            mEditor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return mEditor.commit();
        }

        @Override
        public void apply() {
            mEditor.apply();
        }
    }
}
