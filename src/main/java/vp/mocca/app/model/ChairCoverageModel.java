/*
 * Keeps the table-status list for a restaurant's areas and refreshes it through an asynchronous
 * command. update reads the restaurant id from local storage, claims the busy flag, and runs a
 * get-table-areas command with this model as its callback. handleResponse then clears the flag,
 * stores the returned list on success, and notifies observers under IDENTIFIER_CHAIRCOVERAGE, with
 * an error argument on failure. Favorite areas are kept in local storage, and the favorite view
 * filters the stored list against them on each call.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfTableStatus_DTO;
import com.selnera.webservice.easywsdl.TableStatus_DTO;
import com.selnera.webservice.responses.GetTableAreasResponse;

import vp.mocca.app.model.observer.NotifyArgument;

public class ChairCoverageModel extends BaseModel {

	/**
	 * Identifier carried by both notifications this model sends, so observers can tell its updates
	 * apart.
	 */
	public static final String IDENTIFIER_CHAIRCOVERAGE = "chair_coverage_model_update_areas";

	// Internal objects
	private ArrayOfTableStatus_DTO mChairCoverageArray;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean update(boolean force) {
		try {
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();

			if ((restaurantId != null && !restaurantId.isEmpty())) {
				// A call made while a request is pending is skipped but still returns true; only a
				// missing restaurant id or an exception gives false.
				if (trySetBusy()) {
					ICommand command = mFactory.createGetTableAreasCommand(
							restaurantId,
							this, force);
					command.setAction(mAction);
					command.execute();
					return true;
				} else {
					ServiceProvider
							.getInstance()
							.getLoggerService()
							.logDebug(
									"Model currently busy --> update skipped.");
					return true;
				}

			} else {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
			}

		} catch (Exception e) {
			// Runs for any exception in the try, including one thrown before trySetBusy, so the
			// busy flag is reset either way.
			resetBusy();
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError("Unable to update ChairCoverage model",
							e.getMessage());
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleResponse(IResponse response) {
		// Cleared first, for any response type, so the next update is not skipped even if handling
		// below throws.
		resetBusy();
		try {
			if (response instanceof GetTableAreasResponse) {

				// On error the previously stored array is kept, so the getters still return the
				// last successful data.
				if (((GetTableAreasResponse) response).isErrorOccrred()) {

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");

					setChanged();
					notifyObservers(NotifyArgument
							.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_CHAIRCOVERAGE));
				} else {
					// set new entities
					mChairCoverageArray = ((GetTableAreasResponse) response)
							.getArrayOfTableStatus();

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ChairCoverage successful");

					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CHAIRCOVERAGE));
				}
			}
		} catch (Exception e) {
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError("Unable to handle response in ChairCoverage model",
							e.getMessage());
		}
	}

	public ArrayOfTableStatus_DTO getChairCoverageArray() {
		return mChairCoverageArray;
	}

	// Returns the table status entries of the areas marked as favorite
	public ArrayOfTableStatus_DTO getFavoriteChairCoverageArray() {

		// A fresh array is built on every call; before the first successful response it stays
		// empty rather than null.
		ArrayOfTableStatus_DTO favoritChairCoverageArray = new ArrayOfTableStatus_DTO();
		if (mChairCoverageArray != null) {
			for (TableStatus_DTO it : mChairCoverageArray) {
				if (ServiceProvider.getInstance().getLocalStorageService()
						.isFavoriteArea(it.AreaInformation.AreaNumber)) {
					favoritChairCoverageArray.add(it);
				}
			}
		}

		return favoritChairCoverageArray;

	}

	// Marks the given area as favorite
	public void addFavoriteArea(int areaId) {
		// Only local storage changes and no notification is sent, so getFavoriteChairCoverageArray
		// must be called again to reflect the new selection.
		ServiceProvider.getInstance().getLocalStorageService()
				.addFavoriteAreaId(areaId);

	}

	// Removes the given area from the favorites
	public void removeFavoriteArea(int areaId) {
		ServiceProvider.getInstance().getLocalStorageService()
				.removeFavoriteAreaId(areaId);
	}

}
