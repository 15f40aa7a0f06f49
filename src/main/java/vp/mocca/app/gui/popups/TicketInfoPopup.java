/*
 * Bottom popup that lists the selected ticket's back fields, one TicketInfoView per field, or a
 * single info view with the no-data text when there is no ticket or no fields. showTicketInfoPopup
 * inflates the layout, wires pull-to-refresh and fills the adapter through reload before creating
 * and showing the window. Refreshing stops the spinner and rebuilds the list from the ticket
 * model; a tap on the list dismisses the popup.
 */
package vp.mocca.app.gui.popups;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.BackField_DTO;
import com.selnera.webservice.easywsdl.Ticket_DTO;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.TicketInfoView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.TicketModel;

public class TicketInfoPopup extends BasePopup
{
    private Activity mActivity;
    private TicketModel mTicketModel;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in showTicketInfoPopup and attached to the RecyclerView by loadAdapter.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    public TicketInfoPopup(Activity activity)
    {
        super();
        mActivity = activity;
        mTicketModel = ModelManager.getInstance().getTicketModel();
    }

    public void showTicketInfoPopup()
    {
        try
        {
            // Set first so a failure in any later step can reset it in the catch block.
            mIsShowing = true;
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mPopupView = inflater.inflate(R.layout.ticket_info_popup, null);

            mRecyclerView = (RecyclerView) mPopupView.findViewById(R.id.ticket_info_popup_rv);
            mRecyclerView.setHasFixedSize(true);

            //refresh the content of the recyclerview
            mSwipeRefreshLayout = (SwipeRefreshLayout) mPopupView.findViewById(R.id.ticket_info_popup_srl);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    updateModels(true);
                }
            });

            // Must exist before loadAdapter, which attaches it to the RecyclerView.
            mLayoutManager = new LinearLayoutManager(
                    mActivity
            );

            loadAdapter();
            reload();

            mPopupWindow = new PopupWindow(mPopupView, mWidth, mHeight, mIsFocusable);
            mPopupWindow.setAnimationStyle(R.style.popup_window_animation);
            // Keeps mIsShowing in step when the window is closed by the system or by dismissView.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    mIsShowing = false;
                }
            });
            mPopupWindow.showAtLocation(mPopupView, Gravity.BOTTOM, 0, 0);

            //enables soft-dismiss
            mRecyclerView.setOnTouchListener(new PopupOnTouchListener());
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for TicketInfoPopupView", ex.getMessage());
            mIsShowing = false;
        }
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean forceDynamicTextReload)
    {
        // The spinner is stopped right away because reload rebuilds the list synchronously from
        // local model data.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void reload()
    {
        mViewAdapter.clear();
        // The selected ticket is read again on each reload, so a refresh shows whatever ticket is
        // selected now.
        Ticket_DTO ticket = mTicketModel.getSelectedTicket();

        if(ticket != null && ticket.BackFiedls != null && !ticket.BackFiedls.isEmpty())
        {
            for(BackField_DTO backField : ticket.BackFiedls)
            {
                // Null labels and values become empty strings, so every back field still gets a
                // row.
                String label = "";

                if(backField.label != null)
                    label = backField.label;

                String value = "";

                if(backField.value != null)
                    value = backField.value;

                TicketInfoView view = new TicketInfoView(label, value, mActivity);
                mViewAdapter.addView(view);
            }
        }
        else//add default info toast
        {
            ToastInfoView view = new ToastInfoView(mActivity, ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString()));
            mViewAdapter.addView(view);
        }
    }
}
