/*
 * Push notification contract with these operations: start the service, pass it new tokens and data
 * maps (with a flag for calls from background), force the token into local storage, and keep
 * listeners that can be read back as a list.
 */
package com.selnera.core.interfaces.pushnotification;

import com.selnera.core.interfaces.localstorage.ILocalStorageService;

import java.util.List;
import java.util.Map;

public interface IPushNotificationService {

    void start();

    void onNewToken(final String token);

    void forceUpdateTokenLocally(ILocalStorageService storageService);

    void handleData(Map<String, String> value, boolean calledFromBackground);

    void addListener(IPushNotificationListener listener);

    void removeListener(IPushNotificationListener listener);

    List<IPushNotificationListener> getListeners();

}
