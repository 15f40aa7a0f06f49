package com.selnera.ble.led;

import java.util.Random;

/**
 * Generates a random session ID.
 */
public class SessionIdGenerator {

    // Define the length of the session ID
    public static final int ID_LENGTH = 2;
    // Define the range of valid ASCII characters (excluding control characters)
    public static final int MIN_ASCII = 34;  // '"' character (avoiding control characters)
    public static final int MAX_ASCII = 126; // '~' character (last visible ASCII character)

    // Random instance for generating random numbers
    private static final Random random = new Random();

    /**
     * Generates a random session ID using visible ASCII characters.
     *
     * @return A string representing the generated session ID.
     */
    public static String generateRandomId() {
        StringBuilder idBuilder = new StringBuilder(ID_LENGTH);

        for (int i = 0; i < ID_LENGTH; i++) {
            idBuilder.append(generateRandomAsciiCharacter());
        }

        return idBuilder.toString();
    }

    /**
     * Generates a random visible ASCII character (excluding control characters).
     *
     * @return A randomly generated character within the defined ASCII range.
     */
    private static char generateRandomAsciiCharacter() {
        return (char) (MIN_ASCII + random.nextInt(MAX_ASCII - MIN_ASCII + 1));
    }
}
