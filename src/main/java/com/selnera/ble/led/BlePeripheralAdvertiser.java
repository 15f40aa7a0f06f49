package com.selnera.ble.led;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlePeripheralAdvertiser  {
    // Advertising duration in milliseconds
    private static final int ADVERTISE_DURATION = 3000;

    private final BluetoothLeAdvertiser mBluetoothLeAdvertiser;
    private final LEDConfig mLedConfig;

    private final Context mContext;
    private final MessageBuilder mMessageBuilder;

    // Runs the advertising updates of all advertisers one at a time, in the order they were requested
    private static final ExecutorService ADVERTISE_EXECUTOR = Executors.newSingleThreadExecutor();

    // Advertise callback for the Bluetooth LE advertising process
    private final AdvertiseCallback mAdvertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
        }

        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
        }
    };

    /**
     * Constructor to initialize the Bluetooth LE advertiser.
     *
     * @param ledConfig The configuration for the LED states and service data UUID.
     */
    public BlePeripheralAdvertiser(Context context, String sessionID, LEDConfig ledConfig) {
        mContext = context;
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothLeAdvertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
        this.mLedConfig = ledConfig;
        this.mMessageBuilder = new MessageBuilder(mLedConfig, sessionID);
    }

    /**
     * Starts advertising the BLE peripheral with a valid message.
     *
     * @param state The LED state.
     */
    public void startAdvertising(String state) {
        startAdvertising(state, 0);
    }

    /**
     * Starts advertising the BLE peripheral with a valid message.
     *
     * @param state The LED state.
     * @param amount The amount to include in the message.
     */
    public void startAdvertising(String state, int amount) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mBluetoothLeAdvertiser == null || mLedConfig == null || !mLedConfig.isValid()) {
            return;
        }

        // Offload the advertising process to a non-UI thread
        ADVERTISE_EXECUTOR.execute(() -> {
            // Stop any ongoing advertising
            mBluetoothLeAdvertiser.stopAdvertising(mAdvertiseCallback);

            // Generate the advertising message
            String message = mMessageBuilder.buildMessage(state, amount);

            // Build advertising settings
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                    .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                    .setConnectable(false)
                    .setTimeout(ADVERTISE_DURATION)
                    .build();

            // Build advertising data
            AdvertiseData data = new AdvertiseData.Builder()
                    .addServiceData(ParcelUuid.fromString(mLedConfig.getServiceDataUUID()), message.getBytes(StandardCharsets.UTF_8))
                    .setIncludeDeviceName(false)
                    .setIncludeTxPowerLevel(false)
                    .build();

            // Start advertising with valid parameters
            mBluetoothLeAdvertiser.startAdvertising(settings, data, mAdvertiseCallback);
        });
    }


}
