/*
 * Implements INfcService with no behaviour: listener calls are ignored, balance and value are
 * always 0, and host card emulation is always reported as unavailable.
 */
package com.selnera.nfc;

import com.selnera.core.interfaces.nfc.INfcService;
import com.selnera.core.interfaces.nfc.INfcUpdateEvent;

public class MockNfcService implements INfcService
{
    @Override
    public void addNfcEventListener(INfcUpdateEvent nfcUpdateEvent) {

    }

    @Override
    public int getSaldo() {
        return 0;
    }

    @Override
    public int getValue() {
        return 0;
    }

    @Override
    public boolean isHceAvailable() {
        return false;
    }

    @Override
    public void removeNfcEventListener(INfcUpdateEvent nfcUpdateEvent) {

    }
}
