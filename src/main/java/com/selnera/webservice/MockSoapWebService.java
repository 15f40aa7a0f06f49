/*
 * Stands in for the SOAP web service, returning fixed responses without reading their arguments.
 * One shared instance, reached through getInstance, answers every ISoapWebService operation. The
 * single exception is changeTermsAcceptanceState, which copies the term short name from its
 * request. The bon methods, getBonusLevelForCard and activateBonus set the card status error to
 * ERR_NONE on their response. The other information and update methods return a
 * default-constructed response of the matching type, and every method from cancelPaymentRequest
 * onward returns null. Apart from the shared instance nothing is stored, so calls can come in any
 * order and earlier calls never change later results.
 */
package com.selnera.webservice;

import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfBon_DTO;
import com.selnera.webservice.easywsdl.ArrayOfBonline_DTO;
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
import com.selnera.webservice.responses.ActivateBonusResponse;
import com.selnera.webservice.responses.ActivateNewsFeedResponse;
import com.selnera.webservice.responses.CardTopupResponse;
import com.selnera.webservice.responses.ChangeTermsAcceptanceStateResponse;
import com.selnera.webservice.responses.GetActivityLevelsResponse;
import com.selnera.webservice.responses.GetAllergenLegendResponse;
import com.selnera.webservice.responses.GetAllergensResponse;
import com.selnera.webservice.responses.GetApplicationSettingResponse;
import com.selnera.webservice.responses.GetBonLinesByBonNumberResponse;
import com.selnera.webservice.responses.GetBonLinesByPersonResponse;
import com.selnera.webservice.responses.GetBonsByPersonResponse;
import com.selnera.webservice.responses.GetContactInformationResponse;
import com.selnera.webservice.responses.GetFeedbackProgramResponse;
import com.selnera.webservice.responses.GetLastBonByPersonResponse;
import com.selnera.webservice.responses.GetLastTermStatesByPersonResponse;
import com.selnera.webservice.responses.GetLimitsByCardResponse;
import com.selnera.webservice.responses.GetMenuResponse;
import com.selnera.webservice.responses.GetNewsFeedResponse;
import com.selnera.webservice.responses.GetNutrientInformationResponse;
import com.selnera.webservice.responses.GetPasswordResetResponse;
import com.selnera.webservice.responses.GetPersonInformationResponse;
import com.selnera.webservice.responses.GetPersonPictureResponse;
import com.selnera.webservice.responses.GetRestaurantsResponse;
import com.selnera.webservice.responses.GetTextResponse;
import com.selnera.webservice.responses.LoginResponse;
import com.selnera.webservice.responses.MergeAccountsResponse;
import com.selnera.webservice.responses.ResetPersonToStandardGroupResponse;
import com.selnera.webservice.responses.SendMessageResponse;
import com.selnera.webservice.responses.SetFeedbackPersonAnswerResponse;
import com.selnera.webservice.responses.SetPersonPictureResponse;
import com.selnera.webservice.responses.UpdateBonlineResponse;
import com.selnera.webservice.responses.UpdatePersonDataResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The constructor is private, so code outside this class can only get the mock through
 * getInstance.
 */
public class MockSoapWebService implements ISoapWebService
{

	/**
	 * Stays null until the first getInstance call and is never reassigned after that, so all
	 * callers share one object.
	 */
	private static MockSoapWebService instance;

	/**
	 * Empty: building the mock has no side effects, and only getInstance calls it.
	 */
	private MockSoapWebService()
	{

	}

	/**
	 * Builds the mock on the first call and returns that same object on every later call. It is
	 * typed as ISoapWebService, so callers depend only on the interface.
	 */
	public static ISoapWebService getInstance()
	{
		// This null check makes creation lazy: the instance is built only when first requested.
		if (instance == null)
		{
			instance = new MockSoapWebService();
		}

		return instance;
	}

	@Override
	public IResponse activateBonus( String restaurantId, String syncId, String cardId, String bonusLevelId, Date activationDate,
									BigDecimal remainingPoints )
	{
		// The false argument is fixed; none of the six parameters reaches the response.
		ActivateBonusResponse activateBonusResponse = new ActivateBonusResponse(false);
		// ERR_NONE means callers see no card status error for any card or bonus level passed in.
		activateBonusResponse.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return activateBonusResponse;
	}

	@Override
	public IResponse cardTopUp( String restaurantId, int valueInCent, String cardId, Enums.PaymentType_CS paymentType,
								Boolean ignoreMaximumSaldo)
	{
		// Restaurant, value, card, payment type and ignoreMaximumSaldo flag are all ignored, so
		// every top-up gets the same default response.
		return new CardTopupResponse();
	}


	@Override
	public IResponse getBonlinesByBonNumber( GetBonLinesByBonNumberRequest getBonLinesByBonNumberRequest )
	{
		// Wraps a newly constructed ArrayOfBonline_DTO whatever bon number the request names, and
		// sets ERR_NONE so no card status error is reported.
		GetBonLinesByBonNumberResponse getBonLineResponse = new GetBonLinesByBonNumberResponse(new ArrayOfBonline_DTO());
		getBonLineResponse.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return getBonLineResponse;
	}

	@Override
	public IResponse getBonlinesByPerson( GetBonLinesByPersonRequest getBonLinesByPersonRequest )
	{
		// Same pattern as getBonlinesByBonNumber: a new ArrayOfBonline_DTO with ERR_NONE, for any
		// person in the request.
		GetBonLinesByPersonResponse bonLinesByPersonResponse = new GetBonLinesByPersonResponse(new ArrayOfBonline_DTO());
		bonLinesByPersonResponse.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return bonLinesByPersonResponse;
	}

	@Override
	public IResponse getLastBonByPerson( GetLastBonByPersonRequest getLastBonByPersonRequest )
	{
		// Passes null as the bon, so the response carries no last bon for any person, while the
		// card status error is still ERR_NONE.
		GetLastBonByPersonResponse getBonByPersonResponse = new GetLastBonByPersonResponse(null);
		getBonByPersonResponse.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return getBonByPersonResponse;
	}

	@Override
	public IResponse getBonusLevelForCard( GetBonusLevelForCardRequest getBonusLevelForCardRequest )
	{
		// Builds a response around a new ArrayOfBonline_DTO with ERR_NONE, whatever card the
		// request names.
		GetBonLinesByBonNumberResponse bonusLevelForCardResponse = new GetBonLinesByBonNumberResponse(new ArrayOfBonline_DTO());
		bonusLevelForCardResponse.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return bonusLevelForCardResponse;
	}

	@Override
	public IResponse getLimitsByCard( GetLimitsByCardRequest getLimitsByCardRequest )
	{
		// Like the information methods below, this returns a default-constructed response, so the
		// values callers see come only from that response class's defaults.
		return new GetLimitsByCardResponse();
	}

	@Override
	public IResponse getNewsFeed( GetNewsFeedRequest getNewsFeedRequest )
	{
		return new GetNewsFeedResponse();
	}

	@Override
	public IResponse getRestaurants( GetRestaurantsRequest getRestaurantsRequest )
	{
		return new GetRestaurantsResponse();
	}

	@Override
	public IResponse getMenu( GetMenuRequest getMenuRequest )
	{
		return new GetMenuResponse();
	}

	@Override
	public IResponse getPersonInformation( GetPersonInformationRequest getPersonInformationRequest )
	{
		return new GetPersonInformationResponse();
	}

	@Override
	public IResponse login( String restaurantId, String userName, String passwordHash )
	{
		// Restaurant, user name and password hash are ignored, so any credentials get the same
		// default login response.
		return new LoginResponse();
	}

	/**
	 * Neither the email nor the user name is checked, so every reset request gets the same default
	 * response.
	 */
	@Override
	public IResponse getPasswordReset( String restaurantId, String email, String userName )
	{
		return new GetPasswordResetResponse();
	}

	@Override
	public IResponse getNutrientInformation( GetNutrientInformationRequest request )
	{
		return new GetNutrientInformationResponse();
	}

	@Override
	public IResponse getAllergens( GetAllergensRequest request )
	{
		return new GetAllergensResponse();
	}

	@Override
	public IResponse getActivityLevels( GetActivityLevelsRequest request )
	{
		return new GetActivityLevelsResponse();
	}

	/**
	 * Nothing from the request is stored, so a later getPersonInformation still returns its
	 * default response rather than the updated data.
	 */
	@Override
	public IResponse updatePersonData( UpdatePersonDataRequest request )
	{
		return new UpdatePersonDataResponse();
	}

	@Override
	public IResponse getBonsByPerson( GetBonsByPersonRequest request )
	{
		// Wraps a new ArrayOfBon_DTO, holding bons rather than bon lines, with ERR_NONE, for any
		// person.
		GetBonsByPersonResponse getBonsByPerson = new GetBonsByPersonResponse(new ArrayOfBon_DTO());
		getBonsByPerson.setCardStatusError(Enums.CardStatusError_CS.ERR_NONE);
		return getBonsByPerson;
	}

	@Override
	public IResponse sendMessage( SendMessageRequest sendMessageRequest )
	{
		// The request is never read, so every message gets the same default SendMessageResponse.
		return new SendMessageResponse();
	}

	@Override
	public IResponse getPersonPicture( GetPersonPictureRequest getPersonPictureRequest )
	{
		return new GetPersonPictureResponse();
	}

	@Override
	public IResponse getContactInformation( GetContactInformationRequest getContactInformationRequest )
	{
		return new GetContactInformationResponse();
	}

	/**
	 * The picture is not kept, so getPersonPicture keeps returning its default response
	 * afterwards.
	 */
	@Override
	public IResponse setPersonPicture( SetPersonPictureRequest setPersonPictureRequest )
	{
		return new SetPersonPictureResponse();
	}

	@Override
	public IResponse getApplicationSetting( GetApplicationSettingRequest getApplicationSettingRequest )
	{
		return new GetApplicationSettingResponse();
	}

	@Override
	public IResponse getAllergenLegend( GetAllergenLegendRequest getAllergenLegendRequest )
	{
		return new GetAllergenLegendResponse();
	}

	/**
	 * No accounts are touched; any merge request gets the default MergeAccountsResponse.
	 */
	@Override
	public IResponse mergeAccounts( MergeAccountsRequest mergeAccounts )
	{
		return new MergeAccountsResponse();
	}

	@Override
	public IResponse resetPersonToStandardGroup(ResetPersonToStandardGroupRequest resetPersonToStandardGroupRequest )
	{
		return new ResetPersonToStandardGroupResponse();
	}

	/**
	 * Bon lines are not changed, so getBonlinesByPerson and getBonlinesByBonNumber keep returning
	 * their fixed wrapped lists after this call.
	 */
	@Override
	public IResponse updateBonline(UpdateBonlineRequest updateBonlineRequest)
	{
		return new UpdateBonlineResponse();
	}

	@Override
	public IResponse getText(GetTextRequest getTextRequest)
	{
		return new GetTextResponse();
	}

	/**
	 * Activation has no effect on getNewsFeed, which keeps returning its default response.
	 */
	@Override
	public IResponse activateNewsFeed(ActivateNewsFeedRequest activateNewsFeedRequest)
	{
		return new ActivateNewsFeedResponse();
	}

	@Override
	public IResponse changeTermsAcceptanceState(ChangeTermsAcceptanceStateRequest changeTermsAcceptanceStateRequest)
	{
		// This is the only method here that reads its request. The term short name is copied into
		// the response, so a null request throws NullPointerException before any response is
		// built.
		return new ChangeTermsAcceptanceStateResponse(changeTermsAcceptanceStateRequest.getTermShortName());
	}

	@Override
	public IResponse getLastTermStatesByPerson(GetLastTermStatesByPersonRequest getLastTermStatesByPersonRequest)
	{
		// Returns default term states even after changeTermsAcceptanceState, since no acceptance
		// is recorded.
		return new GetLastTermStatesByPersonResponse();
	}

	@Override
	public IResponse getFeedbackProgram(GetFeedbackProgramRequest getFeedbackProgramRequest)
	{
		return new GetFeedbackProgramResponse();
	}

	@Override
	public IResponse setFeedbackPersonAnswer(SetFeedbackPersonAnswerRequest setFeedbackPersonAnswerRequest)
	{
		// The answer is not recorded; getFeedbackProgram is unaffected by it.
		return new SetFeedbackPersonAnswerResponse();
	}

	@Override
	public IResponse cancelPaymentRequest(CancelPaymentRequestRequest cancelPaymentRequestRequest) {
		// This and every following operation return null rather than an IResponse, for any
		// request.
		return null;
	}

	@Override
	public IResponse changePIN(ChangePINRequest changePINRequest) {
		return null;
	}

	@Override
	public IResponse changePassword(ChangePasswordRequest changePasswordRequest) {
		return null;
	}

	@Override
	public IResponse doAuthorization(AuthorizationRequest authorizationRequest) {
		return null;
	}

	@Override
	public IResponse doMobilePayment(DoMobilePaymentRequest doMobilePaymentRequest) {
		return null;
	}

	@Override
	public IResponse doPayment(DoPaymentRequest doPaymentRequest) {
		return null;
	}

	@Override
	public IResponse enablePayment(EnablePaymentRequest enablePaymentRequest) {
		return null;
	}

	@Override
	public IResponse getAllCustomerGroupInformation(GetAllCustomerGroupInformationRequest getAllCustomerGroupInformationRequest) {
		return null;
	}

	@Override
	public IResponse getArticles(GetArticlesRequest getArticlesRequest) {
		return null;
	}

	@Override
	public IResponse getAvailableLanguages(GetAvailableLanguagesRequest getAvailableLanguagesRequest) {
		return null;
	}

	@Override
	public IResponse getBleEnabledCashpoints(GetBleEnabledCashpointsRequest getBleEnabledCashpointsRequest) {
		return null;
	}

	@Override
	public IResponse getBranding(GetBrandingRequest getBrandingRequest) {
		return null;
	}

	@Override
	public IResponse getGarageInformation(GetGarageInformationRequest getGarageInformationRequest) {
		return null;
	}

	@Override
	public IResponse getReportData(GetReportDataRequest getReportDataRequest) {
		return null;
	}

	@Override
	public IResponse getTableAreas(GetTableAreasRequest getTableAreasRequest) {
		return null;
	}

	@Override
	public IResponse getTickets(GetTicketsRequest getTicketsRequest) {
		return null;
	}

	@Override
	public IResponse getVersions(GetVersionsRequest getVersionsRequest) {
		return null;
	}

	@Override
	public IResponse isPaymentActive(IsPaymentActiveRequest isPaymentActiveRequest) {
		return null;
	}

	@Override
	public IResponse log(LogRequest logRequest) {
		return null;
	}

	@Override
	public IResponse loginAsGuest(LoginAsGuestRequest loginAsGuestRequest) {
		return null;
	}

	@Override
	public IResponse loginByCardId(LoginByCardIdRequest loginByCardIdRequest) {
		return null;
	}

	@Override
	public IResponse loginBySSOCardId(LoginBySSOCardIdRequest loginBySSOCardIdRequest) {
		return null;
	}

	@Override
	public IResponse orderCheckout(OrderCheckoutRequest orderCheckoutRequest) {
		return null;
	}

	@Override
	public IResponse payoutSaldo(PayoutSaldoRequest payoutSaldoRequest) {
		return null;
	}

	@Override
	public IResponse registerUser(RegisterUserRequest registerUserRequest) {
		return null;
	}

	@Override
	public IResponse resendMailActivation(ResendMailActivationRequest resendMailActivationRequest) {
		return null;
	}

	@Override
	public IResponse updatePrivatraLoyaltyStatus(UpdatePrivatraLoyaltyStatusRequest updatePrivatraLoyaltyStatusRequest) {
		return null;
	}

	@Override
	public IResponse voucherCardTopUp(VoucherCardTopUpRequest voucherCardTopUpRequest) {
		return null;
	}
}
