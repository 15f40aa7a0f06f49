/*
 * Turns each call from the web-service layer into a ready-to-run ICommand by building a request
 * from the arguments, attaching the caller's listener and wrapping the request in a new command.
 * Every factory method follows the same order: construct the request, set the listener and
 * sometimes the force-reload flag, then create the command and hand it the request through
 * setRequest. A few methods convert plain string names into Enums values before building the
 * request, and several reorder arguments because the request constructors expect a different order
 * than the factory signatures. The class keeps no state, so each call yields fresh request and
 * command objects.
 */
package com.selnera.webservice.commands.factory;

import com.selnera.core.interfaces.webservice.actions.IActionListener;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;
import com.selnera.core.interfaces.webservice.easywsdl.IArrayOfPersonAnswer_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.IBonline_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.ICheckout_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;
import com.selnera.core.interfaces.webservice.easywsdl.IPersonInformation_DTO;
import com.selnera.webservice.commands.ActivateBonusCommand;
import com.selnera.webservice.commands.ActivateNewsFeedCommand;
import com.selnera.webservice.commands.CancelPaymentRequestCommand;
import com.selnera.webservice.commands.CardTopupCommand;
import com.selnera.webservice.commands.ChangePINCommand;
import com.selnera.webservice.commands.ChangePasswordCommand;
import com.selnera.webservice.commands.ChangeTermsAcceptanceStateCommand;
import com.selnera.webservice.commands.DoAuthorizationCommand;
import com.selnera.webservice.commands.DoMobilePaymentCommand;
import com.selnera.webservice.commands.DoPaymentCommand;
import com.selnera.webservice.commands.EnablePaymentCommand;
import com.selnera.webservice.commands.GetActivityLevelsCommand;
import com.selnera.webservice.commands.GetAllCustomerGroupInformationCommand;
import com.selnera.webservice.commands.GetAllergenLegendCommand;
import com.selnera.webservice.commands.GetAllergensCommand;
import com.selnera.webservice.commands.GetApplicationSettingCommand;
import com.selnera.webservice.commands.GetArticlesCommand;
import com.selnera.webservice.commands.GetAvailableLanguagesCommand;
import com.selnera.webservice.commands.GetBleEnabledCashpointsCommand;
import com.selnera.webservice.commands.GetBonLinesByBonNumberCommand;
import com.selnera.webservice.commands.GetBonLinesByPersonCommand;
import com.selnera.webservice.commands.GetBonsByPersonCommand;
import com.selnera.webservice.commands.GetBonusLevelForCardCommand;
import com.selnera.webservice.commands.GetBrandingCommand;
import com.selnera.webservice.commands.GetFeedbackProgramCommand;
import com.selnera.webservice.commands.GetGarageInformationCommand;
import com.selnera.webservice.commands.GetLastBonByPersonCommand;
import com.selnera.webservice.commands.GetLastTermStatesByPersonCommand;
import com.selnera.webservice.commands.GetLimitsByCardCommand;
import com.selnera.webservice.commands.GetLoginCommand;
import com.selnera.webservice.commands.GetMenuCommand;
import com.selnera.webservice.commands.GetNewsFeedCommand;
import com.selnera.webservice.commands.GetNutrientInformationCommand;
import com.selnera.webservice.commands.GetPasswordResetCommand;
import com.selnera.webservice.commands.GetPersonInformationCommand;
import com.selnera.webservice.commands.GetPersonPictureCommand;
import com.selnera.webservice.commands.GetReportDataCommand;
import com.selnera.webservice.commands.GetRestaurantsCommand;
import com.selnera.webservice.commands.GetTableAreasCommand;
import com.selnera.webservice.commands.GetTextCommand;
import com.selnera.webservice.commands.GetTicketCommand;
import com.selnera.webservice.commands.GetVersionsCommand;
import com.selnera.webservice.commands.IsPaymentActiveCommand;
import com.selnera.webservice.commands.LogCommand;
import com.selnera.webservice.commands.LoginAsGuestCommand;
import com.selnera.webservice.commands.LoginByCardIdCommand;
import com.selnera.webservice.commands.LoginBySSOCardIdCommand;
import com.selnera.webservice.commands.MergeAccountsCommand;
import com.selnera.webservice.commands.OrderCheckoutCommand;
import com.selnera.webservice.commands.PayoutSaldoCommand;
import com.selnera.webservice.commands.RegisterUserCommand;
import com.selnera.webservice.commands.ResendMailActivationCommand;
import com.selnera.webservice.commands.ResetPersonToStandardGroupCommand;
import com.selnera.webservice.commands.SendMessageCommand;
import com.selnera.webservice.commands.SetFeedbackPersonAnswerCommand;
import com.selnera.webservice.commands.UpdatePrivatraLoyaltyStatusCommand;
import com.selnera.webservice.commands.UpdateBonlineCommand;
import com.selnera.webservice.commands.UpdatePersonDataCommand;
import com.selnera.webservice.commands.VoucherCardTopUpCommand;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.requests.ActivateBonusRequest;
import com.selnera.webservice.requests.ActivateNewsFeedRequest;
import com.selnera.webservice.requests.AuthorizationRequest;
import com.selnera.webservice.requests.CancelPaymentRequestRequest;
import com.selnera.webservice.requests.CardTopupRequest;
import com.selnera.webservice.requests.ChangePINRequest;
import com.selnera.webservice.requests.ChangePasswordRequest;
import com.selnera.webservice.requests.ChangeTermsAcceptanceStateRequest;
import com.selnera.webservice.requests.DoMobilePaymentRequest;
import com.selnera.webservice.requests.DoPaymentRequest;
import com.selnera.webservice.requests.EnablePaymentRequest;
import com.selnera.webservice.requests.GetActivityLevelsRequest;
import com.selnera.webservice.requests.GetAllCustomerGroupInformationRequest;
import com.selnera.webservice.requests.GetAllergenLegendRequest;
import com.selnera.webservice.requests.GetAllergensRequest;
import com.selnera.webservice.requests.GetApplicationSettingRequest;
import com.selnera.webservice.requests.GetArticlesRequest;
import com.selnera.webservice.requests.GetAvailableLanguagesRequest;
import com.selnera.webservice.requests.GetBleEnabledCashpointsRequest;
import com.selnera.webservice.requests.GetBonLinesByBonNumberRequest;
import com.selnera.webservice.requests.GetBonLinesByPersonRequest;
import com.selnera.webservice.requests.GetBonsByPersonRequest;
import com.selnera.webservice.requests.GetBonusLevelForCardRequest;
import com.selnera.webservice.requests.GetBrandingRequest;
import com.selnera.webservice.requests.GetContactInformationRequest;
import com.selnera.webservice.requests.GetFeedbackProgramRequest;
import com.selnera.webservice.requests.GetGarageInformationRequest;
import com.selnera.webservice.requests.GetLastBonByPersonRequest;
import com.selnera.webservice.requests.GetLastTermStatesByPersonRequest;
import com.selnera.webservice.requests.GetLimitsByCardRequest;
import com.selnera.webservice.requests.GetLoginRequest;
import com.selnera.webservice.requests.GetMenuRequest;
import com.selnera.webservice.requests.GetNewsFeedRequest;
import com.selnera.webservice.requests.GetNutrientInformationRequest;
import com.selnera.webservice.requests.GetPasswordResetRequest;
import com.selnera.webservice.requests.GetPersonInformationRequest;
import com.selnera.webservice.requests.GetPersonPictureRequest;
import com.selnera.webservice.requests.GetReportDataRequest;
import com.selnera.webservice.requests.GetRestaurantsRequest;
import com.selnera.webservice.requests.GetTableAreasRequest;
import com.selnera.webservice.requests.GetTextRequest;
import com.selnera.webservice.requests.GetTicketsRequest;
import com.selnera.webservice.requests.GetVersionsRequest;
import com.selnera.webservice.requests.IsPaymentActiveRequest;
import com.selnera.webservice.requests.LogRequest;
import com.selnera.webservice.requests.LoginAsGuestRequest;
import com.selnera.webservice.requests.LoginByCardIdRequest;
import com.selnera.webservice.requests.LoginBySSOCardIdRequest;
import com.selnera.webservice.requests.MergeAccountsRequest;
import com.selnera.webservice.requests.OrderCheckoutRequest;
import com.selnera.webservice.requests.PayoutSaldoRequest;
import com.selnera.webservice.requests.RegisterUserRequest;
import com.selnera.webservice.requests.ResendMailActivationRequest;
import com.selnera.webservice.requests.ResetPersonToStandardGroupRequest;
import com.selnera.webservice.requests.SendMessageRequest;
import com.selnera.webservice.requests.SetFeedbackPersonAnswerRequest;
import com.selnera.webservice.requests.SetPersonPictureRequest;
import com.selnera.webservice.requests.UpdatePrivatraLoyaltyStatusRequest;
import com.selnera.webservice.requests.UpdateBonlineRequest;
import com.selnera.webservice.requests.UpdatePersonDataRequest;
import com.selnera.webservice.requests.VoucherCardTopUpRequest;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The factory declares no fields, so each call builds its objects only from its arguments and
 * nothing carries over from one call to the next.
 */
public class MoccaWebServiceCommandFactory implements ICommandFactory {
    /**
     * Passes the activation type name on as a plain string with no enum conversion, and moves
     * guid, which comes after the listener in this signature, to the last constructor argument.
     */
    @Override
    public ICommand createActivateBonusCommand(
            String token,
            String personId,
            String cardId,
            String activationTypeName,
            Date date,
            IActionListener listener,
            BigDecimal guid
    ) {
        ActivateBonusRequest request = new ActivateBonusRequest(
                token,
                personId,
                cardId,
                activationTypeName,
                date,
                guid
        );
        // No force-reload flag is set here, so the request keeps whatever default its own class
        // gives it.
        request.setActionListener(listener);

        // The request is fully configured before it reaches the command; setRequest is the only
        // link between the two, and the concrete command is returned as ICommand.
        ActivateBonusCommand command = new ActivateBonusCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * The payment type arrives as a name but CardTopupRequest takes Enums.PaymentType_CS, so the
     * name is converted before the request is built.
     */
    @Override
    public ICommand createCardTopUpCommand(
            String token,
            int amount,
            String cardId,
            String paymentTypeName,
            boolean isPrivatra,
            IActionListener listener
    ) {
        Enums.PaymentType_CS paymentType = Enums.PaymentType_CS.fromString(paymentTypeName);
        // Whenever fromString returns null, the top-up still goes out with type ID instead of
        // failing, so a caller passing an unmatched name gets an ID top-up rather than an error.
        if(paymentType == null) {
            paymentType = Enums.PaymentType_CS.ID;
        }

        CardTopupRequest request = new CardTopupRequest(
                token,
                amount,
                cardId,
                paymentType,
                isPrivatra
        );
        request.setActionListener(listener);

        CardTopupCommand command = new CardTopupCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * The request constructor takes only token, person and bon number, so the force flag is
     * applied separately after construction.
     */
    @Override
    public ICommand createGetBonLinesByBonNumberCommand(
            String token,
            String personId,
            String bonNumber,
            boolean force,
            IActionListener listener
    ) {
        GetBonLinesByBonNumberRequest request = new GetBonLinesByBonNumberRequest(
                token,
                personId,
                bonNumber
        );
        request.setActionListener(listener);
        request.setForceReload(force);

        GetBonLinesByBonNumberCommand command = new GetBonLinesByBonNumberCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * offset and limit are boxed Integers, so callers may pass null; both go to the request
     * unchanged and in the same position after the two dates.
     */
    @Override
    public ICommand createGetBonsByPersonCommand(
            String token,
            String personId,
            Date fromDate,
            Date endDate,
            Integer offset,
            Integer limit,
            IActionListener listener,
            boolean forceReload
    ) {
        GetBonsByPersonRequest request = new GetBonsByPersonRequest(
                token,
                personId,
                fromDate,
                endDate,
                offset,
                limit
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetBonsByPersonCommand command = new GetBonsByPersonCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * Only the three names in the switch are recognised, matched exactly and case-sensitively;
     * null, empty or any other name leaves bonType null and the request is still built. Example:
     * "Charging" becomes Enums.BonType_CS.Charging, while "charging" or "Refund" becomes null.
     */
    @Override
    public ICommand createGetLastBonByPersonCommand(
            String token,
            String personId,
            Date fromDate,
            Date toDate,
            String bonTypeName,
            IActionListener listener,
            boolean forceReload
    ) {
        Enums.BonType_CS bonType = null;
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException; without it a null name would fail instead of producing a null
        // type.
        if(bonTypeName != null && !bonTypeName.isEmpty()) {
            switch (bonTypeName) {
                case "Consumption":
                    bonType = Enums.BonType_CS.Consumption;
                    break;
                case "Charging":
                    bonType = Enums.BonType_CS.Charging;
                    break;
                case "Payout":
                    bonType = Enums.BonType_CS.Payout;
                    break;
            }
        }

        GetLastBonByPersonRequest request = new GetLastBonByPersonRequest(
                token,
                personId,
                fromDate,
                toDate,
                bonType
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetLastBonByPersonCommand command = new GetLastBonByPersonCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * Card-based lookup keyed only by token and card id; the caller's forceReload is passed
     * straight through.
     */
    @Override
    public ICommand createGetBonusLevelForCardCommand(
            String token,
            String cardId,
            IActionListener listener,
            boolean forceReload
    ) {
        GetBonusLevelForCardRequest request = new GetBonusLevelForCardRequest(
                token,
                cardId
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetBonusLevelForCardCommand command = new GetBonusLevelForCardCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * Built the same way as the bonus-level command: token and card id in the constructor,
     * listener and flag set afterwards.
     */
    @Override
    public ICommand createGetLimitsByCardCommand(
            String token,
            String cardId,
            IActionListener listener,
            boolean forceReload
    ) {
        GetLimitsByCardRequest request = new GetLimitsByCardRequest(
                token,
                cardId
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetLimitsByCardCommand command = new GetLimitsByCardCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * feedType is passed on as a raw string, not converted to an enum as some other type names in
     * this factory are.
     */
    @Override
    public ICommand createGetNewsFeedCommand(
            String token,
            String personId,
            String feedType,
            IActionListener listener,
            boolean forceReload
    ) {
        GetNewsFeedRequest request = new GetNewsFeedRequest(
              token,
              personId,
              feedType
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetNewsFeedCommand command = new GetNewsFeedCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * GetRestaurantsRequest takes no constructor arguments, so the listener and flag are its only
     * configuration.
     */
    @Override
    public ICommand createGetRestaurantsCommand(
            boolean forceReload,
            IActionListener listener
    ) {
        GetRestaurantsRequest request = new GetRestaurantsRequest();
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetRestaurantsCommand command = new GetRestaurantsCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * The menu request is identified by the restaurant token alone.
     */
    @Override
    public ICommand createGetMenuCommand(
            String restaurantToken,
            boolean forceReload,
            IActionListener listener
    ) {
        GetMenuRequest request = new GetMenuRequest(restaurantToken);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetMenuCommand command = new GetMenuCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetPersonInformationCommand(
            String cashpointToken,
            String personId,
            boolean forceReload,
            IActionListener listener
    ) {
        // The constructor takes personId before cashpointToken, the reverse of this method's
        // parameter order. Both are Strings, so the compiler cannot catch a swap here.
        GetPersonInformationRequest request = new GetPersonInformationRequest(
                personId,
                cashpointToken
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetPersonInformationCommand command = new GetPersonInformationCommand();
        command.setRequest(request);
        return command;
    }

    /**
     * Credentials go first and the cashpoint token last in the request constructor. No force flag
     * is set, so the request's default applies.
     */
    @Override
    public ICommand createLoginCommand(String cashpointToken, String username, String password, IActionListener listener) {
        GetLoginRequest request = new GetLoginRequest(
            username,
            password,
            cashpointToken
        );
        request.setActionListener(listener);

        GetLoginCommand command = new GetLoginCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createPasswordResetCommand(
            String cashpoint,
            String username,
            String language,
            IActionListener listener
    ) {
        // The constructor order is username, language, then cashpoint, while the method receives
        // cashpoint first.
        GetPasswordResetRequest request = new GetPasswordResetRequest(
                username,
                language,
                cashpoint
        );
        request.setActionListener(listener);

        GetPasswordResetCommand command = new GetPasswordResetCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetNutrientInformationCommand(
            String token,
            Date fromDate,
            Date toDate,
            String personId,
            IActionListener listener,
            boolean forceReload
    ) {
        // The request takes personId before the two dates, whereas this method receives the dates
        // first.
        GetNutrientInformationRequest request = new GetNutrientInformationRequest(token, personId, fromDate, toDate);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetNutrientInformationCommand command = new GetNutrientInformationCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetBonLinesByPersonCommand(
            String token,
            String personId,
            Date fromDate,
            Date toDate,
            String stringBonQueryType,
            IActionListener listener,
            boolean forceReload
    ) {
        // stringBonQueryType goes through as a raw string, unlike the bon type in
        // createGetLastBonByPersonCommand, which is mapped to an enum before the request is built.
        GetBonLinesByPersonRequest request = new GetBonLinesByPersonRequest(token, personId, fromDate, toDate, stringBonQueryType);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetBonLinesByPersonCommand command = new GetBonLinesByPersonCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetAllergensCommand(
            String cashpointToken,
            int languageId,
            IActionListener listener,
            boolean forceReload
    ) {
        // languageId is an int passed through unchecked. Only the cashpoint token and language
        // identify the allergen list.
        GetAllergensRequest request = new GetAllergensRequest(cashpointToken, languageId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetAllergensCommand command = new GetAllergensCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetActivityLevelsCommand(
            String cashpointToken,
            String personId,
            IActionListener listener,
            boolean forceReload
    ) {
        // Cashpoint token and person id are passed in the same order as the method's parameters.
        GetActivityLevelsRequest request = new GetActivityLevelsRequest(cashpointToken, personId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetActivityLevelsCommand command = new GetActivityLevelsCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createUpdatePersonDataCommand(String token, IPersonInformation_DTO person, IActionListener listener) {
        // The person DTO is handed to the request as given. No force flag is set for this update.
        UpdatePersonDataRequest request = new UpdatePersonDataRequest(token, person);
        request.setActionListener(listener);

        UpdatePersonDataCommand command = new UpdatePersonDataCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createSendMessageCommand(
            String token,
            int typeId,
            String messageId,
            String type,
            String title,
            String message,
            String parameters,
            IActionListener listener
    ) {
        // All seven message values reach the constructor in the same order as this method's
        // parameters, so adding a field means keeping both lists aligned.
        SendMessageRequest request = new SendMessageRequest(
                token,
                typeId,
                messageId,
                type,
                title,
                message,
                parameters
        );
        request.setActionListener(listener);

        SendMessageCommand command = new SendMessageCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetPersonPictureCommand(
            String token,
            String personId,
            boolean forceReload,
            IActionListener listener
    ) {
        // Token and person id select the picture; the caller's forceReload is applied after
        // construction.
        GetPersonPictureRequest request = new GetPersonPictureRequest(token, personId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetPersonPictureCommand command = new GetPersonPictureCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetContactInformationCommand(
            String token,
            IActionListener listener,
            boolean forceReload
    ) {
        // Only the token identifies the contact-information request; the listener and flag are set
        // on it afterwards, as with the other lookups.
        GetContactInformationRequest request = new GetContactInformationRequest(token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetPersonPictureCommand command = new GetPersonPictureCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createSetPersonPictureCommand(
            String token,
            String personId,
            byte[] picture,
            IActionListener listener
    ) {
        // The picture byte array is handed to the request as given, and no force flag is set for
        // this write.
        SetPersonPictureRequest request = new SetPersonPictureRequest(token, personId, picture);
        request.setActionListener(listener);

        SendMessageCommand command = new SendMessageCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetApplicationSettingCommand(
            String token,
            String settingName,
            IActionListener listener,
            boolean forceRefresh
    ) {
        GetApplicationSettingRequest request = new GetApplicationSettingRequest(token, settingName);
        request.setActionListener(listener);
        // The parameter is named forceRefresh here but feeds the same setForceReload call as
        // forceReload elsewhere.
        request.setForceReload(forceRefresh);

        GetApplicationSettingCommand command = new GetApplicationSettingCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetAllergenLegendCommand(String cashpointToken, IActionListener listener, boolean forceReload) {
        // The legend is requested by cashpoint token alone, with no language argument unlike
        // createGetAllergensCommand.
        GetAllergenLegendRequest request = new GetAllergenLegendRequest(cashpointToken);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetAllergenLegendCommand command = new GetAllergenLegendCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createMergeAccountsCommand(
            String token,
            String idOldAccount,
            String idNewAccount,
            IActionListener listener,
            boolean forceReload
    ) {
        // The old account id comes before the new one in both the signature and the constructor;
        // both are Strings, so a swapped call site would compile unnoticed.
        MergeAccountsRequest request = new MergeAccountsRequest(token, idOldAccount, idNewAccount);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        MergeAccountsCommand command = new MergeAccountsCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createResetPersonToStandardGroup(
            String token,
            String personId,
            IActionListener listener,
            boolean forceReload
    ) {
        // Token and person id only; the caller's forceReload is applied after construction.
        ResetPersonToStandardGroupRequest request = new ResetPersonToStandardGroupRequest(token, personId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        ResetPersonToStandardGroupCommand command = new ResetPersonToStandardGroupCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createUpdateBonlineCommand(String token, IBonline_DTO bonline, IActionListener listener) {
        // The bonline DTO is passed as given. No force flag is set, so the request default
        // applies.
        UpdateBonlineRequest request = new UpdateBonlineRequest(token, bonline);
        request.setActionListener(listener);

        UpdateBonlineCommand command = new UpdateBonlineCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetTextCommand(
            String token,
            String isoCode,
            String textId,
            String textType,
            IActionListener listener,
            boolean forceReload
    ) {
        // Four strings in the fixed order token, isoCode, textId, textType; a positional mix-up
        // would compile because all share one type.
        GetTextRequest request = new GetTextRequest(token, isoCode, textId, textType);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetTextCommand command = new GetTextCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createActivateNewsFeedCommand(
            String token,
            int typeId,
            String messageId,
            IActionListener listener,
            boolean forceReload
    ) {
        // typeId is an int and messageId a string, matching the pair accepted by
        // createSendMessageCommand.
        ActivateNewsFeedRequest request = new ActivateNewsFeedRequest(token, typeId, messageId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        ActivateNewsFeedCommand command = new ActivateNewsFeedCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createChangeTermsAcceptanceStateCommand(
            String token,
            String personId,
            Date date,
            String termId,
            boolean isAccepted,
            String version,
            IActionListener listener
    ) {
        ChangeTermsAcceptanceStateRequest request = new ChangeTermsAcceptanceStateRequest(
                token,
                personId,
                date,
                termId,
                isAccepted,
                version);
        request.setActionListener(listener);
        // This signature has no flag parameter, so every terms-acceptance request is built with
        // forceReload true.
        request.setForceReload(true);

        ChangeTermsAcceptanceStateCommand command = new ChangeTermsAcceptanceStateCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetLastTermStatesByPersonCommand(
            String token,
            String id,
            String IsoCode,
            IActionListener listener
    ) {
        GetLastTermStatesByPersonRequest request = new GetLastTermStatesByPersonRequest(token, id, IsoCode);
        request.setActionListener(listener);
        // Like the terms-acceptance change, this lookup takes no flag and is built with
        // forceReload true.
        request.setForceReload(true);

        GetLastTermStatesByPersonCommand command = new GetLastTermStatesByPersonCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetAvailableLanguagesCommand(
            IActionListener listener
    ) {
        // The request needs no token or other arguments; only the listener is supplied, and
        // forceReload is fixed at true.
        GetAvailableLanguagesRequest request = new GetAvailableLanguagesRequest();
        request.setActionListener(listener);
        request.setForceReload(true);

        GetAvailableLanguagesCommand command = new GetAvailableLanguagesCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createResendMailActivationCommand(
            String token,
            String id,
            IActionListener listener
    ) {
        ResendMailActivationRequest request = new ResendMailActivationRequest(token, id);
        request.setActionListener(listener);
        // Token and person id only; forceReload is fixed at true since the signature offers no
        // flag.
        request.setForceReload(true);

        ResendMailActivationCommand command = new ResendMailActivationCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createChangePasswordCommand(
            String token,
            String id,
            String oldPassword,
            String newPassword,
            String comment,
            IActionListener listener
    ) {
        // The optional-looking comment string travels alongside both passwords in the same
        // constructor call; forceReload is fixed at true.
        ChangePasswordRequest request = new ChangePasswordRequest(token, id, oldPassword, newPassword, comment);
        request.setActionListener(listener);
        request.setForceReload(true);

        ChangePasswordCommand command = new ChangePasswordCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetFeedbackProgramCommand(
            String token,
            String customerId,
            String feedbackProgramId,
            String language,
            boolean forceReload,
            IActionListener listener
    ) {
        // The constructor takes customerId before token, the reverse of this method's order,
        // followed by the program id and language.
        GetFeedbackProgramRequest request = new GetFeedbackProgramRequest(customerId, token, feedbackProgramId, language);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetFeedbackProgramCommand command = new GetFeedbackProgramCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createSetFeedbackPersonAnswerCommand(
            String token,
            String customerId,
            IArrayOfPersonAnswer_DTO arrayOfPersonAnswer,
            IActionListener listener
    ) {
        SetFeedbackPersonAnswerRequest request = new SetFeedbackPersonAnswerRequest(token, customerId, arrayOfPersonAnswer);
        request.setActionListener(listener);
        // The answer array DTO is passed as given, and forceReload is fixed at true.
        request.setForceReload(true);

        SetFeedbackPersonAnswerCommand command = new SetFeedbackPersonAnswerCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createLogCommand(
            String token,
            ILog_DTO log,
            IActionListener listener
    ) {
        LogRequest request = new LogRequest(token, log);
        request.setActionListener(listener);
        // Each log request is built with forceReload true, since the signature has no flag.
        request.setForceReload(true);

        LogCommand command = new LogCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createPayoutSaldoCommand(String token, String cardId, String cashControlSummaryId, String iban, String bic, int amount, IActionListener listener) {
        // cashControlSummaryId is the first constructor argument, ahead of token, although it is
        // third in this signature; the int amount is passed through unchanged, and forceReload is
        // fixed at true.
        PayoutSaldoRequest request = new PayoutSaldoRequest(cashControlSummaryId, token, cardId, iban, bic, amount);
        request.setActionListener(listener);
        request.setForceReload(true);

        PayoutSaldoCommand command = new PayoutSaldoCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createDoPaymentCommand(String token, String articleId, int quantity, String comment, IActionListener listener) {
        // Token, article, quantity and comment go in signature order. No force flag is set here,
        // so the request default applies.
        DoPaymentRequest request = new DoPaymentRequest(token, articleId, quantity, comment);
        request.setActionListener(listener);

        DoPaymentCommand command = new DoPaymentCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createDoMobilePaymentCommand(
            String token,
            String orderId,
            int resultNumber,
            String resultVerification,
            String paymentType,
            String googleData,
            IActionListener listener
    ) {
        // Only Google Pay is mapped; any other type is sent as null
        Enums.PaymentType_CS mobilePaymentType = null;
        // Calling equals on the literal keeps a null paymentType from throwing. Matching is
        // case-sensitive, so "GOOGLEPAY" maps to the enum while "GooglePay" yields null.
        if("GOOGLEPAY".equals(paymentType)) {
            mobilePaymentType = Enums.PaymentType_CS.GOOGLEPAY;
        }

        // googleData is passed on unchanged whether or not the payment type mapped.
        DoMobilePaymentRequest request = new DoMobilePaymentRequest(
                token,
                orderId,
                resultNumber,
                resultVerification,
                mobilePaymentType,
                googleData
        );
        request.setActionListener(listener);

        DoMobilePaymentCommand command = new DoMobilePaymentCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createChangePINCommand(
            String token,
            String personId,
            String pin,
            IActionListener listener
    ) {
        ChangePINRequest request = new ChangePINRequest(
                token,
                personId,
                pin
        );
        request.setActionListener(listener);
        // The PIN change takes no flag parameter and is built with forceReload true.
        request.setForceReload(true);

        ChangePINCommand command = new ChangePINCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetAllCustomerGroupInformationCommand(
            String token,
            String personId,
            String language,
            boolean forceReload,
            IActionListener listener
    ) {
        // Token, person id and language go in signature order; the caller's forceReload is applied
        // after construction.
        GetAllCustomerGroupInformationRequest request = new GetAllCustomerGroupInformationRequest(
                token,
                personId,
                language
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);
        GetAllCustomerGroupInformationCommand command = new GetAllCustomerGroupInformationCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetReportData(
            String token,
            String personId,
            Date fromDate,
            Date toDate,
            String reportName,
            Integer offset,
            Integer limit,
            IActionListener listener,
            boolean forceReload
    ) {
        // reportName selects the report, and offset and limit are nullable Integers passed through
        // untouched, in the same order as the parameters.
        GetReportDataRequest request = new GetReportDataRequest(
                token,
                personId,
                fromDate,
                toDate,
                reportName,
                offset,
                limit
        );
        request.setActionListener(listener);
        request.setForceReload(forceReload);
        GetReportDataCommand command = new GetReportDataCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createDoAuthorizationCommand(
            String token,
            String personId,
            int result,
            int minorId,
            String resultKey,
            IActionListener listener,
            boolean forceReload
    ) {
        // Constructor order is token, personId, result, minorId, resultKey; result and minorId are
        // both ints, so swapping them would still compile.
        AuthorizationRequest request = new AuthorizationRequest(token, personId, result, minorId, resultKey);
        request.setActionListener(listener);
        request.setForceReload(forceReload);
        DoAuthorizationCommand command = new DoAuthorizationCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetTableAreasCommand(
            String token,
            IActionListener listener,
            boolean forceReload
    ) {
        // Table areas are requested by token alone; the caller's forceReload is passed through.
        GetTableAreasRequest request = new GetTableAreasRequest(token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);
        GetTableAreasCommand command = new GetTableAreasCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetBleEnabledCashpointsCommand(
            String token,
            String personId,
            IActionListener listener,
            boolean forceReload
    ) {
        // Token and person id select the cashpoints; the caller's forceReload is passed through.
        GetBleEnabledCashpointsRequest request = new GetBleEnabledCashpointsRequest(token, personId);
        request.setActionListener(listener);
        request.setForceReload(forceReload);
        GetBleEnabledCashpointsCommand command = new GetBleEnabledCashpointsCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createEnablePaymentCommand(
            String token,
            String customerId,
            String sessionKey,
            IActionListener listener
    ) {
        EnablePaymentRequest request = new EnablePaymentRequest(token, customerId, sessionKey);
        request.setActionListener(listener);
        // Token, customer id and session key go in signature order; forceReload is fixed at true.
        request.setForceReload(true);

        EnablePaymentCommand command = new EnablePaymentCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createRegisterUserCommand(
            String token,
            IPersonInformation_DTO personInformation,
            byte[] picture,
            IActionListener listener
    ) {
        // The person DTO and picture bytes are handed over as given, and registration is built
        // with forceReload true.
        RegisterUserRequest request = new RegisterUserRequest(token, personInformation, picture);
        request.setActionListener(listener);
        request.setForceReload(true);

        RegisterUserCommand command = new RegisterUserCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createCancelPaymentRequestCommand(
            String token,
            String authorizationKey,
            String orderKey,
            IActionListener listener
    ) {
        // Authorization key precedes order key in both signature and constructor; forceReload is
        // fixed at true.
        CancelPaymentRequestRequest request = new CancelPaymentRequestRequest(token, authorizationKey, orderKey);
        request.setActionListener(listener);
        request.setForceReload(true);

        CancelPaymentRequestCommand command = new CancelPaymentRequestCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createIsPaymentActiveCommand(
            String token,
            String value,
            String orderKey,
            IActionListener listener
    ) {
        // Same shape as the cancel request: token, value, order key, with forceReload fixed at
        // true.
        IsPaymentActiveRequest request = new IsPaymentActiveRequest(token, value, orderKey);
        request.setActionListener(listener);
        request.setForceReload(true);

        IsPaymentActiveCommand command = new IsPaymentActiveCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetBrandingCommand(
            String token,
            IActionListener listener
    ) {
        GetBrandingRequest request = new GetBrandingRequest(token);
        request.setActionListener(listener);
        // Of all the factory methods, only this one hard-codes forceReload to false; the signature
        // exposes no flag to override it.
        request.setForceReload(false);

        GetBrandingCommand command = new GetBrandingCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createLoginByCardIdCommandCommand(
            String token,
            String id,
            boolean forceReload,
            IActionListener listener
    ) {
        // LoginByCardIdRequest takes the card id before the token, the reverse of this method's
        // parameters.
        LoginByCardIdRequest request = new LoginByCardIdRequest(id, token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        LoginByCardIdCommand command = new LoginByCardIdCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createLoginBySSOCardIdCommandCommand(
            String token,
            String id,
            boolean forceReload,
            IActionListener listener
    ) {
        // As with the card-id login, the id comes before the token in the constructor.
        LoginBySSOCardIdRequest request = new LoginBySSOCardIdRequest(id, token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        LoginBySSOCardIdCommand command = new LoginBySSOCardIdCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetVersionsCommand(
            String token,
            boolean forceReload,
            IActionListener listener
    ) {
        // Versions are requested by token alone; the caller's forceReload is passed through.
        GetVersionsRequest request = new GetVersionsRequest(token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetVersionsCommand command = new GetVersionsCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createVoucherCardTopUpCommand(
            String token,
            String articleId,
            String comment,
            IActionListener listener
    ) {
        // Token, article and comment go in signature order. No force flag is set, so the request
        // default applies.
        VoucherCardTopUpRequest request = new VoucherCardTopUpRequest(token, articleId, comment);
        request.setActionListener(listener);
        VoucherCardTopUpCommand command = new VoucherCardTopUpCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createLoginAsGuestCommand(
            String token,
            boolean forceReload,
            IActionListener listener
    ) {
        // Guest login carries only the token; the caller's forceReload is applied after
        // construction.
        LoginAsGuestRequest request = new LoginAsGuestRequest(token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        LoginAsGuestCommand command = new LoginAsGuestCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetParkingGarageInformationCommand(
            String token,
            boolean forceReload,
            IActionListener listener
    ) {
        // Parking garage details are requested by token alone, with the caller's flag applied
        // afterwards.
        GetGarageInformationRequest request = new GetGarageInformationRequest(token);
        request.setActionListener(listener);
        request.setForceReload(forceReload);

        GetGarageInformationCommand command = new GetGarageInformationCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetTicketsCommand(String token, String value, IActionListener listener, boolean flag) {
        // The boolean named flag is what reaches setForceReload. Here it comes after the listener,
        // while createGetArticlesCommand puts it before.
        GetTicketsRequest request = new GetTicketsRequest(token, value);
        request.setActionListener(listener);
        request.setForceReload(flag);

        GetTicketCommand command = new GetTicketCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createGetArticlesCommand(String token, String value, boolean flag, IActionListener listener) {
        // The flag comes before the listener in this signature, the reverse of
        // createGetTicketsCommand, so positional call sites must follow each method's own order.
        GetArticlesRequest request = new GetArticlesRequest(token, value);
        request.setActionListener(listener);
        request.setForceReload(flag);

        GetArticlesCommand command = new GetArticlesCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createOrderCheckoutCommand(String token, String value, ICheckout_DTO checkout_dto, IActionListener listener) {
        // The checkout DTO is passed as given, after token and value. No force flag is set for
        // this order.
        OrderCheckoutRequest request = new OrderCheckoutRequest(token, value, checkout_dto);
        request.setActionListener(listener);

        OrderCheckoutCommand command = new OrderCheckoutCommand();
        command.setRequest(request);
        return command;
    }

    @Override
    public ICommand createUpdatePrivatraLoyaltyStatusCommand(String token, String personId, String status, IActionListener listener) {
        // The status is passed on as a raw string without enum conversion, and no force flag is
        // set, so the request default applies.
        UpdatePrivatraLoyaltyStatusRequest request = new UpdatePrivatraLoyaltyStatusRequest(token, personId, status);
        request.setActionListener(listener);

        UpdatePrivatraLoyaltyStatusCommand command = new UpdatePrivatraLoyaltyStatusCommand();
        command.setRequest(request);
        return command;
    }

}
