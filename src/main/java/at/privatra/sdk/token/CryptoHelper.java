package at.privatra.sdk.token;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ciphers of EncryptedPreferences. Values are sealed with AES/GCM under a 128-bit key; that
 * key is 16 random bytes wrapped with the RSA key pair of the key store. The security mode (1 is
 * PKCS1, 2 is OAEP, see BCSecurityMode) decides the RSA padding of the wrap, and in mode 2 a value
 * is also bound to the IV of the preferences (as GCM's additional data), so it opens only with
 * the IV it was stored under. Each value has its own random GCM nonce, kept in front of it: one
 * nonce must never seal two values under one key. Mode 1 values do not depend on the IV, so
 * migrateToNewKeys can still read them after it has made a new IV.
 */
final class CryptoHelper {

    private static final String VALUE_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int GCM_TAG_BITS = 128;
    private static final int KEY_BYTES = 16;
    private static final int NONCE_BYTES = 12;

    private CryptoHelper() {
    }

    /**
     * Unwraps the storage key with the private key. Without a secret it is the key itself (the
     * write key); with one, the key is SHA-256 over the key and the secret, cut to 16 bytes, so
     * that only the right secret reads what was stored under it.
     */
    static SecretKeySpec unwrapKey(TokenKeyManager keyManager, byte[] wrappedKey, byte[] secret,
            int securityMode) throws TokenKeyException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, IOException {
        Cipher cipher = Cipher.getInstance(BCSecurityMode.values()[securityMode - 1].transformation);
        cipher.init(Cipher.DECRYPT_MODE, keyManager.getPrivateKey());

        ByteArrayOutputStream keyData = new ByteArrayOutputStream();
        try (InputStream in = new CipherInputStream(new ByteArrayInputStream(wrappedKey), cipher)) {
            byte[] buffer = new byte[256];
            int read;
            while ((read = in.read(buffer)) != -1) {
                keyData.write(buffer, 0, read);
            }
        }

        byte[] key = keyData.toByteArray();
        if (secret != null) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(key);
            digest.update(secret);
            key = Arrays.copyOf(digest.digest(), KEY_BYTES);
        }
        return new SecretKeySpec(key, "AES");
    }

    /** Seals the data and returns nonce and sealed data Base64-encoded, as kept in the preferences. */
    static String encrypt(SecretKeySpec key, byte[] data, int securityMode, byte[] iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        byte[] nonce = new byte[NONCE_BYTES];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance(VALUE_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_BITS, nonce));
        if (isBoundToIv(securityMode)) {
            cipher.updateAAD(iv);
        }
        byte[] sealed = cipher.doFinal(data);

        byte[] stored = Arrays.copyOf(nonce, NONCE_BYTES + sealed.length);
        System.arraycopy(sealed, 0, stored, NONCE_BYTES, sealed.length);
        return Base64.encodeToString(stored, Base64.DEFAULT);
    }

    /**
     * Opens what encrypt made; a wrong key (or, in mode 2, another IV) fails the GCM tag check
     * with a BadPaddingException.
     */
    static byte[] decrypt(SecretKeySpec key, String encryptedData, int securityMode, byte[] iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        byte[] stored = Base64.decode(encryptedData, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance(VALUE_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_BITS, stored, 0, NONCE_BYTES));
        if (isBoundToIv(securityMode)) {
            cipher.updateAAD(iv);
        }
        return cipher.doFinal(stored, NONCE_BYTES, stored.length - NONCE_BYTES);
    }

    private static boolean isBoundToIv(int securityMode) {
        return BCSecurityMode.values()[securityMode - 1] == BCSecurityMode.OAEP;
    }
}
