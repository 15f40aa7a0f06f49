/*
 * Holds the balance and value last reported by the card emulation service and tells registered
 * listeners when new ones arrive. updateNfcValues records the time, stores both numbers and calls
 * each listener's onNewCardInformationAvailable, if HCE is allowed in local storage. Readings
 * expire: getSaldo and getValue return 0 before any update or once the last one is more than ten
 * seconds old. One eagerly created instance is shared by all callers.
 */
package com.selnera.nfc;

import android.content.pm.PackageManager;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.nfc.INfcService;
import com.selnera.core.interfaces.nfc.INfcUpdateEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NfcService implements INfcService
{
    private static NfcService sInstance = new NfcService();
    int mSaldo;
    int mValue;
    Date mLastUpdate = null;
    ArrayList<INfcUpdateEvent> mNfcListener = null;

    public static NfcService getInstance() { return sInstance; }

    private NfcService() { }

    private void setSaldo(int saldo)
    {
        mSaldo = saldo;
    }

    private void setValue(int value)
    {
        mValue = value;
    }

    public int getSaldo()
    {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.SECOND, -10);

        // The cutoff is now minus ten seconds: an update 9 s old returns mSaldo, while one 11 s
        // old returns 0.
        if(mLastUpdate == null || mLastUpdate.getTime() < c.getTime().getTime())
        {
            return 0;
        }

        return mSaldo;
    }

    @Override
    public int getValue()
    {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.SECOND, -10);

        if(mLastUpdate == null || mLastUpdate.getTime() < c.getTime().getTime())
        {
            return 0;
        }

        return mValue;
    }

    public void updateNfcValues(int saldo, int value)
    {
        mLastUpdate = new Date();
        setSaldo(saldo);
        setValue(value);
        updateListeners();
    }

    public boolean isHceAvailable()
    {
        // Without a context, HCE counts as unavailable.
        if(com.selnera.core.ServiceProvider.getInstance().getContext() == null)
            return false;

        return com.selnera.core.ServiceProvider.getInstance().getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    public void addNfcEventListener(INfcUpdateEvent event)
    {
        try
        {
            // The list is created on the first registration; registering the same listener twice
            // adds it twice, and it is then notified twice.
            if(mNfcListener == null)
                mNfcListener = new ArrayList<INfcUpdateEvent>();

            mNfcListener.add(event);
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public void removeNfcEventListener(INfcUpdateEvent event)
    {
        try
        {
            // Before any registration the list is null; the resulting exception is swallowed, so
            // the call does nothing.
            mNfcListener.remove(event);
        }
        catch (Exception ex)
        {

        }
    }

    private void updateListeners()
    {
        // When HCE is not allowed, the new values are still stored, but no listener is notified.
        if(!com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getIsHceAllowed())
            return;

        if(mNfcListener != null && mNfcListener.size() > 0) {
            // Each listener runs in its own try block, so one that throws does not stop the rest.
            for (int i = 0; i < mNfcListener.size(); i++) {
                try
                {
                    mNfcListener.get(i).onNewCardInformationAvailable();
                }
                catch (Exception ex)
                {

                }
            }
        }
    }
}
