/*
 * Declares the SOAP web-service operations the app can call, each returning the core IResponse
 * type. Most operations take one request object from the requests package. activateBonus,
 * cardTopUp, getPasswordReset and login take their values as separate arguments instead. The
 * interface fixes only the signatures; how a call is sent and how errors are reported are left to
 * the implementing class.
 */
package com.selnera.webservice;

import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.requests.ActivateNewsFeedRequest;
import com.selnera.webservice.requests.AuthorizationRequest;
import com.selnera.webservice.requests.CancelPaymentRequestRequest;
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
import com.selnera.webservice.requests.GetMenuRequest;
import com.selnera.webservice.requests.GetNewsFeedRequest;
import com.selnera.webservice.requests.GetNutrientInformationRequest;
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
 * Each operation hands back its IResponse as the return value, with no callback parameter, so the
 * caller gets the result only when the method returns.
 */
public interface ISoapWebService {

    /**
     * IResponse is the one return type for every operation, so the data specific to an operation
     * is not visible in these signatures and has to be read from the response the implementation
     * returns.
     */
    IResponse updatePrivatraLoyaltyStatus(UpdatePrivatraLoyaltyStatusRequest request);

    /**
     * Takes raw arguments instead of a request object. The remaining points are a BigDecimal,
     * unlike the int value of cardTopUp.
     */
    IResponse activateBonus(String restaurantId, String syncId, String cardId, String bonusLevelId, Date activationDate, BigDecimal remainingPoints);

    /**
     * The value in cent is an int here. ignoreMaximumSaldo is a boxed Boolean, so null can be passed.
     */
    IResponse cardTopUp(String restaurantId, int valueInCent, String cardId, Enums.PaymentType_CS paymentType, Boolean ignoreMaximumSaldo);

    /**
     * The request-object operations take their fields from the request class, not from argument
     * position, so unlike login they cannot be mixed up by swapping arguments.
     */
    IResponse changePIN(ChangePINRequest request);

    IResponse changePassword(ChangePasswordRequest request);

    IResponse changeTermsAcceptanceState(ChangeTermsAcceptanceStateRequest request);

    IResponse doAuthorization(AuthorizationRequest request);

    /**
     * doMobilePayment and doPayment take distinct request types, so a caller picks the operation
     * by the request class it builds, and the fields each sends are fixed by that class.
     */
    IResponse doMobilePayment(DoMobilePaymentRequest req);

    IResponse doPayment(DoPaymentRequest request);

    /**
     * enablePayment and isPaymentActive each take their own request type, and nothing in this
     * interface sets an order for calling them.
     */
    IResponse enablePayment(EnablePaymentRequest req);

    IResponse getActivityLevels(GetActivityLevelsRequest request);

    IResponse getAllCustomerGroupInformation(GetAllCustomerGroupInformationRequest request);

    IResponse getAllergenLegend(GetAllergenLegendRequest request);

    IResponse getAllergens(GetAllergensRequest request);

    IResponse getApplicationSetting(GetApplicationSettingRequest req);

    IResponse getArticles(GetArticlesRequest req);

    IResponse getAvailableLanguages(GetAvailableLanguagesRequest request);

    IResponse getBleEnabledCashpoints(GetBleEnabledCashpointsRequest request);

    IResponse getBonlinesByBonNumber(GetBonLinesByBonNumberRequest request);

    IResponse getBonlinesByPerson(GetBonLinesByPersonRequest request);

    IResponse getBonsByPerson(GetBonsByPersonRequest request);

    /**
     * activateBonus takes a bonusLevelId as a plain string; this operation takes a request object
     * like the other lookups.
     */
    IResponse getBonusLevelForCard(GetBonusLevelForCardRequest req);

    IResponse getBranding(GetBrandingRequest req);

    IResponse getContactInformation(GetContactInformationRequest request);

    IResponse getFeedbackProgram(GetFeedbackProgramRequest req);

    IResponse getGarageInformation(GetGarageInformationRequest request);

    IResponse getLastBonByPerson(GetLastBonByPersonRequest request);

    IResponse getLastTermStatesByPerson(GetLastTermStatesByPersonRequest request);

    IResponse getLimitsByCard(GetLimitsByCardRequest request);

    IResponse getMenu(GetMenuRequest req);

    IResponse getNewsFeed(GetNewsFeedRequest req);

    IResponse getNutrientInformation(GetNutrientInformationRequest request);

    /**
     * email comes second and userName third, while login takes userName second. Swapped strings
     * still compile.
     */
    IResponse getPasswordReset(String restaurantId, String email, String userName);

    IResponse getPersonInformation(GetPersonInformationRequest request);

    IResponse getPersonPicture(GetPersonPictureRequest req);

    IResponse getReportData(GetReportDataRequest request);

    IResponse getRestaurants(GetRestaurantsRequest req);

    IResponse getTableAreas(GetTableAreasRequest request);

    IResponse getText(GetTextRequest req);

    IResponse getTickets(GetTicketsRequest req);

    IResponse getVersions(GetVersionsRequest request);

    IResponse isPaymentActive(IsPaymentActiveRequest request);

    IResponse log(LogRequest req);

    /**
     * Arguments are restaurantId, userName, passwordHash, all plain strings, so a wrong order is
     * not caught by the compiler.
     */
    IResponse login(String restaurantId, String userName, String passwordHash);

    IResponse loginAsGuest(LoginAsGuestRequest req);

    /**
     * The card-based logins take request objects, unlike login, whose three plain strings are
     * positional.
     */
    IResponse loginByCardId(LoginByCardIdRequest req);

    IResponse loginBySSOCardId(LoginBySSOCardIdRequest req);

    IResponse mergeAccounts(MergeAccountsRequest req);

    IResponse orderCheckout(OrderCheckoutRequest req);

    /**
     * payoutSaldo takes a request object, while cardTopUp passes its amount, card and payment type
     * as separate arguments.
     */
    IResponse payoutSaldo(PayoutSaldoRequest req);

    IResponse activateNewsFeed(ActivateNewsFeedRequest req);

    IResponse cancelPaymentRequest(CancelPaymentRequestRequest req);

    IResponse registerUser(RegisterUserRequest req);

    IResponse resendMailActivation(ResendMailActivationRequest req);

    IResponse resetPersonToStandardGroup(ResetPersonToStandardGroupRequest req);

    IResponse sendMessage(SendMessageRequest req);

    IResponse setFeedbackPersonAnswer(SetFeedbackPersonAnswerRequest req);

    IResponse setPersonPicture(SetPersonPictureRequest req);

    IResponse updateBonline(UpdateBonlineRequest req);

    IResponse updatePersonData(UpdatePersonDataRequest req);

    /**
     * Unlike cardTopUp, this top-up takes a request object, so its amount and card come from that
     * request class and not from int and String arguments.
     */
    IResponse voucherCardTopUp(VoucherCardTopUpRequest req);
}
