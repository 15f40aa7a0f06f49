/*
 * Builds one ICommand per web-service operation from the call's arguments; the result exposes
 * setAction, setRequest and execute. Every method takes an IActionListener, and all but two take
 * an auth token as the first argument. Many read operations take a forceReload flag, but its
 * position relative to the listener changes from method to method, and some methods put a
 * different boolean in that slot. Check each signature before calling, because a swapped boolean
 * or String argument still compiles.
 */
package com.selnera.core.interfaces.webservice.commands.factory;

import com.selnera.core.interfaces.webservice.actions.IActionListener;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.easywsdl.IArrayOfPersonAnswer_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.IBonline_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.ICheckout_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.IPersonInformation_DTO;

import java.math.BigDecimal;
import java.util.Date;

public interface ICommandFactory {

    /**
     * Credential login; unlike the card-based logins below, it takes no forceReload flag.
     */
    ICommand createLoginCommand(String authToken,String email,String password, IActionListener actionListener);

    ICommand createLoginByCardIdCommandCommand(String authToken,String cardId, boolean forceReload, IActionListener actionListener);

    ICommand createLoginBySSOCardIdCommandCommand(String authToken,String ssoCardId, boolean forceReload, IActionListener actionListener);

    /**
     * Both card ids are Strings, so swapping them compiles; forceReload comes after the listener
     * here.
     */
    ICommand createMergeAccountsCommand(String authToken,String cardIdToMerge,String cardIdWhereToMerge, IActionListener actionListener, boolean forceReload);

    ICommand createLoginAsGuestCommand(String authToken, boolean forceReload, IActionListener actionListener);

    /**
     * Amount is an int here, whereas createActivateBonusCommand takes a BigDecimal amount.
     */
    ICommand createCardTopUpCommand(String authToken,int amount,String key,String personId, boolean forceReload, IActionListener actionListener);

    ICommand createIsPaymentActiveCommand(String authToken,String key,String personId, IActionListener actionListener);

    ICommand createEnablePaymentCommand(String authToken,String key,String personId, IActionListener actionListener);

    /**
     * Key comes before amount here, the reverse of createCardTopUpCommand, and there is no
     * forceReload.
     */
    ICommand createDoPaymentCommand(String authToken,String key,int amount,String personId, IActionListener actionListener);

    ICommand createGetParkingGarageInformationCommand(String authToken, boolean forceReload, IActionListener actionListener);

    ICommand createGetFeedbackProgramCommand(String authToken,String categoryValue,String languageKey,String personId, boolean forceReload, IActionListener actionListener);

    ICommand createSetFeedbackPersonAnswerCommand(String authToken, String personIdentifier, IArrayOfPersonAnswer_DTO answer, IActionListener actionListener);

    ICommand createChangePasswordCommand(String authToken,String emailKey,String oldPassword,String personId,String newPassword, IActionListener actionListener);

    ICommand createPasswordResetCommand(String authToken,String languageKey, String email, IActionListener actionListener);

    /**
     * The profile picture is passed as a raw byte array next to the person DTO.
     */
    ICommand createRegisterUserCommand(String authToken, IPersonInformation_DTO personData, byte[] profilePicture, IActionListener actionListener);

    ICommand createResendMailActivationCommand(String authToken,String personId, IActionListener actionListener);

    ICommand createGetContactInformationCommand(String authToken, IActionListener actionListener, boolean forceReload);

    ICommand createLogCommand(String authToken, ILog_DTO data, IActionListener actionListener);

    ICommand createCancelPaymentRequestCommand(String authToken,String id,String personId, IActionListener actionListener);

    ICommand createUpdateBonlineCommand(String authToken, IBonline_DTO bonline, IActionListener actionListener);

    /**
     * toDate is declared before fromDate, and both are Date, so passing them the other way round
     * still compiles.
     */
    ICommand createGetLastBonByPersonCommand(String authToken, String personId, Date toDate, Date fromDate, String languageKey, IActionListener actionListener, boolean forceReload);

    /**
     * pageSize and pageIndex are boxed Integers, so null can be passed where an int could not.
     */
    ICommand createGetBonsByPersonCommand(String authToken, String personId, Date toDate, Date fromDate, Integer pageSize, Integer pageIndex, IActionListener actionListener, boolean forceReload);

    ICommand createGetAllCustomerGroupInformationCommand(String authToken, String languageKey, String personId, boolean forceReload, IActionListener actionListener);

    ICommand createGetPersonPictureCommand(String authToken, String personId, boolean forceReload, IActionListener actionListener);

    ICommand createSetPersonPictureCommand(String authToken, String personId, byte[] picture, IActionListener actionListener);

    /**
     * Uses the same toDate-before-fromDate order and boxed paging arguments as
     * createGetBonsByPersonCommand, plus a language key.
     */
    ICommand createGetReportData(String authToken, String personId, Date toDate, Date fromDate, String languageKey, Integer pageSize, Integer pageIndex, IActionListener actionListener, boolean forceReload);

    ICommand createGetLastTermStatesByPersonCommand(String authToken, String languageKey, String personId, IActionListener actionListener);

    ICommand createDoMobilePaymentCommand(String authToken, String activationKey, int articleId, String personId, String paymentAppMsg, String paymentAppName, IActionListener actionListener);

    /**
     * The trailing boolean is preAuthorization, not forceReload, although it sits where other
     * methods put forceReload.
     */
    ICommand createDoAuthorizationCommand(String authToken, String paymentAppName, int authorizationAmount, int articleId, String personId, IActionListener actionListener, boolean preAuthorization);

    ICommand createOrderCheckoutCommand(String authToken, String checkoutKey, ICheckout_DTO checkoutData, IActionListener actionListener);

    ICommand createUpdatePrivatraLoyaltyStatusCommand(String authToken, String personId, String lastKey, IActionListener actionListener);

    /**
     * Four String arguments follow one another (personId, iban, refNumber, identifierIban), so the
     * compiler cannot catch a swap among them.
     */
    ICommand createPayoutSaldoCommand(String authToken, String personId, String iban, String refNumber, String identifierIban, int amount, IActionListener actionListener);

    /**
     * needChosenOffer is a String, not a boolean, and the BigDecimal amount comes last, after the
     * listener.
     */
    ICommand createActivateBonusCommand(String authToken,String needChosenOffer, String personId, String token, Date validFrom, IActionListener actionListener, BigDecimal amount);

    ICommand createGetActivityLevelsCommand(String authToken, String personId, IActionListener actionListener, boolean forceReload);

    ICommand createGetBonusLevelForCardCommand(String authToken, String personId, IActionListener actionListener, boolean forceReload);

    /**
     * The trailing boolean is needPublicArea, not forceReload.
     */
    ICommand createGetApplicationSettingCommand(String authToken,String key, IActionListener actionListener, boolean needPublicArea);

    /**
     * The accept flag sits between versionKey and languageKey.
     */
    ICommand createChangeTermsAcceptanceStateCommand(String authToken,String acceptKey, Date created, String versionKey, boolean accept, String languageKey, IActionListener actionListener);

    ICommand createGetMenuCommand(String authToken, boolean forceReload, IActionListener actionListener);

    /**
     * fromDate comes before toDate here, the reverse of the bon-related queries.
     */
    ICommand createGetNutrientInformationCommand(String authToken, Date fromDate, Date toDate, String languageKey, IActionListener actionListener, boolean forceReload);

    ICommand createGetBonLinesByBonNumberCommand(String authToken, String languageKey, String personId, boolean forceReload, IActionListener actionListener);

    ICommand createChangePINCommand(String authToken,String key,String pnin, IActionListener actionListener);

    ICommand createGetLimitsByCardCommand(String authToken,String cardData, IActionListener actionListener, boolean forceReload);

    ICommand createGetTicketsCommand(String authToken, String personId, IActionListener actionListener, boolean forceReload);

    /**
     * attachmentId is an int, and five String arguments follow it, so their order is not checked
     * by type.
     */
    ICommand createSendMessageCommand(String authToken,int attachmentId, String attachmentMimeType, String contactAdress, String type, String message, String languageKey, IActionListener actionListener);

    /**
     * The trailing boolean is addEntry, not forceReload.
     */
    ICommand createActivateNewsFeedCommand(String authToken,int feedId, String personId, IActionListener actionListener, boolean addEntry);

    ICommand createGetNewsFeedCommand(String authToken,String feedName, String personId, IActionListener actionListener, boolean forceReload);

    /**
     * toDate comes before fromDate, as in createGetLastBonByPersonCommand.
     */
    ICommand createGetBonLinesByPersonCommand(String authToken, String personId, Date toDate, Date fromDate, String languageKey, IActionListener actionListener, boolean forceReload);

    ICommand createVoucherCardTopUpCommand(String authToken, String personId, String code, IActionListener actionListener);

    ICommand createGetBleEnabledCashpointsCommand(String authToken, String personId, IActionListener actionListener, boolean forceReload);

    /**
     * One of the two methods that take no auth token.
     */
    ICommand createGetAvailableLanguagesCommand(IActionListener actionListener);

    ICommand createGetPersonInformationCommand(String authToken, String customerIdentNo, boolean forceReload, IActionListener actionListener);

    ICommand createUpdatePersonDataCommand(String authToken, IPersonInformation_DTO data, IActionListener actionListener);

    /**
     * The trailing boolean is needPublicArea, as in createGetApplicationSettingCommand.
     */
    ICommand createResetPersonToStandardGroup(String authToken, String personGroupName, IActionListener actionListener, boolean needPublicArea);

    ICommand createGetArticlesCommand(String authToken, String nodeId, boolean forceReload, IActionListener actionListener);

    ICommand createGetTextCommand(String authToken, String key, String languageKey, String categoryValue, IActionListener actionListener, boolean forceReload);

    ICommand createGetAllergenLegendCommand(String authToken, IActionListener actionListener, boolean forceReload);

    ICommand createGetBrandingCommand(String authToken, IActionListener actionListener);

    ICommand createGetTableAreasCommand(String authToken, IActionListener actionListener, boolean forceReload);

    ICommand createGetVersionsCommand(String authToken, boolean forceReload, IActionListener actionListener);

    ICommand createGetAllergensCommand(String authToken, int id, IActionListener actionListener, boolean forceReload);

    /**
     * Takes no auth token, only forceReload and the listener.
     */
    ICommand createGetRestaurantsCommand(boolean forceReload, IActionListener actionListener);

}
