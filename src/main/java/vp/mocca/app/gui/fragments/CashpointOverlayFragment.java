/*
 * Shows a one-item overlay that asks the user to confirm use of the cashpoint selected in the
 * payment model, then swaps that prompt for a countdown once the model reports payment as enabled.
 * Model results arrive through the Observer callback, which is registered only between onResume
 * and onPause and is moved to the UI thread before handling. While the countdown runs, a flag
 * blocks interaction: back presses are refused and touches are allowed only inside the countdown's
 * abort button. Every fifth tick the fragment asks the model whether payment is still active and
 * closes itself when it is not. Aborting sends a cancel request, and a successful result closes
 * the overlay. Closing releases the block, closes any countdown and calls the host activity's
 * finishCashpointOverlay.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.CountDownView;
import vp.mocca.app.gui.views.DialogView;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Fragment to overlay a dialog and show the countdown
 */
public class CashpointOverlayFragment extends Fragment
        implements DialogView.DialogViewClickListener, CountDownView.CountDownViewListener, Observer, ILockableView {

    /**
     * Polling period for onTick: a poll is sent when the tick value is a multiple of this, so
     * values 10 and 5 poll while 9 to 6 do not.
     */
    private static final int IS_PAYMENT_ACTIVE_REQUEST_INTERVAL_IN_SECONDS = 5;

    // UI
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Non-null only from reloadCountDown until finishOverlay, so isTouchEventAllowed restricts
     * touches only while a countdown exists.
     */
    private CountDownView mCountDownView;

    // Models
    private PaymentModel mPaymentModel;

    // Data
    private Cashpoint_DTO mSelectedCashpoint;
    /**
     * True from onCountdownStart until the countdown stops, errors or the overlay is finished.
     */
    private boolean mUserInteractionBlocked;

    // Listener
    private ICashpointOverlayListener mOverlayListener;

    /**
     * Use this factory method to create a new instance.
     */
    public static CashpointOverlayFragment newInstance() {
        CashpointOverlayFragment fragment = new CashpointOverlayFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserInteractionBlocked = false;
        mPaymentModel = ModelManager.getInstance().getPaymentModel();
        // The selection is read once here, and every later request uses this same cashpoint.
        mSelectedCashpoint = mPaymentModel.getSelectedCashpoint();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ICashpointOverlayListener) {
            // The host activity is the listener that removes the overlay, so attaching to any
            // other context fails at once.
            mOverlayListener = (ICashpointOverlayListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CashpointOverlayListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashpoint_overlay, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_overlay);
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.container_overlay_root);

        View closeView = view.findViewById(R.id.container_overlay_close);
        // The close area ends the overlay the same way as No: it sends no cancel request to the
        // model.
        closeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishOverlay();
            }
        });

        // The adapter must exist before reload, which silently does nothing while mViewAdapter is
        // null.
        loadAdapter();
        reload();
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results that arrive while the fragment is paused are not observed.
        mPaymentModel.addObserver(this);

        // Little hack to use talkback
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaymentModel.deleteObserver(this);
    }

    /**
     * Initializes the RecyclerView adapter
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        // Scrolling is turned off so the single dialog or countdown item stays fixed in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onYesClicked() {
        // Request the payment period if possible...
        if (mViewAdapter != null && mPaymentModel != null && mSelectedCashpoint != null) {
            // Only sends the request; success or failure comes back later through update under the
            // enable-payment identifier.
            mPaymentModel.enablePayment(mSelectedCashpoint.ID.toString());
        }
    }

    @Override
    public void onNoClicked() {
        finishOverlay();
    }

    /**
     * Reloads the overlay
     */
    private void reload() {
        // With no selected cashpoint the list stays empty and no Yes/No prompt is shown.
        if (mPaymentModel != null && mViewAdapter != null && mSelectedCashpoint != null) {

            // Init list
            mViewAdapter.clear();

            String text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLEUSECREDITONCASHPOINT.toString());
            String cashpointName = mPaymentModel.formatCashpointName(mSelectedCashpoint);
            // The formatted cashpoint name is merged into the dynamic text loaded from the text
            // model.
            String message = StringFormatHelper.format(cashpointName, text);

            DialogView dialogView = new DialogView(getActivity(), message, this);
            mViewAdapter.addView(dialogView);
        }
    }

    /**
     * Replaces the Yes/No prompt with a countdown whose length comes from the application
     * settings.
     */
    private void reloadCountDown() {
        if (mPaymentModel != null && mViewAdapter != null) {

            // Init list
            mViewAdapter.clear();

            String text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLECASHPOINTUNLOCKED.toString());
            String cashpointName = mPaymentModel.formatCashpointName(mSelectedCashpoint);
            String message = StringFormatHelper.format(cashpointName, text);

            String cancelButtonText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CANCEL.toString());
            int countdownInSeconds = ModelManager.getInstance().getApplicationSettingModel().getBluetoothPaymentLimitInSeconds();
            // Passing this as listener makes the countdown's start, stop, error, tick and abort
            // callbacks drive the blocking flag and the polling.
            mCountDownView = new CountDownView(message, cancelButtonText, countdownInSeconds, getActivity(), this);

            mViewAdapter.addView(mCountDownView);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications without a NotifyArgument are ignored, as are those arriving while the
        // fragment has no activity.
        if (!(arg instanceof NotifyArgument)) return;
        if (getActivity() == null) return;

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Broadcast errors only show a short toast; the overlay and any countdown stay
                // open.
                if (notifyArgument.isUpdate() && notifyArgument.getIdentifier() == "notify_argument_broadcast") {
                    // Error occurred
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                }

                // A failed enable request closes the overlay after a long toast; success moves on
                // to the countdown.
                if (notifyArgument.getIdentifier() == "payment_model_enable_payment") {
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_LONG);
                        finishOverlay();
                    } else {
                        // Payment is activated --> remove "No / Yes" buttons and start countdown
                        reloadCountDown();
                    }
                }

                if (notifyArgument.getIdentifier() == "payment_model_cancel_payment_request") {
                    // Closes the waiting dialog that onCountdownAbortClicked opened, whatever the
                    // outcome.
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        // On a failed cancel the overlay stays open, so the countdown and its
                        // abort button remain usable.
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_LONG);
                    } else {
                        finishOverlay();
                    }
                }

                if (notifyArgument.getIdentifier() == "payment_model_is_payment_active") {
                    // Poll errors are ignored, so one failed poll does not close the overlay; the
                    // next poll decides.
                    if (notifyArgument.isErrorOccurred()) {
                        // Won't be processed...
                    } else {
                        if (mPaymentModel != null && !mPaymentModel.isPaymentActive()) {
                            finishOverlay();
                        }
                    }
                }
            }
        });
    }

    private void finishOverlay() {
        // Releasing the block comes first so the host does not see a locked view once the overlay
        // is gone.
        unblockUserInteraction();

        if (mCountDownView != null) {
            mCountDownView.onClose();
            // Clearing the reference makes later calls skip onClose and lifts the touch
            // restriction.
            mCountDownView = null;
        }

        if (mOverlayListener != null) {
            mOverlayListener.finishCashpointOverlay();
        }
    }

    @Override
    public void onCountdownStart() {
        blockUserInteraction();
    }

    @Override
    public void onCountdownStop() {
        unblockUserInteraction();
    }

    @Override
    public void onError() {
        unblockUserInteraction();
    }

    @Override
    public void onCountdownAbortClicked() {
        // The waiting dialog stays up until update handles the cancel result and closes it.
        if (mPaymentModel != null && mSelectedCashpoint != null) {
            DialogController.getInstance().showWaitingDialog(getActivity());
            mPaymentModel.cancelPaymentRequest(mSelectedCashpoint.ID.toString());
        }
    }

    @Override
    public void onTick(int value, int countDownLimitInSeconds) {
        // Periodically ask whether the payment is still active
        if (value % IS_PAYMENT_ACTIVE_REQUEST_INTERVAL_IN_SECONDS == 0) {
            if (mPaymentModel != null && mSelectedCashpoint != null) {
                mPaymentModel.isPaymentActive(mSelectedCashpoint.ID.toString());
            }
        }
    }

    /**
     * Calling this method unblocks further user interaction.
     */
    private void unblockUserInteraction() {
        mUserInteractionBlocked = false;
    }

    /**
     * Calling this method blocks further user interaction.
     */
    private void blockUserInteraction() {
        mUserInteractionBlocked = true;
    }

    @Override
    public boolean isBackPressAllowed() {
        // Back navigation is refused only while the countdown holds the block.
        if (mUserInteractionBlocked) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isTouchEventAllowed(int x, int y) {

        try {
            // Outside the blocked countdown state every touch is allowed.
            if (mUserInteractionBlocked && mCountDownView != null) {

                View view = mCountDownView.getAbortButton();
                int location[] = new int[2];
                view.getLocationOnScreen(location);

                int viewX = location[0];
                int viewY = location[1];

                // Example: a button at screen position (100, 800) sized 200 by 60 gives the
                // rectangle 100..300 by 800..860, so a touch at (150, 820) passes and one at (50,
                // 820) is rejected.
                Rect hitRect = new Rect(viewX, viewY, viewX + view.getWidth(), viewY + view.getHeight());

                if (hitRect.contains(x, y)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            // Any failure while measuring the button is logged and the touch is then allowed by
            // the fallback below.
            ServiceProvider.getInstance().getLoggerService().logError("Error checking touch event on view", ex.getMessage());
        }

        return true;
    }

    /**
     * Implemented by the host activity, which removes the overlay when called.
     */
    public interface ICashpointOverlayListener {
        void finishCashpointOverlay();
    }
}
