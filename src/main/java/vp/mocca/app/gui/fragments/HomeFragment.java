/*
 * Builds the home screen: a two-column grid of cards that gathers credit, bonus vouchers, weather,
 * the latest transaction, favorite nutrients, favorite chairs and newsfeed entries from shared
 * models. onCreate takes every model from the ModelManager singleton. Between onResume and onPause
 * the fragment observes those models and asks them to refresh through updateModels. Each
 * notification is handled on the UI thread in update(): it shows errors, walks a fixed chain of
 * application setting requests that ends in a weather update, and, once none of the checked models
 * is busy, rebuilds every card with reloadAllCards. Card clicks are passed to the host activity
 * through the two listener interfaces it must implement, and a span lookup decides whether each
 * card fills one column or the full row.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.JournalFilterKey;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfTableStatus_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;
import com.selnera.webservice.easywsdl.TableStatus_DTO;
import com.selnera.webservice.responses.BonusLevel;
import com.selnera.webservice.responses.BonusProgram;
import com.selnera.webservice.util.AppModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.BonusDetailCardView;
import vp.mocca.app.gui.views.ChairCoverageCardView;
import vp.mocca.app.gui.views.HomeBonusCardView;
import vp.mocca.app.gui.views.HomeCreditCardView;
import vp.mocca.app.gui.views.HomeNutrientCardView;
import vp.mocca.app.gui.views.HomeTransactionCardView;
import vp.mocca.app.gui.views.HorizontalSwipeContainerView;
import vp.mocca.app.gui.views.IAssistantViewListener;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.WeatherCurrentView;
import vp.mocca.app.gui.views.WeatherForecastView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.ChairCoverageModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.WeatherModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.NutrientRangeHelper;
import vp.mocca.app.util.googleplayrating.StoreRatingManager;

/**
 * Fragment which displays all relevant information on one screen with horizontal cards
 * for an easy access to all models
 */
public class HomeFragment extends
    NewsfeedPresentableModuleFragment implements Observer, HomeTransactionCardView.ClickListener,
        HomeBonusCardView.ClickListener, BonusDetailCardView.ClickListener, HomeCreditCardView.ClickListener,
        HomeNutrientCardView.ClickListenerShowAll, ChairCoverageCardView.ClickListener, IAssistantViewListener
{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    // Holding the title string for nutrient information
    // as this title is localizable with 3 different time modes
    private String mNutrientHeader = "";

    // Viewholder
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Laid out by mGridLayoutManager and filled through mViewAdapter; both are wired up in
     * loadHomeAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created once in loadHomeAdapter, then cleared and refilled on every reloadAllCards call. The
     * span lookup reads its view types, so cards added here decide their own width.
     */
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Built with a span count of 2 in onCreateView. The half-width rule in the span lookup returns
     * 1 and relies on that count.
     */
    private GridLayoutManager mGridLayoutManager;

    // Model references
    private BonusModel mBonusModel;
    /**
     * Assigned from the ModelManager singleton in onCreate. onResume and onPause call addObserver
     * and deleteObserver on them, so onCreate must run before those.
     */
    private CreditModel mCreditModel;
    private TransactionModel mTransactionModel;
    private SettingsModel mSettingsModel;
    private NutrientModel mNutrientModel;
    private AssistantModel mAssistantModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private ChairCoverageModel mChairCoverageModel;
    /**
     * Its readiness gates both the weather update in update() and the weather cards in
     * reloadAllCards.
     */
    private WeatherModel mWeatherModel;

    // fragment interaction listener
    private IFragmentInteractionListener mListener;
    /**
     * Set in onAttach and cleared in onDetach. onAssistantAction forwards to it, so it must only
     * be used while the fragment is attached.
     */
    private IAssistantFragmentListener mAssistantFragmentListener;

    /**
     * Copied from the argument bundle in onCreate. Both stay null when the fragment was built
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    // Max amount of bonus levels shown on the home screen
    private static final int MAX_SHOWN_BONUS_LEVELS = 2;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay. Parameters go through newInstance instead.
     */
    public HomeFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than fields so they are restored when the system
        // recreates the fragment.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the refresh action, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.action_menu_update, menu);

        // Add the dynamic text to the refresh button
        MenuItem menuItem = menu.findItem(R.id.action_update);
        // Replaces the title of the refresh item with the localized text from the text model under
        // the accessibility refresh key.
        menuItem.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(
                TextKeys.ACCESSABILITY_REFRESH.toString()
        ));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu refresh and the swipe gesture both force an update of every enabled model with
        // updateModels(true).
        if (item.getItemId() == R.id.action_update) {
            updateModels(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Null when the fragment was built with the plain constructor instead of newInstance; the
        // parameter fields then keep their null defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Every model reference is taken here, once per fragment instance. The observer calls in
        // onResume and onPause use exactly these instances.
        mBonusModel = ModelManager.getInstance().getBonusModel();
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mTransactionModel = ModelManager.getInstance().getmLastTransactionModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mNutrientModel = ModelManager.getInstance().getNutritionModel();
        mAssistantModel = ModelManager.getInstance().getAssistantModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mChairCoverageModel = ModelManager.getInstance().getChairCoverageModel();
        mWeatherModel = ModelManager.getInstance().getWeatherModel();

        // Without this call the framework would not call onCreateOptionsMenu, and the refresh
        // action would not appear.
        setHasOptionsMenu(true);

        // Passes the store rating options from the application settings; the rating manager
        // decides whether a review prompt appears.
        StoreRatingManager.showInAppReview(
                getActivity(),
                getContext(),
                mApplicationSettingsModel.getStoreRatingOptions()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_home_rv);
        // The card list grows and shrinks on every rebuild, so the RecyclerView may not assume a
        // fixed size.
        mRecyclerView.setHasFixedSize(false);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_home_srl);
        // A pull-to-refresh starts a forced update. The spinner is hidden again either in
        // updateModels, when no request was started, or in update(), once every checked model is
        // idle.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // Two columns: half-width cards take one span each, and all other cards take both.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // Must run after mGridLayoutManager exists, because it installs the span lookup on it and
        // hands it to the RecyclerView.
        loadHomeAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // register to models
        mBonusModel.addObserver(this);
        mCreditModel.addObserver(this);
        mTransactionModel.addObserver(this);
        mSettingsModel.addObserver(this);
        mNutrientModel.addObserver(this);
        mAssistantModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        mChairCoverageModel.addObserver(this);
        mWeatherModel.addObserver(this);

        // Non-forced update on every resume. Each model's update(false) returns whether it
        // actually started a request, and updateModels uses that to decide whether to keep the
        // spinner visible.
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregister from models
        mBonusModel.deleteObserver(this);
        mCreditModel.deleteObserver(this);
        mTransactionModel.deleteObserver(this);
        mSettingsModel.deleteObserver(this);
        mNutrientModel.deleteObserver(this);
        mAssistantModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
        mChairCoverageModel.deleteObserver(this);
        mWeatherModel.deleteObserver(this);
        // Cancels any web request still running, so responses do not arrive while the fragment is
        // not shown.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both listener interfaces. A missing one fails at once with a
        // RuntimeException rather than later on the first click or assistant action.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
        if (context instanceof IAssistantFragmentListener) {
            mAssistantFragmentListener = (IAssistantFragmentListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IAssistantFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity. The click handlers
        // use these fields without a null check and rely on being called only while attached.
        mListener = null;
        mAssistantFragmentListener = null;
    }

    /**
     * Replaces the adapter and installs the span lookup that sets each card's width in the
     * two-column grid.
     */
    private void loadHomeAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Called by the grid for each adapter position, and again each time the layout is
            // computed after the cards change.
            @Override public int getSpanSize(int position) {
                // The adapter's integer view type is used as an index into
                // BaseView.ViewType.values(), so it must be an ordinal of that enum; any other
                // value throws ArrayIndexOutOfBoundsException.
                final int viewTypeInt = mViewAdapter.getItemViewType(position);

                final BaseView.ViewType viewType
                        = BaseView.ViewType.values()[viewTypeInt];
                // Worked example: with both bonus and credit features active, each
                // HomeSimpleHalfCardView returns 1, so two of them share one row. With only one of
                // those features active, the card returns 2 and fills the row. Transaction,
                // nutrient and chair coverage cards always return 2.
                switch (viewType) {

                    // Transaction and nutrient views take up the whole width
                    case TransactionsCardViewType:
                    case NutrientCardViewType:
                        return mGridLayoutManager.getSpanCount();


                    // Newsfeed views use the span size provided by the newsfeed base fragment, if any
                    case NewsFeedCardViewType:
                        // Supplied by the newsfeed base class; null means it sets no width of its
                        // own.
                        Integer presentableSpanSize = getNewsfeedCardViewTypePresentableSpanSize();
                        if (presentableSpanSize != null) {
                            return presentableSpanSize;
                        }
                        // Otherwise take up the whole width
                        return mGridLayoutManager.getSpanCount();

                    // Full width view
                    case ChairCoverageCardViewType:
                        return mGridLayoutManager.getSpanCount();

                    // HomeSimpleHalfCardView - Simple views that should span only half of the screen width.
                    case HomeSimpleHalfCardView:
                        // Compute the span size based on remaining/available views
                        if (mBonusModel.isBonusFeatureActive() && mCreditModel.isCreditFeatureActive()) {
                            // only if the two views (Bonus and Credit) are active
                            // they take up only half a line each
                            return 1; // accounts for spanCount of 2
                        }
                        // In any other case, only no, or only one of the views is active.
                        // So each active view should span the entire width
                        return mGridLayoutManager.getSpanCount();

                    // By default spanCount is returned.
                    default:
                        return mGridLayoutManager.getSpanCount();
                }
            }
        });
        // The layout manager, which now carries the span lookup, is set before the adapter, so the
        // first layout already uses the custom widths.
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * The newsfeed base class calls this to learn which newsfeed types belong on this screen; here
     * those are the types the application settings configure for the start page.
     */
    @Override
    public List<ApplicationSettingModel.NewsfeedType> getRelevantNewsFeedTypes() {
        // Newsfeed content.
        return mApplicationSettingsModel.getStartPageNewsfeedTypes();
    }

    /**
     * Set once any result for the location request arrives. From then on the weather update in
     * update() no longer waits on checkLocationPermission, whether or not permission was granted.
     */
    private boolean mRequestedPermission = false;
    /**
     * Request code passed to the permission dialog and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 1;

    /**
     * Returns true when either the coarse or the fine location permission is granted. When neither
     * is granted, it asks for the fine permission through the dialog controller and returns false,
     * and the caller skips the weather update.
     */
    private boolean checkLocationPermission() {
        int permissionCheckCoarse = getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheckFine =  getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only the case where both permissions are missing shows the dialog; a single coarse grant
        // is enough.
        if (permissionCheckCoarse != PackageManager.PERMISSION_GRANTED &&
                permissionCheckFine != PackageManager.PERMISSION_GRANTED) {
            DialogController.getInstance().showPermissionDialog(
                    TextKeys.PERMISSION_LOCATION.toString(),
                    new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                    REQUEST_PERMISSION_LOCATION, this
            );

            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above.
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            mRequestedPermission = true;
        }
    }

    @Override
    public void update(Observable observable, Object object) {

        // Models may notify with other arguments; only NotifyArgument carries the identifier and
        // error state read below.
        if (!(object instanceof NotifyArgument)) {
            return;
        }

        // getActivity() is needed both to reach the UI thread and to show toasts, so notifications
        // that arrive while the fragment is detached are dropped.
        if (getActivity() == null) {
            // Without an attached activity no dialogs can be shown
            return;
        }

        // Made final so the Runnable below can capture it.
        final NotifyArgument notifyArgument = (NotifyArgument)object;

        // Observable notifies on whatever thread the model calls notifyObservers from, and
        // everything below touches views and the adapter, so it runs on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Another module may have replaced Home, or another screen paused it (onPause
                // stops observing and cancels), before this step runs; either way it is no longer
                // resumed.
                if (!isResumed()) {
                    return;
                }
                // An error during an update cancels all pending web requests, not just the one
                // that failed, before the error message is shown.
                if (notifyArgument.isUpdate() && notifyArgument.isErrorOccurred()) {

                    ServiceProvider.getInstance().getWebService().cancel();

                    // Prevent showing toast for weathermodel error.
                    if (notifyArgument.getIdentifier() != "weathermodel_identifier_weather") {
                        DialogController.getInstance().showToastForString(getActivity(),
                                notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                }
                // Each application setting response starts the next request in a fixed chain:
                // newsfeed header settings, then start page newsfeed types, then LED config, then
                // weather API key, and finally the weather update itself. Every step passes false
                // to its request method.
                if (notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings") {
                    mApplicationSettingsModel.requestStartPageNewsfeedTypes(false);
                }
                if (notifyArgument.getIdentifier() == "application_setting_start_page_newsfeedtypes") {
                    mApplicationSettingsModel.requestLedConfig(false);
                }

                if (notifyArgument.getIdentifier() == "application_setting_led_config") {
                    mApplicationSettingsModel.requestWeatherApiKey(false);
                }

                // Last link of the chain: with the API key loaded, the weather is refreshed only
                // if the forecast is enabled and location permission was either granted or already
                // asked for.
                if (notifyArgument.getIdentifier() == "application_setting_weather_api_key") {
                    // If weather forecast is enabled, update in order to receive it
                    if (mWeatherModel.isWeatherForecastEnabled()) {
                        // first ask for location, then update weather once permission was requested or granted
                        if (mRequestedPermission || checkLocationPermission()) {
                            mWeatherModel.update(false);
                        }
                    }
                }

                // Cards are rebuilt only when every model checked here, plus the newsfeed models,
                // has finished. Intermediate notifications during a refresh therefore leave the
                // existing cards in place.
                if (!mSettingsModel.isBusy() && !mBonusModel.isBusy()
                        && !mCreditModel.isBusy() && !mTransactionModel.isBusy()
                        && !mNutrientModel.isBusy() && !mApplicationSettingsModel.isBusy()
                        && !mWeatherModel.isBusy() && !isNewsfeedPresentableModelBusy()) {

                    // Hide pull to refresh if finished
                    mSwipeRefreshLayout.setRefreshing(false);

                    // Now that all data has been loaded, add all cards in the correct order
                    reloadAllCards();
                }
            }
        });
    }

    /**
     * Rebuilds the whole card list from current model data. Cards appear in the order they are
     * added: credit, bonus with up to two vouchers, weather, last transaction, favorite nutrients,
     * favorite chairs, then newsfeed entries.
     */
    private void reloadAllCards() {
        // Starting from an empty adapter keeps cards from being duplicated, because this runs
        // after every completed refresh.
        mViewAdapter.clear();

        // Home credit card view
        if (mCreditModel.isCreditFeatureActive()) {
            HomeCreditCardView homeCreditCardView = new HomeCreditCardView(mCreditModel, this,
                    getActivity());

            mViewAdapter.addView(homeCreditCardView);

            // Assistant feature for credit
            String balanceKey = TextKeys.ASSISTANT_SALDO.toString();
            // Check if "Monthly sum" option is enabled
            if (mCreditModel.isMonthSum()) {
                // With the monthly sum option the credit card's assistant text comes from the
                // monthly sum key instead of the balance key.
                balanceKey = TextKeys.ASSISTANT_MONTHLYSUM.toString();
            }
            // An assistant action is attached only when the text is neither null nor empty;
            // otherwise the card is added without one.
            String assistantCreditBalanceText = mAssistantModel.getUserDescription(balanceKey);
            if (assistantCreditBalanceText != null && !assistantCreditBalanceText.isEmpty()) {
                AssistantDataPackage assistantDataPackage = new AssistantDataPackage(assistantCreditBalanceText);
                homeCreditCardView.setAssistantAction(this, assistantDataPackage);
            }
        }

        // Home bonus card view
        if (mBonusModel.isBonusFeatureActive()) {
            HomeBonusCardView homeBonusCardView = new HomeBonusCardView(mBonusModel, this,
                    getActivity());
            mViewAdapter.addView(homeBonusCardView);

            // Assistant feature for bonus
            String assistantBonusText = mAssistantModel.getUserDescription(TextKeys.ASSISTANT_BONUS.toString());
            if (assistantBonusText != null && !assistantBonusText.isEmpty()) {
                AssistantDataPackage assistantDataPackage = new AssistantDataPackage(assistantBonusText);
                homeBonusCardView.setAssistantAction(this, assistantDataPackage);
            }

            // Only the first bonus program that has activated levels gets a header and voucher
            // cards. The loop still visits the remaining programs, but this flag skips them.
            // Example: programs with 0, 3 and 5 activated levels show only the second program.
            boolean showedHeader = false;
            // Show only the first bonus program that has activated bonus levels
            for (int i = 0; i < mBonusModel.getBonusProgramCount(); ++i) {
                BonusProgram bonusProgram = mBonusModel.getBonusProgramByIndex(i);
                List<BonusLevel> levelList = mBonusModel.getActivatedBonusLevelsOfBonusProgramByIndex(i);
                // Only use this program if it has bonus levels
                if (showedHeader == false && levelList != null && levelList.size() > 0) {
                    showedHeader = true;
                    HeaderItem headerItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.BONUS_VOUCHER.toString()
                    ));
                    SimpleHeaderView simpleHeaderView = new SimpleHeaderView(headerItem, getActivity());
                    mViewAdapter.addView(simpleHeaderView);

                    // First, add the first x vouchers
                    for (int k = 0; k < Math.min(MAX_SHOWN_BONUS_LEVELS, levelList.size()); ++k) {
                        BonusDetailCardView bonusDetailCardView = new BonusDetailCardView(bonusProgram,
                                levelList.get(k), this, getActivity(), false);
                        mViewAdapter.addView(bonusDetailCardView);
                    }

                    // Then, add a text view where to leave the holistic view and go to the bonus view.
                    if (levelList.size() > MAX_SHOWN_BONUS_LEVELS) {
                        // A clickable header that opens the full bonus list. It is added only when
                        // more levels exist than the 2 shown here.
                        HeaderItem headerItemShowMoreVouchers = new HeaderItem(
                                ModelManager.getInstance().getTextModel().getDynamicText(
                                    TextKeys.BONUS_SHOWMOREVOUCHERS.toString()
                                ),
                                BrandingTextViewType.Text,
                                true,
                                0,
                                null,
                                true,
                                new HeaderItem.ClickListener() {  // Navigate to bonus list view
                                    @Override
                                    public void onItemClicked(HeaderItem header, View view, Object object) {
                                        mListener.onFragmentInteraction(BonusFragment.class, true);
                                    }
                                }
                        );
                        SimpleHeaderView simpleHeaderBonusView = new SimpleHeaderView(headerItemShowMoreVouchers, getActivity());
                        mViewAdapter.addView(simpleHeaderBonusView);
                    }
                }
            }
        }

        // Display weather forecast if enabled and if weather data is available
        if (mWeatherModel.isWeatherForecastEnabled() && mWeatherModel.getWeatherHolder() != null) {
            // Needs both the forecast setting and loaded weather data; before the first weather
            // response no weather cards appear.
            HeaderItem weatherHeader = new HeaderItem(
                    ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.SETTINGS_WEATHERFORECASTTITLE.toString()
                    )
            );
            SimpleHeaderView weatherHeaderView = new SimpleHeaderView(weatherHeader, getActivity());
            mViewAdapter.addView(weatherHeaderView);

            // Show a swipeable container with the current weather view
            // and the weather forecast view.
            List<BaseView> baseViewList = new ArrayList<>();
            // The current and forecast views share the same weather holder and become two
            // horizontally swipeable pages of one card.
            WeatherCurrentView weatherCurrentView = new WeatherCurrentView(mWeatherModel.getWeatherHolder(), getActivity());
            WeatherForecastView weatherForecastView = new WeatherForecastView(mWeatherModel.getWeatherHolder(), getActivity());

            baseViewList.add(weatherCurrentView);
            baseViewList.add(weatherForecastView);

            HorizontalSwipeContainerView container = new HorizontalSwipeContainerView(getActivity(), baseViewList, null);

            mViewAdapter.addView(container);
        }

        // Home transaction list view
        if (mTransactionModel.getLatestBon() != null
                && mSettingsModel.containsAppModule(AppModule.MODULE_PREVIOUS_BONS)) {

            // The transaction card needs both a latest receipt and the previous-receipts module;
            // either one missing hides the header and the card.
            HeaderItem headerItem = new HeaderItem(
                    ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.PAYMENT_LASTTRANSACTIONS.toString()
                    )
            );
            SimpleHeaderView lastTransactionsHeaderView = new SimpleHeaderView(headerItem, getActivity());
            mViewAdapter.addView(lastTransactionsHeaderView);

            HomeTransactionCardView homeTransactionCardView
                    = new HomeTransactionCardView(mTransactionModel, this, getActivity());
            mViewAdapter.addView(homeTransactionCardView);
        }

        // Home nutrient information card view
        ArrayOfNutrientInformation_DTO nutrientInfo = mNutrientModel.getFavoriteNutrientInformationArray();
        // The header comes from mNutrientHeader, so it shows the time interval from the most
        // recent updateModels call.
        if (mNutrientModel != null
                && mNutrientModel.isNutrientFeatureActive()
                && nutrientInfo != null
                && nutrientInfo.size() > 0) {
            // Until updateModels has built the header text, this header is the empty initial
            // string.
            HeaderItem nutrientHeaderItem = new HeaderItem(mNutrientHeader);
            SimpleHeaderView nutrientHeaderView = new SimpleHeaderView(nutrientHeaderItem, getActivity());
            mViewAdapter.addView(nutrientHeaderView);

            // Create an individual view for each favorite nutrient
            for (NutrientInformation_DTO nutrientInformationDTO : nutrientInfo) {
                // Save a reference to the view in order to give focus to the assistant text
                HomeNutrientCardView homeNutrientCardView = new HomeNutrientCardView(
                    nutrientInformationDTO,
                    this,
                    null,
                    getActivity()
                );
                mViewAdapter.addView(homeNutrientCardView);

                // The assistant text key is the nutrient prefix followed by the nutrient's short
                // name, so each favorite nutrient looks up its own text.
                String textKeyAssistant = TextKeys.ASSISTANT_NUTRIENT_.toString()
                        + nutrientInformationDTO.NutrientShortName;
                String assistantNutrientText = mAssistantModel.getUserDescription(textKeyAssistant);
                if (assistantNutrientText != null && !assistantNutrientText.isEmpty()) {
                    AssistantDataPackage assistantDataPackage = new AssistantDataPackage(assistantNutrientText);
                    homeNutrientCardView.setAssistantAction(this, assistantDataPackage);
                }
            }
        }

        // Home chair coverage view
        ArrayOfTableStatus_DTO chairCoverageDTO = mChairCoverageModel.getFavoriteChairCoverageArray();
        // The header and the cards are added only when the module is enabled and at least one
        // favorite chair exists.
        if (mSettingsModel.containsAppModule(AppModule.MODULE_CHAIRCOVERAGE)
                && chairCoverageDTO != null
                && chairCoverageDTO.size() > 0) {

            // Only show a header if there are favorite table status (hence, favorite chairs).
            HeaderItem chairCoverageHeaderItem = new HeaderItem(
                    ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.MODULE_CHAIRCOVERAGE.toString()
                    )
            );
            SimpleHeaderView chairCoverageHeaderView = new SimpleHeaderView(chairCoverageHeaderItem, getActivity());
            mViewAdapter.addView(chairCoverageHeaderView);

            // Add a view for each favorite chair.
            for (TableStatus_DTO tableStatus_dto : chairCoverageDTO) {
                // One full-width card per favorite chair, in the order of the favorite array.
                ChairCoverageCardView chairCoverageCardView = new ChairCoverageCardView(
                        tableStatus_dto, null, this, getActivity()
                );
                mViewAdapter.addView(chairCoverageCardView);
            }
        }

        // Load all newsfeed views from the super class to the view adapter.
        for (BaseView baseView : this.getNewsfeedViews()) {
            // Newsfeed views come from the base class and always go last, below all module cards.
            mViewAdapter.addView(baseView);
        }
    }

    /**
     * Triggers the model updates of all active modules to request updates from server
     */
    private void updateModels(boolean force) {

        // Becomes true if any model reports that it started a request. Each step writes
        // update(force) before the OR, so every model's update runs even after an earlier one
        // returned true; in the other order, short-circuiting would skip the remaining updates.
        boolean requestStarted = false;

        try {
            // Credit is always visible
            mSwipeRefreshLayout.setRefreshing(true);
            // The credit model is updated without any module check; the other models below need
            // their module enabled in the settings model.
            requestStarted = mCreditModel.update(force) || requestStarted;

            if (mSettingsModel.containsAppModule(AppModule.MODULE_BONUS)) {
                requestStarted = mBonusModel.update(force) || requestStarted;
            }
            if (mSettingsModel.containsAppModule(AppModule.MODULE_PREVIOUS_BONS)) {
                requestStarted = mTransactionModel.update(force) || requestStarted;
            }
            if (mSettingsModel.containsAppModule(AppModule.MODULE_CHAIRCOVERAGE)) {
                requestStarted = mChairCoverageModel.update(force) || requestStarted;
            }

            if (mSettingsModel.containsAppModule(AppModule.MODULE_NUTRIENT_INFORMATION)) {
                // The stored journal filter sets both the time interval named in the nutrient
                // header and the date range requested from the nutrient model.
                JournalFilterKey timeIntervallType = ServiceProvider.getInstance().getLocalStorageService().getJournalFilter();

                // Set the nutrient header
                // containing the nutrients title and the time interval
                StringBuilder nutrientHeader = new StringBuilder();
                nutrientHeader.append(
                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_NUTRIENTS.toString())
                );
                nutrientHeader.append(" (");
                // Example: a WEEK filter gives the nutrients text, then " (", then the current
                // week text, then ")". A null filter would throw here and end in the catch below,
                // so the nutrient and newsfeed updates would not run.
                switch (timeIntervallType) {
                    case DAY:
                        nutrientHeader.append(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_TODAY.toString())
                        );
                        break;
                    case WEEK:
                        nutrientHeader.append(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_CURRENTWEEK.toString())
                        );
                        break;
                    case MONTH:
                        nutrientHeader.append(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_CURRENTMONTH.toString())
                        );
                        break;
                    // Any filter other than day, week or month falls back to the today text in the
                    // header.
                    default:
                        nutrientHeader.append(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_TODAY.toString())
                        );
                        break;
                }
                nutrientHeader.append(")");
                mNutrientHeader = nutrientHeader.toString();

                // Set the new nutrient information range
                Date currentDate = new Date();
                // The helper turns the filter and the current date into the first and last date of
                // the interval.
                Pair<Date, Date> dateRange = NutrientRangeHelper.getRange(
                        timeIntervallType, currentDate);

                // The range is widened to whole days, from the start of the first day to the end
                // of the last, so entries from any time on those days fall inside it.
                dateRange = new Pair<>(
                        NutrientRangeHelper.getDayBegin(dateRange.first),
                        NutrientRangeHelper.getDayEnd(dateRange.second)
                );
                // The range is set before update so the nutrient request uses the newly computed
                // interval.
                mNutrientModel.setRange(dateRange.first, dateRange.second);
                requestStarted = mNutrientModel.update(force) || requestStarted;
            }

            // Call update on NewsfeedModels
            requestStarted = updateNewsfeedPresentableModels(force) || requestStarted;

        } catch (Exception ex) {
            // Any exception is logged and the remaining updates are skipped. requestStarted keeps
            // what the earlier steps reported.
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating models", ex.getMessage());
        }

        // When no model started a request, no notification follows that would reach the
        // spinner-hiding step in update(), so it is hidden here.
        if(!requestStarted) {
            // Hide pull to refresh
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * HomeTransactionCardViewClickListener
     */

    @Override
    public void onHomeTransactionCardViewClick(Object data) {
        // Navigate to transaction list
        mListener.onFragmentInteraction(TransactionsFragment.class, true);
    }

    /**
     * HomeBonusCardViewClick
     */

    @Override
    public void onHomeBonusCardViewClick(Object data) {
        // Navigate to bonus list
        mListener.onFragmentInteraction(BonusFragment.class, true);
    }

    /**
     * HomeCreditCardViewClickLister
     */


    @Override
    public void onHomeCreditCardViewClick(Object data) {
        // Navigate to credit fragment
        mListener.onFragmentInteraction(CreditFragment.class, true);
    }

    /**
     * HomeBonusDetailCardViewClickListener
     */

    @Override
    public void onBonusDetailCardViewClick(BonusProgram bonusProgram, BonusLevel bonusLevel, Object data) {
        // Clicks that carry no program or level are ignored. Otherwise the selection is stored on
        // the shared bonus model before navigating to the bonus detail screen.
        if (bonusProgram != null && bonusLevel != null) {
            // Update model data
            mBonusModel.setSelectedBonusProgram(bonusProgram);
            mBonusModel.setSelectedBonusLevel(bonusLevel);
            mListener.onFragmentInteraction(BonusDetailFragment.class);
        }
    }

    @Override
    public void onHomeNutrientCardViewClick(Object data) {
        // Any nutrient card opens the nutrient journal; the clicked card's data is not used.
        mListener.onFragmentInteraction(NutrientJournalFragment.class, true);
    }

    /**
     * Forwards the assistant request to the host activity and passes this fragment as the source.
     */
    @Override
    public void onAssistantAction(AssistantDataPackage dataPackage) {
        // Bubble up the event to the activity
        mAssistantFragmentListener.onAssistantAction(this, dataPackage);
    }

    @Override
    public void onChairCoverageCardViewClick(Object data) {
        // Any chair card opens the chair coverage screen; the clicked card's data is not used.
        mListener.onFragmentInteraction(ChairCoverageFragment.class, true);
    }

    /**
     * Clicks on newsfeed cards reach the base class and are passed on here to the host activity,
     * like the module card clicks.
     */
    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addForward) {
        // bubble up the event to the activity
        mListener.onFragmentInteraction(fragmentClass, addForward);
    }

    /**
     * The newsfeed base class asks this to decide whether entries without a type appear; on this
     * screen they do.
     */
    @Override
    public boolean shouldIncludeNullTypeNewsFeed() {
        // Newsfeed entries without a type are shown on this fragment.
        return true;
    }
}
