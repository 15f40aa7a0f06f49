// Part of the backend stand-in (see BackendStandIn): the four storage objects the app downloads
// at its start (StartModel) — a client certificate of the stand-in's own making (self-signed RSA,
// PKCS#12, valid for ten years), its password, and two EncDec key files. Every key and password is
// made at random when the stand-in starts; nothing belongs to the real product. The certificate
// and the password are encrypted the way the app's EncDec and CustomSSLCertification read them:
// AES/CBC with PKCS#7 padding under the key and IV of "encdeccert_key_iv.txt" (each passed through
// the app's own ByteScrambler, as EncDec does), the password additionally Base64-encoded.
package standin;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class BackendCertificate {

    static final String CERTIFICATE = "client_certificate.enc";
    static final String PASSWORD = "password.txt";
    static final String ENC_DEC_CONFIG = "encdec_key_iv.txt";
    static final String ENC_DEC_CERT_CONFIG = "encdeccert_key_iv.txt";

    private static final long DAY = 24L * 60 * 60 * 1000;

    private BackendCertificate() {
    }

    /** Makes the four objects, by storage name. */
    static Map<String, byte[]> makeStorageObjects() {
        try {
            SecureRandom random = new SecureRandom();
            byte[] certKey = randomBytes(random, 16);
            byte[] certIv = randomBytes(random, 16);
            byte[] key = randomBytes(random, 16);
            byte[] iv = randomBytes(random, 16);
            String password = randomPassword(random);

            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            KeyPair keyPair = generator.generateKeyPair();
            X500Name subject = new X500Name("CN=mobile client (backend stand-in), O=Stand-in test data");
            Date now = new Date();
            X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject,
                    new BigInteger(64, random).abs().add(BigInteger.ONE), new Date(now.getTime() - DAY),
                    new Date(now.getTime() + 3650 * DAY), subject, keyPair.getPublic());
            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate());
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(builder.build(signer));

            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("client", keyPair.getPrivate(), password.toCharArray(), new Certificate[]{certificate});
            ByteArrayOutputStream p12 = new ByteArrayOutputStream();
            store.store(p12, password.toCharArray());

            Map<String, byte[]> objects = new LinkedHashMap<>();
            objects.put(CERTIFICATE, encrypt(certKey, certIv, p12.toByteArray()));
            objects.put(PASSWORD, Base64.getEncoder().encode(encrypt(certKey, certIv, password.getBytes(StandardCharsets.UTF_8))));
            objects.put(ENC_DEC_CONFIG, config(key, iv));
            objects.put(ENC_DEC_CERT_CONFIG, config(certKey, certIv));
            return objects;
        } catch (Exception e) {
            throw new IllegalStateException("Could not make the client certificate", e);
        }
    }

    /** The key file format EncDec parses: "key=<hex>" and "iv=<hex>" separated by CR LF. */
    private static byte[] config(byte[] key, byte[] iv) {
        return ("key=" + hex(key) + "\r\niv=" + hex(iv)).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] encrypt(byte[] key, byte[] iv, byte[] plain) throws Exception {
        // PKCS5Padding is the JDK's name for the PKCS#7 padding EncDec asks for (16-byte blocks).
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(scramble(key), 0, key.length, "AES"),
                new IvParameterSpec(scramble(iv)));
        return cipher.doFinal(plain);
    }

    /**
     * EncDec passes key and IV through the package-private com.selnera.core.ByteScrambler before
     * use; the same (plain Java) method of the app is called here, so both sides agree.
     */
    private static byte[] scramble(byte[] input) throws Exception {
        Class<?> scrambler = Class.forName("com.selnera.core.ByteScrambler", true,
                BackendCertificate.class.getClassLoader());
        Method method = scrambler.getDeclaredMethod("scramble", byte[].class);
        method.setAccessible(true);
        return (byte[]) method.invoke(null, (Object) input);
    }

    private static byte[] randomBytes(SecureRandom random, int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String randomPassword(SecureRandom random) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            password.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return password.toString();
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02X", b & 0xFF));
        }
        return out.toString();
    }
}
