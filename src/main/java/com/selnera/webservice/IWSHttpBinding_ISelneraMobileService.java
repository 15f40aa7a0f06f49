/*
 * Declares the client-side contract for a remote mobile service as a Java interface. Each method
 * stands for one remote operation: it takes typed arguments and returns either a per-operation
 * response class from the easywsdl package, a Boolean, or an Enums.CardStatusError_CS status. All
 * methods except VpMob_GetAvailableLanguages, VpMob_GetRestaurant and VpMob_IsAlive take
 * restaurantId as their first argument. Every method declares the checked Exception, so each call
 * site must catch or rethrow it. The interface holds no state and enforces no call order; any
 * sequencing lives in implementations and callers.
 */
package com.selnera.webservice;

import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.Binary;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.Checkout_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.easywsdl.Log_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.easywsdl.VpMob_DoAuthorizationResponse;
import com.selnera.webservice.easywsdl.VpMob_DoMobilePaymentResponse;
import com.selnera.webservice.easywsdl.VpMob_DoPaymentResponse;
import com.selnera.webservice.easywsdl.VpMob_GetActivityLevelsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllCustomergroupInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllPersonInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllergenLegendResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllergensResponse;
import com.selnera.webservice.easywsdl.VpMob_GetApplicationSettingResponse;
import com.selnera.webservice.easywsdl.VpMob_GetArticlesResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAvailableLanguagesResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBleEnabledCashpointsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonlinesByBonNumberResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonlinesByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonsByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonusLevelForCardResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBrandingResponse;
import com.selnera.webservice.easywsdl.VpMob_GetContactInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetFeedbackProgramResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLastBonByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLastTermStatesByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLimtsByCardResponse;
import com.selnera.webservice.easywsdl.VpMob_GetMenuResponse;
import com.selnera.webservice.easywsdl.VpMob_GetNewsFeedResponse;
import com.selnera.webservice.easywsdl.VpMob_GetNutrientInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetParkingGarageInformationsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetPersonInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetPersonPictureResponse;
import com.selnera.webservice.easywsdl.VpMob_GetReportDataResponse;
import com.selnera.webservice.easywsdl.VpMob_GetRestaurantResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTextResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTicketsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTopUpsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetVersionsResponse;
import com.selnera.webservice.easywsdl.VpMob_IsPaymentActiveResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginAsGuestResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginByCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginByCardNumberResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginBySSOCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginResponse;
import com.selnera.webservice.easywsdl.VpMob_MergeAccountsResponse;
import com.selnera.webservice.easywsdl.VpMob_VoucherCardTopUpResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Callers depend only on this type, so any class implementing every method can stand in for the
 * real binding, for example a fake in tests.
 */
public interface IWSHttpBinding_ISelneraMobileService {
   /**
    * Methods typed as Enums.CardStatusError_CS report their outcome as a status value rather than
    * a response object. The remaining points are a BigDecimal, so decimal values arrive exactly, without
    * binary floating-point rounding.
    */
   Enums.CardStatusError_CS VpMob_ActivateBonus(String restaurantId, String syncId, String cardId, String bonusLevel_Id, Date activationDate, BigDecimal remainingPoints) throws Exception;

   /**
    * newsFeedId is an Integer while personId is a String, so ids here do not share one type.
    */
   Enums.CardStatusError_CS VpMob_ActivateNewsFeed(String restaurantId, Integer newsFeedId, String personId) throws Exception;

   /**
    * VpMob_CancelPayment, VpMob_EnablePayment and VpMob_IsPaymentActive share the same
    * (restaurantId, cardId, cashpointId) argument list, so call sites for the three read alike and
    * a swapped cardId and cashpointId still compiles.
    */
   Enums.CardStatusError_CS VpMob_CancelPayment(String restaurantId, String cardId, String cashpointId) throws Exception;

   /**
    * valueInCent is a whole Integer count, so an amount of 12.50 is passed as 1250. Integer tops
    * out at 2147483647 cents. The Boolean is boxed, so null compiles as an argument.
    */
   Enums.CardStatusError_CS VpMob_CardTopUp(String restaurantId, Integer valueInCent, String cardId, Enums.PaymentType_CS paymentType, String description, Boolean ignoreMaximumSaldo) throws Exception;

   /**
    * Arguments are positional and many share the type String, so passing personId where UserName belongs
    * still compiles. Keep call sites in the order declared here, because the compiler cannot catch
    * a swap.
    */
   Enums.CardStatusError_CS VpMob_ChangePassword(String restaurantId, String personId, String UserName, String oldPasswordHash, String newPasswordHash) throws Exception;

   /**
    * newPin is a String, so a PIN such as "0042" keeps its leading zeros, which an Integer would
    * drop.
    */
   Enums.CardStatusError_CS VpMob_ChangePin(String restaurantId, String personId, String newPin) throws Exception;

   /**
    * VpMob_GetLastTermStatesByPerson takes the same personId and deviceId pair, so use the same
    * values for both calls.
    */
   Enums.CardStatusError_CS VpMob_ChangeTermsAcceptanceState(String restaurantId, String personId, String deviceId, Date deviceDate, String termShortName, Boolean isAccepted) throws Exception;

   Enums.CardStatusError_CS VpMob_Checkout(String restaurantId, String cardId, Checkout_DTO checkout) throws Exception;

   /**
    * Two Integer cent amounts sit next to each other, for example reloadValueInCent 2000 and
    * minimumSaldoInCent 500. Swapping them compiles without complaint.
    */
   VpMob_DoAuthorizationResponse VpMob_DoAuthorization(String restaurantId, String cardId, Integer reloadValueInCent, Integer minimumSaldoInCent, String redirectUrl) throws Exception;

   /**
    * Takes the same leading arguments as VpMob_DoPayment and adds paymentType and paymentToken
    * after redirectUrl.
    */
   VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(String restaurantId, String cardId, Integer amountInCent, String redirectUrl, Enums.PaymentType_CS paymentType, String paymentToken) throws Exception;

   VpMob_DoPaymentResponse VpMob_DoPayment(String restaurantId, String cardId, Integer amountInCent, String redirectUrl) throws Exception;

   Enums.CardStatusError_CS VpMob_EnablePayment(String restaurantId, String cardId, String cashpointId) throws Exception;

   VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels(String restaurantId, String activityLevelId) throws Exception;

   /**
    * getSystemEntries is boxed, so callers can pass null as well as true or false.
    */
   VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(String restaurantId, String personId, String filterText, Boolean getSystemEntries) throws Exception;

   /**
    * startRowIndex and endRowIndex are both Integer and sit next to each other, so a reversed pair
    * compiles. filterText comes before them.
    */
   VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(String restaurantId, String personId, String filterText, Integer startRowIndex, Integer endRowIndex) throws Exception;

   VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend(String restaurantId) throws Exception;

   /**
    * allergenId is an Integer, unlike activityLevelId in VpMob_GetActivityLevels, which is a
    * String.
    */
   VpMob_GetAllergensResponse VpMob_GetAllergens(String restaurantId, Integer allergenId) throws Exception;

   VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(String restaurantId, String key) throws Exception;

   VpMob_GetArticlesResponse VpMob_GetArticles(String restaurantId, String cardId) throws Exception;

   /**
    * Takes no arguments, not even restaurantId.
    */
   VpMob_GetAvailableLanguagesResponse VpMob_GetAvailableLanguages() throws Exception;

   VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(String restaurantId, String cardId) throws Exception;

   VpMob_GetBonlinesByBonNumberResponse VpMob_GetBonlinesByBonNumber(String restaurantId, String bonNumber, String languageShortName) throws Exception;

   /**
    * from and to are java.util.Date instants. languageShortName comes last.
    */
   VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(String restaurantId, String cardId, Date from, Date to, String languageShortName) throws Exception;

   /**
    * Four Integer bounds follow the dates in from/until pairs, cashpoint first and then product
    * group. Nothing in the types stops a pair from being swapped or reversed.
    */
   VpMob_GetBonsByPersonResponse VpMob_GetBonsByPerson(String restaurantId, String cardId, Date from, Date to, Integer cashpointNumberFrom, Integer cashpointNumberUntil, Integer productgroupNumberFrom, Integer productgroupNumberUntil) throws Exception;

   VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(String restaurantId, String cardId) throws Exception;

   VpMob_GetBrandingResponse VpMob_GetBranding(String restaurantId) throws Exception;

   VpMob_GetContactInformationResponse VpMob_GetContactInformation(String restaurantId) throws Exception;

   VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram(String restaurantId, String cardId, String articleId, String languageShortName) throws Exception;

   /**
    * bonType is an enum, so only Enums.BonType_CS constants, or null, can be passed.
    */
   VpMob_GetLastBonByPersonResponse VpMob_GetLastBonByPerson(String restaurantId, String cardId, Date from, Date to, Enums.BonType_CS bonType) throws Exception;

   VpMob_GetLastTermStatesByPersonResponse VpMob_GetLastTermStatesByPerson(String restaurantId, String personId, String deviceId) throws Exception;

   VpMob_GetLimtsByCardResponse VpMob_GetLimtsByCard(String restaurantId, String cardId) throws Exception;

   VpMob_GetMenuResponse VpMob_GetMenu(String restaurantId) throws Exception;

   VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(String restaurantId, String cardId, String languageShortName) throws Exception;

   VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(String restaurantId, Date from, Date to, String cardId) throws Exception;

   VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations(String restaurantId) throws Exception;

   VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(String restaurantId, String cardId) throws Exception;

   VpMob_GetPersonPictureResponse VpMob_GetPersonPicture(String restaurantId, String pictureId) throws Exception;

   /**
    * Uses the same cashpoint and product-group bound pairs as VpMob_GetBonsByPerson, but keys on
    * personId rather than cardId. languageShortName sits between the dates and the bounds.
    */
   VpMob_GetReportDataResponse VpMob_GetReportData(String restaurantId, String personId, Date from, Date to, String languageShortName, Integer cashpointNumberFrom, Integer cashpointNumberUntil, Integer productgroupNumberFrom, Integer productgroupNumberUntil) throws Exception;

   /**
    * Takes no arguments.
    */
   VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception;

   /**
    * All four arguments are Strings, so their order is the only thing that separates them.
    */
   VpMob_GetTextResponse VpMob_GetText(String restaurantId, String languageShortName, String cashPointTypeShortName, String textKey) throws Exception;

   VpMob_GetTicketsResponse VpMob_GetTickets(String restaurantId, String cardId) throws Exception;

   VpMob_GetTopUpsResponse VpMob_GetTopUps(String restaurantId, String cardId) throws Exception;

   VpMob_GetVersionsResponse VpMob_GetVersions(String restaurantId) throws Exception;

   /**
    * Returns a boxed Boolean. If an implementation returns null, unboxing it into a boolean throws
    * NullPointerException.
    */
   Boolean VpMob_IsAlive() throws Exception;

   VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive(String restaurantId, String cardId, String cashpointId) throws Exception;

   Enums.CardStatusError_CS VpMob_Log(String restaurantId, Log_DTO log) throws Exception;

   /**
    * Takes a value named as a password hash. Nothing in this interface hashes it, so callers pass
    * the value already in that form.
    */
   VpMob_LoginResponse VpMob_Login(String restaurantId, String userName, String passwordHash) throws Exception;

   VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(String restaurantId) throws Exception;

   /**
    * VpMob_LoginByCardId, VpMob_LoginByCardNumber and VpMob_LoginBySSOCardId each take a single
    * String after restaurantId but return different response types.
    */
   VpMob_LoginByCardIdResponse VpMob_LoginByCardId(String restaurantId, String cardId) throws Exception;

   VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(String restaurantId, String cardNumber) throws Exception;

   VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(String restaurantId, String cardId) throws Exception;

   /**
    * Both ids are Strings. Which account merges into which depends only on argument order, so a
    * swap compiles.
    */
   VpMob_MergeAccountsResponse VpMob_MergeAccounts(String restaurantId, String personId, String personIdToBeMerged) throws Exception;

   /**
    * iban, bic and lastname are consecutive Strings, and saldoInCent counts whole cents, so 25.00
    * is passed as 2500.
    */
   Enums.CardStatusError_CS VpMob_PayoutSaldo(String restaurantId, String cardId, String iban, String bic, String lastname, Integer saldoInCent) throws Exception;

   /**
    * The picture travels as a Binary, the same type VpMob_SetPersonPicture takes.
    */
   Enums.CardStatusError_CS VpMob_RegisterUser(String restaurantId, PersonInformation_DTO personInformation, Binary picture) throws Exception;

   Enums.CardStatusError_CS VpMob_ResendMailActivation(String restaurantId, String personId) throws Exception;

   /**
    * mailAddress comes before userName, and both are Strings.
    */
   Enums.CardStatusError_CS VpMob_ResetPassword(String restaurantId, String mailAddress, String userName) throws Exception;

   Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(String restaurantId, String personId) throws Exception;

   /**
    * Five consecutive Strings follow the Integer contactInformationId, so their order must match
    * this declaration exactly.
    */
   Enums.CardStatusError_CS VpMob_SendMessage(String restaurantId, Integer contactInformationId, String subject, String message, String replyEmailAddress, String replyTelephoneNumber, String personId) throws Exception;

   /**
    * The answers arrive wrapped in the ArrayOfFeedbackPersonAnswer_DTO type rather than as a Java
    * collection.
    */
   Enums.CardStatusError_CS VpMob_SetFeedbackAnswer(String restaurantId, String cardId, ArrayOfFeedbackPersonAnswer_DTO answers) throws Exception;

   Enums.CardStatusError_CS VpMob_SetPersonPicture(String restaurantId, String personId, Binary picture) throws Exception;

   Enums.CardStatusError_CS VpMob_UpdatePrivatraLoyaltyStatus(String restaurantId, String cardId, String claimToken) throws Exception;

   /**
    * Takes a whole Bonline_DTO rather than separate fields. The outcome comes back as a status
    * value.
    */
   Enums.CardStatusError_CS VpMob_UpdateBonline(String restaurantId, Bonline_DTO bonline) throws Exception;

   /**
    * Uses the same PersonInformation_DTO as VpMob_RegisterUser.
    */
   Enums.CardStatusError_CS VpMob_UpdatePersonData(String restaurantId, PersonInformation_DTO personInformation) throws Exception;

   /**
    * Unlike VpMob_CardTopUp, returns a response object rather than a bare status. The voucher code
    * replaces the cent amount.
    */
   VpMob_VoucherCardTopUpResponse VpMob_VoucherCardTopUp(String restaurantId, String cardId, String voucherCode, String description, Boolean ignoreMaximumSaldo) throws Exception;
}
