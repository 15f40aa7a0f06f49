/*
 * Answers APDU commands from an NFC reader while the app emulates a card. A command is handled
 * only when HCE is allowed in local storage and the app's own process is in the foreground; the
 * first two bytes choose the case. GETID replies with an encrypted card number and timestamp, then
 * four echoed command bytes and status 90 00. INFORM reads two little-endian ints and passes them
 * to NfcService, and SELECT only acknowledges. sentSaldo holds the last balance passed on, so
 * repeated reports can be skipped.
 */
package com.selnera.nfc;

import android.app.ActivityManager;
import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyHostApduService extends HostApduService {

    private int sentSaldo = 0;

    public enum APDUTYPE
    {
        SELECT,
        INFORM,
        GETID,
        UNKOWN
    }

    /**
     * Lower-case hex, two digits per byte; the 0xFF mask turns a byte such as -13 into 243, so
     * {0x0A, (byte)0xF3} gives "0af3".
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for(byte b: a)
            sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    /**
     * Big-endian: {0x00, 0x00, 0x01, 0x02} gives 258; null or any length other than four gives 0.
     */
    public static int toInt(byte[] b) {

        if (b == null || b.length != 4) return 0;
        int i = (0xff & b[0]) << 24 | (0xff & b[1]) << 16 | (0xff & b[2]) << 8 | (0xff & b[3]) << 0;
        return i;
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if(!com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getIsHceAllowed())
            return null;

        try
        {
            Log.d("APDU", byteArrayToHex(apdu));
            ActivityManager activitymanager = (ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

            List< ActivityManager.RunningAppProcessInfo > applications = activitymanager.getRunningAppProcesses();

            // With no process list, the reader gets plain ASCII text instead of a status word.
            if (applications == null)
                return "app not running".getBytes();

            boolean isActivityFound = false;
            String packageName = getApplicationContext().getPackageName();

            for (ActivityManager.RunningAppProcessInfo app : applications) {
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // Handling runs inside this loop, so a command is processed as soon as a
                    // foreground process with the app's package name is found.
                    isActivityFound = app.processName.equals(packageName);

                    if(isActivityFound == true) //Das NFC Event wird nur wenn die App läuft auch behandelt
                    {
                        APDUTYPE apdutype = determeineApduType(apdu);
                        switch (apdutype)
                        {
                            case GETID:
                            {
                                // The plain text is the card number, an underscore and the current
                                // local time, encrypted with the stored EncDec settings.
                                byte[] id = new com.selnera.core.EncDec(com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig()).EncryptString(com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getCardNumber() + "_" + getCurrentTimeStamp());
                                // Reply layout is encrypted bytes, then command bytes 5 to 8, then
                                // 90 00; a 32-byte id gives 38 bytes, with the echo at 32..35 and
                                // the status at 36..37. A command under nine bytes throws and gets
                                // the generic reply.
                                int size = id.length + 6;
                                byte[] retVal = new byte[size];
                                byte[] status = new byte[] { apdu[5], apdu[6], apdu[7], apdu[8], (byte) 0x90, (byte) 0x00 };
                                System.arraycopy(id, 0, retVal,0, id.length);
                                System.arraycopy(status, 0, retVal, size - 6, 6);

                                return retVal;
                            }
                            case INFORM:
                            {

                                // Bytes 9..12 hold the balance and bytes 5..8 the last vend, low
                                // byte first; 10 27 00 00 at offset 9 reads as 10000. A command
                                // under 13 bytes throws and falls through to the generic reply.
                                int saldo = ByteBuffer.wrap(apdu, 9, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                int lastVend = ByteBuffer.wrap(apdu, 5, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();

                                // A report with lastVend 0 and the same balance as the last one
                                // passed on gets the generic reply, so NfcService listeners are
                                // not notified again.
                                if(lastVend != 0 || sentSaldo != saldo)// Ignoriere wenn das zuletzt abgebuchte Item 0 ist und der Saldo gleich bleibt
                                {
                                    sentSaldo = saldo;
                                    NfcService.getInstance().updateNfcValues(saldo, lastVend);
                                    return new byte[] { (byte) 0x90, (byte) 0x00 };
                                }
                                break;
                            }
                            case SELECT:
                            {
                                return new byte[] { (byte) 0x90, (byte) 0x00 };
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("APDU", "Failed to process command APDU", ex);
        }
        // Generic reply for unknown commands, skipped INFORM reports, exceptions, or when no
        // foreground process matches.
        return new byte[] { 'i', (byte) 0x84 };
    }

    private static String getCurrentTimeStamp()
    {
        // Uses the device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        String currentDateTime = dateFormat.format(new Date());
        return currentDateTime;
    }

    /**
     * True for a SELECT header 00 A4, the same test determeineApduType applies first.
     */
    private  boolean selectAidApdu(byte[] apdu) {
        return apdu.length >= 2 && apdu[0] == (byte)0
                && apdu[1] == (byte)0xa4;
    }

    /**
     * Only the first two bytes are checked: 00 A4 is SELECT, 80 11 is GETID, 80 12 is INFORM;
     * anything else, or a command shorter than two bytes, is UNKOWN.
     */
    private APDUTYPE determeineApduType(byte[] apdu)
    {
        if(apdu.length < 2)
            return APDUTYPE.UNKOWN;

        byte apduType0 = apdu[0];
        byte apduType1 = apdu[1];
        if(apduType0 == 0 && apduType1 == (byte)0xa4)
            return APDUTYPE.SELECT;

        if(apduType0 == (byte)0x80 && apduType1 == (byte)0x11)
            return APDUTYPE.GETID;

        if(apduType0 == (byte)0x80 && apduType1 == (byte)0x12)
            return APDUTYPE.INFORM;

        return APDUTYPE.UNKOWN;
    }

    @Override
    public void onDeactivated(int reason) {
        Log.i("HCEDEMO", "Deactivated: " + reason);
    }
}
