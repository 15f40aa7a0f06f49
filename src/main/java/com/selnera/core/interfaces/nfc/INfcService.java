/*
 * Exposes HCE availability, two integer readings, and registration of INfcUpdateEvent listeners
 * that are told about new card information.
 */
package com.selnera.core.interfaces.nfc;

public interface INfcService {

    boolean isHceAvailable();

    int getSaldo();

    int getValue();

    void addNfcEventListener(INfcUpdateEvent changeLister);

    void removeNfcEventListener(INfcUpdateEvent event);

}
