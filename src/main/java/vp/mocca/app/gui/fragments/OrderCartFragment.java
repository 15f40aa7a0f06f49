/*
 * Shows the cart of the currently selected checkout: an optional info toast, one row per order,
 * and a checkout bar pinned to the bottom, or a no-data toast when the cart is empty. onResume
 * registers the fragment as observer of the article, order and setting models, then calls
 * updateModels. When online, that only asks the article model to update, and the list is rebuilt
 * later in update() once a notification arrives and neither model is busy; when offline, it
 * rebuilds at once. Row and bar actions go to the order model or to the host's quantity listener.
 * Each action is mirrored by a BLE advertisement carrying an order state and the checkout sum in
 * cents.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.ble.led.BlePeripheralAdvertiser;
import com.selnera.ble.led.OrderState;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfOrder_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.order.OrderCartCheckoutView;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.OrderCartArticleView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.OrderModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ConnectivityHelper;

public class OrderCartFragment extends ModuleFragment implements
        OrderCartArticleView.OrderCartArticleClickListener,
        OrderCartCheckoutView.CartCheckoutListener,
        Observer {

    private IOrderArticleQuantityToggleListener mQuantityToggleListener;
    private IFragmentInteractionListener mFragmentInteractionListener;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    private FrameLayout mFrameLayout;
    private OrderCartCheckoutView mCartCheckoutView;

    private ArticleModel mArticleModel;
    private OrderModel mOrderModel;
    private TextModel mTextModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private ILocalStorageService mLss;

    /**
     * Created in onCreate from the stored session id and the LED config, and reused for every
     * advertisement this fragment sends.
     */
    private BlePeripheralAdvertiser mBleAdvertiser;
    private boolean mForceReload;

    public static OrderCartFragment newInstance() {
        OrderCartFragment fragment = new OrderCartFragment();
        return fragment;
    }

    public OrderCartFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderModel = ModelManager.getInstance().getOrderModel();
        mArticleModel = ModelManager.getInstance().getArticleModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mLss = ServiceProvider.getInstance().getLocalStorageService();
        // getContext() is used here, so this relies on onAttach having run before onCreate, which
        // the fragment lifecycle guarantees.
        mBleAdvertiser = new BlePeripheralAdvertiser(getContext(), mLss.getSessionId(), mApplicationSettingModel.getLedConfig());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_order_cart, viewGroup, false);
        mFrameLayout = (FrameLayout)view.findViewById(R.id.fragment_order_cart_fl);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_order_cart_rv);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_order_cart_srl);
        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // The checkout bar must exist before reload runs below, because reload sets its visibility
        // and content. loadAdapter must run before reload as well, since reload writes into
        // mViewAdapter.
        mCartCheckoutView = new OrderCartCheckoutView(mOrderModel.getSelectedCheckout(), getContext(), this, mTextModel);
        FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        mFrameLayout.addView(mCartCheckoutView, params);
        loadAdapter();
        reload();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are added before updateModels, so a notification caused by that update is not
        // missed. They are removed in onPause, so only a resumed fragment reacts to model changes.
        mArticleModel.addObserver(this);
        mOrderModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mArticleModel.deleteObserver(this);
        mOrderModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both host interfaces are required; a host missing either one makes attaching throw.
        if (context instanceof IFragmentInteractionListener) {
            mFragmentInteractionListener = (IFragmentInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }

        if (context instanceof IOrderArticleQuantityToggleListener) {
            mQuantityToggleListener = (IOrderArticleQuantityToggleListener)context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IOrderArticleQuantityToggleListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host references on detach avoids holding the activity once the fragment is
        // detached.
        mFragmentInteractionListener = null;
        mQuantityToggleListener = null;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
        // A divider decoration is added each time a view is created, paired with the new adapter.
        mRecyclerView.addItemDecoration(
                new RecyclerViewDividerItemDecorator(
                        getActivity(),
                        R.drawable.custom_recycler_view_divider));
    }

    private void updateModels(boolean forceReload) {
        mForceReload = forceReload;
        // When online, the spinner stays on until a later model notification leads to reload,
        // which switches it off; when offline, reload runs immediately and does the same.
        mSwipeRefreshLayout.setRefreshing(true);
        if(ConnectivityHelper.hasInternetConnection()) {
            mArticleModel.update(forceReload);
        } else {
            reload();
        }
    }
    private void reload() {
        mViewAdapter.clear();
        String cartInfoText = mTextModel.getDynamicText(mOrderModel.getCartInfoTextKey());
        // An empty dynamic text means no cart info toast is shown.
        if(!cartInfoText.isEmpty()) {
            ToastInfoView toastInfoView =
                    new ToastInfoView(
                            getActivity(),
                            ToastInfoView.ToastInfoViewType.INFO,
                            cartInfoText);
            mViewAdapter.addView(toastInfoView);
        }
        ArrayOfOrder_DTO orders = mOrderModel.getOrdersForSelectedCheckout();
        // A null or empty order list falls through to the no-data branch, whose text falls back to
        // a string resource when the dynamic text is empty.
        if(orders!=null && orders.size()>0) {
            for (Order_DTO order : orders) {
                OrderCartArticleView orderCartArticleView
                        = new OrderCartArticleView(
                            order,
                            mArticleModel.getArticleForArticleId(order.ArticleId),
                            mOrderModel.getSelectedCheckout(),
                            getActivity(),
                            OrderCartFragment.this);
                mViewAdapter.addView(orderCartArticleView);
            }
            // With orders present, the bar is shown and refreshed from the selected checkout, so
            // its totals follow the rebuilt rows.
            mCartCheckoutView.setVisibility(View.VISIBLE);
            mCartCheckoutView.updateView(mOrderModel.getSelectedCheckout());
        } else {
            String noDataText = mTextModel.getDynamicText(
                    TextKeys.ERROR_NODATA.toString());
            if(noDataText.isEmpty())
                noDataText = getResources().getString(R.string.no_data);
            ToastInfoView toastInfoView = new ToastInfoView(
                    getActivity(),
                    ToastInfoView.ToastInfoViewType.INFO,
                    noDataText);
            mViewAdapter.addView(toastInfoView);
            // Hiding the bar with GONE also frees its space when there is nothing to check out.
            mCartCheckoutView.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDeleteOrderClick(Object sender, Order_DTO order) {
        // After the order is removed, the advertisement carries the reduced sum; for example, a
        // checkout totalling 450 cents after deletion sends 450. When the last order is gone, the
        // screen is left through the back action.
        if(mOrderModel!=null && order!=null) {
            mOrderModel.deleteOrderFromSelectedCheckout(order);
            mBleAdvertiser.startAdvertising(OrderState.DELETE_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
            String orderDeletedText = mTextModel.getDynamicText(
                    TextKeys.ORDER_ORDERDELETED.toString());
            if(orderDeletedText.isEmpty())
                orderDeletedText = getResources().getString(R.string.offline_orders_order_deleted);
            DialogController.getInstance().showToastForString(getActivity(), orderDeletedText, Toast.LENGTH_SHORT);
            if(mOrderModel.getOrdersForSelectedCheckout().isEmpty())
                getActivity().onBackPressed();

        }
    }

    @Override
    public void onIncreaseArticleQuantityClick(Object sender, Article_DTO article) {
        // The host changes the quantity first; the sum read afterwards is then the one sent with
        // ADD_ITEM.
        mQuantityToggleListener.onIncreaseArticleQuantityClick(article);
        mBleAdvertiser.startAdvertising(OrderState.ADD_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
    }

    @Override
    public void onDecreaseArticleQuantityClick(Object sender, Article_DTO article) {
        mQuantityToggleListener.onDecreaseArticleQuantityClick(article);
        // Mirrors the increase path, but advertises DELETE_ITEM with the sum read after the host
        // has lowered the quantity.
        mBleAdvertiser.startAdvertising(OrderState.DELETE_ITEM.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
    }

    @Override
    public void onArticleImageClick(Object sender, Article_DTO article) {
        if(mArticleModel!=null && article!=null) {
            // The tapped article's image is stored in the article model before the overlay
            // fragment is requested; navigation happens even when no image is stored.
            mArticleModel.setSelectedImage(article.Image);
        }
        mFragmentInteractionListener.onFragmentInteraction(OrderOverlayFragment.class, false, true);
    }

    @Override
    public void onConfirmCheckoutClick(Object sender, final Boolean isOutsideVAT) {
        // The confirmation question falls back to a string resource when the dynamic text is
        // empty.
        String text =
                mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_CONFIRMORDERQUESTION.toString());
        if(text.isEmpty())
            text = getResources().getString(R.string.offline_orders_confirm_order_question);

        DialogController.getInstance().showOkCancelDialog(
                text,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button confirms. The sequence is: confirm in the
                        // model, advertise CONFIRM_ORDER with the checkout sum, then switch to the
                        // order history. Any button dismisses the dialog.
                        if(which==DialogInterface.BUTTON_POSITIVE) {
                            mOrderModel.confirmCheckout(isOutsideVAT);
                            mBleAdvertiser.startAdvertising(OrderState.CONFIRM_ORDER.getState(), mOrderModel.getSelectedCheckout().getSumInCent().intValue());
                            mFragmentInteractionListener.onFragmentInteraction(OrderHistoryFragment.class, true);
                        }
                        dialog.dismiss();
                    }
                },
                getActivity());
    }

    @Override
    public void onViewHeightChange( int height) {
        // The bottom padding matches the checkout bar's height, so the last rows can scroll clear
        // of the bar drawn over the list's bottom edge.
        mSwipeRefreshLayout.setPadding(0,0,0, height);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications without a NotifyArgument, or arriving while no activity is attached, are
        // ignored.
        if(!(arg instanceof NotifyArgument))
            return;
        if(getActivity()==null)
            return;
        final NotifyArgument notifyArgument = (NotifyArgument)arg;
        // The work is posted to the UI thread because it touches views and may be triggered from
        // whichever thread notified the model.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the notification identifies the article list, order prices are updated
                // first, so rows rebuilt afterwards show the new article data.
                if(notifyArgument.getIdentifier() == "article_model_articles") {
                    mOrderModel.updateOrderPrices(true);
                }
                // The list is rebuilt only when neither model is busy, so partial states are not
                // shown and the spinner stays on until then.
                if(!mOrderModel.isBusy() && !mArticleModel.isBusy()) {
                    reload();
                }
            }
        });
    }
}
