/*
 * Tracks whether the current person's loyalty card has been linked at the current restaurant, and
 * asks a web service to link it. updateLoyaltyStatus reads the card and restaurant ids from local
 * storage, marks the model busy and runs a command. handleResponse later clears the busy flag. On
 * success it stores a JSON linking record of restaurant, person and time, and it notifies
 * observers with an error or update argument. isLoyaltyLinkingCompleted reads that record back and
 * checks it against the current restaurant and person, and resetLoyaltyLinking overwrites it.
 */
package vp.mocca.app.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.responses.UpdatePrivatraLoyaltyStatusResponse;

import java.util.Date;

import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.PrivatraLoyaltyLinkingData;

public class PrivatraModel extends LanguageAwareModel {
	/**
	 * Both the success and the error notification carry this identifier, so observers can tell
	 * this model's results apart.
	 */
	public static final String IDENTIFIER_UPDATE_PRIVATRA_LOYALTY_STATUS = "identifier_bluecodemocel_updatebluecodeloyaltystatus";
	public static final String PRIVATRA_LANGUAGE_GERMAN = "DE";
	public static final String PRIVATRA_LANGUAGE_EN = "EN";
	
	private ILocalStorageService mLss = ServiceProvider.getInstance().getLocalStorageService();
	
	@Override
	public void handleResponse(IResponse response) {
		// Busy is cleared first, so any response, including an unexpected type or one that throws
		// below, lets later updates run.
		resetBusy();
		try {
			if (response instanceof UpdatePrivatraLoyaltyStatusResponse) {
				if (((UpdatePrivatraLoyaltyStatusResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_UPDATE_PRIVATRA_LOYALTY_STATUS));
				} else {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					// The record is saved before observers are notified, so an observer that calls
					// isLoyaltyLinkingCompleted during notification reads the new record.
					markAsLinked();
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_UPDATE_PRIVATRA_LOYALTY_STATUS));
				}
			}
		} catch (Exception ex) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response", ex.getMessage());
		}
	}
	
	private void markAsLinked(){
		setLoyaltyLinkingCompleted(new PrivatraLoyaltyLinkingData(mLss.getRestaurantId(), mLss.getPersonId(), new Date()));
	}

	@Override
	public boolean update(boolean forced) {
		// The generic refresh does no work; requests start only through updateLoyaltyStatus.
		return false;
	}
	
	public boolean updateLoyaltyStatus(String boardingPassId){
		try {
			String privatraCardId = mLss.getCardId();
			String restaurantId = mLss.getRestaurantId();
			// All three ids must be non-null and non-empty, otherwise nothing is sent and false is
			// returned.
			if (privatraCardId != null && !privatraCardId.isEmpty() 
					&& restaurantId != null && !restaurantId.isEmpty() 
					&& boardingPassId != null && !boardingPassId.isEmpty()){
				if (!trySetBusy()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					// Returns true while a request is in flight, so callers treat a skipped
					// duplicate call as accepted.
					return true;
				}
				ICommand command = mFactory.createUpdatePrivatraLoyaltyStatusCommand(restaurantId, privatraCardId, boardingPassId, this);
				command.setAction(mAction);
				command.execute();
				return true;
			}
			else{
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
		} catch (Exception ex) {
			// Releases the busy flag taken above in case creating or executing the command threw.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update news feed model", ex.getMessage());
			return false;
		}
	}
	
	public boolean isLoyaltyLinkingCompleted(){
		try{
			String loyaltyLinkingString = mLss.getPrivatraLoyaltyLinkingData();
			if(loyaltyLinkingString != null && !loyaltyLinkingString.isEmpty()){
				PrivatraLoyaltyLinkingData linkingData = new Gson().fromJson(loyaltyLinkingString, PrivatraLoyaltyLinkingData.class);
				if(linkingData != null){
					// A stored record counts only if it is valid and matches the restaurant and
					// person now in storage, so a record from an earlier restaurant yields false.
					return (linkingData.isValid() && linkingData.isSameSession(mLss.getRestaurantId(), mLss.getPersonId()));
				}
				else{
					return false;
				}
			}
			else{
				return false;
			}
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to get loyalty linking data", ex.getMessage());
			return false;
		}
	}
	
	public void setLoyaltyLinkingCompleted(PrivatraLoyaltyLinkingData linkingData){
		if(linkingData != null){
			try{
				String loyaltyLinkingString = new GsonBuilder().create().toJson(linkingData);
				mLss.setPrivatraLoyaltyLinkingData(loyaltyLinkingString);
			}
			catch(Exception ex){
				ServiceProvider.getInstance().getLoggerService().logError("Unable to persist loyalty linking data", ex.getMessage());
			}
		}
	}
	
	public String getMatchingPrivatraLanguage(){
		// The match ignores case, so "de" gives "DE", and every other value, null included, falls
		// back to "EN".
		if(PRIVATRA_LANGUAGE_GERMAN.equalsIgnoreCase(getCurrentLanguageShortName())){
			return PRIVATRA_LANGUAGE_GERMAN;
		}
		else {
			return PRIVATRA_LANGUAGE_EN;
		}
	}
	
	public void resetLoyaltyLinking(){
		try{
			// Null is written in place of the record. If the getter then returns null or empty,
			// isLoyaltyLinkingCompleted reports false.
			mLss.setPrivatraLoyaltyLinkingData(null);
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to reset loyalty linking data", ex.getMessage());
		}
	}
}
