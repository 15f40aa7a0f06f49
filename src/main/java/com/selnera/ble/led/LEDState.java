package com.selnera.ble.led;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the configuration for a specific LED state, including its color and command.
 * The LEDState uses SerializedName annotations to map the JSON-format keys "color" and "command"
 * for serialization and deserialization with Gson.
 */
public class LEDState {
    @SerializedName("color")
    private final String mColor;

    @SerializedName("command")
    private final String mCommand;

    /**
     * Constructs an LEDState with the specified color and command.
     *
     * @param color   The color of the LED in hex format, e.g., "#FFFFFF" for white.
     * @param command The command associated with the LED state.
     */
    public LEDState(String color, String command) {
        this.mColor = color;
        this.mCommand = command;
    }

    /**
     * Converts the LED state to a string format used for advertising.
     * Applies color formatting to convert "#FFFFFF" to "fff" format.
     *
     * @return The formatted color concatenated with the command's first character.
     */
    @Override
    public String toString() {
        return ColorFormatter.formatColor(mColor) + mCommand.charAt(0);
    }
}
