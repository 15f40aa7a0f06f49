/*
 * Turns user-triggered login requests (username and password, scanned card, SSO card, guest),
 * password resets, group resets and account merges into web-service commands, then turns the
 * asynchronous responses into observer notifications. Each request method validates its input,
 * claims the busy flag through trySetBusy, builds a command with this model as the response
 * receiver, and executes it. handleResponse clears the busy flag and dispatches on the response
 * type, mapping error codes to localized texts or passing person data to handleLoginResponse. That
 * helper either stores the person and card locally or, when the merge flag is set, starts a second
 * request that merges the logged-in account into the current one.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.PersonDetail;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.CardInformation_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetPasswordResetResponse;
import com.selnera.webservice.responses.LoginAsGuestResponse;
import com.selnera.webservice.responses.LoginByCardIdResponse;
import com.selnera.webservice.responses.LoginBySSOCardIdResponse;
import com.selnera.webservice.responses.LoginResponse;
import com.selnera.webservice.responses.MergeAccountsResponse;
import com.selnera.webservice.responses.ResetPersonToStandardGroupResponse;

import java.util.Date;
import java.util.UUID;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CardValidationHelper;
import vp.mocca.app.util.HashUtil;
import vp.mocca.app.util.LocalStorageHelper;
import vp.mocca.app.util.UserPasswordHashVersion;

public class LoginModel extends BaseModel {

    /**
     * Notification identifiers placed in NotifyArgument so observers can tell which operation a
     * success or error belongs to; several response types share one identifier, e.g. both card
     * login variants report under IDENTIFIER_LOGIN_CARD.
     */
    public final static String IDENTIFIER_LOGIN = "login_model_login";
    public final static String IDENTIFIER_ADD_ACCOUNT = "login_model_add_account";
    public final static String IDENTIFIER_LOGIN_CARD = "login_model_login_card";
    public final static String IDENTIFIER_LOGIN_GUEST = "login_model_login_guest";
    public final static String IDENTIFIER_MERGE_ACCOUNTS = "login_model_merge_accounts";
    public final static String IDENTIFIER_NO_VALID_CARD = "login_model_login_no_valid_card";
    public final static String IDENTIFIER_NO_VALID_CARD_SCAN = "login_model_login_no_valid_card_scan";
    public final static String IDENTIFIER_RESET_PASSWORD = "login_model_password_reset";
    public final static String IDENTIFIER_RESET_PERSON_TO_STANDARD_GROUP = "login_model_reset_person_to_standard_group";
    public final static String IDENTIFIER_CHANGE_PASSWORD = "login_model_change_password";
    /**
     * Card ID from the most recent accepted card or SSO login; handleResponse reads it to pick the
     * card matching the scan, so it must stay unchanged until that response arrives.
     */
    private String mScannedCardId;
    /**
     * Set by setMergeAccountsFlag and read in handleLoginResponse; only a successful merge
     * response clears it here, so it stays set through errors and through the already-added path.
     */
    private boolean mMergeAccounts;
    /**
     * Valid card of the newly logged-in person, held between the merge request and its successful
     * response, then written to local storage and set back to null.
     */
    private CardInformation_DTO mMergeAccountsCard;
    /**
     * Card count of the source account at the time a merge was requested, taken after any swap of
     * source and target in handleLoginResponse.
     */
    private int mMergedCardsAmount;

    /**
     * Reports the count recorded when the last merge request was prepared; it is not reset after
     * the merge, so it keeps its value until the next merge attempt.
     */
    public int getMergedCardsAmount() {
        return mMergedCardsAmount;
    }

    public LoginModel() {
    }

    /**
     * Always returns false whatever refreshDb is; this model fetches nothing on refresh, and all
     * its traffic starts from the explicit request methods below.
     */
    @Override
    public boolean update(boolean refreshDb) {
        return false;
    }

    /**
     * Starts a username and password login; the result arrives later as a LoginResponse in
     * handleResponse. Returns false for missing username or restaurant ID or a failed send, and
     * true when the command was sent or skipped because another request is running.
     */
    public boolean login(String username, String password, String restaurantId) {
        try {
            // check if call is valid
            if (username == null
                    || username.isEmpty()
                    || restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                // A request already in flight takes precedence: this call sends nothing yet
                // returns true, so the return value alone does not show whether a command went
                // out.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            // Only the hash, built with HashUtil in version V1, is passed to the command; the
            // password itself is not checked for null or empty before hashing.
            String passwordHash = HashUtil.generatePasswordHash(password, "", UserPasswordHashVersion.V1);
            // Passing this as the receiver is what routes the service reply back to
            // handleResponse.
            ICommand updateCommand = mFactory.createLoginCommand(restaurantId,
                    username,
                    passwordHash, this);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            // Clearing the busy flag here keeps a failed send from blocking every later request,
            // since no response will arrive to clear it.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }

        return true;
    }


    /**
     * Requests a password reset for the account named by e-mail or user name. At least one of the
     * two must be non-empty, e.g. email "" with userName "anna" passes the check, and restaurantId
     * is required; the outcome arrives as a GetPasswordResetResponse.
     */
    public boolean resetPassword(String email, String userName, String restaurantId) {
        try {
            // check if call is valid
            if (((email == null || email.isEmpty())
                    && (userName == null || userName.isEmpty()))
                    || restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }
            ICommand updateCommand = mFactory.createPasswordResetCommand(restaurantId,
                    email,
                    userName, this);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update resetPassword model", e.getMessage());
            return false;
        }

        return true;
    }


    /**
     * Asks the service to move a person back to the standard group. Only personId is checked here;
     * restaurantId is forwarded as given. The result comes back as a
     * ResetPersonToStandardGroupResponse.
     */
    public boolean resetPersonToStandardGroup(String personId, String restaurantId) {
        try {
            // check if call is valid
            if (personId == null
                    || personId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }
            ICommand updateCommand = mFactory.createResetPersonToStandardGroup(
                    personId, restaurantId, this, true);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Starts a login with a scanned card. On success the reply is matched against the scanned ID,
     * so that ID is kept in a field until the response is handled.
     */
    public boolean loginByCardId(String scannedCardId,
                                 String restaurantId) {
        try {
            // check if call is valid
            if (scannedCardId == null
                    || scannedCardId.isEmpty()
                    || restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            // Stored only after the busy check succeeded, so a skipped call cannot overwrite the
            // ID that the pending response will be matched against.
            mScannedCardId = scannedCardId;
            ICommand updateCommand = mFactory.createLoginByCardIdCommandCommand(restaurantId,
                    mScannedCardId, true, this);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Same flow as loginByCardId but through the SSO command; the response is a
     * LoginBySSOCardIdResponse and uses the same scanned-card field.
     */
    public boolean loginBySSOCardId(String scannedCardId,
                                    String restaurantId) {
        try {
            // check if call is valid
            if (scannedCardId == null
                    || scannedCardId.isEmpty()
                    || restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            // Set after claiming the busy flag for the same reason as in loginByCardId: the field
            // belongs to the request that is actually in flight.
            mScannedCardId = scannedCardId;
            ICommand updateCommand = mFactory.createLoginBySSOCardIdCommandCommand(restaurantId,
                    mScannedCardId, true, this);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Starts a guest login for a restaurant; no user data is sent, and the reply is handled as a
     * LoginAsGuestResponse.
     */
    public boolean loginAsGuest(String restaurantId) {
        try {
            // check if call is valid
            if (restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling loginAsGuest");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> login skipped.");
                return true;
            }

            ICommand updateCommand = mFactory.createLoginAsGuestCommand(restaurantId, true, this);
            updateCommand.setAction(this.mAction);
            updateCommand.execute();

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Central callback for every command created by this model. It first clears the busy flag,
     * then picks a branch by response type; each branch sends at least one notification except the
     * cancel branch. Exceptions are only logged, so observers get no notification when handling
     * fails.
     */
    @Override
    public void handleResponse(IResponse response) {
        // Cleared before any handling so that handleLoginResponse can claim the flag again for a
        // follow-up merge request within the same callback.
        resetBusy();
        try {
            if (response instanceof LoginResponse) {
                // Password login reply: either an error mapped to a text, or person data handed to
                // handleLoginResponse with the plain login identifiers.
                final LoginResponse loginResponse = (LoginResponse) response;

                // check if response properties are valid
                if (loginResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = loginResponse.getCardStatusError();

                    String errorMessage;
                    // A null code means the service returned no card status, which is reported
                    // with the generic default message.
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        switch (errorCode) {
                            case ERR_PERSON_NOT_FOUND:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERLOCKED.toString());
                                break;

                            case ERR_INVALID_USERDATA:
                            case ERR_INVALID_USERNAME:
                            case ERR_INVALID_PASSWORD:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINCREDENTIALS.toString());
                                break;

                            // A password change demand is not treated as a failed login: the
                            // person is stored as usual, but observers get
                            // IDENTIFIER_CHANGE_PASSWORD as the success identifier.
                            case ERR_ChangePassword: {
                                PersonInformation_DTO personInfo = loginResponse.getPersonInformation();
                                CardInformation_DTO card = CardValidationHelper.getValidCard(personInfo.Cards
                                        , new Date());
                                handleLoginResponse(personInfo, card, IDENTIFIER_CHANGE_PASSWORD, IDENTIFIER_NO_VALID_CARD);
                                // Returning here skips the error notification below, because
                                // handleLoginResponse has already notified observers.
                                return;
                            }

                            default:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINTITLE.toString());
                                break;
                        }
                    }
                    // Errors are sent as a combined error-and-update argument carrying the
                    // message, the operation identifier and the raw code, which may be null.
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_LOGIN, errorCode));
                } else {
                    // Any valid card of the person at the current time counts here, since a
                    // password login is not tied to a particular card.
                    PersonInformation_DTO personInfo = loginResponse.getPersonInformation();
                    CardInformation_DTO card = CardValidationHelper.getValidCard(personInfo.Cards
                            , new Date());

                    handleLoginResponse(personInfo, card, IDENTIFIER_LOGIN, IDENTIFIER_NO_VALID_CARD);
                }
            } else if (response instanceof LoginByCardIdResponse) {
                // Card login reply; errors are matched by enum position instead of constant names,
                // and success requires a valid card matching the scanned ID.
                final LoginByCardIdResponse loginResponse = (LoginByCardIdResponse) response;

                // check if response properties are valid
                if (loginResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = loginResponse.getCardStatusError();

                    String errorMessage;
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        // cases are CardStatusError_CS ordinals
                        switch (errorCode.ordinal()) {
                            // Because matching is by position, inserting or reordering constants
                            // in CardStatusError_CS would send codes to different messages without
                            // any compile error.
                            case 3:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERLOCKED.toString());
                                break;

                            case 5:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINCREDENTIALS.toString());
                                break;

                            case 38: {
                                // Same partial-success path as in the password login branch, but
                                // the card is chosen with the scanned ID so the stored card is the
                                // one that was scanned.
                                PersonInformation_DTO personInfo = loginResponse.getPersonInformation();
                                CardInformation_DTO card = CardValidationHelper.getValidCardFor(personInfo.Cards
                                        , new Date(), mScannedCardId);
                                handleLoginResponse(personInfo, card, IDENTIFIER_CHANGE_PASSWORD, IDENTIFIER_NO_VALID_CARD);
                                return;
                            }

                            case 1:
                            case 23:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDSCAN.toString());
                                break;

                            case 2:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_NOT_VALID.toString());
                                break;

                            case 25:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_ALREADY_OWNED_OTHER_PERSON.toString());
                                break;

                            case 40:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ALREADYLOGGEDINBYCARD.toString());
                                break;

                            default:
                                errorMessage = NotifyArgument.getDefaultErrorMessage();
                                break;
                        }
                    }

                    // Card login errors are reported under IDENTIFIER_LOGIN_CARD, the same
                    // identifier used on success, so observers must check the argument type to
                    // tell them apart.
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_LOGIN_CARD, errorCode));
                } else {

                    PersonInformation_DTO personInfo = loginResponse.getPersonInformation();
                    // When no valid card matches the scanned ID, handleLoginResponse reports
                    // IDENTIFIER_NO_VALID_CARD_SCAN instead of the success identifier.
                    CardInformation_DTO card = CardValidationHelper.getValidCardFor(personInfo.Cards
                            , new Date(), mScannedCardId);
                    handleLoginResponse(personInfo, card, IDENTIFIER_LOGIN_CARD, IDENTIFIER_NO_VALID_CARD_SCAN);
                }
            } else if (response instanceof LoginBySSOCardIdResponse) {
                // SSO card reply, handled like the card login but with its own position-to-text
                // table; it shares the card login identifiers.
                final LoginBySSOCardIdResponse loginResponse = (LoginBySSOCardIdResponse) response;

                // check if response properties are valid
                if (loginResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = loginResponse.getCardStatusError();

                    String errorMessage;
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        // cases are CardStatusError_CS ordinals
                        switch (errorCode.ordinal()) {
                            // The position table here differs from the one in the card login
                            // branch: the same position can map to a different text key.
                            case 1:
                            case 5:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDSINVALIDCARDSCONNECTED.toString());
                                break;

                            case 2:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_NOT_VALID.toString());
                                break;

                            case 25:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_ALREADY_OWNED_OTHER_PERSON.toString());
                                break;

                            case 3:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERLOCKED.toString());
                                break;

                            case 40:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ALREADYLOGGEDINBYCARD.toString());
                                break;

                            default:
                                errorMessage = NotifyArgument.getDefaultErrorMessage();
                                break;
                        }
                    }

                    // SSO errors reuse IDENTIFIER_LOGIN_CARD, so observers cannot tell an SSO card
                    // failure from a plain card failure by identifier.
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_LOGIN_CARD, errorCode));
                } else {
                    // As in the card branch, the stored card must match mScannedCardId, which the
                    // SSO request set.
                    PersonInformation_DTO personInfo = loginResponse.getPersonInformation();
                    CardInformation_DTO card = CardValidationHelper.getValidCardFor(personInfo.Cards
                            , new Date(), mScannedCardId);
                    handleLoginResponse(personInfo, card, IDENTIFIER_LOGIN_CARD, IDENTIFIER_NO_VALID_CARD_SCAN);
                }
            } else if (response instanceof LoginAsGuestResponse) {
                // Guest login reply; errors are mapped by position with yet another table and
                // reported under IDENTIFIER_LOGIN_GUEST.
                final LoginAsGuestResponse loginResponse = (LoginAsGuestResponse) response;

                // check if response properties are valid
                if (loginResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = loginResponse.getCardStatusError();

                    String errorMessage;
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        // cases are CardStatusError_CS ordinals
                        switch (errorCode.ordinal()) {

                            case 1:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDSINVALIDCARDSCONNECTED.toString());
                                break;

                            case 2:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_NOT_VALID.toString());
                                break;

                            case 25:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_CARD_ALREADY_OWNED_OTHER_PERSON.toString());
                                break;

                            case 3:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERLOCKED.toString());
                                break;

                            case 5:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINCREDENTIALS.toString());
                                break;

                            case 40:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ALREADYLOGGEDINBYCARD.toString());
                                break;

                            // The default case is last, so its missing break has no effect.
                            default:
                                errorMessage = NotifyArgument.getDefaultErrorMessage();
                        }
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_LOGIN_GUEST, errorCode));
                } else {
                    PersonInformation_DTO personInfo = loginResponse.getPersonInformation();

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
                    // No card was scanned for a guest login, so any card valid at the current time
                    // is accepted.
                    CardInformation_DTO card = CardValidationHelper.getValidCard(personInfo.Cards, new Date());
                    handleLoginResponse(personInfo, card, IDENTIFIER_LOGIN_GUEST, IDENTIFIER_NO_VALID_CARD);
                }
            } else if (response instanceof GetPasswordResetResponse) {
                // Password reset reply: errors get one of two specific texts or the default;
                // success sends two notifications.
                final GetPasswordResetResponse getPasswordResetResponse = (GetPasswordResetResponse) response;

                // check if response properties are valid
                if (getPasswordResetResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = getPasswordResetResponse.getCardStatusError();

                    String errorMessage;
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        switch (errorCode) {
                            // A failure to send the mail and an unknown person get distinct texts;
                            // every other code falls to the default message.
                            case ERR_SENDING_EMAIL:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_SENDINGEMAIL.toString());
                                break;


                            case ERR_PERSON_NOT_FOUND:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINEMAILPASSWORD.toString());
                                break;

                            default:
                                errorMessage = NotifyArgument.getDefaultErrorMessage();
                                break;
                        }
                    }
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_RESET_PASSWORD, errorCode));
                } else {
                    // A successful reset notifies observers of the reset identifier first and then
                    // sends a general update-all notification.
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESET_PASSWORD));

                    // The second notification gets its own setChanged call, matching the pattern
                    // used before every notifyObservers call in this class.
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
                }
            } else if (response instanceof ResetPersonToStandardGroupResponse) {
                // Group reset reply; errors carry no code and always use the default message.
                final ResetPersonToStandardGroupResponse resetPersonToStandardGroupResponse
                        = (ResetPersonToStandardGroupResponse) response;

                // check if response properties are valid
                if (resetPersonToStandardGroupResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");

                    // No error code is read from this response, so the notification is built with
                    // the two-argument form.
                    String errorMessage = NotifyArgument.getDefaultErrorMessage();

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage, IDENTIFIER_RESET_PERSON_TO_STANDARD_GROUP));
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESET_PERSON_TO_STANDARD_GROUP));

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
                }
            } else if (response instanceof CancelResponse) {
                // A cancelled command only logs; no observer is notified, and the busy flag was
                // already cleared at the top.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");
            } else if (response instanceof MergeAccountsResponse) {
                // Reply to the merge request made from handleLoginResponse; on success it
                // completes the merge that was prepared there.
                final MergeAccountsResponse mergeAccountsResponse = (MergeAccountsResponse) response;

                // check if response properties are valid
                if (mergeAccountsResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    Enums.CardStatusError_CS errorCode = mergeAccountsResponse.getCardStatusError();

                    String errorMessage;
                    if (errorCode == null) {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    } else {
                        switch (errorCode) {
                            case ERR_PERSON_NOT_FOUND:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERLOCKED.toString());
                                break;

                            default:
                                errorMessage = NotifyArgument.getDefaultErrorMessage();
                                break;
                        }
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                            errorMessage,
                            IDENTIFIER_MERGE_ACCOUNTS, errorCode));
                } else {
                    // The person returned by the merge becomes the stored person, replacing the
                    // data set before the merge.
                    PersonInformation_DTO personInfo = mergeAccountsResponse.getPersonInformation();

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
                    updateLocalStorage(personInfo);
                    // Writes the card remembered when the merge was requested, then drops it so a
                    // later merge cannot reuse it.
                    updateLocalStorage(mMergeAccountsCard);
                    mMergeAccountsCard = null;

                    // The flag is cleared only on this success path, so after a merge error the
                    // next login still tries to merge.
                    resetMergeAccountsFlag();
                    // The merged person's ID is passed to the local storage service after the
                    // person and card have been written.
                    ServiceProvider.getInstance().getLocalStorageService().updateValueForStorageId(personInfo.ID.toString());
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_MERGE_ACCOUNTS));
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged; because busy was cleared first, the model
            // still accepts new requests.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response", e.getMessage());
        }
    }

    /**
     * Finishes any successful login. The fourth parameter is the identifier sent when no valid
     * card was found, not a message text. Without a merge flag the person and card are stored and
     * successId is sent; with it the method either reports an already known account, rejects two
     * external accounts, or requests a merge.
     */
    private void handleLoginResponse(PersonInformation_DTO personInfo
            , CardInformation_DTO card, String successId, String errorMessage) {
        // A login without a valid card stores nothing and sends only the no-card identifier as an
        // update, not as an error.
        if (card == null) {
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(errorMessage));
        } else {
            ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();

            // The merge flag decides whether this login adds an account to the current one or
            // replaces the stored login data.
            if (mergeAccountDesired()) {
                // A person already present in local storage is switched to instead of merged, and
                // observers get the already-connected error.
                if (isAccountAlreadyAdded(personInfo.ID.toString())) {
                    localStorage.switchPerson(personInfo.ID.toString());
                    notifyAccountAlreadyAdded();
                } else {

                    // The current person comes from the personal data model, i.e. the account that
                    // was stored before this login.
                    PersonInformation_DTO currentPerson = ModelManager.getInstance().getPersonalDataModel().getPersonInformation();
                    boolean mergingPersonIsExternal = ModelManager.getInstance().getPersonalDataModel().isUserFromExternalService(personInfo);
                    boolean currentPersonIsExternal = ModelManager.getInstance().getPersonalDataModel().isUserFromExternalService(currentPerson);

                    // Two accounts from an external service cannot be merged; the request stops
                    // here and the flag stays set.
                    if (mergingPersonIsExternal && currentPersonIsExternal) {
                        setChanged();
                        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_EXTERNALACCOUNTSMERGENOTALLOWED.toString()),
                                IDENTIFIER_MERGE_ACCOUNTS));
                        return;
                    }
                    // When only the new login is external, the two are swapped so the external
                    // account becomes the merge target and the other one the source.
                    if (mergingPersonIsExternal) {
                        PersonInformation_DTO temp = personInfo;
                        personInfo = currentPerson;
                        currentPerson = temp;
                    }
                    // Recorded before the request is sent, so callers can read the source
                    // account's card count while the merge response is pending.
                    mMergedCardsAmount = personInfo.Cards.size();
                    // Kept until the merge response because only then is the card written to local
                    // storage.
                    mMergeAccountsCard = card;

                    // Uses the current restaurant from the settings model, not the restaurant of
                    // the login request. A false result means validation or sending failed; a
                    // skipped request because of a busy model returns true.
                    if (!tryMergeAccounts(ModelManager.getInstance().getSettingsModel().getCurrentRestaurant().getRestaurantId(),
                            currentPerson, personInfo)) {
                        setChanged();
                        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_MERGEACCOUNTS.toString()),
                                IDENTIFIER_MERGE_ACCOUNTS));
                    }
                }
            } else {
                // Person data is written before the storage ID update, so storage already holds
                // the person when its ID is registered.
                updateLocalStorage(personInfo);
                updateLocalStorage(card);
                // A false result from the storage service is treated as the account already being
                // connected, and the success identifier is not sent.
                if (!localStorage.updateValueForStorageId(personInfo.ID.toString())) {
                    notifyAccountAlreadyAdded();
                } else {
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(successId));
                }
            }
        }
    }

    /**
     * Linear scan of the stored person details; the match ignores case, so IDs differing only in
     * letter case count as the same account.
     */
    private boolean isAccountAlreadyAdded(String personId) {
        for (PersonDetail d : ServiceProvider.getInstance().getLocalStorageService().getPersonDetails()) {
            if (d.getPersonId().equalsIgnoreCase(personId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared by the merge path and the plain login path; both report under IDENTIFIER_ADD_ACCOUNT.
     */
    private void notifyAccountAlreadyAdded() {
        setChanged();
        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(
                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ACCOUNTALREADYCONNECTED.toString()),
                IDENTIFIER_ADD_ACCOUNT));
    }

    /**
     * Clears the merge request; also called internally after a successful merge response.
     */
    public void resetMergeAccountsFlag() {
        mMergeAccounts = false;
    }

    /**
     * Must be called before the login whose account should be merged; the flag is read when that
     * login's response is handled.
     */
    public void setMergeAccountsFlag() {
        mMergeAccounts = true;
    }

    public boolean mergeAccountDesired() {
        return mMergeAccounts;
    }

    /**
     * Rejects a merge when either person or the current person's ID is missing, the restaurant ID
     * is missing, or both IDs are equal, e.g. logging in again with the current account returns
     * false.
     */
    private boolean tryMergeAccounts(UUID restaurantId, PersonInformation_DTO currentPerson,
                                     PersonInformation_DTO personToAdd) {

        if (currentPerson == null || personToAdd == null || currentPerson.ID == null || currentPerson.ID.toString().isEmpty() ||
                restaurantId == null || restaurantId.toString().isEmpty() || personToAdd.ID.equals(currentPerson.ID)) {
            return false;
        }
        // The current person is sent as target and the person to add as source of the merge.
        return requestMergeAccounts(restaurantId.toString(), currentPerson.ID.toString(), personToAdd.ID.toString());
    }

    /**
     * Sends the merge command; its reply arrives as a MergeAccountsResponse in handleResponse.
     * Person IDs are not checked here, tryMergeAccounts does that.
     */
    private boolean requestMergeAccounts(String restaurantId, String targetPersonId, String sourcePersonId) {
        try {
            // check if call is valid
            if (restaurantId == null
                    || restaurantId.isEmpty()) {

                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // set model to busy, if it is not already busy
            if (!trySetBusy()) {
                // Like the other requests, a busy model makes this return true without sending, so
                // the caller reports no error and no merge happens.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }
            ServiceProvider.getInstance().getLoggerService().logDebug("Request merge accounts");
            ICommand updateCommand = mFactory.createMergeAccountsCommand(restaurantId, targetPersonId, sourcePersonId,
                    this, true);

            updateCommand.setAction(this.mAction);
            updateCommand.execute();
        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update login model", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Card data is persisted only through LocalStorageHelper.
     */
    private void updateLocalStorage(CardInformation_DTO card) {
        LocalStorageHelper.update(card);
    }

    /**
     * Updates the in-memory personal data model first, then persists the person through
     * LocalStorageHelper, so both views hold the same data.
     */
    private void updateLocalStorage(PersonInformation_DTO personInfo) {
        ModelManager.getInstance().getPersonalDataModel().setPersonInformation(personInfo);
        LocalStorageHelper.update(personInfo);
    }

    /**
     * Returns the enum constant's name, or "ERR_CONNECTION" when no code was given.
     */
    private String getErrorString(Enums.CardStatusError_CS errorCode) {
        if (errorCode == null) {
            return "ERR_CONNECTION";
        }
        return errorCode.toString();
    }

    /**
     * Fixed at one option regardless of state.
     */
    public int getLoginOptionsCount() {
        return 1;
    }

    /**
     * Always index 1, which getLoginNameByIndex maps to the "EINLOGGEN" label.
     */
    public int getCurrentlyShownLoginFragmentIndex() {
        return 1;
    }

    /**
     * Returns a fixed label for indexes 0 and 1 and "ERROR" for any other index, negative ones
     * included.
     */
    public CharSequence getLoginNameByIndex(int currentFragmentIndex) {
        switch (currentFragmentIndex) {
            case 0:
                return "SCANNEN";
            case 1:
                return "EINLOGGEN";
            default:
                return "ERROR";
        }
    }
}
