/*
 * Carries one observer notification: whether listeners should refresh, which target the refresh is
 * for, an optional error message and an optional card status error. Instances come only from the
 * static factories, since the constructor is private, and each factory fixes a combination of
 * these four values. getDefaultErrorMessage gives callers an error text to pass into the error
 * factories.
 */
package vp.mocca.app.model.observer;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Enums;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.TextModel;

public class NotifyArgument {

    private boolean mIsUpdate;
    private String mIdentifier;
    private String mErrorMessage;
    private Enums.CardStatusError_CS mCardStatusError;

    /**
     * Identifier that the broadcast factories use in place of a specific target, so a receiver can
     * tell a notification for everyone from one for a single identifier.
     */
    public static final String IDENTIFIER_BROADCAST = "notify_argument_broadcast";

    private NotifyArgument(boolean isUpdate, String identifier, String errorMessage, Enums.CardStatusError_CS cardStatusError) {
        mIsUpdate = isUpdate;
        mIdentifier = identifier;
        mErrorMessage = errorMessage;
        mCardStatusError = cardStatusError;
    }

    /**
     * The only factory that sets the update flag to false, so receivers get an error to show
     * without a refresh; it always uses the broadcast identifier.
     */
    public static NotifyArgument createErrorNotifyArgument(String errorMessage) {
        return new NotifyArgument(false, IDENTIFIER_BROADCAST, errorMessage, null);
    }

    public static NotifyArgument createErrorAndUpdateNotifyArgument(String errorMessage, String identifier) {
        return new NotifyArgument(true, identifier, errorMessage, null);
    }

    /**
     * Same as the two-argument overload but also attaches a card status error; the other factories
     * leave it null.
     */
    public static NotifyArgument createErrorAndUpdateNotifyArgument(String errorMessage, String identifier, Enums.CardStatusError_CS cardStatusError) {
        return new NotifyArgument(true, identifier, errorMessage, cardStatusError);
    }

    public static NotifyArgument createErrorAndUpdateAllNotifyArgument(String errorMessage) {
        return new NotifyArgument(true, IDENTIFIER_BROADCAST, errorMessage, null);
    }

    public static NotifyArgument createUpdateAllNotifyArgument() {
        return new NotifyArgument(true, IDENTIFIER_BROADCAST, null, null);
    }

    public static NotifyArgument createUpdateNotifyArgument(String identifier) {
        return new NotifyArgument(true, identifier, null, null);
    }

    public boolean isUpdate() {
        return mIsUpdate;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * The error state is derived from the message alone, so an error factory given a null message
     * produces an argument that reports no error.
     */
    public boolean isErrorOccurred() {
        return mErrorMessage != null;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Prefers the server-provided dynamic text for the connection-load error key; if the text
     * model is missing, or the text is null or empty, falls back to the bundled string resource.
     */
    public static String getDefaultErrorMessage() {
        TextModel textModel = ModelManager.getInstance().getTextModel();
        if (textModel != null) {
            String text = textModel.getDynamicText(TextKeys.ERROR_CONNECTIONLOAD.toString());
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return ServiceProvider.getInstance().getContext().getResources().getString(R.string.error_connection_loading_failed);
    }

    public Enums.CardStatusError_CS getCardStatusError() {
        return mCardStatusError;
    }
}
