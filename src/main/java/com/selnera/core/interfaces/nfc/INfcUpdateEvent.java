/*
 * Callback with one no-argument method, added and removed through INfcService's listener methods.
 */
package com.selnera.core.interfaces.nfc;

public interface INfcUpdateEvent {
    void onNewCardInformationAvailable();
}
