/*
 * Manages one key pair in the Android keystore under a given alias, plus certificate entries under
 * fixed aliases. The constructor makes sure the pair exists, generating an RSA pair or, in EC
 * mode, a signing-only pair when the alias is absent. getPublicKey2 and getPrivateKey read the
 * pair from a freshly loaded keystore on each call, and getPublicKey2 regenerates the pair if its
 * certificate has vanished. The static certificate setters parse X.509 certificates and store them
 * independently of any instance.
 */
package at.privatra.sdk.token;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

final class TokenKeyManager {
    /**
     * Assigned before ensureKeyPair runs, because generateKeyPair reads this field rather than the
     * alias parameter.
     */
    private final String keyAlias;
    /**
     * Set only when ensureKeyPair actually generates a pair; isEcKey falls back to it when the
     * certificate cannot be read.
     */
    private boolean ecKeyMode;

    /**
     * Throws TokenKeyException if the pair is absent and cannot be generated and verified.
     */
    protected TokenKeyManager(Context context, String keyAlias, boolean ecKeyMode) throws TokenKeyException {
        this.keyAlias = keyAlias;
        this.ensureKeyPair(keyAlias, false, ecKeyMode);
    }

    /**
     * Each call loads the keystore anew, so a certificate deleted in between is noticed here.
     */
    protected final PublicKey getPublicKey2() throws TokenKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            Certificate cert = keyStore.getCertificate(this.keyAlias);
            if (cert == null) {
                // Certificate is missing, so the key pair has to be generated again
                this.ensureKeyPair(this.keyAlias, true, this.ecKeyMode);
                // After regeneration the new public key is returned; anything encrypted with the
                // previous public key cannot be decrypted with the new private key.
                return keyStore.getCertificate(this.keyAlias).getPublicKey();
            }
            return cert.getPublicKey();
        } catch (Exception e) {
            throw new TokenKeyException("Token SDK: Failed to get public key.", e);
        }
    }

    /**
     * A missing certificate leaves cert null, the call on it throws, and the stored mode flag is
     * returned instead.
     */
    protected final boolean isEcKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            X509Certificate cert = (X509Certificate)keyStore.getCertificate(this.keyAlias);
            return cert.getSigAlgName().contains("");
        } catch (Exception e) {
            return this.ecKeyMode;
        }
    }

    /**
     * Parses the certificate text as UTF-8 bytes and stores it under a fixed alias, replacing an
     * earlier certificate entry there; any parse or store failure becomes a TokenKeyException.
     */
    protected static void setClientCertificate(String certificate) throws TokenKeyException {
        try {
            InputStream certStream = (InputStream)(new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8)));
            CertificateFactory certFactory = CertificateFactory.getInstance("");
            X509Certificate clientCert = (X509Certificate)certFactory.generateCertificate(certStream);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            keyStore.setCertificateEntry("at.privatra.sdk.token.BC_TOKEN_X-SIGNED", clientCert);
            BCLog.d("BCTokenSecureKeyStore", "Token SDK: Set new client certificate.");
        } catch (Exception e) {
            throw new TokenKeyException("Token SDK: Failed to set client certificate.", e);
        }
    }

    /**
     * Parses the new server certificate and, if given, the old one, then stores them under two
     * fixed aliases. Both streams are closed in the finally block whether parsing succeeds or not,
     * and a parse failure stores nothing. When oldServerCA is null, an existing old-certificate
     * entry is left as it is.
     */
    protected static void setServerCertificates(InputStream newServerCA, InputStream oldServerCA) throws TokenKeyException {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("");
            X509Certificate oldServerCert = null;

            X509Certificate serverCert;
            try {
                serverCert = (X509Certificate)certFactory.generateCertificate(newServerCA);
                BCLog.d("BCTokenSecureKeyStore",
                        "Token SDK: at.privatra.sdk.token.BC_TOKEN_CA=" + serverCert.getSubjectDN());
                if (oldServerCA != null) {
                    oldServerCert = (X509Certificate)certFactory.generateCertificate(oldServerCA);
                    BCLog.d("BCTokenSecureKeyStore",
                            "Token SDK: at.privatra.sdk.token.BC_TOKEN_CA-Old=" + oldServerCert.getSubjectDN());
                }
            } finally {
                newServerCA.close();
                if (oldServerCA != null) {
                    oldServerCA.close();
                }

            }

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            keyStore.setCertificateEntry("at.privatra.sdk.token.BC_TOKEN_CA", (Certificate)serverCert);
            if (oldServerCert != null) {
                keyStore.setCertificateEntry("at.privatra.sdk.token.BC_TOKEN_CA-Old", (Certificate)oldServerCert);
            }

            BCLog.d("BCTokenSecureKeyStore", "Token SDK: Refreshed server certificates.");
        } catch (Exception e) {
            throw new TokenKeyException("Token SDK: Failed to set server certificate.", e);
        }
    }

    /**
     * Generates when forced, when the alias is absent, or when the keystore check itself fails. A
     * new pair is confirmed by looking up the alias in a newly loaded keystore, and only then is
     * the mode flag updated.
     */
    private void ensureKeyPair(String keyAlias, boolean forceRegenerate, boolean ecKeyMode) throws TokenKeyException {
        try {
            boolean generate = forceRegenerate;
            if (!forceRegenerate) {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load((KeyStore.LoadStoreParameter) null);
                    generate = !keyStore.containsAlias(keyAlias);
                } catch (Exception e) {
                    generate = true;
                }
            }

            if (generate) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load((KeyStore.LoadStoreParameter) null);
                // Deleting first clears any leftover entry under the alias before the generator
                // writes a new one.
                keyStore.deleteEntry(keyAlias);
                this.generateKeyPair(ecKeyMode);
                boolean keyCreated = false;

                try {
                    KeyStore verifyStore = KeyStore.getInstance("AndroidKeyStore");
                    verifyStore.load((KeyStore.LoadStoreParameter) null);
                    keyCreated = verifyStore.containsAlias(keyAlias);
                } catch (Exception e) {
                    keyCreated = false;
                }

                if (!keyCreated) {
                    // The outer catch rethrows this as the key store failure, with this exception
                    // as its cause.
                    throw new TokenKeyException("Token SDK: Failed to generate new key pair.");
                }

                this.ecKeyMode = ecKeyMode;
                BCLog.d("BCTokenSecureKeyStore", "Token SDK: Generated new key pair.");
            }

        } catch (Exception e) {
            throw new TokenKeyException("Token SDK: Failed to initialize key store.", e);
        }
    }

    private void generateKeyPair(boolean ecKeyMode) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, SignatureException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // The self-signed certificate is valid from now until 30 years later.
        end.add(Calendar.YEAR, 30);
        // The serial number comes from the alias hash, so regenerating under the same alias gives
        // the same serial.
        BigInteger serialNumber = BigInteger.valueOf((long)Math.abs(this.keyAlias.hashCode()));
        // X500Principal throws IllegalArgumentException if this string is not a valid
        // distinguished name.
        X500Principal subject = new X500Principal("" + this.keyAlias);
        KeyGenParameterSpec.Builder builder;
        // In EC mode the RSA generator is replaced and the key may only sign and verify, with a
        // 256-bit key size.
        if (ecKeyMode) {
            generator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
            builder = new KeyGenParameterSpec.Builder(this.keyAlias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
            builder.setAlgorithmParameterSpec(new ECGenParameterSpec(""))
                    .setDigests("NONE", "SHA-256", "SHA-512").setKeySize(256);
        } else {
            // The 2048-bit RSA key with exponent 65537 allows encryption with both PKCS#1 and OAEP
            // padding, the two ciphers EncryptedPreferences chooses between when wrapping its key,
            // as well as PKCS#1 signatures.
            builder = new KeyGenParameterSpec.Builder(this.keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
            builder.setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setBlockModes("ECB")
                    .setEncryptionPaddings("PKCS1Padding", "OAEPPadding")
                    .setSignaturePaddings("PKCS1")
                    .setDigests("SHA-1", "SHA-256", "SHA-512", "NONE")
                    .setKeySize(2048);
        }

        builder.setCertificateSubject(subject).setCertificateSerialNumber(serialNumber).setCertificateNotBefore(start.getTime()).setCertificateNotAfter(end.getTime());
        generator.initialize(builder.build());
        // The pair is stored in the keystore under the alias as a side effect, so the returned
        // pair is not kept.
        generator.generateKeyPair();
    }

    /**
     * getKey returns null when the alias is absent and the cast passes null through; keystore
     * errors become a TokenKeyException.
     */
    protected final PrivateKey getPrivateKey() throws TokenKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            return (PrivateKey)keyStore.getKey(this.keyAlias, null);
        } catch (Exception e) {
            throw new TokenKeyException("Token SDK: Failed to get private key.", e);
        }
    }
}
