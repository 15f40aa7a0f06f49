// Stand-in for the device's "AndroidKeyStore" JCA provider (the Android Keystore: part of the phone,
// absent on the JVM). androidx.security.crypto.MasterKeys and Tink's Android keystore client (under
// EncryptedSharedPreferences, used by com.selnera.localstorage) ask it for a KeyStore
// (load(null), containsAlias, getKey, deleteEntry) and an AES KeyGenerator initialized with a
// KeyGenParameterSpec; the token SDK's TokenKeyManager asks for the KeyStore too. Keys live in
// memory for the life of the JVM and can be read out, unlike on a phone; the AES/GCM work itself is
// done by the JDK's own Cipher. Tests and the start command call install() before the app starts;
// the app never does.
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class KeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The entries of the key store by alias, shared by every KeyStore object. */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    private KeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    /** Registers the provider (last in the list, so it serves only what is asked of it by name). */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new KeyStoreStandIn());
        }
    }

    /** A key with its certificate chain, or (without key) a trusted certificate. */
    private static final class Entry {
        final Key key;
        final Certificate[] chain;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    /** The "AndroidKeyStore" KeyStore: a view on ENTRIES. It is never read from or written to a stream. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : entry.key;
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null || entry.chain == null || entry.key == null ? null : entry.chain.clone();
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null || entry.chain == null || entry.chain.length == 0 ? null : entry.chain[0];
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : new Date(entry.created.getTime());
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone()));
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded keys are not supported by " + NAME);
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(null, new Certificate[] {cert}));
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (ENTRIES) {
                ENTRIES.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (ENTRIES) {
                return ENTRIES.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (ENTRIES) {
                return ENTRIES.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry != null && entry.key != null;
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry != null && entry.key == null;
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    Certificate[] chain = entry.getValue().chain;
                    if (chain != null && chain.length > 0 && chain[0].equals(cert)) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException(NAME + " cannot be written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // load(null) opens the store as it is; there is nothing to read.
            if (stream != null) {
                throw new IllegalArgumentException(NAME + " cannot be read from a stream");
            }
        }
    }

    /**
     * The AES KeyGenerator: makes a random key of the spec's size (128 bits when it names none) and
     * keeps it under the spec's alias. The spec is an android.security.keystore.KeyGenParameterSpec;
     * it is read through its getters by reflection, since Robolectric loads the Android classes in
     * its own class loader and this provider may have been registered from another.
     */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {

        private String mAlias;
        private int mKeySizeBits;
        private SecureRandom mRandom;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException(NAME + " needs a KeyGenParameterSpec, got " + params);
            }
            try {
                String alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                mAlias = alias;
                mKeySizeBits = keySize > 0 ? keySize : 128;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("Cannot read the KeyGenParameterSpec", e);
            }
            mRandom = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException(NAME + " needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException(NAME + " needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (mAlias == null) {
                throw new IllegalStateException("Not initialized with a KeyGenParameterSpec");
            }
            byte[] keyBytes = new byte[mKeySizeBits / 8];
            mRandom.nextBytes(keyBytes);
            SecretKey key = new SecretKeySpec(keyBytes, "AES");
            synchronized (ENTRIES) {
                ENTRIES.put(mAlias, new Entry(key, null));
            }
            return key;
        }
    }
}
