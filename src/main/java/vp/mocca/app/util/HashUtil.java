/*
 * Produces versioned password hash strings. V1 is the MD5 digest in uppercase hex with the prefix
 * "v01_". V2 feeds that whole V1 string, prefix included, into PBKDF2-HMAC-SHA256 with the
 * upper-cased salt and returns "v02_" plus uppercase hex. A missing algorithm or a rejected key
 * spec yields an empty string rather than an exception.
 */
package vp.mocca.app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class HashUtil {

    private static final int ITERATIONS = 50000;
    /**
     * Measured in bits: 512 bits are 64 bytes, which become 128 hex characters after "v02_".
     */
    private static final int KEY_LENGTH = 256 * 2;

    /**
     * Versions other than V1 and V2 return null, and V1 ignores the salt.
     */
    public static String generatePasswordHash(String password, String salt, UserPasswordHashVersion version) {
        switch (version) {
            case V1:
                return md5(password);
            case V2: {
                String u = md5(password);
                return sha256(u, salt);
            }
            default:
                return null;
        }
    }

    private static String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            return "v01_" + getStringBuilder(digest.digest()).toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String sha256(String s, String e) {
        try {
            char[] chars = s.toCharArray();
            // Upper-casing makes the salts "ab12" and "AB12" give the same hash.
            PBEKeySpec spec = new PBEKeySpec(chars, e.toUpperCase().getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_LENGTH);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] hash = factory.generateSecret(spec).getEncoded();
            return "v02_" + getStringBuilder(hash).toString().toUpperCase();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (InvalidKeySpecException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    private static StringBuilder getStringBuilder(byte[] b) {
        StringBuilder hexString = new StringBuilder();
        for (byte aB : b) {
            // Masking reads the signed byte as 0–255, so -1 becomes "ff"; 10 becomes "a" and is
            // padded to "0a".
            String hex = Integer.toHexString(0xFF & aB);
            while (hex.length() < 2)
                hex = "0" + hex;
            hexString.append(hex);
        }
        return hexString;
    }
}
