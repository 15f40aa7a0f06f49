/*
 * Adapts the generated SOAP bindings to the app's request and response types. Most methods unpack
 * a request, call one remote operation, and wrap its result and error code in a response. On an
 * exception or a missing binding they log and return a fallback response, mostly built with the
 * no-argument constructor. One eagerly built instance holds both bindings, which stay null until
 * their setters run. Cached methods first ask their own SmartResponse slot and call the server
 * only when that slot has no answer for an equal request or forceReload is set; only successful
 * results are stored back.
 */
package com.selnera.webservice;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.webservice.responses.IResponse;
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
import com.selnera.webservice.easywsdl.VpMob_GetVersionsResponse;
import com.selnera.webservice.easywsdl.VpMob_IsPaymentActiveResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginAsGuestResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginByCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginBySSOCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginResponse;
import com.selnera.webservice.easywsdl.VpMob_MergeAccountsResponse;
import com.selnera.webservice.easywsdl.VpMob_VoucherCardTopUpResponse;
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
import com.selnera.webservice.responses.ActivateBonusResponse;
import com.selnera.webservice.responses.ActivateNewsFeedResponse;
import com.selnera.webservice.responses.AuthorizationResponse;
import com.selnera.webservice.responses.CancelPaymentRequestResponse;
import com.selnera.webservice.responses.CardTopupResponse;
import com.selnera.webservice.responses.ChangePINResponse;
import com.selnera.webservice.responses.ChangePasswordResponse;
import com.selnera.webservice.responses.ChangeTermsAcceptanceStateResponse;
import com.selnera.webservice.responses.DoMobilePaymentResponse;
import com.selnera.webservice.responses.DoPaymentResponse;
import com.selnera.webservice.responses.EnablePaymentResponse;
import com.selnera.webservice.responses.GetActivityLevelsResponse;
import com.selnera.webservice.responses.GetAllCustomerGroupInformationResponse;
import com.selnera.webservice.responses.GetAllergenLegendResponse;
import com.selnera.webservice.responses.GetAllergensResponse;
import com.selnera.webservice.responses.GetApplicationSettingResponse;
import com.selnera.webservice.responses.GetArticlesResponse;
import com.selnera.webservice.responses.GetAvailableLanguagesResponse;
import com.selnera.webservice.responses.GetBleEnabledCashpointsResponse;
import com.selnera.webservice.responses.GetBonLinesByBonNumberResponse;
import com.selnera.webservice.responses.GetBonLinesByPersonResponse;
import com.selnera.webservice.responses.GetBonsByPersonResponse;
import com.selnera.webservice.responses.GetBonusLevelForCardResponse;
import com.selnera.webservice.responses.GetBrandingResponse;
import com.selnera.webservice.responses.GetContactInformationResponse;
import com.selnera.webservice.responses.GetFeedbackProgramResponse;
import com.selnera.webservice.responses.GetGarageInformationResponse;
import com.selnera.webservice.responses.GetLastBonByPersonResponse;
import com.selnera.webservice.responses.GetLastTermStatesByPersonResponse;
import com.selnera.webservice.responses.GetLimitsByCardResponse;
import com.selnera.webservice.responses.GetMenuResponse;
import com.selnera.webservice.responses.GetNewsFeedResponse;
import com.selnera.webservice.responses.GetNutrientInformationResponse;
import com.selnera.webservice.responses.GetPasswordResetResponse;
import com.selnera.webservice.responses.GetPersonInformationResponse;
import com.selnera.webservice.responses.GetPersonPictureResponse;
import com.selnera.webservice.responses.GetReportDataResponse;
import com.selnera.webservice.responses.GetRestaurantsResponse;
import com.selnera.webservice.responses.GetTableAreasResponse;
import com.selnera.webservice.responses.GetTextResponse;
import com.selnera.webservice.responses.GetTicketsResponse;
import com.selnera.webservice.responses.GetVersionsResponse;
import com.selnera.webservice.responses.IsPaymentActiveResponse;
import com.selnera.webservice.responses.LogResponse;
import com.selnera.webservice.responses.LoginAsGuestResponse;
import com.selnera.webservice.responses.LoginByCardIdResponse;
import com.selnera.webservice.responses.LoginBySSOCardIdResponse;
import com.selnera.webservice.responses.LoginResponse;
import com.selnera.webservice.responses.MergeAccountsResponse;
import com.selnera.webservice.responses.OrderCheckoutResponse;
import com.selnera.webservice.responses.PayoutSaldoResponse;
import com.selnera.webservice.responses.RegisterUserResponse;
import com.selnera.webservice.responses.ResendMailActivationResponse;
import com.selnera.webservice.responses.ResetPersonToStandardGroupResponse;
import com.selnera.webservice.responses.SendMessageResponse;
import com.selnera.webservice.responses.SetFeedbackPersonAnswerResponse;
import com.selnera.webservice.responses.SetPersonPictureResponse;
import com.selnera.webservice.responses.SmartResponse;
import com.selnera.webservice.responses.UpdatePrivatraLoyaltyStatusResponse;
import com.selnera.webservice.responses.UpdateBonlineResponse;
import com.selnera.webservice.responses.UpdatePersonDataResponse;
import com.selnera.webservice.responses.VoucherCardTopUpResponse;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Queue;

public class SoapWebService implements ISoapWebService {
    private final static String TAG = SoapWebService.class.getSimpleName();

    /**
     * Spans handed to the SmartResponse constructors, in milliseconds, with names giving minutes
     * and hours. The cast makes 1000 a long before the multiplication, so MINUTES_1 is 60,000.
     * MINUTES_5 is 5 × 60,000 = 300,000, and HOURS_24 is 60,000 × 60 × 24 = 86,400,000.
     */
    private final static Long MINUTES_1 = (long) 1000 * 60;
    private final static Long MINUTES_5 = MINUTES_1 * 5;
    private final static Long HOURS_24 = MINUTES_1 * 60 * 24;


    /**
     * Built during class initialization, so the private constructor and its logger lookup run the
     * first time this class is touched. Every caller of getInstance shares this object, its two
     * bindings and all the cache slots below.
     */
    private static SoapWebService sInstance = new SoapWebService();

    /**
     * Bindings for the two remote services. Both start null, and each method checks its binding
     * before the remote call, returning a fallback response while it is missing. Only
     * getTableAreas uses the table-routing binding; every other method uses the mobile one.
     */
    private IWSHttpBinding_ISelneraMobileService mSelneraMobileService;
    private IWSHttpBinding_ISelneraTableRoutingService mSelneraTableRoutingService;

    /**
     * One SmartResponse per cached operation, each built with one of the three spans. Branding,
     * allergens, allergen legend, report data, activity levels, person picture, application
     * setting and tickets get HOURS_24. Each slot is read and written by exactly one method, so
     * one operation never replaces another's stored answer.
     */
    private SmartResponse<GetBrandingRequest, GetBrandingResponse> mGetBrandingSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetAllergensRequest, GetAllergensResponse> mGetAllergensSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetAllergenLegendRequest, GetAllergenLegendResponse> mGetAllergenLegendSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetReportDataRequest, GetReportDataResponse> mGetReportDataSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetActivityLevelsRequest, GetActivityLevelsResponse> mGetActivityLevelsSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetPersonPictureRequest, GetPersonPictureResponse> mGetPersonPictureSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetApplicationSettingRequest, GetApplicationSettingResponse> mGetApplicationSettingsSmartResponse = new SmartResponse<>(HOURS_24);
    private SmartResponse<GetTicketsRequest, GetTicketsResponse> mGetTicketsSmartResponse = new SmartResponse<>(HOURS_24);
    /**
     * The MINUTES_5 group: limits, texts, menu, news feed, contact information, restaurants,
     * customer groups and garage information.
     */
    private SmartResponse<GetLimitsByCardRequest, GetLimitsByCardResponse> mGetLimitsByCardSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetTextRequest, GetTextResponse> mGetTextSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetMenuRequest, GetMenuResponse> mGetMenuSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetNewsFeedRequest, GetNewsFeedResponse> mGetNewsFeedSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetContactInformationRequest, GetContactInformationResponse> mGetContactInformationSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetRestaurantsRequest, GetRestaurantsResponse> mGetRestaurantsSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetAllCustomerGroupInformationRequest, GetAllCustomerGroupInformationResponse> mGetAllCustomerGroupInformationSmartResponse = new SmartResponse<>(MINUTES_5);
    private SmartResponse<GetGarageInformationRequest, GetGarageInformationResponse> mGetGarageInformationSmartResponse = new SmartResponse<>(MINUTES_5);
    /**
     * The MINUTES_1 group: bons, bon lines, last bon, bonus levels, person information, feedback
     * program, table areas, BLE cashpoints, versions and articles.
     */
    private SmartResponse<GetBonsByPersonRequest, GetBonsByPersonResponse> mGetBonsByPersonSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetBonLinesByPersonRequest, GetBonLinesByPersonResponse> mGetBonLinesByPersonSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetLastBonByPersonRequest, GetLastBonByPersonResponse> mGetLastBonByPersonSmartResponse = new SmartResponse<>(MINUTES_1);
    /**
     * getLastBonByPerson keeps four slots. One is for requests without a bon type, and one each is
     * for the three types it accepts. Alternating between types therefore never overwrites another
     * type's stored answer.
     */
    private SmartResponse<GetLastBonByPersonRequest, GetLastBonByPersonResponse> mGetLastBonByPersonConsumptionSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetLastBonByPersonRequest, GetLastBonByPersonResponse> mGetLastBonByPersonChargingSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetLastBonByPersonRequest, GetLastBonByPersonResponse> mGetLastBonByPersonPayoutSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetBonusLevelForCardRequest, GetBonusLevelForCardResponse> mGetBonusLevelForCardSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetBonLinesByBonNumberRequest, GetBonLinesByBonNumberResponse> mGetBonLinesByBonNumberSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetPersonInformationRequest, GetPersonInformationResponse> mGetPersonInformationSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetFeedbackProgramRequest, GetFeedbackProgramResponse> mGetFeedbackProgramSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetTableAreasRequest, GetTableAreasResponse> mGetTableAreasResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetBleEnabledCashpointsRequest, GetBleEnabledCashpointsResponse> mGetBleEnabledCashpointsResponse = new SmartResponse<>(MINUTES_1);
    /**
     * Starts empty. The constructor adds two slots, and getNutrientInformation rotates them, so
     * this queue, not a single slot, is the nutrient cache.
     */
    private Queue<SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse>> mGetNutrientInformationSmartResponseQueue = new ArrayDeque<>();
    private SmartResponse<GetVersionsRequest, GetVersionsResponse> mGetVersionsSmartResponse = new SmartResponse<>(MINUTES_1);
    private SmartResponse<GetArticlesRequest, GetArticlesResponse> mGetArticlesSmartResponse = new SmartResponse<>(MINUTES_1);




    /**
     * Set once in the constructor and left null if that lookup throws, which is why every log call
     * in this class tests it first.
     */
    private ILoggerService mLogger;

    /**
     * Private so that sInstance stays the only instance and the cache slots are never split across
     * objects.
     */
    private SoapWebService() {
        try {
            // If this lookup throws, control jumps to the catch before the two nutrient slots are
            // added, so the queue stays empty. mLogger also stays null, so that failure itself is
            // not logged.
            mLogger = ServiceProvider.getInstance().getLoggerService();

            // Two one-minute slots. getNutrientInformation takes one out and adds it back, so the
            // number set here stays fixed. If the queue were empty, peek would return null and
            // every successful server call would end in the catch block with an empty response.
            SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse> nutrientSR1 = new SmartResponse<>(MINUTES_1);
            SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse> nutrientSR2 = new SmartResponse<>(MINUTES_1);

            mGetNutrientInformationSmartResponseQueue.add(nutrientSR1);
            mGetNutrientInformationSmartResponseQueue.add(nutrientSR2);
        } catch (Exception ex) {
            // The logger can only be non-null here if the failure came after the lookup, for
            // example while adding to the queue.
            if (mLogger != null) mLogger.logError("Error while initializing web service.", ex.toString());
        }
    }

    /**
     * Returns the object created at class initialization; nothing is created or locked on this
     * path.
     */
    public static SoapWebService getInstance() {
        return sInstance;
    }

    /**
     * May be called again to swap the binding, and later calls use whichever binding is current.
     * Passing null puts the mobile methods back on their not-initialized path, but answers already
     * stored in the cache slots are still served.
     */
    public void setMobileService(IWSHttpBinding_ISelneraMobileService ws) {
        mSelneraMobileService = ws;
    }

    /**
     * Affects only getTableAreas, the one method that reads this binding.
     */
    public void setTableRoutingService(IWSHttpBinding_ISelneraTableRoutingService ws) {
        mSelneraTableRoutingService = ws;
    }

    /**
     * Sends the activation straight to the server with no cache. The remote call returns only a
     * card-status code, which is copied into a response built with the false flag. A missing
     * binding or an exception yields the no-argument response instead, so the two outcomes differ
     * in which constructor built the response.
     */
    @Override
    public IResponse activateBonus(String restaurantId, String syncId, String cardId, String bonusLevelId, Date activationDate, BigDecimal remainingPoints) {
        // This check comes first because the method has no cache step; the read methods below do
        // their cache check before it.
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ActivateBonusResponse();
        }
        try {

            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_ActivateBonus(restaurantId, syncId, cardId, bonusLevelId, activationDate, remainingPoints);
            ActivateBonusResponse activateBonusResponse = new ActivateBonusResponse(false);
            activateBonusResponse.setCardStatusError(cardStatusErrorResponse);
            return activateBonusResponse;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ActivateBonusResponse();
        }
    }

    /**
     * Forwards valueInCent unchanged, together with a fixed description text that voucherCardTopUp
     * also uses. ignoreMaximumSaldo is a boxed Boolean and is passed on as given, null included.
     * Nothing is cached, so every call reaches the server. The cached limits slot is not cleared,
     * so getLimitsByCard may still show the earlier balance until forceReload is set.
     */
    @Override
    public IResponse cardTopUp(String restaurantId, int valueInCent, String cardId, Enums.PaymentType_CS paymentType, Boolean ignoreMaximumSaldo) {

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new CardTopupResponse();
        }
        try {

            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_CardTopUp(restaurantId, valueInCent, cardId, paymentType, "Card TopUp via Android App", ignoreMaximumSaldo);
            CardTopupResponse topupResponse = new CardTopupResponse(false);
            topupResponse.setCardStatusError(cardStatusErrorResponse);
            return topupResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new CardTopupResponse();
        }
    }

    /**
     * Cache-first read, and the template for the other cached methods. The stored answer is
     * returned only when the slot holds one, isRequestEqual accepts this request, and forceReload
     * is off. Because this check runs before the binding check, a stored answer is still served
     * when no binding is set.
     */
    @Override
    public IResponse getBonlinesByBonNumber(GetBonLinesByBonNumberRequest request) {
        GetBonLinesByBonNumberResponse oldResponse = mGetBonLinesByBonNumberSmartResponse.getBaseResponse();

        // The && chain short-circuits: isRequestEqual is skipped when the slot is empty, and
        // getForceReload is read only when the first two tests pass.
        if(oldResponse != null &&
                mGetBonLinesByBonNumberSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBonLinesByBonNumberResponse();
        }

        try {

            // The binding returns the bon lines and the card-status code in one object, and both
            // go into the response.
            VpMob_GetBonlinesByBonNumberResponse bonResult= mSelneraMobileService.VpMob_GetBonlinesByBonNumber(request.getRestaurantId(), request.getBonNumber(), request.getLanguageShortName());
            GetBonLinesByBonNumberResponse bonLinesByBonNumer = new GetBonLinesByBonNumberResponse(bonResult.bonLines);
            bonLinesByBonNumer.setCardStatusError(bonResult.VpMob_GetBonlinesByBonNumberResult);
            // Stored only after the call and the wrapping have succeeded. On an exception this
            // line is skipped, so the slot keeps its previous request and answer.
            mGetBonLinesByBonNumberSmartResponse.setNewData(request, bonLinesByBonNumer);

            return bonLinesByBonNumer;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            // The fallback is not stored, so the next call tries the server again instead of
            // serving an empty answer.
            return new GetBonLinesByBonNumberResponse();
        }

    }

    /**
     * Same cache-first steps as getBonlinesByBonNumber, with the card, a date range and the
     * language as server arguments. The single slot is overwritten by each successful call, so
     * asking for a second range replaces the answer for the first.
     */
    @Override
    public IResponse getBonlinesByPerson(GetBonLinesByPersonRequest request) {
        GetBonLinesByPersonResponse oldResponse = mGetBonLinesByPersonSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetBonLinesByPersonSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBonLinesByPersonResponse();
        }

        try {

            VpMob_GetBonlinesByPersonResponse bonResult= mSelneraMobileService.VpMob_GetBonlinesByPerson(request.getRestaurantId(), request.getCardId(), request.getDateFrom(), request.getDateUntil(), request.getLanguageShortName());
            GetBonLinesByPersonResponse bonLinesByPersonResponse = new GetBonLinesByPersonResponse(bonResult.bonLines);
            bonLinesByPersonResponse.setCardStatusError(bonResult.VpMob_GetBonlinesByPersonResult);
            mGetBonLinesByPersonSmartResponse.setNewData(request, bonLinesByPersonResponse);

            return bonLinesByPersonResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetBonLinesByPersonResponse();
        }
    }

    /**
     * Picks one of four slots by bon type before the usual cache check, and also sends the type to
     * the server. A null type uses the general slot, and Payout, Charging and Consumption each use
     * their own. Any other type returns an empty response at once, without checking the binding,
     * logging or calling the server.
     */
    @Override
    public IResponse getLastBonByPerson(GetLastBonByPersonRequest request) {
        SmartResponse<GetLastBonByPersonRequest, GetLastBonByPersonResponse> localSmartResponse;

        // The null test must come first, because a switch on a null enum reference throws a
        // NullPointerException.
        if(request.getBonType() != null){
            switch (request.getBonType()){
                case Payout:
                    localSmartResponse = mGetLastBonByPersonPayoutSmartResponse;
                    break;
                case Charging:
                    localSmartResponse = mGetLastBonByPersonChargingSmartResponse;
                    break;
                case Consumption:
                    localSmartResponse = mGetLastBonByPersonConsumptionSmartResponse;
                    break;
                // Reached for every constant of the bon-type enum that the three cases above do
                // not name.
                default:
                    return new GetLastBonByPersonResponse();
            }

        } else {
            localSmartResponse = mGetLastBonByPersonSmartResponse;
        }

        // From here on the steps match the single-slot methods, except that every read and write
        // goes to localSmartResponse.
        GetLastBonByPersonResponse oldResponse = localSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                localSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetLastBonByPersonResponse();
        }

        try {

            // Both dates and the bon type go to the server. A null type is sent as null, which is
            // the case the general slot caches.
            VpMob_GetLastBonByPersonResponse bonResult= mSelneraMobileService.VpMob_GetLastBonByPerson(request.getRestaurantId(), request.getCardId(), request.getDateFrom(), request.getDateUntil(), request.getBonType());
            GetLastBonByPersonResponse getLastBonByPersonResponse = new GetLastBonByPersonResponse(bonResult.bon);
            getLastBonByPersonResponse.setCardStatusError(bonResult.VpMob_GetLastBonByPersonResult);
            // Writes only into the slot picked above. For example, a Charging request updates the
            // Charging slot and leaves a cached Payout answer in place.
            localSmartResponse.setNewData(request, getLastBonByPersonResponse);

            return getLastBonByPersonResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetLastBonByPersonResponse();
        }
    }

    /**
     * Cache-first read of the bonus levels for one card. The response carries the card id returned
     * by the server together with its bonus list.
     */
    @Override
    public IResponse getBonusLevelForCard(GetBonusLevelForCardRequest request) {
        GetBonusLevelForCardResponse oldResponse = mGetBonusLevelForCardSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetBonusLevelForCardSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBonusLevelForCardResponse();
        }

        try {

            VpMob_GetBonusLevelForCardResponse bonResult= mSelneraMobileService.VpMob_GetBonusLevelForCard(request.getRestaurantId(), request.getCardId());
            GetBonusLevelForCardResponse getBonusLevelForCardResponse = new GetBonusLevelForCardResponse(bonResult.responseCardId, bonResult.bonusList);
            getBonusLevelForCardResponse.setCardStatusError(bonResult.VpMob_GetBonusLevelForCardResult);
            mGetBonusLevelForCardSmartResponse.setNewData(request, getBonusLevelForCardResponse);

            return getBonusLevelForCardResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetBonusLevelForCardResponse();
        }
    }

    /**
     * Cache-first read of a card's limits, consumption and balance, kept in the MINUTES_5 slot.
     */
    @Override
    public IResponse getLimitsByCard(GetLimitsByCardRequest request) {
        GetLimitsByCardResponse oldResponse = mGetLimitsByCardSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetLimitsByCardSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetLimitsByCardResponse();
        }

        try {

            VpMob_GetLimtsByCardResponse limitsByCardResponse= mSelneraMobileService.VpMob_GetLimtsByCard(request.getRestaurantId(), request.getCardId());

            // The numbers are converted with intValue and the two flags with booleanValue. If the
            // server leaves any of these boxed fields null, the conversion throws, the catch
            // returns an empty response, and nothing is cached.
            GetLimitsByCardResponse getLimitsByCardResponse = new GetLimitsByCardResponse(
                    limitsByCardResponse.remainingMonthSumInCent.intValue(),
                    limitsByCardResponse.consumedMonthSumInCent.intValue(),
                    limitsByCardResponse.maximumLoadValueInCent.intValue(),
                    limitsByCardResponse.currentSaldoInCent.intValue(),
                    limitsByCardResponse.isHceAllowed.booleanValue(),
                    limitsByCardResponse.isChargingAllowed.booleanValue(),
                    limitsByCardResponse.cardPaymentType);

            getLimitsByCardResponse.setCardStatusError(limitsByCardResponse.VpMob_GetLimtsByCardResult);

            // Only a complete response reaches this line, because any failed conversion above has
            // already left the try block.
            mGetLimitsByCardSmartResponse.setNewData(request, getLimitsByCardResponse);

            return getLimitsByCardResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetLimitsByCard", ex.toString());
            return new GetLimitsByCardResponse();
        }
    }

    /**
     * Cache-first read of the news feed for one card and language, kept in the MINUTES_5 slot.
     * activateNewsFeed does not clear this slot.
     */
    @Override
    public IResponse getNewsFeed(GetNewsFeedRequest request) {
        GetNewsFeedResponse oldResponse = mGetNewsFeedSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetNewsFeedSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetNewsFeedResponse();
        }

        try {

            VpMob_GetNewsFeedResponse newsFeedResponse= mSelneraMobileService.VpMob_GetNewsFeed(request.getRestaurantId(), request.getCardId(), request.getLanguageShortName());

            GetNewsFeedResponse getNewsFeedResponse = new GetNewsFeedResponse(newsFeedResponse.newsFeedList);
            getNewsFeedResponse.setCardStatusError(newsFeedResponse.VpMob_GetNewsFeedResult);

            mGetNewsFeedSmartResponse.setNewData(request, getNewsFeedResponse);

            return getNewsFeedResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetNewsFeed", ex.toString());
            return new GetNewsFeedResponse();
        }
    }

    /**
     * The server call takes no arguments, so the request serves only the cache comparison and its
     * forceReload flag.
     */
    @Override
    public IResponse getRestaurants(GetRestaurantsRequest request) {
        GetRestaurantsResponse oldResponse = mGetRestaurantsSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetRestaurantsSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetRestaurantsResponse();
        }

        try {
            // Returns the restaurant connections and a card-status code; no restaurant id is sent.
            VpMob_GetRestaurantResponse getRestaurantResponse = mSelneraMobileService.VpMob_GetRestaurant();
            GetRestaurantsResponse restaurantsResponse = new GetRestaurantsResponse(getRestaurantResponse.restConnections);
            restaurantsResponse.setCardStatusError(getRestaurantResponse.VpMob_GetRestaurantResult);
            mGetRestaurantsSmartResponse.setNewData(request, restaurantsResponse);

            return restaurantsResponse;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetRestaurantsResponse();
        }
    }

    /**
     * Cache-first read of one restaurant's menu, MINUTES_5. The single slot holds only the latest
     * successful request. For example, asking for restaurant 1, then 2, then 1 again reaches the
     * server three times whenever isRequestEqual tells the two ids apart.
     */
    @Override
    public IResponse getMenu(GetMenuRequest request) {
        GetMenuResponse oldResponse = mGetMenuSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetMenuSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetMenuResponse();
        }

        try {

            VpMob_GetMenuResponse getMenuResponse = mSelneraMobileService.VpMob_GetMenu(request.getRestaurantId());
            // The response keeps both the url and the pdf fields the server returns; neither is
            // checked for null here.
            GetMenuResponse menuResponse = new GetMenuResponse(getMenuResponse.url, getMenuResponse.pdf);
            menuResponse.setCardStatusError(getMenuResponse.VpMob_GetMenuResult);
            mGetMenuSmartResponse.setNewData(request, menuResponse);

            return menuResponse;

        } catch(Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetMenuResponse();
        }
    }

    /**
     * Cache-first read of a card's person data, MINUTES_1. updatePersonData, setPersonPicture and
     * mergeAccounts do not clear this slot, so a call without forceReload right after them can
     * return the earlier answer.
     */
    @Override
    public IResponse getPersonInformation(GetPersonInformationRequest request) {
        GetPersonInformationResponse oldResponse = mGetPersonInformationSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetPersonInformationSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetPersonInformationResponse();
        }

        try {
            VpMob_GetPersonInformationResponse getPersonInformationResponse = mSelneraMobileService.VpMob_GetPersonInformation(request.getRestaurantId(), request.getCardId());
            GetPersonInformationResponse getPersonInformation = new GetPersonInformationResponse(getPersonInformationResponse.personInformationDto);
            getPersonInformation.setCardStatusError(getPersonInformationResponse.VpMob_GetPersonInformationResult);

            mGetPersonInformationSmartResponse.setNewData(request, getPersonInformation);

            return getPersonInformation;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetPersonInformation", ex.toString());
            return new GetPersonInformationResponse();
        }
    }

    /**
     * Forwards the password hash exactly as passed in; no hashing happens here. Logins are never
     * cached, so each call reaches the server and returns fresh person data with the card-status
     * code.
     */
    @Override
    public IResponse login(String restaurantId, String userName, String passwordHash) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new LoginResponse();
        }

        try {
            VpMob_LoginResponse loginResponse = mSelneraMobileService.VpMob_Login(restaurantId, userName, passwordHash);
            LoginResponse result = new LoginResponse(loginResponse.personInformationDto);
            result.setCardStatusError(loginResponse.VpMob_LoginResult);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice GetPersonInformation", ex.toString());
            return new LoginResponse();
        }
    }

    /**
     * Sends the reset call with the email and user name and returns only the card-status code.
     * Nothing is cached, so repeated calls each reach the server.
     */
    @Override
    public IResponse getPasswordReset(String restaurantId, String email, String userName) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetPasswordResetResponse();
        }

        try {
            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_ResetPassword(restaurantId, email, userName);
            GetPasswordResetResponse response = new GetPasswordResetResponse();
            response.setCardStatusError(cardStatusErrorResponse);

            return response;
        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetPasswordReset", ex.toString());
            return new GetPasswordResetResponse();
        }
    }

    /**
     * Checks both queue slots before going to the server, so either of the last two distinct
     * successful requests can be served from cache. The same three-part test and forceReload rule
     * apply to each slot.
     */
    @Override
    public IResponse getNutrientInformation(GetNutrientInformationRequest request) {
        for(SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse> sr : mGetNutrientInformationSmartResponseQueue){
            GetNutrientInformationResponse oldResponse = sr.getBaseResponse();

            if(oldResponse != null &&
                    sr.isRequestEqual(request) &&
                    !request.getForceReload()){

                return oldResponse;
            }
        }

        // Reached on a miss in both slots, or when forceReload is set.
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetNutrientInformationResponse();
        }

        try {

            // Arguments are the restaurant, the date range and the card, in the order the binding
            // expects.
            VpMob_GetNutrientInformationResponse nutrientResponse = mSelneraMobileService.VpMob_GetNutrientInformation(request.getRestaurantId(), request.getDateFrom(), request.getDateUntil(), request.getCardId());
            GetNutrientInformationResponse getNutrientInformationResponse = new GetNutrientInformationResponse(nutrientResponse.nutrientInformationDto);
            getNutrientInformationResponse.setCardStatusError(nutrientResponse.VpMob_GetNutrientInformationResult);

            //If the webservice call was successful put the request data in a SR object and add it to the queue.
            SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse> smartResponse = mGetNutrientInformationSmartResponseQueue.peek();
            // The loop does not stop at a match. The last matching slot overrides the head chosen
            // by peek.
            for(SmartResponse<GetNutrientInformationRequest, GetNutrientInformationResponse> sr : mGetNutrientInformationSmartResponseQueue){
                if(sr.isRequestEqual(request)){
                    smartResponse = sr;
                }
            }
            // The slot taken is the one holding the same request (a forced reload replaces its old
            // answer), else the head of the queue, the one written longest ago. It is overwritten
            // and added back at the tail, so the queue always keeps its two slots. With requests
            // A, B, then C, C overwrites A's slot and B stays cached. A cache hit does not move its
            // slot, so how often a slot is read has no effect on which one is replaced.
            mGetNutrientInformationSmartResponseQueue.remove(smartResponse);
            smartResponse.setNewData(request, getNutrientInformationResponse);
            mGetNutrientInformationSmartResponseQueue.add(smartResponse);

            return getNutrientInformationResponse;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice getNutrientInformation", ex.toString());
            return new GetNutrientInformationResponse();
        }
    }

    /**
     * Cache-first read, HOURS_24. The allergen id is part of the request, so asking for all
     * allergens and then for one allergen use the same single slot, and each replaces the other.
     */
    @Override
    public IResponse getAllergens(GetAllergensRequest request) {
        GetAllergensResponse oldResponse = mGetAllergensSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetAllergensSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetAllergensResponse();
        }

        try {
            VpMob_GetAllergensResponse allergensResponse;

            //An allergen id of 0 is sent as null.
            if(request.getAllergenId() == 0){
                allergensResponse = mSelneraMobileService.VpMob_GetAllergens(request.getRestaurantId(),null);
            } else {
                allergensResponse = mSelneraMobileService.VpMob_GetAllergens(request.getRestaurantId(),request.getAllergenId());
            }

            // The allergen list and the card-status code come from the same server object.
            GetAllergensResponse getAllergensResponse = new GetAllergensResponse(allergensResponse.allergenList);
            getAllergensResponse.setCardStatusError(allergensResponse.VpMob_GetAllergensResult);

            mGetAllergensSmartResponse.setNewData(request, getAllergensResponse);

            return getAllergensResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetAllergens", ex.toString());
            return new GetAllergensResponse();
        }
    }

    /**
     * Cache-first read, HOURS_24. The activity level id is forwarded as given, without the
     * zero-to-null mapping that getAllergens applies.
     */
    @Override
    public IResponse getActivityLevels(GetActivityLevelsRequest request) {
        GetActivityLevelsResponse oldResponse = mGetActivityLevelsSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetActivityLevelsSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetActivityLevelsResponse();
        }

        try {
            VpMob_GetActivityLevelsResponse activityLevelsResponse = mSelneraMobileService.VpMob_GetActivityLevels(request.getRestaurantId(), request.getActivityLevelId());

            GetActivityLevelsResponse getActivityLevelsResponse = new GetActivityLevelsResponse(activityLevelsResponse.activityLevelList);
            getActivityLevelsResponse.setCardStatusError(activityLevelsResponse.VpMob_GetActivityLevelsResult);

            mGetActivityLevelsSmartResponse.setNewData(request, getActivityLevelsResponse);

            return getActivityLevelsResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetActivityLevels", ex.toString());
            return new GetActivityLevelsResponse();
        }
    }

    /**
     * Cache-first read of a card's bons for a date range and a cashpoint number range, MINUTES_1.
     * The last two server arguments are always passed as null here.
     */
    @Override
    public IResponse getBonsByPerson(GetBonsByPersonRequest request) {
        GetBonsByPersonResponse oldResponse = mGetBonsByPersonSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetBonsByPersonSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBonsByPersonResponse();
        }

        try {
            VpMob_GetBonsByPersonResponse bonsByPersonResponse =  mSelneraMobileService.VpMob_GetBonsByPerson(request.getRestaurantId(), request.getCardId(), request.getDateFrom(), request.getDateUntil(), request.getCashpointNumberFrom(), request.getCashpointNumberUntil(), null, null);

            GetBonsByPersonResponse getBonsByPersonResponse = new GetBonsByPersonResponse(bonsByPersonResponse.bons);
            getBonsByPersonResponse.setCardStatusError(bonsByPersonResponse.VpMob_GetBonsByPersonResult);

            mGetBonsByPersonSmartResponse.setNewData(request, getBonsByPersonResponse);

            return getBonsByPersonResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetBonsByPersonResponse();
        }
    }

    /**
     * Sends the person data and returns a response holding the same object that was sent, not data
     * read back from the server, next to the card-status code. getPersonInformation must hold a
     * PersonInformation_DTO; any other type fails the cast and ends in the catch with an empty
     * response.
     */
    @Override
    public IResponse updatePersonData(UpdatePersonDataRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new UpdatePersonDataResponse();
        }

        try {
            // The cast happens inside the try, so a ClassCastException is caught like a network
            // error.
            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_UpdatePersonData(request.getRestaurantId(), (PersonInformation_DTO)request.getPersonInformation());
            UpdatePersonDataResponse response = new UpdatePersonDataResponse();
            response.setCardStatusError(cardStatusErrorResponse);
            response.setPersonInformation((PersonInformation_DTO)request.getPersonInformation());
            return response;
        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice UpdatePersonData", ex.toString());
            return new UpdatePersonDataResponse();
        }
    }

    /**
     * Forwards the contact id, subject, message text, both reply channels and the person id in one
     * call; only the card-status code comes back. Nothing is cached.
     */
    @Override
    public IResponse sendMessage(SendMessageRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new SendMessageResponse();
        }

        try {
            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_SendMessage(request.getRestaurantID(), request.getContactInformationId(), request.getSubject(), request.getMessage(), request.getReplyEmail(), request.getReplyPhoneNumber(), request.getPersonId());
            SendMessageResponse response = new SendMessageResponse();
            response.setCardStatusError(cardStatusErrorResponse);
            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice SendMessage", ex.toString());
            return new SendMessageResponse();
        }
    }

    /**
     * Cache-first read, HOURS_24. There is no null check on the picture. When the server returns
     * none, reading Bytes throws, and the catch returns an empty response that is not cached.
     */
    @Override
    public IResponse getPersonPicture(GetPersonPictureRequest request) {
        GetPersonPictureResponse oldResponse = mGetPersonPictureSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetPersonPictureSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetPersonPictureResponse();
        }

        try {

            VpMob_GetPersonPictureResponse getPersonPictureResponse = mSelneraMobileService.VpMob_GetPersonPicture(request.getRestaurantId(), request.getPictureId());
            // Only the raw bytes of the Binary are kept in the response.
            GetPersonPictureResponse personPictureResponse = new GetPersonPictureResponse(getPersonPictureResponse.picture.Bytes);
            personPictureResponse.setCardStatusError(getPersonPictureResponse.VpMob_GetPersonPictureResult);
            mGetPersonPictureSmartResponse.setNewData(request, personPictureResponse);

            return personPictureResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetPersonPictureResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_5, of the contact entries for one restaurant.
     */
    @Override
    public IResponse getContactInformation(GetContactInformationRequest request) {
        GetContactInformationResponse oldResponse = mGetContactInformationSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetContactInformationSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetContactInformationResponse();
        }

        try {
            VpMob_GetContactInformationResponse contactInformationResponse = mSelneraMobileService.VpMob_GetContactInformation(request.getRestaurantId());
            GetContactInformationResponse getContactInformationResponse = new GetContactInformationResponse(contactInformationResponse.contactInformations);
            getContactInformationResponse.setCardStatusError(contactInformationResponse.VpMob_GetContactInformationResult);
            mGetContactInformationSmartResponse.setNewData(request, getContactInformationResponse);

            return getContactInformationResponse;

        }catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetContactInformationResponse();
        }
    }

    /**
     * Sends picture bytes for a person and returns only the card-status code. It does not clear
     * the cached getPersonPicture answer, so a read right after may still return the earlier
     * picture.
     */
    @Override
    public IResponse setPersonPicture(SetPersonPictureRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new SetPersonPictureResponse();
        }

        try {

            //Send no picture when there are no bytes.
            Binary binary = new Binary();
            binary.Bytes = request.getBytes();

            // Only null turns into a null Binary. An empty byte array is not null, so it is still
            // wrapped and sent.
            if(binary.Bytes == null) binary = null;

            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_SetPersonPicture(request.getRestaurantID(), request.getPersonID(), binary);
            SetPersonPictureResponse response = new SetPersonPictureResponse();
            response.setCardStatusError(cardStatusErrorResponse);
            return response;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice SetPersonPicture", ex.toString());
            return new SetPersonPictureResponse();
        }
    }

    /**
     * Cache-first read of one setting by key, HOURS_24. The single slot holds only the last
     * successful request, so alternating between two keys reaches the server each time when
     * isRequestEqual tells them apart.
     */
    @Override
    public IResponse getApplicationSetting(GetApplicationSettingRequest request) {
        GetApplicationSettingResponse oldResponse = mGetApplicationSettingsSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetApplicationSettingsSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetApplicationSettingResponse();
        }

        try {
            VpMob_GetApplicationSettingResponse getApplicationSettingResponse = mSelneraMobileService.VpMob_GetApplicationSetting(request.getRestaurantId(), request.getKey());

            // The key is copied from the request into the response, so the caller can tell which
            // setting a response holds.
            GetApplicationSettingResponse applicationSettingResponse = new GetApplicationSettingResponse(getApplicationSettingResponse.value, request.getKey());
            applicationSettingResponse.setCardStatusError(getApplicationSettingResponse.VpMob_GetApplicationSettingResult);
            mGetApplicationSettingsSmartResponse.setNewData(request, applicationSettingResponse);

            return applicationSettingResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetApplicationSetting", ex.toString());
            return new GetApplicationSettingResponse();
        }
    }

    /**
     * Cache-first read of a restaurant's allergen legend, HOURS_24.
     */
    @Override
    public IResponse getAllergenLegend(GetAllergenLegendRequest request) {
        GetAllergenLegendResponse oldResponse = mGetAllergenLegendSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetAllergenLegendSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetAllergenLegendResponse();
        }

        try {
            VpMob_GetAllergenLegendResponse allergenLegendResponse = mSelneraMobileService.VpMob_GetAllergenLegend(request.getRestaurantId());
            GetAllergenLegendResponse response;

            // A missing legend still yields a response built with null bytes, and that response is
            // stored in the slot like any other answer.
            if(allergenLegendResponse.legend != null){
                response = new GetAllergenLegendResponse(allergenLegendResponse.legend.Bytes);
            } else {
                response = new GetAllergenLegendResponse(null);
            }
            response.setCardStatusError(allergenLegendResponse.VpMob_GetAllergenLegendResult);
            mGetAllergenLegendSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice GetAllergenLegend", ex.toString());
            return new GetAllergenLegendResponse();
        }
    }

    /**
     * Sends the two person ids to merge and returns the person data the server sends back. No
     * cache slot is read or cleared.
     */
    @Override
    public IResponse mergeAccounts(MergeAccountsRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new MergeAccountsResponse();
        }

        try {

            VpMob_MergeAccountsResponse mergeAccountsResponse = mSelneraMobileService.VpMob_MergeAccounts(request.getRestaurantId(), request.getPersonId(), request.getPersonIdToBeMerged());
            MergeAccountsResponse result = new MergeAccountsResponse(mergeAccountsResponse.personInformationDto);
            result.setCardStatusError(mergeAccountsResponse.VpMob_MergeAccountsResult);

            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new MergeAccountsResponse();
        }
    }

    /**
     * Sends the reset for one person and returns only the card-status code in a response built
     * with the false flag.
     */
    @Override
    public IResponse resetPersonToStandardGroup(ResetPersonToStandardGroupRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ResetPersonToStandardGroupResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_ResetPersonToStandardGroup(request.getRestaurantId(), request.getPersonId());
            ResetPersonToStandardGroupResponse result = new ResetPersonToStandardGroupResponse(false);
            result.setCardStatusError(cardStatusError_cs);
            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ResetPersonToStandardGroupResponse();
        }
    }

    /**
     * getBonline must hold a Bonline_DTO; any other type fails the cast and yields the empty
     * response. The cached bon and bon line slots are not cleared.
     */
    @Override
    public IResponse updateBonline(UpdateBonlineRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new UpdateBonlineResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_UpdateBonline(request.getRestaurantId(), (Bonline_DTO)request.getBonline());
            UpdateBonlineResponse result = new UpdateBonlineResponse(false);
            result.setCardStatusError(cardStatusError_cs);
            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new UpdateBonlineResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_5, of text values by key for a language and a cashpoint type.
     */
    @Override
    public IResponse getText(GetTextRequest request) {
        GetTextResponse oldResponse = mGetTextSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetTextSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetTextResponse();
        }

        try {

            VpMob_GetTextResponse getTextResponse = mSelneraMobileService.VpMob_GetText(request.getRestaurantId(), request.getLanguateShortName(), request.getCashPointTypeShortName(), request.getTextKey());
            // As in getApplicationSetting, the requested key is copied into the response beside
            // the server's values.
            GetTextResponse textResponse = new GetTextResponse(getTextResponse.values, request.getTextKey());
            textResponse.setCardStatusError(getTextResponse.VpMob_GetTextResult);
            mGetTextSmartResponse.setNewData(request, textResponse);

            return textResponse;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetTextResponse();
        }
    }

    /**
     * Not cached, and it does not clear the cached news feed. getNewsFeed may return the previous
     * list until forceReload is set or a different request arrives.
     */
    @Override
    public IResponse activateNewsFeed(ActivateNewsFeedRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ActivateNewsFeedResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_ActivateNewsFeed(request.getRestaurantId(), request.getNewsFeedId(), request.getPersonId());
            ActivateNewsFeedResponse result = new ActivateNewsFeedResponse(false);
            result.setCardStatusError(cardStatusError_cs);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ActivateNewsFeedResponse();
        }
    }

    /**
     * Every path builds the response with the term short name: the missing-binding path, the catch
     * and the server path. The caller can therefore match any answer to the term it asked about.
     * Only the server path adds the false flag and the card-status code.
     */
    @Override
    public IResponse changeTermsAcceptanceState(ChangeTermsAcceptanceStateRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ChangeTermsAcceptanceStateResponse(request.getTermShortName());
        }

        try {
            // Sends person, device, device date, term and the acceptance flag in one call.
            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_ChangeTermsAcceptanceState(request.getRestaurantId(), request.getPersonId(), request.getDeviceId(), request.getDeviceDate(), request.getTermShortName(), request.isIsAccepted());
            ChangeTermsAcceptanceStateResponse result = new ChangeTermsAcceptanceStateResponse(request.getTermShortName(), false);
            result.setCardStatusError(cardStatusError_cs);

            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ChangeTermsAcceptanceStateResponse(request.getTermShortName());
        }
    }

    /**
     * Not cached, so each call reaches the server. The device id is sent along with the person.
     */
    @Override
    public IResponse getLastTermStatesByPerson(GetLastTermStatesByPersonRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetLastTermStatesByPersonResponse();
        }

        try {

            VpMob_GetLastTermStatesByPersonResponse lastTermResponse = mSelneraMobileService.VpMob_GetLastTermStatesByPerson(request.getRestaurantId(), request.getPersonId(), request.getDeviceId());
            GetLastTermStatesByPersonResponse response = new GetLastTermStatesByPersonResponse(lastTermResponse.lastTermStates);
            response.setCardStatusError(lastTermResponse.VpMob_GetLastTermStatesByPersonResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetLastTermStatesByPersonResponse();
        }
    }

    /**
     * The request object is not read. The server call has no arguments, and nothing is cached.
     */
    @Override
    public IResponse getAvailableLanguages(GetAvailableLanguagesRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetAvailableLanguagesResponse();
        }

        try {
            VpMob_GetAvailableLanguagesResponse aLangResponse = mSelneraMobileService.VpMob_GetAvailableLanguages();
            GetAvailableLanguagesResponse response = new GetAvailableLanguagesResponse(aLangResponse.availableLanguages);
            response.setCardStatusError(aLangResponse.VpMob_GetAvailableLanguagesResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetAvailableLanguagesResponse();
        }
    }

    /**
     * Asks the server to resend the activation mail for one person and returns only the
     * card-status code.
     */
    @Override
    public IResponse resendMailActivation(ResendMailActivationRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ResendMailActivationResponse();
        }

        try {
            Enums.CardStatusError_CS cardStatus = mSelneraMobileService.VpMob_ResendMailActivation(request.getRestaurantId(), request.getPersonId());
            ResendMailActivationResponse response = new ResendMailActivationResponse(false);
            response.setCardStatusError(cardStatus);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ResendMailActivationResponse();
        }
    }

    /**
     * Old and new password hashes are forwarded as passed in; no hashing happens here. Nothing is
     * cached.
     */
    @Override
    public IResponse changePassword(ChangePasswordRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ChangePasswordResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_ChangePassword(request.getRestaurantId(), request.getPersonId(), request.getUserName(), request.getOldPwHash(), request.getNewPwHash());
            ChangePasswordResponse result = new ChangePasswordResponse(false);
            result.setCardStatusError(cardStatusError_cs);

            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ChangePasswordResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_1, of the feedback program for a card, an article and a language.
     */
    @Override
    public IResponse getFeedbackProgram(GetFeedbackProgramRequest request) {
        GetFeedbackProgramResponse oldResponse = mGetFeedbackProgramSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetFeedbackProgramSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetFeedbackProgramResponse();
        }

        try {

            VpMob_GetFeedbackProgramResponse response = mSelneraMobileService.VpMob_GetFeedbackProgram(request.getRestaurantId(), request.getCardId(), request.getArticleId(), request.getLanguageShortName());
            GetFeedbackProgramResponse result = new GetFeedbackProgramResponse(response.programm);
            result.setCardStatusError(response.VpMob_GetFeedbackProgramResult);
            mGetFeedbackProgramSmartResponse.setNewData(request, result);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice GetPersonInformation", ex.toString());
            return new GetFeedbackProgramResponse();
        }

    }

    /**
     * getFeedbackPersonAnswers must hold an ArrayOfFeedbackPersonAnswer_DTO, or the cast fails
     * into the catch. The cached feedback program is left as it is.
     */
    @Override
    public IResponse setFeedbackPersonAnswer(SetFeedbackPersonAnswerRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new SetFeedbackPersonAnswerResponse();
        }

        try {

            @SuppressWarnings("Convert2Diamond") Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_SetFeedbackAnswer(request.getRestaurantId(), request.getCardId(), (ArrayOfFeedbackPersonAnswer_DTO)request.getFeedbackPersonAnswers());
            SetFeedbackPersonAnswerResponse response = new SetFeedbackPersonAnswerResponse(false);
            response.setCardStatusError(cardStatusErrorResponse);
            return response;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice SetPersonPicture", ex.toString());
            return new SetFeedbackPersonAnswerResponse();
        }
    }

    /**
     * Sends a Log_DTO to the server. If that call fails, the failure is only logged locally
     * through mLogger, and the remote log is not retried.
     */
    @Override
    public IResponse log(LogRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new LogResponse();
        }

        try {

            @SuppressWarnings("Convert2Diamond") Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_Log(request.getRestaurantId(), (Log_DTO)request.getLogInfo());
            LogResponse response = new LogResponse(false);
            response.setCardStatusError(cardStatusErrorResponse);
            return response;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice Log", ex.toString());
            return new LogResponse();
        }
    }

    /**
     * Sends IBAN, BIC, last name and the amount in cents, and returns only the card-status code.
     * The cached limits are not cleared, so they can show the earlier balance until reloaded with
     * forceReload.
     */
    @Override
    public IResponse payoutSaldo(PayoutSaldoRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new PayoutSaldoResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusErrorResponse = mSelneraMobileService.VpMob_PayoutSaldo(request.getRestaurantId(), request.getCardId(), request.getIBAN(),request.getBIC(), request.getLastname(), request.getSaldoInCent());
            PayoutSaldoResponse response = new PayoutSaldoResponse(false);
            response.setCardStatusError(cardStatusErrorResponse);
            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new PayoutSaldoResponse();
        }
    }

    /**
     * Starts a payment for an amount in cents and returns the payment url the server hands back.
     * The redirect url is forwarded untouched, and nothing is cached.
     */
    @Override
    public IResponse doPayment(DoPaymentRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new DoPaymentResponse();
        }

        try {
            VpMob_DoPaymentResponse response = mSelneraMobileService.VpMob_DoPayment(request.getRestaurantId(), request.getCardId(), request.getAmountInCent(), request.getRedirectUrl());
            // A null payment url from the server is still wrapped; no check is made here.
            DoPaymentResponse result = new DoPaymentResponse(response.paymentUrl);
            result.setCardStatusError(response.VpMob_DoPaymentResult);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new DoPaymentResponse();
        }
    }


    /**
     * Same flow as doPayment, with the payment type and payment token added to the call.
     */
    @Override
    public IResponse doMobilePayment(DoMobilePaymentRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new DoMobilePaymentResponse();
        }

        try {
            VpMob_DoMobilePaymentResponse response = mSelneraMobileService.VpMob_DoMobilePayment(request.getRestaurantId(), request.getCardId(), request.getAmountInCent(), request.getRedirectUrl(), request.getPaymentType(), request.getPaymentToken());

            DoMobilePaymentResponse result = new DoMobilePaymentResponse(response.paymentUrl);
            result.setCardStatusError(response.VpMob_DoMobilePaymentResult);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new DoMobilePaymentResponse();
        }
    }

    /**
     * Sends the new PIN for a person and returns only the card-status code. Nothing is cached.
     */
    @Override
    public IResponse changePIN(ChangePINRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new ChangePINResponse();
        }

        try {
            Enums.CardStatusError_CS cardStatus = mSelneraMobileService.VpMob_ChangePin(request.getRestaurantId(), request.getPersonId(), request.getNewPIN());
            ChangePINResponse response = new ChangePINResponse(false);
            response.setCardStatusError(cardStatus);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new ChangePINResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_5, of customer groups for a person and a filter text.
     */
    @Override
    public IResponse getAllCustomerGroupInformation(GetAllCustomerGroupInformationRequest request) {
        GetAllCustomerGroupInformationResponse oldResponse = mGetAllCustomerGroupInformationSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetAllCustomerGroupInformationSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetAllCustomerGroupInformationResponse();
        }

        try {
            // The last server argument is always false here, whatever the request holds.
            VpMob_GetAllCustomergroupInformationResponse getAllCustomergroupInformationResponse = mSelneraMobileService.VpMob_GetAllCustomergroupInformation(request.getRestaurantId(), request.getPersonId(), request.getFilterText(), false);
            GetAllCustomerGroupInformationResponse result = new GetAllCustomerGroupInformationResponse(getAllCustomergroupInformationResponse.customerGroupInformationDto);
            result.setCardStatusError(getAllCustomergroupInformationResponse.VpMob_GetAllCustomergroupInformationResult);
            mGetAllCustomerGroupInformationSmartResponse.setNewData(request, result);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetAllCustomerGroupInformationResponse();
        }
    }

    /**
     * Cache-first read of report data for a person, a date range, a language and a cashpoint
     * range, HOURS_24. As in getBonsByPerson, the last two server arguments are always null.
     */
    @Override
    public IResponse getReportData(GetReportDataRequest request) {
        GetReportDataResponse oldResponse = mGetReportDataSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetReportDataSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetReportDataResponse();
        }

        try {
            VpMob_GetReportDataResponse getReportDataResponse = mSelneraMobileService.VpMob_GetReportData(request.getRestaurantId(), request.getPersonId(), request.getDateFrom(), request.getDateUntil(), request.getLanguageShortName(), request.getCashpointNumberFrom(), request.getCashpointNumberUntil(), null, null);
            GetReportDataResponse reportDataResponse;

            // Either branch produces a response that is cached, so a missing report is served from
            // the slot just like a real one.
            if(getReportDataResponse.binaryReport != null){
                reportDataResponse = new GetReportDataResponse(getReportDataResponse.binaryReport);
            } else {
                reportDataResponse = new GetReportDataResponse(null);
            }
            reportDataResponse.setCardStatusError(getReportDataResponse.VpMob_GetReportDataResult);
            mGetReportDataSmartResponse.setNewData(request, reportDataResponse);

            return reportDataResponse;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice GetReportData", ex.toString());
            return new GetReportDataResponse();
        }
    }

    /**
     * Sends a reload value and a minimum balance in cents with a redirect url, and returns the
     * server's payment url. Nothing is cached.
     */
    @Override
    public IResponse doAuthorization(AuthorizationRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new AuthorizationResponse();
        }

        try {
            VpMob_DoAuthorizationResponse doAuthorizationResponse = mSelneraMobileService.VpMob_DoAuthorization(request.getRestaurantId(), request.getCardId(), request.getReloadValueInCent(), request.getMinimimumSaldoInCent(), request.getRedirectUrl());
            AuthorizationResponse authorizationResponse = new AuthorizationResponse(doAuthorizationResponse.paymentUrl);
            authorizationResponse.setCardStatusError(doAuthorizationResponse.VpMob_DoAuthorizationResult);

            return authorizationResponse;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new AuthorizationResponse();
        }
    }

    /**
     * The only method that uses the table-routing binding. It checks that binding instead of the
     * mobile one, and it stores the routing error with setTableRoutingError rather than a
     * card-status code.
     */
    @Override
    public IResponse getTableAreas(GetTableAreasRequest request) {
        GetTableAreasResponse oldResponse = mGetTableAreasResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetTableAreasResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraTableRoutingService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetTableAreasResponse();
        }

        try {

            // Fully qualified because the imported GetTableAreasResponse from the responses
            // package already holds the simple name.
            com.selnera.webservice.easywsdl.GetTableAreasResponse response = mSelneraTableRoutingService.GetTableAreas(request.getRestaurantId());
            GetTableAreasResponse result = new GetTableAreasResponse(response.tableStatus);
            result.setTableRoutingError(response.GetTableAreasResult);
            mGetTableAreasResponse.setNewData(request, result);

            return result;

        } catch (Exception ex) {
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetTableAreasResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_1, of the cashpoints the server lists for a card.
     */
    @Override
    public IResponse getBleEnabledCashpoints(GetBleEnabledCashpointsRequest request) {
        GetBleEnabledCashpointsResponse response = mGetBleEnabledCashpointsResponse.getBaseResponse();

        if(response != null &&
            mGetBleEnabledCashpointsResponse.isRequestEqual(request) &&
            !request.getForceReload()){

            return response;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBleEnabledCashpointsResponse();
        }

        try {

            VpMob_GetBleEnabledCashpointsResponse getBleEnabledCashpointsResponse = mSelneraMobileService.VpMob_GetBleEnabledCashpoints(request.getRestaurantId(), request.getCardId());
            GetBleEnabledCashpointsResponse result = new GetBleEnabledCashpointsResponse(getBleEnabledCashpointsResponse.cashpoints);
            result.setCardStatusError(getBleEnabledCashpointsResponse.VpMob_GetBleEnabledCashpointsResult);
            mGetBleEnabledCashpointsResponse.setNewData(request, result);
            return result;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetBleEnabledCashpointsResponse();
        }
    }

    /**
     * Sends the card and cashpoint ids and returns only the card-status code. Nothing is cached.
     */
    @Override
    public IResponse enablePayment(EnablePaymentRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new EnablePaymentResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_EnablePayment(request.getRestaurantId(), request.getCardId(), request.getCashpointId());
            EnablePaymentResponse response = new EnablePaymentResponse(false);
            response.setCardStatusError(cardStatusError_cs);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new EnablePaymentResponse();
        }
    }

    /**
     * Same arguments as enablePayment, sent to the cancel operation. Nothing is cached.
     */
    @Override
    public IResponse cancelPaymentRequest(CancelPaymentRequestRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new CancelPaymentRequestResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_CancelPayment(request.getRestaurantId(), request.getCardId(), request.getCashpointId());
            CancelPaymentRequestResponse response = new CancelPaymentRequestResponse(false);
            response.setCardStatusError(cardStatusError_cs);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new CancelPaymentRequestResponse();
        }
    }

    /**
     * Not cached, so repeated polling always reaches the server.
     */
    @Override
    public IResponse isPaymentActive(IsPaymentActiveRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new IsPaymentActiveResponse();
        }

        try {


            VpMob_IsPaymentActiveResponse isPaymentActiveResponse = mSelneraMobileService.VpMob_IsPaymentActive(request.getRestaurantId(), request.getCardId(), request.getCashpointId());
            // A null active flag throws on booleanValue, and the catch returns the empty response.
            IsPaymentActiveResponse response = new IsPaymentActiveResponse(isPaymentActiveResponse.active.booleanValue());
            response.setCardStatusError(isPaymentActiveResponse.VpMob_IsPaymentActiveResult);


            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new IsPaymentActiveResponse();
        }
    }

    /**
     * Registers a person with an optional image. getPersonInformation must hold a
     * PersonInformation_DTO, or the cast fails into the catch.
     */
    @Override
    public IResponse registerUser(RegisterUserRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new RegisterUserResponse();
        }

        try {

            //Send no image when there are no bytes.
            Binary binary = new Binary();
            binary.Bytes = request.getImage();

            // As in setPersonPicture, only null bytes drop the image; an empty array is still
            // sent.
            if(binary.Bytes == null) binary = null;

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_RegisterUser(request.getRestaurantId(), (PersonInformation_DTO)request.getPersonInformation(), binary);
            RegisterUserResponse response = new RegisterUserResponse(false);
            response.setCardStatusError(cardStatusError_cs);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new RegisterUserResponse();
        }
    }

    /**
     * Cache-first read, HOURS_24, of a restaurant's branding data.
     */
    @Override
    public IResponse getBranding(GetBrandingRequest request) {
        GetBrandingResponse oldResponse = mGetBrandingSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetBrandingSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetBrandingResponse();
        }

        try {

            VpMob_GetBrandingResponse brandingResponse = mSelneraMobileService.VpMob_GetBranding(request.getRestaurantId());
            GetBrandingResponse response = new GetBrandingResponse(brandingResponse.branding);
            response.setCardStatusError(brandingResponse.VpMob_GetBrandingResult);
            mGetBrandingSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetBrandingResponse();
        }
    }

    /**
     * Logs in by card id and returns the person data and card-status code. Not cached, and
     * getPersonInformation's slot is left untouched.
     */
    @Override
    public IResponse loginByCardId(LoginByCardIdRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new LoginByCardIdResponse();
        }

        try {
            VpMob_LoginByCardIdResponse loginByCardIdResponse = mSelneraMobileService.VpMob_LoginByCardId(request.getRestaurantId(), request.getCardId());
            LoginByCardIdResponse response = new LoginByCardIdResponse(loginByCardIdResponse.personInformationDto);
            response.setCardStatusError(loginByCardIdResponse.VpMob_LoginByCardIdResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice LoginByCardId", ex.toString());
            return new LoginByCardIdResponse();
        }
    }

    /**
     * Same flow as loginByCardId, against the SSO card-id operation.
     */
    @Override
    public IResponse loginBySSOCardId(LoginBySSOCardIdRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new LoginBySSOCardIdResponse();
        }

        try {
            VpMob_LoginBySSOCardIdResponse loginBySSOCardIdResponse = mSelneraMobileService.VpMob_LoginBySSOCardId(request.getRestaurantId(), request.getCardId());
            LoginBySSOCardIdResponse response = new LoginBySSOCardIdResponse(loginBySSOCardIdResponse.personInformationDto);
            response.setCardStatusError(loginBySSOCardIdResponse.VpMob_LoginBySSOCardIdResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice LoginBySSOCardId", ex.toString());
            return new LoginBySSOCardIdResponse();
        }
    }

    /**
     * Cache-first read, HOURS_24, of a card's tickets.
     */
    @Override
    public IResponse getTickets(GetTicketsRequest request) {
        GetTicketsResponse oldResponse = mGetTicketsSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetTicketsSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetTicketsResponse();
        }

        try {
            VpMob_GetTicketsResponse ticketsResponse = mSelneraMobileService.VpMob_GetTickets(request.getRestaurantId(), request.getCardId());
            GetTicketsResponse response = new GetTicketsResponse(ticketsResponse.tickets);
            response.setCardStatusError(ticketsResponse.VpMob_GetTicketsResult);
            mGetTicketsSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetTicketsResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_1, of the article lists for a card.
     */
    @Override
    public IResponse getArticles(GetArticlesRequest request) {
        GetArticlesResponse oldResponse = mGetArticlesSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetArticlesSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetArticlesResponse();
        }

        try {

            VpMob_GetArticlesResponse articlesResponse = mSelneraMobileService.VpMob_GetArticles(request.getRestaurantId(), request.getCardId());
            GetArticlesResponse response = new GetArticlesResponse(articlesResponse.articleLists);
            response.setCardStatusError(articlesResponse.VpMob_GetArticlesResult);
            mGetArticlesSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetArticlesResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_1, of the versions for a restaurant.
     */
    @Override
    public IResponse getVersions(GetVersionsRequest request) {
        GetVersionsResponse oldResponse = mGetVersionsSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetVersionsSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetVersionsResponse();
        }

        try {

            VpMob_GetVersionsResponse versionsResponse = mSelneraMobileService.VpMob_GetVersions(request.getRestaurantId());
            GetVersionsResponse response = new GetVersionsResponse(versionsResponse.versions);
            response.setCardStatusError(versionsResponse.VpMob_GetVersionsResult);
            mGetVersionsSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetVersionsResponse();
        }
    }

    /**
     * Sends the voucher code with the same fixed description text as cardTopUp and a constant
     * false last argument. The response carries the server's valueInCent, converted with intValue,
     * so a null value ends in the catch.
     */
    @Override
    public IResponse voucherCardTopUp(VoucherCardTopUpRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new VoucherCardTopUpResponse();
        }

        try {
            VpMob_VoucherCardTopUpResponse voucherCardTopUpResponse = mSelneraMobileService.VpMob_VoucherCardTopUp(request.getRestaurantId(), request.getCardId(), request.getVoucherCode(), "Card TopUp via Android App", false);
            VoucherCardTopUpResponse response = new VoucherCardTopUpResponse(voucherCardTopUpResponse.valueInCent.intValue());
            response.setCardStatusError(voucherCardTopUpResponse.VpMob_VoucherCardTopUpResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new VoucherCardTopUpResponse();
        }
    }

    /**
     * Logs in as guest for a restaurant and returns the person data the server creates or finds.
     * Nothing is cached.
     */
    @Override
    public IResponse loginAsGuest(LoginAsGuestRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new LoginAsGuestResponse();
        }

        try {
            VpMob_LoginAsGuestResponse loginAsGuestResponse = mSelneraMobileService.VpMob_LoginAsGuest(request.getRestaurantId());
            LoginAsGuestResponse response = new LoginAsGuestResponse(loginAsGuestResponse.personInformationDto);
            response.setCardStatusError(loginAsGuestResponse.VpMob_LoginAsGuestResult);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice LoginAsGuest", ex.toString());
            return new LoginAsGuestResponse();
        }
    }

    /**
     * Cache-first read, MINUTES_5, of garage information for a restaurant.
     */
    @Override
    public IResponse getGarageInformation(GetGarageInformationRequest request) {
        GetGarageInformationResponse oldResponse = mGetGarageInformationSmartResponse.getBaseResponse();

        if(oldResponse != null &&
                mGetGarageInformationSmartResponse.isRequestEqual(request) &&
                !request.getForceReload()){

            return oldResponse;
        }

        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new GetGarageInformationResponse();
        }

        try {
            VpMob_GetParkingGarageInformationsResponse parkingGarageInformationsResponse = mSelneraMobileService.VpMob_GetParkingGarageInformations(request.getRestaurantId());
            // The garage data is read from the server response's versions field.
            GetGarageInformationResponse response = new GetGarageInformationResponse(parkingGarageInformationsResponse.versions);
            response.setCardStatusError(parkingGarageInformationsResponse.VpMob_GetParkingGarageInformationsResult);
            mGetGarageInformationSmartResponse.setNewData(request, response);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new GetGarageInformationResponse();
        }
    }

    /**
     * getCheckout must hold a Checkout_DTO, or the cast fails into the catch. Only the card-status
     * code comes back, and nothing is cached.
     */
    @Override
    public IResponse orderCheckout(OrderCheckoutRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new OrderCheckoutResponse();
        }

        try {

            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_Checkout(request.getRestaurantId(), request.getCardId(), (Checkout_DTO)request.getCheckout());
            OrderCheckoutResponse response = new OrderCheckoutResponse(false);
            response.setCardStatusError(cardStatusError_cs);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice checkout", ex.toString());
            return new OrderCheckoutResponse();
        }
    }

    /**
     * Forwards the claim token for a card and returns only the card-status code in a response
     * built with the false flag. Nothing is cached.
     */
    @Override
    public IResponse updatePrivatraLoyaltyStatus(UpdatePrivatraLoyaltyStatusRequest request) {
        if(mSelneraMobileService == null) {
            if(mLogger != null) mLogger.logWarn("Webservice not initialized");
            return new UpdatePrivatraLoyaltyStatusResponse();
        }

        try {
            Enums.CardStatusError_CS cardStatusError_cs = mSelneraMobileService.VpMob_UpdatePrivatraLoyaltyStatus(request.getRestaurantId(), request.getCardId(), request.getClaimToken());
            UpdatePrivatraLoyaltyStatusResponse response = new UpdatePrivatraLoyaltyStatusResponse(false);
            response.setCardStatusError(cardStatusError_cs);

            return response;

        } catch (Exception ex){
            if(mLogger != null) mLogger.logError("Error while calling webservice", ex.toString());
            return new UpdatePrivatraLoyaltyStatusResponse();
        }
    }
}
