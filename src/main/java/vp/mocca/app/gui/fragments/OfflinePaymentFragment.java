/*
 * Shows an offline payment screen as a list holding a QR view built from the payment model's card
 * number, followed by an info toast whose click asks the host activity to retry. The payment model
 * is fetched once in onCreate. onCreateView wires the list and pull-to-refresh. Both onResume and
 * a swipe run updateModels, which updates the model, stops the spinner and rebuilds the list. The
 * screen is turned on while the fragment is resumed and off again in onPause.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.PaymentViewQR;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.util.ScreenHelper;

public class OfflinePaymentFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IOfflinePaymentFragmentListener mFragmentListener;

    private PaymentModel mPaymentModel;

    public static OfflinePaymentFragment newInstance() {
        OfflinePaymentFragment fragment = new OfflinePaymentFragment();
        return fragment;
    }

    public OfflinePaymentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaymentModel = ModelManager.getInstance().getPaymentModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails at once with a
        // RuntimeException, so the retry click in reload always has a target while attached.
        if (context instanceof IOfflinePaymentFragmentListener) {
            mFragmentListener = (IOfflinePaymentFragmentListener)context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IOfflinePaymentFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup viewGroup, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_offline_payment, viewGroup, false);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_offline_payment_rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_offline_payment_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        loadAdapter();
        return view;
    }

    /**
     * Called with true from a swipe and false from onResume. It runs in order: update the model,
     * hide the spinner, then rebuild the list from the updated model.
     */
    private void updateModels(boolean forceReload)
    {
        mPaymentModel.update(forceReload);
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    @Override
    public void onResume(){
        super.onResume();
        updateModels(false);
        ScreenHelper.turnScreenOn(getActivity());
    }

    @Override
    public void onPause(){
        super.onPause();
        ScreenHelper.turnScreenOff(getActivity());
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate rows. With a null model only the
     * QR row is skipped; the info toast is always added, with its text looked up by the
     * PAYMENT_OFFLINEINFO key.
     */
    private void reload() {
        mViewAdapter.clear();
        if(mPaymentModel != null) {
            PaymentViewQR paymentViewQR
                = new PaymentViewQR(mPaymentModel.getCardNumber(), getActivity());
            mViewAdapter.addView(paymentViewQR);
        }
        ToastInfoView toastInfoView  =
                new ToastInfoView(
                        getActivity(),
                        ToastInfoView.ToastInfoViewType.INFO,
                        ModelManager.getInstance().getTextModel().getDynamicText(
                                TextKeys.PAYMENT_OFFLINEINFO.toString()),
                        new ToastInfoView.ClickListener(){
                            @Override
                            public void onItemClicked(View view, Object tag) {
                                // Guards against a click arriving when no listener was stored.
                                if(mFragmentListener!=null)
                                    mFragmentListener.onRetryClick();
                            }
                        });
        mViewAdapter.addView(toastInfoView);
    }

    /**
     * Of these callbacks, only onRetryClick is invoked in this fragment.
     */
    public interface IOfflinePaymentFragmentListener
    {
        void onFragmentInteraction(Class c);
        void onRetryClick();
    }
}
