/*
 * Implements each operation of the command factory interface without using any argument. The
 * methods down to createChangePINCommand each build a new, unconfigured command through its
 * no-argument constructor, and every method after it returns null. The class has no fields, so
 * calls share no state, need no order, and two calls never return the same instance. No parameter,
 * including the listener, reaches the command, so anything a test sees on a returned command comes
 * from that command's defaults alone. Code that receives this factory must handle commands that
 * carry no request data, and must also handle null results.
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
import com.selnera.webservice.commands.CardTopupCommand;
import com.selnera.webservice.commands.ChangePINCommand;
import com.selnera.webservice.commands.ChangePasswordCommand;
import com.selnera.webservice.commands.ChangeTermsAcceptanceStateCommand;
import com.selnera.webservice.commands.DoPaymentCommand;
import com.selnera.webservice.commands.GetActivityLevelsCommand;
import com.selnera.webservice.commands.GetAllergenLegendCommand;
import com.selnera.webservice.commands.GetAllergensCommand;
import com.selnera.webservice.commands.GetApplicationSettingCommand;
import com.selnera.webservice.commands.GetAvailableLanguagesCommand;
import com.selnera.webservice.commands.GetBonLinesByBonNumberCommand;
import com.selnera.webservice.commands.GetBonLinesByPersonCommand;
import com.selnera.webservice.commands.GetBonusLevelForCardCommand;
import com.selnera.webservice.commands.GetFeedbackProgramCommand;
import com.selnera.webservice.commands.GetLastBonByPersonCommand;
import com.selnera.webservice.commands.GetLastTermStatesByPersonCommand;
import com.selnera.webservice.commands.GetLimitsByCardCommand;
import com.selnera.webservice.commands.GetMenuCommand;
import com.selnera.webservice.commands.GetNewsFeedCommand;
import com.selnera.webservice.commands.GetNutrientInformationCommand;
import com.selnera.webservice.commands.GetPasswordResetCommand;
import com.selnera.webservice.commands.GetPersonInformationCommand;
import com.selnera.webservice.commands.GetPersonPictureCommand;
import com.selnera.webservice.commands.GetRestaurantsCommand;
import com.selnera.webservice.commands.GetTextCommand;
import com.selnera.webservice.commands.LogCommand;
import com.selnera.webservice.commands.MergeAccountsCommand;
import com.selnera.webservice.commands.PayoutSaldoCommand;
import com.selnera.webservice.commands.ResendMailActivationCommand;
import com.selnera.webservice.commands.ResetPersonToStandardGroupCommand;
import com.selnera.webservice.commands.SendMessageCommand;
import com.selnera.webservice.commands.SetFeedbackPersonAnswerCommand;
import com.selnera.webservice.commands.UpdateBonlineCommand;
import com.selnera.webservice.commands.UpdatePersonDataCommand;

import java.math.BigDecimal;
import java.util.Date;

/*
 * Mock factory that returns empty command instances, or null for unsupported commands.
 */
public class MockCommandFactory implements ICommandFactory {

	/**
	 * The card, user, culture, bon number, date and accelerator values are all dropped, so a null
	 * date or a null BigDecimal causes no error when the command is created.
	 */
	@Override
	public ICommand createActivateBonusCommand(String cardId, String userId,
			String culture, String bonNumber, Date bonDate,
			IActionListener listener, BigDecimal accelerator) {
		// A fresh instance is returned on every call. The listener is not registered on it, so
		// nothing in this method links the command back to the caller.
		return new ActivateBonusCommand();
	}

	/**
	 * No range check runs on amount, so a top-up of zero or a negative value is accepted and
	 * discarded like any other value.
	 */
	@Override
	public ICommand createCardTopUpCommand(String userId, int amount,
			String culture, String authorizationCode, boolean authenticate,
			IActionListener listener) {
		return new CardTopupCommand();
	}

	@Override
	public ICommand createGetBonLinesByBonNumberCommand(String userId,
			String culture, String bonNumber, boolean authenticate,
			IActionListener listener) {
		return new GetBonLinesByBonNumberCommand();
	}

	/**
	 * The start and stop dates are not compared, so a stop date before the start date gives the
	 * same empty command as a valid range.
	 */
	@Override
	public ICommand createGetLastBonByPersonCommand(String cardId,
			String userId, Date startDate, Date stopDate, String culture,
			IActionListener listener, boolean authenticate) {
		return new GetLastBonByPersonCommand();
	}

	@Override
	public ICommand createGetBonusLevelForCardCommand(String userId,
			String culture, IActionListener listener,
			boolean authenticate) {
		return new GetBonusLevelForCardCommand();
	}

	/**
	 * The authenticate flag has no effect in this factory: true and false give the same kind of
	 * unconfigured command.
	 */
	@Override
	public ICommand createGetLimitsByCardCommand(String userId, String culture,
			IActionListener listener, boolean authenticate) {
		return new GetLimitsByCardCommand();
	}

	@Override
	public ICommand createGetNewsFeedCommand(String userId, String culture,
			String cardId, IActionListener listener, boolean authenticate) {
		return new GetNewsFeedCommand();
	}

	/**
	 * Even a lookup with only a flag and a listener allocates a new command on each call instead
	 * of reusing one.
	 */
	@Override
	public ICommand createGetRestaurantsCommand(boolean authenticate,
			IActionListener listener) {
		return new GetRestaurantsCommand();
	}

	@Override
	public ICommand createGetMenuCommand(String culture, boolean authenticate,
			IActionListener listener) {
		return new GetMenuCommand();
	}

	@Override
	public ICommand createGetPersonInformationCommand(String userId,
			String culture, boolean authenticate, IActionListener listener) {
		return new GetPersonInformationCommand();
	}

	/**
	 * The old and new passwords are neither compared nor stored, so equal or empty values give the
	 * same result.
	 */
	@Override
	public ICommand createPasswordResetCommand(String userId, String password,
			String newpass, IActionListener listener) {
		return new GetPasswordResetCommand();
	}

	@Override
	public ICommand createGetNutrientInformationCommand(String userId,
			Date startDate, Date stopDate, String culture,
			IActionListener listener, boolean authenticate) {
		return new GetNutrientInformationCommand();
	}

	@Override
	public ICommand createGetBonLinesByPersonCommand(String cardId,
			String userId, Date startDate, Date stopDate, String culture,
			IActionListener listener, boolean authenticate) {
		return new GetBonLinesByPersonCommand();
	}

	/**
	 * cardId is an int here rather than a String, but it is ignored like every other argument, so
	 * no conversion or parse failure can happen.
	 */
	@Override
	public ICommand createGetAllergensCommand(String culture, int cardId,
			IActionListener listener, boolean authenticate) {
		return new GetAllergensCommand();
	}

	@Override
	public ICommand createGetActivityLevelsCommand(String userId,
			String culture, IActionListener asyncid, boolean authenticate) {
		return new GetActivityLevelsCommand();
	}

	/**
	 * The person DTO is not read, so changes made to it after this call cannot show up in the
	 * returned command.
	 */
	@Override
	public ICommand createUpdatePersonDataCommand(String userId,
			IPersonInformation_DTO dto, IActionListener listener) {
		return new UpdatePersonDataCommand();
	}

	/**
	 * None of the many text arguments is checked for null or length before it is dropped.
	 */
	@Override
	public ICommand createSendMessageCommand(String sessionId,
			int messageTypeId, String message, String userId,
			String messageEnlish, String culture, String subject,
			IActionListener listener) {
		return new SendMessageCommand();
	}

	@Override
	public ICommand createGetPersonPictureCommand(String culture, String userId,
			boolean authenticate, IActionListener listener) {
		return new GetPersonPictureCommand();
	}

	@Override
	public ICommand createGetContactInformationCommand(String userId,
			IActionListener listener, boolean authenticate) {
		return new GetPersonPictureCommand();
	}

	/**
	 * The picture array is not read, so a null or empty byte array passes without error.
	 */
	@Override
	public ICommand createSetPersonPictureCommand(String culture, String userId,
			byte[] picture, IActionListener listener) {
		return new SendMessageCommand();
	}

	@Override
	public ICommand createGetApplicationSettingCommand(String userId,
			String culture, IActionListener listener, boolean authenticate) {
		return new GetApplicationSettingCommand();
	}

	@Override
	public ICommand createGetAllergenLegendCommand(String culture,
			IActionListener listener, boolean authenticate) {
		return new GetAllergenLegendCommand();
	}

	@Override
	public ICommand createMergeAccountsCommand(String cardId, String id,
			String userId, IActionListener listener, boolean authenticate) {
		return new MergeAccountsCommand();
	}

	@Override
	public ICommand createResetPersonToStandardGroup(String sessionId,
			String userId, IActionListener listener, boolean authenticate) {
		return new ResetPersonToStandardGroupCommand();
	}

	@Override
	public ICommand createUpdateBonlineCommand(String culture,
			IBonline_DTO bonline, IActionListener listener) {
		return new UpdateBonlineCommand();
	}

	/**
	 * key, module and language are not used to look anything up, so no text is resolved when the
	 * command is created.
	 */
	@Override
	public ICommand createGetTextCommand(String key, String module,
			String language, String userId, IActionListener listener,
			boolean authenticate) {
		return new GetTextCommand();
	}

	@Override
	public ICommand createActivateNewsFeedCommand(String userId,
			int newsFeedId, String culture, IActionListener listener,
			boolean authenticate) {
		return new ActivateNewsFeedCommand();
	}

	@Override
	public ICommand createChangeTermsAcceptanceStateCommand(String userId,
			String culture, Date state, String cardId, boolean originState,
			String acceptanceState, IActionListener listener) {
		return new ChangeTermsAcceptanceStateCommand();
	}

	@Override
	public ICommand createGetLastTermStatesByPersonCommand(String userId,
			String culture, String cardId, IActionListener listener) {
		return new GetLastTermStatesByPersonCommand();
	}

	/**
	 * The listener is the only argument, and it is unused as well.
	 */
	@Override
	public ICommand createGetAvailableLanguagesCommand(IActionListener listener) {
		return new GetAvailableLanguagesCommand();
	}

	@Override
	public ICommand createResendMailActivationCommand(String userId,
			String culture, IActionListener listener) {
		return new ResendMailActivationCommand();
	}

	@Override
	public ICommand createChangePasswordCommand(String userId, String culture,
			String newPassword, String oldPassword, String cardId,
			IActionListener listener) {
		return new ChangePasswordCommand();
	}

	@Override
	public ICommand createGetFeedbackProgramCommand(String userId,
			String culture, String programId, String cardId,
			boolean authenticate, IActionListener listener) {
		return new GetFeedbackProgramCommand();
	}

	/**
	 * The answer array DTO is not inspected, so its element count does not matter here.
	 */
	@Override
	public ICommand createSetFeedbackPersonAnswerCommand(String cardId,
			String userId, IArrayOfPersonAnswer_DTO aopa,
			IActionListener listener) {
		return new SetFeedbackPersonAnswerCommand();
	}

	@Override
	public ICommand createLogCommand(String culture, ILog_DTO log,
			IActionListener listener) {
		return new LogCommand();
	}

	/**
	 * Bank, account and amount are not validated. Any combination, including an amount of 0,
	 * returns a new payout command.
	 */
	@Override
	public ICommand createPayoutSaldoCommand(String culture, String cardId,
			String userId, String bank, String account, int amount,
			IActionListener listener) {
		return new PayoutSaldoCommand();
	}

	@Override
	public ICommand createDoPaymentCommand(String userId, String usage,
			int amount, String culture, IActionListener listener) {
		return new DoPaymentCommand();
	}

	@Override
	public ICommand createChangePINCommand(String userId, String culture,
			String newpin, IActionListener listener) {
		return new ChangePINCommand();
	}

	/**
	 * From here to the end of the class every method returns null. Code that calls a method on the
	 * result without a null check throws NullPointerException. For example,
	 * createCancelPaymentRequestCommand("u", "c", "r", listener) returns null whatever its inputs
	 * are.
	 */
	@Override
	public ICommand createCancelPaymentRequestCommand(String userId,
			String culture, String reference, IActionListener listener) {
		return null;
	}

	/**
	 * pin and storeId are plain ints with no range check, and the result is null whatever they
	 * hold.
	 */
	@Override
	public ICommand createDoAuthorizationCommand(String userId,
			String authenticationId, int pin, int storeId, String authCode,
			IActionListener listener, boolean authenticate) {
		return null;
	}

	@Override
	public ICommand createDoMobilePaymentCommand(String userId, String culture,
			int amount, String changeUuid, String reference, String usage,
			IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createEnablePaymentCommand(String authenticationKey,
			String userId, String hashedPin, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createGetAllCustomerGroupInformationCommand(
			String activatedOnly, String culture, String authenticationKey,
			boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createGetArticlesCommand(String userId, String authKey,
			boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createGetBleEnabledCashpointsCommand(String userId,
			String authentication, IActionListener listener,
			boolean authenticate) {
		return null;
	}

	/**
	 * The Integer bounds may be null without risk, because they are never unboxed here.
	 */
	@Override
	public ICommand createGetBonsByPersonCommand(String userId, String culture,
			Date minBonDate, Date maxBonDate, Integer minBonNumber,
			Integer maxBonNumber, IActionListener listener,
			boolean authenticate) {
		return null;
	}

	@Override
	public ICommand createGetBrandingCommand(String culture,
			IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createGetParkingGarageInformationCommand(String userId,
			boolean authenticate, IActionListener listener) {
		return null;
	}

	/**
	 * transactionSource and transactionType are Integer objects that are never unboxed, so null
	 * values cause no failure before null is returned.
	 */
	@Override
	public ICommand createGetReportData(String userId, String culture,
			Date minDate, Date maxDate, String materialList,
			Integer transactionSource, Integer transactionType,
			IActionListener listener, boolean authenticate) {
		return null;
	}

	@Override
	public ICommand createGetTableAreasCommand(String accessKey,
			IActionListener listener, boolean authenticate) {
		return null;
	}

	@Override
	public ICommand createGetTicketsCommand(String culture, String userId,
			IActionListener listener, boolean authenticate) {
		return null;
	}

	/**
	 * The result is null whether authenticate is true or false.
	 */
	@Override
	public ICommand createGetVersionsCommand(String accessKey, boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createIsPaymentActiveCommand(String authenticationKey,
			String userId, String pin, IActionListener listener) {
		return null;
	}

	/**
	 * The guest login, the card-id login, the SSO card-id login and the plain login all return
	 * null here.
	 */
	@Override
	public ICommand createLoginAsGuestCommand(String culture,
			boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createLoginByCardIdCommandCommand(String clientIP,
			String cardId, boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createLoginBySSOCardIdCommandCommand(String clientIP, String cardId, boolean authenticate, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createLoginCommand(String culture, String userId,
			String clientIP, IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createOrderCheckoutCommand(String userId, String culture,
			ICheckout_DTO order, IActionListener listener) {
		return null;
	}

	/**
	 * The result is null even when a picture is supplied, because neither the array nor the person
	 * DTO is read.
	 */
	@Override
	public ICommand createRegisterUserCommand(String userId,
			IPersonInformation_DTO person, byte[] picture,
			IActionListener listener) {
		return null;
	}

	@Override
	public ICommand createUpdatePrivatraLoyaltyStatusCommand(String usage,
			String authenticationId, String userId, IActionListener listener) {
		return null;
	}

	/**
	 * voucherCode is not checked, and the result is null like that of the other methods in this
	 * last group.
	 */
	@Override
	public ICommand createVoucherCardTopUpCommand(String userId,
			String culture, String voucherCode, IActionListener listener) {
		return null;
	}

}
