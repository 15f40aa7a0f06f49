/*
 * Holds the bonus programs loaded for the stored card and restaurant, and answers per-program
 * questions about their bonus levels. update and activateBonusLevel read both IDs from local
 * storage, claim the busy flag through trySetBusy, and execute a command from mFactory with this
 * model as the receiver. handleResponse later releases busy, stores the programs after a
 * successful load, and notifies observers with one of the identifier constants. Most queries look
 * up a program by list index, parse its value and each level's lower limit as doubles, and compare
 * them. The favorite program is saved in local storage as a customer-group bonus-logic ID, and the
 * three selection fields are set by callers.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.responses.ActivateBonusResponse;
import com.selnera.webservice.responses.BonusLevel;
import com.selnera.webservice.responses.BonusProgram;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetBonusLevelForCardResponse;
import com.selnera.webservice.util.AppModule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.model.observer.NotifyArgument;

public class BonusModel extends BaseModel {

    /*observer identifier*/
    public static final String IDENTIFIER_BONUS_LOADED = "bonus_model_bonus_loaded";
    /**
     * Sent with activation results from handleResponse: inside an update argument on success, and
     * inside an error-and-update argument on failure.
     */
    public static final String IDENTIFIER_ACTIVATE_BONUS = "bonus_model_activate_bonus";
    /**
     * Sent only after setFavoriteBonusProgram stores a new favorite; no server request is
     * involved.
     */
    public static final String IDENTIFIER_FAVORITE_BONUS = "bonus_model_favorite_bonus";
    /*success list of bonus programs*/
    private List<BonusProgram> mBonusPrograms;
    /**
     * Set and returned exactly as given; nothing else in this class reads it.
     */
    private List<BaseView> mNewsfeedViewsForBonusModule;

    /**
     * Dereferenced by calculateRemainingPoints and isSelectedBonusLevelOfSelectedBonusProgram, so
     * it must be set before either is called; setSelectedBonusLevel(int, int) clears it when the
     * index is invalid.
     */
    private BonusProgram mSelectedBonusProgram;
    /**
     * Taken from the activated levels of the selected program by setSelectedBonusLevel(int, int),
     * or set directly by callers.
     */
    private BonusLevel mSelectedBonusLevel;
    /**
     * Its getter returns it only while the level reports that activation is possible.
     */
    private BonusLevel mIndividualSelectedBonusLevelToActivate;

    @Override
    public boolean update(boolean loadBaseData) {
        ICommand getBonusLevelForCardCommand;
        String cardID = "";
        String restaurantID = "";
        boolean returnval = false;
        try {

            cardID = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            restaurantID = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            // Both IDs must be non-null and non-empty; otherwise a warning is logged, false is
            // returned and the busy flag is left untouched.
            if (cardID != null && !cardID.isEmpty() && restaurantID != null && !restaurantID.isEmpty()) {

                // Returns true here so callers treat a load that is already running as in
                // progress.
                if (!trySetBusy()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return true;
                }
                // Set before the command is built. If creating or executing the command throws,
                // busy is released below and the method returns false.
                returnval = true;
                // loadBaseData is passed through to the command, and the response comes back to
                // this model's handleResponse.
                getBonusLevelForCardCommand = mFactory.createGetBonusLevelForCardCommand(restaurantID, cardID, this, loadBaseData);
                getBonusLevelForCardCommand.setAction(mAction);
                getBonusLevelForCardCommand.execute();
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception ex) {
            // Releases busy so that later update or activation calls are not blocked by a failed
            // start.
            this.resetBusy();
            returnval = false;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update bonus model", ex.getMessage());
        }

        return returnval;
    }

    /**
     * Sends an activation request for the level within the given program. Unlike update, it
     * returns false when the model is busy, so the caller can tell the request was not sent.
     */
    public boolean activateBonusLevel(BonusLevel bonusLevel, String bonusProgId) {
        ICommand activateBonusLevelCommand;
        String cardID = "";
        String restaurantID = "";
        boolean returnval = false;
        try {

            cardID = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            restaurantID = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            // bonusProgId must also be non-empty. bonusLevel is not checked: a null level throws
            // at getBonusLevelId, the catch releases busy, and the method returns false.
            if (cardID != null && !cardID.isEmpty() && restaurantID != null && !restaurantID.isEmpty() && bonusProgId != null && !bonusProgId.isEmpty()) {

                if (!trySetBusy()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return returnval;
                }
                returnval = true;

                // Remaining points are computed only when the application settings allow selecting
                // a specific level; otherwise 0 is sent.
                double remainingPoints = 0.0;
                if (isSelectCertainBonusLevelAvailable()) {
                    // Example: a selected program value of "250" and a level lower limit of "100"
                    // send 150.
                    remainingPoints = calculateRemainingPoints(bonusLevel);
                }
                // The level ID is sent as text through toString, the fifth argument is null, and
                // the points are wrapped with BigDecimal.valueOf.
                activateBonusLevelCommand = mFactory.createActivateBonusCommand(restaurantID,
                        bonusProgId,
                        cardID,
                        bonusLevel.getBonusLevelId().toString(),
                        null,
                        this,
                        BigDecimal.valueOf(remainingPoints));

                activateBonusLevelCommand.setAction(mAction);
                activateBonusLevelCommand.execute();
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling activateBonusLevel");
            }
        } catch (Exception ex) {
            this.resetBusy();
            returnval = false;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to activate bonus level", ex.getMessage());
        }

        return returnval;
    }

    /**
     * Subtracts the level's lower limit from the selected program's value, both parsed from
     * strings; "250" and "100" give 150.0. A failure, including an unset mSelectedBonusProgram or
     * text that does not parse, is logged and yields 0.0. A negative difference is returned
     * unchanged.
     */
    public double calculateRemainingPoints(BonusLevel bonusLevel) {
        double bonusPointsOfBonusProgram;
        double lowerBorderOfBonusLevel;
        double remainingPoints = 0.0;

        try {

            bonusPointsOfBonusProgram = Double.parseDouble(mSelectedBonusProgram.getValue());
            lowerBorderOfBonusLevel = Double.parseDouble(bonusLevel.getLowerLimit());

            remainingPoints = bonusPointsOfBonusProgram - lowerBorderOfBonusLevel;
        } catch (Exception ex) {
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("Parsing value for remaining points failed", ex.getMessage());
        }
        return remainingPoints;
    }

    /**
     * Returns null instead of throwing when no programs are loaded or the index is out of range;
     * the index-based level queries rely on this.
     */
    public BonusProgram getBonusProgramByIndex(int index) {
        if (mBonusPrograms == null) {
            return null;
        }

        if ((index < 0) || (index >= mBonusPrograms.size())) {
            return null;
        }

        return mBonusPrograms.get(index);
    }

    /**
     * Returns -1 when the program is not in the list. It returns 0 only when indexOf throws, for
     * example when no programs are loaded, so that 0 cannot be told apart from the first program.
     */
    public int getBonusProgramIndex(BonusProgram bonusProgram) {
        try {
            return mBonusPrograms.indexOf(bonusProgram);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True only when a favorite is stored (a non-negative ID) and it equals this program's
     * customer-group bonus-logic ID.
     */
    public boolean isFavoriteBonusProgram(int bonusProgramIndex) {
        boolean returnVal = false;
        if (mBonusPrograms == null) {
            return returnVal;
        }

        if ((bonusProgramIndex < 0) || (bonusProgramIndex >= mBonusPrograms.size())) {
            return returnVal;
        }

        int favBonusProg = ServiceProvider.getInstance().getLocalStorageService().getFavoriteBonusProgramId();
        if (favBonusProg < 0) {
            return returnVal;
        }

        // The Integer ID is unboxed to int, so the comparison below is by value.
        int customerGroup_BonusLogic_ID = mBonusPrograms.get(bonusProgramIndex).getCustomerGroup_BonusLogic_ID();
        if (favBonusProg == customerGroup_BonusLogic_ID) {
            returnVal = true;
        }

        return returnVal;
    }

    /**
     * Stores the program's ID rather than its index, so the favorite still matches after a reload
     * reorders the list. An invalid index is ignored, and no notification is sent.
     */
    public void setFavoriteBonusProgram(int bonusProgramIndex) {
        if (mBonusPrograms == null) {
            return;
        }

        if ((bonusProgramIndex < 0) || (bonusProgramIndex >= mBonusPrograms.size())) {
            return;
        }

        ServiceProvider.getInstance().getLocalStorageService().setFavoriteBonusProgramId(mBonusPrograms.get(bonusProgramIndex).getCustomerGroup_BonusLogic_ID());

        setChanged();
        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_FAVORITE_BONUS));
    }

    /**
     * Falls back to 0 when no favorite is stored, no programs are loaded, or the stored ID matches
     * no program, so callers cannot tell a missing favorite from the first program.
     */
    public int getFavoriteBonusProgramIndex() {
        int favoriteBonusProgramId = ServiceProvider.getInstance().getLocalStorageService().getFavoriteBonusProgramId();
        if (favoriteBonusProgramId < 0 || mBonusPrograms == null) {
            return 0;
        }

        for (int i = 0; i < mBonusPrograms.size(); i++) {
            BonusProgram curProgram = mBonusPrograms.get(i);
            // equals autoboxes the int argument, so Integer values are compared by value.
            if (curProgram.getCustomerGroup_BonusLogic_ID().equals(favoriteBonusProgramId)) {
                return i;
            }
        }

        return 0;
    }

    public void setIndividualSelectedBonusLevelToActivate(BonusLevel individualSelectedBonusLevelToActivate) {
        this.mIndividualSelectedBonusLevelToActivate = individualSelectedBonusLevelToActivate;
    }

    /**
     * Uses the same favorite lookup as getFavoriteBonusProgramIndex but returns that program's
     * current level. It falls back to program 0 when no favorite is stored or none matches, and
     * returns null when the list is empty.
     */
    public BonusLevel getCurrentBonusLevelOfFavoriteBonusProgram() {
        int returnIndex = 0;
        if (mBonusPrograms == null || mBonusPrograms.size() < 1) {
            return null;
        }
        int favoriteBonusProgramId = ServiceProvider.getInstance().getLocalStorageService().getFavoriteBonusProgramId();
        if (favoriteBonusProgramId < 0) {
            returnIndex = 0;
        } else {
            for (int i = 0; i < mBonusPrograms.size(); i++) {
                BonusProgram curProgram = mBonusPrograms.get(i);
                if (curProgram.getCustomerGroup_BonusLogic_ID().intValue() == favoriteBonusProgramId) {
                    returnIndex = i;
                    break;
                }
            }
        }
        return getCurrentBonusLevelByIndex(returnIndex);
    }

    /**
     * Picks the last descriptive level, in list order, whose lower limit the program's points
     * reach; the loop keeps overwriting instead of stopping. This is the highest reached level
     * only when the limits ascend. Example: 250 points with limits 0, 100 and 300 picks the 100
     * level. Returns null when the points are below every limit, when there are no descriptive
     * levels, or when any value fails to parse.
     */
    public BonusLevel getCurrentBonusLevelByIndex(int index) {
        BonusProgram bonusProgByIndex = getBonusProgramByIndex(index);
        if (bonusProgByIndex == null) {
            return null;
        }
        double bonusPointsOfBonusProgram = 0;

        try {

            bonusPointsOfBonusProgram = Double.parseDouble(bonusProgByIndex.getValue());

            List<BonusLevel> bonusLevelsOfBonusProgram = getDescriptiveBonusLevelsOfBonusProgramByIndex(index);
            if (bonusLevelsOfBonusProgram == null || bonusLevelsOfBonusProgram.isEmpty()) {
                return null;
            }


            BonusLevel currentBonusLevel = null;

            for (int i = 0; i < bonusLevelsOfBonusProgram.size(); i++) {
                BonusLevel bonusLevel = bonusLevelsOfBonusProgram.get(i);
                double lowerLimitBonusLevel = Double.parseDouble(bonusLevel.getLowerLimit());
                if (bonusPointsOfBonusProgram >= lowerLimitBonusLevel) {

                    currentBonusLevel = bonusLevel;

                }

            }

            return currentBonusLevel;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Parsing value failed", ex.getMessage());
        }

        return null;
    }

    /**
     * Returns the current level if it can be activated. Otherwise it walks the descriptive list
     * backwards and returns the nearest earlier level that can be. Example: with levels A, B, C
     * and a current level C that cannot be activated, it checks B and then A.
     */
    public BonusLevel getCurrentActivateableBonusLevelByIndex(int index) {
        BonusLevel currentBonusLevel = getCurrentBonusLevelByIndex(index);
        if (currentBonusLevel == null) {
            return null;
        }

        if (currentBonusLevel.getIsActivationPossible()) {
            return currentBonusLevel;
        }

        List<BonusLevel> bonusLevelsOfBonusProgram = getDescriptiveBonusLevelsOfBonusProgramByIndex(index);
        if (bonusLevelsOfBonusProgram == null) {
            return null;
        }

        boolean bonusLevelFound = false;
        for (int i = bonusLevelsOfBonusProgram.size() - 1; i >= 0; i--) {
            if (bonusLevelFound) {
                if (bonusLevelsOfBonusProgram.get(i).getIsActivationPossible()) {
                    return bonusLevelsOfBonusProgram.get(i);
                }
            } else {
                if (bonusLevelsOfBonusProgram.get(i).equals(currentBonusLevel)) {
                    bonusLevelFound = true;
                }
            }
        }

        // If the level was found, reaching this point means no earlier level can be activated;
        // only a missing level is logged.
        if (!bonusLevelFound) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Current level could not be found in descriptive list anymore!");
        }

        return null;
    }

    /**
     * Returns the first descriptive level whose lower limit is above the program's points, which
     * is the next level to reach. Example: 250 points with limits 0, 100 and 300 gives the 300
     * level. Returns null when every level is reached or parsing fails.
     */
    public BonusLevel getNextBonusLevelOfProgramByIndex(int index) {
        BonusProgram bonusProgByIndex = getBonusProgramByIndex(index);
        if (bonusProgByIndex == null) {
            return null;
        }
        double bonusPointsOfBonusProgram = 0;

        try {

            bonusPointsOfBonusProgram = Double.parseDouble(bonusProgByIndex.getValue());

            List<BonusLevel> bonusLevelsOfBonusProgram = getDescriptiveBonusLevelsOfBonusProgramByIndex(index);
            if (bonusLevelsOfBonusProgram == null || bonusLevelsOfBonusProgram.isEmpty()) {
                return null;
            }

            for (int i = 0; i < bonusLevelsOfBonusProgram.size(); i++) {
                BonusLevel bonusLevel = bonusLevelsOfBonusProgram.get(i);
                double lowerLimitBonusLevel = Double.parseDouble(bonusLevel.getLowerLimit());
                if (bonusPointsOfBonusProgram < lowerLimitBonusLevel) {
                    return bonusLevel;
                }
            }

            return null;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Parsing value failed", ex.getMessage());
        }

        return null;
    }

    /**
     * Descriptive levels are those without an activation date, kept in the program's order. Levels
     * with an activation date are left to the activated and redeemed queries. Always returns a new
     * list, possibly empty, never null.
     */
    public List<BonusLevel> getDescriptiveBonusLevelsOfBonusProgramByIndex(int index) {
        List<BonusLevel> descrBonusLevels = new ArrayList<>();
        if (mBonusPrograms == null) {
            return descrBonusLevels;
        }

        if ((index < 0) || (index >= mBonusPrograms.size())) {
            return descrBonusLevels;
        }

        BonusProgram bonusProgram = mBonusPrograms.get(index);
        if (bonusProgram == null) {
            return descrBonusLevels;
        }

        List<BonusLevel> bonusLevels = bonusProgram.getBonusLevels();
        if (bonusLevels == null) {
            return descrBonusLevels;
        }

        descrBonusLevels = new ArrayList<>();
        for (BonusLevel bonusLevel : bonusLevels) {

            if (bonusLevel.getActivationDate() == null) {

                descrBonusLevels.add(bonusLevel);

            }

        }

        return descrBonusLevels;
    }

    /**
     * Returns every descriptive level whose lower limit the points reach, in list order; 250
     * points with limits 0, 100 and 300 gives the first two. On missing data or a parse failure it
     * returns the immutable Collections.emptyList, whereas the other list queries return a new
     * ArrayList.
     */
    public List<BonusLevel> getActivatableBonusLevelsDependingOnCurrentBonusPointsOfBonusProgramByIndex(int index) {
        List<BonusLevel> availableBonusLevels = new ArrayList<>();
        BonusProgram bonusProgByIndex = getBonusProgramByIndex(index);
        if (bonusProgByIndex == null) {
            return Collections.emptyList();
        }

        double bonusPointsOfBonusProgram = 0;

        try {

            bonusPointsOfBonusProgram = Double.parseDouble(bonusProgByIndex.getValue());


            List<BonusLevel> bonusLevelsOfBonusProgram = getDescriptiveBonusLevelsOfBonusProgramByIndex(index);
            if (bonusLevelsOfBonusProgram == null || bonusLevelsOfBonusProgram.isEmpty()) {
                return Collections.emptyList();
            }

            for (int i = 0; i < bonusLevelsOfBonusProgram.size(); i++) {
                BonusLevel bonusLevel = bonusLevelsOfBonusProgram.get(i);
                double lowerLimitBonusLevel = Double.parseDouble(bonusLevel.getLowerLimit());
                if (bonusPointsOfBonusProgram >= lowerLimitBonusLevel) {
                    availableBonusLevels.add(bonusLevel);
                }
            }

            return availableBonusLevels;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Parsing value failed", ex.getMessage());
        }

        return Collections.emptyList();
    }

    /**
     * Only the returned value is filtered by the activation flag; the stored field keeps its
     * value.
     */
    public BonusLevel getIndividualSelectedBonusLevelToActivate() {
        if (mIndividualSelectedBonusLevelToActivate == null) {
            return null;
        }
        if (mIndividualSelectedBonusLevelToActivate.getIsActivationPossible()) {
            return mIndividualSelectedBonusLevelToActivate;
        }

        return null;
    }

    /**
     * Gets activated bonus levels of bonus program by index. Assumptions: Activated bonus levels of a bonus program do not have a usage date.
     *
     * @param index - index to get the activated bonus levels from bonus program
     * @return A list of activated bonus levels from bonus program
     */
    public List<BonusLevel> getActivatedBonusLevelsOfBonusProgramByIndex(int index) {
        List<BonusLevel> activatedBonusLevels = new ArrayList<>();
        if (mBonusPrograms == null) {
            return activatedBonusLevels;
        }

        if ((index < 0) || (index >= mBonusPrograms.size())) {
            return activatedBonusLevels;
        }

        BonusProgram bonusProgram = mBonusPrograms.get(index);
        if (bonusProgram == null) {
            return activatedBonusLevels;
        }

        List<BonusLevel> bonusLevels = bonusProgram.getBonusLevels();
        if (bonusLevels == null) {
            return activatedBonusLevels;
        }

        // Keeps levels that have an activation date but no use date.
        List<BonusLevel> levelsToSort = new ArrayList<>();
        for (BonusLevel bonusLevel : bonusLevels) {
            if (bonusLevel.getActivationDate() == null) {
                continue;
            }

            if (bonusLevel.getUseDate() == null) {
                levelsToSort.add(bonusLevel);
            }
        }

        try {
            // reverseOrder puts the newest activation date first.
            Collections.sort(levelsToSort, Collections.reverseOrder(new Comparator<BonusLevel>() {
                @Override
                public int compare(BonusLevel bonusLevel, BonusLevel bonusLevel2) {

                    try {
                        return bonusLevel.getActivationDate().compareTo(bonusLevel2.getActivationDate());
                    } catch (Exception e) {
                        // A failure inside compareTo is rethrown as IllegalArgumentException so
                        // the outer catch can log it.
                        throw new IllegalArgumentException("Comparison not possible, parsing of values may have failed.");
                    }
                }
            }));
        } catch (IllegalArgumentException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error during sort of activated levels.", e.getMessage());
            // A failed sort returns null, unlike the empty lists returned above when data is
            // missing.
            return null;
        }

        return levelsToSort;
    }

    /**
     * Gets redeemed bonus levels of bonus programs by index. Assumptions: Redeemed bonus levels of a bonus program do have a usage date.
     *
     * @param index - index to get the redeemed bonus levels from bonus program
     * @return A list of redeemed bonus levels from bonus program
     */
    public List<BonusLevel> getRedeemedBonusLevelsOfBonusProgramByIndex(int index) {
        List<BonusLevel> redeemedBonusLevels = new ArrayList<>();
        if (mBonusPrograms == null) {
            return redeemedBonusLevels;
        }

        if ((index < 0) || (index >= mBonusPrograms.size())) {
            return redeemedBonusLevels;
        }

        BonusProgram bonusProgram = mBonusPrograms.get(index);
        if (bonusProgram == null) {
            return redeemedBonusLevels;
        }

        List<BonusLevel> bonusLevels = bonusProgram.getBonusLevels();
        if (bonusLevels == null) {
            return redeemedBonusLevels;
        }

        // Keeps levels that have both an activation date and a use date.
        List<BonusLevel> levelsToSort = new ArrayList<>();
        for (BonusLevel bonusLevel : bonusLevels) {
            if (bonusLevel.getActivationDate() == null) {
                continue;
            }

            if (bonusLevel.getUseDate() != null) {
                levelsToSort.add(bonusLevel);
            }
        }

        try {
            // reverseOrder puts the most recent use date first; a comparison failure is handled as
            // in the activated query.
            Collections.sort(levelsToSort, Collections.reverseOrder(new Comparator<BonusLevel>() {
                @Override
                public int compare(BonusLevel bonusLevel, BonusLevel bonusLevel2) {
                    try {
                        return bonusLevel.getUseDate().compareTo(bonusLevel2.getUseDate());
                    } catch (Exception e) {
                        throw new IllegalArgumentException("Comparison not possible, parsing of values may have failed.");
                    }
                }
            }));
        } catch (IllegalArgumentException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error during sort of redeemed levels.", e.getMessage());
            return null;
        }

        return levelsToSort;
    }

    /**
     * Returns 0 when nothing has been loaded yet.
     */
    public int getBonusProgramCount() {
        int count = 0;
        if (mBonusPrograms == null) {
            return count;
        }

        return mBonusPrograms.size();
    }

    /**
     * All three conditions must hold: the bonus module is enabled in the settings, at least one
     * program is loaded, and the user is not a guest. A missing settings or personal-data model
     * gives false.
     */
    public boolean isBonusFeatureActive() {

        SettingsModel settingsModel = ModelManager.getInstance().getSettingsModel();
        PersonalDataModel personalDataModel = ModelManager.getInstance().getPersonalDataModel();

        if (settingsModel == null || personalDataModel == null) {
            return false;
        }

        return settingsModel.containsAppModule(AppModule.MODULE_BONUS)
                && hasBonusPrograms()
                && !personalDataModel.isGuestUser();
    }

    private boolean hasBonusPrograms() {
        return getBonusProgramCount() > 0;
    }

    @Override
    public void handleResponse(IResponse iresponse) {
        // Busy is released before observers are notified, so an observer that reacts by calling
        // update or activateBonusLevel is not rejected as busy.
        this.resetBusy();

        try {

            if (iresponse instanceof GetBonusLevelForCardResponse) {
                GetBonusLevelForCardResponse response = (GetBonusLevelForCardResponse) iresponse;
                if (response.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    // ERR_NO_REPORTING is reported to observers as a normal load, and
                    // mBonusPrograms keeps its previous value.
                    if (response.getCardStatusError() == Enums.CardStatusError_CS.ERR_NO_REPORTING) {
                        setChanged();
                        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BONUS_LOADED));
                    } else {
                        setChanged();
                        // Any other load error sends the default error message to all observers
                        // rather than to one identifier.
                        notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                    }
                } else {
                    // Replaces the whole list. The selected program and level fields still refer
                    // to objects from the old list, and stored indices are not remapped.
                    mBonusPrograms = response.getBonusPrograms();

                    ServiceProvider.getInstance().getLoggerService().logDebug("loading bonus programs successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BONUS_LOADED));
                }
            } else if (iresponse instanceof ActivateBonusResponse) {
                ActivateBonusResponse response = (ActivateBonusResponse) iresponse;
                if (response.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    setChanged();
                    // Unlike a load error, an activation error is tagged with the activation
                    // identifier.
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_ACTIVATE_BONUS));
                } else {

                    ServiceProvider.getInstance().getLoggerService().logDebug("activate bonus level successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ACTIVATE_BONUS));
                }
            } else if (iresponse instanceof CancelResponse) {
                // A cancellation is only logged; no observer is notified, and busy was already
                // released above.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");
            }

        } catch (Exception ex) {
            // Observers run inside this try block, so exceptions they throw are also caught and
            // logged here.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in bonus model", ex.getMessage());
        }
    }

    public BonusLevel getSelectedBonusLevel() {
        return mSelectedBonusLevel;
    }

    public BonusProgram getSelectedBonusProgram() {
        return mSelectedBonusProgram;
    }

    public void setSelectedBonusLevel(BonusLevel selectedBonusLevel) {
        this.mSelectedBonusLevel = selectedBonusLevel;
    }

    public void setSelectedBonusProgram(BonusProgram selectedBonusProgram) {
        this.mSelectedBonusProgram = selectedBonusProgram;
    }

    /**
     * An invalid program index clears both selections. An activated index out of range leaves the
     * previous mSelectedBonusLevel in place, even if it came from another program. The level index
     * counts into the activated list, newest activation first.
     */
    public void setSelectedBonusLevel(int bonusProgifndex, int activatedBonusIndex) {
        if (mBonusPrograms == null) {
            mSelectedBonusProgram = null;
            mSelectedBonusLevel = null;
            return;
        }

        if ((bonusProgifndex < 0) || (bonusProgifndex >= mBonusPrograms.size())) {
            mSelectedBonusProgram = null;
            mSelectedBonusLevel = null;
            return;
        }

        mSelectedBonusProgram = mBonusPrograms.get(bonusProgifndex);
        List<BonusLevel> activatedBonusLevelsOfBonusProgramByIndex = getActivatedBonusLevelsOfBonusProgramByIndex(bonusProgifndex);
        if ((activatedBonusIndex >= 0) && (activatedBonusIndex < activatedBonusLevelsOfBonusProgramByIndex.size())) {
            mSelectedBonusLevel = activatedBonusLevelsOfBonusProgramByIndex.get(activatedBonusIndex);
        }
    }

    public void setNewsfeedViewsForBonusModule(List<BaseView> views) {
        this.mNewsfeedViewsForBonusModule = views;
    }

    public List<BaseView> getNewsfeedViewsForBonusModule() {
        return this.mNewsfeedViewsForBonusModule;
    }

    /**
     * Read from the application settings on each call; it decides whether activateBonusLevel sends
     * remaining points.
     */
    public boolean isSelectCertainBonusLevelAvailable() {
        return ModelManager.getInstance()
                .getApplicationSettingModel()
                .isSelectBonusAvailable();
    }

    /**
     * Checks membership with the list's contains, which uses BonusLevel.equals. When bonusLevel is
     * non-null, mSelectedBonusProgram must already be set.
     */
    public boolean isSelectedBonusLevelOfSelectedBonusProgram(BonusLevel bonusLevel) {

        if (bonusLevel != null) {

            List<BonusLevel> bonusLevels = mSelectedBonusProgram.getBonusLevels();
            if (bonusLevels != null) {

                return bonusLevels.contains(bonusLevel) ? true : false;

            }

        }

        return false;
    }

}
