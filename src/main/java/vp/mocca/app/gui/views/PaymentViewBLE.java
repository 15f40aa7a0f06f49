/*
 * Renders the Bluetooth LE payment row of a recycler list. Each call to setGUI rebuilds a nested
 * list from scratch. That list holds exactly one hint when BLE is unsupported, Bluetooth is off or
 * location is off. Otherwise it holds one row per nearby cashpoint from the payment model, or a
 * no-cashpoints hint. The last bound view holder is kept so that update and stoppedLoading can
 * redraw it later. A loading flag decides whether the spinner shows and whether the search button
 * is enabled. Taps on hints, cashpoint rows and the search button go to the listener with this
 * view as the data argument.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderBLE;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.ConnectivityHelper;

/**
 * {@link vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter} item view element - provides UI
 * and interactions for
 * payment type "ble" (visual representation of found cashpoints)
 */

public class PaymentViewBLE extends BaseView implements CashpointView.ClickListener
{
    private final PaymentModel mPaymentModel;
    private final PaymentViewBLEListener mListener;
    private PaymentViewHolderBLE mViewHolder;

    /**
     * True when no search is running; it starts true, so the spinner is hidden and search is
     * enabled until stoppedLoading(false) is called.
     */
    private boolean mStoppedLoading;

    public PaymentViewBLE(PaymentModel paymentModel, PaymentViewBLEListener listener, Activity activity)
    {
        super(ViewType.PaymentViewTypeBLE, activity);

        mPaymentModel = paymentModel;
        mListener = listener;
        mStoppedLoading = true;
    }

//region Interfaces
    public interface PaymentViewBLEListener
    {
        /**
         * Every call site in this class passes the PaymentViewBLE itself as data, so a receiver
         * that handles several views can tell which one fired.
         */
        void onCashpointClicked(Cashpoint_DTO selectedCashPoint, Object data);
        void onBluetoothEnableClicked(Object data);
        void onLocationEnableClicked(Object data);
        void onSearchClicked(Object data);
    }
//endregion

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // The holder is stored before the null check, so binding null also clears it. Later
        // redraws through update or stoppedLoading then return at once until a real holder is
        // bound again.
        mViewHolder = (PaymentViewHolderBLE)viewHolder;

        if (viewHolder == null)
        {
            return;
        }

        // Any exception while binding is only logged with its message, leaving the row partly
        // filled; it does not reach the caller.
        try
        {
            TextModel tm = ModelManager.getInstance().getTextModel();

            // set colors of Progress Indicator
            mViewHolder.mBLEProgressBarLoadingIcon.getIndeterminateDrawable()
                    .setColorFilter(ModelManager
                            .getInstance()
                            .getBrandingModel()
                            .getSecondaryColor(), PorterDuff.Mode.MULTIPLY);

            //adapter for cashpoint views as rows of "ble" payment view element
            mViewHolder.mRv.setHasFixedSize(true);

            // A new adapter is created and set on every call, replacing the old one, so rows from
            // an earlier bind never pile up.
            LinearLayoutManager llm = new LinearLayoutManager(mActivity);
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            BasicRecyclerViewAdapter adapter = new BasicRecyclerViewAdapter();
            //set layout manager and adapter
            mViewHolder.mRv.setLayoutManager(llm);
            mViewHolder.mRv.setAdapter(adapter);

            mViewHolder.mBLEIcon.setImageResource(R.drawable.ic_bluetooth);
            mViewHolder.mBLETitle.setText(tm.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEBLETITLE.toString()));
            mViewHolder.mBLEInfo.setText(tm.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEBLESUBTITLEANDROID.toString()));
            mViewHolder.mBtnSearch.setText(tm.getDynamicText(TextKeys.PAYMENT_BLESEARCHAGAIN.toString()));
            // The search button stays hidden in every branch below; only its click listener and
            // enabled state are set.
            mViewHolder.mBtnSearch.setVisibility(View.GONE);

            // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the row does
            // not change height when loading starts or stops.
            if(mStoppedLoading)
            {
                mViewHolder.mBLELoadingContainer.setVisibility(View.INVISIBLE);
            } else
            {
                mViewHolder.mBLELoadingContainer.setVisibility(View.VISIBLE);
            }

            // The order of checks matters: Bluetooth off comes first, split by whether the device
            // has BLE at all, then location off. Cashpoints are listed only when both are on.
            if (!ConnectivityHelper.isBluetoothEnabled(mActivity))
            {
                // Without the BLE feature the hint is added without a click listener, unlike the
                // Bluetooth-off hint in the other branch.
                if(!ConnectivityHelper.hasBleFeature(mActivity)){
                    adapter.addView(new ToastInfoView(mActivity,
                            ToastInfoView.ToastInfoViewType.INFO,
                            ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLEBLENOTSUPPORTED.toString())));
                }else{
                    adapter.addView(new ToastInfoView(mActivity,
                            ToastInfoView.ToastInfoViewType.INFO,
                            ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLEBLUETOOTHNOTACTIVATED.toString()),
                            new ToastInfoView.ClickListener()
                            {
                                @Override
                                public void onItemClicked(View view, Object data)
                                {
                                    if (mListener != null)
                                    {
                                        mListener.onBluetoothEnableClicked(PaymentViewBLE.this);
                                    }
                                }
                            }));
                }
            } else if (!ConnectivityHelper.isLocationEnabled(mActivity))
            {
                adapter.addView(new ToastInfoView(mActivity,
                                ToastInfoView.ToastInfoViewType.INFO,
                                tm.getDynamicText(TextKeys.PAYMENT_BLELOCATIONSERVICESNOTACTIVATED.toString()),
                                new ToastInfoView.ClickListener()
                                {
                                    @Override
                                    public void onItemClicked(View view, Object data)
                                    {
                                        if (mListener != null)
                                        {
                                            mListener.onLocationEnableClicked(PaymentViewBLE.this);
                                        }
                                    }
                                }));
            } else
            {
                // A null model, a null list and an empty list all lead to the single no-cashpoints
                // hint. For example, three nearby cashpoints give three CashpointView rows in list
                // order.
                if (mPaymentModel != null &&
                    mPaymentModel.getCashpointsNearby() != null &&
                    !mPaymentModel.getCashpointsNearby().isEmpty())
                {
                    for (Cashpoint_DTO cashpoint : mPaymentModel.getCashpointsNearby())
                    {
                        // This view is passed as the row's click listener, so taps on a cashpoint
                        // come back through onCashpointViewClick.
                        CashpointView cv = new CashpointView(cashpoint, this, mActivity, true);
                        adapter.addView(cv);
                    }
                } else
                {
                    adapter.addView(new ToastInfoView(mActivity,
                            ToastInfoView.ToastInfoViewType.INFO,
                            tm.getDynamicText(TextKeys.PAYMENT_BLENOCASHPOINTS.toString())));
                }

                mViewHolder.mBtnSearch.setVisibility(View.GONE);
                mViewHolder.mBtnSearch.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mListener != null)
                        {
                            mListener.onSearchClicked(PaymentViewBLE.this);
                        }
                    }
                });
                // Search is enabled only while no search is loading, so with mStoppedLoading false
                // a second search cannot be started.
                mViewHolder.mBtnSearch.setEnabled(mStoppedLoading);
            }
        }
        catch (Exception ex)
        {
            ServiceProvider
                    .getInstance()
                    .getLoggerService()
                    .logError("Error in PaymentViewBLE", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o)
    {
        // Redraws with the last bound holder, which rebuilds the whole nested list from the
        // current model.
        setGUI(mViewHolder);
    }

    @Override
    public void onCashpointViewClick(Object data)
    {
        // Data that is not a CashpointView is ignored; otherwise the cashpoint held by the tapped
        // row is reported.
        if (data instanceof CashpointView)
        {
            CashpointView cv = (CashpointView)data;
            Cashpoint_DTO cashpoint = cv.getCashpoint();

            mListener.onCashpointClicked(cashpoint, this);
        }
    }

    public void stoppedLoading(boolean stopped)
    {
        // The flag is set before the redraw so that setGUI picks up the new spinner visibility and
        // search-button state.
        mStoppedLoading = stopped;
        setGUI(mViewHolder);
    }
}
