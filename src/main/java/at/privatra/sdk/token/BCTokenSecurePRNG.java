package at.privatra.sdk.token;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Security;

/**
 * Random numbers of the token SDK taken straight from the Linux kernel's random device.
 */
final class BCTokenSecurePRNG {

    private static final String PROVIDER_NAME = "LinuxPRNG";

    private BCTokenSecurePRNG() {
    }

    /**
     * Puts the Linux PRNG first among the security providers, so that a default SecureRandom reads
     * /dev/urandom too. Installing twice changes nothing.
     */
    static synchronized void install() {
        if (Security.getProvider(PROVIDER_NAME) == null) {
            Security.insertProviderAt(new LinuxPRNGProvider(), 1);
        }
    }

    private static final class LinuxPRNGProvider extends Provider {

        LinuxPRNGProvider() {
            super(PROVIDER_NAME, 1.0, "A Linux-specific random number provider that uses /dev/urandom");
            put("SecureRandom.SHA1PRNG", LinuxPRNGSecureRandom.class.getName());
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    /**
     * Reads random bytes from the device the random mode names; a seed is written to it, which
     * the kernel mixes into its pool.
     */
    public static class LinuxPRNGSecureRandom extends SecureRandomSpi {

        private final BCRandomMode mRandomMode;

        /** The form the security provider makes: reads /dev/urandom. */
        public LinuxPRNGSecureRandom() {
            this(BCRandomMode.URANDOM);
        }

        public LinuxPRNGSecureRandom(BCRandomMode randomMode) {
            mRandomMode = randomMode;
        }

        @Override
        protected void engineSetSeed(byte[] seed) {
            try (OutputStream out = new FileOutputStream(mRandomMode.device)) {
                out.write(seed);
            } catch (IOException e) {
                throw new SecurityException("Failed to seed " + mRandomMode.device, e);
            }
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(mRandomMode.device))) {
                in.readFully(bytes);
            } catch (IOException e) {
                throw new SecurityException("Failed to read from " + mRandomMode.device, e);
            }
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            byte[] seed = new byte[numBytes];
            engineNextBytes(seed);
            return seed;
        }
    }
}
