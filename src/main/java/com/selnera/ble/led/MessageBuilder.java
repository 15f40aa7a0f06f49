package com.selnera.ble.led;

/**
 * Builds an advertising message for a BLE peripheral device based on the LED configuration
 * and a specific state, appending a session ID and an amount.
 *
 * <p>The message is constructed as follows:</p>
 * <ul>
 *     <li>Start with either the session ID or a default placeholder "_" based on multi-user mode.</li>
 *     <li>Append the state configuration as a string formatted as {@code color + command}.</li>
 *     <li>Append the hexadecimal representation of the amount (limited to 5 digits).</li>
 * </ul>
 */
public class MessageBuilder {
    private final LEDConfig mLedConfig;
    private final String mSessionId;

    /**
     * Constructs a MessageBuilder instance with the given LED configuration and session ID.
     *
     * @param ledConfig  The {@link LEDConfig} containing states and multi-user mode settings.
     * @param sessionId  The session ID to be used for single-user mode.
     */
    public MessageBuilder(LEDConfig ledConfig, String sessionId) {
        this.mLedConfig = ledConfig;
        this.mSessionId = sessionId;
    }

    /**
     * Builds the advertising message based on the LED configuration, a given state, and an amount.
     *
     * @param state   The LED state to retrieve the color and command for building the message.
     * @param amount  The integer amount to include in the message. It will be appended
     *                as a hexadecimal string limited to a maximum of 5 characters.
     * @return A fully formatted message string for BLE advertising.
     */
    public String buildMessage(String state, int amount) {
        StringBuilder sb = new StringBuilder();

        // Append the session ID or underscore based on multi-user mode.
        if (mLedConfig.isMultiUserMode()) {
            sb.append("_!");
        } else {
            sb.append(mSessionId).append("!");
        }

        // Append the state configuration in the format "color + command".
        String newBleLedData = mLedConfig.generateMessageForState(state);
        sb.append(newBleLedData).append("!");

        // Append the hexadecimal representation of the amount, limited to 5 characters.
        sb.append(Integer.toHexString(Math.min(amount, 0xFFFFF)).toUpperCase());

        return sb.toString();
    }
}
