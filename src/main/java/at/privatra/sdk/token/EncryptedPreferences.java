/*
 * Keeps key-value entries in one private SharedPreferences file, each value encrypted with a
 * symmetric key whose 16 random bytes are stored only after being wrapped with the key manager's
 * public key. Plain accessors go through putEncryptedBytes and readEncrypted with a write key
 * unwrapped without a secret. Secret-bound accessors go through storeValue and decryptValue with a
 * cipher key unwrapped with the caller's unlock secret, after unlock accepts that secret. Derived
 * keys, the IV and the unlocked flag are cached in fields, so forgetKeys, changeSecret,
 * migrateToNewKeys and clear2 must reset or replace them when stored material changes.
 */
package at.privatra.sdk.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;

final class EncryptedPreferences {
    private final static String NOT_INITIALIZED = "Crypto not initialized!";

    private TokenKeyManager keyManager;
    private SharedPreferences prefs;
    /**
     * Security mode as used by the 1-based lookup table; it picks the RSA padding when wrapping
     * and is passed to every CryptoHelper call, and migrateToNewKeys sets it to 2.
     */
    private int securityMode;
    /**
     * Set only by unlock on a matching secret and cleared by forgetKeys; while true, unlock does
     * not check any secret.
     */
    private boolean unlocked;
    private BCRandomMode randomMode;
    /**
     * Key for secret-bound entries, unwrapped lazily with an unlock secret; changeSecret replaces
     * it with pendingKey.
     */
    private SecretKeySpec cipherKey;
    /**
     * Key unwrapped with the new secret while changeSecret re-encrypts entries; null outside that
     * call.
     */
    private SecretKeySpec pendingKey;
    /**
     * Key for entries written without a secret, unwrapped lazily by passing a null secret.
     */
    private SecretKeySpec writeKey;
    /**
     * IV shared by every entry; null until getIv loads it or new key material is generated.
     */
    private byte[] iv = null;

    /**
     * Any failure while creating key material, including a securityMode that indexes outside the
     * mapping table, reaches the caller as a TokenStorageException with the cause attached.
     */
    protected EncryptedPreferences(Context context, TokenKeyManager keyManager,
            int securityMode, BCRandomMode randomMode) throws TokenStorageException {
        this.keyManager = keyManager;
        this.prefs = context.getSharedPreferences("at.privatra.sdk.token.BCTokenSharedPreferences",
                Context.MODE_PRIVATE);
        this.securityMode = securityMode;
        this.randomMode = randomMode;

        try {
            this.initializeKeys();
        } catch (Exception e) {
            throw new TokenStorageException("Failed to initialize Crypto.", e);
        }
    }

    private void initializeKeys() throws TokenKeyException, InvalidKeyException, NoSuchAlgorithmException,
        NoSuchPaddingException, IOException, TokenStorageException {
        // Key material is created only when no wrapped key is stored; on later starts the stored
        // wrapped key and IV are reused and this block is skipped.
        if (prefs.getString("KEY_ENCRYPTED_KEY", null) == null) {
            BCTokenSecurePRNG.install();
            // These 16 random bytes become the symmetric key material and are persisted only in
            // wrapped form.
            byte[] randomBytes = new byte[16];
            (new BCTokenSecurePRNG.LinuxPRNGSecureRandom(this.randomMode)).engineNextBytes(randomBytes);
            Cipher cipher;
            // securityMode is 1-based
            switch (BCSecurityMode$WhenMappings.$EnumSwitchMapping$0[this.securityMode - 1]) {
                case 1:
                    cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    break;
                case 2:
                    cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            cipher.init(Cipher.ENCRYPT_MODE, this.keyManager.getPublicKey2());
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            cipherOutputStream.write(randomBytes);
            // close finishes the cipher, so the wrapped bytes are complete in outputStream only
            // after this call.
            cipherOutputStream.close();
            String encryptedKeyBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("KEY_ENCRYPTED_KEY", encryptedKeyBase64);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so decryptKey can read the value immediately.
            editor.apply();

            try {
                BCTokenSecurePRNG.install();
                // The IV is generated only together with a new key, and is both cached in the
                // field and stored for later starts.
                byte[] iv = new byte[16];
                (new BCTokenSecurePRNG.LinuxPRNGSecureRandom(this.randomMode)).engineNextBytes(iv);
                this.iv = iv;
                editor = this.prefs.edit();
                editor.putString("KEY_CRYPTO_IV", Base64.encodeToString(iv, Base64.DEFAULT));
                editor.apply();
            } catch (Exception e) {
                throw new TokenStorageException(NOT_INITIALIZED);
            }
        }
    }

    /**
     * The marker can be set only once: a second call throws BCTokenSDKLockedException until
     * clear2, or remove2 of KEY_UNLOCK_TOKEN, deletes it. It is written through storeValue, which
     * skips the unlock check for this key.
     */
    protected final void lock(byte[] lockSecret) throws BCTokenException, TokenStorageException {
        if (prefs.contains("KEY_UNLOCK_TOKEN")) {
            throw new BCTokenSDKLockedException();
        } else {
            this.putString(lockSecret, "KEY_UNLOCK_TOKEN", "PRIVATRA_SDK_SHARED_PREFERENCES");
        }
    }

    /**
     * Checks a secret by decrypting the stored marker with it; the lookup goes through
     * decryptValue, which does not call unlock for KEY_UNLOCK_TOKEN and so avoids endless
     * recursion.
     */
    protected final void unlock(byte[] unlockSecret) throws TokenStorageException {
        // Once unlocked, later calls return at once whatever secret is passed, until forgetKeys
        // clears the flag.
        if (!this.unlocked) {
            String testValue = this.getString(unlockSecret, "KEY_UNLOCK_TOKEN");
            // getString returns null on any failure, so a missing marker or a failed decryption
            // counts as a wrong secret just like a different string.
            if (testValue != null && testValue.compareTo("PRIVATRA_SDK_SHARED_PREFERENCES") == 0) {
                this.unlocked = true;
            } else {
                this.unlocked = false;
                throw new TokenStorageException("Shared preferences are locked - wrong secret!");
            }
        }
    }

    /**
     * Hands the stored wrapped key to CryptoHelper.unwrapKey with the given secret; callers pass
     * null for the write key and an unlock secret for the cipher or pending key, and each caller
     * caches the result.
     */
    private SecretKeySpec decryptKey(byte[] secret) throws TokenKeyException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException, TokenStorageException {
        String keyEncoded = prefs.getString("KEY_ENCRYPTED_KEY", null);
        if (keyEncoded == null) {
            throw new TokenStorageException(NOT_INITIALIZED);
        } else {
            byte[] keyBytes = Base64.decode(keyEncoded, Base64.DEFAULT);
            return CryptoHelper.unwrapKey(this.keyManager, keyBytes, secret, this.securityMode);
        }
    }

    /**
     * Every exception from key unwrapping or encryption is wrapped into one TokenStorageException
     * naming the key.
     */
    protected final void putBytes(String key, byte[] data) throws TokenStorageException {
        try {
            putEncryptedBytes(key, data);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putBytes " + key + " to shared preferences!", e);
        }
    }

    /**
     * Reads a write-key entry; any failure is logged and null is returned instead of throwing.
     */
    protected final byte[] getBytes(String key) {
        try {
            return this.readEncrypted(key);
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getString " + key + " from shared preferences!");
            return null;
        }
    }

    /**
     * decryptValue runs unlock first, so a wrong secret yields null here rather than an exception.
     */
    protected final byte[] getSalt(byte[] unlockSecret) {
        try {
            return this.decryptValue("KEY_SALT", unlockSecret);
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getString KEY_SALT from shared preferences!");
            return null;
        }
    }

    /**
     * Loads the IV once and then serves it from the field; when none is stored it returns null,
     * and that null is passed on to CryptoHelper.
     */
    private byte[] getIv() {
        if (this.iv == null) {
            String ivEncoded = this.prefs.getString("KEY_CRYPTO_IV", null);
            if (ivEncoded == null) {
                return null;
            }

            this.iv = Base64.decode(ivEncoded, Base64.DEFAULT);
        }

        return this.iv;
    }

    /**
     * Stores the int big-endian in four bytes, e.g. 258 becomes 00 00 01 02, matching the
     * ByteBuffer default order that getInt2 reads back.
     */
    protected final void putInt(int value, String key) throws TokenStorageException {
        try {
            putEncryptedBytes(key, new byte[]{(byte)(value >>> 24), (byte)(value >>> 16), (byte)(value >>> 8), (byte)value});
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putInt " + key + " to shared preferences!", e);
        }
    }

    /**
     * Reads eight big-endian bytes as written by putNotificationId; any failure returns 0, so 0
     * also stands for a missing or unreadable value.
     */
    protected final long getNotificationId(byte[] unlockSecret) {
        try {
            byte[] bytes = this.decryptValue("KEY_NOTIFICATION_ID", unlockSecret);
            return ByteBuffer.wrap(bytes).getLong();
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getLong KEY_NOTIFICATION_ID from shared preferences!");
            return (long)0;
        }
    }

    /**
     * Drops every cached key and the unlocked flag, so the next access unwraps keys again and
     * secret-bound calls must pass unlock anew; the cached IV is kept.
     */
    protected final void forgetKeys() {
        this.unlocked = false;
        this.cipherKey = null;
        this.pendingKey = null;
        this.writeKey = null;
    }

    /**
     * Any non-zero first byte counts as true; an empty value throws on bytes[0] and, like every
     * other failure, gives false.
     */
    protected final boolean getUseHeaderSignature(byte[] unlockSecret) {
        try {
            byte[] bytes = this.decryptValue("KEY_USE_HEADER_SIGNATURE", unlockSecret);
            return bytes[0] != 0;
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getBoolean KEY_USE_HEADER_SIGNATURE from shared preferences!");
            return false;
        }
    }

    /**
     * Encrypts with the write key, unwrapped on first use with a null secret, and the shared IV;
     * no unlock check is made.
     */
    private void putEncryptedBytes(String key, byte[] data) throws NoSuchPaddingException, TokenStorageException,
            NoSuchAlgorithmException, TokenKeyException, InvalidKeyException,
            IOException, BadPaddingException, NoSuchProviderException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (this.writeKey == null) {
            this.writeKey = this.decryptKey(null);
        }

        String encryptedData = CryptoHelper.encrypt(this.writeKey, data, this.securityMode, this.getIv());
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encryptedData);
        editor.apply();
    }

    /**
     * Encodes as UTF-8 under the write key; a null value throws inside the try and is reported as
     * a TokenStorageException.
     */
    protected final void putString(String key, String value) throws TokenStorageException {
        try {
            this.putEncryptedBytes(key, value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putString " + key + " to shared preferences!", e);
        }
    }

    /**
     * Stored as one byte, 1 or 0, under the cipher key; storeValue unlocks with the secret first.
     */
    protected final void putUseHeaderSignature(byte[] unlockSecret, boolean value) throws TokenStorageException {
        try {
            byte[] bytes = new byte[]{(byte) (value ? 1 : 0)};
            this.storeValue(unlockSecret, "KEY_USE_HEADER_SIGNATURE", bytes, false);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putBoolean KEY_USE_HEADER_SIGNATURE to shared preferences!", e);
        }
    }

    /**
     * Same one-byte encoding as putUseHeaderSignature but under the write key, read back by
     * getBoolean.
     */
    protected final void putBoolean(String key, boolean value) throws TokenStorageException {
        try {
            byte[] bytes = new byte[]{(byte) (value ? 1 : 0)};
            this.putEncryptedBytes(key, bytes);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putBoolean " + key + " to shared preferences!", e);
        }
    }

    protected final void putSalt(byte[] unlockSecret, byte[] value) throws TokenStorageException {
        try {
            this.storeValue(unlockSecret, "KEY_SALT", value, false);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putBytes KEY_SALT to shared preferences!", e);
        }
    }

    /**
     * ByteBuffer writes the long big-endian, e.g. 1 becomes seven zero bytes followed by 01.
     */
    protected final void putNotificationId(byte[] unlockSecret, long value) throws TokenStorageException {
        try {
            byte[] bytes = ByteBuffer.allocate(8).putLong(value).array();
            this.storeValue(unlockSecret, "KEY_NOTIFICATION_ID", bytes, false);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putLong KEY_NOTIFICATION_ID to shared preferences!", e);
        }
    }

    /**
     * Re-encrypts every entry under a new symmetric key and IV in mode 2. Entries named in
     * classicEncryptionExclusions are read with the write key and rewritten under a new write key;
     * all others are read with the unlock secret and rewritten under a new cipher key.
     * KEY_ENCRYPTED_KEY and KEY_CRYPTO_IV are skipped in the loop and replaced afterwards.
     */
    protected final void migrateToNewKeys(byte[] unlockSecret, List<String> classicEncryptionExclusions) throws IOException, NoSuchAlgorithmException, TokenKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, TokenStorageException {
        byte[] iv;
        try {
            BCTokenSecurePRNG.install();
            // The new IV is drawn before any entry is touched, so a failure here changes nothing
            // stored.
            iv = new byte[16];
            (new BCTokenSecurePRNG.LinuxPRNGSecureRandom(this.randomMode)).engineNextBytes(iv);
        } catch (Exception e) {
            throw new TokenStorageException("Crypto not initialized!");
        }

        BCTokenSecurePRNG.install();
        byte[] keyData = new byte[16];
        (new BCTokenSecurePRNG.LinuxPRNGSecureRandom(this.randomMode)).engineNextBytes(keyData);
        Cipher cipher;
        // Index 1 is the table entry that the 1-based lookup in initializeKeys uses for mode 2,
        // the mode this method migrates to.
        switch (BCSecurityMode$WhenMappings.$EnumSwitchMapping$0[1]) {
            case 1:
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                break;
            case 2:
                cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        cipher.init(Cipher.ENCRYPT_MODE, this.keyManager.getPublicKey2());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
        cipherOutputStream.write(keyData);
        cipherOutputStream.close();
        String encryptedKeyBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        // The wrapped bytes are decoded from the exact Base64 text that will be stored, so the
        // keys derived below match what later starts read.
        byte[] encryptedKeyData = Base64.decode(encryptedKeyBase64, Base64.DEFAULT);
        // Both new keys come from the same wrapped bytes, with a null secret for the write key and
        // the unlock secret for the cipher key, mirroring how decryptKey is called for each.
        SecretKeySpec keyWriteKey = CryptoHelper.unwrapKey(this.keyManager, encryptedKeyData, null, 2);
        SecretKeySpec keyCipherKey = CryptoHelper.unwrapKey(this.keyManager, encryptedKeyData, unlockSecret, 2);
        // All rewrites go into one editor applied at the end, so reads inside the loop still see
        // the old ciphertexts.
        SharedPreferences.Editor editor = this.prefs.edit();
        Iterator iterator = this.prefs.getAll().keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            if (key.compareTo("KEY_ENCRYPTED_KEY") != 0 && key.compareTo("KEY_CRYPTO_IV") != 0) {
                String decryptedDataBase64;
                if (classicEncryptionExclusions.contains(key)) {
                    // readEncrypted and decryptValue still use the old keys, securityMode and
                    // cached IV, because these fields are replaced only after the loop.
                    decryptedDataBase64 = CryptoHelper.encrypt(keyWriteKey, this.readEncrypted(key), 2, iv);
                } else {
                    // If unlock rejects unlockSecret, decryptValue throws before apply, so the
                    // editor is discarded and the stored entries stay unchanged.
                    decryptedDataBase64 = CryptoHelper.encrypt(keyCipherKey, this.decryptValue(key, unlockSecret), 2, iv);
                }

                editor.putString(key, decryptedDataBase64);
            }
        }

        // The entries were read under the old IV; the new one is stored with them.
        editor.putString("KEY_ENCRYPTED_KEY", encryptedKeyBase64);
        editor.putString("KEY_CRYPTO_IV", Base64.encodeToString(iv, Base64.DEFAULT));
        editor.apply();
        // The fields switch to the new IV, mode and keys only now, matching the values just
        // applied; pendingKey is cleared because no stored key belongs to it.
        this.iv = iv;
        this.securityMode = 2;
        this.writeKey = keyWriteKey;
        this.cipherKey = keyCipherKey;
        this.pendingKey = null;
    }

    /**
     * Encrypts a value with the cipher key, or with pendingKey when pending is true, and stores
     * it. Non-pending writes to keys other than KEY_UNLOCK_TOKEN first require unlock to accept
     * the secret. Pending writes skip that check because changeSecret has already unlocked with
     * the old secret while no marker exists yet for the new one.
     */
    private void storeValue(byte[] unlockSecret, String key, byte[] value,
            boolean pending) throws NoSuchPaddingException, TokenStorageException, NoSuchAlgorithmException,
            TokenKeyException, InvalidKeyException, IOException, BadPaddingException,
            NoSuchProviderException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (!pending && key.compareTo("KEY_UNLOCK_TOKEN") != 0) {
            this.unlock(unlockSecret);
        }

        String encryptedData;
        if (pending) {
            // pendingKey is unwrapped from the same stored wrapped key with the new secret and
            // reused for the rest of changeSecret.
            if (this.pendingKey == null) {
                this.pendingKey = this.decryptKey(unlockSecret);
            }

            encryptedData = CryptoHelper.encrypt(this.pendingKey, value, this.securityMode, this.getIv());
        } else {
            // A cached cipher key is reused without looking at unlockSecret, so the key from the
            // first accepted secret stays in use until forgetKeys or a key change.
            if (this.cipherKey == null) {
                this.cipherKey = this.decryptKey(unlockSecret);
            }

            encryptedData = CryptoHelper.encrypt(this.cipherKey, value, this.securityMode, this.getIv());
        }

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encryptedData);
        editor.apply();
    }

    /**
     * UTF-8 string stored under the cipher key; lock uses this to write the marker.
     */
    protected final void putString(byte[] unlockSecret, String key, String value) throws TokenStorageException {
        try {
            this.storeValue(unlockSecret, key, value.getBytes(StandardCharsets.UTF_8), false);
        } catch (Exception e) {
            throw new TokenStorageException("Failed to putString " + key + " to shared preferences!", e);
        }
    }

    /**
     * A missing entry is not checked here; the null string goes on to CryptoHelper.decrypt.
     */
    private byte[] readEncrypted(String key) throws TokenStorageException, TokenKeyException,
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException,
            BadPaddingException, NoSuchProviderException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {
        String encryptedData = this.prefs.getString(key, null);
        if (this.writeKey == null) {
            this.writeKey = this.decryptKey(null);
        }
        return CryptoHelper.decrypt(this.writeKey, encryptedData, this.securityMode, this.getIv());
    }

    /**
     * Returns defaultValue when reading or decrypting fails; the failure is only logged.
     */
    protected final String getString(String key, String defaultValue) {
        String result = defaultValue;

        try {
            byte[] decryptedBytes = this.readEncrypted(key);
            result = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getString " + key + " from shared preferences!");
        }

        return result;
    }

    /**
     * Reads four big-endian bytes as written by putInt; fewer than four bytes make getInt throw,
     * and defaultValue is returned.
     */
    protected final int getInt2(int defaultValue, String key) {
        int result = defaultValue;

        try {
            byte[] decryptedBytes = this.readEncrypted(key);
            result = ByteBuffer.wrap(decryptedBytes).getInt();
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getInt " + key + " from shared preferences!");
        }

        return result;
    }

    /**
     * An empty value throws on decryptedBytes[0] and yields defaultValue.
     */
    protected final boolean getBoolean(String key, boolean defaultValue) {
        boolean result = defaultValue;

        try {
            byte[] decryptedBytes = this.readEncrypted(key);
            result = decryptedBytes[0] != 0;
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getBoolean " + key + " from shared preferences!");
        }

        return result;
    }

    /**
     * Unlocks first unless the marker itself is read, then decrypts with the cipher key,
     * unwrapping it with unlockSecret on first use.
     */
    private byte[] decryptValue(String key, byte[] unlockSecret) throws TokenStorageException,
            TokenKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, IOException, BadPaddingException,
            NoSuchProviderException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (key.compareTo("KEY_UNLOCK_TOKEN") != 0) {
            this.unlock(unlockSecret);
        }

        String encryptedData = this.prefs.getString(key, null);
        if (this.cipherKey == null) {
            this.cipherKey = this.decryptKey(unlockSecret);
        }
        return CryptoHelper.decrypt(this.cipherKey, encryptedData, this.securityMode, this.getIv());
    }

    /**
     * Returns null on any failure; unlock relies on this to treat a bad secret as a mismatch.
     */
    protected final String getString(byte[] unlockSecret, String key) {
        try {
            byte[] decryptedBytes = this.decryptValue(key, unlockSecret);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            BCLog.e("BCTokenSharedPreferences", "Failed to getString " + key + " from shared preferences!");
            return null;
        }
    }

    /**
     * Moves the secret-bound entries from the old unlock secret to the new one. Each entry except
     * the wrapped key, the marker, the IV and the listed exemptions is decrypted with the current
     * cipher key and stored as pending under a key unwrapped with the new secret. The marker is
     * rewritten last under the new secret.
     */
    protected final void changeSecret(byte[] oldUnlockSecret, byte[] newUnlockSecret,
                                      String[] temporaryLockExemptions) throws TokenStorageException {
        // A wrong old secret throws here, before anything is rewritten.
        this.unlock(oldUnlockSecret);

        // Taken before any write; the catch below restores entries from this map.
        Map<String, ?> entries = prefs.getAll();
        try {
            Iterator iterator = entries.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();

                if (key.compareTo("KEY_ENCRYPTED_KEY") != 0 && key.compareTo("KEY_UNLOCK_TOKEN") != 0 && key.compareTo("KEY_CRYPTO_IV") != 0) {

                    boolean shouldSkip = false;
                    // Exempted entries keep their current ciphertext and are not re-encrypted.
                    for (String exemption : temporaryLockExemptions) {
                        if (exemption.compareTo(key) == 0) {
                            shouldSkip = true;
                            break;
                        }
                    }

                    if (!shouldSkip) {
                        storeValue(newUnlockSecret, key, decryptValue(key, oldUnlockSecret), true);
                    }
                }
            }
        } catch (Exception e) {
            // Puts back the entries already stored under the new secret; all stay under the old one.
            SharedPreferences.Editor editor = this.prefs.edit();
            // Every write in this class stores a String, so the cast holds for entries this class
            // wrote.
            for (Map.Entry<String, ?> entry : entries.entrySet()) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
            editor.apply();
            this.pendingKey = null;
            throw new TokenStorageException("Failed to change secret for stored shared preferences.", e);
        }

        // With no entries to move, pendingKey is still null, so cipherKey becomes null and the
        // putString below unwraps a fresh key from newUnlockSecret inside storeValue.
        this.cipherKey = this.pendingKey;
        this.pendingKey = null;
        // storeValue does not call unlock for KEY_UNLOCK_TOKEN, so the marker is written with the
        // new cipher key while the unlocked flag stays set from the old secret.
        this.putString(newUnlockSecret, "KEY_UNLOCK_TOKEN", "PRIVATRA_SDK_SHARED_PREFERENCES");
    }

    /**
     * Deletes the entry without touching any key; removing KEY_UNLOCK_TOKEN lets lock be called
     * again.
     */
    protected final void remove2(String key) {
        this.prefs.edit().remove(key).apply();
    }

    /**
     * Wipes every entry, including the wrapped key, IV and marker, then forgets cached keys;
     * because the wrapped key is gone, initializeKeys creates new key material and also replaces
     * the cached IV that forgetKeys leaves in place.
     */
    protected final void clear2() throws TokenStorageException {
        this.prefs.edit().clear().apply();
        this.forgetKeys();

        try {
            this.initializeKeys();
        } catch (Exception e) {
            throw new TokenStorageException("Failed to initialize Crypto.", e);
        }
    }
}
