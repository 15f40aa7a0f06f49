package com.selnera.core;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncDec {

    private byte[] mKey;
    private byte[] mIv;


    public EncDec(String keyValues) {
        Map<String, String> keysMap = keyValuesToMap(keyValues);

        String keyString = keysMap.getOrDefault("key","");
        mKey = hexStringToByteArray(keyString);

        String ivString = keysMap.getOrDefault("iv", "");
        mIv = hexStringToByteArray(ivString);
    }

    /**
     * Decrypts a Base64 encoded string to a UTF-8 string.
     */
    public String Decrypt(String input) {

        // Require input to be valid
        if (input == null || input.isEmpty()) {
            return null;
        }

        String output = null;

        try {

            // Transform StringBase64 to byte array
            byte[] inputBytes = Base64.decode(input, Base64.DEFAULT);

            // Decrypt byte array
            byte[] outputBytes = Decrypt(inputBytes);

            // Transform byte array to StringUtf8
            output = new String(outputBytes, "UTF-8");

        } catch (Exception exception) {
            Log.e("EncDecBase decrypt string to string", exception.toString());
            return null;
        }

        // Return output
        return output;
    }

    public String Encrypt(String input) {

        // Require input to be valid
        if (input == null || input.isEmpty()) {
            return null;
        }

        String output = null;

        try {

            // Encrypt string
            byte[] outputBytes = EncryptString(input);

            // Transform byte array to StringBase64
            output = Base64.encodeToString(outputBytes, Base64.DEFAULT);

        } catch (Exception exception) {
            Log.e("EncDecBase encrypt string to string", exception.toString());
            return null;
        }

        // Return output
        return output;
    }

    public byte[] Decrypt(byte[] bytesToEncrypt) {

        byte[] encryptedBytes = null;

        try {

            encryptedBytes = execute(Cipher.DECRYPT_MODE, bytesToEncrypt);

        } catch (Exception exception) {
            Log.e("EncDecBase decrypt byte array", exception.toString());
            return null;
        }

        return encryptedBytes;
    }

    public byte[] EncryptString(String input) {

        // Require input to be valid
        if (input == null || input.isEmpty()) {
            return null;
        }

        byte[] outputBytes = null;

        try {

            // Transform StringUtf8 to byte array
            byte[] inputBytes = input.getBytes();

            // Encrypt byte array
            outputBytes = execute(Cipher.ENCRYPT_MODE, inputBytes);

        } catch (Exception exception) {
            Log.e("EncDecBase encrypt string to byte array", exception.toString());
            return null;
        }

        // Return bytes
        return outputBytes;
    }

    private byte[] execute(int operationMode, byte[] bytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        // Instantiate parameters
        SecretKeySpec keySpec = new SecretKeySpec(ByteScrambler.scramble(mKey), 0, mKey.length, "AES");
        IvParameterSpec paramSpec = new IvParameterSpec(ByteScrambler.scramble(mIv));

        // Instantiate cipher via factory
        // [AES / block cipher / CBC / PKCS7]
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        // Initialize cipher with parameters
        cipher.init(operationMode, keySpec, paramSpec);

        // Get results
        bytes = cipher.doFinal(bytes);

        // Return results as bytes
        return bytes;
    }

    private Map<String, String> keyValuesToMap(String keyValues) {
        Map<String, String> keysMap = new HashMap<>();

        if (keyValues == null) {
            return keysMap;
        }

        // Split key-values by new line
        String[] lines = keyValues.split("\r\n");

        // Iterate each line
        for (String line : lines) {

            // Split line by equal sign
            String[] values = line.split("=");

            // Valid line has key and value
            if (values.length != 2) {
                continue;
            }

            // Add key and value to map
            keysMap.put(values[0], values[1]);
        }

        return keysMap;
    }

    private byte[] hexStringToByteArray(String s) {
        byte[] b = new byte[0];
        try {
            int len = s.length();
            b = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                b[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                        + Character.digit(s.charAt(i + 1), 16));
            }
        } catch (Exception exception) {
            // Log failure
            String message = exception.getMessage();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to convert hex string to byte array", message);
            b = new byte[0];
        }
        return b;
    }
}
