/*
 * Drives app start-up. It downloads the client certificate, its password and two enc/dec configs
 * from Firebase Storage, installs the certificate as the default SSL factory, and reports success
 * or failure to observers under IDENTIFIER_CERTIFICATE. The four downloads run side by side, and a
 * counter guarded by mLock tracks the outstanding ones, so the last callback decides the outcome.
 * It also relays network changes to observers under IDENTIFIER_NETWORK_CHANGE and answers start-up
 * checks on connection, stored login data and language. Finally, it holds the app-start flag and
 * logout reason for other screens.
 */
package vp.mocca.app.model;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.responses.IResponse;

import java.nio.charset.StandardCharsets;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ConnectivityHelper;
import vp.mocca.app.util.NetworkChangeListener;
import vp.mocca.app.util.NetworkChangeReceiver;

public class StartModel extends BaseModel implements NetworkChangeListener {

    public static final String IDENTIFIER_CERTIFICATE = "identifier_certificate";
    public static final String IDENTIFIER_NETWORK_CHANGE = "network_change";

    /**
     * Tells the shared response handler where each downloaded file is stored.
     */
    private enum RequestedContentType {
        CERTIFICATE,
        PASSWORD,
        ENC_DEC_CONFIG,
        ENC_DEC_CERT_CONFIG
    }

    public enum LogoutReason {
        NONE,
        NO_VALID_CARD,
        NO_RESTAURANT,
        MANUAL_LOGOUT
    }

    /**
     * The certificate and password are buffered until every download has finished, since
     * installing the certificate needs both.
     */
    private byte[] mCertificateData;
    private String mCertificatePassword;

    /**
     * Set only after the certificate is installed; from then on requestCertificate starts no new
     * downloads.
     */
    private boolean mIsFirebaseDataLoaded;

    /**
     * Number of downloads still pending: raised once per request and lowered once per response.
     */
    private int mRequestCounter;
    /**
     * True once any download in the current round has failed.
     */
    private boolean mIsRequestFailed;

    private Object mLock;

    private NetworkChangeReceiver mReceiver;
    private boolean mIsAppStart;
    private LogoutReason mLogoutReason;

    @Override
    public boolean update(boolean forceUpdate) {
        return true;
    }

    @Override
    public void handleResponse(IResponse response) {
        // No implementation
    }

    /**
     * Returns false when the data is already loaded and nothing is requested, and true otherwise.
     * It also returns true when starting the requests throws; in that case observers receive the
     * certificate error.
     */
    public boolean requestCertificate() {

        if (mIsFirebaseDataLoaded) {
            return false;
        }

        try {
            doRequest();
        } catch (Exception e) {
            handleCertificateError();
        }

        return true;
    }

    private void doRequest() {

        // Resetting here lets a retry after a failed round start cleanly with four fresh requests.
        mRequestCounter = 0;
        mIsRequestFailed = false;

        requestFirebaseStorageData("client_certificate.enc", RequestedContentType.CERTIFICATE);
        requestFirebaseStorageData("password.txt", RequestedContentType.PASSWORD);
        requestFirebaseStorageData("encdec_key_iv.txt", RequestedContentType.ENC_DEC_CONFIG);
        requestFirebaseStorageData("encdeccert_key_iv.txt", RequestedContentType.ENC_DEC_CERT_CONFIG);
    }

    private void requestFirebaseStorageData(String fileName, final RequestedContentType contentType) {

        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
        StorageReference storageRef = firebaseStorage.getReference();

        ++mRequestCounter;

        // getBytes fails for files larger than 1048576 bytes (1 MiB), and that takes the failure
        // path. Both listeners feed the same handler, so each request ends in exactly one handler
        // call.
        storageRef.child(fileName).getBytes(1048576).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                handleFirebaseStorageResponse(true, bytes, contentType);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                handleFirebaseStorageResponse(false, new byte[0], contentType);
            }
        });
    }

    private void handleFirebaseStorageResponse(boolean success, byte[] data, RequestedContentType contentType) {

        // The counter, failure flag and buffers change under mLock, so the response that sees the
        // counter reach zero sees every earlier write.
        synchronized (mLock) {

            --mRequestCounter;

            if (success) {

                switch (contentType) {
                    case CERTIFICATE:
                        mCertificateData = data;
                        break;

                    case PASSWORD:
                        mCertificatePassword = new String(data, StandardCharsets.UTF_8);
                        break;

                    case ENC_DEC_CONFIG:
                        // The enc/dec configs go to local storage as soon as they arrive, even if
                        // another download in the same round fails.
                        ServiceProvider.getInstance().getLocalStorageService().setEncDecConfig(new String(data, StandardCharsets.UTF_8));
                        break;

                    case ENC_DEC_CERT_CONFIG:
                        ServiceProvider.getInstance().getLocalStorageService().setEncDecCertConfig(new String(data, StandardCharsets.UTF_8));
                        break;

                    default:
                        break;
                }

            } else {
                mIsRequestFailed = true;
            }

            // Only the response that brings the counter to zero reports. For example, three
            // successes and one failure give a single error notification once the fourth response
            // arrives.
            if (mRequestCounter == 0) {

                if (mIsRequestFailed) {
                    handleCertificateError();
                } else {

                    try {
                        // An exception while configuring SSL, for example from a wrong password,
                        // leads to the same error notification. The loaded flag then stays false,
                        // so requestCertificate can try again.
                        updateCertificate(mCertificateData, mCertificatePassword);

                        mIsFirebaseDataLoaded = true;
                        setChanged();
                        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CERTIFICATE));
                    } catch (Exception e) {
                        handleCertificateError();
                    }
                }
            }
        }
    }

    /**
     * Failures use the same identifier as success, so observers handle both outcomes under
     * IDENTIFIER_CERTIFICATE.
     */
    private void handleCertificateError() {
        setChanged();
        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_CERTIFICATE));
    }

    /**
     * Registers with the application context for connectivity broadcasts, giving the receiver this
     * model as its listener.
     */
    public void startNetworkChangeReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        mReceiver = new NetworkChangeReceiver(this);
        ServiceProvider.getInstance().getContext().registerReceiver(mReceiver, filter);
    }

    /**
     * Must follow startNetworkChangeReceiver, because it unregisters the receiver stored there.
     */
    public void stopNetworkChangeReceiver() {
        ServiceProvider.getInstance().getContext().unregisterReceiver(mReceiver);
    }

    public boolean checkInternetConnection() {
        return ConnectivityHelper.hasInternetConnection();
    }

    /**
     * The wizard is required when the restaurant id or the card id is null or empty.
     */
    public boolean checkIfWizardIsRequired() {
        return !loginCredentialsValid();
    }

    public boolean checkIfLanguageIsRequired() {
        return languageNotSelected();
    }

    private boolean languageNotSelected() {
        TextModel textModel = ModelManager.getInstance().getTextModel();
        // Returns false while the text model does not exist yet, so no language prompt is shown
        // then.
        return textModel != null && textModel.languageNotSelected();
    }

    public boolean loginCredentialsValid() {

        String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
        String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();

        return !TextUtils.isEmpty(restaurantId) && !TextUtils.isEmpty(cardId);
    }

    /**
     * True from construction until resetIsAppStart is called; nothing here sets it back to true.
     */
    public boolean isAppStart() {
        return mIsAppStart;
    }

    public void resetIsAppStart() {
        mIsAppStart = false;
    }

    @Override
    public void onNetworkChange() {
        ServiceProvider.getInstance().getLoggerService().logDebug("StartModel network changed");

        setChanged();
        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NETWORK_CHANGE));
    }

    public LogoutReason getLogoutReason() {
        return mLogoutReason;
    }

    public void setLogoutReason(LogoutReason logoutReason) {
        mLogoutReason = logoutReason;
    }

    public boolean isCertificateOutdated() {
        return ServiceProvider.getInstance().getCustomSSLCertification().isClientCertificateOutdated();
    }

    private void updateCertificate(byte[] certificate, String password) throws Exception {
        ServiceProvider.getInstance().getCustomSSLCertification().configureDefaultSSLFactory(certificate, password);
    }

    /**
     * The lock is created here, before any download can call back; the logout reason starts as
     * NONE.
     */
    public StartModel() {
        mLogoutReason = LogoutReason.NONE;
        mLock = new Object();
        mIsAppStart = true;
    }
}
