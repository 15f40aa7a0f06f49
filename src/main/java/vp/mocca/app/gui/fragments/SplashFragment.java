/*
 * Builds the startup screen and decides which module buttons to offer. The payment and order
 * buttons depend on the stored card id and guest state, and the ticket button depends on whether
 * the ticket model holds tickets. Each offered button is hidden, given a dynamic label and a click
 * handler that forwards to the host through SplashFragmentListener, then shown after
 * BUTTON_VISIBLE_DELAY_MILLIS via a Handler. The progress bar appears sooner, after
 * PROGRESS_BAR_VISIBLE_DELAY_MILLIS. The listener is set in onAttach and cleared in onDetach, so
 * clicks while detached do nothing.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfTicket_DTO;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;

/**
 * A fragment shown during the initial startup process.
 *
 * Activities that present this fragment must implement the {@link SplashFragmentListener} interface.
 */
public class SplashFragment extends Fragment {

    /**
     * Host activity, set in onAttach and null after onDetach; every click handler checks it for
     * null before forwarding.
     */
    private SplashFragmentListener mListener;

    /**
     * Delays are in milliseconds and measured from view creation, so the progress bar appears at
     * 1.5 s and the buttons at 5 s.
     */
    public static final int PROGRESS_BAR_VISIBLE_DELAY_MILLIS = 1500;
    public static final int BUTTON_VISIBLE_DELAY_MILLIS = 5000;

    /**
     * Each callback belongs to one module button and is only reachable when that button was
     * offered in updateView.
     */
    public interface SplashFragmentListener {
        void onPaymentModuleClicked();
        void onTicketModuleClicked();
        void onOrderModuleClicked();
    }

    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Runs before the view is returned, so buttons start hidden and their delayed reveals are
        // posted before the view is first shown.
        updateView(view);
        return view;
    }

    /**
     * Called to set all necessary elements of the views.
     */
    private void updateView(View view) {
        ImageView headerLogo = (ImageView) view.findViewById(R.id.iv_splash_header_logo);
        final Button paymentModuleButton = (Button) view.findViewById(R.id.btn_splash_payment_module);
        final Button checkinModuleButton = (Button) view.findViewById(R.id.btn_splash_ticket_module);
        final Button orderModuleButton = (Button)view.findViewById(R.id.btn_splash_order_module);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar_splash);

        // Stored card and guest state decide whether the payment and order buttons are offered at
        // all.
        ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();

        // Tap to pay module button
        String cardId = localStorageService.getCardId();

        // Both buttons need a non-empty card id and a non-guest user; with a null or empty id, or
        // a guest, neither gets a label, listener or reveal, and their visibility is left as the
        // layout defines it.
        if (cardId != null && !cardId.isEmpty() && !localStorageService.isGuestUser()) {
            paymentModuleButton.setVisibility(View.GONE);
            paymentModuleButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_PAYMENT.toString()));

            paymentModuleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPaymentModuleClicked();
                    }
                }
            });

            // A Handler created this way posts to the current thread's looper, which is the UI
            // thread during onCreateView, so the visibility change runs safely on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    paymentModuleButton.setVisibility(View.VISIBLE);
                }
            }, BUTTON_VISIBLE_DELAY_MILLIS);

            //Configurable button title
            orderModuleButton.setVisibility(View.GONE);
            String orderButtonText =  ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_OFFLINEORDERS.toString());
            // Resource title used when the configured order text is missing or empty.
            String defaultText = getResources().getString(R.string.fragment_order_history_title);
            //in case the configured text is missing or empty, the default text is set
            orderModuleButton.setText(orderButtonText == null || orderButtonText.isEmpty() ? defaultText : orderButtonText);

            orderModuleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null){
                        mListener.onOrderModuleClicked();
                    }
                }
            });

            Handler orderHandler = new Handler();
            orderHandler.postDelayed(new Runnable() {
                @Override
                public void run()  {
                    orderModuleButton.setVisibility(View.VISIBLE);
                }
            }, BUTTON_VISIBLE_DELAY_MILLIS);
        }

        // Ticket module button
        ArrayOfTicket_DTO tickets = ModelManager.getInstance().getTicketModel().getTickets();
        // The ticket button is offered only when at least one ticket is already loaded; null or
        // empty means it keeps its layout visibility.
        if (tickets != null && !tickets.isEmpty()) {
            checkinModuleButton.setVisibility(View.GONE);
            checkinModuleButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_TICKETS.toString()));

            checkinModuleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onTicketModuleClicked();
                    }
                }
            });

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkinModuleButton.setVisibility(View.VISIBLE);
                }
            }, BUTTON_VISIBLE_DELAY_MILLIS);
        }

        // Progressbar
        Handler handler = new Handler();
        // The progress bar is revealed unconditionally, independent of which buttons were offered.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        }, PROGRESS_BAR_VISIBLE_DELAY_MILLIS);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here guarantees mListener has the right type whenever it is non-null.
        if (context instanceof SplashFragmentListener) {
            mListener = (SplashFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SplashFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference prevents clicks from calling into a detached activity.
        mListener = null;
    }
}
