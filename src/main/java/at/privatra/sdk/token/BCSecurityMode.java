package at.privatra.sdk.token;

/**
 * How the random storage key is wrapped with the RSA key pair of the key store. EncryptedPreferences
 * keeps the mode as an int that is 1-based: 1 is PKCS1, 2 is OAEP (the mode of new keys).
 */
enum BCSecurityMode {
    PKCS1("RSA/ECB/PKCS1Padding"),
    OAEP("RSA/ECB/OAEPPadding");

    final String transformation;

    BCSecurityMode(String transformation) {
        this.transformation = transformation;
    }
}
