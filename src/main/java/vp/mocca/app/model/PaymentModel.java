/*
 * Holds the state behind the payment screens: the NFC balance and value, an encrypted card number,
 * and the list of BLE-enabled cashpoints with the subset near the phone. update() fills the NFC
 * fields synchronously. getBleEnabledCashpoints, enablePayment, cancelPaymentRequest and
 * isPaymentActive(String) each set the busy flag and send a web service command, and
 * handleResponse clears that flag and applies the reply. Beacon scan results reach the model
 * through the listener registered in the constructor, which rebuilds and sorts the nearby list
 * against the last cashpoint list received. Every change is reported to observers with one of the
 * IDENTIFIER_ constants, so the screens can tell which operation finished.
 */
package vp.mocca.app.model;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.ble.BeaconData;
import com.selnera.core.interfaces.ble.IBleService;
import com.selnera.core.interfaces.ble.IBleServiceListener;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.nfc.NfcService;
import com.selnera.webservice.easywsdl.ArrayOfCashpoint_DTO;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.responses.CancelPaymentRequestResponse;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.EnablePaymentResponse;
import com.selnera.webservice.responses.GetBleEnabledCashpointsResponse;
import com.selnera.webservice.responses.IsPaymentActiveResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.StringFormatHelper;

public class PaymentModel extends BaseModel {
	/**
	 * The model only stores and returns the selected type through its setter and getter, and
	 * nothing in this class branches on it.
	 */
	public enum PaymentModuleType {
		PRIVATRA,
		BLE,
		NFC
    }

	/**
	 * Each constant is sent as the notification argument for one operation, so an observer can
	 * filter for it: the nearby list from beacon scans, then the responses to the four web service
	 * requests.
	 */
	public final static String IDENTIFIER_CASHPOINTS_NEARBY = "payment_model_cashpoints_nearby";
	public final static String IDENTIFIER_BLE_ENEABLED_CASHPOINTS = "payment_model_ble_enabled_cashpoints";
	public final static String IDENTIFIER_ENABLE_PAYMENT = "payment_model_enable_payment";
	public final static String IDENTIFIER_CANCEL_PAYMENT_REQUEST = "payment_model_cancel_payment_request";
	public final static String IDENTIFIER_IS_PAYMENT_ACTIVE = "payment_model_is_payment_active";
	
    //Nfc 
	private boolean mIsHceAllowed = false;
	/**
	 * Copied from NfcService on each successful update() and only read back through the getters.
	 */
	private float mSaldo;
	private float mValue;
	private String mCardNumber;
	
	//Ble / General
	private boolean mIsPaymentActive = true;
	private Cashpoint_DTO mSelectedCashpoint;
	private PaymentModuleType mSelectedModuleType;
	private IBleService mBleService;
	/**
	 * The full list from the last successful GetBleEnabledCashpoints response. Beacon matching
	 * searches this list, so no cashpoint can be found nearby before a response has arrived.
	 */
	private List<Cashpoint_DTO> mBleCashpoints = new ArrayList<Cashpoint_DTO>();
	/**
	 * Subset of mBleCashpoints whose beacon was seen in the latest scan. It is emptied whenever
	 * the full list is replaced, because its entries would refer to the old list.
	 */
	private List<Cashpoint_DTO> mBleCashpointsNearby = new ArrayList<Cashpoint_DTO>();
	
	public PaymentModel() {
		mBleService = ServiceProvider.getInstance().getBleService();
		// Scans are started elsewhere, and this listener only reacts to their results. The start
		// and stop callbacks are left empty, so observers hear only about found beacons and
		// errors.
		mBleService.addListener(new IBleServiceListener() {
			@Override
			public void onBeaconsFound(Set<BeaconData> beacons) {
				filterCashpointsNearby(beacons);
				// Sorting happens before observers are notified, so any screen that reads
				// getCashpointsNearby() on this notification gets the list in name order.
				orderCashpointsNearby();
				setChanged();
				notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CASHPOINTS_NEARBY));
			}

			@Override
			public void onError() {
				setChanged();
				// The nearby list is left as it was, and observers get the default error message
				// together with the nearby identifier.
				notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_CASHPOINTS_NEARBY));
			}

			@Override
			public void onStartScan() {
			}

			@Override
			public void onStopScan() {
			}
		});
	}

	/**
	 * A new formatter is built on every call. It uses the default time zone and has second
	 * resolution, so two calls within the same second give the same string.
	 */
	private static String getCurrentTimeStamp() {
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
	    Date now = new Date();
	    String strDate = dateFormat.format(now);
	    return strDate;
	}
	
	@Override
	public boolean update(boolean forceUpdate) {
		try{
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			// This runs before the missing-data check, so the HCE flag is refreshed even when
			// update() goes on to return false.
			mIsHceAllowed = ServiceProvider.getInstance().getNfcService().isHceAvailable() && ServiceProvider.getInstance().getLocalStorageService().getIsHceAllowed();

			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()){
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			else{			
				// A busy model means a request is still outstanding. The update is skipped but
				// still reports true, so callers cannot tell a skip from a completed update.
				if(!trySetBusy()){
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}

				// Unlike the other requests, this path runs synchronously, so the busy flag is set
				// and released within this method, and handleResponse is not involved.
				setSaldo(NfcService.getInstance().getSaldo());
				setValue(NfcService.getInstance().getValue());

				String cardNumber = ServiceProvider.getInstance().getLocalStorageService().getCardNumber();
				if (cardNumber == null || cardNumber.isEmpty()) {
					// With no stored card number, observers see an empty string rather than null.
					setCardNumber("");
				} else {
					// The timestamp is appended before encryption, so the result changes every
					// second. For card "1234", the plaintext is "1234_" followed by the timestamp,
					// and only "selnera_" stays outside the encrypted part.
					setCardNumber("selnera_"+new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig()).Encrypt(cardNumber+"_"+getCurrentTimeStamp()));
				}

				resetBusy();
				setChanged();
				notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
				return true;
			}
		}
		catch(Exception ex){
			// Releases the flag in case the exception came after trySetBusy, because otherwise
			// every later request would be skipped as busy.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update news feed model", ex.getMessage());
		}
		return false;
	}

	public float getSaldo() {
		return mSaldo;
	}

	private void setSaldo(float saldo) {
		this.mSaldo = saldo;
	}

	public float getValue() {
		return mValue;
	}

	private void setValue(float value) {
		this.mValue = value;
	}

	public String getCardNumber() {
		return mCardNumber;
	}

	private void setCardNumber(String cardNumber) {
		this.mCardNumber = cardNumber;
	}

	public boolean getIsHceAllowed() {
		return mIsHceAllowed;
	}
	
	public void setSelectedModuleType(PaymentModuleType moduleType) {
		this.mSelectedModuleType = moduleType;
	}
	
	public PaymentModuleType getSelectedModuleType() {
		return this.mSelectedModuleType;
	}
	
	public boolean isPaymentActive() {
		return this.mIsPaymentActive;
	}
	
	@Override
	public void handleResponse(IResponse response) {
		// The flag is released before the response type is checked, so any response, including an
		// unrecognised one or one whose handling throws, frees the model for the next request.
		resetBusy();
		try{
			if(response instanceof GetBleEnabledCashpointsResponse){
				GetBleEnabledCashpointsResponse r = (GetBleEnabledCashpointsResponse)response;
				if (r.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");				
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_BLE_ENEABLED_CASHPOINTS));
				}
				else{
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					ArrayOfCashpoint_DTO cashpoints = r.getCashpoints();
					// The list is cleared and refilled in place rather than replaced, because
					// getCashpointsNearby and the beacon filter keep working on these same list
					// objects.
					mBleCashpoints.clear();
					mBleCashpoints.addAll(cashpoints);
					// The old nearby matches came from the previous list. They stay empty until
					// the next beacon scan runs filterCashpointsNearby against the new list.
					mBleCashpointsNearby.clear();
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BLE_ENEABLED_CASHPOINTS));
				}
			}
			else if(response instanceof EnablePaymentResponse){
				EnablePaymentResponse r = (EnablePaymentResponse)response;
				if (r.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String message = NotifyArgument.getDefaultErrorMessage();
					Enums.CardStatusError_CS errorCodeLocal = r.getCardStatusError();
					// Only ERR_TOO_MANY_PERSONS gets its own text, looked up from the text model.
					// A null error code and every other code keep the default message.
					if (errorCodeLocal != null) {
						switch (errorCodeLocal) {
							case ERR_TOO_MANY_PERSONS:
								message = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLECASHPOINTALREADYUNLOCKED.toString());
								break;
							default:
								message = NotifyArgument.getDefaultErrorMessage();
								break;
						}
					}
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(message, IDENTIFIER_ENABLE_PAYMENT));
				}
				else{
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");				
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ENABLE_PAYMENT));
				}
			}
			else if(response instanceof CancelPaymentRequestResponse){
				CancelPaymentRequestResponse r = (CancelPaymentRequestResponse)response;
				if (r.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String message = NotifyArgument.getDefaultErrorMessage();
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(message, IDENTIFIER_CANCEL_PAYMENT_REQUEST));
				}
				else{
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");				
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CANCEL_PAYMENT_REQUEST));
				}
			}
			else if(response instanceof IsPaymentActiveResponse){
				IsPaymentActiveResponse r = (IsPaymentActiveResponse)response;
				if (r.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String message = NotifyArgument.getDefaultErrorMessage();
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(message, IDENTIFIER_IS_PAYMENT_ACTIVE));
				}
				else{
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					// This replaces the value that isPaymentActive(String) set to true before the
					// request went out. On an error the flag therefore stays true.
					mIsPaymentActive = r.isIsActive();
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_PAYMENT_ACTIVE));
				}
			}
			else if(response instanceof CancelResponse){
				// A cancelled command sends no notification, so observers waiting on any
				// identifier get no reply for it.
				ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");				
			}
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response", ex.getMessage());
		}
	}
	
	/**
	 * Returns false on missing card or restaurant id or on an exception, and true when the command
	 * was sent or skipped because the model was busy. The result arrives later through
	 * handleResponse.
	 */
	public boolean getBleEnabledCashpoints(boolean isSimulation){
		try{
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()){
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			else{			
				if(!trySetBusy()){
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}
				
				// The model passes itself as the response target. The busy flag set above stays
				// set until handleResponse runs.
				ICommand cmd = mFactory.createGetBleEnabledCashpointsCommand(restaurantId, cardId, this, isSimulation);
				cmd.setAction(mAction);
				cmd.execute();
				return true;
			}
		}
		catch(Exception ex){
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update payment model", ex.getMessage());
		}
		return false;
	}	
	
	/**
	 * Same pattern as getBleEnabledCashpoints, but an empty or null code also counts as missing
	 * data and returns false without sending anything.
	 */
	public boolean enablePayment(String code){
		try{
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty() || code == null || code.isEmpty()){
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			else{			
				if(!trySetBusy()){
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}

				ICommand cmd = mFactory.createEnablePaymentCommand(restaurantId, cardId, code, this);
				cmd.setAction(mAction);
				cmd.execute();				
				return true;
			}
		}
		catch(Exception ex){
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update payment model", ex.getMessage());
		}
		return false;
	}
	
	public boolean cancelPaymentRequest(String code){
		try{
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty() || code == null || code.isEmpty()){
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			else{			
				if(!trySetBusy()){
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}
				
				ICommand cmd = mFactory.createCancelPaymentRequestCommand(restaurantId, cardId, code, this);
				cmd.setAction(mAction);
				cmd.execute();
				return true;
			}
		}
		catch(Exception ex){
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update payment model", ex.getMessage());
		}
		return false;
	}
	
	public boolean isPaymentActive(String code) {
		try{
			String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

			if(cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty() || code == null || code.isEmpty()){
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			else{			
				if(!trySetBusy()){
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}
				
				// The flag is set to true before the request goes out, so until the response
				// arrives, and after an error response, isPaymentActive() reports true.
				mIsPaymentActive = true;
				ICommand cmd = mFactory.createIsPaymentActiveCommand(restaurantId, cardId, code, this);
				cmd.setAction(mAction);
				cmd.execute();
				return true;
			}
		}
		catch(Exception ex){
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update payment model", ex.getMessage());
		}
		return false;
	}
	
	public void filterCashpointsNearby(Set<BeaconData> beacons) {	
		// The two lists are created at field initialisation and never set to null in this class,
		// so only a null beacon set actually stops the filter here.
		if(mBleCashpointsNearby == null || mBleCashpoints == null || beacons == null)
			return;
		
		mBleCashpointsNearby.clear();

		for (Cashpoint_DTO cp : mBleCashpoints) {
			if (cp.BleSignature != null) {
				// A signature with exactly three ';'-separated parts, for example "a;b;c", builds
				// a three-part BeaconData. Any other count uses only the first part, so "a;b" is
				// matched as "a" alone.
				String[] splitted = cp.BleSignature.split(";");
				BeaconData cpBeacon;
				
				if (splitted.length == 3) {
					cpBeacon = new BeaconData(splitted[0], splitted[1], splitted[2]);
				} else {
					cpBeacon = new BeaconData(splitted[0]);
				}
				
				for (BeaconData actBeacon : beacons) {
					// Several scanned beacons can equal the same cashpoint's beacon. The contains
					// check keeps each cashpoint in the nearby list only once.
					if (!mBleCashpointsNearby.contains(cp)
						&&  cpBeacon.equals(actBeacon)) {
							mBleCashpointsNearby.add(cp);
					}
				}
			}
		}
	}
	
	public void orderCashpointsNearby() {	
		if(mBleCashpointsNearby == null || mBleCashpointsNearby.isEmpty())
			return;
		// Sorts the nearby list in place by display name, using case-sensitive String order. A
		// null entry compares as equal to anything, so it stays wherever the sort leaves it.
		Collections.sort(getCashpointsNearby(), new Comparator<Cashpoint_DTO>() {
			@Override
			public int compare(Cashpoint_DTO actObj, Cashpoint_DTO compObj) {
				if(actObj != null && compObj != null) {
					String actString = StringFormatHelper.formatCashpointDisplayName(actObj);
					String compString = StringFormatHelper.formatCashpointDisplayName(compObj);
					int res = actString.compareTo(compString);
					return res;
				}
				return 0;
			}
		});		
	}
	
	public void clearCashpointsNearby() {
		if(mBleCashpointsNearby != null) {
			mBleCashpointsNearby.clear();
		}
	}
	
	public List<Cashpoint_DTO> getCashpointsNearby() {
		return mBleCashpointsNearby;
	}
	
	public Cashpoint_DTO getSelectedCashpoint() {
		return mSelectedCashpoint;
	}
	
	public void setSelectedCashpoint(Cashpoint_DTO cashpoint) {
		mSelectedCashpoint = cashpoint;
	}
	
	/**
	 * Picks the first cashpoint in the full list whose number matches. If none matches, or the
	 * list is empty, the previous selection is kept unchanged.
	 */
	public void setSelectedCashpoint(int cashpointNumber) {
		if(mBleCashpoints != null) {	
			for(Cashpoint_DTO cashpoint : mBleCashpoints) {
				if(cashpoint.CashpointNumber != null && cashpoint.CashpointNumber.intValue() == cashpointNumber) {
					setSelectedCashpoint(cashpoint);
					break;
				}
			}
		}
	}
	
	/**
	 * For cashpoint number 7 the result is the display name followed by " (7)". A null cashpoint
	 * or number gives an empty string.
	 */
	public String formatCashpointName(Cashpoint_DTO cashpoint) {
		String name = "";
		if (cashpoint != null && cashpoint.CashpointNumber != null) {
			name = StringFormatHelper.formatCashpointDisplayName(cashpoint)
					+ " (" + cashpoint.CashpointNumber + ")";
		}
		return name;
	}
	
	/**
	 * Returns a new list on every call, in the order of the full list. Cashpoints are matched by
	 * number, not by object, and two null numbers count as a match.
	 */
	public List<Cashpoint_DTO> getCashpointsNotNearby(){
		List<Cashpoint_DTO> res = new ArrayList<>();
		if(mBleCashpointsNearby == null || mBleCashpoints == null) {
			return res;
		}
		for (Cashpoint_DTO a : mBleCashpoints) {
			boolean found = false;
			for (Cashpoint_DTO b : mBleCashpointsNearby) {
				if(a.CashpointNumber == null ? b.CashpointNumber == null : a.CashpointNumber.equals(b.CashpointNumber)) {
					found = true;
					break;
				}
			}
			if(!found) {
				res.add(a);
			}
		}
		return res;
	}
}
