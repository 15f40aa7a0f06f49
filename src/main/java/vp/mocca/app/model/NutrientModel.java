/*
 * Keeps nutrient information for a date range and sends a bonline update, each as a web-service
 * command built by mFactory with this model as the receiver of the response. update and
 * updateBonline read ids from local storage, claim the busy flag through trySetBusy and execute a
 * command. handleResponse clears that flag, stores the nutrient array or only notifies, and tags
 * every notification with one of the two identifier constants. Both requests share the one busy
 * flag, so a call made while another request is pending is skipped but still returns true. The
 * range starts as the current day and changes only through setRange.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;
import com.selnera.webservice.responses.GetNutrientInformationResponse;
import com.selnera.webservice.responses.UpdateBonlineResponse;
import com.selnera.webservice.util.AppModule;

import java.util.Date;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.NutrientRangeHelper;

public class NutrientModel extends BaseModel {

    /**
     * Passed into NotifyArgument so observers can tell which of the two requests a notification
     * belongs to.
     */
    public static final String IDENTIFIER_NUTRIENT_INFORMATION = "nutrient_model_nutrient_information";
    public static final String IDENTIFIER_UPDATE_BONLINE = "nutrient_model_update_bonline";

    /**
     * Last successful nutrient response; null until one arrives, and left unchanged when an error
     * response comes in.
     */
    private ArrayOfNutrientInformation_DTO mNutrientInformationArray;

    /**
     * Bounds handed to the get-nutrient command; they cover the begin and end of the current day
     * until setRange replaces them.
     */
    private Date mDateFrom;
    private Date mDateUntil;

    public NutrientModel() {
        Date now = new Date();
        mDateFrom             = NutrientRangeHelper.getDayBegin(now);
        mDateUntil            = NutrientRangeHelper.getDayEnd(now);
    }

    /**
     * Values are stored as given and used only by the next update call; the stored array keeps the
     * old range's data until that response arrives.
     */
    public void setRange(Date from, Date until){
        mDateFrom = from;
        mDateUntil = until;
    }

    /**
     * Day count is derived by NutrientRangeHelper from the stored bounds, not from the loaded
     * data.
     */
    public int getRangeInDays(){
        return NutrientRangeHelper.getDays( mDateFrom, mDateUntil );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean update(boolean forceUpdate){
        try
        {
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            // Both ids are required; returning false here happens before the busy flag is claimed,
            // so nothing has to be released.
            if (cardId == null || cardId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // A pending request makes this return true without sending anything; its response will
            // still reach handleResponse and notify observers.
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            // forceUpdate goes to the factory unchanged, and this model is passed as the receiver,
            // so the result arrives in handleResponse.
            ICommand getNutritionCmd = mFactory.createGetNutrientInformationCommand(restaurantId, mDateFrom, mDateUntil, cardId, this, forceUpdate);
            getNutritionCmd.setAction(mAction);

            getNutritionCmd.execute();
            return true;
        }
        catch(Exception e)
        {
            // Creation or execute threw, so no response will clear the flag; without this reset
            // every later update would be skipped as busy.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update nutrition model", e.getMessage());
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleResponse(IResponse response){
        // The flag is cleared before any branch, so even a response that throws or matches neither
        // type frees the model for the next request.
        resetBusy();
        try
        {
            // Responses of any other type only clear the busy flag and cause no notification.
            if (response instanceof GetNutrientInformationResponse) {
                if (((GetNutrientInformationResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_NUTRIENT_INFORMATION));
                }
                else
                {
                    // The whole array is replaced, so getNutrientInformationArray returns the new
                    // data from here on.
                    mNutrientInformationArray = ((GetNutrientInformationResponse) response).getArrayOfNutrientInformation();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model Nutrient successful");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NUTRIENT_INFORMATION));
                }
            }
            else if (response instanceof UpdateBonlineResponse) {
                if (((UpdateBonlineResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_UPDATE_BONLINE));
                }
                else
                {
                    // A successful bonline update carries no data to keep; observers are only told
                    // it succeeded.
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model Nutrient successful");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_UPDATE_BONLINE));
                }
            }
        }
        catch(Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in nutrient model", e.getMessage());
        }
    }

    public ArrayOfNutrientInformation_DTO getNutrientInformationArray() {
        return mNutrientInformationArray;
    }

    /**
     * Builds a new array on every call by filtering the stored data against favorite ids in local
     * storage; it is empty, not null, before any data has loaded.
     */
    public ArrayOfNutrientInformation_DTO getFavoriteNutrientInformationArray() {
        ArrayOfNutrientInformation_DTO arrayToReturn = new ArrayOfNutrientInformation_DTO();
        if(mNutrientInformationArray != null) {
            for (NutrientInformation_DTO info : mNutrientInformationArray) {
                if (ServiceProvider.getInstance().getLocalStorageService().isFavoriteNutrient(info.NutrientID)) {
                    arrayToReturn.add(info);
                }
            }
        }
        return arrayToReturn;
    }

    /**
     * Writes only to local storage and notifies no observer, so a view must read
     * getFavoriteNutrientInformationArray again to see the change.
     */
    public void addFavoriteNutrient(int nutrientID) {
        ServiceProvider.getInstance().getLocalStorageService().addFavoriteNutrientId(nutrientID);
    }

    public void removeFavoriteNutrientId(int nutrientID){
        ServiceProvider.getInstance().getLocalStorageService().removeFavoriteNutrientId(nutrientID);
    }

    public boolean updateBonline(Bonline_DTO bonline) {
        try
        {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            // Unlike update, only the restaurant id is needed here.
            if (restaurantId == null || restaurantId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            ICommand updateBOnline = mFactory.createUpdateBonlineCommand(restaurantId, bonline, this);
            updateBOnline.setAction(mAction);

            updateBOnline.execute();
            return true;
        }
        catch(Exception e)
        {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update nutrition model", e.getMessage());
            return false;
        }
    }

    public boolean isNutrientFeatureActive(){
        SettingsModel sm = ModelManager.getInstance().getSettingsModel();
        PersonalDataModel pdm = ModelManager.getInstance().getPersonalDataModel();

        // Either model may be missing; the feature then counts as inactive.
        if (sm == null || pdm == null){
            return false;
        }else{
            // Active only when the settings list the nutrient module and the user is not a guest.
            return sm.containsAppModule(AppModule.MODULE_NUTRIENT_INFORMATION) && !pdm.isGuestUser();
        }
    }
}
