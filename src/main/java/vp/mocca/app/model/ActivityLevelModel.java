/*
 * Keeps the activity levels last received from the server and splits them into a general set and a
 * plus set by the prefix of each level's short name. requestGetActivityLevels checks the card and
 * restaurant ids in local storage and claims the busy flag from BaseModel. It then runs a command
 * that reports back to handleResponse. handleResponse frees the busy flag, stores the received
 * list and notifies observers with either an update-all or an error-and-update-all argument.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ActivityLevel_DTO;
import com.selnera.webservice.responses.GetActivityLevelsResponse;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.model.observer.NotifyArgument;

/**
 * This Model manages all ActivityLevels
 */
public class ActivityLevelModel extends BaseModel {

	/**
	 * Picks the subset getActivityLevels returns; the split comes from the short name prefix, not
	 * from a field of the level object.
	 */
	public enum ActivityLevelType {
		General, Plus
	}

	/**
	 * Matched against the lower-cased short name, so it must stay lower case; "Plus Gold" and
	 * "PLUS" both count as plus levels.
	 */
	private static final String ACTIVITY_LEVEL_TYPE_PLUS_INDICATOR = "plus";
	
	/**
	 * Replaced whole by each successful response, and may then be null, which getActivityLevels
	 * allows for.
	 */
	private List<ActivityLevel_DTO> mActivityLevelList = new ArrayList<ActivityLevel_DTO>();

	@Override
	public void handleResponse(IResponse response) {
		// Freed before anything else, so an unrelated or failing response still lets the next
		// request through.
		resetBusy();
		try {
			if (response instanceof GetActivityLevelsResponse) {
				if (((GetActivityLevelsResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");
					setChanged();
					notifyObservers(NotifyArgument
							.createErrorAndUpdateAllNotifyArgument(NotifyArgument
									.getDefaultErrorMessage()));
				} else {
					mActivityLevelList = ((GetActivityLevelsResponse) response)
							.getActivityLevelList();
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ActivityLevel successful");
					setChanged();
					notifyObservers(NotifyArgument
							.createUpdateAllNotifyArgument());
				}
			}
		} catch (Exception e) {
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError(
							"Unable to handle response in activity level model",
							e.getMessage());
		}
	}

	/**
	 * @return - true if the request was correctly performed
	 */
	public boolean requestGetActivityLevels(boolean forceUpdate) {
		try {
			String cardId = ServiceProvider.getInstance()
					.getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();

			// Both ids must be present even though only the restaurant id goes into the command; a
			// request without them is refused and returns false.
			if (cardId == null || cardId.isEmpty() || restaurantId == null
					|| restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
				return false;
			}

			// A request is already in flight; true is returned because that response will still
			// notify observers.
			if (!trySetBusy()) {
				ServiceProvider
						.getInstance()
						.getLoggerService()
						.logDebug("Model currently busy --> update skipped.");
				return true;
			}

			// This model is passed as the listener whose handleResponse receives the result.
			ICommand command = mFactory.createGetActivityLevelsCommand(
					restaurantId, null, this, forceUpdate);
			command.setAction(this.mAction);
			command.execute();
		} catch (Exception e) {
			// Frees the busy flag claimed above, so a failed start does not block every later
			// request.
			resetBusy();
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError("Unable to update activity level model",
							e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * This method returns all ActivityLevels by their type.
	 * 
	 * @param levelType
	 *            - the requested type of level
	 * @return The requested ActivityLevels
	 */
	public List<ActivityLevel_DTO> getActivityLevels(ActivityLevelType levelType) {
		// A fresh list on each call, so callers can change it without touching the stored levels;
		// it is empty when nothing has loaded.
		List<ActivityLevel_DTO> activityLevels = new ArrayList<ActivityLevel_DTO>();
		if (mActivityLevelList != null) {
			// A null type returns every level unfiltered.
			if (levelType == null) {
				activityLevels.addAll(mActivityLevelList);
			} else if (levelType.compareTo(ActivityLevelType.General) == 0) {
				for (ActivityLevel_DTO activityLevel_DTO : mActivityLevelList) {
					// Example: short name "PlusFit" lowercases to "plusfit" and starts with
					// "plus", so it is left out here and returned by the Plus branch.
					if (!activityLevel_DTO.ShortName.toLowerCase().startsWith(
							ACTIVITY_LEVEL_TYPE_PLUS_INDICATOR)) {
						activityLevels.add(activityLevel_DTO);
					}
				}
			} else if (levelType.compareTo(ActivityLevelType.Plus) == 0) {
				for (ActivityLevel_DTO activityLevel_DTO : mActivityLevelList) {
					if (activityLevel_DTO.ShortName.toLowerCase().startsWith(
							ACTIVITY_LEVEL_TYPE_PLUS_INDICATOR)) {
						activityLevels.add(activityLevel_DTO);
					}
				}
			}
		}
		return activityLevels;
	}

	@Override
	public boolean update(boolean forceUpdate) {
		// Fetches nothing; levels are refreshed only through requestGetActivityLevels.
		return false;
	}

}
