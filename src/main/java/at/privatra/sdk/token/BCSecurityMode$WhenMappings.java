package at.privatra.sdk.token;

/**
 * The switch table of a "when" over BCSecurityMode: by ordinal, the case number of each mode
 * (PKCS1 is case 1, OAEP is case 2), as EncryptedPreferences reads it.
 */
final class BCSecurityMode$WhenMappings {

    static final int[] $EnumSwitchMapping$0 = new int[BCSecurityMode.values().length];

    static {
        $EnumSwitchMapping$0[BCSecurityMode.PKCS1.ordinal()] = 1;
        $EnumSwitchMapping$0[BCSecurityMode.OAEP.ordinal()] = 2;
    }

    private BCSecurityMode$WhenMappings() {
    }
}
