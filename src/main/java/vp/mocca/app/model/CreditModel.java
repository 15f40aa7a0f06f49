/*
 * Sends card-credit webservice requests (card limits, top ups, SEPA payouts, payment URLs, Google
 * Pay payments, authorizations with automatic reload and voucher top ups) and turns the responses
 * into observer notifications. Each request method reads the card and restaurant IDs from local
 * storage, returns early when required data is missing, claims the model's busy flag with
 * trySetBusy, and then builds a command through the factory, passing this model so the result
 * comes back through handleResponse. handleResponse clears the busy flag, picks a branch by
 * response class, stores any result in a field and notifies observers with one of the identifier
 * constants. The getters derive euro values, limits and flags from the last stored limits response
 * and return defaults until one has arrived.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Enums.CardStatusError_CS;
import com.selnera.webservice.easywsdl.PaymentType_DTO;
import com.selnera.webservice.responses.AuthorizationResponse;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.CardTopupResponse;
import com.selnera.webservice.responses.DoMobilePaymentResponse;
import com.selnera.webservice.responses.DoPaymentResponse;
import com.selnera.webservice.responses.GetLimitsByCardResponse;
import com.selnera.webservice.responses.PayoutSaldoResponse;
import com.selnera.webservice.responses.VoucherCardTopUpResponse;
import com.selnera.webservice.util.AppModule;

import java.util.UUID;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.PaymentParameters;

/**
 * Model for card credit: limits, top ups, payouts and payments.
 */
public class CreditModel extends BaseModel {
	/**
	 * Identifiers passed in update and error notifications, so an observer can tell which request
	 * a notification belongs to.
	 */
	public static final String IDENTIFIER_GET_LIMITS_BY_CARD = "credit_model_limits_by_card";
	public static final String IDENTIFIER_CARD_TOPUP = "credit_model_card_topup";
	public static final String IDENTIFIER_PAYOUT_SALDO = "credit_model_payout_saldo";
	public static final String IDENTIFIER_DO_PAYMENT = "creditModel_identifier_do_payment";
	public static final String IDENTIFIER_DO_SPECIAL_PAYMENT = "creditModel_identifier_do_special_payment";
	public static final String IDENTIFIER_DO_AUTHORIZATION = "creditModel_identifier_do_authorization";
	public static final String IDENTIFIER_VOUCHER_CARD_TOPUP = "creditModel_identifier_voucher_card_topup";

	/**
	 * Short payment-type codes. getMaximumTopupValueInEuro matches them as substrings of a
	 * lowercased ShortName, so a ShortName such as "IDX" becomes "idx", contains "id" and takes
	 * the monthly-capped branch.
	 */
	public static final String PAYMENTTYPE_BA = "ba", PAYMENTTYPE_CASH = "ca", PAYMENTTYPE_CHIPCARD_ONLINE = "cho",
	PAYMENTTYPE_CHIPCARD = "ch", PAYMENTTYPE_ID = "id", PAYMENTTYPE_VOUCHER = "vo",
	PAYMENTTYPE_GOOGLE_PAY = "googlepay";
	
	/**
	 * Last successful limits response. It stays null until the first successful update, and error
	 * responses never replace it, so the getters below keep returning older values or their
	 * defaults.
	 */
	private GetLimitsByCardResponse mLastResponse;
	private PaymentType_DTO mLastPaymentType;
	/**
	 * Filled only by successful DoPayment, DoMobilePayment and Authorization responses, in that
	 * order of fields. An error response leaves the previous URL in place.
	 */
	private String mPaymentUrl, mMobilePaymentUrl, mPaymentUrlAutomaticReload;
	/**
	 * Set only through setPayoutFinished; handleResponse never changes it, including on a
	 * successful payout.
	 */
	private boolean mPayoutFinished = false;
	private int mAmountIntCent;

	private PaymentParameters mPaymentParameters;
	/**
	 * Credited voucher value in cents, taken from the last successful VoucherCardTopUpResponse.
	 */
	private int mVoucherTopUpAmountInCent;

	public int getVoucherTopUpAmountInCent() {
		return mVoucherTopUpAmountInCent;
	}
	
	public String getPaymentUrl() {
		return mPaymentUrl;
	}
	
	public String getMobilePaymentUrl() {
		return mMobilePaymentUrl;
	}
	
	public String getPaymentUrlAutomaticReload() {
		return mPaymentUrlAutomaticReload;
	}

	/**
	 * update operation with webservice call
	 * 
	 * @param forceUpdate
	 *            - flag for informing webservice layer to do update
	 *            unconditionally
	 * @return true if update is possible
	 */
	@Override
	public boolean update(boolean forceUpdate) {
		
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}

			// If the model is busy, this returns true even though no request was sent. doCardTopUp
			// and most other request methods return false in that case.
			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}

			// forceUpdate is passed through to the command. The response is handled in the
			// GetLimitsByCardResponse branch of handleResponse.
			ICommand command = mFactory.createGetLimitsByCardCommand(cardId, restaurantId, this, forceUpdate);
			command.setAction(mAction);
			command.execute();
			
			return true;
		} catch (Exception e) {
			// Clears the busy flag so that an exception while building or running the command does
			// not leave the model blocked for later requests.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update credit model", e.getMessage());
		}

		return false;
	}

	/**
	 * card top up with webservice call
	 * 
	 * @return true if the top up request was sent
	 */
	public boolean doCardTopUp(int amountInCent, String paymentType, boolean chargeIfLoadSmallerThanHalfCent) {
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			// Unlike update, this also requires a non-empty paymentType. amountInCent is passed on
			// without any range check.
			if((cardId == null || cardId.isEmpty()) 
					|| (restaurantId == null || restaurantId.isEmpty()) 
					|| (paymentType == null || paymentType.isEmpty())) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling doCardTopUp");
				return false;
			}


			// A busy model returns false here, so callers can tell that no top up was sent.
			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> doCardTopUp skipped.");
				return false;
			}
			
			ICommand command = mFactory.createCardTopUpCommand(restaurantId, amountInCent, cardId,
					paymentType, chargeIfLoadSmallerThanHalfCent, this);
			command.setAction(mAction);
			command.execute();
			
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to top up card", e.getMessage());
		}

		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		// The busy flag is cleared before any observer is notified, so an observer can start a
		// follow-up request from its callback. It is cleared for every response type, including
		// CancelResponse and types that no branch matches.
		resetBusy();
		// An exception thrown by an observer or by a text lookup is logged here, and any
		// notification after the failing call in that branch is not sent.
		try {

			if (response instanceof GetLimitsByCardResponse) {
				GetLimitsByCardResponse limitsResponse = (GetLimitsByCardResponse) response;
				if (limitsResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					// ERR_NO_REPORTING is reported as a plain update with no error text, and
					// mLastResponse is not replaced.
					if (limitsResponse.getCardStatusError() == CardStatusError_CS.ERR_NO_REPORTING) {
						setChanged();
						notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_LIMITS_BY_CARD));
					}
					else {
						// Other errors send two notifications. The first is targeted and carries
						// the raw status name from getErrorString, for example "ERR_CONNECTION"
						// when the status is null. The second goes to all observers with
						// user-facing text.
						setChanged();
						notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(getErrorString(limitsResponse.getCardStatusError()), IDENTIFIER_GET_LIMITS_BY_CARD));

						setChanged();
						// A card that is not found gets the invalid-card-login text; every other
						// status gets the default error message.
						if(limitsResponse.getCardStatusError() == CardStatusError_CS.ERR_CARD_NOT_FOUND) {
							notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDCARDLOGIN.toString())));
						}
						else {
							notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
						}
					}
				} else {
					// Stores the response and persists the HCE flag and card payment type in local
					// storage. isMonthSum and isCreditPaymentType read that stored type, so they
					// change only after a successful limits update.
					mLastResponse = (GetLimitsByCardResponse) response;
					ServiceProvider.getInstance().getLocalStorageService().setIsHceAllowed(mLastResponse.isHceAllowed());
					ServiceProvider.getInstance().getLocalStorageService().setCardPaymentType(mLastResponse.getCardPaymentType());
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					
					// The targeted notification is sent first and the broadcast to all observers
					// second. setChanged is repeated before each call.
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_LIMITS_BY_CARD));
					setChanged();
					notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
				}
			}
			else if (response instanceof CardTopupResponse) {
				CardTopupResponse cardTopUpResponse = (CardTopupResponse) response;
				// Top-up errors always show the default message; the card status is not examined.
				if (cardTopUpResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Card top up failed");
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_CARD_TOPUP));
				} else {
					ServiceProvider.getInstance().getLoggerService().logDebug("Card top up successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CARD_TOPUP));
				}
			}
			else if (response instanceof PayoutSaldoResponse) {
				PayoutSaldoResponse payoutResponse = (PayoutSaldoResponse) response;
				if (payoutResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Payout saldo failed");

					String errorMsg;
					CardStatusError_CS statusError = payoutResponse.getCardStatusError();

					// A null status falls back to the default message. Invalid IBAN and invalid
					// BIC get their own texts, and any other status gets the generic payout-failed
					// text.
					if(statusError == null) {
						errorMsg = NotifyArgument.getDefaultErrorMessage();
					}
					else {
						switch	(statusError) {
						case ERR_IBAN_INVALID:
							errorMsg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDIBANSENT.toString());
							break;
						case ERR_BIC_INVALID:
							errorMsg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDBICSENT.toString());
							break;
						default:
							errorMsg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_COULDNOTPAYOUT.toString());
							break;
						}
					}

					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMsg, IDENTIFIER_PAYOUT_SALDO));
				} else {
					ServiceProvider.getInstance().getLoggerService().logDebug("Payout saldo successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PAYOUT_SALDO));
				}
			}
			else if (response instanceof DoPaymentResponse) {
				DoPaymentResponse paymentResponse = (DoPaymentResponse) response;

				if (paymentResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_DO_PAYMENT));
				} else {
					// This URL is available through getPaymentUrl once the IDENTIFIER_DO_PAYMENT
					// update notification has been sent.
					mPaymentUrl = paymentResponse.getPaymentUrl();
					ServiceProvider.getInstance().getLoggerService().logDebug("Do payment successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_DO_PAYMENT));
				}
			}
			else if (response instanceof DoMobilePaymentResponse) {
				DoMobilePaymentResponse paymentResponse = (DoMobilePaymentResponse) response;

				if (paymentResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_DO_SPECIAL_PAYMENT));
				} else {
					// Stores the Google Pay result under mMobilePaymentUrl, reported with
					// IDENTIFIER_DO_SPECIAL_PAYMENT.
					mMobilePaymentUrl = paymentResponse.getPaymentUrl();
					ServiceProvider.getInstance().getLoggerService().logDebug("Do special payment successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_DO_SPECIAL_PAYMENT));
				}
			}
			else if (response instanceof AuthorizationResponse) {
				AuthorizationResponse paymentResponse = (AuthorizationResponse) response;
				if (paymentResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					setChanged();
					// Authorization errors always show the configuration-invalid text, whatever
					// the card status is.
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_WIRECARDCONFIGURATIONINVALID.toString()), IDENTIFIER_DO_AUTHORIZATION));
				} else {
					mPaymentUrlAutomaticReload = paymentResponse.getPaymentUrl();
					ServiceProvider.getInstance().getLoggerService().logDebug("Do authorization successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_DO_AUTHORIZATION));
				}
			}
			else if (response instanceof VoucherCardTopUpResponse) {
				VoucherCardTopUpResponse paymentResponse = (VoucherCardTopUpResponse) response;

				if (paymentResponse.isErrorOccrred() == true) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					String ErrorMessage;
					CardStatusError_CS statusError = paymentResponse.getCardStatusError();
					// A null status uses the default message. ERR_SALDO_TOO_HIGH and ERR_MONTH_SUM
					// share the maximum-load text, invalid and already used vouchers have their
					// own texts, and anything else uses the generic top-up error.
					if(statusError == null) {
						ErrorMessage = NotifyArgument.getDefaultErrorMessage();
					} else {
						switch	(statusError) {
						case ERR_SALDO_TOO_HIGH:
						case ERR_MONTH_SUM:
							ErrorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PAYMENTTOPUPMAXLOADVALUE.toString());
							break;
						case ERR_VOUCHER_INVALID:
							ErrorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_CREDITVOUCHERINVALIDVOUCHER.toString());
							break;
						case ERR_VOUCHER_USED:
							ErrorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_CREDITVOUCHERVOUCHERUSED.toString());
							break;
						default:
							ErrorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PAYMENTTOPUP.toString());
							break;
						}
					}
										
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(ErrorMessage, IDENTIFIER_VOUCHER_CARD_TOPUP));
				} else {
					// Records the amount the server reports for the voucher, which may differ from
					// what the user expected. Observers read it through
					// getVoucherTopUpAmountInCent.
					mVoucherTopUpAmountInCent = paymentResponse.getValueInCent();
					ServiceProvider.getInstance().getLoggerService().logDebug("Voucher card topup successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_VOUCHER_CARD_TOPUP));
				}
			}
			else if(response instanceof CancelResponse) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");
			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in credit model", e.getMessage());
		}
	}
	
	/**
	 * Double.MIN_VALUE is the smallest positive double, not a negative number, so without a stored
	 * response callers get a tiny positive value rather than zero. With a response, 1250 cents
	 * becomes 12.5.
	 */
	public double getConsumedMonthSumInEuro() {
		return mLastResponse != null ? mLastResponse.getmConsumedMonthSumInCent()/100.0 : Double.MIN_VALUE;
	}
	
	public double getSaldoInEuro() {
		return mLastResponse != null ? mLastResponse.getCurrentSaldoInCent()/100.0 : Double.MIN_VALUE;
	}
	
	/**
	 * Unlike getSaldoInEuro, this returns 0 when no limits response has been stored.
	 */
	public int getSaldoInCent() {
		return mLastResponse != null ? mLastResponse.getCurrentSaldoInCent() : 0;
	}

	public boolean isHceAllowed() {
		return mLastResponse != null ? mLastResponse.isHceAllowed() : false;
	}
	
	public boolean isChargingAllowed() {
		return mLastResponse != null ? mLastResponse.isChargingAllowed() : false;
	}
	
	/**
	 * The id branch is checked first and caps the top up at the smaller of the maximum load value
	 * and the remaining monthly sum. For example, with 15000 and 8000 cents it returns 80.0. The
	 * ba and googlepay branches use only the maximum load value, and every other type returns 0.0.
	 * ShortName is dereferenced without a null check, so it must be set.
	 */
	public double getMaximumTopupValueInEuro(PaymentType_DTO paymentType) {
		if(mLastResponse == null || paymentType == null) {
			return 0.0;
		}
		else if (paymentType.ShortName.toLowerCase().contains(PAYMENTTYPE_ID)) {
			return Math.min(mLastResponse.getMaximumLoadValueInCent(), mLastResponse.getRemainingMonthSumInCent()) / 100.0;
		}
		else if (paymentType.ShortName.toLowerCase().contains(PAYMENTTYPE_BA) || paymentType.ShortName.toLowerCase().contains(PAYMENTTYPE_GOOGLE_PAY)) {
			return mLastResponse.getMaximumLoadValueInCent() / 100.0;
		}
		else {
			return 0.0;
		}
	}

	/**
	 * Maps a null status to "ERR_CONNECTION" and any other status to its enum name. The result is
	 * the error text in the targeted limits-error notification.
	 */
	private String getErrorString(CardStatusError_CS cardStatusError) {
		if(cardStatusError == null) {
			return "ERR_CONNECTION";
		}
		else {
			return cardStatusError.toString();
		}
	}
	
	public void setLastPaymentType(PaymentType_DTO paymentType) {
		mLastPaymentType = paymentType;
	}
	
	public PaymentType_DTO getLastPaymentType() {
		return mLastPaymentType;
	}
	
	/**
	 * Compares the stored card payment type with "ID" or "CA", ignoring case. It returns false
	 * when no type has been stored yet.
	 */
	public boolean isMonthSum() {
		String cardPaymentType = ServiceProvider.getInstance().getLocalStorageService().getCardPaymentType();
		return (cardPaymentType != null && (cardPaymentType.equalsIgnoreCase("ID") || cardPaymentType.equalsIgnoreCase("CA")));
	}
	
	/**
	 * True only for a stored type of "CHO" or "CH", ignoring case.
	 */
	public boolean isCreditPaymentType() {
		String cardPaymentType = ServiceProvider.getInstance().getLocalStorageService().getCardPaymentType();
		return (cardPaymentType != null && (cardPaymentType.equalsIgnoreCase("CHO") || cardPaymentType.equalsIgnoreCase("CH")));
	}

	public void setAmountInCent(int amountIntCent) {
		mAmountIntCent = amountIntCent;
	}

	public int getAmountInCent() {
		return mAmountIntCent;
	}
	
	public boolean doSEPAPayout(String accountHolder, String iban, String bic, int amountInCent) {
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			// bic is not checked here and is passed on as given, so it may be null or empty.
			if ((cardId == null || cardId.isEmpty()) 
					|| (restaurantId == null || restaurantId.isEmpty())
					|| (accountHolder == null || accountHolder.isEmpty())
					|| (iban == null || iban.equals(""))) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling doSEPAPayout");
				return false;
			}


			// A busy model returns false, so no payout is sent and callers can retry.
			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> doCardTopUp skipped.");
				return false;
			}
			
			// Removes every run of whitespace, so "AB12 34\t56" becomes "AB123456" before it is
			// sent.
			String modifiedIban = iban.replaceAll("\\s+", ""); //to handle different whitespace characters
			
			ICommand command = mFactory.createPayoutSaldoCommand(restaurantId, cardId, accountHolder,
					modifiedIban, bic, amountInCent, this);
			command.setAction(mAction);
			command.execute();

			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to payout saldo", e.getMessage());
		}

		return false;
	}
	
	/**
	 * update operation with webservice call
	 * 
	 * @return true if update is possible
	 */
	public boolean updatePaymentUrl(String paymentType, int amountInCent) {
		
		// paymentType is not validated here. The resulting URL is stored in mPaymentUrl by the
		// DoPaymentResponse branch.
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}

			// As in update, a busy model returns true even though no request was sent.
			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}

			ICommand command = mFactory.createDoPaymentCommand(restaurantId, cardId, amountInCent, paymentType, this);
			command.setAction(mAction);
			command.execute();
			
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update credit model", e.getMessage());
		}

		return false;
	}
	
	/**
	 * The payment type sent is the upper-cased Google Pay constant, "GOOGLEPAY". reference and
	 * signedMessage are forwarded without checks, and the result arrives as a
	 * DoMobilePaymentResponse.
	 */
	public boolean googlePaymentRequest(String reference, int amountInCent, String signedMessage) {
		
		try {

			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if (cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}

			// Unlike update and updatePaymentUrl, a busy model makes this return false.
			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return false;
			}

			ICommand command = mFactory.createDoMobilePaymentCommand(
					restaurantId, cardId, amountInCent,
					reference, PAYMENTTYPE_GOOGLE_PAY.toUpperCase(), signedMessage, this);

			command.setAction(mAction);
			command.execute();

			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update credit model", e.getMessage());
		}
		
		return false;
	}
	
	/**
	 * Authorization request with automatic reload
	 * 
	 * @param paymentType
	 * 		- paymentType to process payment with
	 * @param chargingAmountInCent
	 * 		- amount which needs to be charged for the authorization request
	 * @param automaticReloadAmountInCent
	 * 		- amount which is reloaded automatically
	 * @return
	 * 		- false if data is missing or the request could not be made
	 */
	public boolean doAuthorizationRequest(String paymentType, int chargingAmountInCent, int automaticReloadAmountInCent) {
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if (cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}

			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return false;
			}
			
			// Both amounts are forwarded unchanged in cents. A successful reply stores
			// mPaymentUrlAutomaticReload and notifies with IDENTIFIER_DO_AUTHORIZATION.
			ICommand command = mFactory.createDoAuthorizationCommand(
					restaurantId,
					cardId,
					chargingAmountInCent,					
					automaticReloadAmountInCent,
					paymentType, this, true);

			command.setAction(mAction);
			command.execute();
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update credit model", e.getMessage());
		}
		
		return false;
	}
	
	/**
	 * Holds a flag that callers set and read themselves; no response handling here updates it.
	 */
	public void setPayoutFinished(boolean finished) {
		this.mPayoutFinished = finished;
	}
	
	public boolean getPayoutFinished() {
		return mPayoutFinished;
	}

	/**
	 * Holds parameters that callers set and read between steps; no request method here uses them.
	 */
	public PaymentParameters getCurrentPaymentParameters() {
		return mPaymentParameters;
	}

	public void setCurrentPaymentParameters(PaymentParameters paymentParameters) {
		mPaymentParameters = paymentParameters;
	}

	/**
	 * Builds a new DTO on each call with a random ID, so two calls never return equal IDs. Its
	 * ShortName "googlepay" contains neither "id" nor "ba", so getMaximumTopupValueInEuro takes
	 * the Google Pay branch and returns the plain maximum load value.
	 */
	public PaymentType_DTO getGooglePayPaymentType() {
		PaymentType_DTO gp = new PaymentType_DTO();
		
		gp.Name = "Google Pay";
		gp.ShortName = PAYMENTTYPE_GOOGLE_PAY;
		gp.ID = UUID.randomUUID();
		
		return gp;
	}

	public boolean voucherTopupRequest(String voucherCode) {
		try {
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if (cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}

			// Only null is rejected, so an empty voucher code is still sent to the server.
			if (voucherCode == null) {
				ServiceProvider.getInstance().getLoggerService().logWarn("VoucherCode not set");
				return false;
			}

			if (trySetBusy() == false) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return false;
			}

			ICommand command = mFactory.createVoucherCardTopUpCommand(
					restaurantId, cardId,
					voucherCode, this);

			command.setAction(mAction);
			command.execute();

			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to make voucher topup request in model", e.getMessage());
		}
		
		return false;
	}

	public boolean isCreditFeatureActive() {
		SettingsModel settingsModel = ModelManager.getInstance().getSettingsModel();
		PersonalDataModel dataModel = ModelManager.getInstance().getPersonalDataModel();
		// True only when both models exist, the saldo app module is enabled and the user is not a
		// guest. A missing model gives false instead of an exception.
		return settingsModel != null && dataModel != null && settingsModel.containsAppModule(AppModule.MODULE_SALDO) && !dataModel.isGuestUser();
	}
}
