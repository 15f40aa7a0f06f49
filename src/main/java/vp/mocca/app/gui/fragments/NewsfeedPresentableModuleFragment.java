/*
 * Base for module fragments that show newsfeed items. onCreate takes the shared models from
 * ModelManager, and the fragment observes the news and settings models only between onResume and
 * onPause; subclasses implement update(). After a subclass calls updateNewsfeedPresentableModels
 * and is notified, getNewsfeedViews filters the feed by the subclass's types and selected module
 * and builds one view per item. Those views are arranged so that swipable cards share a horizontal
 * container, which a timer scrolls until the user swipes. The list is framed by a header and
 * footer. Host activities must implement NewsFeedListener.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfNewsFeedItem_DTO;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.HorizontalSwipeContainerView;
import vp.mocca.app.gui.views.NewsFeedCardView;
import vp.mocca.app.gui.views.NewsFeedCardViewBase;
import vp.mocca.app.gui.views.NewsFeedCardViewVideo;
import vp.mocca.app.gui.views.NewsFeedCardViewWebsite;
import vp.mocca.app.gui.views.SimpleFooterView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.NewsFeedModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.FullScreenVideoClient;
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;

/**
 * Abstract class as a baseLayout class for Newsfeed presentable modules
 */
public abstract class NewsfeedPresentableModuleFragment extends ModuleFragment implements Observer, NewsFeedCardViewBase.NewsFeedCardViewListener, HorizontalSwipeContainerView.SwipeListener {


    /**
     * Milliseconds, used as both the first delay and the repeat period of the scroll timer.
     */
    private static final long AUTO_SCROLL_TIME = 5000;
    private static final String URL_NEWSADOO = "Newsadoo";

    private NewsFeedModel mNewsFeedModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private SettingsModel mSettingsModel;

    private MenuHelper mMenuHelper;
    private NewsFeedListener mListener;
    /**
     * Set true in onCreate and cleared by the first user swipe. Nothing sets it back for this
     * fragment instance, so auto scroll stays off after a swipe.
     */
    private boolean mIsNewsfeedAutoScrollEnabled;
    private Timer mAutoScrollTimer;
    /**
     * Rebuilt or nulled by every getNewsfeedViews call, and read by the timer's UI-thread
     * runnable.
     */
    private HorizontalSwipeContainerView mHorizontalSwipeContainerView;
    /**
     * A single client shared by every video card this fragment builds.
     */
    private FullScreenVideoClient mFullScreenVideoClient;

    public NewsfeedPresentableModuleFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNewsFeedModel = ModelManager.getInstance().getNewsFeedModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mMenuHelper = MenuHelper.getInstance();
        mFullScreenVideoClient = new FullScreenVideoClient(getActivity());
        mIsNewsfeedAutoScrollEnabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are registered only while resumed, so notifications reach the subclass's
        // update() only during that time.
        mNewsFeedModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the observers here keeps model notifications from reaching a paused fragment.
        mNewsFeedModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NewsFeedListener) {
            mListener = (NewsFeedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NewsFeedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling the timer here stops it from posting further scrolls after detach.
        stopAutoScrollTimer();
        mListener = null;
    }

    public boolean updateNewsfeedPresentableModels(boolean forceUpdate) {
        // Both calls always run, because neither is short-circuited. The result is true if either
        // call returns true.
        boolean newsfeedModelUpdateResult = mNewsFeedModel.update(forceUpdate);
        boolean newsfeedHeaderSettingValue = mApplicationSettingsModel.getNewsFeedHeaderSetting(forceUpdate);
        return newsfeedModelUpdateResult || newsfeedHeaderSettingValue;
    }

    /**
     * Should return list of NewsfeedTypes which this module want in its view.
     * Default implementation returns an empty list.
     *
     * @return List of Newsfeed type text to be added
     */
    public List<ApplicationSettingModel.NewsfeedType> getRelevantNewsFeedTypes() {
        return Collections.emptyList();
    }

    /**
     * Should return flag whether newsfeed card items can be rotated horizontally.
     *
     * @return Flag for news feed card rotation
     */
    public boolean isNewsfeedHorizontalSwipable() {
        return mApplicationSettingsModel.getIsNewsfeedHorizontalSwipable();
    }

    public boolean isNewsfeedPresentableModelBusy(){

        // Busy while either model is busy. Callers wait for both to go idle.
        return mNewsFeedModel.isBusy() || mApplicationSettingsModel.isBusy();
    }

    public Integer getNewsfeedCardViewTypePresentableSpanSize() {

        Integer spanSize = null;
        // Null means single-column mode or a missing settings model, and the caller then uses its
        // own default span.
        if (mApplicationSettingsModel != null &&
                !mApplicationSettingsModel.isNewsFeedToShowInSingleColumn()) {

            if (mNewsFeedModel != null) {
                ArrayOfNewsFeedItem_DTO newsfeedItems = getRelevantNewsFeeds();
                // In multi-column mode, two or more relevant items give span 1 so cards pair up in
                // a row. Zero or one item gives span 2.
                spanSize = (newsfeedItems != null && newsfeedItems.size() > 1) ? 1 : 2;
            }
        }
        return spanSize;
    }

    /*
     * gathers newsfeed items to add them to view
     * */
    public List<BaseView> getNewsfeedViews() {

        // Reset first so the timer never scrolls a container from an earlier build when this build
        // creates none.
        mHorizontalSwipeContainerView = null;

        ArrayOfNewsFeedItem_DTO newsfeedItems = getRelevantNewsFeeds();

        List<BaseView> swipableNewsfeedViews = new ArrayList<>();
        List<BaseView> nonSwipableNewsfeedViews = new ArrayList<>();

        boolean isNewsadooItemIncluded = false;
        for (NewsFeedItem_DTO item : newsfeedItems) {

            // A view is created for every item before the item is sorted into a list.
            BaseView newsfeedItemView = getNewsfeedItemView(item);

            // With swiping off, every item view goes into the vertical list in feed order.
            if (!isNewsfeedHorizontalSwipable()) {

                nonSwipableNewsfeedViews.add(newsfeedItemView);

            } else {

                if (ApplicationSettingModel.NewsfeedType.NEWSADOO.toString().equalsIgnoreCase(item.NewsFeedType_ShortName)) {

                    // This is only true when the very first item is NEWSADOO.
                    if (nonSwipableNewsfeedViews.size() == 0 && swipableNewsfeedViews.size() == 0) {
                        isNewsadooItemIncluded = true;
                    }
                    nonSwipableNewsfeedViews.add(newsfeedItemView);

                } else {

                    swipableNewsfeedViews.add(newsfeedItemView);
                }
            }
        }

        // Example: items [NEWSADOO A, NEWS B, NEWS C] give [A] and [B, C]. The container is
        // appended, giving [A, container], and the timer starts. Items [NEWS B, NEWSADOO A] give
        // [container, A], and there is no timer for one card.
        if (isNewsfeedHorizontalSwipable() && swipableNewsfeedViews.size() > 0) {

            mHorizontalSwipeContainerView = new HorizontalSwipeContainerView(getActivity(), swipableNewsfeedViews, this);

            if (isNewsadooItemIncluded) {
                nonSwipableNewsfeedViews.add(mHorizontalSwipeContainerView);
            } else {
                nonSwipableNewsfeedViews.add(0, mHorizontalSwipeContainerView);
            }

            // Auto scroll is only worth running with at least two cards, and only until the user
            // has swiped.
            if (swipableNewsfeedViews.size() > 1 && mIsNewsfeedAutoScrollEnabled) {
                startAutoScrollTimer(AUTO_SCROLL_TIME);
            }
        }

        // An empty result gets no header or footer, so callers receive an empty list.
        if (nonSwipableNewsfeedViews.size() > 0) {

            HeaderItem newsfeedHeaderItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_NEWSFEED.toString()));
            SimpleHeaderView newsHeaderView = new SimpleHeaderView(newsfeedHeaderItem, getActivity());

            // The header goes in front of any container placed at index 0. The previous example
            // therefore ends as [header, A, container, footer].
            nonSwipableNewsfeedViews.add(0, newsHeaderView);
            nonSwipableNewsfeedViews.add(new SimpleFooterView(getActivity()));
        }

        return nonSwipableNewsfeedViews;
    }

    private BaseView getNewsfeedItemView(NewsFeedItem_DTO item) {

        // A null short name never matches any type in this method and produces a plain card.
        if (ApplicationSettingModel.NewsfeedType.NEWSADOO.toString().equalsIgnoreCase(item.NewsFeedType_ShortName)) {

            // The menu entry is looked up once, when the view is built, and the click handler
            // reuses it.
            final MenuInfo info = mMenuHelper.getMenuInfoForUrlDomain(URL_NEWSADOO);
            return new WebViewView(item.URL, getActivity(), new CustomWebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    // Clicks are ignored while the fragment has no host listener, which is the
                    // case after detach.
                    if (mListener != null && request != null && request.getUrl() != null) {

                        String url = request.getUrl().toString();
                        // A link to the matching menu entry's website selects that entry and
                        // navigates inside the app.
                        if (info != null && url.equalsIgnoreCase(info.getWebsiteUrl())) {

                            mSettingsModel.setCurrentSelectedMenuItem(info);
                            onNewsfeedFragmentInteraction(info.getClazz(), true);

                        } else {

                            // Any other valid URL opens outside the app through an ACTION_VIEW
                            // intent.
                            if (URLUtil.isValidUrl(url)) {

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);

                            } else {

                                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_INVALIDURL,
                                        Toast.LENGTH_LONG);
                            }
                        }
                    }
                    // Returning true in every case stops the web view from loading the link
                    // itself.
                    return true;
                }
            }, WebViewView.UseCase.NEWSADOO);

        } else if (ApplicationSettingModel.NewsfeedType.VIDEO.toString().equalsIgnoreCase(item.NewsFeedType_ShortName)) {
            return new NewsFeedCardViewVideo(item, mFullScreenVideoClient, getActivity(), this);
        }else if (ApplicationSettingModel.NewsfeedType.WEBSITE.toString().equalsIgnoreCase(item.NewsFeedType_ShortName)) {
            return new NewsFeedCardViewWebsite(item,getActivity(), this);
        }
        // Any other type, or a missing type, gets the plain card view.
        return new NewsFeedCardView(item, getActivity(), this);
    }

    /**
     * Called when a newsfeed item links to a module; subclasses may navigate to it.
     */
    public void onNewsfeedFragmentInteraction(Class fragmentType, boolean isClickableWebsiteUrl) {

    }

    /**
     * Stops the auto scroll timer.
     */
    private void stopAutoScrollTimer() {

        // A cancelled Timer cannot schedule again, so the start method always makes a new one.
        // Repeated cancel calls have no effect.
        if (mAutoScrollTimer != null) {
            mAutoScrollTimer.cancel();
        }
    }

    /**
     * Starts the auto scroll timer.
     *
     * @param timeValue in milliseconds after which swiping to next view will executed.
     */
    private void startAutoScrollTimer(long timeValue) {

        // The previous timer is cancelled first so that repeated reloads do not stack several
        // timers.
        stopAutoScrollTimer();

        mAutoScrollTimer = new Timer();
        // TimerTask runs on the Timer's own background thread, so the scroll is posted to the UI
        // thread.
        mAutoScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The field may have been nulled by a rebuild since the task was
                        // scheduled.
                        if (mHorizontalSwipeContainerView != null) {
                            mHorizontalSwipeContainerView.scrollNext();
                        }
                    }
                });
            }
        }, timeValue, timeValue);
    }

    /**
     * Returns filtered newsfeed list based on {@link NewsFeedModel#getNewsFeed}
     * result for {@link #getRelevantNewsFeedTypes()} results.
     */
    private ArrayOfNewsFeedItem_DTO getRelevantNewsFeeds() {

        ArrayOfNewsFeedItem_DTO newsfeedItems = new ArrayOfNewsFeedItem_DTO();
        // Items for the subclass's types and selected module are collected into a new list, which
        // is built on below.
        newsfeedItems.addAll(mNewsFeedModel.getNewsFeed(getRelevantNewsFeedTypes(), selectedModuleId()));

        if(shouldIncludeNullTypeNewsFeed() ) {
            ArrayOfNewsFeedItem_DTO allNewsFeedItemsWithoutType = mNewsFeedModel.getNullTypeNewsFeed();
            for (NewsFeedItem_DTO item : allNewsFeedItemsWithoutType) {
                // A null-type item is added only if it is not already in the list, as judged by
                // equals, and only if it is not bound to a module.
                if (!newsfeedItems.contains(item) && item.ShowInAppModuleId == null) {
                    newsfeedItems.add(item);
                }
            }
        }

        return newsfeedItems;
    }

    public boolean shouldIncludeNullTypeNewsFeed(){
       // Null-type items are left out by default. A subclass overrides this method to include
       // them.
       return false;
    }

    private Integer selectedModuleId() {
        // This subclass always uses the fixed id 3, whatever menu item is selected.
        if (this instanceof CreditTopupFragment) {
            return 3;
        }

        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();
        if (menuInfo == null) {
            // Null when no menu item is selected.
            return null;
        }
        return menuInfo.getModuleId();
    }

    @Override
    public void onNewsFeedClicked(NewsFeedItem_DTO item) {

        mListener.onNewsFeedClicked(item);
    }

    @Override
    public void onStartSwiping(Object object) {

        // The first manual swipe stops the timer and turns auto scroll off for this fragment.
        if (mIsNewsfeedAutoScrollEnabled) {

            stopAutoScrollTimer();
            mIsNewsfeedAutoScrollEnabled = false;
        }
    }
}
