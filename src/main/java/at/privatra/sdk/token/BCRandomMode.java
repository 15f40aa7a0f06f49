package at.privatra.sdk.token;

/**
 * The Linux random device that BCTokenSecurePRNG.LinuxPRNGSecureRandom reads its bytes from.
 */
public enum BCRandomMode {
    /** /dev/urandom: never blocks. */
    URANDOM("/dev/urandom"),
    /** /dev/random: may block until the kernel has gathered enough entropy. */
    RANDOM("/dev/random");

    final String device;

    BCRandomMode(String device) {
        this.device = device;
    }
}
