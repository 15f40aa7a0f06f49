package com.selnera.ble.led;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILoggerService;

public class ColorFormatter {

    private static final String DEFAULT_COLOR = "fff";

    private static ILoggerService mLogger = ServiceProvider.getInstance().getLoggerService();

    /**
     * Sets a custom mLogger for testing purposes.
     */
    static void setMockLoggerService(ILoggerService mockLogger) {
        mLogger = mockLogger;
    }

    /**
     * Formats a hex color code.
     * If the code is a 3-digit hex code, returns it as-is.
     * If it's a 6-digit hex code, shortens it to a 3-digit format.
     * If it's invalid, returns the default white color.
     *
     * @param hexColor The hex color code to format.
     * @return The formatted hex color code or "fff" as the default.
     */
    public static String formatColor(String hexColor) {
        if (hexColor != null) {
            // Remove the "#" prefix if present
            hexColor = hexColor.replace("#", "");
            if (isValidHexColor(hexColor)) {
                // Shorten 6-digit code to 3-digit if needed
                if (hexColor.length() == 6) {
                    StringBuilder shortColor = new StringBuilder();
                    for (int i = 0; i < 6; i += 2) {
                        shortColor.append(hexColor.charAt(i));
                    }
                    return shortColor.toString();
                } else if (hexColor.length() == 3) {
                    return hexColor; // Already in 3-digit format
                } else {
                    mLogger.logWarn("Hex color code must be either 3 or 6 digits long.");
                }
            } else {
                mLogger.logWarn("Invalid hex color code. Only characters 0-9, a-f, A-F are allowed.");
            }
        } else {
            mLogger.logWarn("Invalid hex color code. Received NULL.");
        }


        // Return default white if invalid
        return DEFAULT_COLOR;
    }

    /**
     * Checks if the given hex color code is valid.
     * A valid hex code is either 3 or 6 characters long and contains only 0-9, a-f, or A-F.
     *
     * @param hexColor The hex color code to validate.
     * @return True if the hex code is valid, false otherwise.
     */
    private static boolean isValidHexColor(String hexColor) {
        return hexColor.matches("^[0-9A-Fa-f]{3}$|^[0-9A-Fa-f]{6}$");
    }
}
