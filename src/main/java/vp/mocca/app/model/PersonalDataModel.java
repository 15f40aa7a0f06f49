/*
 * Caches the signed-in person's profile, picture and customer groups, and turns user actions into
 * web-service commands whose replies come back through handleResponse. Each request method reads
 * the restaurant, card or person id from local storage, builds a command through mFactory and
 * returns whether it was sent. The reply type then decides what is cached, what is written to
 * local storage through LocalStorageHelper, and which identifier observers are notified with;
 * error replies are mapped to localized texts. The get and update paths keep a caller-chosen
 * identifier in fields so the reply is announced under it, and only the person read and the
 * picture download take the busy flag, which handleResponse releases first. Form helpers compare
 * or copy an InputFormResult into a PersonInformation_DTO, and most profile edits end by resending
 * the cached DTO, normally with its cards stripped.
 */
package vp.mocca.app.model;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.core.util.UUIDUtil;
import com.selnera.webservice.easywsdl.Address_DTO;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfAllergenInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfCardInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfCustomerGroupInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfPaymentType_DTO;
import com.selnera.webservice.easywsdl.CardInformation_DTO;
import com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.easywsdl.PaymentType_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.ChangePINResponse;
import com.selnera.webservice.responses.ChangePasswordResponse;
import com.selnera.webservice.responses.GetAllCustomerGroupInformationResponse;
import com.selnera.webservice.responses.GetPersonInformationResponse;
import com.selnera.webservice.responses.GetPersonPictureResponse;
import com.selnera.webservice.responses.RegisterUserResponse;
import com.selnera.webservice.responses.ResendMailActivationResponse;
import com.selnera.webservice.responses.SetPersonPictureResponse;
import com.selnera.webservice.responses.UpdatePersonDataResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CardValidationHelper;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.GuestHelper;
import vp.mocca.app.util.HashUtil;
import vp.mocca.app.util.LocalStorageHelper;
import vp.mocca.app.util.UserPasswordHashVersion;
import vp.mocca.app.util.inputform.InputFormResult;

public class PersonalDataModel extends BaseModel {

    /**
     * Range bounds made public for callers; no method in this class checks any value against them.
     */
    public final static int MIN_AGE = 14;
    public final static int MAX_AGE = 99;
    public final static int MAX_WEIGHT = 200;
    public final static int MIN_WEIGHT = 30;
    public final static int MAX_SIZE = 250;
    public final static int MIN_SIZE = 100;
    public final static int MAX_BREAD_UNITS = 10;
    public final static int MIN_BREAD_UNITS = 1;
    /**
     * Identifiers are the keys passed in NotifyArgument so observers can tell which request
     * finished. For person reads and updates the caller may replace the default with its own main
     * identifier.
     */
    public static final String IDENTIFIER_GET_PERSON_DATA = "identifier_get_person_data";
    public static final String IDENTIFIER_GET_PERSON_PICTURE = "identifier_get_person_picture";
    public static final String IDENTIFIER_SET_PERSON_PICTURE = "identifier_set_person_picture";
    public static final String IDENTIFIER_UPDATE_PERSON_DATA = "identifier_update_person_data";
    public static final String IDENTIFIER_UPDATE_BONUS_ACTIVATION_DATA = "identifier_update_bonus_activation_data";
    public static final String IDENTIFIER_SET_CARD_ACTIVE = "identifier_set_card_active";
    public static final String IDENTIFIER_EMAIL_ACTIVATION = "personal_data_identifier_email_verification";
    public static final String IDENTIFIER_CHANGE_PASSWORD = "personal_data_identifier_change_password";
    public static final String IDENTIFIER_CHANGE_PIN = "personal_data_identifier_change_pin";
    public static final String IDENTIFIER_SAVE_RESTRICTED_ALLERGENS = "personal_data_identifier_save_restricted_allergens";
    public static final String IDENTIFIER_INCREMENT_WRONG_PIN_ENTRIES = "personal_data_identifier_increment_wrong_pin_entries";
    public static final String IDENTIFIER_RESET_WRONG_PIN_ENTRIES = "personal_data_identifier_reset_wrong_pin_entries";
    public static final String IDENTIFIER_DELETE_HEALTH_DATA = "personal_data_identifier_delete_health_data";
    public static final String IDENTIFIER_REGISTER_USER = "personal_data_identifier_register_user";
    /**
     * Sent as a second notification after every successful person read or person update, after the
     * main identifier, so views that show the email state refresh whatever identifier the request
     * carried.
     */
    public static final String IDENTIFIER_EMAIL_VALIDATION = "email_validation";

    /**
     * Notified instead of starting a download when getPersonPictureRequest receives no picture id;
     * mPersonPicture is set to null at the same moment.
     */
    public static final String IDENTIFIER_SKIP_PERSON_PICTURE = "identifier_skip_person_picture";
    /**
     * Notified when neither the stored card nor any other card can be used; by then the stored
     * card id has already been set to an empty string.
     */
    public static final String IDENTIFIER_NO_VALID_CARD = "personal_data_identifier_no_card";
    public static final String IDENTIFIER_UPDATE_SELECTED_LANGUAGE = "personal_data_identifier_update_selected_language";
    public static final String IDENTIFIER_UPDATE_EMAIL = "personal_data_identifier_update_email";
    public static final String IDENTIFIER_DELETE_EMAIL = "personal_data_identifier_delete_email";
    public static final String IDENTIFIER_GET_ALL_CUSTOMERGROUP_INFORMATION = "personal_data_identifier_get_all_customergroup_information";
    /**
     * Last person read from the service or set through setPersonInformation. Many helpers edit
     * this instance in place and then resend it, and most read helpers treat null as "no data".
     */
    private PersonInformation_DTO mPersonInformation;
    private ArrayOfCustomerGroupInformation_DTO mCustomerGroupInformation;
    /**
     * Picture bytes as downloaded, or as last passed to updatePersonPicture before its upload is
     * confirmed.
     */
    private byte[] mPersonPicture;
    /**
     * Identifier of the latest requestGetPersonInformation call. handleResponse announces the
     * reply under it and reuses it for the repeated read after a missing card; a later call
     * overwrites it.
     */
    private String mMainIdentifierGetPersonData;
    /**
     * Set before each person update is sent, with no busy guard; with two updates in flight, both
     * replies carry the identifier of the later call.
     */
    private String mMainIdentifierUpdatePersonData;
    /**
     * forceReload of the latest person read. In handleResponse it decides whether the reply is
     * written to local storage, and getPersonPictureRequest(UUID) reuses it as its reload flag.
     */
    private boolean mForceReload;
    private String mExportedVCard;

    /**
     * Flag that is only stored and returned here; nothing in this class changes it on its own.
     */
    private boolean mModifiedPersonalData = false;

    public void setModifiedPersonalData(boolean modifiedPersonalData) {
        mModifiedPersonalData = modifiedPersonalData;
    }

    public boolean getModiefiedPersonalData() {
        return mModifiedPersonalData;
    }

    public ArrayOfCustomerGroupInformation_DTO getArrayOfCustomerGroupInformation() {
        return mCustomerGroupInformation;
    }

    public PersonalDataModel() {
    }

    /**
     * BaseModel refresh entry point: a person read announced under IDENTIFIER_GET_PERSON_DATA.
     */
    @Override
    public boolean update(boolean forceReload) {
        return requestGetPersonInformation(forceReload, IDENTIFIER_GET_PERSON_DATA);
    }

    /**
     * Requires non-empty card and restaurant ids from local storage; otherwise it logs a warning
     * and returns false without sending. The result tells only whether a command was started,
     * never whether the read succeeded.
     */
    public boolean requestGetPersonInformation(boolean forceReload, String mainIdentifier) {
        boolean success = false;
        try {
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (cardId != null && !cardId.isEmpty() &&
                    restaurantId != null && !restaurantId.isEmpty()) {
                // A read already in flight counts as success: true is returned without sending,
                // and the caller gets the running request's notification, which still carries that
                // request's identifier.
                if (!trySetBusy()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return true;
                }
                // Stored before execute so that handleResponse can use both values when the reply
                // arrives.
                mForceReload = forceReload;
                mMainIdentifierGetPersonData = mainIdentifier;

                ICommand command = mFactory.createGetPersonInformationCommand(restaurantId, cardId, forceReload, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            // No reply will come to release the busy flag after a failure here, so it is released
            // directly.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update personal data model", ex.getMessage());
        }
        return success;
    }

    public PersonInformation_DTO getPersonInformation() {
        return mPersonInformation;
    }

    public byte[] getPersonPicture() {
        return mPersonPicture;
    }

    @Override
    public void handleResponse(IResponse response) {
        // Released first so that a follow-up request started inside this handler, such as the card
        // fallback below, or by an observer reacting to a notification, can take the flag again.
        resetBusy();
        try {
            ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();

            if (response instanceof GetPersonInformationResponse) {
                if (((GetPersonInformationResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    // A missing error code is treated like an unknown one: generic error under the
                    // main identifier.
                    Enums.CardStatusError_CS errorType = ((GetPersonInformationResponse) response).getCardStatusError();
                    if (errorType != null) {
                        switch (errorType) {
                            case ERR_RESTAURANT_NOT_FOUND:
                                setChanged();
                                // This notification uses a literal identifier that is not one of
                                // this class's constants.
                                notifyObservers(NotifyArgument.createUpdateNotifyArgument("identifier_no_restaurant"));
                                break;
                            case ERR_CARD_NOT_FOUND:
                                ServiceProvider.getInstance().getLoggerService().logDebug("No valid card found.");
                                // delete current card id and use first valid card
                                String currentCardId = localStorageService.getCardId();
                                List<String> validCardIds = localStorageService.getValidCardIds();
                                // Another card is tried only when at least two ids are stored.
                                // Example: ids [A, B] with current A leaves [B]; B becomes current
                                // and the read repeats with forceReload. A single stored id falls
                                // through to the reset below.
                                if (validCardIds.size() > 1) {
                                    validCardIds.remove(currentCardId);
                                    localStorageService.setValidCardIds(validCardIds);
                                    if (!validCardIds.isEmpty()) {
                                        // load data of first valid card
                                        localStorageService.setCardId(validCardIds.get(0));
                                        // Returns before any notification, so observers hear only
                                        // the outcome of the repeated read, announced under the
                                        // same main identifier.
                                        requestGetPersonInformation(true, mMainIdentifierGetPersonData);
                                        return;
                                    }
                                }
                                // Card not valid --> reset stored card uuid
                                localStorageService.setCardId("");
                                setChanged();
                                notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NO_VALID_CARD));
                                break;
                            default:
                                setChanged();
                                notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), mMainIdentifierGetPersonData));
                                break;
                        }
                    } else {
                        setChanged();
                        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), mMainIdentifierGetPersonData));
                    }

                } else {
                    mPersonInformation = ((GetPersonInformationResponse) response).getPersonInformation();

                    // Only forced reloads copy the person and the card matching the stored id into
                    // local storage; getCardById gives null when no card matches.
                    if (mForceReload) {
                        LocalStorageHelper.update(mPersonInformation);
                        LocalStorageHelper.update(getCardById(mPersonInformation.Cards, localStorageService.getCardId()));
                    }

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    // Two notifications, always in this order: the caller's main identifier first,
                    // then IDENTIFIER_EMAIL_VALIDATION.
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(mMainIdentifierGetPersonData));
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_EMAIL_VALIDATION));
                }
            } else if (response instanceof UpdatePersonDataResponse) {
                if (((UpdatePersonDataResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    Enums.CardStatusError_CS errorType = ((UpdatePersonDataResponse) response).getCardStatusError();
                    String errorMessage;
                    if (errorType != null) {
                        switch (errorType) {
                            // Here ERR_INVALID_EMAIL is shown with the email-already-in-use text,
                            // while a RegisterUserResponse with the same code gets the
                            // invalid-email text.
                            case ERR_INVALID_EMAIL:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_EMAILALREADYINUSE.toString());
                                break;
                            case ERR_INVALID_USERNAME:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_USERNAME.toString());
                                break;
                            case ERR_INVALID_USERDATA:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDUSERDATA.toString());
                                break;
                            default:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERDATANOTSAVED.toString());
                                break;
                        }

                    } else {
                        errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERDATANOTSAVED.toString());
                    }
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, mMainIdentifierUpdatePersonData));

                } else {
                    // The returned person goes to local storage only; mPersonInformation is not
                    // replaced by it here. A null person skips the card check and goes straight to
                    // the success notifications.
                    PersonInformation_DTO currentPersonInformation = ((UpdatePersonDataResponse) response).getPersonInformation();
                    if (currentPersonInformation != null) {
                        LocalStorageHelper.update(currentPersonInformation);

                        if (currentPersonInformation.Cards != null) {
                            // Cards are judged against the current moment by CardValidationHelper;
                            // the stored id is then looked up among the accepted ones.
                            List<CardInformation_DTO> validCards = CardValidationHelper.getAllValidCards(currentPersonInformation.Cards, new Date());

                            boolean validCardSelected = false;
                            String currentCardIdStr = localStorageService.getCardId();
                            for (CardInformation_DTO card : validCards) {
                                // Exact, case-sensitive match of the stored id against the card
                                // UUID's text.
                                if (card.ID.toString().equals(currentCardIdStr)) {
                                    validCardSelected = true;
                                    break;
                                }
                            }

                            if (!validCardSelected) {
                                // Falls back to the first card CardValidationHelper accepts. If
                                // none exists, the stored card id is emptied and the method
                                // returns, so observers get IDENTIFIER_NO_VALID_CARD instead of
                                // the main identifier and IDENTIFIER_EMAIL_VALIDATION.
                                CardInformation_DTO firstValidCard = CardValidationHelper.getValidCard(currentPersonInformation.Cards, new Date());
                                if (firstValidCard == null) {
                                    // no valid card found
                                    localStorageService.setCardId("");
                                    setChanged();
                                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NO_VALID_CARD));
                                    return;
                                } else {
                                    // Stored through the same LocalStorageHelper call that
                                    // setCardActive uses for a chosen card.
                                    LocalStorageHelper.update(firstValidCard);
                                }
                            }
                        }
                    }

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(mMainIdentifierUpdatePersonData));
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_EMAIL_VALIDATION));
                }
            } else if (response instanceof GetPersonPictureResponse) {
                if (((GetPersonPictureResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_GET_PERSON_PICTURE));
                } else {
                    // Cached and written to local storage before observers are told, so they can
                    // read it through getPersonPicture.
                    mPersonPicture = ((GetPersonPictureResponse) response).getPicture();

                    LocalStorageHelper.update(mPersonPicture);

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_PERSON_PICTURE));
                }
            } else if (response instanceof SetPersonPictureResponse) {
                if (((SetPersonPictureResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_SET_PERSON_PICTURE));
                } else {

                    // Nothing is cached here; updatePersonPicture has already stored the bytes
                    // before sending.
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SET_PERSON_PICTURE));
                }
            } else if (response instanceof ResendMailActivationResponse) {
                if (((ResendMailActivationResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_EMAIL_ACTIVATION));
                } else {

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_EMAIL_ACTIVATION));
                }
            } else if (response instanceof ChangePasswordResponse) {
                if (((ChangePasswordResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    String errorMessage;

                    Enums.CardStatusError_CS errorType = ((ChangePasswordResponse) response).getCardStatusError();
                    if (errorType != null) {
                        switch (errorType) {
                            case ERR_INVALID_USERNAME:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_USERNAME.toString());
                                break;
                            case ERR_INVALID_PASSWORD:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_PASSWORD.toString());
                                break;
                            case ERR_INVALID_USERDATA:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_USERDATA.toString());
                                break;
                            // A missing person is reported with the invalid-password text, the
                            // same as ERR_INVALID_PASSWORD.
                            case ERR_PERSON_NOT_FOUND:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_PASSWORD.toString());
                                break;

                            default:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_USERDATANOTSAVED.toString());
                                break;
                        }

                    } else {
                        // With no error code the generic default message is used, not the
                        // user-data-not-saved text.
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_CHANGE_PASSWORD));
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CHANGE_PASSWORD));
                }
            } else if (response instanceof ChangePINResponse) {
                if (((ChangePINResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    String errorMessage;

                    Enums.CardStatusError_CS errorType = ((ChangePINResponse) response).getCardStatusError();
                    if (errorType != null) {
                        // Every non-null code gets the change-PIN-failed text; only a missing code
                        // falls back to the generic message.
                        switch (errorType) {
                            default:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGCHANGEPINFAILED.toString());
                                break;
                        }

                    } else {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_CHANGE_PIN));
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CHANGE_PIN));
                }
            } else if (response instanceof GetAllCustomerGroupInformationResponse) {
                if (((GetAllCustomerGroupInformationResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    String errorMessage = NotifyArgument.getDefaultErrorMessage();

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_GET_ALL_CUSTOMERGROUP_INFORMATION));
                } else {
                    // Replaces the whole cached list; getCustomerGroupInformation,
                    // findCustomerGroupNumber and isBleFeatureEnabled read from it.
                    mCustomerGroupInformation = ((GetAllCustomerGroupInformationResponse) response).getAllCustomerGroupInformation();

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_ALL_CUSTOMERGROUP_INFORMATION));
                }
            } else if (response instanceof RegisterUserResponse) {
                if (((RegisterUserResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    String errorMessage;

                    Enums.CardStatusError_CS errorType = ((RegisterUserResponse) response).getCardStatusError();
                    if (errorType != null) {
                        switch (errorType) {
                            case ERR_INVALID_EMAIL:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_EMAIL.toString());
                                break;
                            case ERR_INVALID_USERNAME:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_USERNAME.toString());
                                break;
                            case ERR_INVALID_PASSWORD:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_PASSWORD.toString());
                                break;
                            case ERR_INCOMPLETE_CONFIGURATION:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INCOMPLETE_CONFIGURATION.toString());
                                break;
                            // ERR_VALUE_TOO_HIGH is shown with the image-too-large text, as
                            // registration is the request that carries an image.
                            case ERR_VALUE_TOO_HIGH:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IMAGEEXCEEDSFILESIZE.toString());
                                break;
                            default:
                                errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_OTHER.toString());
                                break;
                        }

                    } else {
                        errorMessage = NotifyArgument.getDefaultErrorMessage();
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_REGISTER_USER));
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model personal data successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_REGISTER_USER));
                }
            }
        } catch (Exception ex) {
            // Errors while handling are only logged, so observers get no notification for this
            // reply; the busy flag was already released at the top.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in personal data model", ex.getMessage());
        }
    }

    /**
     * First card whose UUID text equals the id ignoring case, or null. A null card list throws
     * inside the loop, which is logged, and null is returned.
     */
    private CardInformation_DTO getCardById(ArrayOfCardInformation_DTO cards, String currentCardId) {
        CardInformation_DTO currentCard = null;
        try {
            for (CardInformation_DTO card : cards) {
                if (card.ID.toString().equalsIgnoreCase(currentCardId)) {
                    currentCard = card;
                    break;
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get current card from cards by id", ex.getMessage());
        }
        return currentCard;
    }

    //region request resend mail validation
    public boolean getResendMailActivation() {
        // Asks the service to resend the activation mail; needs person and restaurant ids from
        // local storage, takes no busy flag, and returns whether the command was sent. The reply
        // comes back as IDENTIFIER_EMAIL_ACTIVATION.
        boolean success = false;
        try {
            String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (personId != null && !personId.isEmpty() &&
                    restaurantId != null && !restaurantId.isEmpty()) {

                ICommand command = mFactory.createResendMailActivationCommand(restaurantId, personId, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update personal data model", ex.getMessage());
        }
        return success;
    }
    //endregion

    //region update person information requests
    public boolean updatePersonInformation(PersonInformation_DTO personInformationDTO) {
        // Defaults: cards are stripped and the reply is announced under
        // IDENTIFIER_UPDATE_PERSON_DATA.
        return updatePersonInformation(personInformationDTO, false);
    }

    public boolean updatePersonInformation(PersonInformation_DTO personInformationDTO, boolean withOldCards) {
        return updatePersonInformation(personInformationDTO, withOldCards, IDENTIFIER_UPDATE_PERSON_DATA);
    }

    public boolean updatePersonInformation(PersonInformation_DTO personInformationDTO, boolean withOldCards, String mainIdentifier) {
        boolean success = false;
        try {
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            // Needs a DTO plus non-empty card and restaurant ids; otherwise only a warning is
            // logged and false is returned. A reflection failure in copyWithoutCards lands in the
            // catch below and also gives false.
            if (personInformationDTO != null && cardId != null && !cardId.isEmpty() &&
                    restaurantId != null && !restaurantId.isEmpty()) {

                // set main identifier
                mMainIdentifierUpdatePersonData = mainIdentifier;

                // do not transmit cards to webservice if possible
                if (!withOldCards) {
                    // The copy is sent instead of the caller's object, so clearing Cards never
                    // touches mPersonInformation.
                    personInformationDTO = copyWithoutCards(personInformationDTO);
                }

                ICommand command = mFactory.createUpdatePersonDataCommand(restaurantId, personInformationDTO, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update personal data model", ex.getMessage());
        }
        return success;
    }
    //endregion

    private PersonInformation_DTO copyWithoutCards(PersonInformation_DTO source) throws IllegalAccessException {
        // Shallow reflective copy: each field value is copied by reference, then Cards is set to
        // null on the copy only.
        PersonInformation_DTO copy = new PersonInformation_DTO();
        for (Field field : PersonInformation_DTO.class.getDeclaredFields()) {
            // Static and final fields are skipped, only fields declared directly on
            // PersonInformation_DTO are visited, and object fields such as AddressDto end up
            // shared between source and copy.
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(copy, field.get(source));
            }
        }
        copy.Cards = null;
        return copy;
    }

    //region picture requests
    public boolean setPersonPictureRequest(String personId, byte[] zippedPicture) {
        // Needs only the restaurant id; the person id comes from the caller and is not checked
        // here. No busy flag is taken, and the reply is announced under
        // IDENTIFIER_SET_PERSON_PICTURE.
        boolean success = false;
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (restaurantId != null && !restaurantId.isEmpty()) {

                ICommand command = mFactory.createSetPersonPictureCommand(restaurantId, personId, zippedPicture, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update set person picture model", ex.getMessage());
        }
        return success;
    }

    /**
     * Uses the forceReload of the latest person read, so a picture requested right after a forced
     * reload is forced too.
     */
    public void getPersonPictureRequest(UUID pictureId) {
        getPersonPictureRequest(pictureId, mForceReload);
    }

    public boolean getPersonPictureRequest(UUID pictureId, boolean forceReload) {
        boolean success = false;
        try {
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (cardId != null && !cardId.isEmpty() &&
                    restaurantId != null && !restaurantId.isEmpty()) {
                // A person without a picture id gets no download: the cached picture is cleared
                // and observers are told to skip, while the method still returns false.
                if (pictureId == null) {
                    mPersonPicture = null;
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SKIP_PERSON_PICTURE));
                } else {
                    // Unlike requestGetPersonInformation, a busy model makes this return false.
                    if (!trySetBusy()) {
                        ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                        return false;
                    }

                    ICommand command = mFactory.createGetPersonPictureCommand(restaurantId, pictureId.toString(), forceReload, this);
                    command.setAction(mAction);
                    command.execute();
                    success = true;
                }
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update personal data model", ex.getMessage());
        }
        return success;
    }
    //endregion

    public boolean registerUser(PersonInformation_DTO personInformationDTO, byte[] zippedImage) {
        // Registers a new person with an optional zipped image; only a non-null DTO and a
        // non-empty restaurant id are required. No busy flag is taken, and the reply comes back as
        // IDENTIFIER_REGISTER_USER.
        boolean success = false;
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (personInformationDTO != null && restaurantId != null && !restaurantId.equals("")) {
                ICommand command = mFactory.createRegisterUserCommand(restaurantId, personInformationDTO, zippedImage, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to register user", ex.getMessage());
        }
        return success;
    }

    /**
     * True for any non-empty address string; its format is not checked.
     */
    public boolean isEmailValid() {
        return mPersonInformation != null && mPersonInformation.AddressDto != null &&
                mPersonInformation.AddressDto.Person_Email != null && mPersonInformation.AddressDto.Person_Email.length() > 0;
    }

    public boolean isEmailValidated() {
        boolean isValidated = false;
        // With no person loaded the answer is false; guests always count as validated.
        if (mPersonInformation != null) {
            if (isGuestUser()) {
                isValidated = true;
            } else {
                isValidated = mPersonInformation.IsMailValidated != null && mPersonInformation.IsMailValidated;
            }
        }

        return isValidated;
    }

    public boolean hasEnoughPersonalDataForNutrientCalculation() {
        boolean hasEnoughInformation = true;

        // With no person loaded the answer is true. Otherwise gender, birthday, a positive weight,
        // a positive size and an activity level must all be present; for example, a weight of 0
        // gives false.
        if (mPersonInformation != null) {
            hasEnoughInformation = mPersonInformation.GenderShortName != null && mPersonInformation.Birthday != null &&
                    mPersonInformation.Weight != null && mPersonInformation.Weight > 0 && mPersonInformation.Size != null &&
                    mPersonInformation.Size > 0 && mPersonInformation.ActivityLevelId != null;
        }

        return hasEnoughInformation;
    }

    /***
     * checks whether the user has set any personal data, even if it is incomplete
     * @return User has personal data
     */
    public boolean hasAnyPersonalDataSet() {
        boolean hasData = false;

        if (mPersonInformation != null) {
            // Any one of gender, birthday, weight or size suffices; the activity level is not
            // considered here.
            hasData = mPersonInformation.GenderShortName != null || mPersonInformation.Birthday != null ||
                    mPersonInformation.Weight != null || mPersonInformation.Size != null;
        }

        return hasData;
    }

    /***
     * checks whether the user has set an activity level
     * @return User has an activity level
     */
    public boolean hasAnyActivityLevelSet() {
        boolean hasActivityLevel = false;
        if (mPersonInformation != null) {
            hasActivityLevel = mPersonInformation.ActivityLevelId != null;
        }
        return hasActivityLevel;
    }

    public void setCardActive(CardInformation_DTO card) {
        // A card without an ID is ignored silently; otherwise it is stored through
        // LocalStorageHelper and observers are told, with no request sent.
        if (card != null && card.ID != null) {
            LocalStorageHelper.update(card);

            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SET_CARD_ACTIVE));
        }
    }

    public boolean setCardLocked(CardInformation_DTO card) {
        // The card is matched by UUID against the cached person's cards, so the cached card is the
        // one edited, not the one passed in.
        if (mPersonInformation != null && mPersonInformation.Cards != null && card != null && card.ID != null) {
            for (CardInformation_DTO currentCard : mPersonInformation.Cards) {
                if (currentCard.ID.compareTo(card.ID) == 0) {
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Calendar calendar = Calendar.getInstance(timeZone);
                    // Locking works by expiry: ValidUntil becomes the day before today, counted in
                    // UTC.
                    calendar.add(Calendar.DATE, -1);
                    //set date to one day before today
                    currentCard.ValidUntil = DateHelper.setTime(calendar.getTime(), true);

                    // isToday compares in the device's time zone. A card that became valid today
                    // gets ValidFrom moved back one day as well, so it is not after the new
                    // ValidUntil.
                    if (DateUtils.isToday(currentCard.ValidFrom.getTime())) {
                        calendar = Calendar.getInstance(timeZone);
                        calendar.add(Calendar.DATE, -1);
                        currentCard.ValidFrom = DateHelper.setTime(calendar.getTime(), false);
                    }

                    // Sent with cards, since the changed dates live on a card. True is returned
                    // once the card is found, whatever the send returns.
                    updatePersonInformation(mPersonInformation, true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * sets the non general personal information to null
     *
     * @param personInformationDTO The Person DTO
     * @param clearBirthday        The flag that indicates if the birthday should be cleared
     */
    public void clearPersonalData(PersonInformation_DTO personInformationDTO, boolean clearBirthday) {
        // Only edits the given DTO; nothing is sent. Activity data is cleared separately by
        // clearActivityLevels.
        personInformationDTO.GenderShortName = null;
        if (clearBirthday) {
            personInformationDTO.Birthday = null;
        }
        personInformationDTO.Weight = null;
        personInformationDTO.Size = null;
    }

    /**
     * sets the activity levels information to null
     *
     * @param personInformationDTO The Person DTO
     */
    public void clearActivityLevels(PersonInformation_DTO personInformationDTO) {
        personInformationDTO.ActivityLevelId = null;
        personInformationDTO.ActivityFactor = null;
    }

    //region change password requests
    public boolean changePassword(String newPasswordHash) {
        // The stored PasswordHash is sent unchanged as the old value; only the new password is
        // hashed, salted with the person's ID text.
        if (mPersonInformation != null && newPasswordHash != null) {
            String hashedNewPassword = createPasswordHash(newPasswordHash, mPersonInformation.ID.toString());
            return changePasswordRequest(mPersonInformation.PasswordHash, hashedNewPassword);
        } else {
            return false;
        }
    }

    public boolean changePassword(String oldPasswordHash, String newPasswordHash) {
        // Both inputs are hashed with the same salt and scheme, so the old value has the same form
        // as the stored hash.
        if (mPersonInformation != null && newPasswordHash != null && oldPasswordHash != null) {
            oldPasswordHash = createPasswordHash(oldPasswordHash, mPersonInformation.ID.toString());
            newPasswordHash = createPasswordHash(newPasswordHash, mPersonInformation.ID.toString());
            return changePasswordRequest(oldPasswordHash, newPasswordHash);
        } else {
            return false;
        }
    }
    //endregion

    private String createPasswordHash(String password) {
        // Fixed V1 scheme with an empty salt; updateValues uses it for a person that has no ID
        // yet, such as one being registered.
        return HashUtil.generatePasswordHash(password, "", UserPasswordHashVersion.V1);
    }

    private String createPasswordHash(String password, String salt) {
        // The scheme version comes from the application settings; at every call site here the salt
        // is the person's ID text.
        return HashUtil.generatePasswordHash(password, salt, ModelManager.getInstance().getApplicationSettingModel().getUserPasswordHashVersion());
    }

    //region change password requests
    public boolean changePasswordRequest(String oldPasswordHash, String newPasswordHash) {
        boolean success = false;

        try {
            // Compared ignoring case, so hashes that differ only in letter case count as the same
            // password; observers then get an error, nothing is sent and false is returned.
            if (oldPasswordHash != null && oldPasswordHash.equalsIgnoreCase(newPasswordHash)) {
                setChanged();
                notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NEWPASSWORDMUSTBEDIFFERENTFROMOLDPASSWORD.toString()), IDENTIFIER_CHANGE_PASSWORD));
            } else {
                String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();
                String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
                // With no person loaded this read throws; the catch logs it and the method returns
                // false.
                String userName = mPersonInformation.UserName;
                if (personId != null && !personId.isEmpty() &&
                        restaurantId != null && !restaurantId.isEmpty() &&
                        userName != null && !userName.isEmpty()) {

                    ICommand command = mFactory.createChangePasswordCommand(restaurantId, personId, userName, oldPasswordHash, newPasswordHash, this);
                    command.setAction(mAction);
                    command.execute();
                    success = true;
                } else {
                    ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                }
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update personal data model", ex.getMessage());
        }
        return success;
    }
    //endregion

    public boolean needsPersonUpdate(InputFormResult result) {
        // Checks against the cached person; the check may attach an empty Address_DTO to it.
        return needsPersonUpdate(mPersonInformation, result);
    }

    private boolean needsPersonUpdate(PersonInformation_DTO person, InputFormResult result) {
        if (person != null && result != null) {
            // Adds an empty address so the field checks below need no null tests; this changes the
            // person passed in.
            if (person.AddressDto == null) {
                person.AddressDto = new Address_DTO();
            }

            if (needsUpdate(person.AddressDto.Person_Email, result.email)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_FirstName, result.firstName)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_LastName, result.lastName)) {
                return true;
            }
            // if birthday is null, result must be empty or other way around
            try {
                // Empty text means "no birthday". Example: stored birthday with text "" gives
                // true, and no stored birthday with text "1.1.2000" also gives true.
                if ((result.birthday != null && person.Birthday == null && !result.birthday.isEmpty()) ||
                        (person.Birthday != null && result.birthday.isEmpty())) {
                    return true;
                }
                // An unparsable text, or a null text against a stored birthday, throws here; it is
                // logged and checking goes on with the next field.
                if (!result.birthday.isEmpty() && new Date(result.birthday).getTime() != person.Birthday.getTime()) {
                    return true;
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert date");
            }

            // The entered password is hashed the way updateValues would store it and compared with
            // the stored hash.
            if (result.password != null && needsUpdate(person.PasswordHash, createPasswordHash(result.password, person.ID.toString()))) {
                return true;
            }
            if (needsUpdate(person.UserName, result.username)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_Zip, result.zip)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_City, result.city)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_Street, result.street)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_HouseNumber, result.houseNumber)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_Stair, result.stair)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_Door, result.door)) {
                return true;
            }
            if (needsUpdate(person.AddressDto.Person_Phone, result.phone)) {
                return true;
            }

            // if weight is null, result must be empty or other way around
            try {
                // Example: stored 70 with text "" or "72" gives true; stored 70 with "70" falls
                // through to the next field.
                if ((result.weight != null && person.Weight == null && !result.weight.isEmpty()) ||
                        (person.Weight != null && result.weight.isEmpty())) {
                    return true;
                }

                // Non-numeric text throws here; it is logged and the weight is treated as
                // unchanged.
                if (!result.weight.isEmpty() && Integer.parseInt(result.weight) != person.Weight) {
                    return true;
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert weight");
            }

            // if size is null, result must be empty or other way around
            try {
                // Same empty-versus-null rule and parsing as weight.
                if ((result.size != null && person.Size == null && !result.size.isEmpty()) ||
                        (person.Size != null && result.size.isEmpty())) {
                    return true;
                }

                if (!result.size.isEmpty() && Integer.parseInt(result.size) != person.Size) {
                    return true;
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert size");
            }

            if (needsUpdate(person.GenderShortName, result.genderShortName)) {
                return true;
            }

            // if ActivityLevelId is null, result must be empty or other way around
            try {
                if ((result.activityLevelId != null && person.ActivityLevelId == null && !result.activityLevelId.isEmpty()) ||
                        (person.ActivityLevelId != null && result.activityLevelId.isEmpty())) {
                    return true;
                }

                // The text is parsed through UUIDUtil and compared as a UUID; a malformed id is
                // logged and treated as unchanged.
                if (!result.activityLevelId.isEmpty() && !UUIDUtil.getInstance().fromString(result.activityLevelId).equals(person.ActivityLevelId)) {
                    return true;
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert activity level id");
            }

            // if ActivityFactor is null, result must be empty or other way around
            try {
                if ((result.activityLevelFactor != null && person.ActivityFactor == null && !result.activityLevelFactor.isEmpty()) ||
                        (person.ActivityFactor != null && result.activityLevelFactor.isEmpty())) {
                    return true;
                }

                // BigDecimal.equals also compares scale, so text "1.5" against a stored 1.50
                // counts as a change.
                if (!result.activityLevelFactor.isEmpty() && !new BigDecimal(result.activityLevelFactor).equals(person.ActivityFactor)) {
                    return true;
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert activity level factor");
            }
        }
        return false;
    }

    private boolean needsUpdate(String oldValue, String newValue) {
        // A null new value means the form did not carry the field, so it never counts as a change;
        // an empty string against null does (old null, new "" gives true).
        return newValue != null && !Objects.equals(oldValue, newValue);
    }

    public void overridePersonInformation(InputFormResult result) {
        // Edits the cached person in place and sends nothing; a later updatePersonInformation call
        // is needed to save.
        updateValues(mPersonInformation, result);
    }

    public PersonInformation_DTO createPersonInformation(InputFormResult result) {
        // Builds a fresh DTO; having no ID, its password is hashed with the fixed V1 scheme.
        PersonInformation_DTO person = new PersonInformation_DTO();
        updateValues(person, result);
        return person;
    }

    private void updateValues(PersonInformation_DTO person, InputFormResult result) {
        // Every field follows the same rule: null in the form leaves the DTO value as it is.
        if (person != null && result != null) {
            if (person.AddressDto == null) {
                person.AddressDto = new Address_DTO();
            }

            // Text fields are copied as given, so an empty string is stored as empty rather than
            // cleared to null.
            if (result.email != null) {
                person.AddressDto.Person_Email = result.email;
            }
            if (result.firstName != null) {
                person.AddressDto.Person_FirstName = result.firstName;
            }
            if (result.lastName != null) {
                person.AddressDto.Person_LastName = result.lastName;
            }
            if (result.birthday != null) {
                try {
                    // Empty text clears the birthday; an unparsable one is logged and leaves the
                    // old value.
                    if (result.birthday.isEmpty()) {
                        person.Birthday = null;
                    } else {
                        person.Birthday = new Date(result.birthday);
                    }
                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert date");
                }
            }
            if (result.password != null) {
                // With an ID the salted, configured scheme is used, matching what
                // needsPersonUpdate compares; without one, the fixed V1 hash.
                if (person.ID != null) {
                    person.PasswordHash = createPasswordHash(result.password, person.ID.toString());
                } else {
                    person.PasswordHash = createPasswordHash(result.password);
                }
            }
            if (result.username != null) {
                person.UserName = result.username;
            }
            if (result.zip != null) {
                person.AddressDto.Person_Zip = result.zip;
            }
            if (result.city != null) {
                person.AddressDto.Person_City = result.city;
            }
            if (result.street != null) {
                person.AddressDto.Person_Street = result.street;
            }
            if (result.houseNumber != null) {
                person.AddressDto.Person_HouseNumber = result.houseNumber;
            }
            if (result.stair != null) {
                person.AddressDto.Person_Stair = result.stair;
            }
            if (result.door != null) {
                person.AddressDto.Person_Door = result.door;
            }
            if (result.phone != null) {
                person.AddressDto.Person_Phone = result.phone;
            }
            if (result.weight != null) {
                // Unlike birthday and the activity fields, weight and size are parsed outside any
                // try, so non-numeric text throws out of this method.
                if (result.weight.isEmpty()) {
                    person.Weight = null;
                } else {
                    person.Weight = Integer.parseInt(result.weight);
                }
            }
            if (result.size != null) {
                if (result.size.isEmpty()) {
                    person.Size = null;
                } else {
                    person.Size = Integer.parseInt(result.size);
                }
            }
            if (result.genderShortName != null) {
                // An empty gender is stored as null rather than as an empty string.
                person.GenderShortName = result.genderShortName.isEmpty() ? null : result.genderShortName;
            }
            if (result.activityLevelId != null) {
                try {
                    if (result.activityLevelId.isEmpty()) {
                        person.ActivityLevelId = null;
                    } else {
                        person.ActivityLevelId = UUIDUtil.getInstance().fromString(result.activityLevelId);
                    }
                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert activity level id");
                }
            }
            if (result.activityLevelFactor != null) {
                try {
                    if (result.activityLevelFactor.isEmpty()) {
                        person.ActivityFactor = null;
                    } else {
                        person.ActivityFactor = new BigDecimal(result.activityLevelFactor);
                    }
                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logWarn("Can not convert activity level factor");
                }
            }
            if (result.customerGroup != null) {
                // A name with no matching group, or groups not loaded yet, sets
                // CustomerGroupNumber to null.
                person.CustomerGroupNumber = findCustomerGroupNumber(result.customerGroup.getSelectedEntry());
            }
        }
    }

    public byte[] createImage(InputFormResult result) {
        byte[] image = null;
        // Returns null for a missing or zero-length image, so callers can pass the result straight
        // on as "no image".
        if (result != null && result.image != null && result.image.bytes != null && result.image.bytes.length > 0) {
            image = result.image.bytes;
        }
        return image;
    }

    public void updatePersonPicture(byte[] zippedPicture) {
        // Compared by reference, not by content: the very same array instance skips the upload and
        // notifies success at once, while an equal copy is uploaded again.
        if (getPersonPicture() != zippedPicture) {
            setPersonPictureRequest(mPersonInformation.ID.toString(), zippedPicture);
        } else {
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SET_PERSON_PICTURE));
        }
        // Cached before the upload reply arrives, so getPersonPicture already returns these bytes
        // even if the upload fails.
        mPersonPicture = zippedPicture;
    }

    //region change PIN requests
    public boolean changePIN(String newPin) {
        // Needs person and restaurant ids and a non-empty PIN; the PIN is passed to the command as
        // given. The reply comes back as IDENTIFIER_CHANGE_PIN.
        boolean success = false;

        try {
            String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (personId != null && !personId.isEmpty() &&
                    restaurantId != null && !restaurantId.isEmpty() &&
                    newPin != null && !newPin.isEmpty()) {

                ICommand command = mFactory.createChangePINCommand(restaurantId, personId, newPin, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to change PIN", ex.getMessage());
        }
        return success;
    }
    //endregion

    //region customer group requests
    public boolean getAllCustomerGroupInformation(boolean forceReload) {
        // Loads the restaurant's customer groups into mCustomerGroupInformation once the reply
        // arrives; takes no busy flag and needs only the restaurant id.
        boolean success = false;
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (restaurantId != null && !restaurantId.isEmpty()) {

                ICommand command = mFactory.createGetAllCustomerGroupInformationCommand(restaurantId, null, null, forceReload, this);
                command.setAction(mAction);
                command.execute();
                success = true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to getAllCustomerGroupInformation", ex.getMessage());
        }
        return success;
    }

    public CustomerGroupInformation_DTO getCustomerGroupInformation(int customerGroupNumber) {
        // First group with the given number, or null when none matches or the groups are not
        // loaded yet.
        CustomerGroupInformation_DTO customerGroupInformation = null;

        if (mCustomerGroupInformation != null) {
            for (CustomerGroupInformation_DTO customerGroup : mCustomerGroupInformation) {
                if (customerGroup.CustomerGroupNumber == customerGroupNumber) {
                    customerGroupInformation = customerGroup;
                    break;
                }
            }
        }

        return customerGroupInformation;
    }

    public boolean changeCustomerGroup(int customerGroupNumber) {
        boolean success = false;

        if (mPersonInformation != null) {
            CustomerGroupInformation_DTO newCustomerGroup = getCustomerGroupInformation(customerGroupNumber);

            if (newCustomerGroup != null) {
                // Only CustomerGroupId is changed before resending without cards; true is returned
                // once the group is found, whatever the send returns.
                mPersonInformation.CustomerGroupId = newCustomerGroup.ID;

                updatePersonInformation(mPersonInformation);

                success = true;
            }
        }

        return success;
    }
    //endregion

    public CardInformation_DTO getSelectedCard() {
        try {
            // Exact, case-sensitive match against the stored id. No person, no cards or no stored
            // id throws, which is logged, and null is returned.
            String currentCardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            for (CardInformation_DTO card : mPersonInformation.Cards) {
                if (currentCardId.equals(card.ID.toString())) {
                    return card;
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in getSelectedCard", ex.getMessage());
        }
        return null;
    }

    public boolean isAutomaticReloadEnabled(CardInformation_DTO card) {
        try {
            // Counts as enabled only with a recharge record that has an initial transaction id; a
            // null card is logged and gives false.
            if (card.CardAutomaticRecharge != null && card.CardAutomaticRecharge.InitialTransactionId != null) {
                return true;
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in isAutomaticReloadEnabled", ex.getMessage());
        }
        return false;
    }

    public boolean deactivateAutomaticReload(Boolean deleteEmail) {
        try {
            // Acts only on the stored current card and only when it has a recharge record;
            // otherwise, or on any error, false is returned without sending.
            String currentCardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            for (CardInformation_DTO card : mPersonInformation.Cards) {
                if (currentCardId.equals(card.ID.toString()) && card.CardAutomaticRecharge != null) {
                    card.CardAutomaticRecharge = null;
                    // Optionally drops the email address too and marks it unvalidated, in the same
                    // update.
                    if (deleteEmail) {
                        mPersonInformation.AddressDto.Person_Email = null;
                        mPersonInformation.IsMailValidated = false;
                    }
                    // Sent with cards, so the cleared recharge record on the card reaches the
                    // service.
                    return updatePersonInformation(mPersonInformation, true);
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in deactivateAutomaticReload", ex.getMessage());
        }
        return false;
    }

    public void setPersonInformation(PersonInformation_DTO personInformationDTO) {
        mPersonInformation = personInformationDTO;
    }

    public boolean incrementWrongPinEntries() {
        // A null counter starts at 1; example: 2 becomes 3. The person is sent without cards under
        // IDENTIFIER_INCREMENT_WRONG_PIN_ENTRIES.
        mPersonInformation.WrongPINEntries = mPersonInformation.WrongPINEntries != null ? mPersonInformation.WrongPINEntries + 1 : 1;
        return updatePersonInformation(mPersonInformation, false, IDENTIFIER_INCREMENT_WRONG_PIN_ENTRIES);
    }

    public boolean resetWrongPinEntries() {
        // Sends only when there is something to reset; otherwise observers get the same identifier
        // at once, so callers see one completion path either way.
        if (mPersonInformation.WrongPINEntries != null && mPersonInformation.WrongPINEntries > 0) {
            mPersonInformation.WrongPINEntries = 0;
            return updatePersonInformation(mPersonInformation, false, IDENTIFIER_RESET_WRONG_PIN_ENTRIES);
        } else {
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESET_WRONG_PIN_ENTRIES));
            return true;
        }
    }

    public boolean updateRestrictedAllergens(List<AllergenInformation_DTO> allergens) {
        // Fresh DTOs carrying only each allergen's ID are sent; an empty list sends an empty set
        // and clears all restrictions.
        if (allergens != null && mPersonInformation != null) {
            ArrayOfAllergenInformation_DTO restrictedAllergens = new ArrayOfAllergenInformation_DTO();
            for (AllergenInformation_DTO allergen : allergens) {
                AllergenInformation_DTO restrictedAllergen = new AllergenInformation_DTO();
                restrictedAllergen.ID = allergen.ID;
                restrictedAllergens.add(restrictedAllergen);
            }
            mPersonInformation.RestrictedAllergens = restrictedAllergens;
            return updatePersonInformation(mPersonInformation, false, IDENTIFIER_SAVE_RESTRICTED_ALLERGENS);
        } else {
            return false;
        }
    }

    public boolean updateSelectedLanguage(String languageShortName) {
        boolean success = false;
        // Sends only for a non-guest with a loaded person whose stored language differs ignoring
        // case; otherwise false is returned and nothing is sent.
        if (languageShortName != null && !languageShortName.isEmpty() && mPersonInformation != null &&
                (mPersonInformation.LastSelectedLanguageShortname == null || !mPersonInformation.LastSelectedLanguageShortname.equalsIgnoreCase(languageShortName)) &&
                !isGuestUser()) {
            mPersonInformation.LastSelectedLanguageShortname = languageShortName;
            success = updatePersonInformation(mPersonInformation, false, IDENTIFIER_UPDATE_SELECTED_LANGUAGE);
        }
        return success;
    }

    public boolean isBleFeatureEnabled() {
        boolean bleFeatureEnabled = false;
        try {
            // Depends on customer groups loaded through getAllCustomerGroupInformation; without
            // them, or with no person, the answer is false.
            CustomerGroupInformation_DTO customerGroup = getCustomerGroupInformation(mPersonInformation.CustomerGroupNumber);
            bleFeatureEnabled = customerGroup != null && customerGroup.IsBlePaymentAllowed != null && customerGroup.IsBlePaymentAllowed;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error checking BLE feature enabled", ex.getMessage());
        }
        return bleFeatureEnabled;
    }

    public boolean isEventAdministrator() {
        return GuestHelper.isEventAdministrator(mPersonInformation);
    }

    public boolean isEventRegistrar() {
        return GuestHelper.isEventRegistrar(mPersonInformation);
    }

    public boolean isGuestUser() {
        return GuestHelper.isGuestUser(mPersonInformation);
    }

    public boolean isUserFromExternalService() {
        return isUserFromExternalService(mPersonInformation);
    }

    public boolean isUserFromExternalService(PersonInformation_DTO person) {
        // The field name comes from the application settings and is read by reflection from the
        // person's own class. Only a non-empty String value counts; a missing field or a
        // non-String value gives false.
        boolean isUserFromExternalService = false;
        ApplicationSettingModel applicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        if (person != null && applicationSettingModel != null) {
            String externalAccountProperty = applicationSettingModel.getExternalAccountProperty();
            if (externalAccountProperty != null && !externalAccountProperty.isEmpty()) {
                try {
                    Field externalAccountPropertyField = person.getClass().getDeclaredField(externalAccountProperty);
                    externalAccountPropertyField.setAccessible(true);
                    Object externalAccountPropertyValue = externalAccountPropertyField.get(person);
                    if (externalAccountPropertyValue instanceof String) {
                        isUserFromExternalService = !((String) externalAccountPropertyValue).isEmpty();
                    }
                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logError("Error checking externalAccountProperty", ex.getMessage());
                }
            }
        }
        return isUserFromExternalService;
    }

    private Integer findCustomerGroupNumber(String customerGroupName) {
        Integer customerGroupNumber = null;
        // First group whose name equals the given one ignoring case; null when none matches, the
        // name is empty or groups are not loaded.
        if (mCustomerGroupInformation != null && customerGroupName != null && !TextUtils.isEmpty(customerGroupName)) {
            for (CustomerGroupInformation_DTO currentCustomerGroup : mCustomerGroupInformation) {
                if (currentCustomerGroup.Name.equalsIgnoreCase(customerGroupName)) {
                    customerGroupNumber = currentCustomerGroup.CustomerGroupNumber;
                    break;
                }
            }
        }
        return customerGroupNumber;
    }

    public ArrayOfPaymentType_DTO getUseableTopupPaymentTypes() {
        // Always returns a list, empty when no person or payment types are loaded; only types
        // whose ShortName is one of the three listed codes, ignoring case, are kept.
        ArrayOfPaymentType_DTO usableTopupPaymentTypes = new ArrayOfPaymentType_DTO();
        if (mPersonInformation != null && mPersonInformation.TopUpPaymentTypes != null) {
            for (PaymentType_DTO paymentType : mPersonInformation.TopUpPaymentTypes) {
                if (paymentType.ShortName.equalsIgnoreCase("id") ||
                        paymentType.ShortName.equalsIgnoreCase("ba") ||
                        paymentType.ShortName.equalsIgnoreCase("vo")) {
                    usableTopupPaymentTypes.add(paymentType);
                }
            }
        }
        return usableTopupPaymentTypes;
    }

    /**
     * Holds text set by callers through setExportedVCard; nothing else in this class writes or
     * reads it.
     */
    public String getExportedVCard() {
        return mExportedVCard;
    }

    public void setExportedVCard(String exportedVCard) {
        mExportedVCard = exportedVCard;
    }
}
