/*
 * Hosts a swipeable pager with one page per bonus program, and drives a chain of model refreshes
 * that ends with loading the bonus programs. updateModels starts the chain on resume and on a menu
 * refresh. update() receives each model notification on the UI thread and starts the next request:
 * newsfeed, then whether bonus selection is available, then the manual-participation flag, then
 * either personal data followed by bonus data, or bonus data directly. When bonus data arrives,
 * the pager adapter is rebuilt if the program count changed, and the pager is positioned. The
 * page-change listener keeps the model's selected program and preselected level in step with the
 * visible page. mForceReload carries the reload mode through every step of one chain.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BonusProgramPagerAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class BonusFragment extends NewsfeedPresentableModuleFragment implements Observer  {
    private BonusModel mBonusModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private PersonalDataModel mPersonalDataModel;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ViewPager mViewPager;

    /**
     * Index of the last selected page, reused as the default position when the pager is set up
     * again.
     */
    private int mCurrentPageIndex;
    /**
     * True from onCreate until the first successful setupView, which then opens the favorite
     * program instead of the last index.
     */
    private boolean mFirstCreated;
    /**
     * Reload mode of the running refresh chain; each step in update() passes it on to the next
     * request.
     */
    private boolean mForceReload;

    private ShowBonusFragmentListener mBonusFragmentListener;

    private BonusProgramPagerAdapter mPagerAdapter;

    /**
     * The host activity must implement this so it can attach to the pager while bonus pages are
     * shown and detach when the view is destroyed.
     */
    public interface ShowBonusFragmentListener extends IFragmentInteractionListener {
        void onBonusFragmentShowing(ViewPager viewPager);
        void onBonusFragmentRemoving();
    }

    public BonusFragment() {
    }

    public static BonusFragment newInstance() {
        BonusFragment fragment = new BonusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_update, menu);
        // The refresh item's title comes from the dynamic text model, keyed by the accessibility
        // refresh key.
        menu.findItem(R.id.action_update).setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_update) {
            // A manual refresh forces every model in the chain to reload.
            updateModels(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBonusModel = ModelManager.getInstance().getBonusModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();

        mFirstCreated = true;

        // Without this call, onCreateOptionsMenu is not invoked and the refresh action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bonus, container, false);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_bonus_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // disable SwipeRefreshLayout
        mSwipeRefreshLayout.setEnabled(false);

        mViewPager = view.findViewById(R.id.fragment_bonus_vp);
        // Keeps one page on each side of the current page alive while it is offscreen.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        return view;
    }

    private void updateModels(boolean forceReload) {
        mForceReload = forceReload;
        boolean isPerformingUpdateActionAsync = false;
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            // A true result means the work runs asynchronously and a later notification in
            // update() continues the chain, so the spinner must stay on.
            isPerformingUpdateActionAsync |= updateNewsfeedPresentableModels(forceReload);

            // otherwise the update chain continues from the newsfeed notification in update()
            if (!isPerformingUpdateActionAsync) {
                // When the newsfeed models start nothing, the chain begins at the
                // manual-participation request and skips the select-bonus-available step.
                isPerformingUpdateActionAsync |= mApplicationSettingModel.requestIsBonusSystemParticipationToBeActivatedManually(forceReload);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating bonusModel model", e.getMessage());
        }

        // For example, if both requests return false, or the first call throws, the spinner is
        // switched off here. Otherwise the bonus-loaded notification switches it off.
        if (!isPerformingUpdateActionAsync) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mBonusModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);
        mPersonalDataModel.addObserver(this);

        // On resume the chain runs without forcing a reload, so models can answer from what they
        // already hold.
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        //removing observers from models
        mBonusModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);

        //stopping async task during activity pause
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with onBonusFragmentShowing in setupView, so the host releases the pager that is
        // being destroyed.
        mBonusFragmentListener.onBonusFragmentRemoving();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShowBonusFragmentListener) {
            mBonusFragmentListener = (ShowBonusFragmentListener) context;

        } else {
            throw new RuntimeException(context.toString() +" must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBonusFragmentListener = null;
    }

    @Override
    public void update(Observable observable, final Object o) {
        if (!(o instanceof NotifyArgument)) return;
        // After detach there is no activity to run on, and the notification is dropped.
        if (getActivity() == null) return;

        // The body touches views, so it is posted to the UI thread regardless of which thread
        // notified.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final NotifyArgument notArg = (NotifyArgument) o;

                // This step runs only when no newsfeed model is still busy, so it fires once,
                // after every newsfeed request has finished.
                if (((notArg.getIdentifier() == "application_setting_news_feed_header_settings"
                        || notArg.getIdentifier() == "news_feed_model_identifier_news_feed"))
                        && !isNewsfeedPresentableModelBusy()) {
                    // set views presenting newsfeed messages
                    mBonusModel.setNewsfeedViewsForBonusModule(getNewsfeedViews());

                    // update sub-model
                    mApplicationSettingModel.requestIsSelectBonusAvailable(mForceReload);
                }

                // control, whether a 1 step or 2 step update should be performed
                if (notArg.getIdentifier() == "application_setting_is_select_bonus_available")
                {
                    mApplicationSettingModel.requestIsBonusSystemParticipationToBeActivatedManually(mForceReload);
                }

                if (notArg.getIdentifier() == "application_setting_is_bonus_system_participation_to_be_activated_manually")
                {
                    // update sub-modules depending on applicationSettingModel
                    if (mApplicationSettingModel.isBonusSystemParticipationToBeActivatedManually()) {
                        mPersonalDataModel.update(mForceReload);

                    } else {
                        mBonusModel.update(mForceReload);
                    }

                }

                if (notArg.getIdentifier() == "identifier_get_person_data") {
                    //load bonus after user data has been retrieved
                    mBonusModel.update(mForceReload);
                }

                //loading bonus programs from model

                if (notArg.isUpdate() && notArg.getIdentifier() == "bonus_model_bonus_loaded") {
                    // Any later step reached without a new updateModels call then requests a
                    // forced reload; updateModels overwrites this value when a new chain starts.
                    mForceReload = true;

                    // On error the pager keeps its previous content; only the spinner is stopped
                    // and the message shown.
                    if (notArg.isErrorOccurred()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        DialogController.getInstance().showToastForString(getActivity(), notArg.getErrorMessage(), Toast.LENGTH_SHORT);
                    } else {
                        if (mBonusModel != null) {
                            // Child pages are rebuilt only when there is no adapter or the program
                            // count changed, for example from 3 to 4. With an equal count, the
                            // existing pages are kept and setupView refreshes them.
                            if (mPagerAdapter == null || mPagerAdapter.getCount() != mBonusModel.getBonusProgramCount()) {
                                createAdapter();
                            }

                            setupView();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });
    }

    private void setupView() {
        try {
            mViewPager.setAdapter(mPagerAdapter);
            mPagerAdapter.notifyDataSetChanged();

            mBonusFragmentListener.onBonusFragmentShowing(mViewPager);

            int pageIndex = mCurrentPageIndex;

            // a bonus level was selected beforehand
            if (mBonusModel.getSelectedBonusLevel() != null) {
                pageIndex = mBonusModel.getBonusProgramIndex(mBonusModel.getSelectedBonusProgram());
                mBonusModel.setSelectedBonusProgram(null);
                mBonusModel.setSelectedBonusLevel(null);

            } else {
                // first creation of the bonus-view
                if (mFirstCreated) {
                    // On the first setup only, the favorite program opens; later setups return to
                    // mCurrentPageIndex.
                    pageIndex = mBonusModel.getFavoriteBonusProgramIndex();
                    mFirstCreated = false;
                }
            }

            mViewPager.setCurrentItem(pageIndex, false); // without smooth scroll
            // Calling the listener directly applies the selection state and child notifications
            // even when the pager reports no page change.
            mOnPageChangeListener.onPageSelected(pageIndex);

            // set currently selected bonus program
            mBonusModel.setSelectedBonusProgram(mBonusModel.getBonusProgramByIndex(pageIndex));

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error set up bonus viewpager", e.getLocalizedMessage());
        }
    }

    private void createAdapter() {
        try {
            List<Fragment> fragments = new ArrayList<>();
            List<String> fragmentTitles = new ArrayList<>();

            // Each page receives its program's position, which matches the model's index order.
            for (int i = 0; i < mBonusModel.getBonusProgramCount(); i++) {
                fragments.add(BonusProgramFragment.newInstance(i));

                // If a program or its name cannot be read, the tab title stays empty and the page
                // is still created.
                String bonusTitle = "";
                try {
                    bonusTitle = mBonusModel.getBonusProgramByIndex(i).getBonusProgramName();
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("No bonus title", e.getMessage());
                }

                fragmentTitles.add(bonusTitle);
            }

            // The child fragment manager ties the lifetime of the pages to this fragment.
            mPagerAdapter = new BonusProgramPagerAdapter(getChildFragmentManager(), fragments, fragmentTitles);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating an adapter for bonus fragments", e.getLocalizedMessage());
        }
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            if (mViewPager != null) {
                // Every page implementing ISelectionListener learns whether it is the current
                // page. For example, selecting index 1 of 3 pages sends false, true, false.
                for (int pagerViewCounter = 0; pagerViewCounter < mPagerAdapter.getCount(); pagerViewCounter++) {
                    Fragment fragment = mPagerAdapter.getItem(pagerViewCounter);
                    if (fragment instanceof ISelectionListener) {
                        ((ISelectionListener)fragment).onSelected(pagerViewCounter == i);
                    }
                }
            }
            mCurrentPageIndex = i;

            //set bonus and bonus-levels
            if (mBonusModel != null) {
                mBonusModel.setSelectedBonusProgram(mBonusModel.getBonusProgramByIndex(mCurrentPageIndex));

                // Only when choosing a specific level is allowed, the first level activatable with
                // the current points is preselected. If there is none, or it is null, the
                // preselection is cleared.
                if (mBonusModel.isSelectCertainBonusLevelAvailable()) {
                    List<BonusLevel> activatableBonusLevelsDependingOnCurrentBonusPoints = mBonusModel.getActivatableBonusLevelsDependingOnCurrentBonusPointsOfBonusProgramByIndex(mCurrentPageIndex);

                    if (!activatableBonusLevelsDependingOnCurrentBonusPoints.isEmpty() && activatableBonusLevelsDependingOnCurrentBonusPoints.get(0) != null) {
                        mBonusModel.setIndividualSelectedBonusLevelToActivate(activatableBonusLevelsDependingOnCurrentBonusPoints.get(0));

                    } else {
                        mBonusModel.setIndividualSelectedBonusLevelToActivate(null);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    public void onNewsfeedFragmentInteraction(Class moduleClassType, boolean hasModelError) {
        // Newsfeed interactions are forwarded unchanged to the host activity.
        mBonusFragmentListener.onFragmentInteraction(moduleClassType, hasModelError);
    }
}
