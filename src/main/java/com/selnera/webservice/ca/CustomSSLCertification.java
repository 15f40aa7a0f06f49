/*
 * Sets up process-wide TLS for HttpsURLConnection from an encrypted PKCS12 client keystore and an
 * encrypted server certificate held as a raw resource. configureDefaultSSLFactory decrypts both
 * through EncDec, whose settings come from local storage. It loads the client keys into a
 * KeyManagerFactory and builds a SelneraTrustManager around a one-entry keystore made by
 * addCertificate. It then installs a hostname verifier and the resulting socket factory as the
 * defaults. The client certificates read from the keystore are kept so isClientCertificateOutdated
 * can check the first one's expiry later.
 */
package com.selnera.webservice.ca;

import android.content.Context;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.sslcertification.ICustomSSLCertification;
import com.selnera.webservice.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

public class CustomSSLCertification implements ICustomSSLCertification {
    private Context mContext;
    /**
     * Gains one entry each time addCertificate parses a certificate; nothing in this class clears
     * it, and this same list object is handed to SelneraTrustManager.
     */
    private List<X509Certificate> mTrustedCertificates = new ArrayList<>();
    /**
     * Refilled by each configureDefaultSSLFactory call from the keystore it loads;
     * isClientCertificateOutdated looks only at the first entry.
     */
    private List<X509Certificate> mClientCertificates = new ArrayList<>();

    public CustomSSLCertification(Context context) {
        mContext = context;
    }

    /**
     * Decrypts the raw resource with the given id, parses one X.509 certificate, appends it to
     * mTrustedCertificates, and returns a new BKS keystore holding only that certificate with its
     * subject name as alias. Every failure yields null rather than an exception, and the
     * certificate stays in the list even if building the keystore fails afterwards.
     */
    public KeyStore addCertificate(int certificateId) {
        KeyStore keystore;
        CertificateFactory cf;

        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException ex) {
            return null;
        }

        try {
            InputStream raw = mContext.getResources().openRawResource(certificateId);
            InputStream key;
            try {
                // Decryption reads the raw stream fully into memory, so it can be closed here
                // whether decryption succeeds or throws.
                key = decryptedInputStream(raw);
            } finally {
                raw.close();
            }

            if (key == null) {
                return null;
            }

            try {
                X509Certificate cert = (X509Certificate) cf.generateCertificate(key);
                mTrustedCertificates.add(cert);

                keystore = KeyStore.getInstance("BKS");
                // A keystore must be loaded before entries can be set; a null stream and password
                // create an empty one.
                keystore.load(null, null);
                keystore.setCertificateEntry(cert.getSubjectX500Principal().getName(), cert);
                return keystore;
            } catch (CertificateException ex) {
                key.close();
            } catch (KeyStoreException | NoSuchAlgorithmException | IOException ignored) {
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Appends the certificate of every alias without clearing the list first; the first exception,
     * such as a non-X.509 entry failing the cast, is logged and ends the loop, keeping entries
     * already added.
     */
    public void addClientCertificate(KeyStore store) {
        try {
            Enumeration en = store.aliases();
            while (en.hasMoreElements()) {
                String alias = (String) en.nextElement();
                mClientCertificates.add((X509Certificate) store.getCertificate(alias));
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to add certificate", ex.getMessage());
        }
    }

    @Override
    public void configureDefaultSSLFactory(byte[] cert, String pass) throws Exception {
        ByteArrayInputStream certIn = new ByteArrayInputStream(cert);
        configureDefaultSSLFactory(certIn, pass);
    }

    /**
     * Expects an encrypted PKCS12 keystore and an encrypted password, both decrypted with the same
     * EncDec settings. Any exception propagates, and the global defaults change only in the final
     * two calls, so a failure leaves the earlier defaults in place.
     */
    public void configureDefaultSSLFactory(InputStream cert, String pass) throws Exception {
        InputStream certIn = decryptedInputStream(cert);
        KeyStore keystore = KeyStore.getInstance("PKCS12");
        String decryptedPassword = getEncDecCert().Decrypt(pass);

        keystore.load(certIn, decryptedPassword.toCharArray());
        // Clearing first keeps only the certificates of the keystore loaded now, not those left by
        // earlier calls.
        mClientCertificates.clear();
        addClientCertificate(keystore);

        KeyManagerFactory keyManager = KeyManagerFactory.getInstance("X509");
        keyManager.init(keystore, decryptedPassword.toCharArray());
        KeyManager[] keyManagers = keyManager.getKeyManagers();
        // Arguments run left to right, so the server certificate is already appended when the
        // shared list is passed. If addCertificate returns null, the local trust manager is built
        // from a null keystore, which the factory treats as the platform default.
        TrustManager[] trustManagers = new TrustManager[]{new SelneraTrustManager(addCertificate(R.raw.server_certificate), getTrustedCertificates())};

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers, trustManagers, new SecureRandom());

        // added trusted host names for ssl verification
        final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // A host passes only if the platform verifier accepts it for the session and it also
        // matches one of the listed domains; failing either check returns false.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (!defaultHostnameVerifier.verify(hostname, session)) {
                    return false;
                }
                // matches() requires a whole-string match: the host is one of these domains or
                // a subdomain of it, e.g. "api.client-a.example", not "client-a.example.org".
                return hostname.matches("(.*\\.)?googleapis\\.com") ||
                        hostname.matches("(.*\\.)?firebaseio\\.com") ||
                        hostname.matches("(.*\\.)?crashlytics\\.com") ||
                        hostname.matches("(.*\\.)?vendor-main\\.example") ||
                        hostname.matches("(.*\\.)?vendor-cloud\\.example") ||
                        hostname.matches("(.*\\.)?client-a\\.example") ||
                        hostname.matches("(.*\\.)?client-b\\.example") ||
                        hostname.matches("(.*\\.)?client-c\\.example") ||
                        hostname.matches("(.*\\.)?client-d\\.example") ||
                        hostname.matches("(.*\\.)?client-e\\.example") ||
                        hostname.matches("(.*\\.)?client-f\\.example") ||
                        hostname.matches("(.*\\.)?client-g\\.example") ||
                        hostname.matches("(.*\\.)?client-h\\.example") ||
                        hostname.matches("(.*\\.)?client-i\\.example") ||
                        hostname.matches("(.*\\.)?client-j\\.example") ||
                        hostname.matches("(.*\\.)?client-k\\.example") ||
                        hostname.matches("(.*\\.)?client-l\\.example") ||
                        hostname.matches("(.*\\.)?client-m\\.example") ||
                        hostname.matches("(.*\\.)?bluecode\\.com") ||
                        hostname.matches("(.*\\.)?bluecode\\.biz") ||
                        hostname.matches("(.*\\.)?client-n\\.example") ||
                        hostname.matches("(.*\\.)?client-m\\.example") ||
                        hostname.matches("(.*\\.)?client-o\\.example") ||
                        hostname.matches("(.*\\.)?client-p\\.example") ||
                        hostname.matches("(.*\\.)?client-q\\.example") ||
                        hostname.matches("(.*\\.)?client-r\\.example") ||
                        hostname.matches("(.*\\.)?client-s\\.example");
            }
        };
        // Both defaults are static and apply to every HttpsURLConnection created afterwards in the
        // process.
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    public List<X509Certificate> getTrustedCertificates() {
        return mTrustedCertificates;
    }

    @Override
    public boolean isClientCertificateOutdated() {
        try {
            if (mClientCertificates != null && !mClientCertificates.isEmpty()) {
                X509Certificate certificate = mClientCertificates.get(0);
                return certificate.getNotAfter().before(new Date());
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to check certificate", ex.getMessage());
        }
        return false;
    }

    /**
     * Reads the whole stream in 1024-byte chunks until read returns -1, then decrypts all the
     * bytes in one call and returns them as an in-memory stream; the input stream is not closed
     * here.
     */
    private InputStream decryptedInputStream(InputStream certIn) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bb = new byte[1024];
        while (true) {
            int n = certIn.read(bb);
            if (n == -1) {
                break;
            }
            out.write(bb, 0, n);
        }
        byte[] certByte = getEncDecCert().Decrypt(out.toByteArray());
        InputStream certDecryptedIn = new ByteArrayInputStream(certByte);
        return certDecryptedIn;
    }

    /**
     * A new EncDec is built on every call from the configuration in local storage at that moment.
     */
    private EncDec getEncDecCert() {
        return new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecCertConfig());
    }
}
