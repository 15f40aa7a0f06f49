package com.selnera.ble.led;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Represents the LED (Light Emitting Diode) configuration, including the service data UUID,
 * the multi-user mode flag and a map of LED states.
 */
public class LEDConfig implements Serializable {
    @SerializedName("serviceDataUUID")
    private final String mServiceDataUUID;

    @SerializedName("isMultiUserMode")
    private final boolean mIsMultiUserMode;

    @SerializedName("states")
    private final Map<String, LEDState> mStates;


    /**
     * Constructs an LEDConfig instance with the provided service data UUID and LED states.
     *
     * @param serviceDataUUID The UUID for BLE service data.
     * @param states          A map containing different LED states categorized by type.
     */
    public LEDConfig(String serviceDataUUID, boolean isMultiUserMode, Map<String, LEDState> states) {
        mServiceDataUUID = serviceDataUUID;
        mIsMultiUserMode = isMultiUserMode;
        mStates = states;
    }

    /**
     * Retrieves the service data UUID.
     *
     * @return The service data UUID as a String.
     */
    public String getServiceDataUUID() {
        return mServiceDataUUID;
    }

    /**
     * Indicates whether the LED configuration operates in multi-user mode.
     *
     * @return true if multi-user mode is enabled; false otherwise.
     */
    public boolean isMultiUserMode() {
        return mIsMultiUserMode;
    }

    /**
     * Checks if the LEDConfig is valid by ensuring:
     * - The service data UUID is present and in a valid format.
     * - The states map is not null or empty.
     *
     * @return true if the configuration is valid; false otherwise.
     */
    public boolean isValid() {
        return mServiceDataUUID != null && mStates != null && isValidUUID(mServiceDataUUID) && !mStates.isEmpty();
    }

    /**
     * Validates if the provided string matches the standard UUID format.
     * A valid UUID follows the format: 8-4-4-4-12 (e.g., "123e4567-e89b-12d3-a456-426614174000").
     *
     * @param uuid The string to be validated as a UUID.
     * @return true if the string matches the UUID format; false otherwise.
     */
    private boolean isValidUUID(String uuid) {
        String UUID_PATTERN = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
        return Pattern.matches(UUID_PATTERN, uuid); // Check against the UUID pattern
    }

    /**
     * Generates the message for a given state.
     *
     * @param state The state for which to generate a message.
     * @return A String representing the message for the specified state, or "000s" if the state is unknown.
     */
    public String generateMessageForState(String state) {
        LEDState stateEntity = mStates.get(state);
        if (stateEntity != null) {
            return stateEntity.toString();
        }
        return "000s";
    }


}
