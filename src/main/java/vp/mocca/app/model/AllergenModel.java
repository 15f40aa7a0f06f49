/*
 * Loads the allergen list and the allergen legend bytes from the server, and builds the settings
 * entry that shows a person's restricted allergens. requestGetAllAllergens claims the busy flag
 * and runs the allergens command. While no legend is held, handleResponse stores the list and
 * chains a legend request instead of notifying observers. On a first load, observers therefore
 * hear once, after the legend arrives. After that, each allergen load notifies directly. The force
 * flag of the outer request is kept in a field so the chained legend request uses the same
 * setting.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfAllergenInformation_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.GetAllergenLegendResponse;
import com.selnera.webservice.responses.GetAllergensResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.model.settings.SelectionSetting;

/**
 * This model handles all allergen informations.
 */
public class AllergenModel extends BaseModel {

	/**
	 * Replaced by each successful allergens response; getMatchingAllergens and
	 * getAllergenSelectionSetting read it.
	 */
	private List<AllergenInformation_DTO> mAllergenInformationList = new ArrayList<AllergenInformation_DTO>();
	/**
	 * Null or empty until a legend response succeeds; while so, every successful allergen response
	 * requests the legend.
	 */
	private byte[] mAllergenLegend;
	private List<Integer> mRequestesAllergenIds;
	/**
	 * Remembered from requestGetAllAllergens so that handleResponse can pass it on to the legend
	 * request.
	 */
	boolean mForceReload;

	@Override
	public void handleResponse(IResponse response) {
		// Must come before the chained legend request, because requestGetAllergenLegend needs
		// trySetBusy to succeed; otherwise that request would be skipped as busy.
		resetBusy();
		try {
			if (response instanceof GetAllergensResponse) {
				// On error the stored list and legend stay as they were.
				if (((GetAllergensResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");
					setChanged();
					notifyObservers(NotifyArgument
							.createErrorAndUpdateAllNotifyArgument(NotifyArgument
									.getDefaultErrorMessage()));
				} else {
					mAllergenInformationList = ((GetAllergensResponse) response)
							.getAllergenInformationList();

					// Example: on the first load the legend is null, so the legend is requested
					// and observers are not notified yet; the legend branch below notifies them.
					// If that request returns false because the restaurant id is missing, no
					// notification follows for this response.
					if (mAllergenLegend == null || mAllergenLegend.length == 0) {
						requestGetAllergenLegend(mForceReload);
					} else {
						ServiceProvider.getInstance().getLoggerService()
								.logDebug("Model Allergen successful");
						NotifyArgument notifyArgument = NotifyArgument
								.createUpdateAllNotifyArgument();
						setChanged();
						notifyObservers(notifyArgument);
					}
				}
			} else if (response instanceof GetAllergenLegendResponse) {
				NotifyArgument notifyArgument = null;
				// Both outcomes reach the single setChanged and notify at the end of this branch.
				if (((GetAllergenLegendResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");
					notifyArgument = NotifyArgument
							.createErrorAndUpdateAllNotifyArgument(NotifyArgument
									.getDefaultErrorMessage());
				} else {
					mAllergenLegend = ((GetAllergenLegendResponse) response)
							.getAllergenLegend();
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model Allergen successful");
					notifyArgument = NotifyArgument
							.createUpdateAllNotifyArgument();
				}
				
				setChanged();
				notifyObservers(notifyArgument);				
			}
		} catch (Exception e) {
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError(
							"Unable to handle response in allergen model",
							e.getMessage());
		}
	}

	/**
	 * Sends a request to the AppServer to load all allergen information data.
	 * 
	 * @return - true if the request was correctly performed
	 */
	public boolean requestGetAllAllergens(boolean forceReload) {
		try {
			String cardId = ServiceProvider.getInstance()
					.getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();

			// A request without card or restaurant id is refused and returns false.
			if (cardId == null || cardId.isEmpty() || restaurantId == null
					|| restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
				return false;
			}

			// Another request is in flight; true is returned because its response will still
			// notify.
			if (!trySetBusy()) {
				ServiceProvider
						.getInstance()
						.getLoggerService()
						.logDebug("Model currently busy --> update skipped.");
				return true;
			}

			// Set only after the busy flag is claimed, so a skipped request does not change the
			// flag for the one in flight.
			mForceReload = forceReload;
			// This model is the listener whose handleResponse gets the result.
			ICommand command = mFactory.createGetAllergensCommand(
					restaurantId, 0, this, forceReload);
			command.setAction(this.mAction);
			command.execute();

		} catch (Exception e) {
			// Frees the busy flag so a failed start does not block later requests.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to update allergen model", e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Sends a request to the AppServer to load the allergen legend data.
	 * 
	 * @return - true if the request was correctly performed.
	 */
	private boolean requestGetAllergenLegend(boolean forceReload) {
		try {
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();

			// Only the restaurant id is checked here; this method runs from handleResponse, after
			// the busy flag was freed.
			if (restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
				return false;
			}

			if (!trySetBusy()) {
				ServiceProvider
						.getInstance()
						.getLoggerService()
						.logDebug("Model currently busy --> update skipped.");
				return true;
			}

			ICommand command = mFactory.createGetAllergenLegendCommand(
					restaurantId, this, forceReload);
			command.setAction(this.mAction);
			command.execute();

		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to update allergen model", e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * @return - a list filled with the informations
	 */
	public List<AllergenInformation_DTO> getAllergenInformationList() {
		// Returns the stored list itself, so callers share it with the model.
		return mAllergenInformationList;
	}

	/**
	 * @return - Byte array of the allergen legend or null if no data exists
	 */
	public byte[] getAllergenLegend() {
		return mAllergenLegend;
	}

	/**
	 * Compares the current allergen information list with the provided list and
	 * returns a list containing all matches.
	 * 
	 * @param allergenInformationList
	 * @return - a list with the matching allergens
	 */
	public List<AllergenInformation_DTO> getMatchingAllergens(
			ArrayOfAllergenInformation_DTO allergenInformationList) {
		// Each requested entry is matched by ID against the stored list. Example: requested IDs 3
		// and 7 against stored 7, 3 and 9 give the stored 3 and then the stored 7, in requested
		// order. A repeated request entry adds its match twice.
		List<AllergenInformation_DTO> allergenInformations = new ArrayList<AllergenInformation_DTO>();

		for (AllergenInformation_DTO requestedAllergen : allergenInformationList) {
			for (AllergenInformation_DTO availableAllergenInformation : mAllergenInformationList) {
				if (requestedAllergen.ID == availableAllergenInformation.ID) {
					allergenInformations.add(availableAllergenInformation);
				}
			}
		}
		return allergenInformations;
	}

	/**
	 * 
	 * @return The allergen selection setting
	 */
	public SelectionSetting getAllergenSelectionSetting() {
		PersonalDataModel personalDataModel = ModelManager.getInstance()
				.getPersonalDataModel();
		TextModel textModel = ModelManager.getInstance().getTextModel();
		PersonInformation_DTO mPerson = personalDataModel.getPersonInformation();

		// Every stored allergen becomes a selectable option; the list stays empty if none are
		// loaded.
		List<Object> allergenList = new ArrayList<Object>();
		if (mAllergenInformationList != null) {
			allergenList.addAll(mAllergenInformationList);
		}

		// The current person's restricted allergens are the preselected entries; empty when no
		// person or restriction list is loaded.
		List allergensRestricted = new ArrayList<AllergenInformation_DTO>();

		if (mPerson != null && mPerson.RestrictedAllergens != null) {
			allergensRestricted.addAll(Arrays.asList(mPerson.RestrictedAllergens
					.toArray()));
		}

		SelectionSetting allergenSettings = new SelectionSetting(allergenList,
				allergensRestricted);
		// Title and subtitle come from the text model's dynamic texts, so they follow whatever
		// texts that model holds.
		allergenSettings.setSettingName(textModel
				.getDynamicText(TextKeys.SETTINGS_ALLERGENTITLE.toString()));
		allergenSettings
				.setSettingSubName(textModel
						.getDynamicText(TextKeys.SETTINGS_ALLERGENDESCRIPTION
								.toString()));

		return allergenSettings;
	}

	@Override
	public boolean update(boolean forceUpdate) {
		// Fetches nothing; allergens are loaded only through requestGetAllAllergens.
		return false;
	}
}
