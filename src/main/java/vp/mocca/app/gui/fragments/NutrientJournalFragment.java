/*
 * Shows a nutrient journal for a chosen day, week or month as a two-column list: newsfeed views, a
 * range slider, nutrient goal cards, and purchased items grouped under date headers. The slider,
 * the date picker and the filter popup all lead to setting the same begin and end on the nutrient
 * and transaction models, followed by updateModels. That starts a chain that asks the newsfeed
 * models first and the main models after them, and each answer comes back through the Observer
 * update. update rebuilds the whole list with reload only once no model is busy. mForceReload
 * carries the force flag along the chain and across a pause, mScrollY keeps the list position, and
 * the mSame* flags let a repeated filter choice jump back to today.
 */
package vp.mocca.app.gui.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.JournalFilterKey;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarInfoItem;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarItemListener;
import vp.mocca.app.gui.customviews.rangeslider.RangeSlider;
import vp.mocca.app.gui.customviews.rangeslider.RangeSliderListener;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.BonlineItemView;
import vp.mocca.app.gui.views.IAssistantViewListener;
import vp.mocca.app.gui.views.NutrientCardGoalView;
import vp.mocca.app.gui.views.RangeSliderView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ExportHelper;
import vp.mocca.app.util.JournalFilterAdapter;
import vp.mocca.app.util.JournalFilterItem;
import vp.mocca.app.util.NutrientRangeHelper;
import vp.mocca.app.util.StringFormatHelper;

public class NutrientJournalFragment extends NewsfeedPresentableModuleFragment implements Observer, NutrientCardGoalView.ClickListenerFavorite, BonlineItemView.ClickListener, IAssistantViewListener, RangeSliderListener {

    /**
     * Anchor view under which the filter popup opens.
     */
    private View mAnchor;

    /**
     * Set by updateTitleAndMenu, at most one of the three, for the active filter only;
     * checkSelection reads them to decide whether choosing the same filter again moves the slider
     * back to now.
     */
    private boolean mSameDay;
    private boolean mSameWeek;
    private boolean mSameMonth;
    /**
     * Created once by the first reload and kept afterwards, so the selected date survives
     * rebuilds; until it exists, code falls back to the persisted filter and today's date.
     */
    private RangeSliderView mRangeSliderView;

    /**
     * Set by updateModels and cleared only in updateMainModels, so a forced chain that is
     * interrupted by a pause is resumed as forced in onResume.
     */
    private boolean mForceReload;

    /**
     * Holds an adapter position, not a pixel offset: it is filled from
     * findFirstCompletelyVisibleItemPosition and passed to scrollToPosition, and 0 means the top.
     */
    private int mScrollY;

    /**
     * Created anew on each tap of the calendar action; kept so that a second tap while it shows
     * dismisses it instead.
     */
    private ListPopupWindow mListPopupWindow;

    /**
     * Rebuilt by updateTitleAndMenu in the order day, week, month; the popup's click handler
     * indexes this list by the clicked position, so it must match the adapter's order.
     */
    private List<JournalFilterItem> mMenuEntries;
    /**
     * Format for the per-day headers above purchased items: full weekday name, then
     * day.month.two-digit year.
     */
    private static final String PATTERN = "EEEE, dd.MM.yy";

    /**
     * Creates the fragment without arguments; all state comes from the models and local storage in
     * onCreate and onResume.
     */
    public static NutrientJournalFragment newInstance() {
        NutrientJournalFragment fragment = new NutrientJournalFragment();


        return fragment;
    }

    /**
     * Fetched from ModelManager once in onCreate; the range set on the nutrient and transaction
     * models decides what every later request loads.
     */
    private NutrientModel mNutrientModel;
    private PersonalDataModel mPersonalDataModel;
    private TransactionModel mTransactionModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private AssistantModel mAssistantModel;
    private TextModel mTextModel;

    /**
     * Host activity callbacks, required in onAttach and cleared in onDetach.
     */
    private IFragmentInteractionListener mFragmentInteractionListener;
    private IExpandableSnackbarListener mExpandableSnackbarListener;
    private IAssistantFragmentListener mAssistantFragmentListener;

    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built on the first resume that finds too little personal data and reused afterwards; onPause
     * removes it from the snackbar again.
     */
    private ExpandableSnackbarInfoItem mExpandableSnackbarInfoItem;

    /**
     * Built by updateTitleAndMenu; reload uses it in the nutrient header and the empty-purchases
     * header, and onRangeChanged refreshes it on every range change.
     */
    private String mRangeSliderTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable option menu callbacks
        setHasOptionsMenu(true);

        mNutrientModel = ModelManager.getInstance().getNutritionModel();
        Date date = new Date();

        // Both models get today's bounds right away, so anything that reads them before the first
        // resume sees today rather than an older range.
        mNutrientModel.setRange(NutrientRangeHelper.getDayBegin(date), NutrientRangeHelper.getDayEnd(date));

        mTransactionModel = ModelManager.getInstance().getTransactionModel();
        mTransactionModel.setRange(NutrientRangeHelper.getDayBegin(date), NutrientRangeHelper.getDayEnd(date));
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mAssistantModel = ModelManager.getInstance().getAssistantModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();


        // Filled by updateTitleAndMenu, which onCreateOptionsMenu and onRangeChanged call.
        mMenuEntries = new ArrayList<>();



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nutrient_journal, container, false);
        mAnchor = view.findViewById(R.id.anchor_nutrient_journal);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_nutrient_journal_rv);

        // The list's own size never depends on its content, which lets RecyclerView skip layout
        // passes when items change.
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_nutrient_journal_slr);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always forces, which also resets the scroll position to the top.
                updateModels(true);
            }
        });

        // Use a grid layout manager
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // loadAdapter below relies on this manager existing, since it installs the span lookup on
        // it.
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        loadAdapter();

        return view;
    }

    /**
     * Called on forced updates and on range changes not flagged by the slider, so the next reload
     * starts at the top.
     */
    private void resetScrollState() {
        mScrollY = 0;
    }

    /**
     * Lets onResume tell the first resume, which loads through onRangeChanged, from later ones.
     */
    private boolean firstStart = true;

    /**
     * Takes the filter and the selected date from the slider when it exists, else the persisted
     * filter and now, compares the date with today, and builds the header title and menu labels.
     * For the active filter, a current period shows "today", "current week" or "current month" in
     * the header and keeps the item's normal label; otherwise the header shows the date, week
     * number or month, and that item is relabelled as today or the current period, because
     * choosing it again jumps back there. Example: week filter, selected week 10, now week 12 of
     * the same year: the header reads the week text, then 10.
     */
    private void updateTitleAndMenu() {

        JournalFilterKey filterKey = ServiceProvider.getInstance().getLocalStorageService().getJournalFilter();
        Date currentDate = new Date();

        if (mRangeSliderView != null && mRangeSliderView.getRangeSlider() != null) {
            filterKey = mRangeSliderView.getRangeSlider().getFilterKey();
            currentDate = mRangeSliderView.getRangeSlider().getCurrentDate();
        }

        mMenuEntries.clear();


        JournalFilterItem dayItem = new JournalFilterItem(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALDAILY.toString()), JournalFilterKey.DAY);
        JournalFilterItem weekItem = new JournalFilterItem(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALWEEKLY.toString()), JournalFilterKey.WEEK);
        JournalFilterItem monthItem = new JournalFilterItem(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALMONTHLY.toString()), JournalFilterKey.MONTH);

        // check if its the same day etc
        mSameDay = false;
        mSameWeek = false;
        mSameMonth = false;

        Calendar currentCal = Calendar.getInstance();
        // Reference point for the comparisons is the moment of this call.
        currentCal.setTime(new Date());

        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(currentDate);
        boolean sameYear;

        StringBuilder rangeSliderHeaderTitleBuilder = new StringBuilder();

        switch (filterKey) {
            case DAY:
                // The year check keeps the same day number in different years from counting as the
                // same day; the week and month cases do likewise.
                sameYear = currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR);
                mSameDay = (sameYear) && currentCal.get(Calendar.DAY_OF_YEAR) == selectedCal.get(Calendar.DAY_OF_YEAR);
                if (mSameDay) {
                    rangeSliderHeaderTitleBuilder.append(mTextModel.getDynamicText(TextKeys.NUTRIENT_TODAY.toString()));
                    dayItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALDAILY.toString()));
                } else {
                    rangeSliderHeaderTitleBuilder.append(StringFormatHelper.formatDate(selectedCal.getTime()));
                    dayItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_TODAY.toString()));
                }
                break;
            case WEEK:
                sameYear = currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR);
                mSameWeek = (sameYear) && currentCal.get(Calendar.WEEK_OF_YEAR) == selectedCal.get(Calendar.WEEK_OF_YEAR);
                if (mSameWeek) {
                    rangeSliderHeaderTitleBuilder.append(mTextModel.getDynamicText(TextKeys.NUTRIENT_CURRENTWEEK.toString()));
                    weekItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALWEEKLY.toString()));
                } else {
                    rangeSliderHeaderTitleBuilder.append(mTextModel.getDynamicText(TextKeys.NUTRIENT_WEEKOFYEAR.toString()));
                    rangeSliderHeaderTitleBuilder.append(" ");
                    // The "w" pattern gives the week-of-year number only.
                    rangeSliderHeaderTitleBuilder.append(StringFormatHelper.format(selectedCal.getTime(), "w"));
                    weekItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_CURRENTWEEK.toString()));
                }
                break;
            case MONTH:
                sameYear = currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR);
                mSameMonth = (sameYear) && currentCal.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH);
                if (mSameMonth) {
                    rangeSliderHeaderTitleBuilder.append(mTextModel.getDynamicText(TextKeys.NUTRIENT_CURRENTMONTH.toString()));
                    monthItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALMONTHLY.toString()));
                } else {
                    // "MMM y" gives an abbreviated month name and the year.
                    rangeSliderHeaderTitleBuilder.append(StringFormatHelper.format(selectedCal.getTime(), "MMM y"));
                    monthItem.setTitle(mTextModel.getDynamicText(TextKeys.NUTRIENT_CURRENTMONTH.toString()));
                }
                break;
        }


        // add all menu items
        mMenuEntries.add(dayItem);
        mMenuEntries.add(weekItem);
        mMenuEntries.add(monthItem);

        mRangeSliderTitle = rangeSliderHeaderTitleBuilder.toString();

        if (mRangeSliderView != null) {
            // The slider view is updated only once reload has created it; before that the title
            // waits in mRangeSliderTitle.
            mRangeSliderView.setTitle(mRangeSliderTitle);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement all three interfaces; any one missing throws at attach time
        // rather than later on a click.
        if (context instanceof IFragmentInteractionListener) {
            mFragmentInteractionListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }

        if (context instanceof IExpandableSnackbarListener) {
            mExpandableSnackbarListener = (IExpandableSnackbarListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IExpandableSnackbarListener");
        }

        if (context instanceof IAssistantFragmentListener) {
            mAssistantFragmentListener = (IAssistantFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IAssistantFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the references keeps the detached activity from being held by this fragment.
        mFragmentInteractionListener = null;
        mExpandableSnackbarListener = null;
        mAssistantFragmentListener = null;
    }


    private void loadAdapter() {

        // A new adapter for each created view; reload fills it from scratch every time.
        mViewAdapter = new BasicRecyclerViewAdapter();

        // nutrient cards take one column, all other views the full width
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's view type int is the ordinal of BaseView.ViewType, so that enum's
                // order must match what the adapter returns. Only NutrientCardViewType and
                // NutrientCardGoalViewType take one of the two columns, which puts two cards side
                // by side. Every other view spans the whole row.
                BaseView.ViewType clazz = BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)];

                int spanCount;
                switch (clazz) {
                    case NutrientCardViewType:
                    case NutrientCardGoalViewType:
                        spanCount = 1;
                        break;
                    default:
                        // With two columns, a full-width view needs both spans, so a single card
                        // directly before a header leaves the right column empty.
                        spanCount = mGridLayoutManager.getSpanCount();
                        break;
                }
                return spanCount;
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Rebuilds the whole list in a fixed order: newsfeed views, slider, nutrient header, goal
     * cards or an info, purchased items by day or a header plus info, then scrolls back to
     * mScrollY.
     */
    private void reload() {

        Context applicationContext = getContext();

        // No context means the fragment is not attached, and no views can be built.
        if (applicationContext == null) {
            return;
        }

        // remove all views
        mViewAdapter.clear();

        // add newsfeed views
        List<BaseView> newsfeedViews = getNewsfeedViews();

        for (BaseView v : newsfeedViews) {
            mViewAdapter.addView(v);
        }

        // add time rangeSliderView
        if (mRangeSliderView == null) {
            // Created only on the first reload, with the persisted filter; later reloads reuse it
            // so its date and filter stay.
            JournalFilterKey filter = ServiceProvider.getInstance().getLocalStorageService().getJournalFilter();
            mRangeSliderView = new RangeSliderView(getActivity(), mRangeSliderTitle, filter, this);
        }

        mViewAdapter.addView(mRangeSliderView);

        // add nutrient subheader
        String nutrientHeader = mTextModel.getDynamicText(TextKeys.NUTRIENT_NUTRIENTS.toString()) + " (" + mRangeSliderTitle + ")";

        HeaderItem headerNutrients = new HeaderItem(nutrientHeader);
        mViewAdapter.addView(new SimpleHeaderView(headerNutrients, getActivity()));

        // add nutrients
        ArrayOfNutrientInformation_DTO nutrientInformationArray = mNutrientModel.getNutrientInformationArray();
        int dayCount = mNutrientModel.getRangeInDays();

        if (nutrientInformationArray != null && nutrientInformationArray.size() > 0) {
            for (NutrientInformation_DTO nid : nutrientInformationArray) {
                // Each card gets the factor 1.0F and the number of days in the range from the
                // nutrient model.
                NutrientCardGoalView nutrientCardGoalView = new NutrientCardGoalView(nid, 1.0F, dayCount, getActivity(), this);
                mViewAdapter.addView(nutrientCardGoalView);

                // The assistant text is looked up under the nutrient key prefix joined with the
                // nutrient's short name; a card gets an assistant action only when that text is
                // non-empty.
                String nutrientAssistantText = mAssistantModel.getUserDescription(TextKeys.ASSISTANT_NUTRIENT_.toString() + nid.NutrientShortName);

                if (nutrientAssistantText != null && !nutrientAssistantText.isEmpty()) {
                    nutrientCardGoalView.setAssistantAction(this, new AssistantDataPackage<>(nutrientAssistantText));
                }

            }
        } else {
            ToastInfoView tiv = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALNONUTRIENTS.toString()));
            mViewAdapter.addView(tiv);
        }


        // add products per date
        List<Bonline_DTO> bonlines = mTransactionModel.getBonlinesByPerson();

        if (bonlines != null && bonlines.size() > 0) {

            // Starting at the epoch makes the first bonline get a header, since its day differs
            // from the epoch day.
            Date lastDate = new Date(0);

            for (Bonline_DTO bonline : bonlines) {
                Date currentDate = bonline.BonCreationDate;

                // A bonline without a date gets no header, and because lastDate then becomes null,
                // the one after it gets none either.
                if (lastDate != null && currentDate != null) {
                    String lastDateString = StringFormatHelper.formatDate(lastDate);
                    String currentDateString = StringFormatHelper.formatDate(currentDate);

                    // Comparing the formatted strings compares calendar days and ignores the time,
                    // so consecutive bonlines from one day share a header; a day that recurs after
                    // another day gets a new header.
                    if (!lastDateString.equals(currentDateString)) {
                        String mDateString = StringFormatHelper.format(currentDate, PATTERN);
                        HeaderItem dateSubheader = new HeaderItem(mDateString);
                        mViewAdapter.addView(new SimpleHeaderView(dateSubheader, getActivity()));
                    }
                }

                BonlineItemView itemView = new BonlineItemView(bonline, mApplicationSettingModel, this, getActivity());
                mViewAdapter.addView(itemView);

                lastDate = currentDate;
            }
        } else {
            // With no purchases, the range title is shown as a header above an info view.
            HeaderItem headerNoProducts = new HeaderItem(mRangeSliderTitle);
            mViewAdapter.addView(new SimpleHeaderView(headerNoProducts, getActivity()));


            ToastInfoView tiv = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, mTextModel.getDynamicText(TextKeys.NUTRIENT_JOURNALNOPRODUCTS.toString()));
            mViewAdapter.addView(tiv);

        }

        // scroll to same list position
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // After a reset this is position 0; after returning from a bonline detail it is the
        // position saved in onBonlineItemViewClick.
        layoutManager.scrollToPosition(mScrollY);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Observers are registered before any load starts, so the first notifications are not
        // missed. onPause removes them again, all but the nutrient model's, which stays observed
        // until onDestroy: a correction sent as a meal's detail closes may be answered before
        // this resume, and its answer must still start the forced reload.
        mNutrientModel.addObserver(this);
        mTransactionModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);


        // The range comes from the persisted filter and the slider's date, today's before the
        // slider exists.
        JournalFilterKey filterKey = ServiceProvider.getInstance().getLocalStorageService().getJournalFilter();

        // Before the slider exists, today stands for the selected date.
        Date selectedDate = new Date();

        if (mRangeSliderView != null && mRangeSliderView.getRangeSlider() != null) {
            selectedDate = mRangeSliderView.getRangeSlider().getCurrentDate();
        }

        // Turns the filter and the date into the start and end of that day, week or month.
        Pair<Date, Date> range = NutrientRangeHelper.getRange(filterKey, selectedDate);

        // On the first resume, the range is set and loaded. Later resumes set the models' range
        // again, since a meal's detail sets the nutrient model to the meal's day, and refresh
        // without forcing, unless a reload forced while paused (a correction's answer) is still
        // pending: its chain waits for newsfeed answers that a paused fragment doesn't observe.
        if (firstStart) {
            firstStart = false;
            // Goes through onRangeChanged with false, which resets the scroll, sets both ranges,
            // starts an unforced update and builds the title and menu entries.
            onRangeChanged(range.first, range.second, false);
        } else {
            // Both ends are widened to whole days, as in onRangeChanged.
            mNutrientModel.setRange(NutrientRangeHelper.getDayBegin(range.first), NutrientRangeHelper.getDayEnd(range.second));
            mTransactionModel.setRange(NutrientRangeHelper.getDayBegin(range.first), NutrientRangeHelper.getDayEnd(range.second));
            updateModels(mForceReload);
        }

        // Changed personal data starts a second, forced chain on top of the one just started, and
        // the flag is cleared so this happens once per change.
        if (mPersonalDataModel.getModiefiedPersonalData()) {
            mPersonalDataModel.setModifiedPersonalData(false);
            updateModels(true);
        }

        // Shows the snackbar item on every resume while data is lacking; tapping it opens the
        // personal data screen.
        if (!mPersonalDataModel.hasEnoughPersonalDataForNutrientCalculation()) {

            if (mExpandableSnackbarInfoItem == null) {

                mExpandableSnackbarInfoItem = new ExpandableSnackbarInfoItem(getContext(),
                        mTextModel.getDynamicText(TextKeys.ERROR_NUTRIENTCALCULATIONNOTACCURATE.toString()),
                        new ExpandableSnackbarItemListener() {
                            @Override
                            public void onExpandableSnackbarClicked() {
                                mFragmentInteractionListener.onFragmentInteraction(PersonalDataFragment.class);
                            }
                        });
            }

            // Added on each resume and removed in each pause, so it shows only while this fragment
            // is in front.
            mExpandableSnackbarListener.addExpandableSnackBarItem(mExpandableSnackbarInfoItem);
            mExpandableSnackbarListener.updateExpandableSnackBarView();
        }

    }

    /**
     * Shows the spinner and disables the slider until update sees every model idle. The force flag
     * is stored before the chain starts, since the newsfeed answers call updateMainModels with it
     * later.
     */
    private void updateModels(boolean force) {

        if (force) {
            resetScrollState();
        }

        mSwipeRefreshLayout.setRefreshing(true);
        enableViews(false);

        mForceReload = force;

        // When this returns false, the main models are asked at once; when true, update asks them
        // once a newsfeed answer arrives and the newsfeed models are idle.
        if (!updateNewsfeedPresentableModels(force)) {
            updateMainModels(force);
        }
    }

    /**
     * Only the slider is disabled, so the range can't change while a load for the current range is
     * running.
     */
    private void enableViews(boolean enable) {
        if (mRangeSliderView != null && mRangeSliderView.getRangeSlider() != null) {
            mRangeSliderView.getRangeSlider().setEnabled(enable);
        }
    }

    private void updateMainModels(boolean force) {
        // The force flag of the chain is spent here; until then a resume carries it on.
        mForceReload = false;
        // Each of these three requests answers through update; the list is rebuilt only when the
        // nutrient and transaction models are both idle.
        mNutrientModel.update(force);
        mApplicationSettingModel.requestRelevantArticleName(force);
        mTransactionModel.requestBonlinesByPerson(force);
    }



    @Override
    public void onPause() {
        super.onPause();

        // Requests still running are cancelled along with the observers, so only the nutrient
        // model's updates reach a paused fragment.
        mTransactionModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);

        // Requests still running would otherwise answer with no observer left to rebuild the list.
        ServiceProvider.getInstance().getWebService().cancel();

        mExpandableSnackbarListener.removeExpandableSnackBarItem(mExpandableSnackbarInfoItem);
        mExpandableSnackbarListener.updateExpandableSnackBarView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The nutrient model's observer stays registered through pauses and is removed only here.
        mNutrientModel.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {

        if (!(data instanceof NotifyArgument)) {
            return;
        }


        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument)data;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A broadcast error cancels every request, stops the spinner and shows its
                // message, without rebuilding the list.
                if (notifyArgument.isErrorOccurred() && notifyArgument.getIdentifier() == "notify_argument_broadcast") {
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }
                // The article-name answer stops the spinner even if other models are still busy.
                if (notifyArgument.getIdentifier() == "application_setting_relevant_article_name")
                {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // This is the answer to a correction; it starts a new forced chain instead of
                // rebuilding, and the rebuild follows that chain's answers.
                if (notifyArgument.getIdentifier() == "nutrient_model_update_bonline")
                {
                    updateModels(true);
                    return;
                }
                else if ((notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings" ||
                        notifyArgument.getIdentifier() == "news_feed_model_identifier_news_feed") && !isNewsfeedPresentableModelBusy()) {
                    updateMainModels(mForceReload);
                }

                // Rebuilds only when all three sources are idle, so partial answers don't produce
                // a half-filled list.
                if (!mNutrientModel.isBusy() && !mTransactionModel.isBusy() && !isNewsfeedPresentableModelBusy()) {
                    reload();
                    mSwipeRefreshLayout.setRefreshing(false);
                    enableViews(true);
                }
            }
        });

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The action titles come from the text model, not from the menu resource.
        inflater.inflate(R.menu.action_menu_nutrient_journal, menu);

        MenuItem menuContainer = menu.findItem(R.id.action_nutrient_journal_container);
        menuContainer.setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_CALENDAR.toString()));

        MenuItem item = menu.findItem(R.id.action_nutrient_journal_share);
        item.setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SHARE.toString()));

        // Builds the popup entries and the title, so the popup has entries the first time it
        // opens.
        updateTitleAndMenu();

    }

    /**
     * Re-choosing the active filter while a past period is shown moves the slider to now. Example:
     * day filter on an earlier day, the user picks the day item, labelled today, and the date
     * becomes the current one. Any choice then sets the slider's filter and persists it, so the
     * next resume starts with it.
     */
    private void checkSelection(JournalFilterItem journalFilterItem) {

        if (mRangeSliderView != null && mRangeSliderView.getRangeSlider() != null) {
            RangeSlider rangeSlider = mRangeSliderView.getRangeSlider();

            ILocalStorageService iLocalStorageService = ServiceProvider.getInstance().getLocalStorageService();

            switch (journalFilterItem.getJournalFilterKey()) {
                case DAY:
                    // if the filter stays the same and the current range is not today, jump back to today
                    if (rangeSlider.getFilterKey() == JournalFilterKey.DAY) {
                        if (!mSameDay) {
                            rangeSlider.setCurrentDate(new Date());
                        }
                    }
                    mRangeSliderView.setFilterKey(JournalFilterKey.DAY);
                    iLocalStorageService.setJournalFilter(JournalFilterKey.DAY);
                    break;
                case WEEK:
                    if (rangeSlider.getFilterKey() == JournalFilterKey.WEEK) {
                        if (!mSameWeek) {
                            rangeSlider.setCurrentDate(new Date());
                        }
                    }
                    mRangeSliderView.setFilterKey(JournalFilterKey.WEEK);
                    iLocalStorageService.setJournalFilter(JournalFilterKey.WEEK);
                    break;
                case MONTH:
                    if (rangeSlider.getFilterKey() == JournalFilterKey.MONTH) {
                        if (!mSameMonth) {
                            rangeSlider.setCurrentDate(new Date());
                        }
                    }
                    mRangeSliderView.setFilterKey(JournalFilterKey.MONTH);
                    iLocalStorageService.setJournalFilter(JournalFilterKey.MONTH);
                    break;
                default:
                    //nothing
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_nutrient_journal_container:
                // A second tap on the action closes an open popup instead of opening another.
                if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
                    mListPopupWindow.dismiss();
                    return true;
                }

                // The adapter shows mMenuEntries, whose labels updateTitleAndMenu set for the
                // current range.
                JournalFilterAdapter adapter = new JournalFilterAdapter(getContext(), R.layout.spinner_style, mMenuEntries);

                mListPopupWindow = new ListPopupWindow(getContext());
                mListPopupWindow.setAnchorView(mAnchor);

                // Modal, so a tap outside only dismisses the popup.
                mListPopupWindow.setModal(true);

                mListPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mListPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                mListPopupWindow.setAdapter(adapter);

                mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mListPopupWindow.dismiss();

                        // The position indexes mMenuEntries directly, which works because the
                        // adapter shows that same list in that order.
                        JournalFilterItem key = mMenuEntries.get(position);
                        checkSelection(key);

                    }
                });

                mListPopupWindow.show();
                break;
            case R.id.action_nutrient_journal_share:
                if (mTransactionModel != null) {
                    // Exports the bonlines currently loaded, which are those of the selected
                    // range.
                    List<Bonline_DTO> bonlineDTOs = mTransactionModel.getBonlinesByPerson();

                    if (bonlineDTOs != null && bonlineDTOs.size() > 0) {
                        File cvsFile = ExportHelper.exportCSV(bonlineDTOs, getActivity());

                        if (cvsFile != null && cvsFile.exists()) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            // The receiving app gets read access to the content URI only through
                            // this grant.
                            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // The authority comes from resources and has to match the declared
                            // file provider, or getUriForFile throws.
                            Uri uri = FileProvider.getUriForFile(getActivity(), getResources().getString(R.string.authority_fileprovider), cvsFile);

                            // Figure out what to put as our MIME type.
                            shareIntent.setType("text/csv");

                            // Put the Uri in the Intent.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                            // Wrap it all up in a nice chooser, and we're on our way.
                            startActivity(Intent.createChooser(shareIntent, ""));

                            // Removal is deferred to VM exit rather than done now, so the receiver
                            // can still read the file while sharing.
                            cvsFile.deleteOnExit();
                        }
                    } else {
                        // With nothing loaded, no file is written and a no-data toast is shown
                        // instead.
                        DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_NODATA, Toast.LENGTH_LONG);
                    }
                }
                break;

        }


        return super.onOptionsItemSelected(item);
    }

    // callback after click on BonlineItem
    @Override
    public void onBonlineItemViewClick(Object sender) {

        // The chosen bonline is put on the transaction model before the detail fragment opens.
        if (sender instanceof BonlineItemView) {
            BonlineItemView biw = (BonlineItemView) sender;
            Bonline_DTO bonline_dto = biw.getBonline();
            mTransactionModel.setSelectedBonline(bonline_dto);
            mFragmentInteractionListener.onFragmentInteraction(BonlineDetailFragment.class);
        }

        // GridLayoutManager extends LinearLayoutManager, so the cast holds; the position saved
        // here is where reload scrolls after coming back.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mScrollY = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    }



    //callback for interacting with Newsfeed related activities
    @Override
    public void onNewsfeedFragmentInteraction(Class c, boolean b) {
        // Newsfeed navigation is forwarded to the host with both arguments unchanged.
        mFragmentInteractionListener.onFragmentInteraction(c, b);
    }

    // callback for click on Nutrient card
    @Override
    public void onNutrientCardGoalViewClick(Object sender, int nutrientId) {
        // Local storage decides the current favorite state, and the nutrient model adds or removes
        // it. Afterwards every goal card in the adapter refreshes its icon, not only the clicked
        // one.
        ILocalStorageService iLocalStorageService = ServiceProvider.getInstance().getLocalStorageService();


        if (!iLocalStorageService.isFavoriteNutrient(nutrientId)) {

            mNutrientModel.addFavoriteNutrient(nutrientId);
        } else {
            mNutrientModel.removeFavoriteNutrientId(nutrientId);
        }

        if (mViewAdapter != null) {

            // Goal cards are found by their view type ordinal, the same value the span lookup
            // uses.
            List<BaseView> views = mViewAdapter.getItems(BaseView.ViewType.NutrientCardGoalViewType.ordinal());
            if (views != null) {
                for (BaseView v : views) {
                    if (v instanceof NutrientCardGoalView) {
                        ((NutrientCardGoalView) v).setFavoriteIcon();
                    }
                }
            }
        }


    }

    // callback after click on assistant button
    @Override
    public void onAssistantAction(AssistantDataPackage assistantDataPackage) {
        // Passes this fragment along so the host knows where the assistant action came from.
        mAssistantFragmentListener.onAssistantAction(this, assistantDataPackage);
    }

    // callback after changing Date by RangeSlider
    @Override
    public void onRangeChanged(Date start, Date end, boolean b) {

        // Only a change flagged true by the slider keeps the scroll position; everything else
        // starts at the top.
        if (!b) {
            resetScrollState();
        }

        // The start is moved to the beginning of its day and the end to the end of its day, so
        // both models cover whole days.
        Date correctStart = NutrientRangeHelper.getDayBegin(start);
        Date correctEnd = NutrientRangeHelper.getDayEnd(end);

        mNutrientModel.setRange(correctStart, correctEnd);
        mTransactionModel.setRange(correctStart, correctEnd);
        // Range changes never force; the title and menu are updated right away, before the answers
        // arrive.
        updateModels(false);
        updateTitleAndMenu();
    }

    // callback after click on DateView
    @Override
    public void onDateClicked(Date date) {

        // Opens the picker at the given date; a chosen date is passed to the slider.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,int month, int day) {

                Calendar c = Calendar.getInstance();
                // DatePicker months are zero-based, as Calendar.set expects; the time of day stays
                // that of this call.
                c.set(year,month,day);
                Date selectedDate=c.getTime();
                if (mRangeSliderView != null && mRangeSliderView.getRangeSlider() != null) {
                    mRangeSliderView.getRangeSlider().setCurrentDate(selectedDate);
                }

            }
        };

        DialogController.getInstance().showDatePickerDialog(getActivity(), listener, date);
    }
}
