/*
 * Callback that receives push message data as IIntentData, and new token strings.
 */
package com.selnera.core.interfaces.pushnotification;

import com.selnera.core.interfaces.IIntentData;

public interface IPushNotificationListener {

    void onMessage(IIntentData intent);

    void onNewToken(String token);
}
