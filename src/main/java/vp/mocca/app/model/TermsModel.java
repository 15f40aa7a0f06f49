/*
 * Reads and changes a person's consent to named terms through web service commands and reports
 * results to observers. Requests are built by the command factory with this model as the response
 * handler. A busy flag allows one request at a time, and handleResponse clears it. Change results
 * are reported under an identifier derived from the term's short name. Last-state results are
 * stored and then reported under IDENTIFIER_LAST_TERM_STATES. The stored list answers which terms
 * were accepted and when they changed; until it is loaded, those queries return false or null.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfTermState_DTO;
import com.selnera.webservice.easywsdl.TermState_DTO;
import com.selnera.webservice.responses.ChangeTermsAcceptanceStateResponse;
import com.selnera.webservice.responses.GetLastTermStatesByPersonResponse;

import java.util.Date;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DateHelper;

public class TermsModel extends BaseModel {

    /**
     * Each term type has its own observer identifier, so screens can tell which change completed.
     */
    public static final String IDENTIFIER_CHANGE_TERM_STATE_ACTIVITYLEVEL = "termsmodel_change_term_state_activitylevel";
    public static final String IDENTIFIER_CHANGE_TERM_STATE_PERSONDATA = "termsmodel_change_term_state_persondata";
    public static final String IDENTIFIER_CHANGE_TERM_STATE_TERMS_OF_USE = "termsmodel_change_term_state_termsofuse";
    public static final String IDENTIFIER_CHANGE_TERM_STATE_CUSTOMERGROUPSELFSERVICECHANGE = "termsmodel_change_term_state_customergroupselfservicechange";

    public static final String IDENTIFIER_LAST_TERM_STATES = "termsmodel_last_terms_states";

    /**
     * Short names as they appear in TermState_DTO entries and in change requests.
     */
    public static final String TERM_SHORTNAME_PERSONAL_DATA = "HEALTHPERSONDATA";
    public static final String TERM_SHORTNAME_ACTIVITY_LEVEL = "HEALTHACTIVITYDATA";
    public static final String TERM_SHORTNAME_TERMS_OF_USE = "TERMSOFUSE";
    public static final String TERM_SHORTNAME_CUSTOMERGROUPSELFSERVICECHANGE = "CUSTOMERGROUPSELFSERVICECHANGE";

    /**
     * The list from the last successful GetLastTermStatesByPerson response; it is null until then
     * and replaced by each later success.
     */
    private ArrayOfTermState_DTO mLastTermStates;

    @Override
    public boolean update(boolean forceUpdate) {
        return false;
    }

    @Override
    public void handleResponse(IResponse response) {

        // Busy is cleared before observers are notified, so an observer can start a new request
        // from its callback whatever the outcome.
        resetBusy();

        try {
            if (response instanceof ChangeTermsAcceptanceStateResponse) {

                ChangeTermsAcceptanceStateResponse concreteResponse = (ChangeTermsAcceptanceStateResponse) response;
                // The identifier is computed before the error check, so error and success
                // notifications both name the same term.
                String identifier = map(concreteResponse.getTermsShortName());

                if (concreteResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CONSENTSAVECHOICE.toString()), identifier));

                } else {
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(identifier));
                }
            } else if (response instanceof GetLastTermStatesByPersonResponse) {

                GetLastTermStatesByPersonResponse concreteResponse = (GetLastTermStatesByPersonResponse) response;

                if (concreteResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_LAST_TERM_STATES));

                } else {
                    // Stored only on success; a failed response keeps the previous list.
                    mLastTermStates = concreteResponse.getLastTermStates();

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LAST_TERM_STATES));
                }
            }
        } catch (Exception ex) {
            // Exceptions here are only logged, and observers get no notification for that
            // response.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in nutrient model", ex.getMessage());
        }
    }

    /**
     * Maps a short name to its observer identifier. For example, "TERMSOFUSE" gives
     * IDENTIFIER_CHANGE_TERM_STATE_TERMS_OF_USE, while HEALTHPERSONDATA and any unlisted name fall
     * to the person-data identifier.
     */
    private String map(String termsShortName) {
        switch (termsShortName) {

            case TERM_SHORTNAME_ACTIVITY_LEVEL:
                return IDENTIFIER_CHANGE_TERM_STATE_ACTIVITYLEVEL;

            case TERM_SHORTNAME_CUSTOMERGROUPSELFSERVICECHANGE:
                return IDENTIFIER_CHANGE_TERM_STATE_CUSTOMERGROUPSELFSERVICECHANGE;

            case TERM_SHORTNAME_TERMS_OF_USE:
                return IDENTIFIER_CHANGE_TERM_STATE_TERMS_OF_USE;

            default:
                return IDENTIFIER_CHANGE_TERM_STATE_PERSONDATA;
        }
    }

    /**
     * Stamps the change with DateHelper.getWebserviceDate and delegates to the overload below.
     */
    public boolean changeTermsAcceptanceState(String termsShortName, String salutationKey, boolean isAccepted, String yearOfBirth) {
        Date date = DateHelper.getWebserviceDate();

        return changeTermsAcceptanceState(termsShortName, date, salutationKey, isAccepted, yearOfBirth);
    }

    /**
     * Returns false when no restaurant id is stored or the command fails to start. Returns true
     * when the command is sent, and also when another request is in flight and this one is
     * skipped, so true does not prove the change was sent.
     */
    public boolean changeTermsAcceptanceState(String termsShortName, Date changeDate, String salutationKey, boolean isAccepted, String yearOfBirth) {
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (restaurantId == null || restaurantId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            ICommand command = mFactory.createChangeTermsAcceptanceStateCommand(restaurantId, termsShortName, changeDate, salutationKey, isAccepted, yearOfBirth, this);
            command.setAction(mAction);
            command.execute();

            return true;
        } catch (Exception ex) {
            // Busy is cleared so that a failed start does not block later requests.
            resetBusy();

            ServiceProvider.getInstance().getLoggerService().logError("Unable to update nutrition model", ex.getMessage());
            return false;
        }
    }

    /**
     * Follows the same return rules and busy handling as changeTermsAcceptanceState; cardId and
     * yearOfBirth are passed to the command unchecked.
     */
    public boolean getLastTermStatesByPerson(String cardId, String yearOfBirth) {
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (restaurantId == null || restaurantId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            ICommand command = mFactory.createGetLastTermStatesByPersonCommand(restaurantId, cardId, yearOfBirth, this);
            command.setAction(mAction);
            command.execute();

            return true;
        } catch (Exception ex) {
            resetBusy();

            ServiceProvider.getInstance().getLoggerService().logError("Unable to update nutrition model", ex.getMessage());
            return false;
        }
    }

    /**
     * These three queries read the last loaded list, so they are only meaningful after an
     * IDENTIFIER_LAST_TERM_STATES update.
     */
    public boolean hasPersonalDataTermAccepted() {
        return checkTermAccepted(mLastTermStates, TERM_SHORTNAME_PERSONAL_DATA);
    }

    public boolean hasActivityLevelTermAccepted() {
        return checkTermAccepted(mLastTermStates, TERM_SHORTNAME_ACTIVITY_LEVEL);
    }

    public boolean hasTermsOfUseAccepted() {
        return checkTermAccepted(mLastTermStates, TERM_SHORTNAME_TERMS_OF_USE);
    }

    /**
     * Returns true if any entry with the name is accepted. For example, entries [TERMSOFUSE not
     * accepted, TERMSOFUSE accepted] give true. A null list throws in the loop and is caught,
     * which yields false.
     */
    private boolean checkTermAccepted(ArrayOfTermState_DTO termStates, String termShortName) {

        try {
            for (TermState_DTO termState : termStates) {

                if (termState.TermShortName.equals(termShortName) && termState.IsAccepted) {
                    return true;
                }
            }
        } catch (Exception e) {

            ServiceProvider.getInstance().getLoggerService().logError("Error checking term accepted", e.getMessage());
        }

        return false;
    }

    /**
     * Returns the change date of the first entry with the name, whether accepted or not. Returns
     * null when no entry matches or the list is not loaded, since iterating a null list throws
     * into the catch.
     */
    public Date getTermsDate(String termShortName) {

        try {
            for (TermState_DTO termState : mLastTermStates) {

                if (termState.TermShortName.equals(termShortName)) {
                    return termState.ChangeDate;
                }
            }
        } catch (Exception e) {

            ServiceProvider.getInstance().getLoggerService().logError("Error checking term accepted", e.getMessage());
        }

        return null;
    }
}
