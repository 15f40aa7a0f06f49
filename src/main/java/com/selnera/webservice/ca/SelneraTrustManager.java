/*
 * Combines two X509 trust managers: one from the platform's default trust store and one from a
 * keystore passed in. Client and server chains are checked against the platform first. Only when
 * that throws a CertificateException is the same chain tried against the local store, whose
 * exception then reaches the caller. Accepted issuers come from a separate list, not from either
 * manager.
 */
package com.selnera.webservice.ca;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SelneraTrustManager implements X509TrustManager {
    private X509TrustManager mDefaultTrustManager;
    private X509TrustManager mLocalTrustManager;
    private X509Certificate[] mAcceptedIssuers;

    public SelneraTrustManager(KeyStore store, List<X509Certificate> issuers) {
        TrustManagerFactory tmFactory;

        try {
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmFactory = TrustManagerFactory.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            // These early returns end construction before the remaining managers and issuers are
            // set.
            return;
        }

        try {
            // A null keystore makes the factory use the platform's default trust store.
            tmFactory.init((KeyStore) null);
        } catch (KeyStoreException ex) {
            return;
        }
        mDefaultTrustManager = (X509TrustManager) tmFactory.getTrustManagers()[0];

        try {
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmFactory = TrustManagerFactory.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            return;
        }

        try {
            tmFactory.init(store);
        } catch (KeyStoreException ex) {
            ex.printStackTrace();
            // Unlike the earlier failures, a store that cannot initialise the factory becomes an
            // unchecked exception.
            throw new IllegalStateException(ex);
        }
        mLocalTrustManager = (X509TrustManager) tmFactory.getTrustManagers()[0];
        // The list is copied into an array here, so entries added to the list later do not show up
        // in getAcceptedIssuers.
        mAcceptedIssuers = issuers.toArray(new X509Certificate[issuers.size()]);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            mDefaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException ex) {
            mLocalTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            mDefaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ex) {
            mLocalTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mAcceptedIssuers;
    }
}
