/*
 * Manages locally stored checkouts and their article orders through the local storage service, and
 * sends confirmed checkouts to the web service one at a time. Cart changes write rows through
 * mLss, recompute the selected checkout's sum in cents from the stored orders and notify observers
 * with IDENTIFIER_ORDER_CHANGE. confirmCheckout marks a checkout CONFIRMED and sends it when
 * online. syncConfirmedCheckouts loads every CONFIRMED checkout into a queue that
 * syncNextConfirmedOrder starts, and each response in handleResponse drops the head and sends the
 * next. mCurrentCheckoutToSync links a sent request to its response, and the busy flag keeps a
 * second request from starting while one is pending.
 */
package vp.mocca.app.model;

import android.os.Build;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.localstorage.sqlite.OrderContract;
import com.selnera.webservice.easywsdl.ArrayOfOrder_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Checkout_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;
import com.selnera.webservice.responses.OrderCheckoutResponse;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ConnectivityHelper;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.ObjectParser;

public class OrderModel extends BaseModel {

    public static final String IDENTIFIER_CHECKOUT = "order_model_checkout";
    public static final String IDENTIFIER_CHECKOUT_DELETE = "order_model_checkout_delete";
    public static final String IDENTIFIER_ORDER_CHANGE = "order_model_order_change";
    /**
     * Quantity change per add or remove; it is negated when an article is taken out.
     */
    public static final Integer QUANTITY_ONE = 1;

    /**
     * Checkout that cart operations act on; null until insertCheckout or setSelectedCheckout sets
     * it.
     */
    private Checkout mSelectedCheckout;
    /**
     * Checkout whose request is in flight; set just before execute and read, then cleared, in
     * handleResponse.
     */
    private Checkout mCurrentCheckoutToSync;
    /**
     * Queue of confirmed checkouts still to send; null until syncConfirmedCheckouts fills it, and
     * its head is the one being sent.
     */
    private List<Checkout> mConfirmedCheckouts;

    private final ILocalStorageService mLss = ServiceProvider.getInstance().getLocalStorageService();

    public Checkout getSelectedCheckout() {

        return mSelectedCheckout;
    }

    public void setSelectedCheckout(Checkout checkout) {
        mSelectedCheckout = checkout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean update(boolean forceUpdate){
        // This model has no remote data to refresh, so update never sends anything.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleResponse(IResponse response){
        // The flag must be clear here because syncNextConfirmedOrder at the end sends the next
        // checkout and would otherwise be refused as busy.
        resetBusy();
        try
        {
            if (response instanceof OrderCheckoutResponse) {
                if (((OrderCheckoutResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_CHECKOUT));
                }
                else
                {
                    // Only a success marks the checkout SYNCED locally; after an error it stays
                    // CONFIRMED and is sent again by a later syncConfirmedCheckouts.
                    updateSyncStatusOfCheckout(mCurrentCheckoutToSync.getId(), OrderContract.SyncStatus.SYNCED, mCurrentCheckoutToSync.getIsOutsideVAT());
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model Order successful");
                    // notify observers
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CHECKOUT));
                }
            }
            // Runs after success and error alike, so the queue always moves on instead of retrying
            // the same head in this pass.
            mConfirmedCheckouts.remove(mCurrentCheckoutToSync);
            mCurrentCheckoutToSync = null;
            syncNextConfirmedOrder();
        }
        catch(Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in order model", e.getMessage());
        }
    }

    public void insertCheckout() {
        // Storage creates the row and returns its raw columns; when it returns null the current
        // selection stays as it was.
        Object[] obj = mLss.insertCheckout();

        if (obj != null) {
            mSelectedCheckout = ObjectParser.parseToCheckout(obj);
        }
    }

    public void addArticleToOrder(Article_DTO article) {
        if (article != null && mSelectedCheckout != null) {
            // The price goes over in cents from GrossPrice, e.g. 2.50 becomes 250.00, together
            // with a quantity change of plus one for this article and checkout.
            mLss.insertOrUpdateOrderForArticleOfCheckout(article.ID, articlePriceInCents(article), QUANTITY_ONE, mSelectedCheckout.getId());
            // The sum is recomputed from the stored rows rather than adjusted by the one price, so
            // it always matches storage.
            mSelectedCheckout.setSumInCent( calculateSumForSelectedCheckout() );
            ServiceProvider.getInstance().getLoggerService().logDebug("Order model order changed");
            // notify observers
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ORDER_CHANGE));
        }
    }

    public void removeArticleFromOrder(Article_DTO article) {
        if (article != null && mSelectedCheckout != null) {
            // Same storage call with both values negated: for the example above, -250.00 and -1.
            mLss.insertOrUpdateOrderForArticleOfCheckout(article.ID, articlePriceInCents(article).negate(), -QUANTITY_ONE, mSelectedCheckout.getId());
            mSelectedCheckout.setSumInCent( calculateSumForSelectedCheckout() );
            ServiceProvider.getInstance().getLoggerService().logDebug("Order model order changed");
            // notify observers
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ORDER_CHANGE));
        }
    }

    public void deleteOrderFromSelectedCheckout(Order_DTO order) {
        if (order != null && mSelectedCheckout != null) {
            // Removes the article's whole row for this checkout, whatever its quantity.
            mLss.deleteOrderForArticleOfCheckout(order.ArticleId, mSelectedCheckout.getId());
            mSelectedCheckout.setSumInCent( calculateSumForSelectedCheckout() );
            ServiceProvider.getInstance().getLoggerService().logDebug("Order model order changed");
            // notify observers
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ORDER_CHANGE));
        }
    }

    // updates the prices of new local orders to the current article prices
    public void updateOrderPrices(boolean isSelectedOnly) {
        // Either just the selected checkout or every stored checkout is repriced.
        ArrayList<Checkout> checkouts = new ArrayList<>();

        if (isSelectedOnly) {
            if (mSelectedCheckout != null) {
                checkouts.add( mSelectedCheckout );
            }
        }
        else {
            checkouts.addAll(getCheckouts());
        }

        for (Checkout checkout : checkouts) {
            // Only NEW checkouts are repriced; CONFIRMED and SYNCED ones keep the price they were
            // ordered at.
            if (checkout.getSyncStatus() == OrderContract.SyncStatus.NEW) {
                ArrayOfOrder_DTO orders = getOrdersForCheckoutId(checkout.getId());
                for (Order_DTO order : orders) {
                    Article_DTO article = ModelManager.getInstance().getArticleModel().getArticleForArticleId(order.ArticleId);
                    BigDecimal articlePriceInCents = articlePriceInCents(article);
                    if (article != null && articlePriceInCents != null) {
                        // Integer parts are compared: a stored 250 against a current 260 triggers
                        // the update, while 250 against 250.40 does not.
                        if (order.AmountInCent.intValue() != articlePriceInCents.intValue()) {
                            mLss.updateOrderPriceForArticleOfCheckout(article.ID, articlePriceInCents, checkout.getId());
                        }
                    }
                }
                // Sum is refreshed after repricing, and only for NEW checkouts.
                checkout.setSumInCent(calculateSumForCheckoutId(checkout.getId()) );
            }
        }
    }

    /**
     * Returns an empty array, never null, for a null id or a null storage result; rows that fail
     * to parse are skipped.
     */
    private ArrayOfOrder_DTO getOrdersForCheckoutId(UUID checkoutId){
        ArrayOfOrder_DTO orders = new ArrayOfOrder_DTO();
        if (checkoutId != null) {
            List<Object[]> list = mLss.getOrdersForCheckout(checkoutId);
            if (list != null) {
                for (Object[] obj : list) {
                    Order_DTO order = ObjectParser.parseToOrder(obj);
                    if (order != null) {
                        orders.add( order );
                    }
                }
            }
        }
        return orders;
    }

    public ArrayOfOrder_DTO getOrdersForSelectedCheckout() {
        ArrayOfOrder_DTO orders = new ArrayOfOrder_DTO();

        if (mSelectedCheckout != null) {
            return getOrdersForCheckoutId( mSelectedCheckout.getId() );
        } else {
            return orders;
        }
    }

    /**
     * Linear scan of the selected checkout's orders; the first order with the same article id
     * wins, otherwise null.
     */
    public Order_DTO getOrderForArticleInSelectedCheckout(Article_DTO article) {

        if (article != null) {
            ArrayOfOrder_DTO orders = getOrdersForSelectedCheckout();
            if (orders != null) {
                for (Order_DTO order : orders) {
                    if (article.ID.equals(order.ArticleId)) {
                        return order;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds quantities, not rows: rows with quantities 3 and 1 give 4.
     */
    public Integer getArticleCountForSelectedCheckout() {
        Integer amountArticles = 0;
        ArrayOfOrder_DTO orders = getOrdersForSelectedCheckout();

        for (Order_DTO order : orders) {
            amountArticles += order.Quantity;
        }

        return amountArticles;
    }

    /**
     * Every parsed checkout gets its sum from its own stored orders, which costs one order read
     * per checkout, and the list is then ordered.
     */
    public List<Checkout> getCheckouts() {
        ArrayList<Checkout> checkouts = new ArrayList<>();

        List<Object[]> list = mLss.getCheckouts();
        if (list != null) {
            for (Object[] obj : list) {
                Checkout checkout = ObjectParser.parseToCheckout(obj);
                if (checkout != null) {
                    checkout.setSumInCent( calculateSumForCheckoutId(checkout.getId()) );
                    checkouts.add( checkout );
                }
            }
        }
        sort(checkouts);
        return checkouts;
    }

    private void sort(List<Checkout> checkouts) {

        if (checkouts != null) {
            Collections.sort(checkouts, new Comparator<Checkout>() {
                @Override
                public int compare(Checkout checkout1, Checkout checkout2) {
                    // Null checkouts or a missing date on the second one count as equal, leaving
                    // their relative order to the stable sort.
                    if (checkout1 == null || checkout2 == null || checkout2.getCreationDate() == null) {
                        return 0;
                    }
                    // Arguments are reversed, so newer creation dates come first.
                    return (checkout2.getCreationDate().compareTo(checkout1.getCreationDate()));
                }
            });
        }
    }

    private BigDecimal articlePriceInCents(Article_DTO article){
        if (article == null){
            return null;
        }
        else {
            // GrossPrice times 100, keeping decimals: 3.45 becomes 345.00.
            return article.GrossPrice.multiply(BigDecimal.valueOf(100));
        }
    }

    private List<Checkout> getConfirmedCheckouts() {
        List<Checkout> checkouts = new ArrayList<>();
        for (Checkout checkout : getCheckouts()) {
            if (checkout.getSyncStatus() == OrderContract.SyncStatus.CONFIRMED) {
                checkouts.add( checkout );
            }
        }
        return checkouts;
    }

    /**
     * Each order adds AmountInCent times Quantity: 250×2 plus 100×1 gives 600; a null id gives 0.
     */
    private Integer calculateSumForCheckoutId(UUID checkoutId) {
        Integer sumInCent = 0;

        if (checkoutId != null) {
            ArrayOfOrder_DTO orders = getOrdersForCheckoutId(checkoutId);
            for (Order_DTO order : orders) {
                sumInCent += (order.AmountInCent * order.Quantity);
            }
        }
        return sumInCent;
    }

    public Integer calculateSumForSelectedCheckout(){
        // Needs mSelectedCheckout to be set; the cart methods check it before calling.
        return calculateSumForCheckoutId(mSelectedCheckout.getId());
    }

    private Checkout updateSyncStatusOfCheckout(UUID checkoutId, OrderContract.SyncStatus syncStatus, Boolean isOutsideVat) {
        // The status is stored by its enum name, and storage returns the updated row.
        Object[] obj = mLss.updateSyncStatusOfCheckout(checkoutId, syncStatus.toString(), isOutsideVat);
        if (obj != null) {
            Checkout checkout = ObjectParser.parseToCheckout(obj);
            if (checkout != null) {
                // The parsed checkout gets a fresh sum; null is returned when storage or parsing
                // yields nothing.
                checkout.setSumInCent( calculateSumForCheckoutId(checkout.getId()) );
                return checkout;
            }
        }
        return null;
    }

    // --- call web service ---
    private boolean orderCheckout(Checkout checkout){
        try
        {
            String restaurantId = mLss.getRestaurantId();
            String cardId = mLss.getCardId();

            // Both ids are required before anything is sent; the busy flag is not yet claimed, so
            // no reset is needed.
            if (restaurantId == null || restaurantId.isEmpty() || cardId == null || cardId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            // Returning true while busy also ends the loop in syncNextConfirmedOrder, leaving this
            // checkout at the head until the pending response calls it again.
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            Checkout_DTO dto = transformCheckoutToDto(checkout);
            // No command will run and no response will come, so the flag is released here.
            if (dto == null) {
                resetBusy();
                return false;
            }
            ICommand sendOrderCmd = mFactory.createOrderCheckoutCommand(restaurantId, cardId, dto, this);
            sendOrderCmd.setAction(mAction);

            // Set before execute so handleResponse finds it even if the response arrives during
            // execute.
            mCurrentCheckoutToSync = checkout;
            sendOrderCmd.execute();
            return true;
        }
        catch(Exception e)
        {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to checkout in order model", e.getMessage());
            return false;
        }
    }

    /**
     * On failure the error is logged and null is returned.
     */
    private Checkout_DTO transformCheckoutToDto(Checkout checkout) {
        // Any exception while filling fields, such as from the date conversion, yields null
        // instead of a partly filled object.
        Checkout_DTO dto = new Checkout_DTO();
        try {
            dto.ID = checkout.getId();
            dto.RestaurantId = checkout.getRestaurantId();
            dto.CardId = checkout.getCardId();
            dto.Orders = getOrdersForCheckoutId(checkout.getId());
            dto.IsOuterHouseVatTypeToBeUsed = checkout.getIsOutsideVAT();
            dto.OriginalBonCreationDate = DateHelper.transformToWebserviceDate(checkout.getCreationDate());
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to transform checkout in order model", e.getMessage());
            return null;
        }
        return dto;
    }

    public void confirmCheckout(boolean isOutsideVat) {
        if (mSelectedCheckout != null && mSelectedCheckout.getId() != null) {
            // The CONFIRMED status is saved first, so a checkout confirmed offline is kept and
            // sent by a later sync; the selection is replaced by the stored row and may become
            // null.
            mSelectedCheckout = updateSyncStatusOfCheckout(mSelectedCheckout.getId(), OrderContract.SyncStatus.CONFIRMED, isOutsideVat);
            if (hasInternetConnection() ) {
                orderCheckout(mSelectedCheckout);
            }
        }
    }

    public void syncConfirmedCheckouts() {
        if (hasInternetConnection()) {
            // A fresh snapshot of confirmed checkouts replaces any earlier queue.
            mConfirmedCheckouts = getConfirmedCheckouts();
            syncNextConfirmedOrder();
        }
    }

    private void syncNextConfirmedOrder() {
        // The head stays in the queue until its response arrives. One that cannot be sent leaves
        // this pass, so the checkouts behind it still go out.
        while (mConfirmedCheckouts != null && !mConfirmedCheckouts.isEmpty() && !orderCheckout(mConfirmedCheckouts.get(0))) {
            mConfirmedCheckouts.remove(0);
        }
    }

    public void deleteCheckout(Checkout checkout) {
        if (checkout != null) {
            // Deleted by id only; mSelectedCheckout is not cleared here even when it is this
            // checkout.
            mLss.deleteCheckout(checkout.getId() );
            ServiceProvider.getInstance().getLoggerService().logDebug("Order model checkout deleted");
            // notify observers
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_CHECKOUT_DELETE));
        }
    }

    private boolean hasInternetConnection() {
        return ConnectivityHelper.hasInternetConnection();
    }

    public String getCartInfoTextKey() {
        // The text key is read straight from local storage.
        return mLss.getOfflineOrderCartInfoTextKey();
    }

    public boolean isWithinAllowedDaysOffline() {
        int offlineDays = 0;
        // Before Android O, or with no stored last-online date, offlineDays stays 0 and the check
        // becomes allowed days >= 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if( mLss.getLastOnlineDate() != null ) {
                LocalDate lastOnline = mLss.getLastOnlineDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                LocalDate today      = LocalDate.now();
                // Calendar days in the system zone: last online three days ago with two allowed
                // days gives false.
                offlineDays = (int) ChronoUnit.DAYS.between(lastOnline, today);
            }
        }

        return mLss.getOrderAllowedDaysOffline() >= offlineDays;
    }
}
