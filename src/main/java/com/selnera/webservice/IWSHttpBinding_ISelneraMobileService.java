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
 * Contract for calls to the mobile service. Every method declares throws Exception, so each call
 * site must catch or rethrow it, and the signature gives no narrower type to tell one failure from
 * another.
 */
public interface IWSHttpBinding_ISelneraMobileService {
   /**
    * Methods typed as Enums.CardStatusError_CS report their outcome as a status value rather than
    * a response object. The amount is a BigDecimal, so decimal values arrive exactly, without
    * binary floating-point rounding.
    */
   Enums.CardStatusError_CS VpMob_ActivateBonus(String text, String text2, String text3, String text4, Date date, BigDecimal amount) throws Exception;

   Enums.CardStatusError_CS VpMob_ActivateNewsFeed(String text, Integer number, String text2) throws Exception;

   Enums.CardStatusError_CS VpMob_CancelPayment(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_CardTopUp(String text, Integer number, String text2, Enums.PaymentType_CS paymentType, String text3, Boolean flag) throws Exception;

   /**
    * Arguments are positional and many share the type String, so passing text2 where text3 belongs
    * still compiles. Keep call sites in the order declared here, because the compiler cannot catch
    * a swap.
    */
   Enums.CardStatusError_CS VpMob_ChangePassword(String text, String text2, String text3, String text4, String text5) throws Exception;

   Enums.CardStatusError_CS VpMob_ChangePin(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_ChangeTermsAcceptanceState(String text, String text2, String text3, Date date, String text4, Boolean flag) throws Exception;

   Enums.CardStatusError_CS VpMob_Checkout(String text, String text2, Checkout_DTO checkout) throws Exception;

   /**
    * Methods typed with a VpMob_...Response class return a result wrapper instead of a bare status
    * value, so callers must read the outcome from that object.
    */
   VpMob_DoAuthorizationResponse VpMob_DoAuthorization(String text, String text2, Integer number, Integer number2, String text3) throws Exception;

   VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(String text, String text2, Integer number, String text3, Enums.PaymentType_CS paymentType, String text4) throws Exception;

   VpMob_DoPaymentResponse VpMob_DoPayment(String text, String text2, Integer number, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_EnablePayment(String text, String text2, String text3) throws Exception;

   VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels(String text, String text2) throws Exception;

   VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(String text, String text2, String text3, Boolean flag) throws Exception;

   /**
    * The Integer, Boolean and BigDecimal parameters throughout are boxed, so null can be passed.
    * Unboxing a null on the caller side before the call throws NullPointerException.
    */
   VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(String text, String text2, String text3, Integer number, Integer number2) throws Exception;

   VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend(String text) throws Exception;

   VpMob_GetAllergensResponse VpMob_GetAllergens(String text, Integer number) throws Exception;

   VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(String text, String text2) throws Exception;

   VpMob_GetArticlesResponse VpMob_GetArticles(String text, String text2) throws Exception;

   VpMob_GetAvailableLanguagesResponse VpMob_GetAvailableLanguages() throws Exception;

   VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(String text, String text2) throws Exception;

   VpMob_GetBonlinesByBonNumberResponse VpMob_GetBonlinesByBonNumber(String text, String text2, String text3) throws Exception;

   /**
    * from and to are separate Date arguments of the same type. Passing them in reverse still
    * compiles, so their order has to be checked where the call is made.
    */
   VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(String text, String text2, Date from, Date to, String text3) throws Exception;

   /**
    * The four trailing Integer arguments share one type and are told apart only by position.
    */
   VpMob_GetBonsByPersonResponse VpMob_GetBonsByPerson(String text, String text2, Date from, Date to, Integer number, Integer number2, Integer number3, Integer number4) throws Exception;

   VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(String text, String text2) throws Exception;

   VpMob_GetBrandingResponse VpMob_GetBranding(String text) throws Exception;

   VpMob_GetContactInformationResponse VpMob_GetContactInformation(String text) throws Exception;

   VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram(String text, String text2, String text3, String text4) throws Exception;

   VpMob_GetLastBonByPersonResponse VpMob_GetLastBonByPerson(String text, String text2, Date from, Date to, Enums.BonType_CS bonType) throws Exception;

   VpMob_GetLastTermStatesByPersonResponse VpMob_GetLastTermStatesByPerson(String text, String text2, String text3) throws Exception;

   VpMob_GetLimtsByCardResponse VpMob_GetLimtsByCard(String text, String text2) throws Exception;

   VpMob_GetMenuResponse VpMob_GetMenu(String text) throws Exception;

   VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(String text, String text2, String text3) throws Exception;

   VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(String text, Date from, Date to, String text2) throws Exception;

   VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations(String text) throws Exception;

   VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(String text, String text2) throws Exception;

   VpMob_GetPersonPictureResponse VpMob_GetPersonPicture(String text, String text2) throws Exception;

   /**
    * Like VpMob_GetBonsByPerson, this takes a from/to Date pair followed by four positional
    * Integer arguments. Here a String sits between the dates and the integers.
    */
   VpMob_GetReportDataResponse VpMob_GetReportData(String text, String text2, Date from, Date to, String text3, Integer number, Integer number2, Integer number3, Integer number4) throws Exception;

   VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception;

   VpMob_GetTextResponse VpMob_GetText(String text, String text2, String text3, String text4) throws Exception;

   VpMob_GetTicketsResponse VpMob_GetTickets(String text, String text2) throws Exception;

   VpMob_GetTopUpsResponse VpMob_GetTopUps(String text, String text2) throws Exception;

   VpMob_GetVersionsResponse VpMob_GetVersions(String text) throws Exception;

   /**
    * Returns a boxed Boolean. Assigning a null result to a primitive boolean throws
    * NullPointerException, so check for null first or compare against Boolean.TRUE.
    */
   Boolean VpMob_IsAlive() throws Exception;

   VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_Log(String text, Log_DTO log) throws Exception;

   VpMob_LoginResponse VpMob_Login(String text, String text2, String text3) throws Exception;

   VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(String text) throws Exception;

   VpMob_LoginByCardIdResponse VpMob_LoginByCardId(String text, String text2) throws Exception;

   VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(String text, String text2) throws Exception;

   VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(String text, String text2) throws Exception;

   VpMob_MergeAccountsResponse VpMob_MergeAccounts(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_PayoutSaldo(String text, String text2, String text3, String text4, String text5, Integer number) throws Exception;

   /**
    * The picture travels as a Binary in the same call as the person data. VpMob_SetPersonPicture
    * sends it on its own.
    */
   Enums.CardStatusError_CS VpMob_RegisterUser(String text, PersonInformation_DTO personInformation, Binary picture) throws Exception;

   Enums.CardStatusError_CS VpMob_ResendMailActivation(String text, String text2) throws Exception;

   Enums.CardStatusError_CS VpMob_ResetPassword(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(String text, String text2) throws Exception;

   Enums.CardStatusError_CS VpMob_SendMessage(String text, Integer number, String text2, String text3, String text4, String text5, String text6) throws Exception;

   Enums.CardStatusError_CS VpMob_SetFeedbackAnswer(String text, String text2, ArrayOfFeedbackPersonAnswer_DTO answers) throws Exception;

   Enums.CardStatusError_CS VpMob_SetPersonPicture(String text, String text2, Binary picture) throws Exception;

   Enums.CardStatusError_CS VpMob_UpdatePrivatraLoyaltyStatus(String text, String text2, String text3) throws Exception;

   Enums.CardStatusError_CS VpMob_UpdateBonline(String text, Bonline_DTO bonline) throws Exception;

   Enums.CardStatusError_CS VpMob_UpdatePersonData(String text, PersonInformation_DTO personInformation) throws Exception;

   VpMob_VoucherCardTopUpResponse VpMob_VoucherCardTopUp(String text, String text2, String text3, String text4, Boolean flag) throws Exception;
}
