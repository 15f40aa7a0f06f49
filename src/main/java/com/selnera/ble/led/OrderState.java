package com.selnera.ble.led;

/**
 * The order states that {@link BlePeripheralAdvertiser} sends to the LED. {@link #getState()} is
 * the key of the matching entry in the "states" map of the {@link LEDConfig}; a key missing there
 * is sent as "000s".
 */
public enum OrderState {
    START_ORDER("startOrder"),
    END_ORDER("endOrder"),
    ADD_ITEM("addItem"),
    DELETE_ITEM("deleteItem"),
    CONFIRM_ORDER("confirmOrder"),
    INIT_IDLE("initIdle");

    private final String mState;

    OrderState(String state) {
        mState = state;
    }

    /**
     * @return the state key passed to {@link BlePeripheralAdvertiser#startAdvertising(String, int)}.
     */
    public String getState() {
        return mState;
    }
}
