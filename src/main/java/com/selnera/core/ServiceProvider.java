/*
 * Holds one process-wide registry of service implementations and an Android Context, reached
 * through getInstance. Callers install each service with its setter, and any code then reads it
 * back with the matching getter. Every field starts null, so a getter returns null until its
 * setter has run. Setup order matters: ColorFormatter reads the logger once when that class loads,
 * while EncDec reads it on each failure.
 */
package com.selnera.core;

import android.content.Context;

import com.selnera.core.interfaces.ble.IBleService;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.nfc.INfcService;
import com.selnera.core.interfaces.pushnotification.IPushNotificationService;
import com.selnera.core.interfaces.webservice.IWebService;
import com.selnera.core.interfaces.webservice.sslcertification.ICustomSSLCertification;

public class ServiceProvider {

    /**
     * Created eagerly when the class loads, so getInstance never returns null; the private
     * constructor keeps this the only instance.
     */
    private static ServiceProvider sInstance = new ServiceProvider();

    private Context mContext;

    private ILocalStorageService mLocalStorageService;
    private ILoggerService mLoggerService;
    private INfcService mNfcService;
    private IWebService mWebService;
    private IPushNotificationService mPushNotificationService;
    private IBleService mBleService;
    private ICustomSSLCertification mCustomSSLCertification;

    private ServiceProvider() {

    }

    public static ServiceProvider getInstance() {
        return sInstance;
    }

    // region getter and setter

    public Context getContext() {
        return mContext;
    }

    /**
     * Stores the given Context reference as is; getContext returns that same reference.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public ILocalStorageService getLocalStorageService() {
        return mLocalStorageService;
    }

    public void setLocalStorageService(ILocalStorageService mLocalStorageService) {
        this.mLocalStorageService = mLocalStorageService;
    }

    /**
     * Returns null until setLoggerService runs. ColorFormatter copies this value into its static
     * field when that class first loads, so a logger set later does not reach it.
     */
    public ILoggerService getLoggerService() {
        return mLoggerService;
    }

    /**
     * EncDec calls getLoggerService each time a hex conversion fails, so a logger replaced here
     * takes effect there immediately.
     */
    public void setLoggerService(ILoggerService logConnectorService) {
        this.mLoggerService = logConnectorService;
    }

    public INfcService getNfcService() {
        return mNfcService;
    }

    public void setNfcService(INfcService mNfcService) {
        this.mNfcService = mNfcService;
    }

    public IWebService getWebService() {
        return mWebService;
    }

    public void setWebService(IWebService mWebService) {
        this.mWebService = mWebService;
    }

    public IPushNotificationService getPushNotificationService() {
        return mPushNotificationService;
    }

    public void setPushNotificationService(IPushNotificationService mPushNotificationService) {
        this.mPushNotificationService = mPushNotificationService;
    }

    public IBleService getBleService() {
        return mBleService;
    }

    public void setBleService(IBleService mBleService) {
        this.mBleService = mBleService;
    }

    public ICustomSSLCertification getCustomSSLCertification() {
        return mCustomSSLCertification;
    }

    public void setCustomSSLCertification(ICustomSSLCertification mCustomSSLCertification) {
        this.mCustomSSLCertification = mCustomSSLCertification;
    }

    // endregion
}
