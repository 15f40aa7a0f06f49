/*
 * Shows the orderable articles as full-width cards, lets the user add articles or change their
 * quantities, and mirrors the selected checkout's sum and article count in the options menu. A
 * refresh, on resume or by swipe, starts with the article model's update. The fragment observes
 * the article, order and settings models. An article notification triggers an order price update
 * and a scan configuration request, and the list and menu are rebuilt once none of the three
 * models reports busy. Order changes are also sent out through a BLE advertiser as an order state
 * plus the checkout sum in cents. Articles can also be added from a scanned barcode or from labels
 * that a dish tracker returns for a camera image.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.ble.led.BlePeripheralAdvertiser;
import com.selnera.ble.led.OrderState;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.dishtracking.IDishTracker;
import com.selnera.core.interfaces.dishtracking.IDishTrackerListener;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.dishtracking.DishTracker;
import com.selnera.dishtracking.Label;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.webservice.easywsdl.ArrayOfArticle_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.order.BottomPaddingItemDecoration;
import vp.mocca.app.gui.customviews.order.FloatingActionButtonView;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.ArticleCardView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.OrderModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CodeScannerHelper;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * A simple {@link ModuleFragment} subclass.
 */
public class OrderFragment extends ModuleFragment implements ArticleCardView.ArticleCardListener,
        FloatingActionButtonView.FloatingActionButtonListener, Observer{

    /**
     * Request code passed to the scanner view, so the scan result can be told apart from other
     * activity results.
     */
    public static final int LOAD_ARTICLE_BARCODE_REQUEST_CODE = 555;

    private ArticleModel mArticleModel;
    private OrderModel mOrderModel;
    private TextModel mTextModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private View mOptionsMenuActionView;
    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * Kept so that the settings request made after the article notification uses the same force
     * flag as the refresh that started the chain.
     */
    private boolean mForceReload;

    private MediaHelper mMediaHelper;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    /**
     * Both listeners are set in onAttach and cleared in onDetach, so they are only usable while
     * the fragment is attached.
     */
    private IFragmentInteractionListener mFragmentInteractionListener;
    private IOrderArticleQuantityToggleListener mQuantityToggleListener;
    private BlePeripheralAdvertiser mBleAdvertiser;
    private ILocalStorageService mLss;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mArticleModel = ModelManager.getInstance().getArticleModel();
        mOrderModel = ModelManager.getInstance().getOrderModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();

        mLss = ServiceProvider.getInstance().getLocalStorageService();
        // The advertiser is built once per fragment from the stored session id and the LED
        // configuration. onStart sends START_ORDER, the card callbacks send item changes, and
        // onDetach sends END_ORDER.
        mBleAdvertiser = new BlePeripheralAdvertiser(getContext(), mLss.getSessionId(),
                mApplicationSettingModel.getLedConfig());

        // The cast requires the hosting activity to be a BaseActivity; any other host fails here
        // with a ClassCastException.
        mMediaHelper = new MediaHelper((BaseActivity) getActivity());

        // Without this flag onCreateOptionsMenu is never called, and the cart summary view is
        // never created.
        setHasOptionsMenu(true);
    }

    private FloatingActionButtonView mFloatingActionButtonView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order, container, false);

        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fragment_order_fl);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_order_rv);
        mRecyclerView.setHasFixedSize(true);

        // Pads the list's bottom by the floating button height, so the last card can be scrolled
        // clear of the button.
        int mButtonLayoutHeightInPixels = getResources().getDimensionPixelSize(R.dimen.fab_height);
        mRecyclerView.addItemDecoration(new BottomPaddingItemDecoration(mButtonLayoutHeightInPixels));

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_order_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe passes true, which updateModels stores in mForceReload and passes to the
                // article model.
                updateModels(true);
            }
        });

        // Two spans are declared, but the span lookup set in loadAdapter gives every item the full
        // span count, so the cards show as a single column.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // The button view must exist before loadAdapter and reload run, because the scroll
        // listener and setGUIForFloatingActionButtons both use it.
        mFloatingActionButtonView = new FloatingActionButtonView(getContext(), this, mTextModel, mArticleModel);
        frameLayout.addView(mFloatingActionButtonView);

        // The first reload shows whatever the models already hold. onResume then requests fresh
        // data.
        loadAdapter();
        reload();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Checkout checkout = mOrderModel.getSelectedCheckout();
        // Advertising only starts when a checkout is selected. Its cent sum is narrowed to int for
        // the advertiser.
        if (checkout != null) {
            mBleAdvertiser.startAdvertising(OrderState.START_ORDER.getState(), checkout.getSumInCent().intValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observers are added before updateModels, so no notification from the update it starts
        // can be missed.
        mArticleModel.addObserver(this);
        mOrderModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);

        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the observers here stops update() from touching the views while the fragment is
        // paused.
        mArticleModel.deleteObserver(this);
        mOrderModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMediaHelper != null) {
            mMediaHelper.onDestroy();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement both listener interfaces; otherwise attaching fails with a
        // RuntimeException naming the missing interface.
        if (context instanceof IFragmentInteractionListener) {
            mFragmentInteractionListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
        if (context instanceof IOrderArticleQuantityToggleListener) {
            mQuantityToggleListener = (IOrderArticleQuantityToggleListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IOrderArticleQuantityToggleListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mFragmentInteractionListener = null;
        mQuantityToggleListener = null;

        // The end state is sent without a sum, unlike the other states.
        mBleAdvertiser.startAdvertising(OrderState.END_ORDER.getState());
    }

    private void updateModels(boolean forceReload) {
        // Only the article model is asked to update here. The order prices and scan configuration
        // are requested from update() once the article notification arrives.
        mForceReload = forceReload;

        //display loading indicator while models are updated
        mSwipeRefreshLayout.setRefreshing(true);
        mArticleModel.update(forceReload);
    }

    @Override
    public void update(Observable entity, Object arg) {
        // Notifications with any other argument type are ignored. A null activity means the
        // fragment is detached and has no UI to update.
        if (!(arg instanceof NotifyArgument))
            return;

        if (getActivity() == null)
            return;

        final NotifyArgument notifyArg = (NotifyArgument) arg;
        // The work is posted to the UI thread because it changes views and model notifications are
        // not guaranteed to arrive on that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //note: identifiers must be strongly equal (==)
                if (notifyArg.getIdentifier() == "article_model_articles") {
                    // New articles can change prices, so order prices are recomputed. The scan
                    // configuration is then fetched with the force flag recorded by updateModels.
                    mOrderModel.updateOrderPrices(true);
                    mApplicationSettingModel.requestOrderArticleConfiguration(mForceReload);
                }
                if (notifyArg.getIdentifier() == "application_setting_order_article_scan_configuration") {
                    setGUIForFloatingActionButtons();
                }
                // Every notification re-checks all three busy flags, so only the notification
                // arriving after the last model finishes stops the spinner and rebuilds the list.
                if (!mOrderModel.isBusy() && !mArticleModel.isBusy() && !mApplicationSettingModel.isBusy()) {
                    //loading finished
                    mSwipeRefreshLayout.setRefreshing(false);

                    //note: updates the GUI
                    reload();
                }
            }
        });
    }

    /**
     * Sets up the {@link BasicRecyclerViewAdapter}, the layout manager and the scroll listener of the list.
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning the full span count (2) makes every card take the whole row.
                return mGridLayoutManager.getSpanCount();
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The vertical scroll delta is passed to the button view (positive dy means the
                // list was scrolled down).
                mFloatingActionButtonView.setVisibilityOfParentFab(dy);
            }
        });
    }

    /**
     * Reloads the {@link BasicRecyclerViewAdapter} with the new articles
     * from our list and removes all existing UI representations.
     */
    private void reload() {
        // Clearing first keeps repeated reloads from stacking duplicate cards.
        mViewAdapter.clear();

        //initialize cards for articles with articles from article model
        ArrayOfArticle_DTO articles = mArticleModel.getArticles();
        if (articles != null && articles.size() > 0) {
            for (Article_DTO article : articles) {
                Order_DTO order = mOrderModel.getOrderForArticleInSelectedCheckout(article);
                // A card is shown for a bookable article, or for any article already ordered in
                // the selected checkout, so ordered items stay visible.
                if (mArticleModel.isBookableArticle(article) || order != null) {
                    ArticleCardView articleCardView = new ArticleCardView(article, order, getActivity(), this);
                    mViewAdapter.addView(articleCardView);
                }
            }
        } else { //if there isn't data to show add a custom view
            // The server-provided text is used when non-empty; otherwise the bundled no-data
            // string is shown as a single info view.
            String errorString = mTextModel.getDynamicText(TextKeys.ERROR_NODATA.toString());
            if (errorString.isEmpty()) {
                errorString = getResources().getString(R.string.no_data);
            }
            ToastInfoView infoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, errorString);
            mViewAdapter.addView(infoView);
        }

        // The menu summary and the floating buttons are refreshed on every rebuild so they match
        // the new model state.
        setGUIForOptionsMenu();
        setGUIForFloatingActionButtons();
    }

    /**
     * Set the UI components in the options menu bar (which links to OrderCartFragment).
     * Read the current state of the order model as source for information.
     */
    private void setGUIForOptionsMenu() {
        try {
            // The action view stays null until onCreateOptionsMenu has run, which calls this
            // method again once the view exists.
            if (mOptionsMenuActionView != null) {
                //update total sum display
                TextView textViewSum = (TextView) mOptionsMenuActionView.findViewById(R.id.tv_menu_order_sum);
                // The checkout sum in cents is narrowed to int before formatting. The same text is
                // appended to a label for the accessibility description.
                String sumText = StringFormatHelper.formatCentsToEurosWithCurrency(mOrderModel.calculateSumForSelectedCheckout().intValue());
                textViewSum.setText(sumText);
                textViewSum.setContentDescription(getResources().getString(R.string.offline_orders_total_in_cart) + sumText);

                //update total articles count
                TextView textViewCount = (TextView) mOptionsMenuActionView.findViewById(R.id.tv_menu_order_count);
                String articleCountText = mOrderModel.getArticleCountForSelectedCheckout().toString();
                textViewCount.setText(articleCountText);
                textViewCount.setContentDescription(getResources().getString(R.string.offline_orders_quantity_in_cart) + articleCountText);
            }
        }
        catch (Exception e) {
            // Any failure while filling the menu is only logged, and the menu keeps its previous
            // values.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for options menu in OrderFragment", e.getMessage());
        }
    }

    /**
     * Initialize the view contents for the options menu (in the right top corner).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.action_menu_order, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_order_switch_to_cart);

        try {
            View actionView = myActionMenuItem.getActionView();
            // Keeping the action view lets setGUIForOptionsMenu update the sum and count after
            // every reload.
            mOptionsMenuActionView = actionView;

            mOptionsMenuActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the cart summary asks the host to switch to OrderCartFragment.
                    mFragmentInteractionListener.onFragmentInteraction(OrderCartFragment.class);
                }
            });

            setGUIForOptionsMenu();
        } catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Error creating options menu in OrderFragment", e.getMessage());
        }
    }

    //region ArticleCardListener

    @Override
    public void onAddArticleClick(Object sender, Article_DTO article) {
        if (mOrderModel != null && article != null) {
            // The checkout sum is read after the add, so the ADD_ITEM broadcast carries the new
            // total.
            mOrderModel.addArticleToOrder(article);
            mBleAdvertiser.startAdvertising(OrderState.ADD_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
        }
    }

    @Override
    public void onIncreaseArticleQuantityClick(Object sender, Article_DTO article) {
        // The quantity change is handled by the host activity. The sum sent out afterwards is read
        // from the order model right after that call.
        mQuantityToggleListener.onIncreaseArticleQuantityClick(article);
        mBleAdvertiser.startAdvertising(OrderState.ADD_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
    }

    @Override
    public void onDecreaseArticleQuantityClick(Object sender, Article_DTO article) {
        mQuantityToggleListener.onDecreaseArticleQuantityClick(article);
        mBleAdvertiser.startAdvertising(OrderState.DELETE_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
    }

    @Override
    public void onArticleImageClick(Object sender, Article_DTO article) {
        if (mArticleModel != null && article != null) {
            // The image is stored on the article model before the overlay opens. The overlay is
            // requested even when no image was stored.
            mArticleModel.setSelectedImage(article.Image);
        }
        mFragmentInteractionListener.onFragmentInteraction(OrderOverlayFragment.class, false, true);
    }

    //endregion

    //region FloatingActionButtonListener

    @Override
    public void onScanEANClick() {
        // The scanner is opened with LOAD_ARTICLE_BARCODE_REQUEST_CODE. A scanned code is turned
        // into an order line by findArticleForBarcode.
        CodeScannerHelper.showScannerView(getActivity(), LOAD_ARTICLE_BARCODE_REQUEST_CODE);
    }

    @Override
    public void onDetectArticleClick() {
        // The photo comes back through onActivityResult, which hands the helper's bitmap to the
        // dish tracker.
        mMediaHelper.openCamera();
    }

    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //forward to mediahelper
        mMediaHelper.onActivityResult(requestCode, resultCode, data);
        trackDishesInTakenImage(mMediaHelper.getBitmap());
    }

    private void trackDishesInTakenImage(Bitmap bmp) {
        if (bmp != null) {
            // A new tracker is created for each image, and its listener handles the labels it
            // reports.
            IDishTracker dishTracker = new DishTracker(getContext());
            IDishTrackerListener dishTrackerListener = new IDishTrackerListener() {
                @Override
                public void onDishLabellingCompleted(List<String> list) {
                    if (list != null) {
                        // go through the results and always use the first, which was found successfully
                        for (String res : list) {
                            // Labels are tried in list order. The first one the article model maps
                            // to an article opens the detection overlay and ends the search.
                            Label label = Label.fromString(res);
                            mArticleModel.setCurrentDetectedArticleForClassificationLabel(label);
                            if (mArticleModel.getCurrentDetectedArticle() != null) {
                                mFragmentInteractionListener.onFragmentInteraction(DishtrackerOverlayFragment.class, false, true);
                                showDebugInfos(list);
                                return;
                            }
                        }
                    }
                    // Reached when the list is null or no label matched an article. The server
                    // text is used when present, otherwise the bundled message.
                    String toastMessage = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_NOARTICLEFOUND.toString());
                    if (toastMessage == null || toastMessage.isEmpty()) {
                        toastMessage = getResources().getString(R.string.offline_orders_no_article_found);
                    }
                    DialogController.getInstance().showToastForString(getActivity(), toastMessage, Toast.LENGTH_SHORT);
                    showDebugInfos(list);
                }
            };

            dishTracker.setListener(dishTrackerListener);
            dishTracker.startDishTracking(bmp);
        }
    }

    private void showDebugInfos(List<String> list) {
    }

    /**
     * Creates a short title describing the current detected article with name and price information.
     */
    private String createTitle() {
        StringBuilder builder = new StringBuilder();
        Article_DTO article = mArticleModel.getCurrentDetectedArticle();
        if (article != null) {
            // For example, a null ShortName and a Name of "Soup" with a null GrossPrice give "Soup
            // - -". With no detected article the result is an empty string.
            String shortName;
            if (article.ShortName != null) {
                shortName = article.ShortName;
            } else {
                shortName = "";
            }
            if (shortName.length() <= 0) {
                if (article.Name != null) {
                    shortName = article.Name;
                } else {
                    shortName = "-";
                }
            }
            builder.append(shortName);
            builder.append(" - ");
            String price;
            if (article.GrossPrice != null) {
                // The price goes through double before formatting. A missing price is shown as
                // "-".
                price = StringFormatHelper.formatWithCurrency(article.GrossPrice.doubleValue());
            } else {
                price = "-";
            }
            builder.append(price);
        }
        return builder.toString();
    }

    /**
     * The barcode sets the current detected article, and addDetectedArticleToOrder then adds it or
     * shows a not-found toast. A null barcode is only logged.
     */
    public void findArticleForBarcode(String barcode) {
        if (barcode != null) {
            mArticleModel.setCurrentDetectedArticleForBarcode(barcode);
            addDetectedArticleToOrder();
        } else {
            ServiceProvider.getInstance().getLoggerService().logDebug("No barcode scanned");
        }
    }

    public void addDetectedArticleToOrder() {
        Article_DTO article = mArticleModel.getCurrentDetectedArticle();
        if (article != null) {
            // The toast title is built from the detected article before that article is reset to
            // null, so this order of steps is required. The reset also keeps a later call from
            // adding the same article again.
            mOrderModel.addArticleToOrder(article);
            String articleAddedToOrder = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_ADDED.toString());
            if (articleAddedToOrder == null || articleAddedToOrder.isEmpty()) {
                articleAddedToOrder = getResources().getString(R.string.offline_orders_added);
            }
            //added to cart notification
            DialogController.getInstance().showToastForString(getActivity(), createTitle() + " " + articleAddedToOrder, Toast.LENGTH_LONG);
            //reset current detected article
            mArticleModel.setCurrentDetectedArticle(null);
        } else {
            // When no article was detected, a short toast shows the server text, or the bundled
            // string when that text is null or empty.
            String noArticleFound = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_NOARTICLEFOUND.toString());
            if (noArticleFound == null || noArticleFound.isEmpty()) {
                noArticleFound = getResources().getString(R.string.offline_orders_no_article_found);
            }
            DialogController.getInstance().showToastForString(getActivity(), noArticleFound, Toast.LENGTH_SHORT);
        }
    }

    public void setGUIForFloatingActionButtons() {
        // Called from reload and from the scan configuration notification, so the buttons follow
        // the latest settings.
        mFloatingActionButtonView.updateView();
    }

}
