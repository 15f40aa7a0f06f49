/*
 * Loads a card holder's bons (receipts), their lines and report bytes by building commands through
 * mFactory and executing them, starting each request only when trySetBusy succeeds. Every answer
 * arrives in handleResponse, which clears the busy flag, stores the data for that response type
 * and notifies observers with an update-all argument, an identified update (one of the IDENTIFIER_
 * constants) or an error argument. The constructor chosen decides whether update loads all bons in
 * the mDateFrom/mDateUntil range or only the last bon of one type. The query methods below read
 * the stored bons, and the selected bon's lines feed the VAT grouping.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.responses.Bon;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetBonLinesByBonNumberResponse;
import com.selnera.webservice.responses.GetBonLinesByPersonResponse;
import com.selnera.webservice.responses.GetBonsByPersonResponse;
import com.selnera.webservice.responses.GetLastBonByPersonResponse;
import com.selnera.webservice.responses.GetReportDataResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.NutrientRangeHelper;

public class TransactionModel extends LanguageAwareModel {

    /**
     * Identifiers passed in update notifications, so observers can tell which data changed instead
     * of refreshing everything.
     */
    public static final String IDENTIFIER_BONLINEBYPERSON = "transaction_model_identifier_bonlinebyperson";
    public static final String IDENTIFIER_GET_LAST_BON_BY_PERSON = "transaction_model_identifier_getlastbonbyperson";
    public static final String IDENTIFIER_REPORT_DATA = "transaction_model_identifier_report_data";

    /**
     * Null until the first successful bons response; then holds either the zero-payout-filtered
     * range result or a list of zero or one last bon.
     */
    private List<Bon> mBons;

    private Bon mSelectedBon;
    private List<Bonline_DTO> mBonLinesForSelectedBon;

    private Bonline_DTO mSelectedBonline;

    private List<Bonline_DTO> mBonlinesByPerson;

    /**
     * Set only by the two-argument constructor; when mIsOnlyLastBonToLoad is true, update asks for
     * the last bon of mLastBonTypeToLoad instead of the whole date range.
     */
    private String mLastBonTypeToLoad = null;
    private Boolean mIsOnlyLastBonToLoad = false;
    /**
     * Cleared only when a last-bon request fails with ERR_NO_REPORTING and set again by a
     * successful last-bon response; isTransactionFeatureActive reports it.
     */
    private boolean mReportingAvailable = true;

    /**
     * Query range shared by update and requestBonlinesByPerson; replaced by setRange and widened
     * to day boundaries on each update.
     */
    private Date mDateFrom;
    private Date mDateUntil;

    /**
     * Raw report bytes from the last successful GetReportData response, returned unchanged by
     * getReport.
     */
    private byte[] mReport;

    /**
     * Starts with today as the range: both bounds come from the same instant, cut to that day's
     * begin and end.
     */
    public TransactionModel() {
        super();
        Date date = new Date();
        mDateFrom = NutrientRangeHelper.getDayBegin(date);
        mDateUntil = NutrientRangeHelper.getDayEnd(date);
    }

    /**
     * Leaves mDateFrom and mDateUntil null; update skips normalizing null bounds, and the last-bon
     * command does not use them.
     */
    public TransactionModel(boolean show, String bonType) {
        super();
        mIsOnlyLastBonToLoad = show;
        mLastBonTypeToLoad = bonType;
    }

    /**
     * Returns true when the command was dispatched and also when the model is busy and the call is
     * skipped. Returns false only when card or restaurant id is missing or an exception occurs.
     * The data itself arrives later through handleResponse.
     */
    @Override
    public boolean update(boolean forceUpdate) {

        try {

            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (cardId != null && !cardId.equals("") && restaurantId != null && !restaurantId.equals("")) {
                if (trySetBusy()) {

                    // Normalizes the stored fields in place, with false for the lower bound and
                    // true for the upper, so a range set through setRange is widened before it is
                    // sent.
                    if (mDateFrom != null) mDateFrom = DateHelper.setTime(mDateFrom, false);
                    if (mDateUntil != null) mDateUntil = DateHelper.setTime(mDateUntil, true);

                    ICommand command;
                    if (!mIsOnlyLastBonToLoad) {
                        command = mFactory.createGetBonsByPersonCommand(restaurantId, cardId, mDateFrom, mDateUntil, null, null, this, forceUpdate);
                    } else {
                        command = mFactory.createGetLastBonByPersonCommand(restaurantId, cardId, null, null, mLastBonTypeToLoad, this, forceUpdate);
                    }
                    // The action must be attached before execute so the command carries this
                    // model's action.
                    command.setAction(mAction);
                    command.execute();
                    return true;
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return true;
                }
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

        } catch (Exception e) {
            // Clears the busy flag so an exception after trySetBusy does not block every later
            // request.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update transaction model", e.getMessage());
        }

        return false;
    }

    /**
     * Requires a selected bon and uses its bon number with the current language. The lines land in
     * mBonLinesForSelectedBon. Unlike update, a busy model makes this return false.
     */
    public boolean requestBonlinesForSelectedBon(boolean forceUpdate) {
        if (mSelectedBon == null) return false;

        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (restaurantId != null && !restaurantId.equals("")) {
                if (trySetBusy()) {
                    String bonNumber = mSelectedBon.getBonNumber();

                    ICommand command = mFactory.createGetBonLinesByBonNumberCommand(restaurantId, bonNumber, getCurrentLanguageShortName(), forceUpdate, this);
                    command.setAction(mAction);
                    command.execute();
                    return true;
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return false;
                }
            } else {
                return false;
            }

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to request bonline for selected bon", e.getMessage());
        }

        return false;
    }

    /**
     * Loads the person's lines for the current range without normalizing the dates first.
     * handleResponse stores them in mBonlinesByPerson and notifies with
     * IDENTIFIER_BONLINEBYPERSON, not with update-all.
     */
    public boolean requestBonlinesByPerson(boolean forceUpdate) {

        try {

            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (cardId != null && !cardId.equals("") && restaurantId != null && !restaurantId.equals("")) {
                if (trySetBusy()) {

                    ICommand command = mFactory.createGetBonLinesByPersonCommand(restaurantId, cardId, mDateFrom, mDateUntil, getCurrentLanguageShortName(), this, forceUpdate);
                    command.setAction(mAction);
                    command.execute();
                    return true;
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return false;
                }
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to request bonline for selected bon", e.getMessage());
        }

        return false;
    }

    /**
     * Requests the report without paging: startIndex and position are passed as null.
     */
    public boolean requestGetReportData(Date dateFrom, Date dateUntil) {
        return requestGetReportData(dateFrom, dateUntil, null, null);
    }

    /**
     * Identifies the user by person id, not card id. Success or failure is announced under
     * IDENTIFIER_REPORT_DATA, and a busy model returns false.
     */
    public boolean requestGetReportData(Date dateFrom, Date dateUntil, Integer startIndex, Integer position) {

        try {

            String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (personId != null && !personId.equals("") && restaurantId != null && !restaurantId.equals("")) {
                if (trySetBusy()) {

                    // These locals shadow the fields, so the report range is normalized without
                    // touching the range used by update.
                    Date mDateFrom = dateFrom != null ? DateHelper.setTime(dateFrom, false) : dateFrom;
                    Date mDateUntil = dateUntil != null ? DateHelper.setTime(dateUntil, true) : dateUntil;

                    // Passes true as the final flag in every case, whatever the caller wants.
                    ICommand command = mFactory.createGetReportData(restaurantId, personId, mDateFrom, mDateUntil, getCurrentLanguageShortName(), startIndex, position, this, true);
                    command.setAction(mAction);
                    command.execute();
                    return true;
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return false;
                }
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to request report data", e.getMessage());
        }

        return false;
    }

    @Override
    public void handleResponse(IResponse response) {
        // Busy is cleared before observers are notified, so an observer may start the next request
        // from inside its callback.
        resetBusy();

        try {

            if (response instanceof GetBonsByPersonResponse) {

                if (((GetBonsByPersonResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                } else {
                    mBons = ((GetBonsByPersonResponse) response).getBons();
                    // Only range results are filtered. A bon returned by the last-bon request is
                    // kept even if it is a zero-payout bon.
                    filterBons();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model GetBonsByPerson successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
                }
            } else if (response instanceof GetBonLinesByBonNumberResponse) {

                if (((GetBonLinesByBonNumberResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                } else {
                    mBonLinesForSelectedBon = ((GetBonLinesByBonNumberResponse) response).getBonlines();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model GetBonLinesByBonNumber successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
                }
            } else if (response instanceof GetLastBonByPersonResponse) {

                if (((GetLastBonByPersonResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    // Only this card status turns off the transaction feature. Observers receive
                    // IDENTIFIER_GET_LAST_BON_BY_PERSON and can read isTransactionFeatureActive.
                    if (((GetLastBonByPersonResponse) response).getCardStatusError() == Enums.CardStatusError_CS.ERR_NO_REPORTING) {
                        // missing reporting is announced as a plain update, not as an error
                        mReportingAvailable = false;
                        setChanged();
                        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_LAST_BON_BY_PERSON));
                    } else {
                        setChanged();
                        notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                    }
                } else {
                    // The previous bons are replaced by a fresh list, so with no last bon the
                    // latest-bon queries return null.
                    mBons = new ArrayList<Bon>();
                    mReportingAvailable = true;
                    Bon bon = ((GetLastBonByPersonResponse) response).getBon();
                    if (bon != null) {
                        mBons.add(bon);
                    }
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model GetBonsByPerson successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateAllNotifyArgument());
                }
            } else if (response instanceof GetBonLinesByPersonResponse) {
                if (((GetBonLinesByPersonResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                } else {
                    mBonlinesByPerson = new ArrayList<Bonline_DTO>();
                    mBonlinesByPerson = ((GetBonLinesByPersonResponse) response).getBonlines();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model GetBonsLinesByPerson successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BONLINEBYPERSON));
                }
            } else if (response instanceof GetReportDataResponse) {
                if (((GetReportDataResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");

                    String errormsg;

                    // A null status or any status other than ERR_REPORT_NO_DATA_AVAILABLE falls
                    // back to the default message. The error is sent under IDENTIFIER_REPORT_DATA.
                    Enums.CardStatusError_CS error_cs = ((GetReportDataResponse) response).getCardStatusError();
                    if (error_cs != null) {
                        switch (error_cs) {
                            case ERR_REPORT_NO_DATA_AVAILABLE:
                                errormsg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString());
                                break;
                            default:
                                errormsg = NotifyArgument.getDefaultErrorMessage();
                                break;
                        }
                    } else {
                        errormsg = NotifyArgument.getDefaultErrorMessage();
                    }

                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errormsg, IDENTIFIER_REPORT_DATA));
                } else {
                    mReport = ((GetReportDataResponse) response).getData();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model GetReportData successful");

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_REPORT_DATA));
                }
            } else if (response instanceof CancelResponse) {
                // Cancel only logs. Busy is already reset above, and observers are not notified.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model CancelResponse");
            }

        } catch (Exception e) {
            // A failure while handling is only logged, so observers get no notification for that
            // response.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in transaction model", e.getMessage());
        }
    }

    public byte[] getReport() {
        return mReport;
    }

    /**
     * Stores the bounds unchanged; the next update normalizes them to day boundaries.
     */
    public void setRange(Date dateFrom, Date dateUntil) {
        mDateFrom = dateFrom;
        mDateUntil = dateUntil;
    }

    public List<Bonline_DTO> getBonlinesByPerson() {
        return mBonlinesByPerson;
    }

  /************************

   FILTERING

   **************************/

    private void filterBons() {
        if (mBons != null) {
            // Removes zero-payout bons from the stored list in place.
            mBons.removeIf(b -> b.isZeroPayoutBon());
        }
    }

    /************************

     REFERENCE

     **************************/

    public List<Bon> getBons() {
        return mBons;
    }

    /**
     * Keeps bons whose cash point number lies in the inclusive range and skips those with none.
     * For (10, 20), numbers 10, 15 and 20 pass while 9 and 21 do not. If the first argument is
     * larger than the second, the result is empty. The result is never null.
     */
    public List<Bon> getBons(int payInCashPointId, int payOutCashPointId) {
        List<Bon> result = new ArrayList<>();

        if (mBons != null) {
            for (Bon bon : mBons) {
                if (bon.getCashPointNumber() != null && bon.getCashPointNumber() >= payInCashPointId && bon.getCashPointNumber() <= payOutCashPointId)
                    result.add(bon);
            }
        }

        return result;
    }

    /**
     * Linear scan with a strict before, so among bons with equal creation dates the first in list
     * order wins. Each creation date must be non-null. An empty list yields null.
     */
    public Bon getLatestBon() {

        if (mBons == null) return null;

        Bon result = null;

        for (Bon bon : mBons) {
            if (result == null || result.getBonCreationDate().before(bon.getBonCreationDate()))
                result = bon;
        }

        return result;
    }

    /**
     * Same scan as getLatestBon, restricted to Charging bons; returns null when there are none.
     */
    public Bon getLatestTopUp() {

        if (mBons == null) return null;

        Bon result = null;

        for (Bon bon : mBons) {
            if ((bon.getBonType() == Bon.BonType.Charging)) {
                if (result == null || result.getBonCreationDate().before(bon.getBonCreationDate()))
                    result = bon;
            }
        }

        return result;
    }

    /**
     * Counts every bon that is not Charging, so Consumption and Payout bons both qualify.
     */
    public Bon getLatestPayment() {

        if (mBons == null) return null;

        Bon result = null;

        for (Bon bon : mBons) {
            if ((bon.getBonType() != Bon.BonType.Charging)) {
                if (result == null || result.getBonCreationDate().before(bon.getBonCreationDate()))
                    result = bon;
            }
        }

        return result;
    }

    /************************

     SINGLE BON

     **************************/

    public void setSelectedBon(Bon bon) {
        // Drops the previous bon's lines so they are never shown for the new selection;
        // requestBonlinesForSelectedBon reloads them.
        mSelectedBon = bon;
        mBonLinesForSelectedBon = null;
    }

    public Bon getSelectedBon() {
        return mSelectedBon;
    }

    public List<Bonline_DTO> getBonLinesForSelectedBon() {
        return mBonLinesForSelectedBon;
    }

    public List<VatLine> calculateVatLinesForSelectedBon(boolean showSubsidy) {
        // Returns null when no lines are loaded, and also when any line lacks VATValue, GrossPrice
        // or Subsidy.
        if (mBonLinesForSelectedBon == null) return null;
        List<TransactionModel.VatLine> vatLines = new ArrayList<TransactionModel.VatLine>();

        for (Bonline_DTO bonline : mBonLinesForSelectedBon) {
            if (bonline.VATValue == null || bonline.GrossPrice == null || bonline.Subsidy == null)
                return null;

            BigDecimal percent = bonline.VATValue;
            // With showSubsidy the gross price is summed; otherwise the subsidy is deducted first.
            BigDecimal price = showSubsidy ? bonline.GrossPrice : bonline.GrossPrice.subtract(bonline.Subsidy);

            TransactionModel.VatLine vatLine = null;

            for (TransactionModel.VatLine vatLineToSearch : vatLines) {
                // BigDecimal.equals also compares scale, so 7.0 and 7.00 would form separate
                // groups. Example with showSubsidy false: lines (7, 5.00, 1.00), (19, 3.00, 0) and
                // (7, 2.00, 0.50) give 7 → 4.00 + 1.50 = 5.50 and 19 → 3.00.
                if (vatLineToSearch.getPercent().equals(percent)) {
                    vatLine = vatLineToSearch;
                    break;
                }
            }

            if (vatLine == null) {
                vatLines.add(new TransactionModel.VatLine(percent, price));
            } else {
                vatLine.setAmount(vatLine.getAmount().add(price));
            }
        }

        // sort vat lines by percent
        Collections.sort(vatLines, new Comparator<TransactionModel.VatLine>() {
            public int compare(TransactionModel.VatLine v1, TransactionModel.VatLine v2) {
                return v1.getPercent().compareTo(v2.getPercent());
            }
        });

        // determine vat type identifiers
        char currentChar = 'A';
        // 90 is the character code of 'Z', so the sorted groups get the letters A to Z. In the
        // example above, 7 gets A and 19 gets B. More than 26 rates makes the whole result null.
        int maxChar = 90;
        for (TransactionModel.VatLine vatLine : vatLines) {
            if (currentChar > maxChar) {
                // whoops. should never happen!
                ServiceProvider.getInstance().getLoggerService().logError("Too many different VAT types", "");
                return null;
            }

            vatLine.setIdentifier(currentChar);
            currentChar = (char) (currentChar + 1);
        }

        return vatLines;
    }

    /**
     * Picks the localized title for the selected bon's type; returns null when nothing is selected
     * or no case matched.
     */
    public String determineTitleForSelectedBon() {
        if (mSelectedBon == null) return null;

        switch (mSelectedBon.getBonType()) {
            case Charging:
                return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_TOPUP.toString());
            case Consumption:
                return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.TRANSACTION_BILL.toString());
            case Payout:
                return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.TRANSACTION_PAYOUT.toString());
        }

        ServiceProvider.getInstance().getLoggerService().logError("Invalid bon type", "");
        return null;
    }

    /*******************

     BONLINES

     ****************/

    public void setSelectedBonline(Bonline_DTO selectedBonline) {
        mSelectedBonline = selectedBonline;
    }

    public Bonline_DTO getSelectedBonline() {
        return mSelectedBonline;
    }

    /*******************

     BONLINES TOOLS

     ****************/

    public boolean displayDiscountAbsolute(Bonline_DTO bonline) {
        // Null flags count as false, so this is true only if at least one discount flag is
        // explicitly TRUE.
        return (bonline.IsAutomatedDiscount != null && bonline.IsAutomatedDiscount == true) ||
                (bonline.IsBonusDiscount != null && bonline.IsBonusDiscount == true);
    }

    public boolean getShowSubsidyOnVAT(Boolean bonSpecificValue, boolean defaultValue) {
        // A bon-specific setting overrides the default whenever it is present.
        return bonSpecificValue != null ? bonSpecificValue : defaultValue;
    }

    public  boolean isTransactionFeatureActive (){
        return mReportingAvailable;
    }

    /**
     * Inner class of the model holding one VAT rate: the percent is fixed, the amount is
     * accumulated, and the identifier stays null until calculateVatLinesForSelectedBon assigns a
     * letter.
     */
    public class VatLine {
        public VatLine(BigDecimal percent, BigDecimal amount) {
            mPercent = percent;
            mAmount = amount;
            mIdentifier = null;
        }

        public void setAmount(BigDecimal amount) {
            mAmount = amount;
        }

        public BigDecimal getAmount() {
            return mAmount;
        }

        public BigDecimal getPercent() {
            return mPercent;
        }

        public void setIdentifier(Character identifier) {
            mIdentifier = identifier;
        }

        public Character getIdentifier() {
            return mIdentifier;
        }

        private BigDecimal mPercent;
        private BigDecimal mAmount;
        private Character mIdentifier;
    }
}
